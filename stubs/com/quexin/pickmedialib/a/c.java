/*
 * Stand-in for the media picker library (com.quexin.pickmedialib), which no registry here serves:
 * a pick request. H() asks for images only, L(n) for at most n items.
 */
package com.quexin.pickmedialib.a;

public class c {
    public boolean imagesOnly;
    public int max = 1;

    public c H() {
        imagesOnly = true;
        return this;
    }

    public c L(int max) {
        this.max = max;
        return this;
    }
}
