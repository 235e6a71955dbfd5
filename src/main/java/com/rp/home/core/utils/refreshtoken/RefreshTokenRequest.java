/*
 * Request body for the token refresh call, filled in by TokenRefresher. Gson writes the two fields
 * under the names given by @SerializedName, and @Expose marks them for Gson's expose-only mode.
 */
package com.rp.home.core.utils.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @SerializedName("referenceId")
    @Expose
    String referenceId;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @SerializedName("refreshToken")
    @Expose
    String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
