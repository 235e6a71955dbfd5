package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.login.nav.ForgotPasswordScreenArgs;
import app.login.viewmodel.SetPinViewModel2;
import app.outcome.OutcomeCode;
import app.result.ApiOutcome;
import com.danbro.app.R;
import com.rp.login.data.model.response.SetPinRes;
import com.rp.login.presentation.view.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job B.11: a verified OTP opens the set-PIN screen with the number and the date of birth the server holds. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordScreenTest {

    @Test
    public void verifiedOtpOpensSetPin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fragment screen = EnterPasswordScreenTest.open(activity, R.id.forgotPassword,
                EnterPasswordScreenTest.pinRes("ref-2", "Registered", null));
        SetPinViewModel2 viewModel = new ViewModelProvider(screen).get(SetPinViewModel2.class);
        assertEquals("91 9876543210", viewModel.getPinText().getValue());

        SetPinRes answer = EnterPasswordScreenTest.pinRes("ref-2", "Registered", null);
        answer.setDobUpdate(true);
        answer.setDateOfBirth("01-02-1990");
        viewModel.getResponse().setValue(ApiOutcome.success(answer, OutcomeCode.FORGOT_PIN_OTP_VERIFY));
        shadowOf(Looper.getMainLooper()).idle();

        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.setPassword, nav.getCurrentDestination().getId());
        SetPinRes model = ForgotPasswordScreenArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments()).getModel();
        assertEquals("01-02-1990", model.getDateOfBirth());
        assertEquals("9876543210", model.getMobileNumber());
    }
}
