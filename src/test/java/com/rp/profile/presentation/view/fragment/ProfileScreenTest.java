package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import profile.binding.PersonalProfileBinding;

/** A logged-in member's profile shows the name the server holds (no loading placeholders left above it) and opens the personal details from its completion and the addresses. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void showsTheServersProfileAndOpensTheAddresses() throws Exception {
        Fragment screen = open();
        assertTrue(UserRun.until(() -> shows(screen.requireView(), "Asha Rao")));

        PersonalProfileBinding binding = DataBindingUtil.findBinding(screen.requireView());
        int[] at = new int[2];
        binding.captionText.getLocationInWindow(at);
        assertTrue("the name heads the screen", at[1] < 100);
        UserRun.tap(binding.statusText);
        assertTrue(UserRun.until(() -> screen.getParentFragmentManager().getPrimaryNavigationFragment() instanceof PersonalDetailsScreen));
        screen.requireActivity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        UserRun.tap(((PersonalProfileBinding) DataBindingUtil.findBinding(screen.requireView())).addressText);
        Intent started = UserRun.nextActivity();
        assertEquals("com.tt.order.home.view.HomeActivity", started.getComponent().getClassName());
        assertEquals("address_action", started.getStringExtra("fragment_name"));
    }

    /** The registered customer logged in, then the profile on its first screen. */
    public static Fragment open() throws Exception {
        return open("9876543210");
    }

    /** A customer of the stand-in's data (PIN 1357) logs in from the launcher's More tab, whose first entry then opens the profile on its first screen. */
    public static Fragment open(String mobile) throws Exception {
        LoginRun.logInFromLauncher(mobile, "1357");
        return fromMore();
    }

    /** The member's home shell (LoginRun.home), its More tab's first entry: the profile it opens, on its first screen. */
    public static Fragment fromMore() throws Exception {
        LoginRun.sessionStores();
        RecyclerView menu = LoginRun.moreTab(LoginRun.home).recyclerView;
        assertTrue(UserRun.until(() -> menu.findViewHolderForAdapterPosition(0) != null));
        UserRun.tap(menu.findViewHolderForAdapterPosition(0).itemView);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, UserRun.nextActivity()).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The overview's personal-details row, tapped once the profile arrived: the personal details it opens. */
    public static Fragment personalDetails(Fragment overview) throws Exception {
        PersonalProfileBinding binding = DataBindingUtil.findBinding(overview.requireView());
        assertTrue(UserRun.until(() -> binding.captionText.getText().length() > 0));
        UserRun.tap(binding.contentLayout);
        return overview.getParentFragmentManager().getPrimaryNavigationFragment();
    }

    public static boolean shows(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
