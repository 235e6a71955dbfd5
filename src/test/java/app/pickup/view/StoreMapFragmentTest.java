package app.pickup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import app.databinding.MapOrderBinding;
import app.location4.LocationTrackerTest;
import app.databinding.ShimmerListBinding2;
import app.home.menu.StoreCategoryFragment;
import app.di3.OpeningHoursViewModel;
import app.store.StoreInfo;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.google.android.gms.maps.model.LatLng;
import maps.ShadowMapView;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/**
 * From the launcher (Home's Pickup card), the pickup list's map icon opens the map of the pickup stores the stand-in answers; a store's marker shows its card with today's hours from its data, the card's
 * menu opens the store's categories, and its directions start from the saved location (with the location off, a message says it is unknown).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreMapFragmentTest {

    @Test
    public void mapOpensFromTheListWithHoursAndDirections() throws Exception {
        new HomeFragment2Test().deviceAtHazratganj();
        HomeActivity activity = LocationTrackerTest.tapOrderCard(card -> card.bodyLayout).get();
        MapOrderBinding card = storeCard(activity, "PICKUP", 3);
        StoreInfo store = ((StoreMapFragment) FragmentManager.findFragment(card.getRoot())).getStoreList().stream().filter(s -> s.getStoreId() == 101).findFirst().get();
        String[] hours = new OpeningHoursViewModel().getTodayHours(store).split(",");

        // The store's marker, tapped, shows its card with today's hours.
        assertEquals(hours[0], card.valueText2.getText().toString());

        // Directions with the location off say the location is unknown and start nothing; on, they start the maps' directions.
        LocationManager gps = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        UserRun.tap(card.footerLayout); // had no word (0 high)
        assertTrue(UserRun.until(() -> UserRun.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.current_location_unavailable))));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(UserRun.until(() -> !UserRun.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.current_location_unavailable))));
        UserRun.tap(card.footerLayout);
        UserRun.png(card.mapView, "pickup-map-card.png"); // scrolled to the card's Directions
        Intent maps = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=26.85,80.947&daddr=26.8467,80.9462", maps.getDataString());

        UserRun.tap(card.statusLayout);
        Fragment categories = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(categories), categories instanceof StoreCategoryFragment);
        assertEquals(101, ((StoreInfo) categories.getArguments().getParcelable("store_data")).getStoreId().intValue());
    }

    /** The order home's list of stores (its mode, its number of stores), its map icon tapped, and on the map store 101's marker: its card. */
    public static MapOrderBinding storeCard(HomeActivity activity, String mode, int stores) throws Exception {
        ShimmerListBinding2 list = HomeFragment2Test.storeList(activity, mode, stores);
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        UserRun.tap(list.searchIcon);
        Fragment map = home.getChildFragmentManager().findFragmentById(R.id.childContainer);
        assertTrue(String.valueOf(map), map instanceof StoreMapFragment);

        // The map's stores are the pickup stores the stand-in answers that are open now (store 101 round the clock); its marker is tapped
        // on the map the screen was handed (the maps stand-in).
        MapOrderBinding card = DataBindingUtil.findBinding(map.getView());
        assertTrue(UserRun.until(() -> {
            try {
                return ((StoreMapFragment) map).getStoreList().stream().anyMatch(s -> s.getStoreId() == 101);
            } catch (RuntimeException notYet) { // lateinit until the stores arrive
                return false;
            }
        }));
        ((ShadowMapView) Shadow.extract(card.mapView)).tapMarker(new LatLng(26.8467, 80.9462));
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }
}
