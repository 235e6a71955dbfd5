package com.tt.order.order.order_tracking.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import app.order.details.OrderDetailsViewModel;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import order.transaction.model.StatusResponse;

/** Job L.61: an order-confirmation push opens the live order screen for its txnOid, and back closes it; a saved rating opens the survey over it (L.65). */
@RunWith(RobolectricTestRunner.class)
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
    public void backFromTheSurveyOfASavedRatingReturnsToTheTracking() {
        OrderDetailFragment shown = openTracking();
        OrderDetailsViewModel model = new ViewModelProvider(shown).get(OrderDetailsViewModel.class);
        MutableLiveData<ApiResult> result = (MutableLiveData<ApiResult>) model.getResult();
        result.setValue(ApiResult.withStatus(AppEvent.ORDER_DETAILS, new Gson().fromJson("{\"transactionId\":\"TXN-42\",\"brand\":{\"brandName\":\"Danbro\"},"
                + "\"deliveryType\":\"PICKUP\",\"store\":{\"latitude\":\"26.8467\",\"longitude\":\"80.9462\"}}", TransactionDetails.class)));
        // A star tapped on the sheet, and the rating saved: the survey opens over the tracking.
        model.getCanCancel().setValue(true);
        model.getInstructions().setValue("https://survey.example/42");
        result.setValue(ApiResult.withStatus(AppEvent.FEEDBACK, new Gson().fromJson("{\"message\":\"Success\"}", StatusResponse.class)));
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity activity = (HomeActivity) shown.getActivity();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.order_container) instanceof FeedBackFragment);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.order_container));
        assertEquals(shown, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    private static OrderDetailFragment openTracking() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("type", "DINE_ORDER_CONFIRMATION").putExtra("txnOid", "42");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
