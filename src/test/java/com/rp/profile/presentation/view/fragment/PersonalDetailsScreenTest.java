/*
 * Checks the personal-details screen for a registered member and for a new member without an
 * e-mail, reaching screens through ProfileScreenTest's helpers and waiting on loading with
 * UserRun.until. Navigation is checked through the NavController: its current destination and the
 * "model" string array stored on the nav_write back-stack entry. In the second test the private
 * pick helper drives each list dialog of the profile editor, telling the newly opened dialog from
 * the previous one by identity and waiting until the chosen value appears in the row.
 */
package com.rp.profile.presentation.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.e_wallet.WalletRun;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import profile.binding.ProfileFormBinding2;
import profile.binding.ProfileScreenBinding;

/** Personal details show the fetched profile (its birth date as day / month / year) and hand its contact lines to "write to us". */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PersonalDetailsScreenTest {

    /**
     * Runs after every test so the next one starts without this test's login.
     */
    @org.junit.After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void showsTheProfileAndOpensWriteToUs() throws Exception {
        Fragment overview = ProfileScreenTest.open();
        // The overview's NavController is the one the later screens navigate with, so its
        // destination reflects taps made after this line.
        NavController nav = NavHostFragment.findNavController(overview);
        Fragment screen = ProfileScreenTest.personalDetails(overview);
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(screen.requireView(), "asha.rao@example.com")));

        ProfileFormBinding2 binding = DataBindingUtil.findBinding(screen.requireView());
        binding.executePendingBindings();
        // cityLabel holds the birth date, formatted with spaced slashes in day, month, year order.
        assertEquals("14 / 03 / 1991", binding.cityLabel.getText().toString());
        // instagramLabel is the "write to us" entry.
        UserRun.tap(binding.instagramLabel);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.ralnoLorScreen, nav.getCurrentDestination().getId());
        // The contact lines come from the nav_write entry's arguments, in the order name, mobile
        // with a plus and country code, e-mail.
        assertArrayEquals(new String[] {"Asha Rao", "+919876543210", "asha.rao@example.com"},
                nav.getBackStackEntry(R.id.nav_write).getArguments().getStringArray("model"));
    }

    /** A new member has no e-mail: Write to us sends them to add one (their PIN, then the profile editor); the e-mail typed there is saved with the profile, and Write to us then opens the form. */
    @Test
    public void aNewMemberAddsAnEmailThenWritesToUs() throws Exception {
        // fromMore is used instead of open, which logs in as the registered member; this test's
        // member comes from WalletRun.newMember.
        WalletRun.newMember("9123456791");
        Fragment overview = ProfileScreenTest.fromMore();
        Fragment details = ProfileScreenTest.personalDetails(overview);
        // With no e-mail to wait for, the mobile number shows that the profile has loaded.
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(details.requireView(), "9123456791")));
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(details.requireView())).instagramLabel);
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        TextView add = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId);
        UserRun.png(add, "personal-details-add-email.png");
        assertEquals("Add your e-mail", add.getText().toString());
        UserRun.tap(add);
        // This member's PIN is 2468; the add-e-mail path goes through the same PIN gate as Edit.
        ProfilePasswordScreenTest.typePin(overview.getParentFragmentManager().getPrimaryNavigationFragment(), "2468");
        assertTrue(UserRun.until(() -> overview.getParentFragmentManager().getPrimaryNavigationFragment() instanceof EditProfileScreen));
        ProfileScreenBinding form = ((EditProfileScreen) overview.getParentFragmentManager().getPrimaryNavigationFragment()).getBinding();

        form.secondInput.setText("Tara");
        form.codeInput.setText("Joshi");
        // The binding's names do not match the labels; the comments on the calls name the field
        // each one fills.
        pick(form.genderRow, 1, form.labelText);
        pick(form.buttonSave, 0, form.errorText); // Nationality
        // Country is picked before City because the city list follows the chosen country.
        pick(form.buttonCancel, 0, form.actionText); // Country
        pick(form.labelName, 0, form.titleText); // City, of the country picked
        form.firstInput.setText("tara.joshi@example.com");
        // hintOne is the editor's save action.
        UserRun.tap(form.hintOne);
        // The earlier add-e-mail dialog can still be the latest, so the wait needs a positive
        // button other than that one.
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId) != add));
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId)); // saved: OK closes the profile

        // The profile is opened afresh, so the e-mail seen there comes from what the save kept,
        // not the editor's state.
        Fragment again = ProfileScreenTest.personalDetails(ProfileScreenTest.fromMore());
        NavController nav = NavHostFragment.findNavController(again);
        assertTrue(UserRun.until(() -> ProfileScreenTest.shows(again.requireView(), "tara.joshi@example.com")));
        UserRun.tap(((ProfileFormBinding2) DataBindingUtil.findBinding(again.requireView())).instagramLabel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.ralnoLorScreen, nav.getCurrentDestination().getId());
    }

    /** Taps a row of the profile editor, then the entry of the list it opens, which the row then shows. */
    private static void pick(View row, int entry, TextView value) throws InterruptedException {
        // The dialog showing before the tap is kept so the wait can ignore it and wait for the
        // list dialog the tap opens.
        Dialog before = ShadowDialog.getLatestDialog();
        UserRun.tap(row);
        // A one-element array lets the lambda hand the ListView out, since a lambda can only
        // capture effectively final locals.
        ListView[] list = new ListView[1];
        assertTrue(UserRun.until(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown == before || !shown.isShowing()) return false;
            // The row may open either a platform or an AppCompat AlertDialog; the two share no
            // getListView supertype, so each is cast on its own.
            list[0] = shown instanceof android.app.AlertDialog ? ((android.app.AlertDialog) shown).getListView()
                    : ((androidx.appcompat.app.AlertDialog) shown).getListView();
            // List rows exist only after layout, and tapping position entry needs more than entry
            // children.
            return list[0].getChildCount() > entry;
        }));
        // The entry's text is read from the adapter before the tap, so the row's shown value can
        // be compared with it afterwards.
        String picked = String.valueOf(list[0].getAdapter().getItem(entry));
        UserRun.tap(list[0].getChildAt(entry));
        assertTrue(UserRun.until(() -> picked.equals(value.getText().toString())));
    }
}
