/*
 * Declares an empty callback type with no methods.
 */
package com.tt.order.order.menu.presentation.view.callbacks;

public interface DistanceMatrixServiceCallback {
}
