/*
 * Reads article lists from a SQLite file that ships in the app's assets. On first use,
 * openDatabase copies assets/data.db into the app's databases folder; on later calls it opens that
 * copy. Each static query creates a new helper and opens the database. It then maps every row of
 * one table to an ArticleModel and closes both the cursor and the database. The tables novelmodel,
 * model and xsmodel are each read by one method.
 */
package tai.mengzhu.circle.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * 查询本地数据库
 */
public class ArticleDbHelper {
    /**
     * The Range suppression silences the lint warning that getColumnIndex can return -1. Each
     * column named below must exist in novelmodel for getString to read it.
     */
    @SuppressLint("Range")
    public static List<ArticleModel> getNovels() {
        ArticleDbHelper helper = new ArticleDbHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery("select * from novelmodel", null);
        List<ArticleModel> list = new ArrayList<>();
        // moveToFirst is false for an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                model.title = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                // Column names differ from field names here: subType fills type, describe fills
                // des, author fills auther and content fills url.
                model.type = cursor.getString(cursor.getColumnIndex("subType"));
                model.des = cursor.getString(cursor.getColumnIndex("describe"));
                model.auther = cursor.getString(cursor.getColumnIndex("author"));
                model.url = cursor.getString(cursor.getColumnIndex("content"));
                list.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return list;
    }

    @SuppressLint("Range")
    public static List<ArticleModel> getAllModels() {
        ArticleDbHelper helper = new ArticleDbHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        // Only title, img and content are read from model, so the method sets no other
        // ArticleModel field.
        Cursor cursor = db.rawQuery("select * from model", null);
        List<ArticleModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                model.title = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.url = cursor.getString(cursor.getColumnIndex("content"));
                list.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return list;
    }

    public static List<ArticleModel> getArticlesByType(String type) {
        ArticleDbHelper helper = new ArticleDbHelper();
        SQLiteDatabase db = helper.openDatabase(App.getContext());
        // type is bound as a query argument rather than joined into the SQL text. A type with no
        // rows gives an empty list.
        Cursor cursor = db.rawQuery("select * from xsmodel where type=?", new String[]{type});
        List<ArticleModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                model.title = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.url = cursor.getString(cursor.getColumnIndex("content"));
                list.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return list;
    }

    /**
     * 打开数据库
     *
     * @param context Activity上下文
     * @return 数据库对象
     */
    public SQLiteDatabase openDatabase(Context context) {
        // The database path is built from the package name, so a package x.y uses
        // /data/data/x.y/databases/data.db.
        String path = "/data/data/" + context.getPackageName() + "/databases";
        String pathStr = path + "/data.db";
        File file = new File(pathStr);

        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            file = new File(path);
            Log.i("test", "pathStr=" + file);
            boolean mkdirs = file.mkdir();
            Log.i("test", mkdirs ? "创建成功" : "创建失败");
            try {
                //加载assets数据库
                file = new File(path + "/data.db");
                InputStream is = context.getAssets().open("data.db");
                Log.i("test", is + "");
                FileOutputStream fos = new FileOutputStream(file);
                // The asset is copied 1024 bytes at a time until read returns 0 or -1.
                byte[] buffer = new byte[1024];
                int count;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // If the copy fails, the method returns null instead of a database.
                return null;
            }
            // Calling itself after the copy opens the file through the first branch, now that the
            // file exists.
            return openDatabase(context);
        }
    }
}
