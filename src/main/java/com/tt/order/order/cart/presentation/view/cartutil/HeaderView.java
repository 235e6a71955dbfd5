package com.tt.order.order.cart.presentation.view.cartutil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header of a collapsing screen (its title over its subtitle); ViewBehaviour moves it as the
 * app bar collapses.
 */
public class HeaderView extends LinearLayout {

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
