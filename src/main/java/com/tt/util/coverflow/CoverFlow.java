package com.tt.util.coverflow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns a ViewPager into a cover flow: the pages beside the current one are shrunk by scale and
 * drawn under it, pulled in by pagerMargin, moved by spaceSize of a page width, and shown in the
 * sideMargin padding of the pager.
 */
public class CoverFlow {
    private final float scale;
    private final float spaceSize;

    private CoverFlow(Builder builder) {
        this.scale = builder.scale;
        this.spaceSize = builder.spaceSize;
        ViewPager viewPager = builder.viewPager;
        int side = (int) builder.sideMargin;
        viewPager.setPadding(side, viewPager.getPaddingTop(), side, viewPager.getPaddingBottom());
        viewPager.setClipToPadding(false);
        // A negative margin makes the neighbouring pages overlap the current one.
        viewPager.setPageMargin(-(int) builder.pagerMargin);
        viewPager.setPageTransformer(false, this::transformPage);
    }

    private void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float pageScale = 1f - scale * distance;
        page.setScaleX(pageScale);
        page.setScaleY(pageScale);
        page.setTranslationX(-position * spaceSize * page.getWidth());
        // The nearer a page is to the centre, the higher it is drawn.
        page.setTranslationZ(-Math.abs(position));
    }

    public static class Builder {
        private ViewPager viewPager;
        private float scale;
        private float pagerMargin;
        private float spaceSize;
        private float sideMargin;

        public Builder setViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setPagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        public Builder setSpaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public Builder setSideMargin(float sideMargin) {
            this.sideMargin = sideMargin;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
