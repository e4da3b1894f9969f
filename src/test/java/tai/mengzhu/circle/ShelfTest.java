/*
 * Runs the shelf flow end to end on Robolectric's external storage: import a txt file through the
 * import screen and the file picker, open it in the reader, turn a page forward and back, then
 * delete it from the shelf. Two more checks cover refused imports and a folder holding no txt
 * file.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import tai.mengzhu.circle.activty.CheckFileActivity;
import tai.mengzhu.circle.activty.ShuJiaActivity;
import tai.mengzhu.circle.entity.BookModel;

/** In native graphics mode, so the reader measures its text as on a device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShelfTest {
    private Activity shelf;

    @Before
    public void openShelf() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shelf = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ShuJiaActivity.class));
    }

    /** Opens the import screen from the shelf's 添加 button and types the book's name. */
    private Activity importScreen(String name) throws Exception {
        // The shelf's "添加" button queues the import screen's intent, which is then opened by hand.
        Screens.tap(Screens.find(shelf, "添加"));
        Activity input = Screens.open(shadowOf(shelf).getNextStartedActivity());
        ((EditText) Screens.find(input, "tv_name")).setText(name);
        return input;
    }

    /** Opens the file picker the screen started and waits for its scan of external storage. */
    private static Activity filePicker(ShadowActivity.IntentForResult request) throws Exception {
        Activity picker = Screens.open(request.intent);
        // Polls up to 200 times, sleeping 10 ms of real time between settles, until a file row (id
        // "title") or the empty text shows; after about 2 s it returns anyway and the caller's
        // checks fail.
        for (int i = 0; i < 200 && Screens.find(picker, "title") == null && Screens.find(picker, "暂无数据") == null; i++) {
            Thread.sleep(10);
            Screens.settle();
        }
        return picker;
    }

    /**
     * A tap at horizontal x and y 10 in the view: a down and an up with the same timestamp.
     */
    private static void tapAt(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void aTxtFileIsImportedReadPageByPageAndDeleted() throws Exception {
        // 200 numbered lines, so a page turn has a next page to go to.
        File book = new File(Environment.getExternalStorageDirectory(), "books/tale.txt");
        book.getParentFile().mkdirs();
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 200; i++) {
            text.append("第").append(i).append("行：山路弯弯，溪水长流。\n");
        }
        Files.write(book.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        assertNotNull(Screens.find(shelf, "暂无数据"));

        Activity input = importScreen("山中记");
        Screens.tap(Screens.find(input, "btn_book"));
        ShadowActivity.IntentForResult request = shadowOf(input).getNextStartedActivityForResult();
        // The import screen must ask for the file with request code 100.
        assertEquals(100, request.requestCode);
        Activity picker = filePicker(request);
        // The file row's click listener sits on the name's parent; a tap must finish the picker
        // with its result.
        Screens.tap((View) Screens.find(picker, "tale.txt").getParent());
        assertTrue(picker.isFinishing());
        // The picker's result is handed back by hand, as Robolectric does not route it between the
        // two activities.
        shadowOf(input).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertNotNull(Screens.find(input, "tale.txt"));
        Screens.tap(Screens.find(input, "save"));
        assertEquals("添加山中记成功", ShadowToast.getTextOfLatestToast());

        // Lets the shelf pick up the saved book before its cell is looked up.
        Screens.settle();
        View cell = (View) Screens.find(shelf, "山中记").getParent();
        Screens.tap(cell);
        Activity reader = Screens.open(shadowOf(shelf).getNextStartedActivity());
        View page = Screens.find(reader, "nurReaderView");
        // The reader view exposes its current page text as its content description, so pages
        // compare as strings.
        String first = page.getContentDescription().toString();
        assertTrue(first, first.startsWith("第1行：山路弯弯"));
        // A tap at 90% of the width must turn forward, and one at 10% must turn back to the same
        // first page.
        tapAt(page, page.getWidth() * 0.9f);
        assertNotEquals(first, page.getContentDescription().toString());
        tapAt(page, page.getWidth() * 0.1f);
        assertEquals(first, page.getContentDescription().toString());

        // A long press opens a dialog whose "删除" button must remove the book from LitePal and from
        // the shelf.
        cell.performLongClick();
        Screens.settle();
        Screens.tap(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals(0, LitePal.order("id desc").find(BookModel.class).size());
        assertNull(Screens.find(shelf, "山中记"));
    }

    @Test
    public void aBookWithoutNameOrFileIsRefused() throws Exception {
        // The empty name is checked first; with a name but no file, the second toast shows.
        Screens.tap(Screens.find(importScreen(""), "save"));
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        Screens.tap(Screens.find(importScreen("无文件"), "save"));
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.order("id desc").find(BookModel.class).size());
    }

    @Test
    public void aFolderWithNoTxtFileShowsTheEmptyLayout() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "notes.md").createNewFile();
        // Opens the picker directly with txt extras; notes.md is the only file created, and it
        // must not be listed.
        Intent intent = new Intent(shelf, CheckFileActivity.class).putExtra("kind", "txt").putExtra("type", 3);
        Activity picker = filePicker(new ShadowActivity.IntentForResult(intent, 100, null));
        assertNotNull(Screens.find(picker, "暂无数据"));
        assertNull(Screens.find(picker, "notes.md"));
    }
}
