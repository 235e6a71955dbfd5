/*
 * Declares the callback through which a menu product is added or removed, with a flag to go to the
 * cart.
 */
package com.tt.order.order.menu.presentation.view.others;

import com.tt.order.order.menu.data.model.MenuProduct;

public interface AddRemoveCallback {

    void onAddRemove(MenuProduct product, boolean goToAddCart);
}
