package app.melrovan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.ui.CartViewModel;
import app.databinding.ImageListBinding;
import app.databinding.OrderBaseBinding;
import app.order2.ApiResult;
import app.util.AppEvent;
import app.util.LocationHelper;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.utils.alertdialog.CarPlateNumberDialog;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.53: the cart's contact link opens the pickup contact form, which hands the checked name and mobile back to the cart; a picked car plate fills the cart's plate field. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsFragmentTest {

    @After
    public void emptyTheCart() {
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void submittedContactReturnsToTheCart() throws Exception {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "PICKUP");
        // The cart the form is opened from.
        ShoppingCartItemModel latte = new ShoppingCartItemModel();
        latte.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        latte.setUserId("");
        latte.setProductId(11);
        latte.setQuantity(1);
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(latte);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        CartFragment opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            opened = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        }
        CartModel bill = new CartModel();
        bill.setStoreId(7);
        bill.setShoppingCartItemModels(new ArrayList<>());
        new ViewModelProvider(opened).get(CartViewModel.class).getViewEvents().setValue(ApiResult.withStatus(AppEvent.CART_BILL_DETAILS, bill));
        OrderBaseBinding cartViews = DataBindingUtil.findBinding(opened.getView());
        cartViews.headerLayout.phoneText.setText("Asha, +91 9876543210");
        cartViews.headerLayout.changeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactDetailsFragment contact = (ContactDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        contact.contactDetailsBinding.errorText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CartFragment cart = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        assertEquals("CONTACT", cart.getArguments().getString("source"));
        assertEquals("Asha", cart.getArguments().getString("name"));
        assertEquals("9876543210", cart.getArguments().getString("MobileNumberCart"));

        // Curbside: the plate picked in the plate dialog fills the cart's plate field.
        CarPlateNumberDialog plates = new CarPlateNumberDialog(activity, Arrays.asList("KA01AB1234", "KA02CD5678"));
        plates.setOnCarNumberClick(cart);
        plates.show(activity.getSupportFragmentManager(), "carPlateNumberDialog");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ImageListBinding) DataBindingUtil.findBinding(plates.getView())).list;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("KA02CD5678", ((OrderBaseBinding) DataBindingUtil.findBinding(cart.getView())).headerLayout.nameEdit.getText().toString());
    }
}
