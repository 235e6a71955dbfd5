package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import profile.binding.OtpScreenBinding;

/** Job M.72: a verified e-mail OTP, once confirmed, returns to edit profile with the new address. */
@RunWith(RobolectricTestRunner.class)
public class EmailOtpScreenTest {

    @Test
    public void verifiedOtpReturnsToEditProfileWithTheNewEmail() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"gender\":\"FEMALE\",\"mobileNo\":\"919876543210\","
                + "\"email\":\"asha@example.com\"}", ProfileRes.class);
        profile.setTempEmail("asha.rao@example.com");
        Fragment edit = ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        Fragment screen = ProfilePasswordScreenTest.navigate(edit, R.id.emailOtpScreen, profile);
        OtpVerifyViewModel viewModel = new ViewModelProvider(screen).get(OtpVerifyViewModel.class);
        assertEquals("asha.rao@example.com", viewModel.getErrorText().getValue());

        viewModel.getApiResponse().setValue(Resource.success(
                new OtpVerifyModel("SUCCESS", "OTP Verified Successfully"), Status2.OTP_VERIFY));
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        NavController nav = NavHostFragment.findNavController(overview);
        assertEquals(R.id.editProfileScreen, nav.getCurrentDestination().getId());
        assertEquals("asha.rao@example.com",
                ((ProfileRes) nav.getCurrentBackStackEntry().getArguments().getParcelable("model")).getEmailId());
    }

    /** Submitting without a code shows the required-code message in the screen's hint line. */
    @Test
    public void aMissingCodeIsReportedInTheHint() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"gender\":\"FEMALE\",\"mobileNo\":\"919876543210\","
                + "\"email\":\"asha@example.com\"}", ProfileRes.class);
        profile.setTempEmail("asha.rao@example.com");
        Fragment edit = ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        Fragment screen = ProfilePasswordScreenTest.navigate(edit, R.id.emailOtpScreen, profile);
        OtpScreenBinding binding = DataBindingUtil.findBinding(screen.requireView());

        binding.resendText.performClick();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.statusText.getVisibility());
        assertEquals(screen.getString(R.string.FIVE_DIGIT_OTP_REQUIRED), binding.statusText.getText().toString());
    }
}
