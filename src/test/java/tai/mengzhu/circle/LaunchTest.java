/*
 * Launches through the manifest's launcher intent, checks that all seven main buttons are shown,
 * then taps "科幻" and checks the intent it started.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.BookActivity;
import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensMainWhoseCategoryButtonOpensThatCategory() throws Exception {
        Activity main = Screens.launch();
        assertEquals(MainActivity.class, main.getClass());
        for (String button : new String[]{"文学", "玄幻", "科幻", "言情", "更多书籍", "书架", "添加笔记"}) {
            assertNotNull(button, Screens.find(main, button));
        }
        Screens.tap(Screens.find(main, "科幻"));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), started.getComponent().getClassName());
        // "科幻" is index 2 of MainActivity's categories, so pos must be 2; the default -1 marks a
        // missing extra.
        assertEquals(2, started.getIntExtra("pos", -1));
    }
}
