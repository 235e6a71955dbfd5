/*
 * This is a callback with no arguments that signals a category search.
 */
package com.tt.order.core.utils.callback

interface CategorySearchCallback {
    fun onCategorySearch()
}
