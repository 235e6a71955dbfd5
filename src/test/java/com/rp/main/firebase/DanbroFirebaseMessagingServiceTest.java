package com.rp.main.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.messaging.RemoteMessage;
import com.tt.order.home.view.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job F.33: an order push shows a notification that opens the order screen and tells open screens. */
@RunWith(RobolectricTestRunner.class)
public class DanbroFirebaseMessagingServiceTest {

    @Test
    public void orderConfirmationNotifiesAndBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) { broadcasts.add(intent.getStringExtra("txnOid")); }
        }, new IntentFilter("DINE_ORDER_CONFIRMATION"));

        DanbroFirebaseMessagingService service = Robolectric.buildService(DanbroFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("type", "DINE_ORDER_CONFIRMATION").addData("id", "55")
                .addData("title", "Order ready").addData("body", "Collect it at the counter").build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("55"), broadcasts);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("DINE_ORDER_CONFIRMATION", opens.getStringExtra("type"));
        assertEquals("55", opens.getStringExtra("txnOid"));
    }
}
