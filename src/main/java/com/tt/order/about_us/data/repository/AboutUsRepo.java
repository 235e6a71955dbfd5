package com.tt.order.about_us.data.repository;

import com.google.gson.h_2;

import rx.Observable2;

import retrofit2.Response;

public interface AboutUsRepo {

    interface AboutUsRemoteData {
        /**
         * Takes no arguments, so language, token and region must be supplied by the
         * implementation.
         */
        Observable2<Response<h_2>> getAboutUs();

    }

}
