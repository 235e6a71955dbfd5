package com.tt.order.address.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.address.AddressMapFragment;
import app.address.LocationPickerFragment;
import app.databinding.CardItemBinding6;
import app.location4.LocationUtils;
import app.databinding.MapBaseBinding;
import app.databinding.MapCheckoutBinding;
import app.databinding.OrderDetailBinding20;
import app.pickup.view.HomeFragment2Test;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.rp.profile.presentation.view.fragment.ProfileScreenTest;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import profile.binding.PersonalProfileBinding;

/**
 * From the launcher, a logged-in member's profile opens the saved addresses; Add address opens the map at the
 * device's position, whose Confirm opens the address form; Save with the form empty says what is missing; filled in by its hints and
 * saved, the address is in the list the stand-in answers; its Edit opens the form holding what was saved, and an edit saved keeps
 * the rest; its remove icon, confirmed, takes it out of the list and the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressListFragmentTest {

    @After
    public void leaveNoSession() {
        com.rp.login.LoginRun.clearDevice();
    }

    @Test
    public void addsAnAddressOnTheMapSeesItListedAndRemovesIt() throws Exception {
        Fragment profile = ProfileScreenTest.open();
        new HomeFragment2Test().deviceAtHazratganj();
        // The member has looked at the shell's Stores tab, whose location tracker saved the device's fix (the picker reads it when it opens).
        UserRun.tap(com.rp.login.LoginRun.home.findViewById(R.id.menu_stores));
        assertTrue(UserRun.until(() -> app.location4.LocationUtils.hasSavedLocation()));
        PersonalProfileBinding overview = DataBindingUtil.findBinding(profile.requireView());
        assertTrue(UserRun.until(() -> overview.captionText.getText().length() > 0));
        UserRun.tap(overview.addressText);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, UserRun.nextActivity()).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof AddressListFragment);
        OrderDetailBinding20 screen = DataBindingUtil.findBinding(shown.getView());
        RecyclerView list = screen.footerView.recyclerView;
        assertTrue(UserRun.until(() -> list.getAdapter() != null));
        // Add address heads the screen once the list came (the loading rows stayed over the top 300 px); the loading rows
        // go at the stand-in's answer, and the list it hands the screen comes with its content shown.
        View add = shown.getView().findViewById(R.id.current_location_text);
        int[] at = new int[2];
        assertTrue(UserRun.until(() -> {
            add.getLocationInWindow(at);
            return at[1] < 100 && screen.footerView.contentView.getVisibility() == View.VISIBLE;
        }));
        int before = list.getAdapter().getItemCount(); // the addresses the member already has (another test may have saved one)
        UserRun.png(shown.requireView(), "addresses.png");

        // Add address (with the device's location on) opens the map at the device's position.
        UserRun.tap(shown.getView().findViewById(R.id.current_location_text));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationPickerFragment));
        Fragment picker = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MapBaseBinding map = DataBindingUtil.findBinding(picker.requireView());
        assertTrue(UserRun.until(() -> map.addressPanel.confirmButton.isEnabled() && map.addressPanel.addressText.getText().toString().startsWith("Hazratganj")));
        assertEquals("Confirm", map.addressPanel.confirmButton.getText().toString()); // read Action
        UserRun.png(picker.requireView(), "address-picker.png");
        UserRun.tap(map.addressPanel.confirmButton);
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressMapFragment));
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MapCheckoutBinding fields = DataBindingUtil.findBinding(form.requireView());
        UserRun.until(() -> fields.nameInput.isShown());
        UserRun.png(form.requireView(), "address-form.png");
        // The form lies over the picker: the picker's Confirm no longer shows through it nor takes a finger.
        assertThrows(AssertionError.class, () -> UserRun.tap(map.addressPanel.confirmButton));

        // Saved empty, the form says what is missing, in a sentence (it read "Error street required").
        fields.nameInput.setText("");
        UserRun.tap(form.requireView().findViewById(R.id.saveAddressButton));
        Dialog missing = ShadowDialog.getLatestDialog();
        assertTrue(missing != null && missing.isShowing());
        assertTrue(UserRun.texts(missing.getWindow().getDecorView()).toString(),
                UserRun.texts(missing.getWindow().getDecorView()).contains("Please enter the street or landmark."));
        UserRun.tap(missing.findViewById(R.id.positiveButtonId));

        // Each field's hint says what it saves (they read House no, Address and Landmark over the landmark's, the house
        // number's and the pin code's fields).
        UserRun.tap(field(form, "House or flat no"));
        field(form, "House or flat no").setText("12");
        field(form, "Street or landmark").setText("Near the park");
        field(form, "Pin code").setText("226001");
        UserRun.tap(fields.saveCheck);
        UserRun.tap(form.requireView().findViewById(R.id.saveAddressButton));
        RecyclerView rows = listed(activity, before, "Near the park", "Address added");
        UserRun.png(rows, "addresses-added.png");
        CardItemBinding6 row = DataBindingUtil.findBinding(rows.getChildAt(row(rows, "Near the park")));
        assertTrue(UserRun.texts(row.getRoot()).toString(), UserRun.texts(row.getRoot()).toString().contains("12, Hazratganj"));

        // Its Edit, then the map's Confirm: the form holds each saved value in the field that saves it, so a new landmark
        // saved keeps the house number (they went into other fields: the house number into the landmark's, the landmark
        // into the pin code's, the address line into the house number's).
        assertEquals("Edit", row.avatar.getContentDescription().toString());
        UserRun.tap(row.avatar);
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationPickerFragment));
        MapBaseBinding editMap = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
        assertTrue(UserRun.until(() -> editMap.addressPanel.confirmButton.isEnabled()));
        UserRun.tap(editMap.addressPanel.confirmButton);
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressMapFragment
                && activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView() != null
                && field(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer), "Pin code").length() > 0));
        Fragment edit = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        UserRun.png(edit.requireView(), "address-edit.png");
        assertEquals("12", field(edit, "House or flat no").getText().toString());
        assertEquals("Near the park", field(edit, "Street or landmark").getText().toString());
        assertEquals("226001", field(edit, "Pin code").getText().toString());
        UserRun.tap(field(edit, "Street or landmark"));
        field(edit, "Street or landmark").setText("Behind the school");
        UserRun.tap(edit.requireView().findViewById(R.id.saveAddressButton));
        RecyclerView edited = listed(activity, before, "Behind the school", "Address updated");
        row = DataBindingUtil.findBinding(edited.getChildAt(row(edited, "Behind the school")));
        assertTrue(UserRun.texts(row.getRoot()).toString(), UserRun.texts(row.getRoot()).toString().contains("12, Hazratganj"));

        // The row's remove icon carries its word (it was a wordless circle).
        assertEquals("Remove", row.icon.getContentDescription().toString());
        assertTrue(UserRun.texts(row.getRoot()).contains("Remove"));
        UserRun.tap(row.icon);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the question shows before its Yes is tapped
        // Its heading, question and buttons (Remove read "Confirm yes", Cancel "Confirm no").
        assertEquals("[Remove address, Do you want to remove this address?, Remove, Cancel]", UserRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
        UserRun.png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "address-remove.png");
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId));
        assertTrue(UserRun.until(() -> edited.getAdapter().getItemCount() == before));
        assertFalse(UserRun.texts(edited).toString().contains("Behind the school"));
    }

    /** The address list a save goes back to, once it holds the member's addresses and the row that reads this, its message gone. */
    private static RecyclerView listed(HomeActivity activity, int before, String text, String message) throws Exception {
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressListFragment));
        Fragment listed = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView rows = ((OrderDetailBinding20) DataBindingUtil.findBinding(listed.getView())).footerView.recyclerView;
        assertTrue(UserRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == before + 1));
        UserRun.until(() -> row(rows, text) >= 0 && !rows.isLayoutRequested()); // laid out in the window
        // The save's message lies over the list's foot until it leaves.
        assertTrue(UserRun.until(() -> !UserRun.texts(listed.requireView().getRootView()).contains(message)));
        assertTrue(UserRun.texts(rows).toString(), row(rows, text) >= 0);
        return rows;
    }

    /** The shown row that reads this, or -1. */
    private static int row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (UserRun.texts(rows.getChildAt(i)).toString().contains(text)) return i;
        }
        return -1;
    }

    /** The form's field whose hint reads this, as a user finds the field for a value. */
    private static android.widget.EditText field(Fragment form, String hint) {
        for (View view : form.requireView().getFocusables(View.FOCUS_FORWARD)) {
            if (view instanceof android.widget.EditText && ((android.widget.EditText) view).getHint() != null
                    && hint.contentEquals(((android.widget.EditText) view).getHint())) return (android.widget.EditText) view;
        }
        throw new AssertionError("no field reads " + hint);
    }
}
