/*
 * Passes the veg and non-veg selection flags to a listener when the filter changes.
 */
package com.tt.order.order.menu.presentation.view.callbacks;

public interface FilterCallBack {
    void onFilterChanged(boolean isVegSelected, boolean isNonVegSelected);
}
