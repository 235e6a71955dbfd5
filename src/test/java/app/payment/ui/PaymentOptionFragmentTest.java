package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.database.converters.SessionStore;
import com.google.gson.Gson;
import com.rp.main.UserRun;
import java.lang.reflect.Method;
import session.UserSession;
import android.os.Bundle;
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
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import androidx.fragment.app.Fragment;
import app.util.FragmentUtils;
import com.danbro.app.R;
import com.tt.order.core.utils.alertdialog.DialogSingleButtonFragment;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.BillDetailsModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job K.59: the cart's checkout opens the payment options, which open Razorpay's checkout for the gateway's order and take its answers: a cancel is a failure, a payment empties the cart and waits for the signature check. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PaymentOptionFragmentTest {

    @After
    public void signOutAndEmptyTheCart() {
        signOut();
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void aCancelledCheckoutIsReportedAsAFailure() {
        HomeActivity activity = homeWithPaymentOptions();

        activity.onPaymentError(0, "{\"error\":{\"description\":\"Payment processing cancelled by user\"}}", null);
        shadowOf(Looper.getMainLooper()).idle();
        boolean failureShown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) failureShown |= f instanceof DialogSingleButtonFragment;
        assertTrue(failureShown);
    }

    @Test
    public void aPaidCheckoutEmptiesTheCartAndWaitsForTheSignatureCheck() {
        ShoppingCartItemModel item = new ShoppingCartItemModel();
        item.setId(9002);
        item.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        item.setUserId(AppUtils.getEmptyString());
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(item);
        HomeActivity activity = homeWithPaymentOptions();

        activity.onPaymentSuccess("pay_1", new PaymentData());
        Fragment payment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        FormPageBinding form = DataBindingUtil.getBinding(payment.getView());
        assertEquals(View.VISIBLE, form.emptyLayout.getVisibility());
        assertEquals(0, AppDatabase.getInstance().shoppingCartItemDao().countItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()));
    }

    /** K.60: Razorpay hands back a payment the gateway was not paid for: the user is told it failed (the screen stayed on its loading word, saying nothing). */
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

    /** A signed-in customer's cart of two lattes of the Hazratganj store, opened by the cart link. */
    public static HomeActivity cartOfLattes() throws Exception {
        return cartOfLattes("1001");
    }

    /** The same cart for another of the data file's customers. */
    public static HomeActivity cartOfLattes(String customer) throws Exception {
        UserRun.device();
        signIn(customer);
        AppDatabase.getInstance().clearAllTables();
        // The menu the lattes came from stores the order mode and that it delivers.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "PICKUP");
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("GLOBAL_DELIVERY", true);
        ShoppingCartItemModel latte = new ShoppingCartItemModel();
        latte.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        latte.setUserId("");
        latte.setProductId(11);
        latte.setProductSku("LAT-R");
        latte.setAddonsIndentifiedID("11.21"); // product.variant, as the menu keys the line it adds
        latte.setProductName("Caffe Latte");
        latte.setQuantity(2);
        latte.setProductUnitPrice(150.0);
        latte.setTotalPrice(300.0);
        latte.setStoreId(101);
        latte.setStatus("ONLINE");
        latte.setProductType("");
        latte.setDeliveryType("PICKUP");
        latte.setProduct("{\"productId\":11,\"productName\":\"Caffe Latte\",\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\"}");
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(latte);
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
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
        HomeActivity activity = cartOfLattes();
        String order = new org.json.JSONObject(payByRazorpay(activity)).getString("order_id");
        Method markPaid = ClassLoader.getSystemClassLoader().loadClass("backend.OrderApi").getDeclaredMethod("markPaid", String.class);
        markPaid.setAccessible(true);
        markPaid.invoke(null, order);
        activity.onPaymentSuccess("pay_standin1", razorpayAnswer(order));
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PaymentResultFragment);
        activity.finish();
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

    /**
     * Signs a customer in as the login screens leave it: a token the stand-in issues (a test's own call), kept
     * in the session and, as the login stores it for the order module, under AUTH_TOKEN and TOKEN_TYPE.
     */
    public static void signIn(String customer) throws Exception {
        Method issue = ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getDeclaredMethod("issueToken", String.class);
        issue.setAccessible(true);
        String token = (String) issue.invoke(null, customer);
        // The session the login saves (PREF_OBJECT, where AppUtils.isLoggedIn reads it); SessionStore keeps the
        // preferences of the first application it saw, and a read points it at this test's.
        SessionStore.INSTANCE.getString("PREF_OBJECT");
        session("{\"isLogin\":true,\"mobileNumber\":\"9876543210\",\"tokenType\":\"Bearer\",\"accessToken\":\"" + token + "\"}");
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AUTH_TOKEN", token);
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("TOKEN_TYPE", "Bearer");
    }

    /** Signs the customer out (the session a logout leaves). */
    public static void signOut() {
        session(new Gson().toJson(new UserSession()));
    }

    private static void session(String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putString("PREF_OBJECT", json).commit();
    }

    /** HomeActivity with the payment options added the way the cart's checkout adds them. */
    private static HomeActivity homeWithPaymentOptions() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "DELIVERY");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        BillDetailsModel bill = new BillDetailsModel();
        bill.setTxnId("TXN-7");
        bill.setTxnOid(7);
        bill.setCurrency("INR");
        bill.setBillAmount(250.0);
        bill.setRemainingBalanceToPay(250.0);
        Bundle args = new Bundle();
        args.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", bill);
        args.putInt("CartId", 3);
        Fragment payment = new PaymentOptionFragment();
        payment.setArguments(args);
        FragmentUtils.addFragment(activity, payment, R.id.fragmentContainer, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(payment, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        return activity;
    }
}
