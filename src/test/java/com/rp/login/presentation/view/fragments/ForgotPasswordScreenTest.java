package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import app.login.databinding.ActivityLoginBinding;
import app.login.databinding.OtpVerifyLayoutBinding;
import app.session3.PreferenceManager2;
import com.danbro.app.R;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import databinding.CardTemplateBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A registered user who forgot the PIN gets an OTP by SMS, types it (a wrong code is refused in a dialog it can close), sets a new PIN and is logged in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void forgottenPinIsReplacedAfterTheOtp() throws Exception {
        LoginActivity activity = LoginRun.fromLauncher();
        LoginRun.enterNumber(activity, true, "9876543211");
        int sent = LoginRun.sms("9876543211").size();

        CardTemplateBinding pin = LoginRun.binding(activity);
        UserRun.tap(((ViewGroup) pin.pinLayout.getRoot().getParent()).getChildAt(2));
        UserRun.until(() -> LoginRun.screen(activity) instanceof ForgotPasswordScreen);
        assertEquals(sent + 1, LoginRun.sms("9876543211").size());

        OtpVerifyLayoutBinding otp = LoginRun.binding(activity);
        assertEquals("", otp.otpInput.getText().toString()); // an empty field to type the code into, under a button that says what it does
        assertEquals("Verify OTP", otp.submitButton.getText().toString());
        otp.otpInput.setText("00000"); // a wrong code: the server's refusal, and a button that closes it
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        android.widget.TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId);
        assertEquals("OK", ok.getText().toString());
        UserRun.tap(ok);
        otp.otpInput.setText(LoginRun.lastOtp("9876543211"));
        UserRun.until(() -> LoginRun.screen(activity) instanceof SetPasswordScreen);
        ActivityLoginBinding form = LoginRun.binding(activity);
        LoginRun.typePin(form.otpNewLayout, "8642");
        LoginRun.typePin(form.otpConfirmLayout, "8642");
        UserRun.tap(form.submitButton);

        assertTrue(UserRun.until(activity::isFinishing)); // back to More, which opened the login
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PreferenceManager2.INSTANCE.getUser().isLogin());
        assertEquals(1002L, PreferenceManager2.INSTANCE.getUser().getCustomerid());
    }
}
