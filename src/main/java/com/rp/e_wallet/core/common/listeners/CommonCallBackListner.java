/*
 * Single-method listener that receives a Payload response from its caller.
 */
package com.rp.e_wallet.core.common.listeners;

import app.ui.state.Payload;

public interface CommonCallBackListner {
    void onTokenResponse(Payload response);
}
