/*
 * Contract for a remote source that emits the favorites list as a raw JSON response and takes no
 * arguments.
 */
package com.tt.order.favorities.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;

public interface FavortiesRepo {
    interface FavortiesRemoteData{
        Observable<Response<JsonObject>> fetchFavorites();
    }
}
