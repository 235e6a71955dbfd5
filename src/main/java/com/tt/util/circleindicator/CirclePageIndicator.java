/*
 * Draws page dots for a ViewPager. setViewPager registers this view as the pager's page-change
 * listener and records its current item. onMeasure sizes the row from the adapter's page count,
 * and onDraw fills the dot at currentPage and outlines the rest. Only onPageSelected updates
 * currentPage, so the filled dot jumps to the newly selected page rather than following a drag.
 */
package com.tt.util.circleindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws one dot per page of the ViewPager it is given, in a centred row; the dot of the page
 * shown is filled, the others are outlined.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4dp in pixels, for example 8px at density 2; the stroke is a third of it,
        // and every size and spacing in measure and draw is a multiple of it.
        radius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(radius / 3);
    }

    public void setViewPager(ViewPager view) {
        // Passing the same pager again returns early, so this listener is never added to it twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            // Detaches from the previous pager so its page changes stop moving this indicator.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        if (view != null) {
            view.addOnPageChangeListener(this);
            currentPage = view.getCurrentItem();
        }
        // The page count may have changed, so both size and drawing are redone.
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        // With no pager or no adapter the count is 0; onDraw then draws nothing and the row's
        // width is just one radius plus padding.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a 3*radius cell, plus one radius overall; 5 pages at radius 8px give
        // 5*24+8 = 128px plus horizontal padding, which resolveSize may then shrink or override
        // from the parent's spec.
        int width = (int) (pageCount() * 3 * radius + radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (3 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float step = 3 * radius;
        // Centres the row across the whole view width: with width 200, 5 dots and step 24, left =
        // (200-120)/2+12 = 52, the first dot's centre.
        float left = (getWidth() - count * step) / 2 + step / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // The paint is shared by all dots, so its style is set again for each one.
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(left + i * step, cy, radius, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
