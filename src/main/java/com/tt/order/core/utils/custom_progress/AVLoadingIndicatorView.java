/*
 * A ProgressBar that is switched to indeterminate mode when inflated from XML, so it animates
 * without a set progress value.
 */
package com.tt.order.core.utils.custom_progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
