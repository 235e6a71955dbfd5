/*
 * Robolectric tests call the messaging service's onMessageReceived directly with built
 * RemoteMessages, then check what the app posted. The shadow NotificationManager gives the posted
 * notifications, and each notification's PendingIntent gives the intent a tap would send. The
 * first test also listens on LocalBroadcastManager to see the order id reach open screens. The
 * second carries the notification's intent through DeepLinkActivity into the home shell and
 * compares the FAQ list with the home data's online categories. Each flow idles the main looper
 * before checking, so work the service posted has run.
 */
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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.google.gson.JsonElement;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import com.rp.main.presentation.view.DeepLinkActivity;
import com.tt.order.faq.presentation.fragment.FAQFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.tt.order.home.view.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** An order push shows a notification that opens the order screen and tells open screens. */
@RunWith(RobolectricTestRunner.class)
public class DanbroFirebaseMessagingServiceTest {

    @Test
    public void orderConfirmationNotifiesAndBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        // Collects each broadcast's txnOid, so a repeated broadcast would add a second entry and
        // fail the List.of("55") comparison.
        List<String> broadcasts = new ArrayList<>();
        // Registered before the service is built, so no broadcast sent during onMessageReceived
        // can be missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) { broadcasts.add(intent.getStringExtra("txnOid")); }
        }, new IntentFilter("DINE_ORDER_CONFIRMATION"));

        DanbroFirebaseMessagingService service = Robolectric.buildService(DanbroFirebaseMessagingService.class).create().get();
        // The push carries the order id under "id"; the checks below expect it as "txnOid" in both
        // the broadcast and the notification's intent.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("type", "DINE_ORDER_CONFIRMATION").addData("id", "55")
                .addData("title", "Order ready").addData("body", "Collect it at the counter").build());
        // Runs whatever the service posted to the main looper, so the broadcast and notification
        // exist before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("55"), broadcasts);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification, so a single message must not post two.
        assertEquals(1, shown.size());
        // getSavedIntent reads the Intent wrapped by the notification's PendingIntent without
        // sending it.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("DINE_ORDER_CONFIRMATION", opens.getStringExtra("type"));
        assertEquals("55", opens.getStringExtra("txnOid"));
    }

    /** A campaign push of type FAQ opens, through the deep-link router, the FAQ the stand-in serves. */
    @Test
    public void aFaqPushOpensTheFaqTheStandInServes() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        Context context = RuntimeEnvironment.getApplication();
        DanbroFirebaseMessagingService service = Robolectric.buildService(DanbroFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("type", "FAQ").addData("id", "0").addData("dynamicLink", "")
                .addData("title", "New answers").addData("body", "See what's new").build());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tapped notification's intent becomes the router's launch intent, as a real tap would
        // deliver it.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // Only create() runs; the router must start the home shell from onCreate for
        // getNextStartedActivity to see it.
        DeepLinkActivity router = Robolectric.buildActivity(DeepLinkActivity.class, tap).create().get();
        Intent home = shadowOf(router).getNextStartedActivity();
        assertEquals(BaseHomeActivity.class.getName(), home.getComponent().getClassName());
        // setup() takes the shell through create, start and resume, so its NavHostFragment has a
        // primary destination to read.
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class, home).setup();
        BaseHomeActivity activity = shell.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The cast throws if the shell opened any destination other than the FAQ screen.
        FAQFragment faq = (FAQFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = UserRun.firstList(faq.requireView());
        // The list fills after loading; the condition needs an adapter with at least one item, so
        // the count below is not read from an empty list.
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The expected count is the number of categories whose status equals ONLINE ignoring case:
        // statuses ONLINE, offline, online give 2, so rows for other statuses must be left out.
        int online = 0;
        for (JsonElement category : HomeData.home().getAsJsonArray("faqCategories")) {
            if (category.getAsJsonObject().get("status").getAsString().equalsIgnoreCase("ONLINE")) online++;
        }
        assertEquals(online, list.getAdapter().getItemCount());
        // Takes the shell to destroyed so it does not outlive the test.
        shell.pause().stop().destroy();
    }
}
