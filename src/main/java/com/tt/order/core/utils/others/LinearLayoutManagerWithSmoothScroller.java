/*
 * Vertical linear layout manager whose smooth scrolls stop with the target item aligned to the top
 * of the list, rather than at whichever edge is nearest. Each smoothScrollToPosition call builds a
 * fresh inner scroller that asks the outer manager for the scroll direction.
 */
package com.tt.order.core.utils.others;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // A new scroller is made per call because a SmoothScroller runs a single scroll;
        // startSmoothScroll stops any scroll already running.
        RecyclerView.SmoothScroller smoothScroller = new ScrollVectorSmoothScroller(recyclerView.getContext());

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class ScrollVectorSmoothScroller extends LinearSmoothScroller {

        public ScrollVectorSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager, so the direction follows its orientation and layout
            // direction.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the target item's top with the list's top, even when the item
            // is already partly visible further down.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
