/*
 * Searches external storage for files with one extension, lets the user pick one and returns its
 * path to the caller. initViews reads the extension and type extras, sets up the list and banner
 * ad, then starts a background scan that fills fileList. The finished list is handed to showFiles
 * on the UI thread. A tap stores the chosen item and shows an ad, and only when that ad closes is
 * the path returned with RESULT_OK.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CheckFileAdapter;
import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {

    /**
     * Filled by scanFiles on the worker thread and read by showFiles through runOnUiThread after
     * the scan returns, so the adapter receives the complete result in one step.
     */
    private List<DocumentModel> fileList;
    private CheckFileAdapter adapter;
    private int fileType;
    private String fileExt;
    private File rootDir;
    private DocumentModel selectedFile;


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView empty_picker_media;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        fileExt = getIntent().getStringExtra("kind");
        fileType = getIntent().getIntExtra("type", -1);
        topBar.setTitle("文本");
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
        fileList = new ArrayList<>();
        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        rootDir = Environment.getExternalStorageDirectory();
        loadData();
    }

    private void loadFiles() {
        scanFiles(rootDir, fileExt, fileType);
        runOnUiThread(this::showFiles);
    }

    private void startScan() {
        new Thread(this::loadFiles).start();
    }

    private void loadData() {
        empty_picker_media.hide();
        // Posting to the top bar defers the start of the scan to a later turn of the UI message
        // queue, after initViews has returned.
        topBar.post(() -> {


            startScan();
        });
    }

    private void scanFiles(File file, String fileExt, int fileType) {
        File[] files = file.listFiles();
        // listFiles returns null for a path that is not a readable directory, and that branch of
        // the walk simply ends here.
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                scanFiles(child, fileExt, fileType);
            } else {
                String fileName = child.getName();
                // Matching is by suffix with a leading dot. With fileExt txt, notes.txt matches,
                // while notes.txt.bak and a file named txt do not; each match keeps the fileType
                // passed in.
                if (fileName.endsWith("." + fileExt)) {
                    fileList.add(new DocumentModel(child.getName(), child.getPath(), fileType));
                }
            }
        }
    }

    private void showFiles() {
        hideLoading();
        if (fileList.size() > 0) {
            adapter.setList(fileList);
        } else {
            adapter.setEmptyView(R.layout.empty);
        }
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        selectedFile = adapter.getItem(position);
        showAd();
    }

    private void returnResult() {
        if (selectedFile != null) {
            Intent intent = new Intent();
            intent.putExtra("path", selectedFile.getPath());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted so that returnResult runs after onAdClosed returns. If no item was selected it
        // does nothing and the screen stays open.
        topBar.post(this::returnResult);
    }

    private void onBackClick(View v) {
        finish();
    }
}
