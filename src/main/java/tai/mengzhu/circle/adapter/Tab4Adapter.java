/*
 * Renders a BjModel as a tab4_item cell, with its image loaded by Glide and its title, des and
 * date fields shown as text.
 */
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

public class Tab4Adapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public Tab4Adapter(@Nullable List<BjModel> data) {
        super(R.layout.tab4_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BjModel item) {

        // Unlike the ArticleModel adapters, no placeholder is set for this image.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
        helper.setText(R.id.date, item.date);
    }
}
