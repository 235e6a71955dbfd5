/*
 * Callback for a cake item tap that passes an add flag and the item's position.
 */
package com.tt.order.order.teldelor.presentation.interfaces

import com.tt.order.order.menu.data.model.MenuProduct

interface CakeItemClick {
    fun onItemClicked(product: MenuProduct, isAdd: Boolean,pos:Int)
}
