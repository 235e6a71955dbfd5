/*
 * Two tests build BaseHomeActivity under Robolectric with native graphics, so views get real sizes
 * and images can be drawn. The first test saves a guest session and launches with COMING_FROM set
 * to storeList. It then checks the NavHostFragment's current destination and the bottom bar's four
 * labels, and checks that tapping Rewards starts LoginActivity for a result while the shell stays
 * on the stores tab. The second test launches the way a user would, through HomeData.launch. It
 * fakes a dropped Wi-Fi connection with the ConnectivityManager shadow and a connectivity
 * broadcast, then waits for the styled snackbar and checks its text and background.
 */
package com.rp.home.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The home shell opens the tab COMING_FROM names, its bottom bar shows each tab's word, shows no update bar while no update is offered, and its Rewards
 * tab sends a guest to login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseHomeActivityTest {

    @Test
    public void comingFromPicksTheTabAndRewardsAreLoginGated() {
        // Reads the current session, clears its login flag and saves it back before the activity
        // is built, so the shell starts as a guest.
        UserSession guest = SessionStore.INSTANCE.getSession();
        guest.setLogin(false);
        SessionStore.INSTANCE.saveSession(guest);
        // The value storeList must open the stores destination, as the next assertion checks.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), BaseHomeActivity.class).putExtra("COMING_FROM", "storeList");
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class, launch).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.stores_fragment, host.getNavController().getCurrentDestination().getId());
        assertFalse(activity.findViewById(R.id.closeButton).isShown());
        // Each tab shows its word, the selected one and the others alike.
        assertTrue(UserRun.texts(activity.findViewById(R.id.bottonNavigation)).containsAll(java.util.List.of(
                activity.getString(R.string.nav_home_label), activity.getString(R.string.nav_rewards_label),
                activity.getString(R.string.nav_stores_label), activity.getString(R.string.nav_more_label))));

        // For a guest the Rewards tap starts LoginActivity for a result rather than switching
        // tabs.
        UserRun.tap(activity.findViewById(R.id.menu_rewards));
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The destination is still the stores tab, so the guest's tap did not navigate.
        assertEquals(R.id.stores_fragment, host.getNavController().getCurrentDestination().getId());
    }

    /** The connection drops while Home shows; its banner reads No internet connection on a background of its own over the feed. */
    @Test
    public void offlineBannerHasItsOwnBackground() throws Exception {
        UserRun.device();
        // Clears SessionStore's cached preferences and session, so this test's application reads
        // its own instead of an earlier test's.
        HomeData.forgetSession();
        BaseHomeActivity activity = HomeData.launch().get();
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, the network type, the subtype, availability and
        // the state; both states are DISCONNECTED.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The broadcast makes receivers registered for CONNECTIVITY_ACTION read the disconnected
        // network just set.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // The null check comes first because the snackbar's text view exists only once the banner
        // has been added.
        assertTrue(UserRun.until(() -> activity.findViewById(R.id.styledSnackbarText) != null
                && activity.findViewById(R.id.styledSnackbarText).isShown()));
        TextView banner = activity.findViewById(R.id.styledSnackbarText);
        UserRun.png(banner, "offline-home.png");
        assertEquals(activity.getString(R.string.no_internet_connection), banner.getText().toString());
        // The background is checked on the banner's parent view, not on the text view itself.
        assertTrue(((View) banner.getParent()).getBackground() != null);
    }
}
