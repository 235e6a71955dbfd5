package com.tt.order.favorities.data.repository;

import com.google.gson.h_2;

import kl.g_2;

import retrofit2.Response;

/**
 * Repository contract for reading favorites from a remote source.
 */
public interface FavortiesRepo {
    interface FavortiesRemoteData{
        /**
         * Takes no arguments, so token and language must come from the implementation.
         */
        g_2<Response<h_2>> fetchFavorites();
    }
}
