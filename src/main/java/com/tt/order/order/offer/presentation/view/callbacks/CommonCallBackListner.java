/*
 * Declares an empty interface that has no methods to implement.
 */
package com.tt.order.order.offer.presentation.view.callbacks;

public interface CommonCallBackListner {

}
