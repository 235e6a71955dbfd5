/*
 * Runs the splash screen twice in one test. The first run has no active network: the splash shows
 * the offline message and starts nothing. The second run has the saved network put back: the
 * splash starts the home activity and leaves a non-empty guest token in the app's package-named
 * preferences. GPS stays disabled and the cached location stays null for both runs.
 */
package com.rp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline the splash says so and stays; started again online, it keeps the stand-in's guest token and, with no location to load stores for, opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void offlineItSaysSoAndOnlineItKeepsTheGuestTokenAndOpensHome() throws Exception {
        // device must run first, because it sets the device id and resets singleton stores left
        // over from earlier tests.
        UserRun.device();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info is saved before it is cleared, so it can be put back for the
        // second launch.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // This line and the next leave the app with no location for either launch.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocationHelper.INSTANCE.cacheLocation(null);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        TextView message = offline.findViewById(R.id.message);
        // The message may be set after the first frame, so the test waits for any text before
        // comparing it exactly.
        assertTrue(UserRun.until(() -> message.getText().length() > 0));
        assertEquals("No internet connection. Connect and try again.", message.getText().toString());
        // A null result shows that the offline splash started no activity.
        assertNull(shadowOf(offline).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // A second splash is built from the same launcher intent, and the offline instance is not
        // reused. nextActivity then waits on the application's queue of started activities.
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(BaseHomeActivity.class.getName(), UserRun.nextActivity().getComponent().getClassName());
        // The empty-string default means a missing key also fails the isEmpty check below.
        String guestToken = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("guestToken", "");
        assertFalse(guestToken.isEmpty());
    }
}
