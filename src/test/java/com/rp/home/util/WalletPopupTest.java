/*
 * Logs a member in by way of the launcher, the More tab and the login screens, then checks that
 * returning to Home brings up a wallet dialog and that confirming it starts the wallet activity.
 * The @After hook clears the stored preferences and session stores so that the next test starts
 * logged out.
 */
package com.rp.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.danbro.app.R;
import com.rp.login.LoginRun;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A member the servers' stand-in knows no e-wallet for, logged in from the launcher, is offered one on Home; confirming opens the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletPopupTest {

    @After
    public void signOut() {
        LoginRun.clearDevice();
    }

    @Test
    public void aMemberWithoutAWalletIsOfferedOne() throws Exception {
        LoginRun.logInFromLauncher("9876545103", "1357");
        BaseHomeActivity home = LoginRun.home;
        // Remembers the dialog showing before the tap, so the wait below accepts only a newer
        // dialog and not one left over from startup.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        UserRun.tap(home.findViewById(R.id.home_fragment)); // back on Home, logged in
        // until returns false if the condition never holds within its time limit, which fails the
        // assertion instead of hanging the test.
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() instanceof MyWalletDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing()));
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        // The confirm button is expected to start the wallet activity from the home activity; the
        // class is compared by its name as a string.
        Intent wallet = shadowOf(home).getNextStartedActivity();
        assertEquals("com.rp.e_wallet.presentation.view.activity.WalletActivity", wallet.getComponent().getClassName());
    }
}
