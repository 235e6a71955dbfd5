/*
 * Tests what `OrderDetailsViewModel` exposes for two finished orders. `tracking()` signs a
 * customer in and launches HomeActivity with a `DINE_ORDER_CONFIRMATION` intent for a transaction.
 * It then returns the shown fragment's view model once that view model has a status label. The
 * test reads order 904 of customer 1004 as a pickup and order 905 of customer 1005 as a delivery.
 * After each test, the session is reset through `PaymentOptionFragmentTest.signOut`.
 */
package app.order.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.payment.ui.PaymentOptionFragmentTest;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.fragment.app.Fragment;

/** The order's type picks the status header, its tenders the cash tip, and its address the joined address lines (the stand-in's finished orders, data.json's order.history). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsViewModelTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void theOrderTypeTendersAndAddressShapeWhatTheTrackingScreenShows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OrderDetailsViewModel pickup = tracking("1004", "904");
        assertEquals(context.getString(R.string.status_pickup), pickup.getStatusLabel().getValue());
        // A pickup hides the header that the delivery case below shows.
        assertEquals(View.GONE, (int) pickup.getHeaderVisibility().getValue());
        // Amounts are formatted as "INR" plus two decimals, such as a tip of 20 read as "INR
        // 20.00".
        assertEquals("INR 20.00", pickup.getTipText().getValue());
        assertEquals("INR 105.00", pickup.getTotalText().getValue());
        assertEquals("COMPLETED", pickup.getTitle().getValue());

        OrderDetailsViewModel delivery = tracking("1005", "905");
        assertEquals(context.getString(R.string.status_delivery), delivery.getStatusLabel().getValue());
        assertEquals(View.VISIBLE, (int) delivery.getHeaderVisibility().getValue());
        // The full address joins its parts with commas, while the flat line is exposed separately
        // in `addressPart`.
        assertEquals("Home, Lucknow,UP,12 MG Marg,-226001", delivery.getAddress().getValue());
        assertEquals("Flat 4,", delivery.addressPart.getValue());
        // The notes are the string resource's prefix, a space, and the order's note text.
        assertEquals(context.getString(R.string.delivery_notes_prefix) + " Ring twice", delivery.deliveryNotes.getValue());
    }

    /** The tracking screen's view model, opened by the order's confirmation push for the signed-in customer. */
    private static OrderDetailsViewModel tracking(String customer, String txnOid) throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn(customer);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("type", "DINE_ORDER_CONFIRMATION").putExtra("txnOid", txnOid);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Gets the instance in the shown fragment's ViewModelStore, or creates a new one if the
        // fragment holds none. The wait below only passes if this instance receives a status.
        OrderDetailsViewModel vm = new ViewModelProvider(shown).get(OrderDetailsViewModel.class);
        UserRun.until(() -> vm.getStatusLabel().getValue() != null);
        // `until` reports a timeout by returning false rather than failing, so the result is
        // asserted here.
        assertTrue(vm.getStatusLabel().getValue() != null);
        return vm;
    }
}
