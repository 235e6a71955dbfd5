/*
 * Row model pairing a view type with an optional category and optional product list.
 */
package com.tt.order.order.teldelor.data.model

import androidx.annotation.Keep
import com.tt.order.order.menu.data.model.Category
import com.tt.order.order.menu.data.model.MenuProduct

@Keep
data class TeldeLorModel(
    var viewtype: Int,
    val category: Category?,
    val product: List<MenuProduct>?
)
