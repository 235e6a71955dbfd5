package com.tt.order.order.cart.presentation.view.fragment;

import static com.rp.main.UserRun.shown;
import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import app.databinding.OrderBaseBinding;
import com.rp.login.LoginRun;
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
import org.robolectric.annotation.GraphicsMode;
import storage.PreferenceStore;

/** Job J.51: the cart link opens the cart sheet over the items saved in ShoppingCartItemDao, billed by the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartFragmentTest {

    @After
    public void emptyTheCart() {
        AppDatabase.getInstance().clearAllTables();
        LoginRun.clearDevice();
    }

    /**
     * A customer logged in through the login screens: from the launcher, the store menu's Add puts a tea in the cart, and
     * the menu's cart bar opens the cart (its View cart did nothing: the bar's hidden close, loading and continue controls
     * showed). The cart's note field is the note (it showed NA, the coupon code's placeholder, then the applied code), its
     * bill's lines say what they are, and the cart scrolls them clear of its pay bar (the bar lay over the bill).
     */
    @Test
    public void menusViewCartOpensTheCartOfWhatWasAdded() throws Exception {
        UserRun.device();
        LoginRun.logIn("9876543210", "1357");
        HomeActivity activity = MenuFragmentTest.openStoreMenu();
        AppDatabase.getInstance().shoppingCartItemDao().count2(); // empties the cart, as logout and a store change do
        UserRun.tap(MenuFragmentTest.row(activity, 4).titleText);
        View window = activity.getWindow().getDecorView();
        TextView[] viewCart = new TextView[1];
        UserRun.until(() -> (viewCart[0] = shown(window, "View cart")) != null);
        UserRun.png(window, "menu-cart-bar.png");
        UserRun.tap(viewCart[0]);
        CartFragment[] cart = new CartFragment[1];
        // The stand-in's bill of the pickup cart: INR 50.00, tax INR 2.50.
        UserRun.until(() -> (cart[0] = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && texts(cart[0].getView()).contains("INR 2.50"));
        View sheet = cart[0].getView();
        UserRun.png(sheet, "cart-from-menu.png");
        OrderBaseBinding views = DataBindingUtil.findBinding(sheet);
        assertTrue(texts(sheet).toString(), texts(sheet).stream().anyMatch(text -> text.startsWith("Masala Tea")));
        // Each bill line says what it is beside its amount (the amounts stood alone).
        assertEquals(java.util.List.of("Tax", "INR 2.50"), texts((View) shown(sheet, "INR 2.50").getParent()));
        assertEquals(java.util.List.of("Total", "INR  52.50"), texts((View) shown(sheet, "INR  52.50").getParent()));
        assertEquals("", views.headerLayout.noteEdit.getText().toString());

        // Scrolled to, the bill's total lies above the pay bar.
        TextView total = shown(sheet, "INR  52.50");
        View bar = (View) sheet.getRootView().findViewById(R.id.pay_button).getParent();
        total.requestRectangleOnScreen(new Rect(0, 0, total.getWidth(), total.getHeight()), true);
        UserRun.until(() -> true);
        int[] line = new int[2];
        int[] payBar = new int[2];
        total.getLocationInWindow(line);
        bar.getLocationInWindow(payBar);
        assertTrue(line[1] + total.getHeight() + " over " + payBar[1], line[1] + total.getHeight() <= payBar[1]);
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
