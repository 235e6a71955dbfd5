/*
 * The profile flow runs under Robolectric with native graphics so that UserRun.png can draw real
 * views. The first test opens the profile for a number, taps the personal details row to reach a
 * PIN prompt, and types the PIN to land on EditProfileScreen. It then changes the name and gender,
 * submits, and checks the saved dialog, the stored profileCompleted value and the finishing
 * activity; a fresh ProfileActivity then shows the kept values. The second test navigates straight
 * to EditProfileScreen with a profile parsed from JSON and checks which error lines each submit
 * shows. The After hook clears the device login.
 */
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
import androidx.databinding.DataBindingUtil;
import com.rp.main.UserRun;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import org.robolectric.Robolectric;
import profile.binding.ProfileFormBinding2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import profile.binding.ProfileScreenBinding;
import session.PrefManager;

/** An edited name and a gender picked from its row are saved to the server, which answers the new completion; the dialog says the profile is saved and its OK closes the profile and both are kept. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EditProfileScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void savedProfileIsConfirmedAndKept() throws Exception {
        Fragment overview = ProfileScreenTest.open("9876543212");
        Fragment details = ProfileScreenTest.personalDetails(overview);
        // The details load after the screen opens; waiting for the account's e-mail makes sure the
        // form is bound before its zipLabel is tapped.
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(details.requireView(), "meera.shah@example.com")));
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(details.requireView())).zipLabel);
        // Runs the navigation the tap posted, so the PIN screen is the primary navigation fragment
        // when typePin looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        ProfilePasswordScreenTest.typePin(overview.getParentFragmentManager().getPrimaryNavigationFragment(), "1357");
        assertTrue(UserRun.until(() -> overview.getParentFragmentManager().getPrimaryNavigationFragment() instanceof EditProfileScreen));
        EditProfileScreen screen = (EditProfileScreen) overview.getParentFragmentManager().getPrimaryNavigationFragment();

        // secondInput holds the first name; the second test empties the same field to get
        // FIRST_NAME_REQUIRED.
        screen.getBinding().secondInput.setText("Anita");
        UserRun.tap(screen.getBinding().genderRow);
        // The gender row opens an AlertDialog list; the cast throws if the latest dialog is of
        // another kind.
        android.app.AlertDialog genders = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The list rows are laid out only after the dialog shows, so the test waits for more than
        // one child before tapping.
        assertTrue(UserRun.until(() -> genders.getListView().getChildCount() > 1));
        // The first row must be Male, which labelText shows once the list closes.
        UserRun.tap(genders.getListView().getChildAt(0));
        assertTrue(UserRun.until(() -> "Male".equals(screen.getBinding().labelText.getText().toString()))); // the pick closes the list
        // hintOne serves as the submit button; its label is checked before it is tapped.
        assertEquals("Submit", screen.getBinding().hintOne.getText().toString());
        UserRun.tap(screen.getBinding().hintOne);
        // The save has been answered once a dialog with a positive button is showing.
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId) != null));
        // The completion value from the save's answer is stored in PrefManager under
        // profileCompleted and read back as a String.
        assertEquals("88", PrefManager.INSTANCE.getString3("profileCompleted"));
        View saved = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId);
        UserRun.png(saved, "profile-saved.png");
        // Entries 1 and 2 of the dialog's texts must be the saved message and the OK label.
        assertEquals(java.util.Arrays.asList(screen.getString(R.string.profile_saved), "OK"), UserRun.texts(saved.getRootView()).subList(1, 3));
        UserRun.tap(saved);
        // OK closes the whole ProfileActivity, not just the dialog.
        assertTrue(screen.requireActivity().isFinishing());

        // A separate ProfileActivity must show the kept values: Anita Shah on the overview and
        // Male in the personal details.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(again.getWindow().getDecorView(), "Anita Shah")));
        Fragment kept = ProfileScreenTest.personalDetails(again.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment());
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(kept.requireView(), "Male")));
    }

    /** Save with the first name missing shows its message in the error line under the name; the form's general line stays hidden. */
    @Test
    public void aMissingFirstNameIsReportedUnderIt() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        // The JSON has no nationality, city or country, which the second half of the test relies
        // on.
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"gender\":\"FEMALE\","
                + "\"dateOfBirth\":\"1990-05-21\",\"mobileNo\":\"919876543210\",\"email\":\"asha@example.com\"}", ProfileRes.class);
        EditProfileScreen screen = (EditProfileScreen) ProfilePasswordScreenTest.navigate(overview, R.id.editProfileScreen, profile);
        ProfileScreenBinding binding = screen.getBinding();

        binding.secondInput.setText("");
        UserRun.tap(binding.hintOne);
        // Applies pending data-binding changes so the visibility and text read below are current.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.hintTwo.getVisibility());
        assertEquals(screen.getString(R.string.FIRST_NAME_REQUIRED), binding.hintTwo.getText().toString());
        // assertNotEquals accepts INVISIBLE or GONE for the form's general error line.
        assertNotEquals(View.VISIBLE, binding.hintThree.getVisibility());

        // With the name given, the empty nationality (country and city are empty too) is reported under its row; the rows read Nationality, City and Country.
        binding.secondInput.setText("Asha");
        UserRun.tap(binding.hintOne);
        binding.executePendingBindings();
        java.util.List<String> texts = UserRun.texts(binding.getRoot());
        UserRun.png(binding.hintOne, "profile-nationality-missing.png");
        // Seven texts from the Nationality label on: that label, its empty value and its error,
        // then City and Country, each with an empty value and no error line of its own.
        assertEquals(java.util.Arrays.asList("Nationality", "", screen.getString(R.string.NATIONALITY_REQUIRED), "City", "", "Country", ""),
                texts.subList(texts.indexOf("Nationality"), texts.indexOf("Nationality") + 7));
    }
}
