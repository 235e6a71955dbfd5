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
 * Jobs H.42/H.43: from the launcher, a logged-in member's profile opens the saved addresses; Add address opens the map at the
 * device's position, whose Confirm opens the address form; Save with the form empty says what is missing; filled in and saved,
 * the address is in the list the stand-in answers, and its remove icon, confirmed, takes it out of the list and the stand-in.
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
        RecyclerView list = ((OrderDetailBinding20) DataBindingUtil.findBinding(shown.getView())).footerView.recyclerView;
        assertTrue(UserRun.until(() -> list.getAdapter() != null));
        // Add address heads the screen once the list came (the loading rows stayed over the top 300 px).
        View add = shown.getView().findViewById(R.id.current_location_text);
        int[] at = new int[2];
        assertTrue(UserRun.until(() -> {
            add.getLocationInWindow(at);
            return at[1] < 100;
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

        // Saved empty, the form says what is missing.
        fields.nameInput.setText("");
        UserRun.tap(form.requireView().findViewById(R.id.saveAddressButton));
        Dialog missing = ShadowDialog.getLatestDialog();
        assertTrue(missing != null && missing.isShowing());
        assertTrue(UserRun.texts(missing.getWindow().getDecorView()).toString(),
                UserRun.texts(missing.getWindow().getDecorView()).contains(activity.getString(R.string.errorStreetRequired)));
        UserRun.tap(missing.findViewById(R.id.positiveButtonId));

        UserRun.tap(fields.nameInput);
        fields.nameInput.setText("12");
        fields.phoneInput.setText("Near the park");
        fields.addressInput.setText("226001");
        UserRun.tap(fields.saveCheck);
        UserRun.tap(form.requireView().findViewById(R.id.saveAddressButton));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddressListFragment));
        Fragment listed = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView rows = ((OrderDetailBinding20) DataBindingUtil.findBinding(listed.getView())).footerView.recyclerView;
        assertTrue(UserRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == before + 1));
        UserRun.until(() -> rows.getChildCount() > before && !rows.isLayoutRequested()); // laid out in the window
        UserRun.png(listed.requireView(), "addresses-added.png");
        // The "Address added" message lies over the list's foot until it leaves.
        assertTrue(UserRun.until(() -> !UserRun.texts(listed.requireView().getRootView()).contains("Address added")));
        int added = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (UserRun.texts(rows.getChildAt(i)).toString().contains("Near the park")) added = i;
        }
        assertTrue(UserRun.texts(rows).toString(), added >= 0);

        // The row's remove icon carries its word (it was a wordless circle).
        CardItemBinding6 row = DataBindingUtil.findBinding(rows.getChildAt(added));
        assertEquals("Remove", row.icon.getContentDescription().toString());
        assertTrue(UserRun.texts(row.getRoot()).contains("Remove"));
        UserRun.tap(row.icon);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the question shows before its Yes is tapped
        // Its heading, question and buttons (Remove read "Confirm yes", Cancel "Confirm no").
        assertEquals("[Remove address, Do you want to remove this address?, Remove, Cancel]", UserRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
        UserRun.png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "address-remove.png");
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId));
        assertTrue(UserRun.until(() -> rows.getAdapter().getItemCount() == before));
        assertFalse(UserRun.texts(rows).toString().contains("Near the park"));
    }
}
