/*
 * Stand-in for LitePal's LitePalSupport (see org.litepal.LitePal): save() inserts the model as a
 * new row of its class's table and sets its "id" field.
 */
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    public boolean save() {
        // This stub always inserts a new row, unlike LitePal, whose save() updates a model that is
        // already saved.
        long id = LitePal.insert(this);
        try {
            Field field = getClass().getDeclaredField("id");
            field.setAccessible(true);
            field.setLong(this, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return id != -1;
    }
}
