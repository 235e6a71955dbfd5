/*
 * Single-method callback that hands the caller an untyped response object.
 */
package com.tt.order.order.cart.data.repository;

public interface CartHandlerInterface {
    void onResult(Object response);
}
