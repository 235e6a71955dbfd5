package com.rp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job B.13: the SMS retriever broadcast launches the consent intent (request 2) or reports a timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoSMSBroadcastReceiverTest {

    @Test
    public void launchesTheConsentOnSuccessAndReportsATimeout() {
        List<String> calls = new ArrayList<>();
        Intent[] launched = new Intent[1];
        AutoSMSBroadcastReceiver.register(new AutoSMSBroadcastReceiver.OTPReceiveListener() {
            @Override public void onTimeout() { calls.add("timeout"); }
            @Override public void launchConsent(Intent intent, int requestCode) {
                launched[0] = intent;
                calls.add("consent " + requestCode);
            }
        });
        Intent consent = new Intent("consent");
        AutoSMSBroadcastReceiver receiver = new AutoSMSBroadcastReceiver();

        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.SUCCESS, consent));
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.TIMEOUT, null));
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("other").putExtras(retrieved(CommonStatusCodes.TIMEOUT, null)));

        assertEquals(List.of("consent 2", "timeout"), calls);
        assertSame(consent, launched[0]);
        AutoSMSBroadcastReceiver.register(null);
    }

    private static Intent retrieved(int status, Intent consent) {
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(status));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
    }
}
