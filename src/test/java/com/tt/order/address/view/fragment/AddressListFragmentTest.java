package com.tt.order.address.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.address.Customer;
import app.address.LocationPickerFragment;
import app.context.OrderApplication;
import app.databinding.CardItemBinding6;
import app.databinding.OrderDetailBinding20;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.main.UserRun;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs H.42/H.43: the profile's address_action opens the customer's saved addresses, as the stand-in keeps them; one is removed; Add address opens the map. */
@RunWith(RobolectricTestRunner.class)
public class AddressListFragmentTest {

    @Test
    public void addressActionListsTheSavedAddressesAndRemovesOne() throws Exception {
        UserRun.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Customer.signIn();
        // An address the customer saved earlier, posted through the app's own Api.
        OrderApplication.getInstance().getApi().addDeliveryAddress(new Gson().fromJson("{\"addressType\":\"HOME\",\"houseNo\":\"12\","
                + "\"location\":\"Hazratganj, Lucknow\",\"latitude\":\"26.85\",\"longitude\":\"80.947\",\"pincode\":\"226001\"}", Address2.class)).blockingGet();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(context, HomeActivity.class).putExtra("fragment_name", "address_action");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof AddressListFragment);
        assertEquals("ProfileAddress", shown.getArguments().getString("from"));
        RecyclerView list = ((OrderDetailBinding20) DataBindingUtil.findBinding(shown.getView())).footerView.recyclerView;
        assertTrue(UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        UserRun.until(() -> list.getChildCount() > 0 && !list.isLayoutRequested()); // laid out in the window
        UserRun.tap(((CardItemBinding6) DataBindingUtil.findBinding(list.getChildAt(0))).icon);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the question shows before its Yes is tapped
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId).isShown() && ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId).getWidth() > 0);
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId));
        assertTrue(UserRun.until(() -> list.getAdapter().getItemCount() == 0));
        // The stand-in no longer holds it.
        assertEquals(0, OrderApplication.getInstance().getApi().getDeliveryAddresses().blockingGet().body().getAddress().size());

        // Add address (with the device's location on) opens the map to place a new one.
        UserRun.tap(shown.getView().findViewById(R.id.current_location_text));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LocationPickerFragment));
    }
}
