package com.rp.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.login.presentation.view.fragments.SetPasswordScreen;
import com.rp.main.UserRun;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job B.13: the OTP screen reads the stand-in's SMS through the SMS retriever's consent and goes on to set the PIN. */
@RunWith(RobolectricTestRunner.class)
public class AutoSMSBroadcastReceiverTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void theOtpSmsIsReadWithTheUsersConsent() throws Exception {
        UserRun.device();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginRun.enterNumber(activity, false, "9988776655");

        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> sms = LoginRun.sms("9988776655");
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get(sms.size() - 1)));
        assertTrue(UserRun.until(() -> LoginRun.screen(activity) instanceof SetPasswordScreen));
    }
}
