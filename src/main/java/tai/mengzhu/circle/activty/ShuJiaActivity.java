/*
 * Shows the books stored in the LitePal BookModel table as a three-column grid, newest first, with
 * a top bar whose back button closes the screen and whose add button opens InputActivity. Tapping
 * a cell opens TurnBookActivity with that book's title and path. A confirmed long press deletes
 * the row and reloads the grid. The activity is registered with EventBus from initViews until
 * onDestroy, so an AddBookSuccessEvent posted while it exists also triggers a reload on the main
 * thread.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.SjAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class ShuJiaActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private SjAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shujia;
    }

    private void onAddBookClick(View view) {
        startActivity(new Intent(mContext, InputActivity.class));
    }

    @Override
    protected void initViews() {
        topbar.setTitle("添加本地书籍").setTextColor(Color.parseColor("#604931"));
        topbar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackClick(view);
        });

        Button addbtn = topbar.addRightTextButton("添加", R.id.topbar_right_btn);
        addbtn.setTextColor(Color.parseColor("#604931"));
        addbtn.setOnClickListener(view -> {
            onAddBookClick(view);
        });

        initRecyclerView();
        // Registration comes after initRecyclerView because onUpdateEnvent calls loadBooks, which
        // dereferences adapter; an event delivered before the adapter existed would throw a
        // NullPointerException.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; without it EventBus keeps a reference to the
        // destroyed activity and keeps invoking onUpdateEnvent on it.
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The 12dp and 14dp gaps are converted to pixels for the current screen density, and the
        // span count 3 matches the GridLayoutManager above.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 14)));
        // The adapter starts with no data; loadBooks below supplies the list, and the empty layout
        // shows whenever that list has no rows.
        adapter = new SjAdapter(null);
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);
        loadBooks();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads through the outer field rather than the listener's wildcard-typed
                // parameter so getItem returns a BookModel without a cast.
                BookModel item = ShuJiaActivity.this.adapter.getItem(position);
                TurnBookActivity.openBook(mContext, item.getTitle(), item.getPath());
            }
        });

        // Long press asks before deleting the book
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                builder.setTitle("提示:");
                builder.setMessage("确定要删除该书籍吗？");
                builder.addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                });

                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    // The row is found by the position captured at long-press time and deleted by
                    // its LitePal id; loadBooks then rebuilds the whole list from the database
                    // instead of removing a single cell.
                    LitePal.delete(BookModel.class, ShuJiaActivity.this.adapter.getItem(position).getId());
                    ShuJiaActivity.this.loadBooks();
                    Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                });

                builder.show();
                // Returning true marks the long press as handled, so the tap listener is not also
                // triggered.
                return true;
            }
        });
    }

    /**
     * Replaces the adapter's whole list with every BookModel row sorted by id descending; for
     * example rows with ids 1, 2 and 3 appear as 3, 2, 1.
     */
    public void loadBooks() {
        // Newest books first
        List<BookModel> list = LitePal.order("id desc").find(BookModel.class);
        adapter.setList(list);
    }

    /**
     * Must run on the main thread because setList updates the RecyclerView; the event's contents
     * are ignored and only trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEnvent(AddBookSuccessEvent event) {
        loadBooks();
    }
}
