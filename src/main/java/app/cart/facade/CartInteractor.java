/*
 * Turns the cart's remote calls into ApiResult streams: each public method calls CartRemoteData
 * and maps the Retrofit response through mapGenericResponse, which branches on the HTTP status. A
 * 200 body is parsed by parseResponseBody into the model chosen by the shared requestCode field,
 * and a 400 body by parseErrorResponse, which reads that code as well. asAsked and the
 * synchronized mappers set the code and read the answer under the instance lock, so calls running
 * at once cannot swap codes. Coupon lists and vehicles bypass the code, and validateCartItem
 * checks store delivery against the local database and a StoreAvailability.
 */
package app.cart.facade;

import app.context.OrderApplication;
import com.danbro.app.R;
import order.transaction.model.ErrorResponse;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import storage.PreferenceStore;
import com.tt.order.core.database.AppDatabase;
import app.util.AppUtils;
import app.util.AppEvent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.coupon.data.datamodel.CouponCheckResponse;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartItem;
import com.tt.order.order.cart.data.model.CartModel;
import app.order.response.DeliveryAddressResult;
import com.tt.order.order.cart.data.model.StoreLocationModel;
import com.tt.order.order.cart.data.model.ScheduleRequest;
import com.tt.order.order.cart.data.model.ShoppingCart;
import app.order.model.StatusMessage;
import com.tt.order.order.cart.data.repository.CartRepo;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.payment.datamodel.model.CartInitiateModel;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import com.tt.order.payment.datamodel.model.RewardRedemption;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.order.model.PaymentReceipt;

import payment.OrderIdResponse;

import retrofit2.Response;

import app.store.DeliveryArea;
import app.store.GeocodeResponse;
import app.store.StoreAvailability;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.store.StoreTiming;
import app.store.UserVehicles;

import order.transaction.model.FeedbackRequest;
import order.transaction.model.StatusResponse;
import order.transaction.model.TransactionsResponse;

public class CartInteractor extends BaseRemoteDataSource {
    CartRepo.CartRemoteData remoteData;
    CartRepo.CartDbData dbData;
    // Selects the model that parseResponseBody reads from a successful response
    int requestCode;
    Gson gson = new Gson();

    public CartInteractor(CartRepo.CartRemoteData remoteData, CartRepo.CartDbData dbData) {
        this.remoteData = remoteData;
        this.dbData = dbData;
    }

    /**
     * Reads a call's answer under that call's requestCode, set while the answer is read. The cart's
     * calls run at the same time through this one interactor (a reorder's setItems beside its store
     * lookup): a code set when a call was made could be a later call's by the time its answer came.
     */
    private Function<Response<JsonObject>, ApiResult> asAsked(int code, Function<Response<JsonObject>, ApiResult> map) {
        // The lambda runs when a response reaches the stream, not when asAsked is called; it locks
        // on this, the same monitor as the synchronized mapCouponCart and mapCartFetch, so those
        // cannot change requestCode in between.
        return response -> {
            synchronized (this) {
                requestCode = code;
                return map.apply(response);
            }
        };
    }

    /**
     * Reads a JSON array rather than an object and never touches requestCode; mapCouponResponse
     * turns a 200 reply into a list of MenuProduct.
     */
    public Observable<ApiResult> fetchCoupon(String table_id, String cart_id) {
        return remoteData.validateCoupon(table_id, cart_id).map(new Function<Response<JsonArray>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonArray> couponIdRequest) throws Exception {
                if (couponIdRequest != null) {
                    return mapCouponResponse(couponIdRequest);
                } else {
                    return errorResult();
                }
            }
        });


    }


    /**
     * Resolves the StoreInfo for the location, then emits through the emitter exactly once: the
     * delivery verdict, or the exception caught on the way.
     */
    private void fetchCartItemAsync(StoreLocationModel location,
                                    StoreAvailability availability, SingleEmitter singleEmitter) throws Exception {
        boolean isDeliveryAddAvailable;
        try {
            // With no location or store id the store stays this empty StoreInfo rather than null,
            // so the fallback search below is skipped.
            StoreInfo store = new StoreInfo();
            if (location != null && location.getStoreOid() != null)
                store = AppDatabase.getInstance().storeModelDao().findStoreById(location.getStoreOid());
            // Used when the database has no row: the first deliverable store whose id equals the
            // location's store id is taken. A null deliverable list throws here and reaches the
            // subscriber through onError.
            if (store == null && !availability.getDeliverableStores().isEmpty()) {
                for (StoreInfo m : availability.getDeliverableStores()) {
                    if (m.getStoreId().equals(location.getStoreOid())) {
                        store = m;
                        break;
                    }
                }
            }
            isDeliveryAddAvailable = isAreaAvailable(store, availability);
            singleEmitter.onSuccess(isDeliveryAddAvailable);
        } catch (Exception e) {
            singleEmitter.onError(e);
        }

    }


    /**
     * Like the other map wrappers, a null response becomes the generic error; otherwise the model
     * read from a 200 body depends on whatever requestCode holds at that moment, which asAsked
     * sets.
     */
    private ApiResult mapCheckout(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }

    }

    private ApiResult mapItem(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }
    }


    private ApiResult mapAddressCheck(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }
    }

    private ApiResult mapOrderCreate(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }
    }

    public Observable<ApiResult> checkCouponAvailability(PaymentReceipt orderRequest) {
        // No code is set before the call; mapCouponCart sets 482 itself, so a 200 body is read as
        // an order id.
        return remoteData.applyCoupon(orderRequest).map(this::mapCouponCart);
    }

    /**
     * Synchronized on the instance, the same lock asAsked takes, so setting 482 and parsing the
     * body cannot interleave with another call. A null response returns the generic error without
     * changing the code.
     */
    private synchronized ApiResult mapCouponCart(Response<JsonObject> response) throws Exception {
        if (response != null) {
            requestCode = 482;
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }
    }

    private ApiResult mapInitiatePayment(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }

    }

    private ApiResult mapAddCartItem(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }
    }


    /**
     * fetchCart sets no code beforehand. 481 is set here so the body is read as StatusMessage.
     */
    private synchronized ApiResult mapCartFetch(Response<JsonObject> response) throws Exception {
        if (response != null) {
            requestCode = 481;
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }
    }


    private ApiResult mapOrderDetail(Response<JsonObject> response) throws Exception {
        if (response != null) {
            return mapGenericResponse(response);
        } else {
            return errorResult();
        }
    }

    /**
     * Unlike mapGenericResponse, a 400 here gives the generic error and not the server's message;
     * only a 200 is parsed, as a MenuProduct array.
     */
    private ApiResult mapCouponResponse(Response<JsonArray> responseObservable) {
        int code = responseObservable.code();
        ApiResult apiResult = null;
        switch (code) {
            case 400:
                apiResult = errorResult();
                break;
            case 200:
                apiResult = parseMenuList(responseObservable);
                break;
            case 401:
                apiResult = unauthorizedResult();
                break;
            default:
                apiResult = errorResult();

        }
        return apiResult;
    }

    /**
     * Picks the handler from the HTTP status: 200 parses the body by requestCode, 400 parses the
     * error body, and 401 becomes an auth failure. For example, a 500 falls to the default branch
     * and yields the generic error string.
     */
    private ApiResult mapGenericResponse(Response<JsonObject> responseObservable) {
        int code = responseObservable.code();

        ApiResult apiResult = null;
        switch (code) {
            case 400:
                apiResult = parseErrorResponse(responseObservable);
                break;
            case 200:
                apiResult = parseResponseBody(responseObservable);
                break;
            case 401:
                apiResult = unauthorizedResult();
                break;
            // A -1 status gets the same generic error as any other code that is not listed.
            case -1:
                apiResult = errorResult();
                break;
            default:
                apiResult = errorResult();

        }
        return apiResult;
    }


    private ApiResult mapDeliveryAddresses(Response<JsonObject> responseObservable) throws Exception {
        if (responseObservable != null) {
            return mapGenericResponse(responseObservable);
        } else {
            return errorResult();
        }

    }

    /**
     * The caller must set requestCode for this response before calling. For example, 434 reads a
     * StoreListResponse and 410 an AddressListResponse, and a code with no case yields the generic
     * error even though the HTTP status was 200.
     */
    public ApiResult parseResponseBody(Response<JsonObject> response) {
        String errorString = "";
        switch (requestCode) {

            case 409:
                CartModel CartModel = gson.fromJson(response.body(), CartModel.class);
                return ApiResult.success(CartModel);

            case 413:
                BillDetailsModel BillDetailsModel = gson.fromJson(response.body(), BillDetailsModel.class);
                return ApiResult.success(BillDetailsModel);
            case 414:
                TransactionDetails orderDetail = gson.fromJson(response.body(), TransactionDetails.class);
                return ApiResult.success(orderDetail);
            case 428:
                CouponCheckResponse CartModel2 = gson.fromJson(response.body(), CouponCheckResponse.class);
                return ApiResult.success(CartModel2);
            case 429:
                // Code 429 gives a success holding the message text, or an empty string when that
                // text is empty.
                StatusMessage CouponResponse = gson.fromJson(response.body(), StatusMessage.class);
                if (!String.valueOf(CouponResponse.getMessage()).isEmpty()) {
                    errorString = CouponResponse.getMessage();
                }
                return ApiResult.success(errorString);

            case 434:
                StoreListResponse const434 = gson.fromJson(response.body(), StoreListResponse.class);
                return ApiResult.success(const434);
            case 438:
                StoreAvailability const438 = gson.fromJson(response.body(), StoreAvailability.class);
                return ApiResult.success(const438);
            case 441:
                StatusMessage const441 = gson.fromJson(response.body(), StatusMessage.class);
                // Code 441 gives a success holding the message, or an empty string when the
                // message is null, never a null payload.
                if (const441.getMessage() != null) {
                    return ApiResult.success(const441.getMessage());
                }
                return ApiResult.success("");
            case 481:
                StatusMessage OrderModel = gson.fromJson(response.body(), StatusMessage.class);
                return ApiResult.success(OrderModel);
            case 482:
                OrderIdResponse OrderIdResponse = gson.fromJson(response.body(), OrderIdResponse.class);
                // A present, non-empty order id is returned as a Long, otherwise an empty string,
                // so a subscriber to 482 must check which type the success holds.
                if (OrderIdResponse.getOrderId() != null && !String.valueOf(OrderIdResponse.getOrderId()).isEmpty()) {
                    return ApiResult.success(Long.valueOf(OrderIdResponse.getOrderId()));
                }
                return ApiResult.success(errorString);
            case 433:
                DeliveryAddressResult DeliverAddResponse = gson.fromJson(response.body(), DeliveryAddressResult.class);
                return ApiResult.success(DeliverAddResponse);
            case 701:
                UserVehicles UserVehicles = gson.fromJson(response.body(), UserVehicles.class);
                return ApiResult.success(UserVehicles);
            case 427:
                GeocodeResponse GeocodeResponse = gson.fromJson(response.body(), GeocodeResponse.class);
                return ApiResult.success(GeocodeResponse);
            case 704:
                TransactionsResponse TransactionsResponse = gson.fromJson(response.body(), TransactionsResponse.class);
                return ApiResult.success(TransactionsResponse);
            case 435:
                StatusResponse StatusResponse = gson.fromJson(response.body(), StatusResponse.class);
                return ApiResult.success(StatusResponse);
            case 901:
                StoreTiming StoreTiming = gson.fromJson(response.body(), StoreTiming.class);
                return ApiResult.success(StoreTiming);
            case 410:
                AddressListResponse AddressListResponse = gson.fromJson(response.body(), AddressListResponse.class);
                return ApiResult.success(AddressListResponse);
            default:
                return errorResult();
        }
    }

    /**
     * Builds the failure for a 400 reply; the kind of failure depends on requestCode, so it must
     * run under the same lock that set that code.
     */
    public ApiResult parseErrorResponse(Response<JsonObject> response) {

        try {
            ApiResult result = null;
            boolean isStoreOid = false;
            boolean isGlobalDelivery = false;
            boolean isWithStatus = false;
            boolean isParticularItemNotAvailable = false;
            // Only the add-item (409) and initiate-payment (413) calls get their error body read
            // as a structured ErrorResponse list.
            if (requestCode == 409 || requestCode == 413) {
                ErrorResponse body = new Gson().fromJson(response.errorBody().charStream(), ErrorResponse.class);
                // Stops at the first item that matches any test, checked in this order: a storeOid
                // field, a globalDelivery field, a description equal to the localized
                // cart_items_not_available text, or a field containing productSku. For example, a
                // single error with field productSku[2] sets only isParticularItemNotAvailable.
                for (int i = 0; i < body.getErrors().size(); i++) {
                    if (body.getErrors().get(i).getField().equalsIgnoreCase("storeOid")) {
                        isStoreOid = true;
                        break;
                    } else if (body.getErrors().get(i).getField().equalsIgnoreCase("globalDelivery")) {
                        isGlobalDelivery = true;
                        break;
                    } else if (body.getErrors().get(i).getDescription() != null && body.getErrors().get(i).getDescription().equalsIgnoreCase(OrderApplication.getAppContext().getString(R.string.cart_items_not_available))) {
                        isWithStatus = true;
                        break;
                    } else {
                        String itemName = body.getErrors().get(i).getField();
                        if (itemName.contains("productSku")) {
                            isParticularItemNotAvailable = true;
                            break;
                        }
                    }
                }
                // Every branch but the per-product one passes the first error's description,
                // whichever item set the flag; the per-product branch passes the whole error list.
                if (isStoreOid) {
                    result = ApiResult.storeNotAvailable(body.getErrors().get(0).getDescription());
                } else if (isGlobalDelivery) {
                    result = ApiResult.globalDelivery(body.getErrors().get(0).getDescription());
                } else if (isWithStatus) {
                    result = ApiResult.withStatus(AppEvent.ALL_CART_ITEM_NOT_AVAILABLE, body.getErrors().get(0).getDescription());
                } else if (isParticularItemNotAvailable) {
                    result = ApiResult.particularProductNotAvailable(body.getErrors());
                } else {
                    // With no flag set, an add-item error becomes productNotAvailable, and an
                    // initiate-payment error becomes a plain failure.
                    if (requestCode == 409) {
                        result = ApiResult.productNotAvailable(body.getErrors().get(0).getDescription());
                    } else {
                        result = ApiResult.failure(body.getErrors().get(0).getDescription());
                    }
                }
            } else {
                // Other codes pass the raw error body text to AppUtils.parseErrorMessage, with the
                // localized generic error as the fallback string.
                String strError = response.errorBody().string();
                result = ApiResult.failure(AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.generic_error), strError));
            }
            return result;
        } catch (Exception e) {
            // Any exception on the way ends here as the generic default error. That includes a
            // null error body, a null field, and an empty error list, where the loop never runs
            // and the get(0) call throws.
            String strError = OrderApplication.getInstance().getResources().getString(R.string.generic_error);
            return ApiResult.defaultError(strError);
        }
    }

    public ApiResult unauthorizedResult() {
        // Every 401 seen by mapGenericResponse or mapCouponResponse becomes an auth failure
        // carrying that status.
        return ApiResult.authFail(401);
    }

    public ApiResult errorResult() {
        String strError = OrderApplication.getInstance().getResources().getString(R.string.generic_error);
        return ApiResult.defaultError(strError);
    }


    public Observable<ApiResult> updateCartItems(FeedbackRequest feedbackRequest) {
        // Code 435 makes a 200 reply parse as StatusResponse; a 400 reply takes the raw-text error
        // branch.
        return remoteData.addToCart(feedbackRequest).map(asAsked(435, new Function<Response<JsonObject>, ApiResult>() {
            @Override
            public ApiResult apply(Response<JsonObject> apiResultObservable) throws Exception {
                if (apiResultObservable != null) {
                    return mapGenericResponse(apiResultObservable);
                } else {
                    return errorResult();
                }
            }
        }));
    }

    public Observable<ApiResult> initiatePayment(CartInitiateModel cartInitiateModel) {
        // Code 413 makes a 200 reply parse as BillDetailsModel, and a 400 reply goes through the
        // structured error list.
        return remoteData.initiatePayment(cartInitiateModel).map(asAsked(413, this::mapInitiatePayment));
    }

    public Observable<ApiResult> addItemToCart(CartItem cartItem) {
        // Code 409 makes a 200 reply parse as CartModel; a structured 400 with no matching flag
        // becomes productNotAvailable.
        return remoteData.addItemToCart(cartItem).map(asAsked(409, this::mapAddCartItem));
    }


    public Observable<ApiResult> fetchCart() {
        // The call made is remoteData.clearCart, and its 200 reply reaches the subscriber as a
        // StatusMessage.
        return remoteData.clearCart().map(this::mapCartFetch);
    }

    public Observable<ApiResult> fetchOrderDetail(RewardRedemption OrderItemsRequest) {
        // Code 414 makes a 200 reply parse as TransactionDetails.
        return remoteData.viewOrderDetail(OrderItemsRequest).map(asAsked(414, this::mapOrderDetail));
    }

    /**
     * The customer's car plates, read as UserVehicles (what code 701 reads) without the shared requestCode,
     * which the cart's own calls running at the same time hold.
     */
    public Observable<ApiResult> fetchUserVehicles() {
        // Every status but 200, including 401, yields the generic error here rather than an auth
        // failure.
        return remoteData.getUserVehicles().map(response -> response.code() == 200
                ? ApiResult.success(gson.fromJson(response.body(), UserVehicles.class)) : errorResult());
    }

    public Observable<ApiResult> fetchDeliveryAddresses() {
        // Code 410 makes a 200 reply parse as AddressListResponse.
        return remoteData.getDeliveryAddresses().map(asAsked(410, this::mapDeliveryAddresses));
    }

    public ApiResult parseMenuList(Response<JsonArray> responseObservable) {
        // Arrays.asList wraps the parsed array as a fixed-size list; an empty JSON array gives an
        // empty list.
        MenuProduct[] products = gson.fromJson(responseObservable.body(), MenuProduct[].class);
        ApiResult listApiResult = ApiResult.success(Arrays.asList(products));
        return listApiResult;
    }

    /**
     * Returns true only when the store's id appears among the deliverable stores and the store
     * itself has at least one delivery area. For example, with deliverable stores A and B and a
     * store B whose areas are X and Y, it returns true and saves X's name.
     */
    public boolean isAreaAvailable(StoreInfo store, StoreAvailability productWithAvailabilityAreaList) {
        boolean availability = false;
        List<StoreInfo> productWithAvailabilityAreaList2 = productWithAvailabilityAreaList.getDeliverableStores();
        if (productWithAvailabilityAreaList2 != null) {
            if ((productWithAvailabilityAreaList2.size() > 0)) {

                for (StoreInfo productWithAvailabilityAreaList1 : productWithAvailabilityAreaList2) {
                    // The store argument must be non-null with an id; its delivery areas come from
                    // the argument's own service model, not from the matching list entry.
                    if (store.getStoreId().equals(productWithAvailabilityAreaList1.getStoreId())) {

                        List<DeliveryArea> deliver = store.getStoreServiceModel().getDeliveryAreas();
                        if (deliver != null && !deliver.isEmpty()) {
                            if (deliver.size() > 0) {
                                availability = true;
                                // A side effect: the first area's name is written to
                                // PreferenceStore under Area_Name, and the loop stops at the first
                                // match.
                                PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("Area_Name", deliver.get(0).getAreaName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return availability;
    }

    public Observable<ApiResult> createOrder(ScheduleRequest mOrderRequest) {
        // Code 901 makes a 200 reply to the order-note update parse as StoreTiming.
        return remoteData.updateOrderNote(mOrderRequest).map(asAsked(901, this::mapOrderCreate));

    }

    public Observable<ApiResult> fetchAddressById(int id) {
        // Code 434 makes a 200 reply to the store-list call parse as StoreListResponse.
        return remoteData.getStoreList(id).map(asAsked(434, this::mapItem));
    }

    public Observable<ApiResult> fetchStoreByLocation(double latitude, double longitude, int i) {
        // The city and country from AppUtils go with the coordinates, and code 438 makes a 200
        // reply parse as StoreAvailability.
        return remoteData.getCartForLocation(latitude, longitude, i, AppUtils.getCity(), AppUtils.getCountry()).map(asAsked(438, this::mapAddressCheck));
    }



    public Single<Boolean> validateCartItem(StoreLocationModel location, StoreAvailability availability) {
        // Single.create defers the work: the database lookup runs only on subscription, on the
        // subscriber's thread, and runs again for each subscriber.
        return Single.create(singleEmitter -> fetchCartItemAsync(location, availability, singleEmitter));

    }

    public Observable<Boolean> checkConnectivity() {
        // Passes NetworkChecker's stream through unchanged.
        return NetworkChecker.checkConnection();
    }

    /**
     * Code 428 means a 200 reply is read as CouponCheckResponse.
     */
    public Observable<ApiResult> fetchPaymentDetails(ShoppingCart request) {
        // Since 428 is not one of the structured error codes, a 400 reply here becomes a failure
        // built from the raw error text.
        return remoteData.updateCartItem(request).map(asAsked(428, this::mapCheckout));
    }

}
