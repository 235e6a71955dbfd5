package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.profile.viewmodel.PinVerifyViewModel;
import app.result4.Resource;
import app.result4.Status2;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.profile.data.model.response.ProfileRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job M.70: a verified PIN lets the user on to edit the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePasswordScreenTest {

    @Test
    public void verifiedPinOpensEditProfile() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        NavController nav = NavHostFragment.findNavController(overview);
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"email\":\"asha@example.com\"}", ProfileRes.class);
        Fragment screen = navigate(overview, R.id.profilePasswordScreen, profile);
        PinVerifyViewModel viewModel = new ViewModelProvider(screen).get(PinVerifyViewModel.class);

        viewModel.getResponseEvent().setValue(Resource.success("", Status2.VERIFY_PIN));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.editProfileScreen, nav.getCurrentDestination().getId());
        assertEquals("Asha", ((ProfileRes) nav.getCurrentBackStackEntry().getArguments().getParcelable("model")).getFirstName());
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
