/*
 * Callback that gets a single connected/disconnected flag whenever connectivity changes.
 */
package com.tt.order.core.network;

public interface ConnectivityReceiverListener {
    void onNetworkConnectionChanged(boolean isConnected);
}
