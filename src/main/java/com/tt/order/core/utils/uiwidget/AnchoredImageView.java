/*
 * Image view that moves itself up by half its own height whenever its size changes, so its
 * vertical center sits on its laid-out top edge.
 */
package com.tt.order.core.utils.uiwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AnchoredImageView extends AppCompatImageView {

    public AnchoredImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(
            final int w, final int h, final int oldw, final int oldh) {

        // shift the view up by half of its height
        setTranslationY(-h / 2);
    }

}
