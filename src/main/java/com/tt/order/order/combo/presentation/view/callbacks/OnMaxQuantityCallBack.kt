/*
 * Callback reporting that a quantity has reached the given maximum.
 */
package com.tt.order.order.combo.presentation.view.callbacks

interface OnMaxQuantityCallBack {
    fun onMaxQuantityReached(max: Int)
}
