/*
 * Tests the PIN gate between personal details and the profile editor, and supplies typePin and
 * navigate, which other profile tests call. The gate's nested binding and digit boxes are reached
 * by reflection on public fields named otpBinding and digit1 to digit5. navigate pushes a
 * destination with a "model" bundle and idles the looper so the fragment it returns is the new
 * screen.
 */
package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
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
import org.robolectric.shadows.ShadowDialog;
import profile.binding.ProfileFormBinding2;

/** From the personal details, Edit asks for the four-digit PIN; a wrong one is refused with the server's message, the member's PIN opens the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePasswordScreenTest {

    /**
     * Runs after every test so the next one starts without this test's login.
     */
    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void verifiedPinOpensEditProfile() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        NavController nav = NavHostFragment.findNavController(overview);
        Fragment details = ProfileScreenTest.personalDetails(overview);
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(details.requireView(), "asha.rao@example.com")));
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(details.requireView())).zipLabel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profilePasswordScreen, nav.getCurrentDestination().getId());
        ViewDataBinding gate = DataBindingUtil.findBinding(overview.getParentFragmentManager().getPrimaryNavigationFragment().requireView());
        // The gate binds its digit boxes through a nested binding held in its public otpBinding
        // field.
        ViewDataBinding boxes = (ViewDataBinding) gate.getClass().getField("otpBinding").get(gate);
        // A fifth box exists in the binding but stays hidden.
        assertFalse("four boxes for four digits", ((EditText) boxes.getClass().getField("digit5").get(boxes)).isShown());

        // 0000 is refused with a dialog whose single button reads OK; tapping it leaves the same
        // gate ready for another attempt.
        typePin(overview.getParentFragmentManager().getPrimaryNavigationFragment(), "0000");
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId);
        assertEquals("OK", ok.getText().toString());
        UserRun.tap(ok);
        typePin(overview.getParentFragmentManager().getPrimaryNavigationFragment(), "1357");
        assertTrue(UserRun.until(() -> nav.getCurrentDestination().getId() == R.id.editProfileScreen));
        // The editor receives the fetched profile as a Parcelable "model" argument.
        assertEquals("Asha", ((ProfileRes) nav.getCurrentBackStackEntry().getArguments().getParcelable("model")).getFirstName());
    }

    /** Types the PIN into the gate's four boxes. */
    static void typePin(Fragment gate, String pin) throws Exception {
        ViewDataBinding binding = DataBindingUtil.findBinding(gate.requireView());
        ViewDataBinding boxes = (ViewDataBinding) binding.getClass().getField("otpBinding").get(binding);
        // The pin needs at least four characters, or substring throws; only the first four are
        // used, so "1357" puts 1, 3, 5 and 7 into boxes one to four.
        for (int i = 0; i < 4; i++) {
            ((EditText) boxes.getClass().getField("digit" + (i + 1)).get(boxes)).setText(pin.substring(i, i + 1));
        }
    }

    /** Opens a profile screen with the profile as its "model" argument, as the screens before it pass it. */
    static Fragment navigate(Fragment from, int destination, ProfileRes profile) {
        Bundle args = new Bundle();
        // "model" is the argument key the profile screens read.
        args.putParcelable("model", profile);
        NavHostFragment.findNavController(from).navigate(destination, args);
        // navigate only posts the transaction; idling commits it, so getPrimaryNavigationFragment
        // returns the new destination and not the one navigated from.
        shadowOf(Looper.getMainLooper()).idle();
        return from.getParentFragmentManager().getPrimaryNavigationFragment();
    }
}
