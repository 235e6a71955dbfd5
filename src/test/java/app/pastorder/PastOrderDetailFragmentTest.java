package app.pastorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import app.detail.model.OrderDetailViewModel;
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
import org.junit.After;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.ui.PaymentOptionFragmentTest;
import com.rp.main.UserRun;

/** Job L.64: a finished order in My orders opens its detail with the bill, and its reorder (shown for finished orders; empty cart) puts its items back in the cart. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PastOrderDetailFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
        HomeActivity.clearCartData();
    }

    @Test
    public void myOrdersFinishedOrderShowsItsBillAndReorderPutsItsItemsBackInTheCart() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1002"); // whose one order is an earlier, finished one (902, COMPLETED)
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        RecyclerView list = ((PastOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).binding.itemList;
        UserRun.until(() -> list != null && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Fragment[] shown = new Fragment[1];
        UserRun.until(() -> (shown[0] = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)) instanceof PastOrderDetailFragment
                && PastOrderFragmentTest.texts(shown[0].getView()).contains("1 × Black Forest"));
        assertTrue(PastOrderFragmentTest.texts(shown[0].getView()).contains("INR 525.00"));

        // Reorder, shown for a finished order below its bill (the cart is empty): the cart opens with the order's cake.
        View reorder = shown[0].getView().findViewById(R.id.reorderButton);
        reorder.requestRectangleOnScreen(new Rect(0, 0, reorder.getWidth(), reorder.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reorder.isShown() && reorder.getWidth() > 0 && reorder.getGlobalVisibleRect(new Rect()));
        reorder.performClick();
        DialogFragment[] cart = new DialogFragment[1];
        UserRun.until(() -> (cart[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && PastOrderFragmentTest.texts(cart[0].getView()).toString().contains("Black Forest"));
        assertTrue(PastOrderFragmentTest.texts(cart[0].getView()).toString(), PastOrderFragmentTest.texts(cart[0].getView()).toString().contains("Black Forest"));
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
