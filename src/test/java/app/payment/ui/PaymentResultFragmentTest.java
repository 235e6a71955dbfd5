package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.util.FragmentUtils;
import com.danbro.app.R;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job K.60: a successful payment shows its result and then leads to the order's tracking screen. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultFragmentTest {

    @Test
    public void successLeadsToOrderTracking() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        BillDetailsModel bill = new BillDetailsModel();
        bill.setTxnId("TXN-9");
        bill.setTxnOid(9);
        bill.setCurrency("INR");
        bill.setBillAmount(120.0);
        Bundle args = new Bundle();
        args.putString("pay_status", "Success");
        args.putInt("txnOid", 9);
        args.putString("source", AppConstant.PAYMENT_OPTION);
        args.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", bill);
        Fragment result = new PaymentResultFragment();
        result.setArguments(args);
        FragmentUtils.replaceFragment(activity, result, R.id.fragmentContainer, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(result, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment tracking = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("OrderDetailFragment", tracking.getClass().getSimpleName());
        assertEquals("9", tracking.getArguments().getString("txnOid"));
        assertEquals("place_order_action", tracking.getArguments().getString("source"));
    }
}
