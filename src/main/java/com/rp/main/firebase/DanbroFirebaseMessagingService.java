/*
 * Turns each incoming Firebase data message into a high-priority system notification and, for some
 * order types, a local broadcast. onMessageReceived clears the per-message fields, copies
 * recognised keys into locals and fields, then calls showNotification. showNotification asks
 * buildIntent for the tap target, tries to download the image, builds and posts the notification
 * and announces it. buildIntent reads the fields filled during parsing and the
 * LocalBroadcastManager set in onCreate. onNewToken keeps each refreshed registration token in
 * user preferences.
 */
package com.rp.main.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.context.OrderApplication;
import app.util.id.IdGenerator;
import app.session2.UserPrefs;

import log.Logger2;

import com.danbro.app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.rp.main.presentation.view.DeepLinkActivity;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.util.others.NumberParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import storage.PreferenceStore;

/**
 * Receives push messages from Firebase and turns them into system notifications. State is held in
 * fields: body, txnId, orderReferenceId and campaignId are set while parsing one message and read
 * later when the intent and notification are built. They are reset at the start of each message, so
 * a key that a message leaves out does not keep the value from an earlier message.
 */
public class DanbroFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = DanbroFirebaseMessagingService.class.getSimpleName();

    /**
     * Reset to null before each build, so a message lacking a title or body cannot post the
     * builder left from the previous message.
     */
    NotificationCompat.Builder notificationBuilder = null;
    private NotificationManager notificationManager;
    /**
     * Drawn from IdGenerator.next() for each message; notify replaces an existing notification
     * only when it is given the same id.
     */
    private int notificationId;
    /**
     * Set from the default_notification_channel_id string before each notification; on Android 8.0
     * and later it is also the channel's visible name.
     */
    String channelId = "";
    int importance = NotificationManager.IMPORTANCE_HIGH;
    private LocalBroadcastManager localBroadcastManager;
    private String body = "";
    private String txnId = "";
    private String orderReferenceId = "";
    private Integer campaignId = 0;

    /**
     * Picks the activity a tap opens. A non-empty dynamicLink wins over any type and opens
     * DeepLinkActivity. The four order types keep the HomeActivity intent and add order extras.
     * Any other type, including the empty default when no type key arrives, opens DeepLinkActivity
     * with the feedback URL. For example, type dine_order_refund with no deepLinkUrl gives
     * HomeActivity with txnOid and type. showNotification passes the message title as extra, and
     * postId is not read here.
     */
    private Intent buildIntent(String linkTo, int postId, String feedbackUrl, String extra, String dynamicLink) {
        Intent intent;

        // Built first as the default that the four order types extend; the deep-link and fallback
        // branches replace it. SINGLE_TOP with CLEAR_TOP brings a running HomeActivity forward
        // instead of stacking a new copy.
        intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(AppConstant.CAMPAIGN_ID, campaignId);
        intent.putExtra(AppConstant.LINK_TO, (linkTo));

        if (!dynamicLink.isEmpty()) {
            intent = new Intent(getApplicationContext(), DeepLinkActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(AppConstant.CAMPAIGN_ID, campaignId);
            intent.putExtra("dynamicLink", dynamicLink);
            intent.putExtra("type", linkTo);

        } else if (linkTo.equalsIgnoreCase("DINE_ORDER_CONFIRMATION")) {
            intent.putExtra("type", linkTo);
            intent.putExtra("txnOid", txnId);
            intent.putExtra("orderReferenceId",orderReferenceId);
            intent.putExtra("message", extra);

            // txnOid holds the value of the message's id key; message holds the text passed in as
            // extra.
            final Intent intents = new Intent("DINE_ORDER_CONFIRMATION");

            intents.putExtra("txnOid", txnId);
            intents.putExtra("orderReferenceId",orderReferenceId);
            intents.putExtra("message", extra);

            localBroadcastManager.sendBroadcast(intents);


        } else if (linkTo.equalsIgnoreCase("DINE_ORDER_REFUND")) {
            intent.putExtra("txnOid", txnId);
            intent.putExtra("type", linkTo);

        } else if (linkTo.equalsIgnoreCase("DINE_ORDER_FEEDBACK")) {
            intent.putExtra("txnOid", txnId);
            intent.putExtra("type", linkTo);

        } else if (linkTo.equalsIgnoreCase("My Transactions")) {
            intent.putExtra("type", linkTo);
            intent.putExtra("txnOid", txnId);
            intent.putExtra("orderReferenceId",orderReferenceId);
            intent.putExtra("message", extra);

            final Intent intents = new Intent("DINE_ORDER_CONFIRMATION");

            intents.putExtra("txnOid", txnId);
            intents.putExtra("orderReferenceId",orderReferenceId);
            intents.putExtra("message", extra);

            localBroadcastManager.sendBroadcast(intents);
        }
        else {
            intent = new Intent(getApplicationContext(), DeepLinkActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(AppConstant.CAMPAIGN_ID, campaignId);
            intent.putExtra(AppConstant.LINK_TO, linkTo);
            intent.putExtra("Feedback_Url",feedbackUrl);
            intent.putExtra("type", linkTo);
        }

        if (linkTo != null) {
            linkTo.equals("");
        }

        return intent;
    }

    /**
     * Posts at most one notification per call. It gets the tap intent from buildIntent, wraps it
     * in a PendingIntent, fetches the image and picks a big-text or big-picture style. It then
     * creates the channel where needed, posts, broadcasts FirebaseMessagingService and sets the
     * Notification preference. An empty title or body returns early without the broadcast or the
     * flag, but any broadcast from buildIntent has already gone out.
     */
    private void showNotification(String linkTo, int postId, String mediaUrl, String title, String extra, String feedbackUrl, String dynamicLink) {
        Intent intent = buildIntent(linkTo, postId, feedbackUrl, title, dynamicLink);

        boolean isBooking = intent.getBooleanExtra("isTransaction",false);
        boolean isFeedback = intent.getBooleanExtra("isFeedback",false);

       // isFeedback defaults to false when the extra is absent. The time-based action keeps this
       // intent from matching an earlier notification's PendingIntent, which FLAG_UPDATE_CURRENT
       // would otherwise overwrite with new extras.
       if(!isFeedback) {
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           intent.setAction(Long.toString(System.currentTimeMillis()));
       }

        // Android 12 and later require an explicit mutability flag; FLAG_IMMUTABLE stops the
        // receiving side from filling in the intent.
        PendingIntent resultIntent = PendingIntent.getActivity(this, IdGenerator.next(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        channelId = getString(R.string.default_notification_channel_id);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Fetched before title and body are checked, so a message that is later skipped still
        // waits for the download.
        Bitmap image = downloadBitmap(mediaUrl);

        notificationId = IdGenerator.next();

        // The plain big-text style is used when there is no image URL. Both branches need a
        // non-empty title and body. If either is missing, notificationBuilder stays null and no
        // notification is shown.
        notificationBuilder = null;
        if (TextUtils.isEmpty(mediaUrl) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.danbro_new_logo)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(this.body))
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(resultIntent);
        } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
            // Used when mediaUrl is non-empty. bigLargeIcon(null) hides the large icon while the
            // notification is expanded, so the picture is not shown twice.
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.danbro_new_logo)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .setSummaryText(body)
                            .bigPicture(image)
                            .bigLargeIcon(null))
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(resultIntent);
        }

        if (notificationBuilder == null) {
            return;
        }

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0. Creating one with an id that already exists does
        // not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, importance);
                notificationManager.createNotificationChannel(notificationChannel);

        }
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());

        // Sent only after a notification is posted; it carries no extras.
        final Intent intent1 = new Intent("FirebaseMessagingService");

        localBroadcastManager.sendBroadcast(intent1);

        PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("Notification", true);
    }

    /**
     * Runs before the service receives messages, so localBroadcastManager is set before
     * buildIntent and showNotification use it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //initialize LocalbroadcastManager class
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    /**
     * Keys are matched one by one, so one key can fill two values: id sets both the numeric postId
     * and the txnId field. type and id match with exact case, and every other key matches ignoring
     * case. Example: {id: "42", txnId: "T9", type: "DINE_ORDER_REFUND"} gives postId parsed from
     * "42", txnId "42" and local extra "T9".
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return;
        }

        try {
            body = "";
            txnId = "";
            orderReferenceId = "";
            campaignId = 0;
            Map<String, String> data = remoteMessage.getData();
            Log.e(TAG, "onMessageReceived: "+remoteMessage.getData());
            String type = "";
            int postId = 0;
            String mediaUrl = "";
            String title = "";
            String extra = "";
            String feedbackUrl = "";
            String dynamicLink = "";

            // With an empty map the locals stay empty. buildIntent then takes the fallback branch,
            // and showNotification posts nothing because title and body are empty.
            if (data.size() > 0) {
                Iterator<Map.Entry<String, String>> it = data.entrySet().iterator();

                while (it.hasNext()) {
                    Map.Entry<String, String> pairs = it.next();

                    if (pairs.getKey().equals("type")) {
                        type = pairs.getValue();
                    }

                    if (pairs.getKey().equals("id")) {
                        postId = NumberParser.INSTANCE.parseIntSafe(pairs.getValue());
                    }

                    if (pairs.getKey().equalsIgnoreCase("mediaUrl")) {
                        mediaUrl = pairs.getValue();
                    }

                    if (pairs.getKey().equalsIgnoreCase("body")) {
                        body = pairs.getValue();
                    }

                    if (pairs.getKey().equalsIgnoreCase("title")) {
                        title = pairs.getValue();
                    }

                    if (pairs.getKey().equalsIgnoreCase("txnId")) {
                        extra = pairs.getValue();
                    }

                    if (pairs.getKey().equalsIgnoreCase("feedbackUrl")) {
                        feedbackUrl = pairs.getValue();
                    }

                    if (pairs.getKey().equalsIgnoreCase("deepLinkUrl")) {
                        dynamicLink = pairs.getValue();
                    }

                    if (pairs.getKey().equals("id")) {
                        txnId = pairs.getValue();
                    }

                    if (pairs.getKey().equalsIgnoreCase("CampaignId")) {
                        campaignId = NumberParser.INSTANCE.parseIntSafe(pairs.getValue());
                    }

                    if (pairs.getKey().equalsIgnoreCase("orderReferenceId")) {
                        orderReferenceId = pairs.getValue();
                    }
                }
            }

            showNotification(type, postId, mediaUrl, title, extra,feedbackUrl,dynamicLink);
        } catch (Exception e) {
            // Any exception from parsing, intent building or posting drops the message; only its
            // text is logged.
            Logger2.logError(DanbroFirebaseMessagingService.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Stores each new registration token under DEVICE_TOKEN; nothing here sends it elsewhere.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("device_token", "onNewToken");
        UserPrefs.INSTANCE.putPref("DEVICE_TOKEN", token);
    }


    /**
     * This is a blocking network fetch, so it must not run on the main thread.
     * FirebaseMessagingService invokes onMessageReceived on a background thread. Any failure,
     * including a malformed or empty URL, returns null. The connection and stream are closed
     * before returning.
     */
    public Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            // Download Source Image
            URL newUrl = new URL(url);
            // instrument lets Firebase Performance Monitoring record the request. A non-HTTP URL
            // fails the cast and ends in the catch.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(newUrl.openConnection());
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            // decodeStream returns null for bytes it cannot decode, which the caller sees the same
            // as a failed download.
            Bitmap bitmap = BitmapFactory.decodeStream(input);

            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
