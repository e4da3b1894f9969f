/*
 * Drives the note flow through the real screens: the main screen starts the note screen, the test
 * fills it in and saves it, then pauses and resumes the main screen so its onResume reloads the
 * list from LitePal. The checks cover a note saved with a photo, three refused inputs, and an edit
 * that must update the same row.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddBjActvity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.database.DateUtils;
import tai.mengzhu.circle.entity.BjModel;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private ActivityController<MainActivity> main;

    @Before
    public void openMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Opens the note screen the main screen started, fills it in and taps 添加 on its top bar. */
    private Activity fillAndSave(String title, String content, String photo) throws Exception {
        // Takes the intent queued by the last tap on the main screen; each call consumes one.
        Activity screen = Screens.open(shadowOf(main.get()).getNextStartedActivity());
        ((EditText) Screens.find(screen, "title")).setText(title);
        ((EditText) Screens.find(screen, "content")).setText(content);
        if (photo != null) {
            Screens.tap(Screens.find(screen, "add"));
            // The photo tap must start an ACTION_GET_CONTENT request; the picked Uri is then
            // returned to the screen as if the user had chosen it.
            ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo)));
        }
        Screens.tap(Screens.find(screen, "topbar_right_btn"));
        // Pausing and resuming runs MainActivity.onResume, which reloads the notes; settle then
        // lays the new rows out so find can see them.
        main.pause().resume();
        Screens.settle();
        return screen;
    }

    @Test
    public void aNoteAddedWithAPhotoShowsInTheListWithTodaysDate() throws Exception {
        Screens.tap(Screens.find(main.get(), "添加笔记"));
        assertTrue(fillAndSave("雨后", "街上很安静。", "file:///sdcard/DCIM/rain.jpg").isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(Screens.find(main.get(), "雨后"));
        assertNotNull(Screens.find(main.get(), DateUtils.getCurrentDate()));
        // Newest first by id, so index 0 is this note; the stored image is the Uri's path without
        // the file scheme.
        assertEquals("/sdcard/DCIM/rain.jpg", LitePal.order("id desc").find(BjModel.class).get(0).img);
    }

    @Test
    public void aNoteWithoutTitleContentOrPhotoIsRefused() throws Exception {
        // Each case leaves one field out and names the toast expected for it.
        String[][] cases = {{"", "内容", "file:///p.jpg", "标题不能为空！"}, {"标题", "", "file:///p.jpg", "内容不能为空！"},
                {"标题", "内容", null, "请添加照片"}};
        for (String[] note : cases) {
            Screens.tap(Screens.find(main.get(), "添加笔记"));
            Activity screen = fillAndSave(note[0], note[1], note[2]);
            assertEquals(note[3], ShadowToast.getTextOfLatestToast());
            assertTrue(!screen.isFinishing());
        }
        assertEquals(0, LitePal.order("id desc").find(BjModel.class).size());
    }

    @Test
    public void aNoteEditedFromTheListKeepsItsDateAndPhoto() throws Exception {
        BjModel note = new BjModel();
        note.title = "旧标题";
        note.des = "旧内容";
        note.img = "/sdcard/old.jpg";
        note.date = "2020-01-02";
        // Saved straight through LitePal, which assigns the note.id compared below.
        note.save();
        main.pause().resume();
        Screens.settle();
        // The row's click listener is on the title's grandparent.
        Screens.tap((View) Screens.find(main.get(), "旧标题").getParent().getParent());
        fillAndSave("新标题", "新内容", null);
        assertNotNull(Screens.find(main.get(), "新标题"));
        assertNotNull(Screens.find(main.get(), "2020-01-02"));
        BjModel saved = LitePal.order("id desc").find(BjModel.class).get(0);
        // Same id as the original: the edit updated that row instead of inserting a newer one,
        // which would come first by id desc.
        assertEquals(note.id, saved.id);
        assertEquals("/sdcard/old.jpg", saved.img);
    }
}
