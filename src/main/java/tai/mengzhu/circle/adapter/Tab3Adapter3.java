/*
 * Renders an ArticleModel as a tab3_item3 cell with image, title and author; it matches
 * Tab3Adapter2 except for the extra author text and its layout.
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

import tai.mengzhu.circle.entity.ArticleModel;

public class Tab3Adapter3 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Tab3Adapter3(@Nullable List<ArticleModel> data) {
        super(R.layout.tab3_item3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {

        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
        // The author text comes from the field spelled auther on ArticleModel.
        helper.setText(R.id.auther, item.auther);
    }
}
