/*
 * Gson request body for the token refresh call, filled in by TokenRefresher. @SerializedName fixes
 * the JSON keys as "refreshToken" and "referenceId", and @Expose keeps both fields when Gson is
 * set to serialize only exposed fields.
 */
package com.rp.e_wallet.core.common.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @SerializedName("refreshToken")
    @Expose
    String refreshToken;

    @SerializedName("referenceId")
    @Expose
    String referenceId;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
