/*
 * Home screen built once in initViews: a grid of buttons that each start a screen, a horizontal
 * image strip, the DataModel home rows and two article lists read from ArticleDbHelper, all
 * opening ArticleDetailActivity on tap. The notes list starts empty and is refilled from LitePal
 * in onResume, which runs after initViews on the first show and again whenever the screen comes
 * back to the front. notesAdapter is the one field the two methods share.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.adapter.Tab3Adapter1;
import tai.mengzhu.circle.adapter.Tab3Adapter2;
import tai.mengzhu.circle.adapter.Tab3Adapter3;
import tai.mengzhu.circle.adapter.Tab4Adapter;
import tai.mengzhu.circle.database.ArticleDbHelper;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.DataModel;

/**
 * Launcher screen: buttons to the five categories, the shelf and a new note, then the home lists
 * and the saved notes.
 */
public class MainActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.buttons)
    GridLayout buttons;
    @BindView(R.id.banner)
    RecyclerView banner;
    @BindView(R.id.home)
    RecyclerView home;
    @BindView(R.id.models)
    RecyclerView models;
    @BindView(R.id.novels)
    RecyclerView novels;
    @BindView(R.id.notes)
    RecyclerView notes;
    private Tab4Adapter notesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        topbar.setTitle(getString(R.string.app_name));
        String[] categories = {"文学", "玄幻", "科幻", "言情", "更多书籍"};
        // The array index becomes the "pos" extra, so button order fixes the category: "科幻" at
        // index 2 sends pos 2.
        for (int pos = 0; pos < categories.length; pos++) {
            addButton(categories[pos], new Intent(this, BookActivity.class).putExtra("pos", pos));
        }
        // Added after the loop, so these two follow the five categories in the grid.
        addButton("书架", new Intent(this, ShuJiaActivity.class));
        addButton("添加笔记", new Intent(this, AddBjActvity.class));

        banner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        banner.setAdapter(new Tab3Adapter1(Arrays.asList(R.mipmap.strip1, R.mipmap.strip2, R.mipmap.strip3)));

        // The book listener is set before setAdapter, as HomeAdapter reads it when it binds each
        // row.
        HomeAdapter homeAdapter = new HomeAdapter(DataModel.getData());
        homeAdapter.setOnBookClickListener(model -> ArticleDetailActivity.start(this, model));
        home.setLayoutManager(new LinearLayoutManager(this));
        home.setAdapter(homeAdapter);
        showArticles(models, new Tab3Adapter2(ArticleDbHelper.getAllModels()));
        showArticles(novels, new Tab3Adapter3(ArticleDbHelper.getNovels()));

        // Starts with no data; onResume fills it, and onResume runs after initViews even on the
        // first launch.
        notesAdapter = new Tab4Adapter(null);
        // Tapping a note opens the add-note screen with that BjModel under "item", the same screen
        // the add button opens.
        notesAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, AddBjActvity.class).putExtra("item", notesAdapter.getItem(position))));
        notes.setLayoutManager(new LinearLayoutManager(this));
        notes.setAdapter(notesAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Newest notes first, reloaded each time an added or edited note closes.
        notesAdapter.setList(LitePal.order("id desc").find(BjModel.class));
    }

    private void addButton(String text, Intent intent) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> startActivity(intent));
        buttons.addView(button);
    }

    /**
     * Shared by both article lists: a row tap looks up the row's ArticleModel by position and
     * opens its detail.
     */
    private void showArticles(RecyclerView rv, BaseQuickAdapter<ArticleModel, ?> adapter) {
        adapter.setOnItemClickListener((a, view, position) -> ArticleDetailActivity.start(this, adapter.getItem(position)));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }
}
