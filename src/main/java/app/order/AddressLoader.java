/*
 * Requests delivery addresses through the application's API on a shared background scheduler and
 * lets a mapping callback see the body there. It then delivers the response or the error to a
 * service callback on the Android main thread. The subscription is added to the caller's
 * CompositeDisposable, so clearing that bag cancels a pending request.
 */
package app.order;

import app.context.OrderApplication;

import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.core.utils.callback.MappingCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

public class AddressLoader {

        public AddressLoader() {
        }

        // Fetch Delivery Addresses
        public void fetchDeliveryAddresses(CompositeDisposable disposableBag, MappingCallback mappingCallbackopcall, ServiceCallbackWithModel servicecallback) {
            // Because map sits before observeOn, the mapping callback runs on the background
            // scheduler, and only the service callback runs on the main thread.
            disposableBag.add(OrderApplication.getInstance().getApi().getDeliveryAddresses()
                    .subscribeOn(OrderApplication.getInstance().getSharedComponent())
                    .map(result -> handleDeliveryAddressesResult(mappingCallbackopcall, result))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<AddressListResponse>>() {
                        @Override
                        public void onError(Throwable e) {
                            servicecallback.onFailure(e);
                        }

                        @Override
                        public void onSuccess(Response<AddressListResponse> response) {
                            servicecallback.onSuccess(response);
                        }
                    }));
        }

        private static Response<AddressListResponse> handleDeliveryAddressesResult(MappingCallback mappingCallbackopcall, Response<AddressListResponse> result) throws Exception {
            // For a non-2xx response Retrofit's body() is null, so the mapping callback receives
            // null; an exception it throws goes to onError.
            mappingCallbackopcall.map(result.body());
            return result;
        }
    }
