package com.rp.e_wallet.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.data.response.Wallet;
import app.ui.binding2.DetailBinding;
import app.ui.binding2.WebPageBinding;
import app.ui.state.Payload;
import app.ui.state.ResultStatus;
import app.ui.state.StatusResult;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.e_wallet.data.model.request.EWalletCommonModel;
import com.rp.e_wallet.presentation.view.activity.WalletActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job N.74: from the wallet popup, a picked wallet shows its terms; once activated, the created screen leads to the wallet. */
@RunWith(RobolectricTestRunner.class)
public class TermsConditionsScreenTest {

    @Test
    public void pickedWalletShowsItsTermsAndActivationLeadsToTheWallet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // As HomeFragment's wallet popup starts it: source POPUP and no wallet ids.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("source", "POPUP");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, launch).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();

        // A wallet row of the list as the wallet API sends it, tapped (WalletAdapter.onWalletClicked).
        Wallet wallet = new Gson().fromJson("{\"oid\":7,\"termsNConditions\":[{\"content\":\"<p>Wallet terms</p>\"}]}", Wallet.class);
        Payload tapped = new Payload();
        tapped.setData(wallet);
        ((AddWalletScreen) current(host)).onTokenResponse(tapped);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.walletTermsDestination, nav.getCurrentDestination().getId());
        WebPageBinding terms = DataBindingUtil.getBinding(current(host).requireView());
        assertEquals("<p>Wallet terms</p>", shadowOf(terms.webView).getLastLoadDataWithBaseURL().data);

        // The activation answer as ActivateWalletViewModel posts it.
        terms.getViewModel().getWalletResponse().setValue(new StatusResult(ResultStatus.SUCCESS, null, ResultStatus.ACTIVATE_USER_WALLET));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.createWalletDestination, nav.getCurrentDestination().getId());
        EWalletCommonModel created = nav.getCurrentBackStackEntry().getArguments().getParcelable("bundle");
        assertEquals("7", created.getMerchantEwalletOID());

        DetailBinding done = DataBindingUtil.getBinding(current(host).requireView());
        done.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rewardListDestination, nav.getCurrentDestination().getId());
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
