/*
 * Collects a book's name, an optional cover image and a local text file, then saves them as a
 * BookModel and announces the addition. The cover comes through the media picker launcher. The
 * file comes from CheckFileActivity, started for a result with request code 100, and
 * onActivityResult stores it in bookPath. saveBook checks the name and the file, saves the model,
 * posts AddBookSuccessEvent on the default EventBus and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.a.c;
import com.quexin.pickmedialib.b.a;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class InputActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_book)
    Button btn_book;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;

    private String bookPath = null;
    private String bookName = null;
    /**
     * saveBook does not check this field, so a book can be saved while it is still null.
     */
    private String coverPath;

    private ActivityResultLauncher<c> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));

        // The launcher is registered once at setup, because result launchers cannot be registered
        // after the activity has started.
        launcher = registerForActivityResult(new MediaPickerContract(), result -> onCoverPicked(result));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCoverPicked(a result) {
        if (result.e()) {
            // Only the first entry of result.b() is used; onClick configures the picker with L(1)
            // before launching it.
            coverPath = result.b().get(0).e();
            Glide.with(activity).load(coverPath).into(iv_fenmian);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // 处理 CheckFileActivity 返回的结果
                String path = data.getStringExtra("path");
                bookPath = path;
                // Only the last path segment is shown on the button:
                // /storage/emulated/0/Books/a.txt becomes a.txt, while bookPath keeps the full
                // path for saving.
                if (path.contains("/")) {
                    path = path.substring(path.lastIndexOf("/") + 1);
                }
                btn_book.setText(path);
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fenmian:
                com.quexin.pickmedialib.c.b.a.a(activity, "封面添加", new com.quexin.pickmedialib.c.b.a.a_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        c picker = new c();
                        picker.H();
                        picker.L(1);
                        launcher.launch(picker);
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case R.id.save:
                saveBook();
                break;
            case R.id.btn_book:
                com.quexin.pickmedialib.c.b.a.a(activity, "本地书籍", new com.quexin.pickmedialib.c.b.a.a_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        // Asks CheckFileActivity for files ending in .txt, tagged with type 3.
                        // Request code 100 is the value onActivityResult matches.
                        Intent intent = new Intent(activity, CheckFileActivity.class);
                        intent.putExtra("kind", "txt");
                        intent.putExtra("type", 3);
                        startActivityForResult(intent, 100);
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
        }
    }

    private void saveBook() {
        bookName = tv_name.getText().toString();
        // The name is checked before the file, so when both are missing only the name toast
        // appears.
        if (TextUtils.isEmpty(bookName)) {
            Toast.makeText(activity, "请输入书名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bookPath)) {
            Toast.makeText(activity, "请添加书籍", Toast.LENGTH_SHORT).show();
            return;
        }
        BookModel model = new BookModel();
        model.setTitle(bookName);
        model.setImg(coverPath);
        model.setPath(bookPath);
        model.save();
        // Posted after the row has been saved, so any subscriber reacting to the event finds the
        // new book already stored.
        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        Toast.makeText(activity, "添加" + bookName + "成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
