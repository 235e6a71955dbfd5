/*
 * Fetches offer details, checkout offers and coupon redemptions through remoteOfferData and turns
 * each Retrofit response into an ApiResult. Each public call sets requestType and maps its
 * Observable through a synchronized handler that sets the code again, then routes by HTTP status:
 * 200 goes to parseResponse, which picks the model by requestType; 400 reads the error body; 401
 * becomes an auth failure; anything else, or a null response, becomes the generic error.
 */
package app.offers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.coupon.data.datamodel.CouponCodeInfo;
import com.tt.order.coupon.data.datamodel.CouponIdRequest;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.order.offer.data.repository.OffersRepo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import app.context.OrderApplication;
import app.order.model2.Coupon;
import app.order.model2.CouponResponse;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.util.AppUtils;
import app.util.NumberConverter;

import retrofit2.Response;

/**
 * Loads and redeems offers. Each response handler sets the shared requestType field to its own
 * call's code under the instance lock before parseResponse reads it, so overlapping requests keep
 * their own model.
 */
public class OffersRemoteRepo extends BaseRemoteDataSource {
    // code of the last request, decides how parseResponse reads the body
    int requestType;
    private Gson gson = new Gson();
    public OffersRepo.RemoteOfferData remoteOfferData;

    public OffersRemoteRepo(OffersRepo.RemoteOfferData remoteOfferData) {
        this.remoteOfferData = remoteOfferData;
    }

    /**
     * Keeps only coupons whose status equals "ONLINE", ignoring case, and writes the result back
     * into the same response. For example, statuses ONLINE, offline and Online keep two coupons,
     * and null or empty tabs become an empty list.
     */
    private CouponResponse filterOnlineOffers(CouponResponse response) {
        List<Coupon> onlyOnlineCoupons = new ArrayList<>();
        if (response.getCouponTabs() != null && response.getCouponTabs().size() > 0) {
            for (Coupon coupon : response.getCouponTabs()) {
                if (coupon.getStatus().equalsIgnoreCase("ONLINE")) {
                    onlyOnlineCoupons.add(coupon);
                }
            }
        }
        response.setCouponTabs(onlyOnlineCoupons);
        return response;
    }

    /**
     * Only 200 is parsed as success; other 2xx codes also fall to the generic error.
     */
    private ApiResult handleResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case 200:
                return parseResponse(response);
            case 400:
                return handleError(response);
            case 401:
                return unauthorizedResult();
            default:
                return genericErrorResult();
        }
    }

    /**
     * The lock covers the write to requestType and the parseResponse call inside handleResponse,
     * so no other handler can change the code in between.
     */
    private synchronized ApiResult handleFetchResponse(Response<JsonObject> response) throws Exception {
        requestType = 685;
        if (response != null)
            return handleResponse(response);
        else
            return genericErrorResult();
    }

    /**
     * Works like the fetch handler, but with the checkout code, which matches none of
     * parseResponse's specific branches and lands in its last branch.
     */
    private synchronized ApiResult handleCheckoutResponse(Response<JsonObject> response) throws Exception {
        requestType = 439;
        if (response != null)
            return handleResponse(response);
        else
            return genericErrorResult();
    }

    private synchronized ApiResult handleCouponResponse(Response<JsonObject> response) throws Exception {
        requestType = 429;
        if (response != null)
            return handleResponse(response);
        else
            return genericErrorResult();
    }

    public Observable<ApiResult> fetchOffers(String offerId) {
        // map runs only when the Observable emits, so this early write is set again by
        // handleFetchResponse before parsing.
        requestType = 685;
        return remoteOfferData.getCouponDetail(offerId)
                .map(this::handleFetchResponse);
    }

    public Observable<ApiResult> getOffersForCheckout(String appId, String appKey, Location2 location) {
        requestType = 439;
        // Country and city go out as empty strings when the location or either coordinate is
        // missing, or when the lookup throws.
        String country = "";
        String city = "";
        try {
            if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                country = OrderUseCase.getCountryName(NumberConverter.INSTANCE.safeParseDouble(location.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(location.getLongitude()));
                city = OrderUseCase.getLocality(NumberConverter.INSTANCE.safeParseDouble(location.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(location.getLongitude()));
            }
        }catch (Exception e){

        }
        return remoteOfferData.getOffers(appId, appKey, country, city)
                .map(this::handleCheckoutResponse);
    }

    /**
     * Reports only network connectivity; no offer request is made.
     */
    public Observable<Boolean> isOffersAvailable() {
        return NetworkChecker.checkConnection();
    }

    public Observable<ApiResult> applyCoupon(CouponIdRequest couponIdRequest) {
        requestType = 429;
        return remoteOfferData.redeemCoupon(couponIdRequest)
                .map(this::handleCouponResponse);
    }

    /**
     * Reads requestType without the lock, so it picks the right model only when reached through
     * one of the synchronized handlers.
     */
    public ApiResult parseResponse(Response<JsonObject> response) {
        if (requestType == 417) {
            return ApiResult.success(filterOnlineOffers(gson.fromJson(response.body(), CouponResponse.class)));
        } else if (requestType == 685) {
            return ApiResult.success(new Gson().fromJson(response.body(), Coupon.class));
        } else if (requestType == 429) {
            // On redemption, the success payload is the coupon code string, or an empty string
            // when the code is null or empty.
            CouponCodeInfo couponCodeInfo = gson.fromJson(response.body(), CouponCodeInfo.class);
            String message = "";
            // A null or empty coupon code leaves the message empty.
            if (couponCodeInfo.getCouponCode() != null && !couponCodeInfo.getCouponCode().isEmpty()) {
                message = couponCodeInfo.getCouponCode();
            }
            return ApiResult.success(message);
        } else {
            // Any other code, including the checkout code, parses the body as a CouponResponse
            // without the online filter.
            return ApiResult.success(gson.fromJson(response.body(), CouponResponse.class));
        }
    }

    public ApiResult handleError(Response<JsonObject> response) {
        try {
            // If errorBody() returns null or reading it fails, the catch below returns the generic
            // default error.
            String errorBody = response.errorBody().string();
            // The generic error text serves as the fallback message when the body cannot be
            // parsed.
            String msg = AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.genericError), errorBody);
            return ApiResult.failure(msg);
        } catch (Exception e) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.genericError));
        }
    }

    public ApiResult unauthorizedResult() {
        return ApiResult.authFail(401);
    }

    public ApiResult genericErrorResult() {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.genericError));
    }

}
