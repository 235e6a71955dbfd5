/*
 * Callback that a customisation screen uses to report price updates, option choices, quantity
 * changes and the saved addon group.
 */
package com.tt.order.order.teldelor.presentation.interfaces

import com.tt.order.order.menu.data.model.AddonGroup

interface CustomisationCallBack {
    fun onPriceUpdated(id:Int?,price:Double?)
    fun onOptionSelected(addonId:Int?, optionGroupKey: String?,optionsGroupVal: String?)
    fun onQuantityChanged(quantity: Int)
    fun onCustomisationSaved(addonGroup: AddonGroup?)

}
