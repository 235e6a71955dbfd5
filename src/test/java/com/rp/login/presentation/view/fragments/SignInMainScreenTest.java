package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import app.login.databinding.ActivityLoginBinding;
import app.login.databinding.OtpVerifyLayoutBinding;
import app.session3.PreferenceManager2;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs B.9/B.12: a new user confirms the number with the SMS's OTP, picks the date of birth and sets a PIN, and is signed up and home. */
@RunWith(RobolectricTestRunner.class)
public class SignInMainScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void newUserSignsUpWithTheOtpAndAPin() throws Exception {
        LoginActivity activity = LoginRun.fromLauncher();
        LoginRun.enterNumber(activity, false, "9123456780");

        OtpVerifyLayoutBinding otp = LoginRun.binding(activity);
        otp.otpInput.setText(LoginRun.lastOtp("9123456780"));
        UserRun.until(() -> LoginRun.screen(activity) instanceof SetPasswordScreen);

        ActivityLoginBinding form = LoginRun.binding(activity);
        UserRun.tap(((ViewGroup) form.rememberLayout.getRoot()).getChildAt(0)); // the date of birth, above the two PIN rows
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1994, 5, 21);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the picker shows before its OK is tapped
        assertTrue(picker.getButton(DialogInterface.BUTTON_POSITIVE).isShown() && picker.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0);
        UserRun.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        LoginRun.typePin(form.otpNewLayout, "2468");
        LoginRun.typePin(form.otpConfirmLayout, "2468");
        UserRun.tap(form.submitButton);

        assertTrue(UserRun.until(activity::isFinishing)); // back to More, which opened the login
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(PreferenceManager2.INSTANCE.getUser().isLogin());
        assertTrue(PreferenceManager2.INSTANCE.getUser().getCustomerid() > 0);
    }
}
