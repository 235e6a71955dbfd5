/*
 * TokenRefresher calls this once refreshed tokens have been stored in preferences.
 */
package com.rp.e_wallet.core.common.refreshtoken;

public interface AuthRefreshCallback {
    void onRefreshSuccess();
}
