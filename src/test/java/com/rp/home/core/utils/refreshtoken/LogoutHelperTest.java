/*
 * Three Robolectric tests log a member in through LoginRun and then check SessionStore's session
 * and the activity started next. Each test begins with UserRun.device() and a login with the same
 * number and PIN, and the @After clears the device, so no session carries over between tests. The
 * first test logs out through the UI with the logOut helper. The other two mark the tokens expired
 * with LoginRun.expireTokens, open ProfileActivity, and check whether the member stays logged in
 * or is sent home logged out. logOut builds the home shell, taps the More tab, idles the main
 * looper, reads the list binding's title button, taps it and confirms the dialog.
 */
package com.rp.home.core.utils.refreshtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import app.database.converters.SessionStore;
import app.ui.binding.AbstractListBinding;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.google.gson.Gson;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import session.PrefManager;

/**
 * A member's confirmed logout ends the session; with the access token run
 * out the profile refreshes it and loads, and with the refresh token run out too the app logs the member
 * out and restarts at home.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutHelperTest {

    /**
     * Runs after every test, failed ones too, so the login one test leaves cannot change what the
     * next test's session reads.
     */
    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        UserRun.device();
        LoginRun.logIn("9876543210", "1357");
        logOut();
        // After the confirmed Yes the app starts BaseHomeActivity again, so the next started
        // intent must name it.
        assertEquals(BaseHomeActivity.class.getName(), UserRun.nextActivity().getComponent().getClassName());
        assertFalse(SessionStore.INSTANCE.getSession().isLogin());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheProfileLoads() throws Exception {
        UserRun.device();
        LoginRun.logIn("9876543210", "1357");
        // The flag separates the two cases: with false the profile ends logged in with the user
        // loaded, and with true it ends logged out, as the assertions in the two tests show.
        LoginRun.expireTokens(false);
        Robolectric.buildActivity(ProfileActivity.class).setup();
        // Gson turns the stored user session into JSON, and the check looks for the firstName the
        // profile load wrote; until returns true once the text shows up.
        assertTrue(UserRun.until(() -> new Gson().toJson(PrefManager.INSTANCE.getUserSession()).contains("\"firstName\":\"Asha\"")));
        assertTrue(SessionStore.INSTANCE.getSession().isLogin());
    }

    @Test
    public void aRefusedRefreshForcesTheLogout() throws Exception {
        UserRun.device();
        LoginRun.logIn("9876543210", "1357");
        LoginRun.expireTokens(true);
        // Drops the intents started during login, so nextActivity below reads the one the forced
        // logout starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(ProfileActivity.class).setup();
        assertEquals(BaseHomeActivity.class.getName(), UserRun.nextActivity().getComponent().getClassName());
        assertFalse(SessionStore.INSTANCE.getSession().isLogin());
        // The logout empties the stored access token as well as clearing the login flag.
        assertEquals("", SessionStore.INSTANCE.getSession().getAccessToken());
    }

    /** The More tab's Logout, confirmed. */
    private static void logOut() {
        LoginRun.sessionStores();
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();
        UserRun.tap(activity.findViewById(R.id.menu_more));
        // Idling lets the More destination's fragment be created and its view bound before the
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TextView button = ((AbstractListBinding) DataBindingUtil.getBinding(
                host.getChildFragmentManager().getPrimaryNavigationFragment().requireView())).textTitle;
        // Confirms the button is in its member state before it is tapped.
        assertEquals("Logout", button.getText().toString());
        UserRun.tap(button);
        Dialog confirm = ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the question shows before its Yes is tapped
        // A positive width shows that the Yes button has been laid out, so the tap below lands on
        // a measured view.
        assertTrue(confirm.findViewById(R.id.positiveButtonId).isShown() && confirm.findViewById(R.id.positiveButtonId).getWidth() > 0);
        UserRun.tap(confirm.findViewById(R.id.positiveButtonId));
    }
}
