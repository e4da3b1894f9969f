/*
 * Stand-in for the media picker library (com.quexin.pickmedialib): one picked item; e() is its
 * path, or its content uri where the system hands no file.
 */
package com.quexin.pickmedialib.a;

public class b {
    private final String path;

    public b(String path) {
        this.path = path;
    }

    public String e() {
        return path;
    }
}
