/*
 * Fetches offers and coupon details and redeems coupons through the injected remote API, adding
 * the current language code and, where used, an authorization header built from two stored
 * preference values. Offer and coupon-detail lookups choose between two endpoints by login state,
 * while redemption always uses the single authorized call. Every method returns the API's
 * observable response without transforming it.
 */
package app.offers.data;

import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.order.offer.data.datasource.remote.OfferRemoteApi;
import com.tt.order.order.offer.data.repository.OffersRepo;

import io.reactivex.Observable;

import storage.PreferenceStore;

import retrofit2.Response;

import app.context.OrderApplication;

public class OffersRemoteDataSource implements OffersRepo.RemoteOfferData {

    private OfferRemoteApi remoteApi;

    public OffersRemoteDataSource(OfferRemoteApi offerRemoteApi) {
        this.remoteApi = offerRemoteApi;
    }

    @Override
    public Observable<Response<JsonObject>> getOffers(String storeOid, String brandCode, String saleType, String type) {

        // Only an exact TRUE counts as logged in, so a null or false result falls through to the
        // guest call, which sends no authorization header.
        if(Boolean.TRUE.equals(AppUtils.isLoggedIn())){
            return remoteApi.getOffers(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " "
                            + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"),
                    saleType, type, storeOid, brandCode);
        }else {
            return remoteApi.getGuestOffers(LocationHelper.INSTANCE.getLanguageCode(),
                    saleType, type, storeOid, brandCode);
        }
    }

    @Override
    public Observable<Response<JsonObject>> getCouponDetail(String id) {
        // The same login test picks the endpoint here, but both branches send the language code
        // and the stored authorization header; only the called method differs.
        if(Boolean.TRUE.equals(AppUtils.isLoggedIn())){
            return remoteApi.getCouponDetail(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " "
                            + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), id);
        }else {
            return remoteApi.getUnsecCouponDetail(LocationHelper.INSTANCE.getLanguageCode(),
                    PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " "
                            + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), id);
        }
    }

    @Override
    public Observable<Response<JsonObject>> redeemCoupon(CouponIdRequest couponId) {
        // There is no login check here: the header is built from whatever the preferences hold
        // when the call is made.
        return remoteApi.redeemCoupon(LocationHelper.INSTANCE.getLanguageCode(),
                PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " "
                    + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), couponId);
    }
}
