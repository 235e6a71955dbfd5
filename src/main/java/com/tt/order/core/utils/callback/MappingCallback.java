package com.tt.order.core.utils.callback;

/**
 * Gets a response body before the response is handed on, so the caller can map or store it.
 */
public interface MappingCallback {
    void map(Object body);
}
