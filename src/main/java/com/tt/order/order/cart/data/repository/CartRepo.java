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

import app.order.model.PaymentReceipt;

import retrofit2.Response;

import app.store.StoreInfo;

/**
 * Splits cart access into a remote source and a local database source.
 */
public interface CartRepo {
    /**
     * Each call returns the raw response wrapped in Response, so callers check success themselves
     * before reading the body.
     */
    interface CartRemoteData {
        Observable<Response<JsonObject>> applyCoupon(PaymentReceipt coupon);

        Observable<Response<JsonObject>> viewOrderDetail(RewardRedemption vendorId);


        Observable<Response<JsonObject>> updateOrderNote(ScheduleRequest vendorId);

        Observable<Response<JsonObject>> addToCart(FeedbackRequest itemRequest);

        Observable<Response<JsonObject>> addItemToCart(CartItem item);

        Observable<Response<JsonObject>> getDeliveryAddresses();


        /**
         * Coordinates are passed as raw doubles; ln, id and lang go to the request unchanged.
         */
        Observable<Response<JsonObject>> getCartForLocation(double lat, double lon, int ln, String id, String lang);

        /**
         * Unlike the other calls, this one carries an e_2 body rather than JsonObject.
         */
        Observable<Response<com.google.gson.JsonArray>> validateCoupon(String apiToken, String st);

        Observable<Response<JsonObject>> updateCartItem(ShoppingCart item);

        Observable<Response<JsonObject>> getStoreList(int id);

        Observable<Response<JsonObject>> clearCart();

        Observable<Response<JsonObject>> initiatePayment(CartInitiateModel initiateModel);
    }

    interface CartDbData {
        @Insert
        Observable<Boolean> saveCart(CartModel cart);

        @Insert
        Observable<ShoppingCartItemModel> getCartItem();

        @Insert
        Observable<StoreInfo> loadCartDetails(int cartId);

        @Insert
        Observable<Address2> loadCartItem(int id);


        @Insert
        Observable<Boolean> saveCartItems(List<ShoppingCartItemModel> cartItems);

        /**
         * This and the other void members return nothing, so callers get no signal of success or
         * failure.
         */
        @Insert
        void deleteCartItemById(String itemId);

        @Insert
        void deleteCartNote(String itemId);

        @Insert
        Observable<Address2> addCartItem(ShoppingCartItemModel itemList);

        @Insert
        Observable<List<Address2>> getCartItemHistory();

        @Insert
        Observable<Boolean> saveCoupon(AddressListResponse coupon);

        @Insert
        void updateCart(Address2 updatedCart);

        @Insert
        Observable<String> getCartId();

        @Insert
        Observable<String> getCartToken();

        @Insert
        Observable<Boolean> saveNote(String data);

        /**
         * Emits whether a cart is stored locally.
         */
        @Insert
        Observable<Boolean> hasCart();

        @Insert
        Observable<List<ShoppingCartItemModel>> getCartItems();
    }
}
