/*
 * Binds each DataModel row to a nested three-column grid of its mModels, handing the one shared
 * book listener down to every row's BookAdapter.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jhgf.sars.zcx.R;

import java.util.List;

import tai.mengzhu.circle.entity.DataModel;

/**
 * One row per DataModel: its three books as BookAdapter cells in three columns.
 */
public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    private @Nullable BookAdapter.OnBookClickListener listener;

    public HomeAdapter(@Nullable List<DataModel> data) {
        super(R.layout.home_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        RecyclerView rv = helper.getView(R.id.rv);
        // A fresh layout manager and BookAdapter on every bind, so a recycled row shows its new
        // item's books.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // listener is read at bind time: set it before rows bind, or rows already bound keep the
        // old one.
        rv.setAdapter(new BookAdapter(item.mModels).setOnBookClickListener(listener));
    }

    public void setOnBookClickListener(BookAdapter.OnBookClickListener listener) {
        this.listener = listener;
    }
}
