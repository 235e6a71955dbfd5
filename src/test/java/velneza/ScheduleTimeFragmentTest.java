package velneza;

import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import app.databinding.OrderBaseBinding;
import app.database.converters.SessionStore;
import app.util.LocationHelper;
import androidx.databinding.DataBindingUtil;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import storage.PreferenceStore;

/** The cart's schedule link opens the time picker, whose slots for the picked day are the store's hours as the server answers them. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTimeFragmentTest {

    @After
    public void emptyTheCart() {
        AppDatabase.getInstance().clearAllTables();
        LoginRun.clearDevice();
    }

    @Test
    public void scheduleLinkShowsTheStoresHoursAsSlots() throws Exception {
        UserRun.device();
        List<String> slots = slots();
        assertTrue(slots.toString(), slots.contains("08:00 PM TO 09:00 PM") && !slots.contains("10:00 PM TO 11:00 PM"));
        assertTrue(slots.toString(), slots.size() <= 14 && !slots.contains("07:00 AM TO 08:00 AM"));
    }

    /**
     * A customer logged in through the login screens gets the slots from the secured store timing, which
     * carries the token the login stored (no refresh replaces it); once it runs out, the refreshed one.
     */
    @Test
    public void aLoggedInCustomersSlotsCarryTheirToken() throws Exception {
        UserRun.device();
        LoginRun.logIn("9876543210", "1357");
        String token = SessionStore.INSTANCE.getSession().getAccessToken();
        assertTrue(slots().contains("08:00 PM TO 09:00 PM"));
        assertEquals(token, SessionStore.INSTANCE.getSession().getAccessToken());

        LoginRun.expireTokens(false);
        assertTrue(slots().contains("08:00 PM TO 09:00 PM"));
        assertNotEquals(token, SessionStore.INSTANCE.getSession().getAccessToken());
    }

    /** Tomorrow's slots for a cart of one latte, through the cart's schedule link as a user taps it. */
    private static List<String> slots() throws Exception {
        AppDatabase.getInstance().clearAllTables();
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "PICKUP");
        ShoppingCartItemModel latte = new ShoppingCartItemModel();
        latte.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        latte.setUserId("");
        latte.setProductId(11);
        latte.setProductSku("LAT-R");
        latte.setProductName("Caffe Latte");
        latte.setQuantity(1);
        latte.setDisplayPrice(150);
        latte.setProductUnitPrice(150.0);
        latte.setTotalPrice(150.0);
        latte.setStoreId(101);
        latte.setStatus("ONLINE");
        latte.setProductType("");
        latte.setDeliveryType("PICKUP");
        latte.setProduct("{\"productId\":11,\"productName\":\"Caffe Latte\",\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\"}");
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(latte);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        CartFragment[] cart = new CartFragment[1];
        UserRun.until(() -> (cart[0] = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null);
        // The server's bill names the cart's store, whose hours the picker asks for.
        // Once the store's first time is shown the cart hides its schedule link: the user taps the time's change icon.
        assertTrue(UserRun.until(() -> cart[0].getView() != null
                && ((OrderBaseBinding) DataBindingUtil.findBinding(cart[0].getView())).detailLayout.iconRight.isShown()
                && texts(cart[0].getView()).stream().anyMatch(text -> text.endsWith("150.00"))));
        View change = ((OrderBaseBinding) DataBindingUtil.findBinding(cart[0].getView())).detailLayout.iconRight;
        assertTrue(change.getWidth() > 0 && change.getHeight() > 0 && "Change time".contentEquals(change.getContentDescription())); // a wordless circle
        UserRun.tap(change);
        ScheduleTimeFragment[] schedule = new ScheduleTimeFragment[1];
        UserRun.until(() -> (schedule[0] = (ScheduleTimeFragment) activity.getSupportFragmentManager().findFragmentByTag(ScheduleTimeFragment.class.getSimpleName())) != null
                && schedule[0].binding != null);
        // The user taps the date, picks tomorrow in the date picker and taps OK: the Hazratganj store's pickup hours are 08:00 to 22:00.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        UserRun.tapSteady(() -> schedule[0].binding.priceText); // once the sheet has risen
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        UserRun.until(() -> picker.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0); // the picker shows before its OK is tapped
        ((DatePicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0))
                .updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        UserRun.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        UserRun.until(() -> schedule[0].adapter.getItemCount() > 0 && schedule[0].binding.optionList.getVisibility() == View.VISIBLE);
        schedule[0].binding.optionList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        schedule[0].binding.optionList.layout(0, 0, 1080, 20000);
        List<String> slots = texts(schedule[0].binding.optionList);
        activity.finish();
        return slots;
    }
}
