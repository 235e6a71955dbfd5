package com.rp.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job C.18: a member the servers' stand-in knows no e-wallet for is offered one on Home; confirming opens the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletPopupTest {

    @After
    public void signOut() {
        HomeData.forgetSession();
    }

    @Test
    public void aMemberWithoutAWalletIsOfferedOne() throws Exception {
        UserRun.device();
        HomeData.signIn("no-wallet-member");
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class).setup();
        BaseHomeActivity home = shell.get();
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() instanceof MyWalletDialog));
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        Intent wallet = shadowOf(home).getNextStartedActivity();
        assertEquals("com.rp.e_wallet.presentation.view.activity.WalletActivity", wallet.getComponent().getClassName());
        shell.pause().stop().destroy();
    }
}
