/*
 * Declares a callback pair that receives either a Retrofit JsonObject response or a failure
 * Throwable.
 */
package com.rp.profile.core.common.refreshtoken;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface ServiceCallback {
    void onResponse(Response<JsonObject> responseRes);

    void onFailure(Throwable apiError);
}
