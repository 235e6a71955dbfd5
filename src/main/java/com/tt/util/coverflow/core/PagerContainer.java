package com.tt.util.coverflow.core;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds the ViewPager of a cover flow. The pager may be narrower than this container, so the pages
 * beside the current one show at its sides; a touch anywhere in the container goes to the pager.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {
    private ViewPager pager;
    private boolean overlapEnabled;
    private final Point center = new Point();
    private final Point touchStart = new Point();

    public PagerContainer(Context context) {
        super(context);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Pages outside the pager's bounds are drawn too.
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager) {
                pager = (ViewPager) child;
                pager.setClipChildren(false);
                pager.addOnPageChangeListener(this);
                break;
            }
        }
    }

    public ViewPager getViewPager() {
        return pager;
    }

    /**
     * With overlap, neighbouring pages are drawn over each other, so the container redraws while
     * the pager scrolls.
     */
    public void setOverlapEnabled(boolean overlapEnabled) {
        this.overlapEnabled = overlapEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center.x = w / 2;
        center.y = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pager == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchStart.x = (int) ev.getX();
            touchStart.y = (int) ev.getY();
        }
        // Moves the gesture as if it had started at the pager's centre.
        ev.offsetLocation(center.x - touchStart.x, center.y - touchStart.y);
        return pager.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (overlapEnabled) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (overlapEnabled) {
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
