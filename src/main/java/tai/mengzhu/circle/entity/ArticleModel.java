/*
 * Plain Serializable record with public fields, so a whole article can ride in an intent extra.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * One article or book read from data.db; url holds its content.
 */
public class ArticleModel implements Serializable {
    public String title;
    public String img;
    public String type;
    public String des;
    public String auther;
    public String url;
}
