package com.rp.giftcard.core.common.listeners;

import model.result.ParcelablePayload;

/**
 * Common Callback Listener class
 */

public interface CommonCallBackListner {
    /**
     * Single entry point for a finished call; the implementation decides how to read the payload.
     */
    void onResponse(ParcelablePayload payload);
}
