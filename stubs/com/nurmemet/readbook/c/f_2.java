/*
 * Stand-in for the reader library (com.nurmemet.readbook): the page settings NurReaderView uses.
 */
package com.nurmemet.readbook.c;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class f_2 {
    public final float textSize;
    public final int textColor = Color.parseColor("#333333");
    public final int padding;
    public final float lineSpacing = 1.4f;

    public f_2(Context context) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }
}
