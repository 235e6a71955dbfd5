package com.tt.order.order.cart.presentation.view.fragment;

import static com.rp.main.UserRun.shown;
import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.address.AddressMapFragment;
import app.address.LocationPickerFragment;
import app.databinding.CardItemBinding6;
import app.databinding.FormPageBinding;
import app.databinding.MapBaseBinding;
import app.databinding.MapCheckoutBinding;
import app.databinding.OrderDetailBinding20;
import app.payment.ui.PaymentOptionFragmentTest;
import com.tt.order.address.view.fragment.AddressListFragment;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import app.databinding.OrderBaseBinding;
import com.rp.login.LoginRun;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import java.util.List;
import android.widget.EditText;
import app.databinding.FilterFormBinding;
import app.home.menu.StoreCategoryFragmentTest;
import app.melrovan.CakeListFragment;
import app.melrovan.CakeListFragmentTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialogTest;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import storage.PreferenceStore;

/** The cart link opens the cart sheet over the items saved in ShoppingCartItemDao, billed by the server. */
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

    /**
     * From the launcher as customer 1005: the pickup menu's Tea Meal, its builder's Drinks: Masala Tea, then the cart.
     * The combo's row names the tea chosen in it and its count (the row's one line was empty), at the amount of its line
     * on the bill (it read INR 50.00, INR 100.00 struck, billed INR 100.00), and the cart posts the tea by its sku (it
     * posted its price, "50.0").
     */
    @Test
    public void aCombosRowReadsWhatWasChosenInItAtItsLinesAmount() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1005");
        HomeActivity menu = MenuFragmentTest.openStoreMenu();
        AppDatabase.getInstance().shoppingCartItemDao().count2(); // empties the cart, as logout and a store change do
        app.combo.ui.ComboSelectionFragmentTest.addTeaMeal(menu);
        View sheet = PaymentOptionFragmentTest.openCart("INR 5.00").getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").getView();
        assertTrue(UserRun.until(() -> shown(sheet, "COMBO ITEMS") != null));
        FilterFormBinding row = DataBindingUtil.findBinding(shown(sheet, "COMBO ITEMS"));
        row.getRoot().requestRectangleOnScreen(new Rect(0, 0, row.getRoot().getWidth(), row.getRoot().getHeight()), true);
        UserRun.until(() -> true);
        UserRun.png(sheet, "cart-combo-row.png");
        assertTrue(texts(row.resultList).toString(), texts(row.resultList).contains("1 x Masala Tea (Regular)"));
        String itemTotal = texts((View) shown(sheet, "Item total").getParent()).get(1);
        assertEquals(itemTotal, row.tagLabel.getText().toString());
        assertTrue(!row.dateLabel.isShown());
        assertEquals("TEA-R", postedComboPart().get("productSku").getAsString());
    }

    /** The part of the combo line of the cart the servers' stand-in kept (backend.OrderApi.carts) for customer 1005. */
    private static JsonObject postedComboPart() throws ReflectiveOperationException {
        Field carts = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredField("carts");
        carts.setAccessible(true);
        JsonObject kept = JsonParser.parseString(String.valueOf(((Map<?, ?>) carts.get(null)).get("1005"))).getAsJsonObject();
        return kept.getAsJsonArray("lineItems").get(0).getAsJsonObject().getAsJsonArray("comboProducts").get(0).getAsJsonObject();
    }

    /**
     * A delivery customer with no saved address (1007, whom no other test signs in): the cart's Choose address
     * opens the address list over the menu, Add address the map at the device's position and its Confirm the form; the
     * address saved and picked, the cart delivers to it and its Checkout opens the payment options.
     */
    @Test
    public void aCustomerWithNoAddressChoosesOneInTheCartAndGoesOnToPayment() throws Exception {
        HomeActivity activity = PaymentOptionFragmentTest.cartOfOneLatte("1007", null, "DELIVERY", 0);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").requireView();
        UserRun.png(sheet, "cart-no-address.png");
        // Its Checkout asks for an address (it said "Address not supported").
        View pay = sheet.getRootView().findViewById(R.id.pay_button);
        assertTrue(UserRun.until(pay::isShown));
        UserRun.tap(pay);
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please choose a delivery address.")));
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId));
        // Choose address takes a finger (the control was a 1 px line, and the words beside it took no tap).
        UserRun.tap(shown(sheet, "Choose address"));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressListFragment));
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView rows = ((OrderDetailBinding20) DataBindingUtil.findBinding(list.requireView())).footerView.recyclerView;
        // The member has none: the list says so, and its OK closes the message.
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No address")));
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId));
        assertEquals(0, rows.getAdapter().getItemCount());
        UserRun.png(list.requireView(), "address-list-from-cart.png");
        // The list hides the screen under it (the delivery menu showed through, Add address over its location bar).
        assertTrue(list.requireView().getBackground() instanceof ColorDrawable && ((ColorDrawable) list.requireView().getBackground()).getAlpha() == 255);

        // Add address: the map at the device's position, its Confirm, the form filled by its hints and saved.
        UserRun.tap(list.requireView().findViewById(R.id.current_location_text));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationPickerFragment));
        MapBaseBinding map = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
        assertTrue(UserRun.until(() -> map.addressPanel.confirmButton.isEnabled()));
        UserRun.tap(map.addressPanel.confirmButton);
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressMapFragment));
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MapCheckoutBinding fields = DataBindingUtil.findBinding(form.requireView());
        UserRun.until(() -> fields.nameInput.isShown());
        fields.nameInput.setText("7");
        fields.phoneInput.setText("Opposite the library");
        fields.addressInput.setText("226001");
        UserRun.tap(fields.saveCheck);
        UserRun.tap(form.requireView().findViewById(R.id.saveAddressButton));

        // The saved address is listed; picked, the cart delivers to it, and its Checkout opens the payment options.
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressListFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != list));
        Fragment saved = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView savedRows = ((OrderDetailBinding20) DataBindingUtil.findBinding(saved.requireView())).footerView.recyclerView;
        assertTrue(UserRun.until(() -> savedRows.getChildCount() == 1 && UserRun.texts(savedRows).toString().contains("Opposite the library")));
        UserRun.png(saved.requireView(), "address-list-from-cart-saved.png");
        UserRun.tap(((CardItemBinding6) DataBindingUtil.findBinding(savedRows.getChildAt(0))).container);
        CartFragment[] cart = new CartFragment[1];
        assertTrue(UserRun.until(() -> (cart[0] = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && texts(cart[0].getView()).toString().contains("Opposite the library")));
        UserRun.png(cart[0].getView(), "cart-with-address.png");
        FormPageBinding options = PaymentOptionFragmentTest.openPaymentOptions(activity);
        UserRun.png(options.getRoot(), "payment-options-delivery.png");
        assertTrue(UserRun.texts(options.getRoot()).toString(), UserRun.texts(options.getRoot()).contains("INR 197.50")); // the latte, tax and delivery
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
        UserRun.tapSteady(() -> cart[0].getView().findViewById(R.id.addItemButton));
        UserRun.until(() -> AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), "").get(0).getQuantity() == 3);
        assertEquals(3, AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), "").get(0).getQuantity().intValue());
    }

    /**
     * From the launcher as customer 1003 at Hazratganj: a Large latte with oat milk from the pickup menu's
     * customise dialog, then from the store's cakes a One kg Black Forest with candles (its Add to cart lay under the
     * cart's bar, which took the touch), then the cart. The latte's row reads its name, then its amount and minus / quantity
     * / plus, then its add-on once (a row was a column of 990 px, the add-on twice). The cake's Edit opens empty message
     * fields (they read its add-on and amount), and the message saved is the one the cart posts with the cake's size (the
     * cake went to the cart as a plain item: no size, no messages). The cake's row reads the amount its line on the stand-in's
     * bill charges and the size the menu names (a One kg read INR 500.00, the first size's price, billed INR 950.00; a Half
     * kg read Cake size(1kg)).
     */
    @Test
    public void aLatteAndACakeReadInTheirRowsAndTheCakesMessageIsPosted() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1003");
        HomeActivity menu = MenuFragmentTest.openStoreMenu();
        AppDatabase.getInstance().shoppingCartItemDao().count2(); // empties the cart, as logout and a store change do
        MenuCustomizeDialogTest.addLatte(menu, true);
        HomeActivity cakes = StoreCategoryFragmentTest.storeCategories();
        CakeListFragment list = CakeListFragmentTest.addOneKgBlackForestWithCandles(cakes);
        assertTrue(shown(list.requireView().getRootView(), "View cart") != null); // the bar the cake screen's Add to cart lay under

        HomeActivity cartScreen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        CartFragment[] cart = new CartFragment[1];
        assertTrue(UserRun.until(() -> (cart[0] = (CartFragment) cartScreen.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && shown(cart[0].getView(), "Edit") != null && shown(cart[0].getView(), "1 x Oat milk (INR 30.00)") != null));
        View sheet = cart[0].getView();
        View latte = DataBindingUtil.findBinding(shown(sheet, "1 x Oat milk (INR 30.00)")).getRoot();
        latte.requestRectangleOnScreen(new Rect(0, 0, latte.getWidth(), latte.getHeight()), true);
        UserRun.until(() -> true);
        UserRun.png(sheet, "cart-latte-row.png");
        // Its name, amount, quantity and plus within its first lines (before, the name lay some 600 px below its quantity).
        FilterFormBinding row = DataBindingUtil.getBinding(latte);
        assertTrue(row.emailLabel.getText().toString().startsWith("Caffe Latte"));
        for (View view : new View[] {row.emailLabel, shown(latte, "INR 180.00"), shown(latte, "1"), latte.findViewById(R.id.addItemButton)}) {
            assertTrue(String.valueOf(below(latte, view)), below(latte, view) <= 80);
        }
        assertEquals(1, texts(latte).stream().filter("1 x Oat milk (INR 30.00)"::equals).count());

        // The cake's Edit opens its message fields empty; the message typed and saved is posted with its size.
        TextView edit = shown(sheet, "Edit");
        View cake = DataBindingUtil.findBinding(edit).getRoot();
        UserRun.tap(edit);
        FilterFormBinding fields = DataBindingUtil.getBinding(cake);
        UserRun.png(sheet, "cart-cake-edit.png");
        for (EditText field : new EditText[] {fields.minInput, fields.maxInput, fields.keywordInput}) {
            assertTrue(field.getHint() + " shown", field.isShown());
            assertEquals(field.getHint().toString(), "", field.getText().toString());
        }
        assertEquals("Cake message", fields.minInput.getHint().toString());
        fields.minInput.setText("Happy birthday Asha");
        UserRun.tap(shown(sheet, "Save"));
        assertTrue(UserRun.until(() -> postedCakeLine("Happy birthday Asha") != null));
        assertEquals(1.0, postedCakeLine("Happy birthday Asha").get("cakeSize").getAsDouble(), 0);
        FilterFormBinding cakeRow = DataBindingUtil.findBinding(shown(cart[0].getView(), "1 x Candles (INR 20.00), Cake size(1kg)"));
        JsonObject billed = billedCakeLine("Happy birthday Asha");
        UserRun.png(sheet, "cart-cake-row.png");
        assertEquals("INR " + AppUtils.formatPrice2(billed.get("displayPrice").getAsDouble() * billed.get("quantity").getAsInt()),
                cakeRow.conditionLabel.getText().toString());
    }

    /** How far below the row's top the view ends. */
    private static int below(View row, View view) {
        int[] top = new int[2];
        int[] at = new int[2];
        row.getLocationInWindow(top);
        view.getLocationInWindow(at);
        return at[1] + view.getHeight() - top[1];
    }

    /** The Black Forest line of a cart the servers' stand-in kept (backend.OrderApi.carts) with this message on the cake. */
    private static JsonObject postedCakeLine(String message) {
        try {
            Field carts = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredField("carts");
            carts.setAccessible(true);
            for (Object kept : ((Map<?, ?>) carts.get(null)).values()) {
                for (JsonElement line : JsonParser.parseString(kept.toString()).getAsJsonObject().getAsJsonArray("lineItems")) {
                    if (line.getAsJsonObject().has("msgOnProduct") && message.equals(line.getAsJsonObject().get("msgOnProduct").getAsString())) {
                        return line.getAsJsonObject();
                    }
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The line of that cart's bill (its shoppingCartItems, in the order of its posted lines) for the cake of this message. */
    private static JsonObject billedCakeLine(String message) throws ReflectiveOperationException {
        Field carts = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredField("carts");
        carts.setAccessible(true);
        for (Object kept : ((Map<?, ?>) carts.get(null)).values()) {
            JsonObject cart = JsonParser.parseString(kept.toString()).getAsJsonObject();
            for (int i = 0; i < cart.getAsJsonArray("lineItems").size(); i++) {
                if (cart.getAsJsonArray("lineItems").get(i).equals(postedCakeLine(message))) return cart.getAsJsonArray("shoppingCartItems").get(i).getAsJsonObject();
            }
        }
        return null;
    }
}
