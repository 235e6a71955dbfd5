package com.tt.order.inapp_notification.data.repository;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Repository contract for reading in-app notifications remotely.
 */
public interface NotificationRepo {
    interface NotificationRemoteData{
        /**
         * The id is a long, so it must not be narrowed to int by callers.
         */
        Single<Response<JsonObject>> getNotificationDetail(long notificationId);
        Single<Response<JsonObject>> fetchNotificationList();
    }
}
