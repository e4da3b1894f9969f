/*
 * Stand-in for the media picker library (com.quexin.pickmedialib): opens the system's content
 * picker for the request and turns what it hands back into a result.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.a.b;
import com.quexin.pickmedialib.a.c;
import com.quexin.pickmedialib.b.a;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<c, a> {
    @Override
    public Intent createIntent(Context context, c request) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(request.imagesOnly ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.max > 1);
    }

    @Override
    public a parseResult(int resultCode, Intent intent) {
        List<b> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    items.add(new b(path(clip.getItemAt(i).getUri())));
                }
            } else if (intent.getData() != null) {
                items.add(new b(path(intent.getData())));
            }
        }
        return new a(items);
    }

    private static String path(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
