package velneza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import app.cart.ui.CartViewModel;
import app.databinding.OrderBaseBinding;
import app.order2.ApiResult;
import app.util.AppEvent;
import app.util.LocationHelper;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.home.view.HomeActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.52: the cart's schedule link opens the time picker for the cart's store; offline it shows the no-connection view. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTimeFragmentTest {

    @After
    public void emptyTheCart() {
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void scheduleLinkOpensThePickerAndShowsOfflineState() throws Exception {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "PICKUP");
        ShoppingCartItemModel latte = new ShoppingCartItemModel();
        latte.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        latte.setUserId("");
        latte.setProductId(11);
        latte.setQuantity(1);
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(latte);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CartFragment cart = null;
        for (int i = 0; i < 100 && cart == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            cart = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        }
        // The cart's bill as the server returns it.
        CartModel bill = new CartModel();
        bill.setStoreId(7);
        bill.setShoppingCartItemModels(new ArrayList<>());
        new ViewModelProvider(cart).get(CartViewModel.class).getViewEvents().setValue(ApiResult.withStatus(AppEvent.CART_BILL_DETAILS, bill));
        ((OrderBaseBinding) DataBindingUtil.findBinding(cart.getView())).detailLayout.actionText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScheduleTimeFragment schedule = (ScheduleTimeFragment) activity.getSupportFragmentManager().findFragmentByTag(ScheduleTimeFragment.class.getSimpleName());
        for (int i = 0; i < 100 && schedule.binding.touchArea.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, schedule.binding.touchArea.getVisibility());
        assertEquals(View.GONE, schedule.binding.optionList.getVisibility());
    }
}
