/*
 * Single-method callback: implementers supply onRefreshSuccess, which takes no arguments and
 * returns nothing.
 */
package com.rp.giftcard.core.common.refreshtoken;

public interface AuthRefreshCallback {
    void onRefreshSuccess();
}
