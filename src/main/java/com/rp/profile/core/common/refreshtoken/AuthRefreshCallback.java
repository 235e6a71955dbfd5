/*
 * Declares one no-argument callback that receives no data and returns nothing.
 */
package com.rp.profile.core.common.refreshtoken;

public interface AuthRefreshCallback {
      void onTokenRefreshed();
}
