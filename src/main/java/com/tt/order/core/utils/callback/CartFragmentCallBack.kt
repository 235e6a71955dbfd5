package com.tt.order.core.utils.callback

/**
 * The cart tells the screen below it that the cart changed for a store, or that an item's
 * quantity changed.
 */
interface CartFragmentCallBack {
    fun onCartUpdated(storeId: Int)

    fun onQuantityChanged(itemId: Int, quantity: String)
}
