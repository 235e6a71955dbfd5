/*
 * Drives the OTP login step and checks the SMS user-consent flow. After a number is entered, an
 * SMS_RETRIEVED broadcast carrying a success status and a consent intent must start the consent
 * screen exactly once, even though the broadcast is sent twice. Returning that screen's result
 * with the newest SMS sent to the number must then bring up SetPasswordScreen. The After hook
 * clears the device state LoginRun keeps, so no session carries into other tests.
 */
package com.rp.core;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The OTP screen asks once for the consent to read the stand-in's SMS (its receiver leaves once it asked), reads it and goes on to set the PIN. */
@RunWith(RobolectricTestRunner.class)
public class AutoSMSBroadcastReceiverTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void theOtpSmsIsReadWithTheUsersConsent() throws Exception {
        LoginActivity activity = LoginRun.fromLauncher();
        LoginRun.enterNumber(activity, false, "9988776655");

        // Its action is what the counting loop below matches against started activities.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        // Idling delivers the first broadcast on the main looper before the second is sent, so the
        // receiver has acted and gone first.
        shadowOf(Looper.getMainLooper()).idle();
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras)); // delivered again: the receiver is gone once it asked
        shadowOf(Looper.getMainLooper()).idle();
        int consents = 0;
        // Drains every activity started for a result and counts only those carrying the consent
        // action; other starts are ignored.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (consent.getAction().equals(started.intent.getAction())) consents++;
        }
        assertEquals("one SMS, one consent screen", 1, consents);

        // The last entry is the newest message sent to the number.
        List<String> sms = LoginRun.sms("9988776655");
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get(sms.size() - 1)));
        // UserRun.until polls and reports whether the condition came true, which the assertion
        // checks.
        assertTrue(UserRun.until(() -> LoginRun.screen(activity) instanceof SetPasswordScreen));
    }
}
