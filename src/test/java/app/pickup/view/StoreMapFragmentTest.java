package app.pickup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.MapOrderBinding;
import app.databinding.ShimmerListBinding2;
import app.home.menu.StoreCategoryFragment;
import app.map.FakeGoogleMap;
import app.di3.OpeningHoursViewModel;
import app.store.StoreInfo;
import app.util.LocationHelper;
import app.address.Customer;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import org.junit.After;
import org.junit.Test;
import session.SessionManager;
import session.UserSession;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job G.39: the pickup list's map icon opens the map of the pickup stores the stand-in answers; a store's marker shows its card with today's hours from its data, the card's
 * menu opens the store's categories, and directions start from the saved location.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapFragmentTest {

    @After
    public void logOut() {
        SessionManager.INSTANCE.saveUserSession(new UserSession());
    }

    @Test
    public void mapOpensFromTheListWithHoursAndDirections() throws Exception {
        UserRun.device();
        Context context = RuntimeEnvironment.getApplication();
        // A signed-in customer, with a token the stand-in issued.
        Customer.signIn();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.947);
        LocationHelper.INSTANCE.saveLocation(here);
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-hazratganj", "Hazratganj", "Hazratganj, Lucknow", 26.85, 80.947));
        Intent launch = new Intent(context, HomeActivity.class)
                .putExtra("fragment_name", "PICKUP_STORE").putExtra("DELIVERY_TYPE", "PICKUP");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ShimmerListBinding2 list = DataBindingUtil.findBinding(home.getChildFragmentManager().findFragmentById(R.id.childContainer).getView());
        UserRun.until(() -> list.itemsList.getAdapter() != null && list.itemsList.getAdapter().getItemCount() == 3);
        list.searchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment map = home.getChildFragmentManager().findFragmentById(R.id.childContainer);
        assertTrue(String.valueOf(map), map instanceof StoreMapFragment);

        // The map's stores are the pickup stores the stand-in answers that are open now (store 101 round the clock);
        // they arrive before the map is ready, which then shows them; store 101's marker is tapped.
        assertTrue(UserRun.until(() -> {
            try {
                return ((StoreMapFragment) map).getStoreList().stream().anyMatch(s -> s.getStoreId() == 101);
            } catch (RuntimeException notYet) { // lateinit until the stores arrive
                return false;
            }
        }));
        GoogleMap googleMap = FakeGoogleMap.create(new LatLng(26.8467, 80.9462));
        ((StoreMapFragment) map).onMapReady(googleMap);
        StoreInfo store = ((StoreMapFragment) map).getStoreList().stream().filter(s -> s.getStoreId() == 101).findFirst().get();
        String[] hours = new OpeningHoursViewModel().getTodayHours(store).split(",");

        while (shadowOf(activity).getNextStartedActivity() != null) { }
        ((StoreMapFragment) map).openDirections(store, map.getView());
        Intent maps = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=26.85,80.947&daddr=26.8467,80.9462", maps.getDataString());

        ((StoreMapFragment) map).onMarkerClick(googleMap.addMarker(new MarkerOptions().position(new LatLng(26.8467, 80.9462))));
        MapOrderBinding card = DataBindingUtil.findBinding(map.getView());
        assertEquals(hours[0], card.valueText2.getText().toString());
        card.statusLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment categories = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(categories), categories instanceof StoreCategoryFragment);
        assertEquals(101, ((StoreInfo) categories.getArguments().getParcelable("store_data")).getStoreId().intValue());
    }
}
