/*
 * Declares the callback a customisation list uses to request addons; MenuCustomizeDialog
 * implements it.
 */
package com.tt.order.order.menu.presentation.view.others;

public interface CustomisationAddonsCallBack {

    void onAddonsRequested();
}
