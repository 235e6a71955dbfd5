package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import app.order.cart.CartBuilder;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import com.tt.order.order.cart.data.model.CartModel;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import com.google.gson.Gson;
import com.rp.main.UserRun;
import org.robolectric.Robolectric;
import com.rp.login.LoginRun;
import app.ui.binding.HomeLayoutBaseBinding;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import com.tt.order.order.menu.presentation.view.others.MenuCustomizeDialogTest;
import java.util.function.Function;
import java.lang.reflect.Method;
import session.UserSession;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.databinding.FormPageBinding;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.razorpay.PaymentData;
import com.tt.order.core.database.AppDatabase;
import androidx.fragment.app.Fragment;
import com.danbro.app.R;
import com.tt.order.core.utils.alertdialog.DialogSingleButtonFragment;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart's checkout opens the payment options, which open Razorpay's checkout for the gateway's order and take its answers: a cancel is a failure, a payment empties the cart and waits for the signature check. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PaymentOptionFragmentTest {

    @After
    public void signOutAndEmptyTheCart() {
        signOut();
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void aCancelledCheckoutIsReportedAsAFailure() throws Exception {
        HomeActivity activity = cartOfLattes();
        openPaymentOptions(activity);

        activity.onPaymentError(0, "{\"error\":{\"description\":\"Payment processing cancelled by user\"}}", null);
        shadowOf(Looper.getMainLooper()).idle();
        boolean failureShown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) failureShown |= f instanceof DialogSingleButtonFragment;
        assertTrue(failureShown);
    }

    /** A payment failure's dialog comes back with its words after a turn of the device, and its OK closes it (it could not be made again, and the app stopped). */
    @Test
    public void aFailureDialogOutlivesATurnOfTheDevice() throws Exception {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        DialogSingleButtonFragment dialog = new DialogSingleButtonFragment(screen.get(), "Failure", screen.get().getString(R.string.dialogMessage), screen.get().getString(R.string.okLabel));
        dialog.setCancelable(false);
        screen.get().getSupportFragmentManager().beginTransaction().add(dialog, "").commitNow();
        screen.recreate();
        DialogSingleButtonFragment again = (DialogSingleButtonFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(UserRun.texts(again.getDialog().getWindow().getDecorView()).contains("Failure"));
        UserRun.tap(again.positiveButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** A checkout of two lines, a latte and a tea, pays the cart's whole bill (it paid the last line's price alone). */
    @Test
    public void aCheckoutOfTwoLinesPaysTheWholeBill() {
        List<ShoppingCartItemModel> lines = new ArrayList<>();
        for (double price : new double[] {150.0, 50.0}) {
            ShoppingCartItemModel line = new ShoppingCartItemModel();
            line.setProductType("VEG");
            line.setProduct("{}");
            line.setQuantity(1);
            line.setTotalPrice(price);
            line.setStoreId(101);
            lines.add(line);
        }
        BillDetailsModel bill = new BillDetailsModel();
        bill.setSubTotalPrice(200.0);
        bill.setTotalPrice(210.0);
        CartModel cart = new CartModel();
        cart.setBillDetailsModel(bill);
        assertEquals(Double.valueOf(210.0), new CartBuilder().buildCartInitiateModel(null, null, null, lines, null, cart, null, null, null, null, null).getPaidAmount());
    }

    @Test
    public void aPaidCheckoutEmptiesTheCartAndWaitsForTheSignatureCheck() throws Exception {
        HomeActivity activity = cartOfLattes();
        FormPageBinding form = openPaymentOptions(activity);

        activity.onPaymentSuccess("pay_1", new PaymentData());
        assertEquals(View.VISIBLE, form.emptyLayout.getVisibility());
        assertEquals(0, AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()));
    }

    /** Razorpay hands back a payment the gateway was not paid for: the user is told it failed (the screen stayed on its loading word, saying nothing). */
    @Test
    public void anUnpaidCheckoutIsReportedAsAFailure() throws Exception {
        HomeActivity activity = cartOfLattes();
        String order = new org.json.JSONObject(payByRazorpay(activity)).getString("order_id");
        activity.onPaymentSuccess("pay_standin1", razorpayAnswer(order));
        DialogSingleButtonFragment[] failure = new DialogSingleButtonFragment[1];
        waitLong(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof DialogSingleButtonFragment) failure[0] = (DialogSingleButtonFragment) f;
            return failure[0] != null && failure[0].getDialog() != null && failure[0].getDialog().isShowing();
        });
        assertTrue(String.valueOf(failure[0]), failure[0] != null && UserRun.texts(failure[0].getDialog().getWindow().getDecorView()).contains("Failure"));
    }

    @Test
    public void checkoutOpensRazorpayForTheServersAmount() throws Exception {
        String options = payByRazorpay(cartOfLattes());

        // The stand-in's bill (two lattes, 5% tax) and its gateway order, decrypted by the app.
        assertTrue(options, options.contains("\"amount\":\"315.0\"") && options.contains("\"order_id\":\"order_")
                && options.contains("\"key\":\"rzp_test_standin\""));
    }

    /**
     * A delivery the store takes cash on (the stand-in's isCodEnabled) offers Pay by cash; with it, Pay places the order,
     * cash due on delivery, and its result opens, then its tracking (the bill never allowed cash, so no order reached it).
     */
    @Test
    public void payByCashPlacesTheDeliveryOrder() throws Exception {
        // The customer has a delivery address saved at the stand-in (posted through the app's own Api), which the cart delivers to.
        UserRun.device();
        signIn("1001");
        app.context.OrderApplication.getInstance().getApi().addDeliveryAddress(new Gson().fromJson("{\"addressType\":\"HOME\",\"houseNo\":\"12\","
                + "\"landMark\":\"Behind the cake shop\",\"address\":\"Hazratganj\",\"cityName\":\"Lucknow\",\"latitude\":\"26.85\",\"longitude\":\"80.947\"}", com.tt.order.address.datamodel.Address2.class)).blockingGet();
        HomeActivity activity = cartOfLattes("1001", null, "DELIVERY", 0);
        FormPageBinding form = openPaymentOptions(activity);
        assertTrue(UserRun.texts(form.getRoot()).toString(), form.rightIcon.isShown() && UserRun.texts(form.getRoot()).contains("Pay by cash"));
        UserRun.tap(form.rightIcon);
        UserRun.png(form.getRoot(), "payment-options-cash.png");
        // The pay control (Pay) lies below the window's fold, scrolled to as a finger would.
        View pay = (View) form.titleText.getParent().getParent();
        ((androidx.core.widget.NestedScrollView) ((ViewGroup) form.getRoot()).getChildAt(0)).scrollTo(0, pay.getBottom());
        UserRun.png(form.getRoot(), "payment-options-cash-pay.png");
        UserRun.tap(pay);
        waitLong(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentResultFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentResultFragment);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("OrderDetailFragment", activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass().getSimpleName());
        // Tracking's bar shows the cash due, readable on it; with the sheet scrolled to its end, View receipt lies above the
        // bar (under it, the bar took the touch) and opens the receipt with the cash tender.
        waitLong(() -> activity.findViewById(R.id.snackbarMessageText) != null && activity.findViewById(R.id.snackbarMessageText).isShown());
        // The directions' answer gives the ETA in minutes (it came off the main thread and the window laid out no more).
        View tracking = activity.findViewById(R.id.fragmentContainer);
        assertTrue(UserRun.texts(tracking).toString(), waitLong(() -> UserRun.texts(tracking).stream().anyMatch(t -> t.matches("\\d+ Minutes"))));
        TextView due = activity.findViewById(R.id.snackbarMessageText);
        assertEquals("INR 355.00", due.getText().toString());
        assertEquals(android.graphics.Color.WHITE, due.getCurrentTextColor());
        View link = activity.findViewById(R.id.view_receipt);
        ((androidx.core.widget.NestedScrollView) link.getParent().getParent()).scrollTo(0, link.getBottom());
        UserRun.png(link, "cash-tracking.png");
        UserRun.tap(link);
        waitLong(() -> activity.getSupportFragmentManager().findFragmentById(R.id.order_container) != null
                && UserRun.shown(activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView(), "Cash") != null);
        View receipt = activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView();
        assertEquals(java.util.List.of("Cash", "INR 355.00"), UserRun.texts((View) UserRun.shown(receipt, "Cash").getParent()));
        UserRun.png(receipt, "cash-receipt.png");
        // It is laid out over the window (it stood 0x0, its texts bound but not drawn).
        assertTrue(receipt.getWidth() + "x" + receipt.getHeight(), receipt.getWidth() == receipt.getRootView().getWidth() && receipt.getHeight() == receipt.getRootView().getHeight());
        // Its detail in My orders says what the amount the bill shows with the delivery fee is (a lone "0" stood under
        // Delivery fee INR 40.00).
        View detail = app.pastorder.PastOrderDetailFragmentTest.firstOrder("2 × Caffe Latte").getView();
        UserRun.png(detail, "past-order-delivery.png");
        assertEquals(java.util.List.of("Delivery fee", "INR 40.00"), UserRun.texts((View) UserRun.shown(detail, "INR 40.00").getParent()));
        assertEquals(java.util.List.of("Cashback", "0"), UserRun.texts((View) UserRun.shown(detail, "0").getParent()));
        // The address reads its street (the address form's Street or landmark) beside the rest (it was left out).
        assertTrue(UserRun.texts(detail).toString(), UserRun.texts(detail).contains("HOME,Behind the cake shop,HOME,Hazratganj-12"));
    }

    /** Customer 1001's cart of two lattes of the Hazratganj store (cartOfLattes(customer)). */
    public static HomeActivity cartOfLattes() throws Exception {
        return cartOfLattes("1001");
    }

    /**
     * A customer of the data file logged in through the login screens, then from the launcher the pickup menu of the
     * nearest store (Hazratganj): a Regular latte added through its customise dialog, the cart it filled, and its row's plus:
     * the cart of two lattes the stand-in bills (INR 300.00, tax INR 15.00).
     */
    public static HomeActivity cartOfLattes(String customer) throws Exception {
        return cartOfLattes(customer, card -> card.bodyLayout, "PICKUP", 3);
    }

    /** The same from another part of Home's order-type card (its mode, its number of stores; Delivery's home holds the menu). */
    public static HomeActivity cartOfLattes(String customer, Function<HomeLayoutBaseBinding, View> card, String mode, int stores) throws Exception {
        HomeActivity cartScreen = cartOfOneLatte(customer, card, mode, stores);
        CartFragment[] cart = {(CartFragment) cartScreen.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")};
        UserRun.tapSteady(() -> cart[0].getView().findViewById(R.id.addItemButton)); // once the cart's list stands still
        waitLong(() -> (cart[0] = (CartFragment) cartScreen.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && cart[0].getView().isShown() && UserRun.texts(cart[0].getView()).contains("INR 15.00"));
        return cartScreen;
    }

    /** The cart of the one latte, before its plus (INR 150.00, tax INR 7.50). */
    public static HomeActivity cartOfOneLatte(String customer, Function<HomeLayoutBaseBinding, View> card, String mode, int stores) throws Exception {
        return cartOfOneLatte(customer, card, mode, stores, false);
    }

    /** The same, or of a Large latte with Oat milk (INR 210.00, tax INR 10.50). */
    public static HomeActivity cartOfOneLatte(String customer, Function<HomeLayoutBaseBinding, View> card, String mode, int stores, boolean largeWithOatMilk) throws Exception {
        UserRun.device();
        signIn(customer);
        HomeActivity activity = "DELIVERY".equals(mode) ? MenuFragmentTest.openDeliveryMenu() : MenuFragmentTest.openStoreMenu(card, mode, stores);
        MenuCustomizeDialogTest.addLatte(activity, largeWithOatMilk);
        String tax = largeWithOatMilk ? "INR 10.50" : "INR 7.50";
        return openCart(tax);
    }

    /**
     * The cart the menu filled, opened by the cart link (the menu's View cart is CartFragmentTest's: a bar of an earlier
     * window, which Robolectric never stops, can hold the next bar back), once it reads this text (its bill's tax).
     */
    public static HomeActivity openCart(String shown) throws Exception {
        HomeActivity cartScreen = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        CartFragment[] cart = new CartFragment[1];
        waitLong(() -> (cart[0] = (CartFragment) cartScreen.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && UserRun.texts(cart[0].getView()).contains(shown));
        assertTrue(String.valueOf(cart[0] == null || cart[0].getView() == null ? cart[0] : UserRun.texts(cart[0].getView())), cart[0] != null && cart[0].getView() != null && UserRun.texts(cart[0].getView()).contains(shown));
        return cartScreen;
    }

    /**
     * The cart's pay bar, then pay online on the payment options and pay: answers Razorpay checkout's options. The pay-online
     * choice had no word (the one beside the cash choice read Pay online).
     */
    static String payByRazorpay(HomeActivity activity) throws Exception {
        FormPageBinding form = openPaymentOptions(activity);
        UserRun.png(form.getRoot(), "payment-options.png");
        // The options hide the cart and menu under them (the menu showed through, its rows among the toggles).
        assertTrue(form.getRoot().getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) form.getRoot().getBackground()).getAlpha() == 255);
        ViewGroup row = (ViewGroup) form.leftIcon.getParent();
        View word = row.getChildAt(row.indexOfChild(form.leftIcon) + 1);
        assertTrue(word instanceof TextView && "Pay online".contentEquals(((TextView) word).getText()));
        // Cash is offered only for a delivery the store takes cash on (its bill's isCod): not for this cart (the cash
        // choice showed, and its Pay placed an order the stand-in refused as unpaid, which nothing showed).
        assertTrue(!form.rightIcon.isShown() && !UserRun.texts(form.getRoot()).contains("Pay by cash"));
        UserRun.tap(form.leftIcon);
        UserRun.tap(form.noteLabel);
        Intent[] checkout = new Intent[1];
        waitLong(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && "com.razorpay.CheckoutActivity".equals(next.getComponent().getClassName())) checkout[0] = next;
            return checkout[0] != null;
        });
        return checkout[0].getStringExtra("OPTIONS");
    }

    /** The cart's pay bar tapped: the payment options the checkout opens, with the stand-in's initiated bill. */
    public static FormPageBinding openPaymentOptions(HomeActivity activity) throws Exception {
        View[] pay = new View[1];
        waitLong(() -> payButton(activity, pay));
        // The cart's bar reads Checkout with room to be tapped (it had no word, 0 wide), and no view-cart control.
        assertTrue(pay[0].getWidth() > 0 && !pay[0].getRootView().findViewById(R.id.view_cart_button).isShown());
        UserRun.tap(pay[0]);
        waitLong(() -> paymentOptions(activity) != null);
        return paymentOptions(activity);
    }

    /** A signed-in customer's paid and placed order of two lattes (through the cart, the payment options and the gateway). */
    public static void placeLattes() throws Exception {
        pay(cartOfLattes()).finish();
    }

    /**
     * Customer 1001's pickup cart at Hazratganj of a Large latte with Oat milk, paid online: the payment's result shows (1001,
     * whom placeLattes orders for: a live order of another customer lies over Home's cards other tests tap).
     */
    public static HomeActivity placeLargeLatteWithOatMilk() throws Exception {
        return pay(cartOfOneLatte("1001", card -> card.bodyLayout, "PICKUP", 3, true));
    }

    /**
     * Customer 1001's pickup cart at Hazratganj of a Tea Meal with Masala Tea (the menu's combo through its builder), paid
     * online: the payment's result shows.
     */
    public static HomeActivity placeTeaMeal() throws Exception {
        UserRun.device();
        signIn("1001");
        HomeActivity menu = MenuFragmentTest.openStoreMenu();
        AppDatabase.getInstance().shoppingCartItemDao().count2(); // empties the cart, as logout and a store change do
        app.combo.ui.ComboSelectionFragmentTest.addTeaMeal(menu);
        return pay(openCart("INR 5.00"));
    }

    /**
     * The same customer's and store's cart of a Large latte with Oat milk and, from the store's cakes, a One kg Black Forest
     * with Candles (the stand-in bills INR 730.00, tax INR 36.50), paid online: the payment's result shows.
     */
    public static HomeActivity placeLargeLatteAndACake() throws Exception {
        UserRun.device();
        signIn("1001");
        MenuCustomizeDialogTest.addLatte(MenuFragmentTest.openStoreMenu(), true);
        app.melrovan.CakeListFragmentTest.addOneKgBlackForestWithCandles(app.home.menu.StoreCategoryFragmentTest.storeCategories());
        return pay(openCart("INR 36.50"));
    }

    /** The cart's checkout paid online, the gateway's order marked paid at the stand-in: the payment's result shows. */
    private static HomeActivity pay(HomeActivity activity) throws Exception {
        String order = new org.json.JSONObject(payByRazorpay(activity)).getString("order_id");
        Method markPaid = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredMethod("markPaid", String.class);
        markPaid.setAccessible(true);
        markPaid.invoke(null, order);
        activity.onPaymentSuccess("pay_standin1", razorpayAnswer(order));
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentResultFragment);
        return activity;
    }

    /** What Razorpay's checkout hands back for a paid gateway order. */
    static PaymentData razorpayAnswer(String order) throws Exception {
        PaymentData paid = new PaymentData();
        for (String[] value : new String[][] {{"setOrderId", order}, {"setPaymentId", "pay_standin1"}, {"setSignature", "signed"}}) {
            Method set = PaymentData.class.getDeclaredMethod(value[0], String.class);
            set.setAccessible(true);
            set.invoke(paid, value[1]);
        }
        return paid;
    }

    /** UserRun.until a few times over: the cart's bill, bar and checkout take several answers in turn. */
    static boolean waitLong(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 4; i++) if (UserRun.until(condition)) return true;
        return false;
    }

    private static FormPageBinding paymentOptions(HomeActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return shown instanceof PaymentOptionFragment && shown.getView() != null ? DataBindingUtil.getBinding(shown.getView()) : null;
    }

    /** The cart sheet's pay bar (a snackbar in the sheet's window), once shown. */
    private static boolean payButton(HomeActivity activity, View[] pay) {
        Fragment cart = activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        if (cart == null || cart.getView() == null) return false;
        pay[0] = cart.getView().getRootView().findViewById(R.id.pay_button);
        return pay[0] != null && pay[0].isShown();
    }

    /** Logs the data file's customer in through the login screens (1001: 9876543210, 1002: 9876543211 with PIN 2468, ...). */
    public static void signIn(String customer) throws Exception {
        LoginRun.logIn("987654321" + (Integer.parseInt(customer) - 1001), "1002".equals(customer) ? "2468" : "1357");
    }

    /** Signs the customer out (the session a logout leaves). */
    public static void signOut() {
        session(new Gson().toJson(new UserSession()));
    }

    private static void session(String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putString("PREF_OBJECT", json).commit();
    }
}
