/*
 * Reports a change of customisation by row position, SKU code and change type; MenuCustomizeDialog
 * implements it.
 */
package com.tt.order.order.menu.presentation.view.others;

public interface CustomisationCallBack {
    void onCustomisationChanged(Integer position, String skuCode, String type);
}
