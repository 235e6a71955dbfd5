package com.tt.order.core.utils.callback;

import app.store.GeocodeResponse;

/**
 * Receives the address found for a location and the geocoding reply it came from (null when
 * none was found).
 */
public interface LocationServiceCallback {
    void onResult(String address, GeocodeResponse geocodeResponse);
}
