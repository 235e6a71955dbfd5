/*
 * Drives "write to us" from the personal details: the form's type list is filled from the server,
 * a send without a message is refused with a toast, and a complete send is acknowledged with a
 * toast and then leaves the form. Dialogs and toasts are read through Robolectric's ShadowDialog
 * and ShadowToast, and each asynchronous step is awaited with UserRun.until.
 */
package com.rp.ralnolor.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.rp.profile.presentation.view.fragment.ProfileScreenTest;
import app.ralnolor.binding.ContactFormBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import profile.binding.ProfileFormBinding2;

/** From the personal details, write to us offers the server's enquiry types and sends the enquiry, which the server acknowledges. */
@RunWith(RobolectricTestRunner.class)
public class RalnoLorScreenTest {

    /**
     * Runs after the test so later tests start without its login.
     */
    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void sendsAnEnquiryOfAChosenType() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        NavController nav = NavHostFragment.findNavController(overview);
        Fragment details = ProfileScreenTest.personalDetails(overview);
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(details.requireView(), "asha.rao@example.com")));
        // instagramLabel is the "write to us" entry; idling commits the navigation to the form.
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(details.requireView())).instagramLabel);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = overview.getParentFragmentManager().getPrimaryNavigationFragment();
        ContactFormBinding form = DataBindingUtil.findBinding(screen.requireView());

        // The type field is tapped again on each poll because the list holds at most one entry
        // until the server's types arrive; more than one means they are loaded.
        assertTrue(UserRun.until(() -> { // the types list, once the server's types arrived
            UserRun.tap(form.titleText);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() > 1;
        }));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Adapter position 1 is the first type after the list's opening entry.
        assertEquals("Order issue", types.getListView().getAdapter().getItem(1));
        // Child views appear only once the dialog is laid out, so the row is tapped only after
        // that.
        assertTrue(UserRun.until(() -> types.getListView().getChildCount() > 1)); // the list's rows, once the dialog is laid out
        UserRun.tap(types.getListView().getChildAt(1));
        assertTrue(UserRun.until(() -> !types.isShowing())); // the pick closes the list
        UserRun.tap(form.sendButton); // no message yet
        assertTrue(UserRun.until(() -> "Enter your message".equals(ShadowToast.getTextOfLatestToast())));
        form.messageInput.setText("My order came without the cake"); // the message field a user sees
        UserRun.tap(form.sendButton);
        assertTrue(UserRun.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Thank you")));
        // After the acknowledgement the screen navigates away from the form.
        assertTrue(UserRun.until(() -> nav.getCurrentDestination().getId() != R.id.ralnoLorScreen));
    }
}
