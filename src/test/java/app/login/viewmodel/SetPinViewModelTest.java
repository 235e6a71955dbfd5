/*
 * Checks the login view models' input rules, each model made by the ViewModelFactory that the
 * login component injects into a new SignInMainScreen. submit writes the date of birth into the
 * view model, validates, and returns the code of the result it posted.
 */
package app.login.viewmodel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.login.LoginApplication;
import app.outcome.OutcomeCode;
import com.rp.login.data.model.response.SetPinRes;
import com.rp.login.presentation.view.fragments.SignInMainScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PIN rules the login screens rest on: a shown date of birth is required, PINs have four digits and must match, an OTP has five. */
@RunWith(RobolectricTestRunner.class)
public class SetPinViewModelTest {

    @Test
    public void setPinAsksForTheDateOfBirthThenFourMatchingDigits() {
        SetPinViewModel viewModel = factory().create(SetPinViewModel.class);
        viewModel.getDobVisibility().setValue(View.VISIBLE);
        // With the date row visible, an empty date gives DOB_ERROR although both PINs match.
        assertEquals(OutcomeCode.DOB_ERROR, submit(viewModel, "", "1234", "1234"));
        // Three matching digits give INVALID_NEW_PASSWORD.
        assertEquals(OutcomeCode.INVALID_NEW_PASSWORD, submit(viewModel, "01/02/1990", "123", "123"));
        // Four digits each that differ give INVALID_PASSWORD.
        assertEquals(OutcomeCode.INVALID_PASSWORD, submit(viewModel, "01/02/1990", "1234", "1235"));
    }

    @Test
    public void loginPinHasFourDigitsAndTheForgotPinOtpFive() {
        LoginPinViewModel pin = factory().create(LoginPinViewModel.class);
        // A three-digit login PIN reports INVALID_OTP.
        pin.verifyPin("123");
        assertEquals(OutcomeCode.INVALID_OTP, pin.getResult().getValue().getCode());

        SetPinViewModel2 otp = factory().create(SetPinViewModel2.class);
        // The response carries a reference, the phone number and its country code; against it a
        // four-digit OTP gives OTP_ERROR.
        otp.checkField("1234", new SetPinRes(null, null, null, null, null, null, null, "ref-1", null, "9876543210", "91",
                "Registered", null, null, null, null, null));
        assertEquals(OutcomeCode.OTP_ERROR, otp.getResultData().getValue().getCode());
    }

    private static OutcomeCode submit(SetPinViewModel viewModel, String dob, String pin, String confirm) {
        // The date goes into the view model's dob value as well as into validateFields.
        viewModel.getDob().setValue(dob);
        viewModel.validateFields(dob, pin, confirm, null);
        return viewModel.getResult().getValue().getCode();
    }

    private static ViewModelFactory factory() {
        SignInMainScreen screen = new SignInMainScreen();
        LoginApplication.appContext.getLoginComponent().injectSignInMainScreen(screen);
        return screen.viewModelFactory;
    }
}
