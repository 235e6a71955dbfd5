/*
 * Declares the HTTP calls that Retrofit turns into Observables. Each call takes the
 * Accept-Language and Authorization header values as its first two arguments. Every result is a
 * Response wrapping a raw JsonObject, so an HTTP error status arrives as a normal emission that
 * the caller must check. Only transport failures reach onError, and parsing the body is left to
 * the caller.
 */
package com.tt.order.order.past_order.data.datasource.remote;

import com.google.gson.JsonObject;
import com.tt.order.payment.datamodel.model.RewardRedemption;

import io.reactivex.Observable;
import order.transaction.model.FavoriteRequest;
import order.transaction.model.FeedbackRequest;
import order.transaction.model.TransactionIdRequest;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for past orders: the paged list, order detail, reorder, favourites, rating
 * and the order's store.
 */
public interface TransactionRemoteApi {

    @POST("api/ns/order/v1/reorder")
    Observable<Response<JsonObject>> reorder(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body TransactionIdRequest request);

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path in the
     * base URL. Paths without it, like reorder, are appended to the base URL's path.
     */
    @GET("/api/ns/store/v1/getStore")
    Observable<Response<JsonObject>> getStore(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Query("storeOid") int storeOid);

    /**
     * Uses the same query name as getStore, but the id is passed as text and placed in the URL as
     * given.
     */
    @GET("/api/ns/store/unsec/v1/getStore")
    Observable<Response<JsonObject>> getStoreUnsecDetail(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Query("storeOid") String storeOid);

    /**
     * A POST with no body: page, pageSize and searchValue go in the query string. Retrofit leaves
     * a null searchValue out of the URL.
     */
    @POST("api/ns/order/v2/getPastOrders")
    Observable<Response<JsonObject>> pastOrder(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("searchValue") String searchValue);

    @POST("api/ns/order/v1/addFavorites")
    Observable<Response<JsonObject>> addFavorites(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body FavoriteRequest request);

    @POST("/api/ns/order/v1/saveRating")
    Observable<Response<JsonObject>> saveRating(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body FeedbackRequest request);

    @POST("/api/ns/order/v4/get")
    Observable<Response<JsonObject>> viewOrderDetail(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body RewardRedemption request);
}
