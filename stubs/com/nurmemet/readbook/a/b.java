/*
 * Stand-in for the reader library (com.nurmemet.readbook), which no registry here serves: a book
 * source. b() gives the book's text and e() a second text the caller may fill (this stand-in shows
 * only b()); g() sets the page settings NurReaderView lays the text out with.
 */
package com.nurmemet.readbook.a;

import android.content.Context;

import com.nurmemet.readbook.c.f_2;

public abstract class b {
    public f_2 settings;

    public b(Context context) {
        settings = new f_2(context);
    }

    public abstract String b();

    public abstract String e();

    public void g(f_2 settings) {
        this.settings = settings;
    }

    /**
     * A switch of the real library that the caller sets off; the stand-in has nothing it turns on.
     */
    public void h(boolean on) {
    }
}
