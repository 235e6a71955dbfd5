package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.MapBaseBinding;
import com.danbro.app.R;
import com.google.android.gms.maps.model.LatLng;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SEARCH_ADDRESS (a place found by search, to be added as an address) opens the address map picker at that place,
 * whose sheet shows the place's address; confirming it opens the address form at the map's centre.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPickerFragmentTest {

    @Test
    public void searchedPlaceOpensTheMapPicker() {
        Context context = RuntimeEnvironment.getApplication();
        // GPS off: no saved location of the device takes the picker away from the searched place.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent launch = new Intent(context, HomeActivity.class).putExtra("fragment_name", "SEARCH_ADDRESS")
                .putExtra("place_id", "place-44").putExtra("place_name", "Jayanagar").putExtra("place_address", "4th Block, Jayanagar")
                .putExtra("latitude", 12.93).putExtra("longitude", 77.58).putExtra("from", "add_search_location");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof LocationPickerFragment);
        assertEquals(12.93, shown.getArguments().getDouble("latitude"), 0);

        // The map came (the maps stand-in) and its camera went to the place.
        assertEquals(new LatLng(12.93, 77.58), ((LocationPickerFragment) shown).radiusCircle.getCenter());
        MapBaseBinding picker = DataBindingUtil.findBinding(shown.getView());
        assertEquals("4th Block, Jayanagar", picker.addressPanel.addressText.getText().toString());
        UserRun.tap(picker.addressPanel.confirmButton);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment form = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(form), form instanceof AddressMapFragment);
        assertEquals(new LatLng(12.93, 77.58), form.getArguments().getParcelable("latlng"));
        assertEquals("add_search_location", form.getArguments().getString("from"));
    }

    /** From the cart with no place and no position known yet, the picker opens where the map stands (it unboxed the missing coordinates). */
    @Test
    public void cartsPickerWithNoPositionOpens() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent launch = new Intent(context, HomeActivity.class).putExtra("fragment_name", "Add_Address").putExtra("from", "FROM_CART");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof LocationPickerFragment);
        assertTrue(((MapBaseBinding) DataBindingUtil.findBinding(shown.getView())).addressPanel.confirmButton.isShown());
    }
}
