package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.profile.viewmodel.ProfileViewModel;
import app.result4.Resource;
import app.result4.Status2;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.profile.data.model.response.ProfileRes;
import com.rp.profile.data.model.response.ProfileUpdateRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import profile.binding.ProfileScreenBinding;
import session.PrefManager;

/** Job M.71: a saved profile stores its completion, says so, and its OK closes the profile. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {

    @Test
    public void savedProfileIsConfirmedAndClosed() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"gender\":\"FEMALE\","
                + "\"dateOfBirth\":\"1990-05-21\",\"mobileNo\":\"919876543210\",\"email\":\"asha@example.com\"}", ProfileRes.class);
        Fragment screen = ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        ProfileViewModel viewModel = new ViewModelProvider(screen).get(ProfileViewModel.class);

        ProfileUpdateRes saved = new Gson().fromJson("{\"accessToken\":\"access-5\",\"profileCompleted\":\"100\"}", ProfileUpdateRes.class);
        viewModel.getResponseLiveData().setValue(Resource.success(saved, Status2.UPDATE_PROFILE_API));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", PrefManager.INSTANCE.getString3("profileCompleted"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButtonId).performClick();
        assertTrue(screen.requireActivity().isFinishing());
    }

    /** Save with the first name missing shows its message in the error line under the name; the form's general line stays hidden. */
    @Test
    public void aMissingFirstNameIsReportedUnderIt() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"gender\":\"FEMALE\","
                + "\"dateOfBirth\":\"1990-05-21\",\"mobileNo\":\"919876543210\",\"email\":\"asha@example.com\"}", ProfileRes.class);
        EditProfileScreen screen = (EditProfileScreen) ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        ProfileScreenBinding binding = screen.getBinding();

        binding.secondInput.setText("");
        binding.hintOne.performClick();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.hintTwo.getVisibility());
        assertEquals(screen.getString(R.string.FIRST_NAME_REQUIRED), binding.hintTwo.getText().toString());
        assertNotEquals(View.VISIBLE, binding.hintThree.getVisibility());
    }
}
