/*
 * Starts cart and payment requests through the application's API, each on the shared background
 * scheduler, with its result delivered on the Android main thread. addItemToCart picks the secured
 * or unsecured add-to-cart endpoint from the login state, and initiatePayment2 always uses the
 * payment endpoint. In every chain a static handler first passes the response body to the mapping
 * callback and returns the response unchanged. The service callback then gets onSuccess with the
 * response, or onFailure with any error, including one thrown by the mapping callback. Each
 * subscription joins the caller's CompositeDisposable, so clearing it cancels pending work.
 */
package app.order;

import app.context.OrderApplication;
import app.util.AppUtils;

import com.tt.order.core.utils.callback.MappingCallback;
import com.tt.order.core.utils.callback.ServiceCallbackWithModel;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartDeliveryModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.payment.datamodel.model.CartInitiateModel;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

public class CartLoader {

    // Add Item to Cart with Login check
    public void addItemToCart(CompositeDisposable disposableBag, CartDeliveryModel body, MappingCallback mappingCallbackopcall, ServiceCallbackWithModel servicecallback) {
        // Boolean.TRUE.equals treats a null login state like false, so the unsecured endpoint is
        // used.
        if (Boolean.TRUE.equals(AppUtils.isLoggedIn())) {  // Secured endpoint for logged-in users
            // The mapping callback runs before observeOn, so it executes on the background
            // scheduler, not the main thread.
            disposableBag.add(OrderApplication.getInstance().getApi().addItemINCart(body)
                    .subscribeOn(OrderApplication.getInstance().getSharedComponent())
                    .map(result -> handleAddItemToCartSecuredResult(mappingCallbackopcall, result))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<CartModel>>() {
                        @Override
                        public void onError(Throwable e) {
                            servicecallback.onFailure(e);
                        }

                        @Override
                        public void onSuccess(Response<CartModel> response) {
                            servicecallback.onSuccess(response);
                        }
                    }));
        } else {
            // Guests hit addItemUnsecINCart with the same body; the downstream handling matches
            // the secured branch.
            disposableBag.add(OrderApplication.getInstance().getApi().addItemUnsecINCart(body)
                    .subscribeOn(OrderApplication.getInstance().getSharedComponent())
                    .map(result -> handleAddItemToCartUnsecuredResult(mappingCallbackopcall, result))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Response<CartModel>>() {
                        @Override
                        public void onError(Throwable e) {
                            servicecallback.onFailure(e);
                        }

                        @Override
                        public void onSuccess(Response<CartModel> response) {
                            servicecallback.onSuccess(response);
                        }
                    }));
        }
    }

    // Initiate Payment
    public void initiatePayment2(CompositeDisposable disposableBag, CartInitiateModel body, MappingCallback mappingCallbackopcall, ServiceCallbackWithModel servicecallback) {
        // No login check here: payment initiation uses one endpoint regardless of session.
        disposableBag.add(OrderApplication.getInstance().getApi().initiatePayment(body)
                .subscribeOn(OrderApplication.getInstance().getSharedComponent())
                .map(result -> handleInitiatePaymentResult(mappingCallbackopcall, result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<BillDetailsModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        servicecallback.onFailure(e);
                    }

                    @Override
                    public void onSuccess(Response<BillDetailsModel> response) {
                        servicecallback.onSuccess(response);
                    }
                }));
    }

    /**
     * The response passes through unchanged after the callback sees its body; for a non-2xx
     * response Retrofit's body() is null, so the callback gets null.
     */
    private static Response<CartModel> handleAddItemToCartSecuredResult(MappingCallback mappingCallbackopcall, Response result) throws Exception {
        mappingCallbackopcall.map(result.body());
        return result;
    }

    private static Response<CartModel> handleAddItemToCartUnsecuredResult(MappingCallback mappingCallbackopcall, Response result) throws Exception {
        mappingCallbackopcall.map(result.body());
        return result;
    }

    /**
     * Same pass-through as the cart handlers, returning the response typed for the payment
     * observer.
     */
    private static Response<BillDetailsModel> handleInitiatePaymentResult(MappingCallback mappingCallbackopcall, Response result) throws Exception {
        mappingCallbackopcall.map(result.body());
        return result;
    }
}
