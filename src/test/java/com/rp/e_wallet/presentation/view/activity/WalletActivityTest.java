/*
 * Checks, offline, that WalletActivity's navigation starts at the destination named by the
 * launch's source extra. It also checks that a payment error reported to the activity reaches the
 * add-money screen as a shown dialog. start builds each activity with the extras RewardsFragment
 * sends and drains the main looper. currentScreen reads the nav host's current destination.
 */
package com.rp.e_wallet.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launch source picks the wallet's first screen; Razorpay results reach the add-money screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /**
     * Runs before each test so every screen the activity opens finds no network.
     */
    @Before
    public void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void sourcePicksTheStartScreenAndPaymentResultsReachAddMoney() {
        // Each source value maps to one destination: POPUP to the popup, REWARD_LIST to the reward
        // list, ADD_MONEY to add money.
        assertEquals(R.id.popupDestination, currentScreen(start("POPUP")));
        assertEquals(R.id.rewardListDestination, currentScreen(start("REWARD_LIST")));
        WalletActivity addMoney = start("ADD_MONEY");
        assertEquals(R.id.addMoneyDestination, currentScreen(addMoney));

        // An error whose description is "timeout" is expected to come out as the session time-out
        // string; idling lets the screen post and show its dialog.
        addMoney.onPaymentError(0, "timeout", null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // AddMoneyScreen hands the message to SingleButtonConfirmationDialog in its title place.
        assertEquals(addMoney.getString(R.string.pg_session_time_out), ((TextView) dialog.findViewById(R.id.titleId)).getText().toString());
    }

    static WalletActivity start(String source) {
        // As RewardsFragment starts it (SingleDialogHelper.startActivityWithSource): the wallet ids and the source.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra("source", source).putExtra("merchantEwalletOID", "12").putExtra("OID", "34");
        // setup carries the activity through create, start and resume, so the nav host has already
        // picked its start destination.
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, launch).setup().get();
        // Drains work the first screen posted while starting up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int currentScreen(WalletActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Read from the nav controller, not the fragment list, so the id is the graph's
        // destination id.
        return host.getNavController().getCurrentDestination().getId();
    }
}
