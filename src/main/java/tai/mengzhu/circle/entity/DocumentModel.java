/*
 * Immutable value for one listed file: title, path and type are set once in the constructor and
 * only read through getters.
 */
package tai.mengzhu.circle.entity;

/**
 * A file found by CheckFileActivity; type picks its icon in CheckFileAdapter.
 */
public class DocumentModel {
    private final String title;
    private final String path;
    private final int type;

    public DocumentModel(String title, String path, int type) {
        this.title = title;
        this.path = path;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
