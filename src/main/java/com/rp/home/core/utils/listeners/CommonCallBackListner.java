/*
 * Interface for a callback that receives a single Payload result.
 */
package com.rp.home.core.utils.listeners;

import app.state.Payload;

public interface CommonCallBackListner {
    void onResult(Payload pLoad);
}
