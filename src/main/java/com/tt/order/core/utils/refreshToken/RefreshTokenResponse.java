package com.tt.order.core.utils.refreshToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST api/ns/customer/v1/refreshToken: the renewed tokens, named as the sign-in
 * response (SetPinRes) names them. Every TokenRefresher reads it with Gson.
 */
public class RefreshTokenResponse {

    @SerializedName("access_token")
    @Expose
    String accessToken;

    @SerializedName("refresh_token")
    @Expose
    String refreshToken;

    @SerializedName("id_token")
    @Expose
    String idToken;

    @SerializedName("token_type")
    @Expose
    String tokenType;

    @SerializedName("expires_in")
    @Expose
    int expiresIn;

    @SerializedName("scope")
    @Expose
    String scope;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getScope() {
        return scope;
    }
}
