/*
 * Stand-in for the reader library's view (com.nurmemet.readbook): lays a book source's text out in
 * pages that fit the view, and turns to the next page on a tap on its right half, to the previous
 * one on its left half. The page shown is also its content description.
 */
package com.nurmemet.readbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;
import com.nurmemet.readbook.c.f_2;

import java.util.ArrayList;
import java.util.List;

public class NurReaderView extends View {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<List<String>> pages = new ArrayList<>();
    private b source;
    private a listener;
    private int current;
    private float lineHeight;

    public NurReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h(b source) {
        this.source = source;
        current = 0;
        paginate();
    }

    public void setmPageChangeListeners(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paginate();
    }

    private void paginate() {
        pages.clear();
        if (source == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        f_2 settings = source.settings;
        paint.setTextSize(settings.textSize);
        paint.setColor(settings.textColor);
        lineHeight = paint.getFontSpacing() * settings.lineSpacing;
        int width = getWidth() - 2 * settings.padding;
        int linesPerPage = Math.max(1, (int) ((getHeight() - 2 * settings.padding) / lineHeight));
        List<String> page = new ArrayList<>();
        for (String paragraph : source.b().split("\n", -1)) {
            int start = 0;
            do {
                int end = paragraph.isEmpty() ? 0 : start + Math.max(1, paint.breakText(paragraph, start, paragraph.length(), true, width, null));
                if (page.size() == linesPerPage) {
                    pages.add(page);
                    page = new ArrayList<>();
                }
                page.add(paragraph.substring(start, end));
                start = end;
            } while (start < paragraph.length());
        }
        pages.add(page);
        current = Math.min(current, pages.size() - 1);
        showPage();
    }

    private void showPage() {
        setContentDescription(TextUtils.join("\n", pages.get(current)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pages.isEmpty()) {
            return;
        }
        int padding = source.settings.padding;
        float y = padding - paint.ascent();
        for (String line : pages.get(current)) {
            canvas.drawText(line, padding, y, paint);
            y += lineHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !pages.isEmpty()) {
            int page = event.getX() > getWidth() / 2f ? Math.min(current + 1, pages.size() - 1) : Math.max(current - 1, 0);
            if (page != current) {
                current = page;
                showPage();
                if (listener != null) {
                    listener.b(current + 1, pages.size(), (current + 1f) / pages.size());
                }
            }
            performClick();
        }
        return true;
    }
}
