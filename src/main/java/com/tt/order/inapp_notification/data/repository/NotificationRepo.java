/*
 * Contract for a remote notification source. One call fetches a single notification by its numeric
 * id and the other fetches the whole list, both as raw JSON responses.
 */
package com.tt.order.inapp_notification.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;

public interface NotificationRepo {
    interface NotificationRemoteData{
        Observable<Response<JsonObject>> getNotificationDetail(long notificationId);
        Observable<Response<JsonObject>> fetchNotificationList();
    }
}
