package com.tt.order.core.utils.callback

/**
 * A main category tile was tapped; carries its name and id.
 */
interface OnMainCategoryClick {
    fun onMainCategoryClick(category: String?, categoryId: String?)
}
