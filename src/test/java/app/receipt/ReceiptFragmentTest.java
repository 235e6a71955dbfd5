package app.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job L.62: the live order screen's "View receipt" opens the receipt over it. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptFragmentTest {

    @Test
    public void viewReceiptOpensTheReceipt() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("type", "DINE_ORDER_CONFIRMATION").putExtra("txnOid", "42");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.view_receipt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ReceiptFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getClass());
        // It shows over the tracking screen with room to be read (its container once lay below the sheet, 0 high).
        View receipt = activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView();
        assertTrue(receipt.isShown() && receipt.getHeight() > 0);
    }
}
