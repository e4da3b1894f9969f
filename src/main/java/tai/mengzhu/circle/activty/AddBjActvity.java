/*
 * Lets the user create a note with a title, body text and one image, or edit a note passed in the
 * intent, and stores it through LitePal. initViews sets up the top bar, fills the fields in edit
 * mode and registers the media picker callback. Tapping the add view launches the picker, and its
 * callback may replace imagePath and reload the preview. The top bar's right button runs saveNote,
 * which validates the input, inserts or updates the BjModel row and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.a.c;
import com.quexin.pickmedialib.b.a;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import org.litepal.LitePal;

import tai.mengzhu.circle.database.DateUtils;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BjModel;

public class AddBjActvity extends AdActivity {

    @BindView(R.id.img)
    QMUIRadiusImageView img;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Path of the chosen image. It is null until one is picked or taken from the edited note, and
     * saveNote refuses to save while it is null.
     */
    private String imagePath;
    /**
     * The launcher is created once at setup because registerForActivityResult may not be called
     * after the activity has started; onClick only launches it.
     */
    private ActivityResultLauncher<c> pickMediaLauncher;

    private BjModel editingItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbj;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("添加笔记").setTextColor(Color.WHITE);
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);

        // A non-null item puts the screen in edit mode, and saveNote then updates that row instead
        // of inserting a new one.
        editingItem = (BjModel) getIntent().getSerializableExtra("item");
        if (editingItem != null) {
            topbar.setTitle("修改笔记").setTextColor(Color.WHITE);
            title.setText(editingItem.title);
            content.setText(editingItem.des);
            Glide.with(context).load(editingItem.img).into(img);
            imagePath = editingItem.img;
        }

        pickMediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<a>() {
            @Override
            public void onActivityResult(a result) {
                // imagePath is replaced whenever result.e() is true, but the preview reloads only
                // when result.d() equals 1.
                if (result.e()) {
                    imagePath = result.c();
                    if (result.d() == 1) {
                        Glide.with(context).load(imagePath).into(img);
                    }
                }
            }
        });

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // The call receives the activity, a title string, a callback and the write-storage
                // permission name. Only the callback's b() does work: it configures a c with H()
                // and L(1) and launches it, while a() is empty.
                com.quexin.pickmedialib.c.b.a.a(activity, "添加照片", new com.quexin.pickmedialib.c.b.a.a_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {
                        c picker = new c();
                        picker.H();
                        picker.L(1);
                        pickMediaLauncher.launch(picker);
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            default:

                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveNote();
    }

    /**
     * Title, content and image are checked in that order, and the first missing one shows a toast
     * and stops the save. In edit mode imagePath starts as the note's own photo, so an edit keeps it
     * unless a new one is picked.
     */
    private void saveNote() {
        String contentText = content.getText().toString();
        String titleText = title.getText().toString();
        if (TextUtils.isEmpty(titleText)) {
            Toast.makeText(activity, "标题不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(contentText)) {
            Toast.makeText(activity, "内容不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imagePath == null) {
            Toast.makeText(activity, "请添加照片", Toast.LENGTH_SHORT).show();
            return;
        }

        // An edit writes only title, des and img to the row with editingItem.id, so the stored
        // date is kept. Only the insert branch stamps the current date and shows the success
        // toast.
        if (editingItem != null) {
            ContentValues values = new ContentValues();
            values.put("title", titleText);
            values.put("des", contentText);
            values.put("img", imagePath);
            LitePal.update(BjModel.class, values, editingItem.id);
        } else {
            BjModel model = new BjModel();
            model.title = titleText;
            model.img = imagePath;
            model.des = contentText;
            model.date = DateUtils.getCurrentDate();
            model.save();
            Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
        }
        // Reached only after a write; a failed check returns earlier and keeps the screen open
        // with the typed text intact.
        finish();
    }

}
