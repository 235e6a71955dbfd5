package com.tt.order.faq.data.repository;

import com.google.gson.h_2;

import reactive.Observable2;

import retrofit2.Response;

/**
 * Remote data source for FAQ categories; callers pass only the region.
 */
public interface FAQRepo {

    interface FAQRemoteData {
        Observable2<Response<h_2>> fetchFaqData(String region);
    }
}
