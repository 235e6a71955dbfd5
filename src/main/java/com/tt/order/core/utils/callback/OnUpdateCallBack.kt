package com.tt.order.core.utils.callback

/**
 * Asks the menu screen to refresh: AppConstant.RELOAD_VALUE or AppConstant.ADD_REMOVE_VALUE.
 */
interface OnUpdateCallBack {
    fun onUpdate(action: String)
}
