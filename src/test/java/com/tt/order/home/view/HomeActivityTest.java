/*
 * Checks which fragment HomeActivity places in R.id.fragmentContainer for several launch extras,
 * comparing simple class names returned by shown. It also checks that Back on a coupon detail
 * starts BaseHomeActivity. Each case uses a fresh intent from launch and a fresh activity.
 */
package com.tt.order.home.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.danbro.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The order host opens the screen its fragment_name extra or push type names. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void fragmentNamePicksTheFirstScreen() {
        assertEquals("PastOrderFragment", shown(launch().putExtra("fragment_name", "past_order_action")));
        // The feedback, refund and pickup names are each launched with a txnOid extra.
        assertEquals("PastOrderDetailFragment", shown(launch().putExtra("fragment_name", "DINE_ORDER_FEEDBACK").putExtra("txnOid", "11")));
        assertEquals("PastOrderDetailFragment", shown(launch().putExtra("fragment_name", "DINE_ORDER_REFUND").putExtra("txnOid", "12")));
        assertEquals("OrderDetailFragment", shown(launch().putExtra("fragment_name", "PICKUP_ORDER_CONFIRMATION").putExtra("txnOid", "13")));
        assertEquals("LocationPickerFragment", shown(launch().putExtra("fragment_name", "Add_Address")));
        assertEquals("StoreFragment", shown(launch().putExtra("fragment_name", "storeDetail").putExtra("store_id", "5")));
        assertEquals("NotificationListFragment", shown(launch().putExtra("fragment_name", "notificationList")));
    }

    @Test
    public void pushWithoutAnOrderOpensThePastOrders() {
        // A launch by type with a txnOid of "0" lands on the order list rather than a detail
        // screen.
        assertEquals("PastOrderFragment", shown(launch().putExtra("type", "My Transactions").putExtra("txnOid", "0")));
    }

    @Test
    public void backOnACouponOpensTheHomeShell() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                launch().putExtra("fragment_name", "COUPON_DETAIL")).setup().get();
        // Idling lets work queued by the launch finish before Back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        // The started activity is read from the application's shadow, not the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.rp.home.presentation.view.BaseHomeActivity", next.getComponent().getClassName());
    }

    private static Intent launch() {
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
    }

    /** The screen shown, then closed: a window left open is laid out again by a late answer, in the next test's setup. */
    private static String shown(Intent launch) {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        // Idling after setup lets fragment transactions that were posted late land before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = screen.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass().getSimpleName();
        screen.pause().stop().destroy();
        return shown;
    }
}
