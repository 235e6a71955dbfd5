package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.profile.viewmodel.ProfileEditViewModel;
import app.result4.Resource;
import app.result4.Status2;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.profile.data.model.response.ProfileRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import profile.binding.ProfileFormBinding2;

/** Job M.69: personal details show the fetched profile (its birth date as day / month / year) and hand its contact lines to "write to us". */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsScreenTest {

    @Test
    public void showsTheProfileAndOpensWriteToUs() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        NavController nav = NavHostFragment.findNavController(overview);
        nav.navigate(R.id.action_profileScreen_to_personalDetails);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = overview.getParentFragmentManager().getPrimaryNavigationFragment();
        ProfileEditViewModel viewModel = new ViewModelProvider(screen).get(ProfileEditViewModel.class);

        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"gender\":\"FEMALE\","
                + "\"dateOfBirth\":\"1990-05-21\",\"profileCompleted\":\"80\",\"mobileNo\":\"00919876543210\","
                + "\"email\":\"asha@example.com\"}", ProfileRes.class);
        viewModel.bindProfile(profile);
        viewModel.getResponseData().setValue(Resource.success(profile, Status2.VIEW_PROFILE_API));
        assertEquals("asha@example.com", viewModel.getEmail().getValue());

        ProfileFormBinding2 binding = DataBindingUtil.findBinding(screen.requireView());
        binding.executePendingBindings();
        assertEquals("21 / 05 / 1990", binding.cityLabel.getText().toString());
        binding.instagramLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.ralnoLorScreen, nav.getCurrentDestination().getId());
        assertArrayEquals(new String[] {"Asha Rao", "+919876543210", "asha@example.com"},
                nav.getBackStackEntry(R.id.nav_write).getArguments().getStringArray("model"));
    }
}
