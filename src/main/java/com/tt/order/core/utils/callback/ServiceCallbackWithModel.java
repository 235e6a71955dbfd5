package com.tt.order.core.utils.callback;

import retrofit2.Response;

/**
 * Receives the Retrofit response of an order-module call (directions, geocoding, current orders,
 * addresses, cart) or the error that ended it. An implementer that does not override onFailure
 * ignores the error.
 */
public interface ServiceCallbackWithModel {
    void onSuccess(Response<?> response);

    default void onFailure(Throwable error) {
    }
}
