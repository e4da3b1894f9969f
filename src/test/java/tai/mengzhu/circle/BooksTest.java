/*
 * Robolectric checks of the reading screens: each category opened with its "pos" extra, an
 * out-of-range pos, and the home lists on the main screen. Each check ends by tapping an item and
 * opening the detail screen that tap started, matching its texts against the ArticleModel read
 * straight from ArticleDbHelper.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tai.mengzhu.circle.activty.BookActivity;
import tai.mengzhu.circle.database.ArticleDbHelper;
import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    private static Activity category(int pos) throws Exception {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), BookActivity.class).putExtra("pos", pos));
    }

    /**
     * Row count of the RecyclerView with that id name, read from its adapter, so rows not yet laid
     * out still count.
     */
    private static int rows(Activity activity, String list) {
        return ((RecyclerView) Screens.find(activity, list)).getAdapter().getItemCount();
    }

    /** Opens the detail screen the activity started last, checking it shows this very article. */
    private static void assertDetailOf(Activity from, ArticleModel model) throws Exception {
        Activity detail = Screens.open(shadowOf(from).getNextStartedActivity());
        for (String text : new String[]{model.title, model.auther, model.des, model.url}) {
            // Null fields are skipped, as a null word would throw inside Screens.find; url is
            // checked because the detail screen shows it as its content.
            if (text != null) {
                assertNotNull(text, Screens.find(detail, text));
            }
        }
    }

    @Test
    public void eachCategoryListsItsBooksInGroupsOfThreeAndACoverOpensThatBook() throws Exception {
        String[] titles = {"文学", "玄幻", "科幻", "言情", "更多书籍"};
        // The list each pos is expected to show, in button order; from pos 2 on, the queried type
        // differs from the button title.
        List<?>[] books = {ArticleDbHelper.getNovels(), ArticleDbHelper.getArticlesByType("玄幻"),
                ArticleDbHelper.getArticlesByType("末世"), ArticleDbHelper.getArticlesByType("耽美"),
                ArticleDbHelper.getArticlesByType("仙侠")};
        for (int pos = 0; pos < titles.length; pos++) {
            Activity activity = category(pos);
            assertNotNull(Screens.find(activity, titles[pos]));
            // Integer division: with 10 books the grid is expected to have 3 rows, leaving the
            // tenth book without a row.
            assertEquals(titles[pos], books[pos].size() / 3, rows(activity, "rv"));
            // Taps the first shown cover, which must open the first book of the list.
            Screens.tap(Screens.find(activity, "img"));
            assertDetailOf(activity, (ArticleModel) books[pos].get(0));
        }
    }

    @Test
    public void posOutsideTheCategoriesLeavesTheListEmpty() throws Exception {
        Activity activity = category(5);
        assertEquals(0, rows(activity, "rv"));
        assertNull(Screens.find(activity, "img"));
    }

    @Test
    public void homeListsHoldTheDatabaseRowsAndOpenTheirDetail() throws Exception {
        Activity main = Screens.launch();
        List<ArticleModel> models = ArticleDbHelper.getAllModels();
        List<ArticleModel> novels = ArticleDbHelper.getNovels();
        assertEquals(3, rows(main, "banner"));
        assertEquals(5, rows(main, "home"));
        assertEquals(models.size(), rows(main, "models"));
        assertEquals(novels.size(), rows(main, "novels"));
        // The row's click listener sits on the title's parent; in the novel rows it is one level
        // higher, hence getParent twice below.
        Screens.tap((View) Screens.find(main, models.get(1).title).getParent());
        assertDetailOf(main, models.get(1));
        ArticleModel novel = novels.get(4);
        Screens.tap((View) Screens.find(main, novel.title).getParent().getParent());
        assertDetailOf(main, novel);
    }
}
