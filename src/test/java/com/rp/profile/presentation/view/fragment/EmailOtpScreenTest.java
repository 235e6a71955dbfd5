/*
 * Tests cover changing the profile's e-mail address. The first test reaches EditProfileScreen
 * through the PIN prompt, then opens the e-mail form with the profile read from the edit screen's
 * "model" argument. It submits a new address, enters the OTP that LoginRun.lastOtp returns for it,
 * confirms the dialog, and checks that a fresh ProfileActivity shows the new address. The second
 * test goes straight to EmailOtpScreen with a parsed profile that carries a tempEmail and submits
 * with no code.
 */
package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.profile.viewmodel.OtpVerifyViewModel;
import app.result4.Resource;
import app.result4.Status2;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.profile.data.model.response.OtpVerifyModel;
import com.rp.profile.data.model.response.ProfileRes;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import org.robolectric.Robolectric;
import profile.binding.ProfileFormBinding2;
import profile.binding.SearchBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import profile.binding.OtpScreenBinding;

/** A verified e-mail OTP, once confirmed, returns to edit profile with the new address. */
@RunWith(RobolectricTestRunner.class)
public class EmailOtpScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void theNewEmailIsKeptOnceItsOtpIsVerified() throws Exception {
        Fragment overview = ProfileScreenTest.open("9876543214");
        Fragment details = ProfileScreenTest.personalDetails(overview);
        // The details load after the screen opens; waiting for the current e-mail makes sure the
        // form is bound before zipLabel is tapped.
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(details.requireView(), "nisha.verma@example.com")));
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(details.requireView())).zipLabel);
        shadowOf(Looper.getMainLooper()).idle();
        ProfilePasswordScreenTest.typePin(overview.getParentFragmentManager().getPrimaryNavigationFragment(), "1357");
        assertTrue(UserRun.until(() -> overview.getParentFragmentManager().getPrimaryNavigationFragment() instanceof EditProfileScreen));
        Fragment edit = overview.getParentFragmentManager().getPrimaryNavigationFragment();
        // The edit screen holds its profile as a Parcelable under "model"; passing it on gives the
        // e-mail form the same profile.
        ProfileRes profile = edit.requireArguments().getParcelable("model");
        Fragment change = ProfilePasswordScreenTest.navigate(edit, R.id.editEmailScreen, profile);

        SearchBinding form = DataBindingUtil.findBinding(change.requireView());
        form.searchInput.setText("nisha.new@example.com");
        // infoText3 serves as the e-mail form's submit; the wait below expects it to lead to
        // EmailOtpScreen.
        UserRun.tap(form.infoText3);
        assertTrue(UserRun.until(() -> edit.getParentFragmentManager().getPrimaryNavigationFragment() instanceof EmailOtpScreen));
        OtpScreenBinding code = DataBindingUtil.findBinding(edit.getParentFragmentManager().getPrimaryNavigationFragment().requireView());
        // No submit tap follows; the wait for the dialog shows that filling in the code is enough
        // to start verification.
        code.codeInput.setText(LoginRun.lastOtp("nisha.new@example.com"));
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId) != null));
        // Confirming the dialog completes the change.
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId));

        // A fresh ProfileActivity must show the new address in the personal details.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Fragment kept = ProfileScreenTest.personalDetails(again.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment());
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(kept.requireView(), "nisha.new@example.com")));
    }

    /** Submitting without a code shows the required-code message in the screen's hint line. */
    @Test
    public void aMissingCodeIsReportedInTheHint() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"gender\":\"FEMALE\",\"mobileNo\":\"919876543210\","
                + "\"email\":\"asha@example.com\"}", ProfileRes.class);
        // tempEmail is set directly because this test reaches the OTP screen without going through
        // the e-mail form.
        profile.setTempEmail("asha.rao@example.com");
        Fragment edit = ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        // Opened from the edit screen, the same place the first test reaches it from.
        Fragment screen = ProfilePasswordScreenTest.navigate(edit, R.id.emailOtpScreen, profile);
        OtpScreenBinding binding = DataBindingUtil.findBinding(screen.requireView());

        // Tapping resendText while codeInput is still empty must report FIVE_DIGIT_OTP_REQUIRED in
        // statusText.
        UserRun.tap(binding.resendText);
        // Applies pending data-binding changes before the visibility and text are read.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.statusText.getVisibility());
        assertEquals(screen.getString(R.string.FIVE_DIGIT_OTP_REQUIRED), binding.statusText.getText().toString());
    }
}
