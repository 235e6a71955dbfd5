package app.storedata;

import app.context.OrderApplication;
import app.order2.ApiResult;
import app.order2.NetworkChecker;
import app.store.StoreAvailability;
import app.store.StoreListResponse;
import app.store.repo.StoreRemoteRepo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.order.stores.data.repository.StoreRepo.RemoteStore;
import com.tt.order.order.stores.data.repository.StoreRepo.StoreDbData;

import java.net.HttpURLConnection;

import io.reactivex.Observable;

import retrofit2.Response;

import storage.PreferenceStore;

/**
 * Remote store fetches for the store list, the store detail and the delivery location gate, each
 * HTTP response turned into an ApiResult that carries the parsed model on success.
 */
public class NearbyRepository extends StoreRemoteRepo {

  private final RemoteStore stores;
  private final Gson parser = new Gson();

  public NearbyRepository(StoreDbData storeDb, RemoteStore remoteStore) {
    super(storeDb, remoteStore);
    this.stores = remoteStore;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private ApiResult toResult(Response<JsonObject> response, Class<?> model) {
    if (response == null) {
      return genericError();
    }
    switch (response.code()) {
      case HttpURLConnection.HTTP_OK:
        return ApiResult.success(parser.fromJson(response.body(), model));
      case HttpURLConnection.HTTP_BAD_REQUEST:
        return parseError((Response) response);
      case HttpURLConnection.HTTP_UNAUTHORIZED:
        return unauthorized();
      default:
        return genericError();
    }
  }

  public Observable<Boolean> checkConnection() {
    return NetworkChecker.checkConnection();
  }

  public Observable<Boolean> checkInternet() {
    return NetworkChecker.checkConnection();
  }

  /**
   * Stores changed since modifiedTime (the stamp of the last saved list).
   */
  public Observable<ApiResult> fetchStore(String modifiedTime) {
    return stores.fetchStoresByCity(modifiedTime).map(response -> toResult(response, StoreListResponse.class));
  }

  /**
   * One store by its id.
   */
  public Observable<ApiResult> fetchOrder(Integer storeId) {
    return stores.fetchStoreById(storeId).map(response -> toResult(response, StoreListResponse.class));
  }

  /**
   * Stores and brands that deliver to the point, searched in the city and country last resolved.
   */
  public Observable<ApiResult> getNearbyStores(double latitude, double longitude, String storeName) {
    PreferenceStore prefs = PreferenceStore.getInstance(OrderApplication.getAppContext());
    return stores.fetchStoreAndBrands(latitude, longitude, prefs.getString("CITY"), prefs.getString("COUNTRY"), storeName)
        .map(response -> toResult(response, StoreAvailability.class));
  }
}
