/*
 * Starts requests through the API service held by OrderApplication and hands each outcome to a
 * caller-supplied callback. fetchDistanceDuration uses a Retrofit Call with enqueue. The other
 * methods subscribe to a Single on the scheduler from getSharedComponent and deliver results on
 * the Android main thread. Most of those add their subscription to the caller's
 * CompositeDisposable so that disposing it drops pending results, while fetchLocationList and
 * fetchCurrentOrder keep no reference. After a successful address update or removal, the locally
 * stored cart is brought in line when it points at the same delivery address, and the address list
 * passes through a mapping callback before the switch to the main thread.
 */
package app.order2;

import app.context.OrderApplication;
import location.DirectionsResponse;
import app.store.GeocodeResponse;
import app.util.LocationHelper;
import io.reactivex.observers.DisposableSingleObserver;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.address.datamodel.DeliveryAddressRequest;
import com.tt.order.core.utils.callback.MappingCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.core.utils.callback.ServiceCallbackWithString;
import com.tt.order.core.utils.refreshToken.RefreshTokenRequest;
import com.tt.order.order.core.OrderUseCase;
import order.transaction.model.TransactionsResponse;

import android.content.Context;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.tt.order.core.database.AppDatabase;

public class OrderApiCalls {

  public static void fetchDistanceDuration(String distance, String location, final ServiceCallbackWithModel callback) {
    OrderApplication.getInstance().getApi().getDistanceDuration(distance, location, "DRIVING", "YOUR_GOOGLE_API_KEY").enqueue(new Callback<DirectionsResponse>() {
      @Override
      public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
        // Retrofit calls onResponse for any HTTP reply, including error status codes, so the
        // callback's onSuccess must check the response itself.
        callback.onSuccess(response);
      }

      @Override
      public void onFailure(Call<DirectionsResponse> call, Throwable t) {
        // Reached only when no response arrived, such as on a network failure, or when the body
        // could not be converted.
        callback.onFailure(t);
      }
    });
  }

  public static void fetchLocationList(double latitude, double longitude, final ServiceCallbackWithModel callback) {

    // Coordinates are joined as "latitude,longitude", so 1.5 and 2.25 give "1.5,2.25"; the
    // returned disposable is not kept.
    OrderApplication.getInstance().getApi()
        .getLocationList(latitude + "," + longitude, true, "YOUR_GOOGLE_API_KEY").subscribeOn(OrderApplication.getInstance().getSharedComponent())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<Response<GeocodeResponse>>() {
          @Override
          public void onSuccess(Response<GeocodeResponse> geocodeResponseResponse) {
            callback.onSuccess(geocodeResponseResponse);
          }

          // Errors are passed on to the callback as a failure.
          @Override
          public void onError(Throwable throwable) {
            callback.onFailure(throwable);
          }
        });

  }

  /**
   * Not added to any CompositeDisposable, so the subscription cannot be cancelled from the caller's
   * lifecycle.
   */
  public static void fetchCurrentOrder(final ServiceCallbackWithModel callback) {

    OrderApplication.getInstance().getApi()
        .getCurrentOrder().subscribeOn(OrderApplication.getInstance().getSharedComponent())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<Response<TransactionsResponse>>() {
          @Override
          public void onSuccess(@NonNull Response<TransactionsResponse> transactionsResponseResponse) {
            callback.onSuccess(transactionsResponseResponse);
          }

          // As with the location list, a failure is passed on to the callback.
          @Override
          public void onError(Throwable e) {
            callback.onFailure(e);
          }
        });

  }

  public static void refreshToken(Context context, CompositeDisposable disposableBag, RefreshTokenRequest request,
      final ServiceCallbackWithString callbackWithString) {
    // Exceptions thrown while building or subscribing the chain are caught here and not reported
    // to the callback; request errors arrive through onError instead.
    try {
      // Registering with disposableBag means disposing it cancels the request and stops both
      // callbacks.
      disposableBag.add(OrderApplication.getInstance().getApi().getRefereshToken(request).subscribeOn(OrderApplication.getInstance().getSharedComponent())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new DisposableSingleObserver<Response<String>>() {
            @Override
            public void onError(Throwable e) {
              callbackWithString.onFailure(e);
            }

            @Override
            public void onSuccess(Response<String> value) {
              callbackWithString.onResponse(value);
            }
          }));
    } catch (Exception ex) {
      ex.getMessage();
    }
  }

  public static void addDeliveryAddress2(CompositeDisposable disposableBag, Address2 address, final ServiceCallbackWithString callbackWithString) {
    disposableBag.add(OrderApplication.getInstance().getApi().addDeliveryAddress(address).subscribeOn(OrderApplication.getInstance().getSharedComponent())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<Response<String>>() {
          @Override
          public void onError(Throwable e) {
            callbackWithString.onFailure(e);
          }

          @Override
          public void onSuccess(Response<String> value) {
            callbackWithString.onResponse(value);
          }
        }));
  }

  public static void updateDeliveryAddress2(CompositeDisposable disposableBag, final Address2 address, final ServiceCallbackWithString callbackWithString) {
    disposableBag.add(OrderApplication.getInstance().getApi().updateDeliveryAddress(address).subscribeOn(OrderApplication.getInstance().getSharedComponent())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<Response<String>>() {
          @Override
          public void onError(Throwable e) {
            callbackWithString.onFailure(e);
          }

          @Override
          public void onSuccess(Response<String> value) {
            try {
              // Reads the cart token from the local database and parses the delivery address
              // stored in it. When that address's id equals the updated address's id, updatePrice
              // writes the new address JSON, language code and coordinates into the cart. Any
              // exception on this path, such as a missing or unparsable token, is ignored.
              if (OrderUseCase.parseAddressJson(AppDatabase.getInstance().shoppingCartItemDao().getCartToken()).getDeliveryAddressId() == address.getDeliveryAddressId()) {
                String addressJson = OrderUseCase.toJsonAddress(address);
                AppDatabase.getInstance().shoppingCartItemDao().updatePrice(addressJson, LocationHelper.INSTANCE.getLanguageCode(), address.getLatitude(), address.getLongitude(),
                    address.getDeliveryAddressId());
              }
            }
            catch (Exception e) {

            }
            // Runs whether or not the cart sync above succeeded, so the caller always gets the
            // server's response.
            callbackWithString.onResponse(value);
          }
        }));
  }

  public static void fetchDeliveryAddresses(CompositeDisposable disposableBag, final MappingCallback mappingCallback,
      final ServiceCallbackWithModel callbackWithString) {
    // map runs applyAddressCallback before observeOn, so the mapping callback does not run on the
    // main thread, and an exception it throws reaches onError instead of onSuccess.
    disposableBag.add(OrderApplication.getInstance().getApi().getDeliveryAddresses().subscribeOn(OrderApplication.getInstance().getSharedComponent()).map(
        addressListResponse -> applyAddressCallback(mappingCallback, addressListResponse)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Response<AddressListResponse>>() {
      @Override
      public void onError(Throwable e) {
        callbackWithString.onFailure(e);
      }

      @Override
      public void onSuccess(Response<AddressListResponse> value) {
        callbackWithString.onSuccess(value);
      }
    }));
  }

  public static void removeDeliveryAddress2(CompositeDisposable disposableBag, final DeliveryAddressRequest request, final ServiceCallbackWithString callbackWithString) {
    disposableBag.add(OrderApplication.getInstance().getApi().removeDeliveryAddress(request).subscribeOn(OrderApplication.getInstance().getSharedComponent())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableSingleObserver<Response<String>>() {
          @Override
          public void onError(Throwable e) {
            callbackWithString.onFailure(e);
          }

          @Override
          public void onSuccess(Response<String> value) {
            try {
              // If the cart's stored delivery address is the one just removed, the cart is cleared
              // for the current language code. Failures here are ignored, and the callback still
              // runs.
              if (OrderUseCase.parseAddressJson(AppDatabase.getInstance().shoppingCartItemDao().getCartToken()).getDeliveryAddressId() == request.getDeliveryAddressOid()) {
                AppDatabase.getInstance().shoppingCartItemDao().clearCart(LocationHelper.INSTANCE.getLanguageCode());
              }
            }
            catch (Exception e) {

            }
            callbackWithString.onResponse(value);
          }
        }));
  }

  /**
   * Retrofit's body() is null for a non-2xx response, so the mapping callback then receives null.
   */
  private static Response<AddressListResponse> applyAddressCallback(MappingCallback mappingCallback, Response<AddressListResponse> addressListResponseResponse)
      throws Exception {
    // Passes the result of body() to the mapping callback; the response itself is returned unchanged
    // so the chain keeps its type.
    mappingCallback.map(addressListResponseResponse.body());
    return addressListResponseResponse;
  }

}
