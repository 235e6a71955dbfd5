package com.tt.order.order.cart.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.payment2.StatusResult;
import app.util.AppEvent;
import app.util.LocationHelper;
import com.tt.order.order.cart.data.model.CartModel;
import java.util.ArrayList;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.51: the cart link opens the cart sheet over the items saved in ShoppingCartItemDao. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    @After
    public void emptyTheCart() {
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void cartLinkOpensTheSheetWithTheSavedItems() throws Exception {
        // Other tests' menu taps leave items in the cart; this cart holds only the latte. The menu it was added from stores the order mode.
        AppDatabase.getInstance().clearAllTables();
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "PICKUP");
        ShoppingCartItemModel latte = new ShoppingCartItemModel();
        latte.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        latte.setUserId("");
        latte.setProductId(11);
        latte.setProductName("Caffe Latte");
        latte.setQuantity(2);
        latte.setDisplayPrice(150);
        latte.setStoreId(7);
        latte.setStatus("ONLINE");
        latte.setProductType("");
        latte.setProduct("{\"productId\":11,\"productName\":\"Caffe Latte\"}");
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(latte);

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        CartFragment cart = null;
        for (int i = 0; i < 100 && cart == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            cart = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        }
        for (int i = 0; i < 100 && cart.viewModel.cartItems == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(cart.viewModel.cartItems.stream().anyMatch(item -> "Caffe Latte".equals(item.getProductName())));

        // The server's bill for the saved items lists them; the row's add button puts one more in the cart.
        CartModel bill = new CartModel();
        bill.setShoppingCartId(1);
        bill.setStoreId(7);
        bill.setShoppingCartItemModels(new ArrayList<>(cart.viewModel.cartItems));
        cart.viewModel.dispatchEvent(new StatusResult(AppEvent.CART_BILL_DETAILS, bill));
        View add = null;
        for (int i = 0; i < 100 && add == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            add = cart.getView().findViewById(R.id.addItemButton);
        }
        add.performClick();
        int quantity = 0;
        for (int i = 0; i < 300 && quantity != 3; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            quantity = AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), "").get(0).getQuantity();
        }
        assertEquals(3, quantity);
    }
}
