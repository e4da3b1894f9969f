/*
 * Holds one record's image, title, description and date as a LitePal-persisted, serializable
 * model.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BjModel extends LitePalSupport implements Serializable {
    public long id;
    public String img;
    public String title;
    public String des;
    public String date;
}
