/*
 * Callback contract with two actions, hide() and onClose(), for an implementer to carry out.
 */
package com.tt.order.core.utils.others;

public interface HideBottomNavigation {
    public void hide();

    public void onClose();
}
