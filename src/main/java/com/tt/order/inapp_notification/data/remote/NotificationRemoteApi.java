/*
 * Retrofit declarations for reading the notification list and posting a notification status. The
 * list call adds no headers of its own. setNotification sends NotificationRef as the request body
 * through the configured converter, together with Authorization and Accept-Language headers.
 */
package com.tt.order.inapp_notification.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import notification.model.NotificationRef;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NotificationRemoteApi {

    @GET("api/ns/campaign/v3/notificationList")
    Observable<Response<JsonObject>> fetchNotificationList();

    @POST("api/ns/campaign/v1/notificationStatus")
    Observable<Response<JsonObject>> setNotification(
            @Body NotificationRef notificationRef,
            @Header("Authorization") String token,
            @Header("Accept-Language") String language
    );

}
