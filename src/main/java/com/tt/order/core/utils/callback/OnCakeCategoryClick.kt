/*
 * This is a callback that reports a cake category by its id and name, both of which may be null.
 */
package com.tt.order.core.utils.callback

interface OnCakeCategoryClick {
    fun onCakeCategoryClick(categoryId: String?, categoryName: String?)
}
