package app.cart.ui;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.cart.facade.CartInteractor;
import app.order2.ApiResult;
import app.payment.ui.PaymentOptionFragmentTest;
import app.store.StoreListResponse;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.CartModel;
import io.reactivex.Observable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart's loads: the one CartInteractor of every cart sheet reads each answer as the call that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class CartViewModelTest {

    @After
    public void signOutAndEmptyTheCart() {
        PaymentOptionFragmentTest.signOut();
        AppDatabase.getInstance().clearAllTables();
    }

    /** A reorder's cart asks its bill (setItems) and, its store not being stored, the store at once: the bill stays a bill. */
    @Test
    public void billAskedBesideTheStoreIsReadAsTheBill() throws Exception {
        HomeActivity activity = PaymentOptionFragmentTest.cartOfLattes();
        Fragment[] sheet = new Fragment[1];
        UserRun.until(() -> (sheet[0] = activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && sheet[0].getView() != null && UserRun.texts(sheet[0].getView()).stream().anyMatch(text -> text.endsWith("315.00")));
        CartViewModel cart = new ViewModelProvider(sheet[0]).get(CartViewModel.class);
        CartInteractor shared = cart.orderRepo;
        Observable<ApiResult> bill = shared.addItemToCart(cart.cartHelper.buildCartItem(cart.cartItems, cart.addressType.getValue()));
        Observable<ApiResult> store = shared.fetchAddressById(101);
        assertTrue(bill.blockingFirst().data instanceof CartModel);
        assertTrue(store.blockingFirst().data instanceof StoreListResponse);
    }
}
