/*
 * Declares the terms data contract. TNCRemoteData fetches terms for a JSON body and a currency
 * string and returns the raw HTTP response.
 */
package com.tt.order.terms_condition.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;

public interface TermsandConidtionRepo {

    interface TNCRemoteData{

        Observable<Response<JsonObject>> getTncData(final JsonObject jsonObject,String currency);
    }
}
