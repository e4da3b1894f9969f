/*
 * Splits article lists fetched from ArticleDbHelper into consecutive groups of three, each wrapped
 * in a DataModel. Every static getter fetches one list, cuts it with subList into fixed index
 * ranges and returns the groups in order. Groups are subList views onto the fetched list, not
 * copies, so a structural change to that list affects every group built from it.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

import tai.mengzhu.circle.database.ArticleDbHelper;

public class DataModel extends LitePalSupport {
    /**
     * Holds three articles when built by the getters below, as a view into the fetched list.
     */
    public List<ArticleModel> mModels;

    /**
     * Stores the given list as is, without copying it or checking its size.
     */
    public DataModel(List<ArticleModel> models) {
        mModels = models;
    }

    public static List<DataModel> getData() {
        List<DataModel> mDataModels = new ArrayList<>();

        // Keeps only the first 15 articles; fewer than 15 makes subList throw
        // IndexOutOfBoundsException.
        List<ArticleModel> mModels = ArticleDbHelper.getAllModels().subList(0,15);

        // Ranges 0-3, 3-6 and so on up to 12-15 give five groups of three, so index 7 lands in the
        // third group.
        mDataModels.add(new DataModel(mModels.subList(0, 3)));
        mDataModels.add(new DataModel(mModels.subList(3, 6)));
        mDataModels.add(new DataModel(mModels.subList(6, 9)));
        mDataModels.add(new DataModel(mModels.subList(9, 12)));
        mDataModels.add(new DataModel(mModels.subList(12, 15)));

        return mDataModels;
    }

    public static List<DataModel> getData1() {
        List<DataModel> mDataModels = new ArrayList<>();

        // Needs at least 30 novels, which become ten groups of three.
        List<ArticleModel> mModels = ArticleDbHelper.getNovels().subList(0,30);

        mDataModels.add(new DataModel(mModels.subList(0, 3)));
        mDataModels.add(new DataModel(mModels.subList(3, 6)));
        mDataModels.add(new DataModel(mModels.subList(6, 9)));
        mDataModels.add(new DataModel(mModels.subList(9, 12)));
        mDataModels.add(new DataModel(mModels.subList(12, 15)));
        mDataModels.add(new DataModel(mModels.subList(15, 18)));
        mDataModels.add(new DataModel(mModels.subList(18, 21)));
        mDataModels.add(new DataModel(mModels.subList(21, 24)));
        mDataModels.add(new DataModel(mModels.subList(24, 27)));
        mDataModels.add(new DataModel(mModels.subList(27, 30)));

        return mDataModels;
    }

    public static List<DataModel> getData2() {
        List<DataModel> mDataModels = new ArrayList<>();

        // The whole list for this type is kept, so anything from index 21 on is ignored, and fewer
        // than 21 articles makes one of the subList calls throw.
        List<ArticleModel> mModels = ArticleDbHelper.getArticlesByType("玄幻");

        mDataModels.add(new DataModel(mModels.subList(0, 3)));
        mDataModels.add(new DataModel(mModels.subList(3, 6)));
        mDataModels.add(new DataModel(mModels.subList(6, 9)));
        mDataModels.add(new DataModel(mModels.subList(9, 12)));
        mDataModels.add(new DataModel(mModels.subList(12, 15)));
        mDataModels.add(new DataModel(mModels.subList(15, 18)));
        mDataModels.add(new DataModel(mModels.subList(18, 21)));

        return mDataModels;
    }

    public static List<DataModel> getData3() {
        List<DataModel> mDataModels = new ArrayList<>();

        List<ArticleModel> mModels = ArticleDbHelper.getArticlesByType("末世");

        // Only the first 12 articles of this type are used, as four groups.
        mDataModels.add(new DataModel(mModels.subList(0, 3)));
        mDataModels.add(new DataModel(mModels.subList(3, 6)));
        mDataModels.add(new DataModel(mModels.subList(6, 9)));
        mDataModels.add(new DataModel(mModels.subList(9, 12)));

        return mDataModels;
    }

    public static List<DataModel> getData4() {
        List<DataModel> mDataModels = new ArrayList<>();

        List<ArticleModel> mModels = ArticleDbHelper.getArticlesByType("耽美");

        // Same seven-group layout as getData2, needing at least 21 articles of this type.
        mDataModels.add(new DataModel(mModels.subList(0, 3)));
        mDataModels.add(new DataModel(mModels.subList(3, 6)));
        mDataModels.add(new DataModel(mModels.subList(6, 9)));
        mDataModels.add(new DataModel(mModels.subList(9, 12)));
        mDataModels.add(new DataModel(mModels.subList(12, 15)));
        mDataModels.add(new DataModel(mModels.subList(15, 18)));
        mDataModels.add(new DataModel(mModels.subList(18, 21)));

        return mDataModels;
    }

    public static List<DataModel> getData5() {
        List<DataModel> mDataModels = new ArrayList<>();

        List<ArticleModel> mModels = ArticleDbHelper.getArticlesByType("仙侠");

        // Five groups of three use the articles at indices 0 to 14 of this type.
        mDataModels.add(new DataModel(mModels.subList(0, 3)));
        mDataModels.add(new DataModel(mModels.subList(3, 6)));
        mDataModels.add(new DataModel(mModels.subList(6, 9)));
        mDataModels.add(new DataModel(mModels.subList(9, 12)));
        mDataModels.add(new DataModel(mModels.subList(12, 15)));

        return mDataModels;
    }
}
