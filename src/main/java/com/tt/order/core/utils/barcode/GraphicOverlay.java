package com.tt.order.core.utils.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer drawn over the barcode scanner's camera preview.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
