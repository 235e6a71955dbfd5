package com.tt.order.core.utils.callback;

/**
 * Told by the store list (StoreCategoryFragment) whether the home screen's location hint shows;
 * false when no store serves the location.
 */
public interface noStoreCallback {
    void onNoStore(boolean visible);
}
