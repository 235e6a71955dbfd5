package com.rp.e_wallet.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.AddMoneyBinding;
import app.ui.binding2.HomeScreenBinding;
import app.ui.state.SnackbarHelper;
import android.widget.TextView;
import com.danbro.app.R;
import com.razorpay.PaymentData;
import com.rp.e_wallet.WalletRun;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** From the Rewards tab's Add money: the wallet's denominations are offered, more than the wallet takes is refused and a tapped denomination fills the amount; the top-up goes through the payment gateway, which refuses it while unpaid and, once paid, the wallet shows the raised balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddMoneyScreenTest {

    @Test
    public void paidTopUpRaisesTheBalance() throws Exception {
        // The registered customer, whose wallet holds 150.00 (the stand-in's data): the Rewards tab's Add money.
        BaseHomeActivity home = WalletRun.rewardsTab(WalletRun.home("9876543210", "1357"));
        // The Rewards tab's wallet header: the balance, then a gap, then Add money.
        TextView balance = home.findViewById(R.id.balanceText);
        View addMoney = home.findViewById(R.id.addMoneyButton);
        assertTrue(UserRun.until(() -> "150.00".contentEquals(balance.getText()) && addMoney.isShown() && !addMoney.isLayoutRequested()));
        int[] balanceAt = new int[2];
        int[] addMoneyAt = new int[2];
        balance.getLocationInWindow(balanceAt);
        addMoney.getLocationInWindow(addMoneyAt);
        assertTrue(balanceAt[0] + balance.getLayout().getLineRight(0) + 8 * home.getResources().getDisplayMetrics().density <= addMoneyAt[0]);
        UserRun.png(addMoney, "rewards-wallet-header.png");
        WalletActivity activity = WalletRun.open(home, R.id.addMoneyButton);
        AddMoneyScreen screen = (AddMoneyScreen) WalletRun.screen(activity);
        AddMoneyBinding binding = DataBindingUtil.getBinding(screen.requireView());
        assertTrue(UserRun.until(() -> binding.rvAmounts.getAdapter().getItemCount() == 3));
        TermsConditionsScreenTest.layout(binding.getRoot());
        assertEquals(activity.getString(R.string.max_amount_label) + " INR 10000", binding.tvMaxAmount.getText().toString());
        UserRun.png(binding.getRoot(), "wallet-add-money.png");
        // More than the wallet takes is refused with its limits.
        SnackbarHelper.snackbar = null;
        binding.etMoney.setText("20000");
        UserRun.tap(binding.submitButton);
        assertTrue(UserRun.until(() -> SnackbarHelper.snackbar != null));
        TextView message = SnackbarHelper.snackbar.getView().findViewById(R.id.MESSAGE_TEXT);
        assertTrue(message.getText().toString(), message.getText().toString().endsWith("INR 0 to INR 10000"));

        assertTrue(UserRun.until(() -> SnackbarHelper.snackbar == null || !SnackbarHelper.snackbar.isShown())); // the message lies over the amounts until it leaves (a dismissed one is let go)
        // Each of the three denominations shows in the list.
        UserRun.tap(binding.rvAmounts.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("2000", binding.etMoney.getText().toString());

        // The gateway's order opens checkout; it stays unpaid until the payment is made (here the test's own call).
        UserRun.tap(binding.submitButton);
        Intent[] checkout = new Intent[1];
        assertTrue(UserRun.until(() -> (checkout[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        String order = new JSONObject(checkout[0].getStringExtra("OPTIONS")).getString("order_id");
        // Checkout reporting success for its order, which the gateway holds unpaid, is refused.
        PaymentData unpaid = new PaymentData();
        Method setOrder = PaymentData.class.getDeclaredMethod("setOrderId", String.class);
        setOrder.setAccessible(true);
        setOrder.invoke(unpaid, order);
        activity.onPaymentSuccess("pay_0", unpaid);
        Dialog[] refused = new Dialog[1];
        assertTrue(UserRun.until(() -> (refused[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.titleId) != null
                && "Failure".equals(((TextView) d.findViewById(R.id.titleId)).getText().toString())).findFirst().orElse(null)) != null));
        assertEquals(List.of("Failure", "OK", "OK"), UserRun.texts(refused[0].getWindow().getDecorView()).stream().filter(t -> !t.isEmpty()).collect(Collectors.toList()));
        UserRun.tap(refused[0].findViewById(R.id.positiveButtonId));
        assertFalse(refused[0].isShowing());
        assertEquals(R.id.addMoneyDestination, WalletRun.destination(activity));

        assertEquals(order, WalletRun.backend("WalletApi", "markLastOrderPaid"));
        PaymentData paid = new PaymentData();
        for (String[] field : new String[][] {{"setOrderId", order}, {"setPaymentId", "pay_1"}, {"setSignature", "sig_1"}}) {
            Method set = PaymentData.class.getDeclaredMethod(field[0], String.class);
            set.setAccessible(true);
            set.invoke(paid, field[1]);
        }
        activity.onPaymentSuccess("pay_1", paid);
        assertTrue(UserRun.until(() -> WalletRun.destination(activity) == R.id.postPaymentDestination));
        // The paid screen's success card says what happened (the failure card is hidden).
        View paidScreen = WalletRun.screen(activity).requireView();
        TermsConditionsScreenTest.layout(paidScreen.getRootView());
        assertEquals(List.of(activity.getString(R.string.ew_payment_success), activity.getString(R.string.ew_money_added), "OK"),
                UserRun.texts(paidScreen).stream().filter(t -> !t.isEmpty()).collect(Collectors.toList()));
        UserRun.png(paidScreen, "wallet-paid.png");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(UserRun.until(() -> WalletRun.screen(activity) instanceof WalletDetailScreen));
        HomeScreenBinding wallet = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        assertTrue(UserRun.until(() -> "2150.00".equals(wallet.labelTwo.getText().toString())));
    }
}
