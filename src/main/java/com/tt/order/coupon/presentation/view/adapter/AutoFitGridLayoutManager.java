package com.tt.order.coupon.presentation.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//special class to make grid layout adapt according to screen size
public class AutoFitGridLayoutManager extends GridLayoutManager {

	private int columnWidth;

	private boolean pendingSpanCountUpdate;

	@Override
	public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {

		// Span count is recomputed only while an update is pending and columnWidth is positive,
		// which also rules out dividing by zero.
		if (pendingSpanCountUpdate && columnWidth > 0) {
			int viewWidth;
			int horizontalPadding;
			if (getOrientation() == RecyclerView.VERTICAL) {
				viewWidth = getWidth() - getPaddingRight();
				horizontalPadding = getPaddingLeft();
			} else {
				viewWidth = getHeight() - getPaddingTop();
				horizontalPadding = getPaddingBottom();
			}

			// At least one column. For example, width 1080 with no padding and columnWidth 300
			// gives 3 spans.
			int spanCount = Math.max(1, (viewWidth - horizontalPadding)/columnWidth);
			setSpanCount(spanCount);
			pendingSpanCountUpdate = false;
		}

		// The span count must be set before super lays out children so the new column count takes
		// effect in this pass.
		super.onLayoutChildren(recycler, state);
	}

	protected AutoFitGridLayoutManager() {
		super(null, 1);
	}

	/** The span count follows the width: as many columns of columnWidth as fit, from the first layout. */
	public AutoFitGridLayoutManager(Context context, int columnWidth) {
		super(context, 1);
		this.columnWidth = columnWidth;
		pendingSpanCountUpdate = true;
	}
}
