/*
 * Remote data source for order transactions that forwards each request to the injected API. Every
 * call sends the current language code and an authorization header made from the stored TOKEN_TYPE
 * and AUTH_TOKEN values joined by one space. Each method returns the API's Observable of the raw
 * JSON response unchanged, so the request runs only when a caller subscribes and error handling
 * stays with that caller.
 */
package transaction;

import app.util.AppUtils;
import app.util.LocationHelper;

import app.context.OrderApplication;

import com.google.gson.JsonObject;
import com.tt.order.order.past_order.data.datasource.remote.TransactionRemoteApi;
import com.tt.order.order.past_order.data.repository.TransactionRepo;
import com.tt.order.payment.datamodel.model.RewardRedemption;

import io.reactivex.Observable;

import order.transaction.model.FavoriteRequest;
import order.transaction.model.FeedbackRequest;
import order.transaction.model.Transaction;
import order.transaction.model.TransactionIdRequest;

import storage.PreferenceStore;

import retrofit2.Response;

public class TransactionRemoteDataImpl implements TransactionRepo.TransactionRemoteData {
    private TransactionRemoteApi api;

    public TransactionRemoteDataImpl(TransactionRemoteApi api) {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> reorder(TransactionIdRequest transactionIdRequest) {
        // The header is built as type, space, token; for example, a type of Bearer and a token of
        // abc give "Bearer abc".
        return api.reorder(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("AUTH_TOKEN"),
                transactionIdRequest);
    }

    @Override
    public Observable<Response<JsonObject>> getStore(String storeID, int geofenceStoreId) {
        // Boolean.TRUE.equals treats a null login state as logged out. A logged-in user's store is
        // fetched by the integer geofence id; otherwise the unsecured call uses the string
        // storeID.
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn()))
            return api.getStore(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("AUTH_TOKEN"),geofenceStoreId);
        else
            return api.getStoreUnsecDetail(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("AUTH_TOKEN"),storeID);
    }

    @Override
    public Observable<Response<JsonObject>> getStoreDetail(Transaction transaction, String geofenceStoreId) {
        // The transaction's points earned and quantity are passed as the pastOrder arguments
        // together with the geofence store id.
        return api.pastOrder(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("AUTH_TOKEN"),
                transaction.getPointsEarned(),transaction.getQuantity(), geofenceStoreId);
    }

    @Override
    public Observable<Response<JsonObject>> addFavorites(FavoriteRequest favoriteRequest) {
        // The favorite request body is forwarded as given, with the same language and
        // authorization values as the other calls.
        return api.addFavorites(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("AUTH_TOKEN")
                , favoriteRequest);
    }

    @Override
    public Observable<Response<JsonObject>> saveRating(FeedbackRequest feedbackRequest) {
        // Sends the feedback request unchanged with the same authorization header.
        return api.saveRating(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("AUTH_TOKEN"),
                feedbackRequest);
    }

    @Override
    public Observable<Response<JsonObject>> viewOrderDetail(RewardRedemption rewardRedemption) {
        // The reward redemption object is sent as the request body for the order detail lookup.
        return api.viewOrderDetail(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance((OrderApplication.getAppContext())).getString("AUTH_TOKEN"),
                rewardRedemption);
    }
}
