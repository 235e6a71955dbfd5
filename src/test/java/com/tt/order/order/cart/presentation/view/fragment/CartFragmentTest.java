package com.tt.order.order.cart.presentation.view.fragment;

import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.51: the cart link opens the cart sheet over the items saved in ShoppingCartItemDao, billed by the server. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    @After
    public void emptyTheCart() {
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void cartLinkOpensTheSheetWithTheServersBill() throws Exception {
        UserRun.device();
        // Other tests' menu taps leave items in the cart; this cart holds only two lattes of the
        // Hazratganj store, as the menu saves them. The menu it was added from stores the order mode.
        AppDatabase.getInstance().clearAllTables();
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "PICKUP");
        ShoppingCartItemModel latte = new ShoppingCartItemModel();
        latte.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        latte.setUserId("");
        latte.setProductId(11);
        latte.setProductSku("LAT-R");
        latte.setProductName("Caffe Latte");
        latte.setQuantity(2);
        latte.setDisplayPrice(150);
        latte.setProductUnitPrice(150.0);
        latte.setTotalPrice(300.0);
        latte.setStoreId(101);
        latte.setStatus("ONLINE");
        latte.setProductType("");
        latte.setDeliveryType("PICKUP");
        latte.setProduct("{\"productId\":11,\"productName\":\"Caffe Latte\",\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\"}");
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(latte);

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        CartFragment[] cart = new CartFragment[1];
        UserRun.until(() -> (cart[0] = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null);
        // The stand-in bills the posted lattes: INR 300.00, tax at 5% INR 15.00, no delivery charge for pickup.
        UserRun.until(() -> cart[0].getView() != null && texts(cart[0].getView()).contains("INR 15.00"));
        List<String> shown = texts(cart[0].getView());
        assertTrue(shown.toString(), shown.contains("Caffe Latte") && shown.contains("INR 300.00") && shown.contains("INR 15.00"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("INR") && text.endsWith(" 315.00")));

        // The row's add button puts one more in the cart.
        UserRun.tap(cart[0].getView().findViewById(R.id.addItemButton));
        UserRun.until(() -> AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), "").get(0).getQuantity() == 3);
        assertEquals(3, AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), "").get(0).getQuantity().intValue());
    }
}
