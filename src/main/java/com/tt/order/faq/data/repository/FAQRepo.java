/*
 * Declares the remote FAQ source, which fetches FAQ data for one region as raw JSON.
 */
package com.tt.order.faq.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;

public interface FAQRepo {

    interface FAQRemoteData {
        Observable<Response<JsonObject>> fetchFaqData(String region);
    }
}
