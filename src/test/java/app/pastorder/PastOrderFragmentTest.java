package app.pastorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.detail.model.OrderListViewModel;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job L.63: "My orders" (past_order_action) opens the past-orders list and starts loading its first page. */
@RunWith(RobolectricTestRunner.class)
public class PastOrderFragmentTest {

    @Test
    public void pastOrderActionLoadsTheFirstPage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PastOrderFragment shown = (PastOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        OrderListViewModel model = shown.viewModel;
        assertEquals(Integer.valueOf(0), model.bottomVisibility.getValue());
    }
}
