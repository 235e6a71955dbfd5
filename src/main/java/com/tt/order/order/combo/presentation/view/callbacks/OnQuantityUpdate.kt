/*
 * Callback signalling that a quantity changed, with no values passed.
 */
package com.tt.order.order.combo.presentation.view.callbacks

interface OnQuantityUpdate {
    fun onQuantityUpdated()
}
