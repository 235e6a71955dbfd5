/*
 * Contract for a data source that returns the about-us JSON response and takes no parameters.
 */
package com.tt.order.about_us.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;

public interface AboutUsRepo {

    interface AboutUsRemoteData {
        Observable<Response<JsonObject>> getAboutUs();

    }

}
