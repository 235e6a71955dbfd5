/*
 * Receives the outcome of a Retrofit call: the JSON response on success, or the Throwable on
 * failure.
 */
package com.rp.e_wallet.core.common.listeners;

import com.google.gson.JsonElement;

import retrofit2.Response;

public interface ServiceCallback {
    void onSuccess(Response<JsonElement> response);
    void onError(Throwable error);
}
