package com.tt.order.core.utils.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The ticket-shaped frame a coupon's barcode and texts are shown in.
 */
public class TicketView extends FrameLayout {

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
