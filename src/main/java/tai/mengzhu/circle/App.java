/*
 * Application subclass whose onCreate stores itself as a static context and starts LitePal, before
 * any screen is created.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * The application: keeps its context for ArticleDbHelper and starts the LitePal store.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getContext returns null until onCreate has run.
        context = this;
        LitePal.initialize(this);
    }
}
