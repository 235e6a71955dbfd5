package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.rp.profile.data.model.response.ProfileRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import profile.binding.ProfileFormBinding2;

/** Job M.70: from the personal details, Edit asks for the PIN; the member's PIN, checked by the server, opens the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePasswordScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void verifiedPinOpensEditProfile() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        NavController nav = NavHostFragment.findNavController(overview);
        Fragment details = navigate(overview, R.id.action_profileScreen_to_personalDetails, null);
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(details.requireView(), "asha.rao@example.com")));
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(details.requireView())).zipLabel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profilePasswordScreen, nav.getCurrentDestination().getId());

        typePin(overview.getParentFragmentManager().getPrimaryNavigationFragment(), "1357");
        assertTrue(UserRun.until(() -> nav.getCurrentDestination().getId() == R.id.editProfileScreen));
        assertEquals("Asha", ((ProfileRes) nav.getCurrentBackStackEntry().getArguments().getParcelable("model")).getFirstName());
    }

    /** Types the PIN into the gate's four boxes. */
    static void typePin(Fragment gate, String pin) throws Exception {
        ViewDataBinding binding = DataBindingUtil.findBinding(gate.requireView());
        ViewDataBinding boxes = (ViewDataBinding) binding.getClass().getField("otpBinding").get(binding);
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.getClass().getField("digit" + (i + 1)).get(boxes)).setText(pin.substring(i, i + 1));
        }
    }

    /** Opens a profile screen with the profile as its "model" argument, as the screens before it pass it. */
    static Fragment navigate(Fragment from, int destination, ProfileRes profile) {
        Bundle args = new Bundle();
        args.putParcelable("model", profile);
        NavHostFragment.findNavController(from).navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
        return from.getParentFragmentManager().getPrimaryNavigationFragment();
    }
}
