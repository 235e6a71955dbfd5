package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.login.databinding.ActivityLoginBinding;
import app.login.databinding.OtpVerifyLayoutBinding;
import app.session3.PreferenceManager2;
import com.danbro.app.R;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.util.Arrays;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A new user confirms the number with the SMS's OTP, picks the date of birth and sets a PIN in the rows labelled New PIN and Confirm PIN, and is signed up and home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Each PIN row has its word above it; no box shows without a hint telling what it takes.
        View newLabel = form.getRoot().findViewById(R.id.newPinLabel), confirmLabel = form.getRoot().findViewById(R.id.confirmPinLabel);
        assertEquals(Arrays.asList("New PIN", "Confirm PIN"), Arrays.asList(((TextView) newLabel).getText().toString(), ((TextView) confirmLabel).getText().toString()));
        assertTrue(newLabel.isShown() && confirmLabel.isShown());
        assertTrue(y(newLabel) < y(form.otpNewLayout.getRoot()) && y(form.otpNewLayout.getRoot()) < y(confirmLabel) && y(confirmLabel) < y(form.otpConfirmLayout.getRoot()));
        assertFalse(form.otpNewLayout.pinInput.isShown() || form.otpConfirmLayout.pinInput.isShown());
        assertEquals(activity.getString(R.string.referral_code_hint), form.usernameEdit.getHint().toString());
        UserRun.png(form.getRoot(), "signup-set-pin.png");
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

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
