package com.rp.e_wallet.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.binding2.AddMoneyBinding;
import app.ui.state.ResultStatus;
import app.data.response.VerifyPaymentSignatureResponse;
import app.ui.state.StatusResult;
import com.google.gson.Gson;
import com.rp.e_wallet.data.model.request.EWalletCommonModel;
import com.danbro.app.R;
import com.rp.e_wallet.data.model.response.AddMoneyModel;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job N.75: the wallet's denominations are offered, a tapped one fills the amount and typing drops the choice; a verified payment shows its result, then the wallet. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyScreenTest {

    @Test
    public void denominationFillsTheAmountAndTypingDropsIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra("source", "ADD_MONEY").putExtra("merchantEwalletOID", "12").putExtra("OID", "34");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, launch).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AddMoneyScreen screen = (AddMoneyScreen) host.getChildFragmentManager().getFragments().get(0);
        AddMoneyBinding binding = DataBindingUtil.getBinding(screen.requireView());

        // The denominations as the wallet API's answer reaches the screen.
        List<AddMoneyModel> denominations = List.of(new AddMoneyModel("500", "INR", "10000", false, "100"),
                new AddMoneyModel("1000", "INR", "10000", false, "100"));
        binding.getViewModel().getStatus().setValue(new StatusResult(ResultStatus.SUCCESS, denominations, ResultStatus.GET_WALLET_DENOMINATIONS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(activity.getString(R.string.max_amount_label) + " INR 10000", binding.tvMaxAmount.getText().toString());
        binding.rvAmounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("500", binding.etMoney.getText().toString());
        assertTrue(denominations.get(0).isSelected());

        binding.etMoney.setText("50");
        assertFalse(denominations.get(0).isSelected());

        // The payment verified as the payment gateway answers: the result shows, then the wallet opens.
        VerifyPaymentSignatureResponse verified = new Gson().fromJson("{\"status\":\"Success\"}", VerifyPaymentSignatureResponse.class);
        binding.getViewModel().getStatus().setValue(new StatusResult(ResultStatus.SUCCESS, verified, ResultStatus.VERIFY_PAYMENT_SIGNATURE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.postPaymentDestination, host.getNavController().getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.id.rewardListDestination, host.getNavController().getCurrentDestination().getId());
        EWalletCommonModel wallet = host.getNavController().getCurrentBackStackEntry().getArguments().getParcelable("bundle");
        assertEquals("12", wallet.getMerchantEwalletOID());
    }
}
