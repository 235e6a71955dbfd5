/*
 * Checks that a wallet dialog, shown once for each of its two buttons, passes a tap on confirm or
 * cancel to the matching callback method and then dismisses itself. One callback records into a
 * shared list across both rounds, so the final assertion also checks the order, confirm first and
 * then cancel.
 */
package com.rp.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import com.danbro.app.R;
import com.rp.main.UserRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallet popup reports the chosen button and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyWalletDialogTest {

    @Test
    public void eachButtonReportsToTheCallbackAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // Each callback method appends one word, so a wrong, missing or doubled call changes the
        // list compared at the end.
        MyWalletDialog.MyWallateDialogCallcack callback = new MyWalletDialog.MyWallateDialogCallcack() {
            @Override public void onConfirm() { calls.add("confirm"); }
            @Override public void onCancel() { calls.add("cancel"); }
        };
        for (int button : new int[] {R.id.confirmButton, R.id.cancelButton}) {
            // A new dialog is built in each round because the tap in the previous round dismissed
            // the old one.
            MyWalletDialog dialog = new MyWalletDialog(activity);
            dialog.setCallback(callback);
            dialog.show();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog shows before a button is tapped
            // Asserts that the button is shown and has a width before tapping, so a layout problem
            // fails here rather than inside tap.
            org.junit.Assert.assertTrue(dialog.findViewById(button).isShown() && dialog.findViewById(button).getWidth() > 0);
            UserRun.tap(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
        }
        // The list must hold exactly two entries in loop order; a button that fires both callbacks
        // or neither fails here.
        assertEquals(List.of("confirm", "cancel"), calls);
    }
}
