package com.rp.login.presentation.view;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.danbro.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

/** Job B.8: the login entry hosts the login graph and opens on the choice of new or registered user. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void opensOnTheNewOrRegisteredChoice() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.signInMainScreen, nav.getCurrentDestination().getId());
    }
}
