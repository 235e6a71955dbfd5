package com.rp.e_wallet.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.DetailBinding;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.HomeScreenBinding;
import app.ui.binding2.MoneyRowBaseBinding;
import app.ui.binding2.WebPageBinding;
import com.danbro.app.R;
import com.rp.e_wallet.WalletRun;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job N.74: from the wallet popup, the wallets the server offers are listed; a picked one shows its terms, agreeing activates it, and the created screen leads to the new wallet with its balance and barcode. */
@RunWith(RobolectricTestRunner.class)
public class TermsConditionsScreenTest {

    @Test
    public void pickedWalletShowsItsTermsAndActivationLeadsToTheWallet() throws Exception {
        WalletRun.signIn("n74-customer");
        // As HomeFragment's wallet popup starts it: source POPUP and no wallet ids.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("source", "POPUP");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, launch).setup().get();
        HomeBinding list = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        assertTrue(UserRun.until(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getItemCount() > 0));
        layout(list.getRoot());
        MoneyRowBaseBinding row = DataBindingUtil.getBinding(list.listView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Danbro Wallet", row.headlineText.getText().toString());
        UserRun.tap(row.statusText);
        UserRun.until(() -> WalletRun.screen(activity) instanceof TermsConditionsScreen);
        assertEquals(R.id.walletTermsDestination, WalletRun.destination(activity));
        WebPageBinding terms = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        assertTrue(shadowOf(terms.webView).getLastLoadDataWithBaseURL().data.contains("Danbro Wallet terms"));

        UserRun.tap(terms.backText);
        assertTrue(UserRun.until(() -> WalletRun.screen(activity) instanceof CreateWalletScreen));
        assertEquals(R.id.createWalletDestination, WalletRun.destination(activity));
        DetailBinding done = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        done.titleText.performClick();
        assertTrue(UserRun.until(() -> WalletRun.screen(activity) instanceof WalletDetailScreen));
        assertEquals(R.id.rewardListDestination, WalletRun.destination(activity));
        // The new wallet as the server holds it: no money yet, and a barcode to pay with.
        HomeScreenBinding wallet = DataBindingUtil.getBinding(WalletRun.screen(activity).requireView());
        assertTrue(UserRun.until(() -> "0.00".equals(wallet.labelTwo.getText().toString())
                && wallet.emptyState.barcodeText.getText().length() == 12));
    }

    /** Waits while the window lays the screen out, as a user waits for it to show. */
    static void layout(View root) throws InterruptedException {
        UserRun.until(() -> !root.isLayoutRequested());
    }
}
