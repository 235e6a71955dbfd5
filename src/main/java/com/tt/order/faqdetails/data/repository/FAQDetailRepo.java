package com.tt.order.faqdetails.data.repository;

import com.google.gson.h_2;

import kl.g_2;

import retrofit2.Response;

/**
 * Repository contract for fetching FAQ detail data from a remote source.
 */
public interface FAQDetailRepo {
    interface FAQRemoteData {
        /**
         * Returns the raw HTTP response so callers can inspect status and body themselves.
         */
        g_2<Response<h_2>> getFaqDetails(int id,String langCode);
    }
}
