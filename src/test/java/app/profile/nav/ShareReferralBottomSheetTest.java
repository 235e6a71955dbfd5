/*
 * Drives the profile screen's share icon through to the referral sheet and checks what its SMS,
 * close and email entries do. Both tests open the profile with ProfileScreenTest.open and wait
 * until the member's name is shown, so the profile has loaded before the icon is tapped. The main
 * looper is then idled so the sheet's fragment transaction commits before sheet() searches the
 * activity's fragment manager. The @After hook clears the device so one test's signed-in session
 * does not carry into the next.
 */
package app.profile.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.danbro.app.R;
import com.rp.profile.presentation.view.fragment.ProfileScreenTest;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profile.binding.PersonalProfileBinding;

/** The profile's share opens the referral sheet; SMS sends the referral text the server gives with the member's code, close shuts it. */
@RunWith(RobolectricTestRunner.class)
public class ShareReferralBottomSheetTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void smsSendsTheReferralTextAndCloseShutsTheSheet() throws Exception {
        Fragment screen = ProfileScreenTest.open();
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(screen.requireView(), "Asha Rao")));
        PersonalProfileBinding binding = DataBindingUtil.findBinding(screen.requireView());
        FragmentManager fragments = screen.requireActivity().getSupportFragmentManager();

        UserRun.tap(binding.iconImage);
        // Showing the sheet is a posted fragment transaction; without this idle, sheet() would
        // find no ShareReferralBottomSheet and throw.
        shadowOf(Looper.getMainLooper()).idle();
        UserRun.tap(sheet(fragments).requireView().findViewById(R.id.shareSms));
        Intent started = UserRun.nextActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("Order with me and earn rewards: sign up with my code ASHA1001", started.getStringExtra(Intent.EXTRA_TEXT));

        UserRun.tap(binding.iconImage);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up again after the second tap rather than kept from the first, so
        // the close check applies to the instance just shown.
        ShareReferralBottomSheet sheet = sheet(fragments);
        UserRun.tap(sheet.requireView().findViewById(R.id.shareClose));
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded turning false after idling shows that close removed the sheet from the fragment
        // manager, not merely hid its view.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void emailTakesTheEmailEntryThatFollowsTheSmsOne() throws Exception {
        Fragment screen = ProfileScreenTest.open();
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(screen.requireView(), "Asha Rao")));
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.google.android.gm"; // the mail app the sheet asks for
        // Registered with the shadow package manager before the sheet opens, so the package is
        // installed when the email entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mail);

        UserRun.tap(((PersonalProfileBinding) DataBindingUtil.findBinding(screen.requireView())).iconImage);
        shadowOf(Looper.getMainLooper()).idle();
        UserRun.tap(sheet(screen.requireActivity().getSupportFragmentManager()).requireView().findViewById(R.id.shareEmail));
        Intent started = UserRun.nextActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("A treat for you", started.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * Returns the first ShareReferralBottomSheet among the manager's current fragments; when there
     * is none it fails with an AssertionError instead of returning null, so callers can chain
     * requireView directly.
     */
    private static ShareReferralBottomSheet sheet(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof ShareReferralBottomSheet) {
                return (ShareReferralBottomSheet) fragment;
            }
        }
        throw new AssertionError("no share sheet shown");
    }
}
