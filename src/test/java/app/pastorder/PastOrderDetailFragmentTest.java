package app.pastorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import app.detail.model.OrderDetailViewModel;
import app.util.AppEvent;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job L.64: the feedback push opens the past order's detail, whose reorder (empty cart) loads the order's store menu. */
@RunWith(RobolectricTestRunner.class)
public class PastOrderDetailFragmentTest {

    @Test
    public void feedbackPushOpensTheDetailAndReorderLoads() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "DINE_ORDER_FEEDBACK").putExtra("txnOid", "11").putExtra("STORE_ID", "5");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PastOrderDetailFragment shown = (PastOrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        OrderDetailViewModel model = new ViewModelProvider(shown).get(OrderDetailViewModel.class);
        assertEquals("5", shown.getArguments().getString("store_id"));

        shown.getView().findViewById(R.id.reorderButton).performClick();
        assertEquals(AppEvent.LOADING, model.getUiState().getValue().status);
    }
}
