package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jhgf.sars.zcx.R;

import java.util.List;

import tai.mengzhu.circle.entity.BjModel;

/**
 * Note cell for BjModel: image, title, description and date. The date string is shown as stored,
 * with no formatting.
 */
public class Tab4Adapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public Tab4Adapter(@Nullable List<BjModel> data) {
        super(R.layout.tab4_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder v, BjModel d) {

        Glide.with(getContext()).load(d.img).into((ImageView) v.findView(R.id.img));

        v.setText(R.id.title, d.title);
        v.setText(R.id.des, d.des);
        v.setText(R.id.date, d.date);
    }
}
