package com.tt.order.news.data.repository;

import com.google.gson.h_2;

import kl.g_2;

import retrofit2.Response;

/**
 * Repository contract for fetching news for a region.
 */
public interface NewsRepo {
    interface NewsRemoteData{
        /**
         * regionName picks which region's press releases are returned.
         */
        g_2<Response<h_2>> fetchNews(String regionName);
    }
}
