/*
 * Returns the current date as text, making a new SimpleDateFormat on each call so no formatter
 * instance is shared between threads.
 */
package tai.mengzhu.circle.database;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
