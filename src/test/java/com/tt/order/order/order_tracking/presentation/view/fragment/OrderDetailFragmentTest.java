package com.tt.order.order.order_tracking.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import androidx.databinding.DataBindingUtil;
import app.databinding.PaymentMapBinding;
import app.payment.ui.PaymentOptionFragmentTest;
import com.rp.main.UserRun;
import java.util.Map;
import org.junit.After;
import androidx.lifecycle.ViewModelProvider;
import app.order.details.OrderDetailsViewModel;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order-confirmation push opens the live order screen for its txnOid, and back closes it; a star tapped on a placed order is kept by the server and opens the survey over it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OrderDetailFragmentTest {

    @Test
    public void confirmationPushOpensTheOrderTrackingAndBackClosesIt() {
        HomeActivity.setCurrentScreen(1); // as a menu screen of an earlier visit left it
        OrderDetailFragment shown = openTracking();
        assertEquals("fromNotification", shown.getArguments().getString("source"));
        shown.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shown.getActivity().isFinishing());
    }

    @Test
    public void aStarTappedOnAPlacedOrderSavesTheRatingAndOpensTheSurvey() throws Exception {
        PaymentOptionFragmentTest.placeLattes();
        String txnOid = placedOrder();
        OrderDetailFragment shown = openTracking(txnOid);
        RatingBar stars = ((PaymentMapBinding) DataBindingUtil.getBinding(shown.getView())).orderSheet.ratingBar;
        OrderDetailsViewModel model = new ViewModelProvider(shown).get(OrderDetailsViewModel.class);
        UserRun.until(() -> model.getInstructions().getValue() != null && !model.getInstructions().getValue().isEmpty());
        // The stars lie at the top of the order's sheet, under the map, as laid out for this window.
        assertTrue(stars.isShown() && stars.getWidth() > 0 && stars.getGlobalVisibleRect(new android.graphics.Rect()));

        // The fourth star tapped: the server keeps the rating and the survey opens over the tracking.
        // (Touched through the window, as a finger does, so a view lying over the stars would take it.)
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        View window = shown.getActivity().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + stars.getWidth() * 0.65f, at[1] + stars.getHeight() / 2f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at[0] + stars.getWidth() * 0.65f, at[1] + stars.getHeight() / 2f, 0));
        HomeActivity activity = (HomeActivity) shown.getActivity();
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.order_container) instanceof FeedBackFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.order_container) instanceof FeedBackFragment);
        assertEquals("https://survey.shop.example/feedback?txnOid=" + txnOid, model.getInstructions().getValue());
        UserRun.until(() -> activity.findViewById(R.id.order_container).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.order_container).isShown() && activity.findViewById(R.id.order_container).getHeight() > 0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.order_container));
        assertEquals(shown, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));

        // The order, opened again, answers the kept rating back.
        OrderDetailFragment again = openTracking(txnOid);
        RatingBar kept = ((PaymentMapBinding) DataBindingUtil.getBinding(again.getView())).orderSheet.ratingBar;
        UserRun.until(() -> kept.getRating() == 4f);
        assertEquals(4f, kept.getRating(), 0f);
    }

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    /** The txnOid of the order the stand-in placed last (a test's own look into the stand-in the listener started). */
    private static String placedOrder() throws Exception {
        java.lang.reflect.Field field = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredField("orders");
        field.setAccessible(true);
        long last = 0;
        for (Map.Entry<?, ?> order : ((Map<?, ?>) field.get(null)).entrySet()) {
            if (order.getValue().toString().contains("\"orderStatus\":\"ORDER_PLACED\"")) last = Math.max(last, (Long) order.getKey());
        }
        return String.valueOf(last);
    }

    private static OrderDetailFragment openTracking() {
        return openTracking("42");
    }

    private static OrderDetailFragment openTracking(String txnOid) {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("type", "DINE_ORDER_CONFIRMATION").putExtra("txnOid", txnOid);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
