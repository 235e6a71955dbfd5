package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import app.login.databinding.ActivityLoginBinding;
import app.login.databinding.OtpVerifyLayoutBinding;
import app.session3.PreferenceManager2;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import databinding.CardTemplateBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job B.11: a registered user who forgot the PIN gets an OTP by SMS, types it, sets a new PIN and is logged in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void forgottenPinIsReplacedAfterTheOtp() throws Exception {
        UserRun.device();
        PreferenceManager2.INSTANCE.getString5("COMING_FROM");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginRun.enterNumber(activity, true, "9876543211");
        int sent = LoginRun.sms("9876543211").size();

        CardTemplateBinding pin = LoginRun.binding(activity);
        UserRun.tap(((ViewGroup) pin.pinLayout.getRoot().getParent()).getChildAt(2));
        UserRun.until(() -> LoginRun.screen(activity) instanceof ForgotPasswordScreen);
        assertEquals(sent + 1, LoginRun.sms("9876543211").size());

        OtpVerifyLayoutBinding otp = LoginRun.binding(activity);
        otp.otpInput.setText(LoginRun.lastOtp("9876543211"));
        UserRun.until(() -> LoginRun.screen(activity) instanceof SetPasswordScreen);
        ActivityLoginBinding form = LoginRun.binding(activity);
        LoginRun.typePin(form.otpNewLayout, "8642");
        LoginRun.typePin(form.otpConfirmLayout, "8642");
        UserRun.tap(form.submitButton);

        assertEquals(BaseHomeActivity.class.getName(), UserRun.nextActivity().getComponent().getClassName());
        assertTrue(PreferenceManager2.INSTANCE.getUser().isLogin());
        assertEquals(1002L, PreferenceManager2.INSTANCE.getUser().getCustomerid());
    }
}
