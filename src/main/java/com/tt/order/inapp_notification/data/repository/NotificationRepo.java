package com.tt.order.inapp_notification.data.repository;

import com.google.gson.h_2;

import kl.g_2;

import retrofit2.Response;

/**
 * Repository contract for reading in-app notifications remotely.
 */
public interface NotificationRepo {
    interface NotificationRemoteData{
        /**
         * The id is a long, so it must not be narrowed to int by callers.
         */
        g_2<Response<h_2>> getNotificationDetail(long notificationId);
        g_2<Response<h_2>> fetchNotificationList();
    }
}
