/*
 * Declares the cart data contract as two nested interfaces, one for server calls and one for
 * on-device storage. Server methods return Observables of retrofit Response values, so HTTP status
 * and body arrive together and nothing is parsed into model types here. Storage reads return
 * RxJava Singles, while storage writes return nothing. No implementation, threading or call order
 * is fixed by these declarations; implementers decide how the two sides are combined.
 */
package com.tt.order.order.cart.data.repository;

import androidx.room.Insert;

import com.google.gson.JsonObject;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.order.cart.data.model.CartItem;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ScheduleRequest;
import com.tt.order.order.cart.data.model.ShoppingCart;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.payment.datamodel.model.CartInitiateModel;
import com.tt.order.payment.datamodel.model.RewardRedemption;

import order.transaction.model.FeedbackRequest;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.order.model.PaymentReceipt;

import retrofit2.Response;

import app.store.StoreInfo;

public interface CartRepo {
    /**
     * Each call returns the raw response wrapped in Response, so callers check success themselves
     * before reading the body.
     */
    interface CartRemoteData {
        Observable<Response<JsonObject>> applyCoupon(PaymentReceipt coupon);

        Observable<Response<JsonObject>> viewOrderDetail(RewardRedemption vendorId);

        Observable<Response<JsonObject>> getUserVehicles();


        Observable<Response<JsonObject>> updateOrderNote(ScheduleRequest vendorId);

        /**
         * addToCart and addItemToCart differ only in request type, FeedbackRequest versus
         * CartItem, so callers pick by the object they hold.
         */
        Observable<Response<JsonObject>> addToCart(FeedbackRequest itemRequest);

        Observable<Response<JsonObject>> addItemToCart(CartItem item);

        Observable<Response<JsonObject>> getDeliveryAddresses();


        /**
         * The two doubles are coordinates; ln, id and lang follow in that order and are forwarded
         * as given, so argument order must match the implementation.
         */
        Observable<Response<JsonObject>> getCartForLocation(double lat, double lon, int ln, String id, String lang);

        /**
         * Unlike the other calls, this one carries a JsonArray body rather than JsonObject.
         */
        Observable<Response<com.google.gson.JsonArray>> validateCoupon(String apiToken, String st);

        Observable<Response<JsonObject>> updateCartItem(ShoppingCart item);

        Observable<Response<JsonObject>> getStoreList(int id);

        Observable<Response<JsonObject>> clearCart();

        Observable<Response<JsonObject>> initiatePayment(CartInitiateModel initiateModel);
    }

    /**
     * Each read returns a Single that emits one value or an error. The three void methods,
     * saveNote, saveNavigationSource and saveAddress, return nothing, so a caller cannot observe
     * their completion or failure through this contract.
     */
    interface CartDbData {
        @Insert
        Single<Boolean> saveCart(CartModel cart);

        @Insert
        Single<ShoppingCartItemModel> getFirstCartItem();

        @Insert
        Single<StoreInfo> getCartInfo(int cartId);

        @Insert
        Single<Address2> getAddressById(int id);


        @Insert
        Single<Boolean> isCartAvailable(List<ShoppingCartItemModel> cartItems);

        @Insert
        void saveNote(String itemId);

        @Insert
        void saveNavigationSource(String itemId);

        @Insert
        Single<Address2> getItemAddress(ShoppingCartItemModel itemList);

        @Insert
        Single<List<Address2>> getAddresses();

        @Insert
        Single<Boolean> checkDelivery(AddressListResponse coupon);

        @Insert
        void saveAddress(Address2 updatedCart);

        @Insert
        Single<String> getCartId();

        @Insert
        Single<String> getCartToken();

        /**
         * Emits the cart's note (what saveNote wrote), empty when there is none.
         */
        @Insert
        Single<String> getNote();

        @Insert
        Single<Boolean> isItemInCart(String data);

        @Insert
        Single<Boolean> isCartEmpty();

        @Insert
        Single<List<ShoppingCartItemModel>> getCartItems();
    }
}
