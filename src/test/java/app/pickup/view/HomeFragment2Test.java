package app.pickup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.HomeHeaderBinding;
import app.databinding.ShimmerListBinding2;
import app.location4.LocationTrackerTest;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import storage.PreferenceStore;

/**
 * From the launcher, on a device with a GPS fix and no place picked before, Home's Pickup part of
 * the order card opens the pickup home, which keeps the order type, shows the place at the position in its address
 * bar and hosts the list of the pickup stores the stand-in answers under its title; the Curbside icon opens the home
 * once, for curbside, listing the stand-in's two curbside stores within the curbside range.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragment2Test {

    @Before
    public void deviceAtHazratganj() {
        UserRun.device();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.947);
        shadowOf(gps).simulateLocation(here);
    }

    @Test
    public void pickupCardOpensThePickupHomeWithTheStores() throws Exception {
        HomeActivity activity = LocationTrackerTest.tapOrderCard(card -> card.bodyLayout).get();
        ShimmerListBinding2 list = storeList(activity, "PICKUP", 3);
        assertTrue(list.itemsList.isShown()); // the screen's root was GONE (blank window)
        // The address bar shows the place at the position (it kept "Default address": the binding had no lifecycle owner).
        HomeHeaderBinding home = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
        assertTrue(UserRun.until(() -> home.timeText.getText().toString().startsWith("Hazratganj, Lucknow")));
        UserRun.png(list.itemsList, "pickup-home.png");
    }

    @Test
    public void curbsideIconOpensTheCurbsideHomeOnce() throws Exception {
        HomeActivity activity = LocationTrackerTest.tapOrderCard(card -> card.leftIcon).get();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment2);
        assertEquals("CURBSIDE", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        // Stores 101 and 103 take cars, within the stores' curbside range (data.json's radius: without it, 0 km, none showed).
        UserRun.png(storeList(activity, "CURBSIDE", 2).itemsList, "curbside-home.png");
    }

    /** The pickup home's list of stores, once it shows the stores the stand-in answers. */
    public static ShimmerListBinding2 storeList(HomeActivity activity, String orderType, int stores) throws InterruptedException {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment2);
        assertEquals(orderType, PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        Fragment[] list = new Fragment[1];
        assertTrue(UserRun.until(() -> (list[0] = shown.getChildFragmentManager().findFragmentById(R.id.childContainer)) != null));
        assertTrue(String.valueOf(list[0]), list[0] instanceof PickupStoreListFragment);
        ShimmerListBinding2 binding = DataBindingUtil.findBinding(list[0].getView());
        assertEquals(activity.getString(orderType.equals("PICKUP") ? R.string.pickupStores : R.string.curbsideStores), binding.titleView.getText().toString());
        assertTrue(UserRun.until(() -> binding.itemsList.getAdapter() != null && binding.itemsList.getAdapter().getItemCount() == stores));
        return binding;
    }
}
