/*
 * Declares the Retrofit endpoints the cart and checkout flow calls: delivery addresses and
 * vehicles, store and schedule lookups, cross-sell, item scans, cart updates, payment initiation,
 * order placement and detail, rating, reward unblocking and a reverse-geocode lookup. Each method
 * returns an RxJava Observable that Retrofit builds from the annotations, so no request is sent
 * until something subscribes. Several store, cross-sell and cart calls come in pairs: a secured
 * path and an unsec path with identical parameters, and the caller chooses which one to use.
 * Responses stay as raw Gson trees, so parsing into model classes happens in the caller.
 */
package com.tt.order.order.cart.data.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tt.order.order.cart.data.model.CartItem;
import com.tt.order.order.cart.data.model.ShoppingCart;
import com.tt.order.order.cart.data.model.ScheduleRequest;
import com.tt.order.payment.datamodel.model.CartInitiateModel;
import com.tt.order.payment.datamodel.model.RewardRedemption;

import app.order.model.PaymentReceipt;

import io.reactivex.Observable;

import order.transaction.model.FeedbackRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Response;

/**
 * Wrapping bodies in retrofit2.Response means a non-2xx HTTP status arrives through onNext, with
 * its status code and error body, rather than as onError; only transport or conversion failures
 * reach onError. Paths with a leading slash resolve against the host root and ignore any path part
 * of the base URL, while paths without one are appended to it.
 */
public interface CartRemoteApi {

    /**
     * Takes the Authorization token first and the language second, the reverse of most methods
     * here, so callers must keep the argument order straight.
     */
    @GET("api/ns/customer/deliveryAddress/v2/list")
    Observable<Response<JsonObject>> getDeliveryAddresses(
            @Header("Authorization") String authToken,
            @Header("Accept-Language") String language
    );

    /** The signed-in customer's car plates (UserVehicles), offered by the curbside cart. */
    @GET("api/ns/customer/v1/vehiclePlateNumbers")
    Observable<Response<JsonObject>> getUserVehicles(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken
    );

    @POST("api/ns/order/v7/initiate")
    Observable<Response<JsonObject>> initiatePayment(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body CartInitiateModel cartInitiateModel
    );

    @POST("/api/ns/order/v4/get")
    Observable<Response<JsonObject>> viewOrderDetail(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body RewardRedemption rewardRedemption
    );

    /**
     * Coordinates go out as query text through String.valueOf, so 12.5 becomes latitude=12.5; a
     * null city or country is dropped from the URL rather than sent empty.
     */
    @GET("api/ns/store/v4/get")
    Observable<Response<JsonObject>> getStoreAndBrandDetails(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("searchAddCity") String searchAddCity,
            @Query("searchAddCountry") String searchAddCountry
    );

    /**
     * Same query as getStoreAndBrandDetails against the unsec path; it still takes an
     * Authorization value, and Retrofit leaves that header out when the value is null.
     */
    @GET("api/ns/store/unsec/v4/get")
    Observable<Response<JsonObject>> getStoreAndBrandUnsecDetails(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("searchAddCity") String searchAddCity,
            @Query("searchAddCountry") String searchAddCountry
    );

    /**
     * Sends the token under an AUTH_TOKEN header rather than Authorization, as do the three store
     * calls after it.
     */
    @POST("/api/ns/store/v1/getStoreTiming")
    Observable<Response<JsonObject>> getScheduleTimings(
            @Header("Accept-Language") String language,
            @Header("AUTH_TOKEN") String authToken,
            @Body ScheduleRequest scheduleRequest
    );

    @POST("/api/ns/store/v1/unsec/getStoreTiming")
    Observable<Response<JsonObject>> getScheduleTimingsUnsec(
            @Header("Accept-Language") String language,
            @Header("AUTH_TOKEN") String authToken,
            @Body ScheduleRequest scheduleRequest
    );

    /**
     * storeOid is an int here, while the cross-sell calls take it as a String; both become the
     * same query text, so 42 becomes storeOid=42.
     */
    @GET("/api/ns/store/v1/getStore")
    Observable<Response<JsonObject>> getStore(
            @Header("Accept-Language") String language,
            @Header("AUTH_TOKEN") String authToken,
            @Query("storeOid") int storeOid
    );

    @GET("/api/ns/store/unsec/v1/getStore")
    Observable<Response<JsonObject>> getUnsecStore(
            @Header("Accept-Language") String language,
            @Header("AUTH_TOKEN") String authToken,
            @Query("storeOid") int storeOid
    );

    /**
     * The body here is JsonArray, not the JsonObject used by the other calls, so responses from the two
     * cross-sell calls are parsed as a different element type.
     */
    @GET("api/ns/product/v1/getCrossSell")
    Observable<Response<JsonArray>> fetchCrossSellItem(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Query("storeOid") String storeOid,
            @Query("productOid") String productOid
    );

    /**
     * Unsec counterpart of fetchCrossSellItem with the same query pair; a null productOid is left
     * out of the URL.
     */
    @GET("api/ns/product/unsec/v1/getCrossSell")
    Observable<Response<JsonArray>> fetchCrossSellUnsecItem(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Query("storeOid") String storeOid,
            @Query("productOid") String productOid
    );

    @POST("api/ns/shoppingCart/v3/itemScan")
    Observable<Response<JsonObject>> getScannedItems(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body ShoppingCart itemScanRequest
    );
    /**
     * Takes no parameters, so it sends no language or authorization header of its own and has no
     * query or body.
     */
    @GET("api/ns/order/v1/getCurrentOrders")
    Observable<Response<JsonObject>> getCurrentOrder();
    /**
     * Posts the whole CartItem, including its line items, store, delivery type, coupon and
     * coordinates, as the request body that sets the cart contents.
     */
    @POST("api/ns/shoppingCart/v6/setItems")
    Observable<Response<JsonObject>> addItemINCart(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body CartItem cartItem
    );

    @POST(" api/ns/shoppingCart/unsec/v4/setItems")
    Observable<Response<JsonObject>> addItemUnsecINCart(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body CartItem cartItem
    );

    @POST("/api/ns/order/v2/place")
    public Observable<Response<JsonObject>> orderPlace(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body PaymentReceipt receiptRequestModel
    );

    /**
     * The absolute URL overrides the Retrofit base URL, so this call goes to the Google geocoding
     * service instead of the backend. latlng is the comma-joined pair, such as "12.9,77.6", and a
     * null sensor is omitted from the query.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    public Observable<Response<JsonObject>> getLocationList(
            @Query("latlng") String latlng,
             @Query("sensor") Boolean sensor,
            @Query("key") String key
    );

    @POST("/api/ns/order/v1/saveRating")
    Observable<Response<JsonObject>> saveRating(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authToken,
            @Body FeedbackRequest req);

    /**
     * Carries only the language header and has no body.
     */
    @POST("api/ns/order/v1/unblockRewards")
    Observable<Response<JsonObject>> unBlockRewardApi(
            @Header("Accept-Language") String language);
}
