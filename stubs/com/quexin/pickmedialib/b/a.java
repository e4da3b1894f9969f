/*
 * Stand-in for the media picker library (com.quexin.pickmedialib): the result of a pick.
 * e() tells whether anything was picked, b() lists the items, c() is the first one's path and
 * d() their count.
 */
package com.quexin.pickmedialib.b;

import com.quexin.pickmedialib.a.b;

import java.util.List;

public class a {
    private final List<b> items;

    public a(List<b> items) {
        this.items = items;
    }

    public boolean e() {
        return !items.isEmpty();
    }

    public List<b> b() {
        return items;
    }

    public String c() {
        return items.isEmpty() ? null : items.get(0).e();
    }

    public int d() {
        return items.size();
    }
}
