/*
 * Chooses, for each of three remote requests, between a secured and an unsecured endpoint of the
 * injected API, depending on whether AppUtils reports a logged-in user. Every call sends the
 * current language code from LocationHelper and an authorization value built from two stored
 * preference strings joined by a space. Results come back as Retrofit responses with raw JSON
 * bodies inside an RxJava Observable, and callers parse them. The API reference is the only state
 * kept.
 */
package app.menu.remote;

import app.context.OrderApplication;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.JsonElement;
import com.tt.order.order.menu.data.datasource.remote.MenuRemoteApi;
import com.tt.order.order.menu.data.repository.MenuRepo;

import io.reactivex.Observable;

import storage.PreferenceStore;

import retrofit2.Response;

public class MenuRemoteDataSource implements MenuRepo.RemoteMenuData {
  /**
   * API that all three fetch methods delegate to, set once by the constructor.
   */
  private MenuRemoteApi remoteApi;


  public MenuRemoteDataSource(MenuRemoteApi menuRemoteApi) {
    this.remoteApi = menuRemoteApi;
  }

  @Override
  public Observable<Response<JsonElement>> fetchNearbyStores(double latitude, double longitude, int distance, String storeTypeId, String storeSortId) {

    // Boolean.TRUE.equals treats a null login flag as logged out, so a null result selects the
    // unsecured endpoint instead of failing on unboxing.
    if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
      // The header value is the stored token type, one space, then the stored token; for example,
      // type "T" and token "X" give "T X".
      return remoteApi.getStoreAndBrandDetails(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), latitude, longitude, storeTypeId, storeSortId);
    } else {
      // Logged-out calls send the same language and header values; only the endpoint differs.
      return remoteApi.getStoreAndBrandUnSecDetails(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(null).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), latitude, longitude, storeTypeId, storeSortId);
    }
  }

  @Override
  public Observable<Response<JsonElement>> fetchMenuItems(String lattitude, String longitude, String menuId, String distance) {
    if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
      // menuId and distance are forwarded, followed by a fixed single-space string and the
      // longitude.
      return remoteApi.getMenus(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), menuId, distance, " ", longitude);
    } else {
      return remoteApi.getUnsecMenus(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), menuId, distance, " ", longitude);
    }
  }

  @Override
  public Observable<Response<JsonElement>> fetchCategories(String latitude, String longitude) {
    // Requests the coupon endpoints with the latitude and longitude strings, using the same
    // login-based choice as the other methods.
    if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {
      return remoteApi.getCoupon(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), latitude, longitude);
    } else {
      return remoteApi.getUnsecCoupon(LocationHelper.INSTANCE.getLanguageCode(), PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("TOKEN_TYPE") + " " + PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), latitude, longitude);
    }
  }

}
