package com.rp.ralnolor.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.danbro.app.R;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import ui.obtaren.ContactFormViewModel;

/** Job E.27: the profile's write-to-us form takes the profile's contact details and asks for an enquiry type first. */
@RunWith(RobolectricTestRunner.class)
public class RalnoLorScreenTest {

    @Test
    public void fillsTheContactDetailsAndAsksForAnEnquiryType() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putStringArray("model", new String[] {"Asha Rao", "919876543210", "asha@example.com"});
        nav.navigate(R.id.actionProfileScreenToNavWrite, args);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ContactFormViewModel form = new ViewModelProvider(screen).get(ContactFormViewModel.class);

        assertEquals("Asha Rao", form.getFullName().getValue());
        assertEquals("+919876543210", form.getMobileNumber().getValue());
        form.getMessageTextLiveData().setValue("Please call me");
        form.onNextClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.selectOptionMessage), ShadowToast.getTextOfLatestToast());
    }
}
