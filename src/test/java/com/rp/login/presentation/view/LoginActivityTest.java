/*
 * Drives two login flows through the real screens, starting from the launcher. A registered number
 * with its PIN ends with the login activity finishing, a RESULT_OK result and a logged-in session
 * holding the expected customer id. A number containing a space stays on the number screen and
 * shows the invalid-mobile message. Each test clears the stored sessions afterwards so that later
 * tests start logged out.
 */
package com.rp.login.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.session3.PreferenceManager2;
import com.danbro.app.R;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import databinding.CardTemplateBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A registered user logs in with the number and the PIN, and the session holds the customer. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void registeredUserLogsInWithThePin() throws Exception {
        LoginActivity activity = LoginRun.fromLauncher();
        // true selects the registered-user branch, which returns only once the PIN screen is
        // current.
        LoginRun.enterNumber(activity, true, "9876543210");

        CardTemplateBinding pin = LoginRun.binding(activity);
        // The four digits go into firstInput, fourthInput, fifthInput and secondInput in that
        // order, the same order that typePin uses for digits one to four.
        pin.pinLayout.firstInput.setText("1");
        pin.pinLayout.fourthInput.setText("3");
        pin.pinLayout.fifthInput.setText("5");
        pin.pinLayout.secondInput.setText("7");
        // No submit button is tapped here; the test waits for the activity to finish after the
        // fourth digit has been set.
        UserRun.until(activity::isFinishing);

        assertTrue(PreferenceManager2.INSTANCE.getUser().isLogin());
        assertEquals(1001L, PreferenceManager2.INSTANCE.getUser().getCustomerid());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A number typed with a space is refused as an invalid number (its check threw, and only a default error showed). */
    @Test
    public void aNumberWithASpaceIsRefusedAsInvalid() throws Exception {
        LoginActivity activity = LoginRun.fromLauncher();
        // The cast picks the entry screen's binding type, and secondButton is the registered-user
        // choice, as in enterNumber.
        UserRun.tap(((app.login.databinding.DualButtonBinding) LoginRun.binding(activity)).secondButton);
        app.login.databinding.OtpVerifyBindingBase number = LoginRun.binding(activity);
        number.otpInput.setText("98765 43210");
        number.agreeCheckBox.setChecked(true);
        UserRun.tap(number.confirmButton);
        // Runs the main looper once so the validation message is in place before the texts are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The assertion message holds every text shown, so a failure lists what the screen showed
        // instead.
        assertTrue(UserRun.texts(number.getRoot()).toString(), UserRun.texts(number.getRoot()).contains(activity.getString(R.string.invalidMobile)));
    }
}
