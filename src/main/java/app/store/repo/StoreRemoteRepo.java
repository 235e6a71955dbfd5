/*
 * Turns the Retrofit responses of a store lookup into ApiResult values for callers to observe.
 * fetchStore sets a shared response-type code and maps each emitted response through
 * parseResponse. A null response becomes a generic error, and any other response is dispatched on
 * its HTTP status. A 200 parses the JSON body into the model chosen by that code, a 400 extracts a
 * message from the error body, a 401 yields an auth failure, and anything else gives a default
 * error. The response-type field is read at mapping time, so its value when each response arrives
 * decides the model.
 */
package app.store.repo;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.store.StoreListResponse;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tt.order.order.menu.data.model.DistanceMatrix;
import com.tt.order.order.stores.data.repository.StoreRepo.RemoteStore;
import com.tt.order.order.stores.data.repository.StoreRepo.StoreDbData;

import java.net.HttpURLConnection;

import io.reactivex.Observable;

import retrofit2.Response;

public class StoreRemoteRepo extends BaseRemoteDataSource {

  RemoteStore remoteStore;
  StoreDbData storeDb;
  Gson gson = new Gson();

  /**
   * Only 200, 400 and 401 get their own handling; for example, a 500 reply falls through to
   * genericError.
   */
  private ApiResult handleResponse(Response<JsonElement> response) {
    final int errorCode = response.code();
    switch (errorCode) {
      case HttpURLConnection.HTTP_OK:
        return parseSuccess(response);
      case HttpURLConnection.HTTP_BAD_REQUEST:
        return parseError(response);
      case HttpURLConnection.HTTP_UNAUTHORIZED:
        return unauthorized();
      default:
        return genericError();
    }
  }

  /**
   * Takes a raw Response so it accepts what the store source emits, and turns a null response into
   * a generic error instead of dereferencing it.
   */
  private ApiResult parseResponse(Response response) throws Exception {
    if (response != null) {
      return handleResponse(response);
    } else {
      return genericError();
    }
  }

  /**
   * Chooses the Gson target in parseSuccess: 437 for a store list and 454 for a distance matrix.
   * Any other value makes parseSuccess return null.
   */
  int responseType;

  public StoreRemoteRepo(StoreDbData storeDb, RemoteStore remoteStore) {
    this.storeDb = storeDb;
    this.remoteStore = remoteStore;
  }

  public Observable<ApiResult> fetchStore(String latitude, String longitude) {
    // Set before subscribing so that successful responses parse as StoreListResponse.
    responseType = 437;
    // The map runs once per emitted response; an exception thrown by parseResponse is passed
    // downstream as an error signal.
    return remoteStore.fetchStoresByLocation(latitude, longitude).map(responseObservable -> parseResponse(responseObservable));
  }

  public Observable<Boolean> loadCachedStore() {
    // Reads no cache itself; it returns NetworkChecker's connectivity Observable unchanged.
    return (NetworkChecker.checkConnection());
  }

  public ApiResult parseSuccess(Response<JsonElement> success) {
    if (responseType == 437) {
      final StoreListResponse storeResponse = gson.fromJson(success.body(), StoreListResponse.class);
      return ApiResult.success(storeResponse);
    } else if (responseType == 454) {
      final DistanceMatrix storeResponse = gson.fromJson(success.body(), DistanceMatrix.class);
      return ApiResult.success(storeResponse);
    }

    // Reached when responseType holds neither 437 nor 454.
    return null;
  }

  public ApiResult parseError(Response<JsonElement> response) {
    try {
      // Any failure while reading the error body, including a null body, goes to the catch and
      // yields the default error.
      final String errorBody = response.errorBody().string();
      // Passes the generic REST error text and the raw error body to AppUtils.parseErrorMessage
      // and wraps the result as a failure.
      return ApiResult.failure(AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.msg_rest_api_error), errorBody));
    } catch (Exception e) {

      return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.msg_rest_api_error));
    }
  }

  public ApiResult unauthorized() {
    // The auth-failure result carries status 401.
    return ApiResult.authFail(HttpURLConnection.HTTP_UNAUTHORIZED);
  }

  public ApiResult genericError() {
    return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.msg_rest_api_error));
  }
}
