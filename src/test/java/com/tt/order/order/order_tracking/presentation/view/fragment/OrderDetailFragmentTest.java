package com.tt.order.order.order_tracking.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job L.61: an order-confirmation push opens the live order screen for its txnOid. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {

    @Test
    public void confirmationPushOpensTheOrderTracking() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("type", "DINE_ORDER_CONFIRMATION").putExtra("txnOid", "42");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OrderDetailFragment shown = (OrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("fromNotification", shown.getArguments().getString("source"));
        assertEquals(33, HomeActivity.getPendingAction());
    }
}
