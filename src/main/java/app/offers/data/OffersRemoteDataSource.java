package app.offers.data;

import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.h_2;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.order.offer.data.datasource.remote.OfferRemoteApi;
import com.tt.order.order.offer.data.repository.OffersRepo;

import reactive.Observable;

import preferences.PreferenceStore;

import retrofit2.o_2;

import app.context.OrderApplication;

public class OffersRemoteDataSource implements OffersRepo.RemoteOfferData {

    private OfferRemoteApi remoteApi;

    public OffersRemoteDataSource(OfferRemoteApi offerRemoteApi) {
        this.remoteApi = offerRemoteApi;
    }

    @Override
    public Observable<o_2<h_2>> getOffers(String storeOid, String brandCode, String saleType, String type) {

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
    public Observable<o_2<h_2>> getCouponDetail(String id) {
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
    public Observable<o_2<h_2>> redeemCoupon(CouponIdRequest couponId) {
        return remoteApi.redeemCoupon(LocationHelper.INSTANCE.getLanguageCode(),
                PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " "
                    + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), couponId);
    }
}
