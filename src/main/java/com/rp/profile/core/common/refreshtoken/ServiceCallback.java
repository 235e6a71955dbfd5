package com.rp.profile.core.common.refreshtoken;

import com.google.gson.h_2;

import retrofit2.o_2;

public interface ServiceCallback {
    /**
     * Receives the wrapped response as it stands; callers must check its status themselves.
     */
    void onResponse(o_2<h_2> responseRes);

    /**
     * Receives failures as Throwable, so both network and parsing errors arrive here.
     */
    void onFailure(Throwable apiError);
}
