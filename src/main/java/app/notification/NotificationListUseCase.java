/*
 * Loads in-app notifications from a remote source, either the whole list or one notification's
 * detail, and turns each Retrofit response into an ApiResult. Each fetch method sets requestCode,
 * then maps the remote Observable through a synchronized parse method. handleResponse branches on
 * the HTTP status. A 200 body is decoded by Gson into the model that requestCode picks: 688 gives
 * a NotificationResponse and 707 a NotificationStatusResponse. Error statuses and null responses
 * become failure, auth-failure or generic-error results rather than exceptions.
 */
package app.notification;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.order2.BaseRemoteDataSource;
import app.order2.NetworkChecker;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tt.order.inapp_notification.data.repository.NotificationRepo;

import notification.model.NotificationResponse;
import notification.model.NotificationStatusResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class NotificationListUseCase extends BaseRemoteDataSource {

    Gson gson = new Gson();
    private NotificationRepo.NotificationRemoteData remoteData;

    // Tells which request the next successful body belongs to
    int requestCode;

    public NotificationListUseCase(NotificationRepo.NotificationRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * Only 200, 400 and 401 get their own branch; -1 and every other status give the generic error
     * result.
     */
    private ApiResult handleResponse(Response<JsonObject> response) {
        int status = response.code();
        switch (status) {
            case 200:
                return parseNotificationResult(response);
            case 401:
                return unauthorizedResult();
            case 400:
                return handleServerError(response);
            case -1:
            default:
                return genericErrorResult();
        }
    }

    private synchronized ApiResult parseListResponse(Response response) throws Exception {
        requestCode = 688;
        // A null response never reaches handleResponse and is reported as the generic error.
        if (response != null) {
            return handleResponse(response);
        } else {
            return genericErrorResult();
        }
    }

    private synchronized ApiResult parseFetchResponse(Response response) throws Exception {
        requestCode = 707;
        if (response != null) {
            return handleResponse(response);
        } else {
            return genericErrorResult();
        }
    }

    public Observable<ApiResult> fetchNotifications() {
        // Set before subscription; each response sets it again under a lock before it is parsed,
        // so an overlapping call to fetchNotificationsById does not change how this body is read.
        requestCode = 688;
        return remoteData.fetchNotificationList().map(response -> parseListResponse(response));
    }

    public Observable<Boolean> checkFeatureEnabled() {
        return NetworkChecker.checkConnection();
    }

    /**
     * Case 688 assigns and falls through to the shared return, while 707 returns at once; both
     * give a success result. Any other requestCode turns even a 200 reply into the generic error.
     */
    public ApiResult parseNotificationResult(Response<JsonObject> response) {
        ApiResult result;
        switch (requestCode) {
            case 688:
                result = ApiResult.success((NotificationResponse) gson.fromJson(response.body(), NotificationResponse.class));
                break;
            case 707:
                return ApiResult.success((NotificationStatusResponse) gson.fromJson(response.body(), NotificationStatusResponse.class));
            default:
                result = genericErrorResult();
                break;
        }
        return result;
    }

    public ApiResult handleServerError(Response<JsonObject> response) {
        ApiResult result;
        try {
            // A failure to read or parse the error body, including an I/O error from string(),
            // lands in the catch and gives a default error with the generic text instead of the
            // server's message.
            String json = response.errorBody().string();
            String message = AppUtils.parseErrorMessage(OrderApplication.getAppContext().getString(R.string.generic_error), json);
            result = ApiResult.failure(message);
        } catch (Exception e) {
            String message = OrderApplication.getInstance().getResources().getString(R.string.generic_error);
            result = ApiResult.defaultError(message);
        }
        return result;
    }

    public ApiResult unauthorizedResult() {
        return ApiResult.authFail(401);
    }

    public ApiResult genericErrorResult() {
        String message = OrderApplication.getInstance().getResources().getString(R.string.generic_error);
        return ApiResult.defaultError(message);
    }

    public Observable<ApiResult> fetchNotificationsById(long notificationId) {
        // Shares the single requestCode field with fetchNotifications; see the note there about
        // how overlapping calls are kept apart.
        requestCode = 707;
        return remoteData.getNotificationDetail(notificationId).map(response -> parseFetchResponse(response));
    }

}
