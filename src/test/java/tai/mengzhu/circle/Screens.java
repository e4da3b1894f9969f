/*
 * Test helper that opens activities through Robolectric, looks views up by what is shown, taps
 * them and advances the main looper. Every action ends in settle(), so posted work and new rows
 * are in place before the next lookup.
 */
package tai.mengzhu.circle;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts screens as Android does and finds their views as a person sees them; used by StartApp and
 * the tests.
 */
public class Screens {
    /** Starts the app through the manifest's launcher intent. */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the intent names, as Android would, and lets its main looper settle. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, as the launcher intent and the screens' explicit
        // intents do.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create and resume and makes the window visible, so
        // views are attached and isShown can be true.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The first shown view whose text, content description or id name is the word, or null. */
    public static View find(Activity activity, String word) {
        return find(activity.getWindow().getDecorView(), word);
    }

    public static View find(View view, String word) {
        // A hidden view is skipped along with its whole subtree, so only what is on screen can
        // match.
        if (!view.isShown()) {
            return null;
        }
        // Only ids whose top byte is 0x7f are looked up by name; View.NO_ID (-1) shifts to 0xff
        // and never reaches getResourceEntryName. An empty word matches any view without a content
        // description, starting with the root.
        if ((view instanceof TextView && word.contentEquals(((TextView) view).getText()))
                || word.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())
                || ((view.getId() >>> 24) == 0x7f && word.equals(view.getResources().getResourceEntryName(view.getId())))) {
            return view;
        }
        // Depth-first in child order, so the first match in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Runs the main looper past the next frames, so new list rows are laid out. */
    public static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
