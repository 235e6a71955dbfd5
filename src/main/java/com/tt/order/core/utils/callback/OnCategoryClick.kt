package com.tt.order.core.utils.callback

/**
 * A category chip was tapped; the screen scrolls to the named category.
 */
interface OnCategoryClick {
    fun onCategoryClick(categoryName: String)
}
