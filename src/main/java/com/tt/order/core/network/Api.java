/*
 * Declares the Retrofit HTTP endpoints the app calls: order detail, payment initiation, order
 * placement, store and coupon listings, current orders, delivery-address changes, cart updates and
 * token refresh, plus two Google Maps web services. Nearly all methods return RxJava
 * Single<Response<T>>, so a request runs on subscription, and the caller checks the HTTP status
 * itself, because non-2xx codes still arrive as a Response. getDistanceDuration returns a Call
 * instead. Relative paths resolve against the Retrofit base URL; the two absolute Maps URLs ignore
 * it.
 */
package com.tt.order.core.network;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.address.datamodel.DeliveryAddressRequest;
import com.tt.order.core.utils.refreshToken.RefreshTokenRequest;
import com.tt.order.coupon.data.datamodel.CouponDataResponse;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.CartDeliveryModel;
import com.tt.order.payment.datamodel.model.CartInitiateModel;
import com.tt.order.payment.datamodel.model.Payment;
import com.tt.order.payment.datamodel.model.RewardRedemption;
import com.tt.order.payment.datamodel.model.TransactionDetails;

import io.reactivex.Single;

import order.transaction.model.TransactionsResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import location.DirectionsResponse;
import app.store.GeocodeResponse;
import app.store.StoreListResponse;

/**
 * Retrofit service definition. Methods returning Observable are lazy; Call methods run only when
 * executed or enqueued.
 */
public interface Api {

    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Single<Response<GeocodeResponse>> getLocationList(@Query("latlng") String latlng, @Query("sensor") Boolean sensor, @Query("key") String keys);


    /**
     * This endpoint is a plain Call, so nothing is sent until execute() or enqueue() is called on
     * it, and each Call can run only once.
     */
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    Call<DirectionsResponse> getDistanceDuration(@Query("origin") String origin, @Query("destination") String destination, @Query("mode") String mode, @Query("key") String keys);


    /**
     * Paths with a leading slash, such as this one and orderPlace, resolve from the host root and
     * drop any path segment of the base URL. Paths without one, such as initiate, are appended to
     * the base path.
     */
    @POST("/api/ns/order/v4/get")
    Single<Response<TransactionDetails>> viewOrderDetail(@Body RewardRedemption data);

    @POST("api/ns/order/v7/initiate")
    Single<Response<BillDetailsModel>> initiatePayment(@Body CartInitiateModel cartModel);

    @POST("/api/ns/order/v2/place")
    Single<Response<RewardRedemption>> orderPlace(@Body Payment cartModel);

    /**
     * The modifiedTime string is sent as a query parameter; passing null leaves it out of the
     * request.
     */
    @GET("api/ns/store/v1/get")
    Single<Response<StoreListResponse>> getStoreDetail(@Query("modifiedTime") String cartModel);


    @GET("api/ns/store/v1/unsec/get")
    Single<Response<StoreListResponse>> getStoreUnsecDetail(@Query("modifiedTime") String cartModel);


    /**
     * Both getCoupon overloads hit the same endpoint. This one sends no storeId; the next one adds
     * it between modifiedTime and couponStatus.
     */
    @GET("api/ns/coupon/v3/fnbCoupons")
    Single<Response<CouponDataResponse>> getCoupon(@Query("modifiedTime") String couponModel,@Query("couponStatus") String couponStatus);

    @GET("api/ns/coupon/v3/fnbCoupons")
    Single<Response<CouponDataResponse>> getCoupon(@Query("modifiedTime") String couponModel,@Query("storeId") String type,@Query("couponStatus") String couponStatus);


    /**
     * These take the same query parameters as getCoupon, but request the path with the unsec
     * segment.
     */
    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    Single<Response<CouponDataResponse>> getUnsecCoupon(@Query("modifiedTime") String couponModel,@Query("couponStatus") String couponStatus);

    @GET("api/ns/coupon/unsec/v3/fnbCoupons")
    Single<Response<CouponDataResponse>> getUnsecCoupon(@Query("modifiedTime") String couponModel,@Query("storeId") String type,@Query("couponStatus") String couponStatus);



    @GET("api/ns/order/v1/getCurrentOrders")
    Single<Response<TransactionsResponse>> getCurrentOrder();


    /**
     * The Response<String> body needs a converter that can produce a String, registered on the
     * Retrofit instance.
     */
    @POST("api/ns/customer/deliveryAddress/v2/add")
    Single<Response<String>> addDeliveryAddress(@Body Address2 address);

    @POST("api/ns/customer/deliveryAddress/v2/update")
    Single<Response<String>> updateDeliveryAddress(@Body Address2 address);

    @POST("api/ns/customer/deliveryAddress/v1/remove")
    Single<Response<String>> removeDeliveryAddress(@Body DeliveryAddressRequest request);

    @GET("api/ns/customer/deliveryAddress/v2/list")
    Single<Response<AddressListResponse>> getDeliveryAddresses();


    @POST(" api/ns/shoppingCart/unsec/v4/setItems")
    Single<Response<CartModel>> addItemUnsecINCart(@Body CartDeliveryModel cartModel);

    @POST("api/ns/shoppingCart/v6/setItems")
    Single<Response<CartModel>> addItemINCart(@Body CartDeliveryModel cartModel);

    /**
     * The body is serialized from RefreshTokenRequest; the result comes back as a raw String
     * response.
     */
    @POST("api/ns/customer/v1/refreshToken")
    Single<Response<String>> getRefereshToken(@Body RefreshTokenRequest refreshTokenRequest);


}
