package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.ButtonCardBinding;
import app.databinding.PaymentMapBinding;
import com.danbro.app.R;
import com.razorpay.PaymentData;
import com.rp.main.UserRun;
import com.tt.order.core.utils.alertdialog.DialogSingleButtonFragment;
import com.tt.order.home.view.HomeActivity;
import java.lang.reflect.Method;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once the gateway has the payment, its result shows and then leads to the order's tracking screen, which lists the order. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void aPaidOrderShowsItsResultThenTracking() throws Exception {
        HomeActivity activity = PaymentOptionFragmentTest.cartOfLattes();
        String order = new JSONObject(PaymentOptionFragmentTest.payByRazorpay(activity)).getString("order_id");
        PaymentData paid = PaymentOptionFragmentTest.razorpayAnswer(order);

        // The gateway has no payment yet (its checkout can't complete here): the payment options stay and tell it failed.
        activity.onPaymentSuccess("pay_standin1", paid);
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogSingleButtonFragment)));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentOptionFragment);

        // The test's own call marks the gateway order paid; the app's check then finds it paid.
        Method markPaid = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredMethod("markPaid", String.class);
        markPaid.setAccessible(true);
        assertEquals(Boolean.TRUE, markPaid.invoke(null, order));
        activity.onPaymentSuccess("pay_standin1", paid);
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentResultFragment);
        // The result shows the success card's picture alone (the failure card's picture showed beside it).
        ButtonCardBinding result = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        assertTrue(result.rightIcon.isShown() && !result.leftIcon.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Fragment tracking = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("OrderDetailFragment", tracking.getClass().getSimpleName());
        assertEquals("place_order_action", tracking.getArguments().getString("source"));
        // The tracking sheet lists the placed order's line from the server.
        PaymentMapBinding binding = DataBindingUtil.getBinding(tracking.getView());
        UserRun.until(() -> binding.orderSheet.itemList.getChildCount() == 1);
        assertEquals(1, binding.orderSheet.itemList.getChildCount());
        // A pickup order offers directions to the store, with a word and room to be tapped (it had none, 0 wide).
        assertTrue(binding.directionsButton.isShown() && binding.directionsButton.getWidth() > 0);
        // and the map of the order has room on the screen (it was 0 by 0).
        assertTrue(binding.mapView.isShown() && binding.mapView.getHeight() > 0);
    }
}
