package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.profile.viewmodel.ProfileEditViewModel2;
import app.result4.Resource;
import app.result4.Status2;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.profile.data.model.response.ProfileRes;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profile.binding.PersonalProfileBinding;
import session.PrefManager;

/** Job M.67: the profile overview keeps the fetched name in the session and opens the addresses. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    @Test
    public void keepsTheNameAndOpensTheAddresses() {
        Fragment screen = open();
        ProfileEditViewModel2 viewModel = new ViewModelProvider(screen).get(ProfileEditViewModel2.class);
        ProfileRes profile = new Gson().fromJson("{\"firstName\":\"Asha\",\"lastName\":\"Rao\"}", ProfileRes.class);
        viewModel.getApiResponse().setValue(Resource.success(profile, Status2.VIEW_PROFILE_API));
        assertTrue(new Gson().toJson(PrefManager.INSTANCE.getUserSession()).contains("\"firstName\":\"Asha\""));

        PersonalProfileBinding binding = DataBindingUtil.findBinding(screen.requireView());
        binding.addressText.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tt.order.home.view.HomeActivity", started.getComponent().getClassName());
        assertEquals("address_action", started.getStringExtra("fragment_name"));
    }

    /** The profile offline (no request leaves the test), on its first screen. */
    public static Fragment open() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
