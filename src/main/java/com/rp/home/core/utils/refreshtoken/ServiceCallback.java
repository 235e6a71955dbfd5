/*
 * Splits a Retrofit call's outcome into a raw JSON response or a thrown error.
 */
package com.rp.home.core.utils.refreshtoken;

import com.google.gson.JsonElement;

import retrofit2.Response;

public interface ServiceCallback {
    void onSuccess(Response<JsonElement> response);
    void onFailure(Throwable throwable);
}
