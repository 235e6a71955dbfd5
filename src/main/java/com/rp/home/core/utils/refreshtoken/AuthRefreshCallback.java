/*
 * No-argument hook; TokenRefresher calls it after saving refreshed tokens.
 */
package com.rp.home.core.utils.refreshtoken;

public interface AuthRefreshCallback {
    void onRefreshRequired();
}
