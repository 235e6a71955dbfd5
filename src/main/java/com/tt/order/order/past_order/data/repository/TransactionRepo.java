/*
 * Splits past-order data access into two parts. The remote side returns raw HTTP responses, and
 * the database side makes synchronous calls over the stored order stores.
 */
package com.tt.order.order.past_order.data.repository;

import com.google.gson.JsonObject;
import com.tt.order.payment.datamodel.model.RewardRedemption;

import app.store.StoreInfo;
import io.reactivex.Observable;
import order.transaction.model.FavoriteRequest;
import order.transaction.model.FeedbackRequest;
import order.transaction.model.Transaction;
import order.transaction.model.TransactionIdRequest;
import retrofit2.Response;

/**
 * Repository contract for past orders: remote calls and the locally kept order stores.
 */
public interface TransactionRepo {

    /**
     * Unlike TransactionRemoteApi, these methods take no language or token, so implementations
     * must supply both headers.
     */
    interface TransactionRemoteData {
        Observable<Response<JsonObject>> reorder(TransactionIdRequest transactionIdRequest);

        Observable<Response<JsonObject>> getStore(String storeID, int geofenceStoreId);

        Observable<Response<JsonObject>> getStoreDetail(Transaction transaction, String geofenceStoreId);

        Observable<Response<JsonObject>> addFavorites(FavoriteRequest favoriteRequest);

        Observable<Response<JsonObject>> saveRating(FeedbackRequest feedbackRequest);

        Observable<Response<JsonObject>> viewOrderDetail(RewardRedemption rewardRedemption);
    }

    /**
     * Takes only an order id, while PastOrderDao's queries also need a locale, so the
     * implementation must supply the locale.
     */
    interface TransactionDbData {
        void deleteOrder(int orderId);

        int getOrderCount(int orderId);

        int getOrderStatus(int orderId);

        void insertOrder(StoreInfo storeInfo);

        void updateOrder(StoreInfo storeInfo);
    }
}
