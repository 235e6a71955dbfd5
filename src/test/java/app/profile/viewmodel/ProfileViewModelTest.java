/*
 * Checks the validation in ProfileViewModel.updateProfile by building the view model through the
 * factory the app component injects into an EditProfileScreen. After each call the status posted
 * to its result LiveData is read. Every case fills all fields but one, so the status names the
 * check that failed.
 */
package app.profile.viewmodel;

import static org.junit.Assert.assertEquals;

import app.result4.Status2;
import app2.ProfileApp;
import com.rp.profile.presentation.view.fragment.EditProfileScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The edit-profile rules: an empty form, then the first field that is missing or too short, is reported. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {

    @Test
    public void reportsTheFirstFieldThatFails() {
        EditProfileScreen screen = new EditProfileScreen();
        ProfileApp.appContext.getAppComponent().inject(screen);
        ProfileViewModel viewModel = screen.profileViewModelFactory.create(ProfileViewModel.class);

        assertEquals(Status2.ON_SHOW_ERROR, update(viewModel, "", "", "", ""));
        // A one-letter first name fails even with every other field filled, so length is checked,
        // not only emptiness.
        assertEquals(Status2.ON_FN_ERROR, update(viewModel, "A", "Rao", "21/05/1990", "Female"));
        assertEquals(Status2.ON_LN_ERROR, update(viewModel, "Asha", "", "21/05/1990", "Female"));
        assertEquals(Status2.DOB_ERROR, update(viewModel, "Asha", "Rao", "", "Female"));
        assertEquals(Status2.GEN_ERROR, update(viewModel, "Asha", "Rao", "21/05/1990", ""));
    }

    private static Status2 update(ProfileViewModel viewModel, String first, String last, String dob, String gender) {
        // The last six arguments are empty in every case, so no case depends on them.
        viewModel.updateProfile(first, last, dob, gender, "", "", "", "", "", "");
        return viewModel.getResultLiveData().getValue().getStatus();
    }
}
