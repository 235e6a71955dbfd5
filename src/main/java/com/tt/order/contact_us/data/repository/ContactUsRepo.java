package com.tt.order.contact_us.data.repository;

import com.google.gson.h_2;
import com.tt.order.contact_us.data.ContactUsForm;

import reactive.Observable;

import retrofit2.Response;

public interface ContactUsRepo {

    /**
     * Data-source contract for contact-us; language and authorization headers are supplied by the
     * implementation, not by callers.
     */
    interface ContactUsRemoteData {
        Observable<Response<h_2>> setContactUs(ContactUsForm contactUsForm);

        Observable<Response<h_2>> getCustomerCareData();
    }

}
