/*
 * Builds each coupon request for CouponRemoteApi from the app's stored session. Every call sends
 * the language code from LocationHelper and an authorization string made of the stored TOKEN_TYPE,
 * a space, and AUTH_TOKEN. getCoupon alone chooses between two endpoints, depending on whether the
 * user is logged in.
 */
package app.coupon.remote;

import app.context.OrderApplication;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.coupon.data.datasource.remote.CouponRemoteApi;
import com.tt.order.coupon.data.repository.CouponsRepo;
import com.tt.order.order.cart.data.model.ShoppingCart;
import storage.PreferenceStore;

import io.reactivex.Observable;


import retrofit2.Response;

public class CouponRemoteDataSource implements CouponsRepo.CouponRemoteData {

    private CouponRemoteApi couponApi;

    public CouponRemoteDataSource(CouponRemoteApi couponApi) {
        this.couponApi = couponApi;
    }


    @Override
    public Observable<Response<JsonObject>> redeemCoupon(CouponIdRequest couponId) {
        // The header is plain concatenation, so a TOKEN_TYPE of Bearer and a token of abc are sent
        // as "Bearer abc".
        return couponApi.redeemCoupon(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), couponId);
    }

    @Override
    public Observable<Response<JsonObject>> getScannedItems(ShoppingCart shoppingCart) {
        return couponApi.getScannedItems(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), shoppingCart);
    }

    @Override
    public Observable<Response<JsonObject>> getCoupon(String table_id, String cart_id) {
        Observable<Response<JsonObject>> call = null;
        // Boolean.TRUE.equals treats a null login state the same as false, so the unsecured
        // endpoint is used.
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
            call = couponApi.getCoupon(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), table_id, cart_id);
        } else {
            // The logged-out path still builds and sends the same token string as the secured one.
            call = couponApi.getUnsecCoupon(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), table_id, cart_id);
        }
        return call;
    }
}
