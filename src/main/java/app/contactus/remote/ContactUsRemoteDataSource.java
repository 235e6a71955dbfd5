/*
 * Turns Retrofit responses for the contact-us screens into ApiResult values. fetchContactUsData
 * and submitContactUs take observables from the injected ContactUsRemoteData and map each emitted
 * response through handleFeedback or handleTicket, which tag it with a numeric header id and pass
 * it to handleResponse. handleResponse routes on the HTTP status code, and for status 200
 * handleSuccess uses the header id to choose which model class Gson parses the body into. Every
 * other path ends in a failure, an auth failure or the default error string.
 */
package app.contactus.remote;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.tt.order.contact_us.data.AboutUsResponse;
import com.tt.order.contact_us.data.ContactNumber;
import com.tt.order.contact_us.data.ContactUsForm;
import com.tt.order.contact_us.data.UserProfile;
import com.tt.order.contact_us.data.repository.ContactUsRepo;

import io.reactivex.Observable;

import retrofit2.Response;

import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource2;
import app.order2.NetworkChecker;

import org.json.JSONObject;

public class ContactUsRemoteDataSource extends BaseRemoteDataSource2 {

    /**
     * One Gson instance is kept and reused by handleSuccess for every body it parses.
     */
    Gson gson = new Gson();

    private ContactUsRepo.ContactUsRemoteData remoteData;

    /**
     * Construct a {@link ContactUsRemoteDataSource}.
     */
    public ContactUsRemoteDataSource(ContactUsRepo.ContactUsRemoteData contactUsRemoteData) {
        remoteData = contactUsRemoteData;
    }

    /**
     * Status 200 parses the body, 400 reads the error body, 401 reports an auth failure, and any
     * other code, -1 included, gives the default error; for example a 503 reaches the default
     * branch and returns the default error message.
     */
    private ApiResult handleResponse(Response<com.google.gson.JsonObject> response, int headerId) {
        switch (response.code()) {
            case -1:
                return handleFailure(headerId);
            case 200:
                return handleSuccess(response, headerId);
            case 400:
                return handleError(response, headerId);
            case 401:
                return handleUnauthorized(headerId);
            default:
                return handleFailure(headerId);
        }
    }

    /*
     * Handle Customer Care Response
     * If not empty validate response otherwise error
     * */
    private ApiResult handleFeedback(Response response) throws Exception {
        if (response != null) {
            return handleResponse(response, 691);
        } else {
            return handleFailure(691);
        }
    }

    /*
     * Handle Contact Us Submission Response
     * If not empty validate response otherwise error
     * */
    private ApiResult handleTicket(Response response) throws Exception {
        if (response != null) {
            return handleResponse(response, 685);
        } else {
            return handleFailure(685);
        }
    }

    /*
     * Fetch Customer Care Data
     * */
    public Observable<ApiResult> fetchContactUsData() {
        return remoteData.getCustomerCareData().map(this::handleFeedback);
    }


    public Observable<Boolean> isNetworkAvailable() {
        return NetworkChecker.checkConnection();
    }


    @Override
    public ApiResult handleSuccess(Response<com.google.gson.JsonObject> response, int headerId) {
        switch (headerId) {
            case 685: //About Us
                AboutUsResponse contactUsResponse = gson.fromJson(response.body(), AboutUsResponse.class);
                return ApiResult.success(contactUsResponse);
            case 689: //UserProfile
                UserProfile userProfile = gson.fromJson(response.body(), UserProfile.class);
                return ApiResult.success(userProfile);
            case 691:
                ContactNumber feedbackResponse = gson.fromJson(response.body(), ContactNumber.class);
                return ApiResult.success(feedbackResponse);
        }
        return handleFailure(headerId);

    }

    @Override
    public ApiResult handleError(Response<com.google.gson.JsonObject> response, int headerId) {
        try {
            String errorMessage = response.errorBody().string();
            JSONObject jObjError = new JSONObject(errorMessage);
            AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.defaultErrorMessage), errorMessage);
            return ApiResult.failure(jObjError.get("errorMessage"));

        } catch (Exception e) {
            return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.defaultErrorMessage));
        }
    }

    @Override
    public ApiResult handleUnauthorized(int headerId) {
        return ApiResult.authFail(headerId);
    }

    @Override
    public ApiResult handleFailure(int headerId) {
        return ApiResult.defaultError(OrderApplication.getInstance().getResources().getString(R.string.defaultErrorMessage));
    }

    public Observable<ApiResult> submitContactUs(ContactUsForm contactUsForm) {
        return remoteData.setContactUs(contactUsForm).map(this::handleTicket);
    }
}
