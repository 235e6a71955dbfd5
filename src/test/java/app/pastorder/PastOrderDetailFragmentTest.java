package app.pastorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import app.detail.model.OrderDetailViewModel;
import app.util.AppEvent;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job L.64: the feedback push opens the past order's detail, whose reorder (empty cart) loads the order's store menu. */
@RunWith(RobolectricTestRunner.class)
public class PastOrderDetailFragmentTest {

    @Test
    public void feedbackPushOpensTheDetailAndReorderLoads() {
        HomeActivity.clearCartData();
        PastOrderDetailFragment shown = openDetail();
        OrderDetailViewModel model = new ViewModelProvider(shown).get(OrderDetailViewModel.class);
        assertEquals("5", shown.getArguments().getString("store_id"));

        shown.getView().findViewById(R.id.reorderButton).performClick();
        assertEquals(AppEvent.LOADING, model.getUiState().getValue().status);
    }

    @Test
    public void reorderOverAFilledCartAsksFirst() {
        ShoppingCartItemModel item = new ShoppingCartItemModel();
        item.setId(9001);
        item.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        item.setUserId(AppUtils.getEmptyString());
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(item);
        PastOrderDetailFragment shown = openDetail();
        OrderDetailViewModel model = new ViewModelProvider(shown).get(OrderDetailViewModel.class);
        Object before = model.getUiState().getValue();

        shown.getView().findViewById(R.id.reorderButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmationDialog);
        assertSame(before, model.getUiState().getValue());
        HomeActivity.clearCartData();
    }

    private static PastOrderDetailFragment openDetail() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "DINE_ORDER_FEEDBACK").putExtra("txnOid", "11").putExtra("STORE_ID", "5");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (PastOrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
