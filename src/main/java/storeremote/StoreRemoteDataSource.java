/*
 * Chooses, for each store query, between the secured and the unsec endpoint of StoreRemoteApi by
 * the login flag. Each method has the same shape: check loggedIn, then call the matching member of
 * the pair with identical arguments, the current language code first and the authorization string
 * next. The token is read from PreferenceStore on every call, so a token saved after this object
 * was built is still picked up. The API's Observables are returned as they are, with no mapping or
 * threading added.
 */
package storeremote;

import app.context.OrderApplication;
import app.util.AppUtils;
import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.order.stores.data.datasource.remote.StoreRemoteApi;
import com.tt.order.order.stores.data.repository.StoreRepo;

import io.reactivex.Observable;

import retrofit2.Response;

import storage.PreferenceStore;

/**
 * Store fetches over StoreRemoteApi: the secured endpoint for a logged-in user, the unsec one for a
 * guest, both with the language code and the stored token.
 */
public class StoreRemoteDataSource implements StoreRepo.RemoteStore {
  private StoreRemoteApi remoteApi;

  public StoreRemoteDataSource(StoreRemoteApi storeRemoteApi) {
    this.remoteApi = storeRemoteApi;
  }

  private static boolean loggedIn() {
    // Comparing with TRUE makes a null login flag count as a guest.
    return Boolean.TRUE.equals(AppUtils.isLoggedIn());
  }

  private static String authHeader() {
    PreferenceStore prefs = PreferenceStore.getInstance(OrderApplication.getAppContext());
    // A token type "Bearer" and token "abc" give "Bearer abc". PreferenceStore reads missing keys
    // as empty strings, so a guest with nothing stored sends a single space; the unsec calls
    // receive this header as well.
    return prefs.getString("TOKEN_TYPE") + " " + prefs.getString("AUTH_TOKEN");
  }

  /**
   * The parameter is the modifiedTime of the last stored list.
   */
  @Override
  public Observable<Response<JsonObject>> fetchStoresByCity(String modifiedTime) {
    if (loggedIn()) {
      return remoteApi.getStoreDetail(LocationHelper.INSTANCE.getLanguageCode(), authHeader(), modifiedTime);
    }
    return remoteApi.getStoreUnsecDetail(LocationHelper.INSTANCE.getLanguageCode(), authHeader(), modifiedTime);
  }

  @Override
  public Observable<Response<JsonObject>> fetchStoreAndBrands(double latitude, double longitude, String city, String country, String storeName) {
    if (loggedIn()) {
      return remoteApi.getStoreAndBrandDetails(LocationHelper.INSTANCE.getLanguageCode(), authHeader(), latitude, longitude, city, country);
    }
    return remoteApi.getStoreAndBrandUnsecDetails(LocationHelper.INSTANCE.getLanguageCode(), authHeader(), latitude, longitude, city, country);
  }

  /**
   * Pickup (or curbside) stores changed since modifiedTime; deliveryType goes as a header.
   */
  @Override
  public Observable<Response<JsonObject>> fetchStoresByLocation(String modifiedTime, String deliveryType) {
    if (loggedIn()) {
      return remoteApi.getPickupStoreDetail(LocationHelper.INSTANCE.getLanguageCode(), deliveryType, authHeader(), modifiedTime);
    }
    return remoteApi.getPickupUnsecStore(LocationHelper.INSTANCE.getLanguageCode(), deliveryType, authHeader(), modifiedTime);
  }

  @Override
  public Observable<Response<JsonObject>> fetchStoreById(int storeId) {
    if (loggedIn()) {
      return remoteApi.getStore(LocationHelper.INSTANCE.getLanguageCode(), authHeader(), storeId);
    }
    return remoteApi.getUnsecStore(LocationHelper.INSTANCE.getLanguageCode(), authHeader(), storeId);
  }
}
