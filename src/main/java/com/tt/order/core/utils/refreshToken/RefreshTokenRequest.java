/*
 * Request body for a token refresh, serialized by Gson under the keys referenceId and
 * refreshToken.
 */
package com.tt.order.core.utils.refreshToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    /**
     * SerializedName fixes each JSON key, and Expose keeps the field when Gson is set to exclude
     * fields without that annotation.
     */
    @SerializedName("referenceId")
    @Expose
    String referenceId;

    @SerializedName("refreshToken")
    @Expose
    String refreshToken;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
