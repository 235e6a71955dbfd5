/*
 * Implements the cart repository's remote contract by forwarding each call to CartRemoteApi with a
 * language code from LocationHelper and an authorization value read from PreferenceStore. Several
 * methods check AppUtils.isLoggedIn and choose between a secured and an unsecured endpoint,
 * passing the same arguments to both. Most calls send the stored token type, a space and the auth
 * token. getStoreList, applyCoupon, updateOrderNote and validateCoupon send the auth token alone,
 * and clearCart sends no token. Every method returns the API's Observable unchanged, so
 * subscribing, scheduling and error handling belong to the caller.
 */
package app.order;

import app.context.OrderApplication;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tt.order.order.cart.data.datasource.remote.CartRemoteApi;
import com.tt.order.order.cart.data.model.CartItem;
import com.tt.order.order.cart.data.model.ScheduleRequest;
import com.tt.order.order.cart.data.model.ShoppingCart;
import com.tt.order.order.cart.data.repository.CartRepo;
import com.tt.order.payment.datamodel.model.CartInitiateModel;
import com.tt.order.payment.datamodel.model.RewardRedemption;

import app.order.model.PaymentReceipt;

import order.transaction.model.FeedbackRequest;

import storage.PreferenceStore;

import io.reactivex.Observable;

import retrofit2.Response;

public class CartRemoteDataSource implements CartRepo.CartRemoteData {

        private CartRemoteApi api;

        /**
         * The API instance is supplied once here and used for every request.
         */
        public CartRemoteDataSource(CartRemoteApi api) {
            this.api = api;
        }
        @Override
        public Observable<Response<JsonObject>> getCartForLocation(double latitude, double longitude, int page, String queryParam1, String queryParam2) {

            Observable<Response<JsonObject>> apiCall;
            // Boolean.TRUE.equals treats a null login state as logged out, which selects the
            // unsecured endpoint.
            if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                // The authorization value joins token type and token with one space: with type "T"
                // and token "abc" it is "T abc". Latitude, longitude and both query parameters are
                // forwarded in order.
                apiCall = api.getStoreAndBrandDetails(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        latitude, longitude, queryParam1, queryParam2
                );
            } else {
                // Guests get the unsecured endpoint but still send the same composed token value.
                apiCall = api.getStoreAndBrandUnsecDetails(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        latitude, longitude, queryParam1, queryParam2
                );
            }

            // The branches only choose which API method builds the call; nothing is sent until the
            // caller subscribes.
            return apiCall;
        }

        @Override
        public Observable<Response<JsonObject>> getStoreList(int storeId) {

            Observable<Response<JsonObject>> apiCall;

            if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                // Here the auth token is passed alone, without the token type prefix used by
                // getCartForLocation.
                apiCall = api.getStore(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        storeId
                );
            } else {
                // The guest branch sends the same bare token and store id.
                apiCall = api.getUnsecStore(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        storeId
                );
            }

            return apiCall;
        }

        @Override
        public Observable<Response<JsonObject>> updateCartItem(ShoppingCart body) {
            // No login branch: this always calls getScannedItems with the prefixed token and the
            // cart body.
            return api.getScannedItems(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                    body
            );
        }

        @Override
        public Observable<Response<JsonObject>> applyCoupon(PaymentReceipt body) {
            // Forwards to orderPlace with the bare auth token and no login branch.
            return api.orderPlace(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                    body
            );
        }

        @Override
        public Observable<Response<JsonObject>> addToCart(FeedbackRequest body) {
            // Forwards to saveRating; both preference reads here go through the app context.
            return api.saveRating(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                    body
            );
        }

        @Override
        public Observable<Response<JsonObject>> clearCart() {
            // Only the language code is sent; no authorization value goes to unBlockRewardApi.
            return api.unBlockRewardApi(
                    LocationHelper.INSTANCE.getLanguageCode()
            );
        }

        @Override
        public Observable<Response<JsonObject>> addItemToCart(CartItem body) {

            Observable<Response<JsonObject>> apiCall;

            // Same login split as getCartForLocation, with both branches sending the prefixed
            // token and the cart item.
            if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                apiCall = api.addItemINCart(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        body
                );
            } else {
                // Guests reach addItemUnsecINCart with identical arguments.
                apiCall = api.addItemUnsecINCart(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        body
                );
            }
            return apiCall;
        }

        @Override
        public Observable<Response<JsonObject>> getUserVehicles() {
            // Language code comes first and the prefixed token second, with no request body.
            return api.getUserVehicles(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"));
        }

        @Override
        public Observable<Response<JsonObject>> getDeliveryAddresses() {
            // The prefixed token is passed first and the language code second, the reverse of the
            // other calls in this class.
            return api.getDeliveryAddresses(
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                    LocationHelper.INSTANCE.getLanguageCode()
            );
        }

        @Override
        public Observable<Response<JsonObject>> updateOrderNote(ScheduleRequest body) {
            Observable<Response<JsonObject>> apiCall;

            // Both schedule endpoints receive the bare auth token and the ScheduleRequest body.
            if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                // Use secured API call
                apiCall = api.getScheduleTimings(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        body
                );
            } else {
                // Use unsecured API call
                apiCall = api.getScheduleTimingsUnsec(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        body
                );
            }
            return apiCall;
        }

        @Override
        public Observable<Response<JsonArray>> validateCoupon(String couponCode, String cartSessionOid) {
            // This is the only method here whose response is a JsonArray.
            Observable<Response<JsonArray>> apiCall;
            // Use secured API call
            if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
                // For both endpoints the coupon code and cart session id follow the language code
                // and bare auth token, in that order.
                apiCall = api.fetchCrossSellItem(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        couponCode,
                        cartSessionOid
                );
            } else {
                // Use unsecured API call
                apiCall = api.fetchCrossSellUnsecItem(
                        LocationHelper.INSTANCE.getLanguageCode(),
                        PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                        couponCode,
                        cartSessionOid
                );
            }

            return apiCall;
        }

        @Override
        public Observable<Response<JsonObject>> initiatePayment(CartInitiateModel body) {
            // No login branch: payment initiation always sends the prefixed token.
            return api.initiatePayment(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                    body
            );
        }

        @Override
        public Observable<Response<JsonObject>> viewOrderDetail(RewardRedemption body) {
            // Same pattern as initiatePayment, sending the RewardRedemption body with the prefixed
            // token.
            return api.viewOrderDetail(
                    LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                    body
            );
        }
    }
