package com.tt.order.core.utils.callback;

import app.pressrelease.PressReleaseResponse;

/**
 * A press-release row was tapped; the screen opens its detail.
 */
public interface NewsItemTapped {
    void onNewsItemTapped(PressReleaseResponse.PressRelease pressReleaseModel);
}
