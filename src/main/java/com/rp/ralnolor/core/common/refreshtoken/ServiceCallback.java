package com.rp.ralnolor.core.common.refreshtoken;

import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Outcome of one refresh-token call: the response, or the error that ended the stream.
 */
public interface ServiceCallback {
    void onSuccess(Response<JsonObject> response);

    void onFailure(Throwable error);
}
