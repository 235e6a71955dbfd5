package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import app.crypto.CryptoUtil;
import app.login.viewmodel.LoginPinViewModel;
import app.outcome.OutcomeCode;
import app.result.ApiOutcome;
import app.session3.PreferenceManager2;
import app.session3.UserSession;
import com.danbro.app.R;
import com.rp.login.data.model.response.SetPinRes;
import com.rp.login.presentation.view.LoginActivity;
import databinding.CardTemplateBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job B.10: a verified PIN stores the tokens in the session and ends the login with RESULT_OK; "forgot PIN" asks for an OTP. */
@RunWith(RobolectricTestRunner.class)
public class EnterPasswordScreenTest {

    @Test
    public void verifiedPinStoresTheSession() {
        PreferenceManager2.INSTANCE.getString5("COMING_FROM"); // the session store keeps the prefs of the first app it saw: point it at this one
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fragment screen = open(activity, R.id.enter_password, pinRes("ref-1", "Registered", null));
        LoginPinViewModel viewModel = new ViewModelProvider(screen).get(LoginPinViewModel.class);

        SetPinRes answer = pinRes("ref-1", "Registered", CryptoUtil.encrypt("42"));
        answer.setAccessToken("access-1");
        answer.setTokenType("Bearer");
        viewModel.getApiResponse().setValue(ApiOutcome.success(answer, OutcomeCode.VERIFY_LOGIN_PIN));
        shadowOf(Looper.getMainLooper()).idle();

        UserSession user = PreferenceManager2.INSTANCE.getUser();
        assertTrue(user.isLogin());
        assertEquals("Bearer access-1", user.getToken());
        assertEquals(42L, user.getCustomerid());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void forgotPinLinkRequestsTheOtp() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Fragment screen = open(controller.get(), R.id.enter_password, pinRes("ref-4", "Registered", null));
        CardTemplateBinding binding = DataBindingUtil.findBinding(screen.requireView());
        TextView link = (TextView) ((ViewGroup) binding.pinLayout.getRoot().getParent()).getChildAt(2);
        assertEquals(screen.getString(R.string.forgot_pin), link.getText().toString());

        link.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", link.getText().toString()); // blank while the OTP is requested
        controller.destroy(); // the request's late failure is dropped with the view model
    }

    static SetPinRes pinRes(String referenceId, String source, String customerId) {
        return new SetPinRes(null, null, null, null, null, null, null, referenceId, null, "9876543210", "91", source,
                customerId, null, null, null, null);
    }

    static Fragment open(LoginActivity activity, int destination, SetPinRes model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
