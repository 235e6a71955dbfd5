/*
 * Contract for a remote source that fetches news for a region name as a raw JSON response.
 */
package com.tt.order.news.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;

public interface NewsRepo {
    interface NewsRemoteData{
        Observable<Response<JsonObject>> fetchNews(String regionName);
    }
}
