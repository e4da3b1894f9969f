/*
 * Stand-in for the media picker library's permission helper (com.quexin.pickmedialib): calls b()
 * when every named permission is granted; else asks for them and calls a().
 */
package com.quexin.pickmedialib.c.b;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class a {
    public interface a_2 {
        void a();

        void b();
    }

    public static void a(Activity activity, String title, a_2 callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1);
                callback.a();
                return;
            }
        }
        callback.b();
    }
}
