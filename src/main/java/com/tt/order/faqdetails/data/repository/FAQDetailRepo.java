/*
 * Contract for a remote source that returns an FAQ entry as a raw JSON response, given its id and
 * language code.
 */
package com.tt.order.faqdetails.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;

public interface FAQDetailRepo {
    interface FAQRemoteData {
        Observable<Response<JsonObject>> getFaqDetails(int id,String langCode);
    }
}
