package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.login.databinding.DualButtonBinding;
import com.danbro.app.R;
import com.rp.login.presentation.view.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job B.9: the registered-user choice opens the phone-number screen with source "Registered". */
@RunWith(RobolectricTestRunner.class)
public class SignInMainScreenTest {

    @Test
    public void registeredUserGoesToThePhoneNumberScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DualButtonBinding binding = DataBindingUtil.findBinding(screen.requireView());

        binding.secondButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.loginScreen, nav.getCurrentDestination().getId());
        assertEquals("Registered", nav.getCurrentBackStackEntry().getArguments().getString("source"));
    }
}
