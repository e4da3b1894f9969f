/*
 * Shows one book category as a list chosen by the integer pos extra, and opens the detail screen
 * for a tapped item. initViews wires the back button and builds the adapter, then fills it from
 * the DataModel list that matches pos.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BookAdapter;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.DataModel;

public class BookActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private HomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book;
    }

    /**
     * 初始化RecyclerView的方法
     */
    private void setupRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(context));

        // The adapter starts with no data. initViews must call setupRecyclerView before
        // adapter.setList, since adapter stays null until this line runs.
        adapter = new HomeAdapter(null);
        rv.setAdapter(adapter);

        adapter.setOnBookClickListener(new BookAdapter.OnBookClickListener() {
            @Override
            public void onBookClick(ArticleModel model) {
                ArticleDetailActivity.start(context, model);
            }
        });
    }

    @Override
    protected void initViews() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        setupRecyclerView();
        List<DataModel> models = null;
        // pos picks both the title and the list; for example, 2 gives the title 科幻 and
        // DataModel.getData3(). Any value outside 0 to 4, including the -1 default for a missing
        // extra, returns early and leaves the list empty and the title unset.
        int pos = getIntent().getIntExtra("pos", -1);
        switch (pos) {
            case 0:
                topbar.setTitle("文学");
                models = DataModel.getData1();
                break;

            case 1:
                topbar.setTitle("玄幻");
                models = DataModel.getData2();
                break;

            case 2:
                topbar.setTitle("科幻");
                models = DataModel.getData3();
                break;
            case 3:
                topbar.setTitle("言情");
                models = DataModel.getData4();
                break;

            case 4:
                topbar.setTitle("更多书籍");
                models = DataModel.getData5();
                break;

            default:
                return;
        }
        adapter.setList(models);
    }

    private void onBackClick(View v) {
        finish();
    }
}
