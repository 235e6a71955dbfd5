/*
 * Callback contract that passes a StatusResult to the listener when a cart button is clicked.
 */
package com.tt.order.order.cart.presentation.view.cartutil;

import app.payment2.StatusResult;

public interface CartButtonCallBack {
    void onCartButtonClicked(StatusResult status);

}
