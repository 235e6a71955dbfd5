package com.tt.order.inapp_notification.data.remote;

import com.google.gson.h_2;

import kl.g_2;

import notification.model.NotificationRef;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the in-app notification list and read status.
 */
public interface NotificationRemoteApi {

    /**
     * Takes no auth or language headers here, unlike setNotification.
     */
    @GET("api/ns/campaign/v3/notificationList")
    g_2<Response<h_2>> fetchNotificationList();

    /**
     * Sends the notification reference as the JSON body, with the caller's token and language in
     * the headers.
     */
    @POST("api/ns/campaign/v1/notificationStatus")
    g_2<Response<h_2>> setNotification(
            @Body NotificationRef notificationRef,
            @Header("Authorization") String token,
            @Header("Accept-Language") String language
    );

}
