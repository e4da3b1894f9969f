/*
 * Shows a list of drawable resource ids, one per tab3_item1 cell.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jhgf.sars.zcx.R;

import java.util.List;

public class Tab3Adapter1 extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public Tab3Adapter1(@Nullable List<Integer> data) {
        super(R.layout.tab3_item1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        // The Integer is unboxed to a resource id, so a null element would throw a
        // NullPointerException here.
        helper.setImageResource(R.id.img, item);
    }
}
