/*
 * Checks that a wrong PIN for a registered number brings up a dialog containing "Invalid PIN",
 * while the login stays on the PIN screen and does not finish. shows walks the dialog's view tree
 * depth first, looking for any TextView whose text contains the phrase.
 */
package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import databinding.CardTemplateBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A wrong PIN is refused with the server's message and the user stays on the PIN screen. */
@RunWith(RobolectricTestRunner.class)
public class EnterPasswordScreenTest {

    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void wrongPinShowsTheServersMessage() throws Exception {
        LoginActivity activity = LoginRun.fromLauncher();
        LoginRun.enterNumber(activity, true, "9876543210");

        CardTemplateBinding pin = LoginRun.binding(activity);
        // The backend is expected to refuse "0000". The wait needs both a dialog and the phrase
        // inside it, because getLatestDialog is null until a dialog has been created.
        LoginRun.typePin(pin.pinLayout, "0000");
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Invalid PIN")));
        // Both checks run after the dialog has appeared: the navigation graph's current screen
        // must still be the PIN screen, and the activity must not be finishing.
        assertTrue(LoginRun.screen(activity) instanceof EnterPasswordScreen);
        assertFalse(activity.isFinishing());
    }

    /**
     * A TextView matches on a substring, so a longer server sentence that contains the phrase also
     * counts. A ViewGroup returns at its first matching child, and any other view gives false.
     * Visibility is not checked, so a hidden TextView would still match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
