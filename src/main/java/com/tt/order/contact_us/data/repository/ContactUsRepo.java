/*
 * Defines the remote data contract for contact us, where callers pass only the form or nothing and
 * get the raw Retrofit response stream.
 */
package com.tt.order.contact_us.data.repository;

import com.google.gson.JsonObject;
import com.tt.order.contact_us.data.ContactUsForm;

import io.reactivex.Observable;

import retrofit2.Response;

public interface ContactUsRepo {

    interface ContactUsRemoteData {
        Observable<Response<JsonObject>> setContactUs(ContactUsForm contactUsForm);

        Observable<Response<JsonObject>> getCustomerCareData();
    }

}
