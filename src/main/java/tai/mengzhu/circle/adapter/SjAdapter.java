/*
 * Renders a BookModel as a sj_item grid cell with its cover, loaded by Glide from getImg, and its
 * title; ShuJiaActivity constructs it with null and fills it through setList.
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

import tai.mengzhu.circle.entity.BookModel;

public class SjAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {
    public SjAdapter(@Nullable List<BookModel> data) {
        super(R.layout.sj_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookModel item) {
        // No placeholder is set, unlike the article adapters, so nothing is drawn until Glide
        // delivers the image.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
