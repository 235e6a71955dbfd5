package app.profile.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import app.profile.viewmodel.ProfileEditViewModel2;
import app.result4.Resource;
import app.result4.Status2;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.profile.data.model.response.ShareContentResponse;
import com.rp.profile.presentation.view.fragment.ProfileScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profile.binding.PersonalProfileBinding;

/** Job M.68: the profile's share opens the referral sheet; SMS sends the referral text, close shuts it. */
@RunWith(RobolectricTestRunner.class)
public class ShareReferralBottomSheetTest {

    @Test
    public void smsSendsTheReferralTextAndCloseShutsTheSheet() throws Exception {
        Fragment screen = ProfileScreenTest.open();
        ShareContentResponse content = new Gson().fromJson("{\"referralContent\":[{\"communicationType\":\"SMS\","
                + "\"content\":\"Join with code ASHA10\"}]}", ShareContentResponse.class);
        new ViewModelProvider(screen).get(ProfileEditViewModel2.class).getApiResponse()
                .setValue(Resource.success(content, Status2.GET_MESSAGE));
        PersonalProfileBinding binding = DataBindingUtil.findBinding(screen.requireView());
        FragmentManager fragments = screen.requireActivity().getSupportFragmentManager();

        binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(fragments).requireView().findViewById(R.id.shareSms).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("Join with code ASHA10", started.getStringExtra(Intent.EXTRA_TEXT));

        binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareReferralBottomSheet sheet = sheet(fragments);
        sheet.requireView().findViewById(R.id.shareClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
    }

    private static ShareReferralBottomSheet sheet(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof ShareReferralBottomSheet) {
                return (ShareReferralBottomSheet) fragment;
            }
        }
        throw new AssertionError("no share sheet shown");
    }
}
