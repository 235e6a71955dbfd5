package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import profile.binding.ProfileFormBinding2;

/** Job M.69: personal details show the fetched profile (its birth date as day / month / year) and hand its contact lines to "write to us". */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void showsTheProfileAndOpensWriteToUs() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        NavController nav = NavHostFragment.findNavController(overview);
        Fragment screen = ProfileScreenTest.personalDetails(overview);
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(screen.requireView(), "asha.rao@example.com")));

        ProfileFormBinding2 binding = DataBindingUtil.findBinding(screen.requireView());
        binding.executePendingBindings();
        assertEquals("14 / 03 / 1991", binding.cityLabel.getText().toString());
        UserRun.tap(binding.instagramLabel);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.ralnoLorScreen, nav.getCurrentDestination().getId());
        assertArrayEquals(new String[] {"Asha Rao", "+919876543210", "asha.rao@example.com"},
                nav.getBackStackEntry(R.id.nav_write).getArguments().getStringArray("model"));
    }
}
