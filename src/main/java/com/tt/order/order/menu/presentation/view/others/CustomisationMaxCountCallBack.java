/*
 * Reports that a customisation reached its maximum item count; MenuCustomizeDialog implements it.
 */
package com.tt.order.order.menu.presentation.view.others;

public interface CustomisationMaxCountCallBack {
    void onMaxCountReached(int itemsCount);
}
