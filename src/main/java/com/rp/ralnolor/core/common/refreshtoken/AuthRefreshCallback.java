package com.rp.ralnolor.core.common.refreshtoken;

/**
 * Called once new tokens are stored, so the caller can repeat the call that failed.
 */
public interface AuthRefreshCallback {
    void onRefresh();
}
