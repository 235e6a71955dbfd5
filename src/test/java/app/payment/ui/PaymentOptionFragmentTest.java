package app.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job K.59: the cart's checkout opens the payment options, which open Razorpay's checkout for the gateway's order and take its answers: a cancel is a failure, a payment empties the cart and waits for the signature check. */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionFragmentTest {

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

    @Test
    public void theGatewayOrderOpensRazorpayCheckout() {
        HomeActivity activity = homeWithPaymentOptions();
        PaymentOptionFragment payment = (PaymentOptionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        // What the gateway's order id answer (GET_ORDER_ID_SUCCESS) starts: Razorpay's checkout with the order and key.
        payment.startRazorpayCheckout("order_77", "rzp_test_key", "guest@mail.example");
        shadowOf(Looper.getMainLooper()).idle();
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        while (checkout != null && !"com.razorpay.CheckoutActivity".equals(checkout.getComponent() == null ? null : checkout.getComponent().getClassName())) {
            checkout = shadowOf(activity).getNextStartedActivity();
        }
        String options = checkout.getStringExtra("OPTIONS");
        assertTrue(options, options.contains("\"order_id\":\"order_77\"") && options.contains("\"key\":\"rzp_test_key\""));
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
