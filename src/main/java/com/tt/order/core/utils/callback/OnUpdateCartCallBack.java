package com.tt.order.core.utils.callback;

/**
 * Told by a cart row (CartItemViewModel) that the cart changed, so the cart screen reloads it.
 */
public interface OnUpdateCartCallBack {
    void onCartUpdated();
}
