/*
 * Serves notification data from the remote API. A detail request wraps the id in a NotificationRef
 * and sends it with an authorization string built from the stored token type and token, plus the
 * current language code. The list request passes straight through to the API with no extra
 * arguments.
 */
package notificationremote;

import app.util.LocationHelper;

import com.google.gson.JsonObject;
import com.tt.order.inapp_notification.data.remote.NotificationRemoteApi;
import com.tt.order.inapp_notification.data.repository.NotificationRepo;

import app.context.OrderApplication;

import notification.model.NotificationRef;

import io.reactivex.Observable;

import storage.PreferenceStore;

import retrofit2.Response;

public class NotificationRemoteDataSource implements NotificationRepo.NotificationRemoteData {

    private NotificationRemoteApi api;

    public NotificationRemoteDataSource(NotificationRemoteApi api)
    {
        this.api = api;
    }

    @Override
    public Observable<Response<JsonObject>> getNotificationDetail(long notificationId) {
        NotificationRef ref = new NotificationRef();
        ref.setNotificationId(notificationId);
        final PreferenceStore store = PreferenceStore.getInstance(null);
         Object tokenType = store.getString("TOKEN_TYPE");

        // The header value is the token type, one space, then the token; for example, a type of
        // "Bearer" and a token of "abc" give "Bearer abc".
        return api.setNotification(ref, tokenType +" "+ PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN"), LocationHelper.INSTANCE.getLanguageCode());
    }

    @Override
    public Observable<Response<JsonObject>> fetchNotificationList() {
        // Unlike the detail call, this sends no authorization string and no language code.
        return api.fetchNotificationList();
    }
}
