package com.tt.order.core.utils.callback;

import retrofit2.Response;

/**
 * Receives the plain-text Retrofit response of an address or token call, or the error that ended
 * it.
 */
public interface ServiceCallbackWithString {
    void onResponse(Response<String> response);

    void onFailure(Throwable error);
}
