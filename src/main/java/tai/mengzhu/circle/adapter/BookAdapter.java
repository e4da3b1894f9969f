/*
 * Binds ArticleModel items to book_item cells by loading item.img into the cell's image with
 * Glide, showing the launcher icon until the image arrives. Taps on that image are forwarded to an
 * optional OnBookClickListener set through the chaining setter.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jhgf.sars.zcx.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class BookAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    /**
     * Stays null until setOnBookClickListener is called; while it is null, image taps are ignored.
     */
    private @Nullable OnBookClickListener listener;

    public BookAdapter(@Nullable List<ArticleModel> data) {
        super(R.layout.book_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        // Each bind replaces the click listener on the recycled image view, and the field is read
        // at tap time, so a listener set after binding still receives taps.
        helper.findView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onBookClick(item);
                }
            }
        });
    }

    /**
     * Returns the adapter so the setter can be chained right after construction.
     */
    public BookAdapter setOnBookClickListener(OnBookClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnBookClickListener {
        void onBookClick(ArticleModel articleModel);
    }
}
