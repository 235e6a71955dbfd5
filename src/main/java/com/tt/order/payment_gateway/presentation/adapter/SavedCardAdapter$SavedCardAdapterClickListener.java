/*
 * Declares an empty interface with no methods to implement.
 */
package com.tt.order.payment_gateway.presentation.adapter;

public interface SavedCardAdapter$SavedCardAdapterClickListener {
}
