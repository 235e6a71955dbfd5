/*
 * Drives the profile's mobile-number change through Robolectric, reaching each screen either by
 * tapping through the real path (login, personal details, PIN gate, profile editor) or by pushing
 * a destination with a profile bundle through ProfilePasswordScreenTest.navigate. Shared helpers
 * from ProfileScreenTest and ProfilePasswordScreenTest open the profile and type the PIN.
 * UserRun.until polls for states the app reaches asynchronously, and idling the main looper
 * commits navigation that a tap only posted. The After hook clears the device so the login each
 * test makes through ProfileScreenTest.open is gone before the next one starts.
 */
package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.profile.viewmodel.OtpViewModel2;
import app.result4.Resource;
import app.result4.Status2;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.profile.data.model.response.OtpVerifyModel;
import com.rp.profile.data.model.response.ProfileRes;
import com.tt.main.ttcountrypicker.activity.SearchCountryActivity;
import com.tt.main.ttcountrypicker.model.CountryModel;
import org.robolectric.Robolectric;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import profile.binding.ProfileFormBinding2;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import profile.binding.OtpTimerBinding;

/** The new mobile number's OTP, sent once, verified and confirmed with the dialog's OK, returns to edit profile with the new number. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MobileOtpScreenTest {

    /**
     * Runs after every test, pass or fail, so no test inherits the session another one logged in
     * with.
     */
    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void theNewNumberIsKeptOnceItsOtpIsVerified() throws Exception {
        // open(String) logs in with this mobile and PIN 1357 and returns the profile's first
        // screen, the fragment whose manager later holds every pushed screen.
        Fragment overview = ProfileScreenTest.open("9876543213");
        Fragment details = ProfileScreenTest.personalDetails(overview);
        // The details fill in only once the profile fetch answers, so the test waits for the
        // e-mail before tapping Edit; an earlier tap would act on an empty form.
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(details.requireView(), "kabir.sen@example.com")));
        // zipLabel is the details screen's Edit action, which leads to the PIN gate.
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(details.requireView())).zipLabel);
        // Idling commits the navigation the tap posted, so typePin finds the PIN gate as the
        // primary navigation fragment rather than the details screen.
        shadowOf(Looper.getMainLooper()).idle();
        ProfilePasswordScreenTest.typePin(overview.getParentFragmentManager().getPrimaryNavigationFragment(), "1357");
        // The PIN is checked asynchronously, so the test polls until the editor becomes the
        // primary fragment.
        assertTrue(UserRun.until(() -> overview.getParentFragmentManager().getPrimaryNavigationFragment() instanceof EditProfileScreen));
        Fragment edit = overview.getParentFragmentManager().getPrimaryNavigationFragment();
        UserRun.tap(((EditProfileScreen) edit).getBinding().labelState); // the Mobile row
        assertTrue(UserRun.until(() -> edit.getParentFragmentManager().getPrimaryNavigationFragment() instanceof EditMobileScreen));
        EditMobileScreen change = (EditMobileScreen) edit.getParentFragmentManager().getPrimaryNavigationFragment();

        // Counts the messages already sent to the new number so the last check needs exactly one
        // more whatever earlier tests sent; for example 2 before means 3 after.
        int sent = LoginRun.sms("9876500000").size();
        change.getBinding().mobileInput.setText("9876500000");
        // Proceed requests a code for the typed number and moves on to MobileOtpScreen.
        UserRun.tap(change.getBinding().proceedButton);
        assertTrue(UserRun.until(() -> edit.getParentFragmentManager().getPrimaryNavigationFragment() instanceof MobileOtpScreen));
        // The code screen's binding is found from its root view because the fragment is only known
        // as a Fragment here.
        OtpTimerBinding code = DataBindingUtil.findBinding(edit.getParentFragmentManager().getPrimaryNavigationFragment().requireView());
        // Only the code is typed and no button is tapped: entering it is what starts the
        // verification the dialog below reports.
        code.codeInput.setText(LoginRun.lastOtp("9876500000"));
        // Both checks are needed because getLatestDialog is null before any dialog and its button
        // lookup is null until the dialog's layout exists.
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId) != null));
        android.widget.TextView verified = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId);
        UserRun.png(verified, "mobile-otp-verified.png");
        assertEquals("OK", verified.getText().toString());
        // OK closes the dialog and returns to the profile editor, which must then show the new
        // number.
        UserRun.tap(verified);
        assertTrue(UserRun.until(() -> overview.getParentFragmentManager().getPrimaryNavigationFragment() instanceof EditProfileScreen));
        assertTrue(ProfileScreenTest.shows(overview.getParentFragmentManager().getPrimaryNavigationFragment().requireView(), "9876500000"));
        assertEquals("one SMS for one change", sent + 1, LoginRun.sms("9876500000").size());

        // A freshly built ProfileActivity loads the profile again, so finding the number there
        // shows the change outlived the editor's own state.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(again.getWindow().getDecorView(), "9876500000")));
    }

    @Test
    public void theCountryCodeTapOpensThePickerAndShowsThePickedCode() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        // The profile is parsed from JSON rather than fetched, giving the screens a known profile
        // without the login-to-editor path; mobileNo carries the country code in front.
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"gender\":\"FEMALE\",\"mobileNo\":\"919876543210\",\"email\":\"asha@example.com\"}", ProfileRes.class);
        // navigate pushes the editor and then the mobile screen with the profile as "model",
        // skipping the PIN gate.
        Fragment edit = ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        EditMobileScreen screen = (EditMobileScreen) ProfilePasswordScreenTest.navigate(edit, R.id.editMobileScreen, profile);

        UserRun.tap(screen.getBinding().countryCodeText);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the picker launch, so the test takes the intent from the
        // activity's record and starts the picker itself with it.
        Intent picker = shadowOf(screen.requireActivity()).getNextStartedActivityForResult().intent;
        SearchCountryActivity list = Robolectric.buildActivity(SearchCountryActivity.class, picker).setup().get();
        // The picker's list is the first child of its content view.
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // ViewHolders exist only for laid-out rows; adapter position 1 is the second country.
        UserRun.until(() -> rows.findViewHolderForAdapterPosition(1) != null); // laid out in the window
        UserRun.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout));
        Intent result = shadowOf(list).getResultIntent();
        // The picker returns its choice as a serializable CountryModel under "RESULT_MODEL".
        CountryModel picked = (CountryModel) result.getSerializableExtra("RESULT_MODEL");

        // Delivers the picker's result back to the screen's activity with RESULT_OK, as if the
        // picker had finished, and idling lets the screen show it.
        shadowOf(screen.requireActivity()).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        // Compared with the picked model instead of a fixed code, so the check does not depend on
        // the list's order.
        assertEquals(picked.getCountryPhoneCode(), screen.getBinding().countryCodeText.getText().toString());
    }

    /** The code screen's button reads its label; the resend link shows once the countdown ends and hides when tapped. */
    @Test
    public void theResendLinkShowsWhenTheCountdownEnds() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"gender\":\"FEMALE\",\"mobileNo\":\"919876543210\",\"email\":\"asha@example.com\"}", ProfileRes.class);
        // The code screen reads the pending new number from tempMobile.
        profile.setTempMobile("9876500000");
        Fragment edit = ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        Fragment screen = ProfilePasswordScreenTest.navigate(edit, R.id.mobileOtpScreen, profile);
        OtpTimerBinding binding = DataBindingUtil.findBinding(screen.requireView());
        // Bindings apply on the next frame; executing them now makes the views reflect the bound
        // state before they are read.
        binding.executePendingBindings();
        assertEquals("CONTINUE", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.actionText.getVisibility());

        // Advances the main looper's clock by three minutes so the countdown completes at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.actionText.getVisibility());

        // Tapping the resend link hides it again.
        UserRun.tap(binding.actionText);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.actionText.getVisibility());
    }
}
