/*
 * start and show share the counter n, which numbers the drawings in the order the screens were
 * reached; show prints a screen's texts before drawing it. The fixed width, height and density in
 * @Config give the drawings the same pixel size on every run.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test: starts the app in Robolectric through the manifest's
 * launcher intent, prints the texts on each screen and draws it to target/screens/N-Screen.png.
 * -Dtaps=文学,img taps, one after the other, the first shown view whose text, content description
 * or id name is that word, and follows each screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        new File("target/screens").mkdirs();
        int n = 0;
        show(activity, n);
        // Without the property the list is a single empty string; empty entries are skipped, since
        // Screens.find("") would match the root view.
        for (String word : System.getProperty("taps", "").split(",")) {
            if (word.isEmpty()) {
                continue;
            }
            View view = Screens.find(activity, word);
            System.out.println("== tap " + word + (view == null ? ": not on the screen" : ""));
            if (view == null) {
                // A word not on the screen ends the run, and no drawing is made for it.
                return;
            }
            Screens.tap(view);
            // Only a tap that started an activity changes the followed screen; otherwise the same
            // screen is drawn again under the next number, e.g. 2-MainActivity.png.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Screens.open(next);
            }
            show(activity, ++n);
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        // The decor view must be laid out, as Bitmap.createBitmap throws on a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== drawn to " + file);
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // TextViews print their text and other views their content description; empty ones print
        // nothing, and hidden subtrees are skipped.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (text != null && text.length() > 0) {
            System.out.println(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
