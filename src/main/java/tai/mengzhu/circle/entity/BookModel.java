/*
 * LitePal entity whose private fields are the stored columns; save and delete come from
 * LitePalSupport. id has no setter, as LitePal fills it when the row is saved.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A local book on the shelf, stored through LitePal: its name, cover and txt file path.
 */
public class BookModel extends LitePalSupport {
    private long id;
    private String title;
    private String img;
    private String path;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
