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
import app.home.menu.StoreCategoryFragment;
import app.di3.OpeningHoursViewModel;
import app.store.StoreInfo;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import maps.ShadowMapView;
import org.junit.After;
import org.junit.Test;
import session.SessionManager;
import session.UserSession;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * Job G.39: the pickup list's map icon opens the store map; a store's marker shows its card with today's hours, the card's
 * menu opens the store's categories, and directions start from the saved location.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapFragmentTest {

    @After
    public void logOut() {
        SessionManager.INSTANCE.saveUserSession(new UserSession());
    }

    @Test
    public void mapOpensFromTheListWithHoursAndDirections() {
        Context context = RuntimeEnvironment.getApplication();
        // A signed-in customer, as the login saves the session.
        SessionManager.INSTANCE.getUserSession();
        SessionManager.INSTANCE.saveUserSession(new Gson().fromJson("{\"isLogin\":true,\"instanceID\":\"client-1\"}", UserSession.class));
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationHelper.INSTANCE.saveLocation(here);
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-1", "MG Road", "MG Road, Bengaluru", 12.97, 77.59));
        Intent launch = new Intent(context, HomeActivity.class)
                .putExtra("fragment_name", "PICKUP_STORE").putExtra("DELIVERY_TYPE", "PICKUP");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        home.getChildFragmentManager().findFragmentById(R.id.childContainer).getView().findViewById(R.id.searchIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment map = home.getChildFragmentManager().findFragmentById(R.id.childContainer);
        assertTrue(String.valueOf(map), map instanceof StoreMapFragment);

        String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        StoreInfo store = new Gson().fromJson("{\"storeOid\":3,\"latitude\":\"12.98\",\"longitude\":\"77.6\",\"deliveryHours\":["
                + "{\"day\":\"Someday\",\"isAvalilable247\":true},"
                + "{\"day\":\"" + today + "\",\"isAvalilable247\":false,\"storeTimings\":[{\"openTime\":\"00:00\",\"closeTime\":\"23:59\"}]}]}",
                StoreInfo.class);
        String[] hours = new OpeningHoursViewModel().getTodayHours(store).split(",");
        assertEquals(activity.getString(R.string.openNow), hours[0]);
        assertEquals(activity.getString(R.string.closesAt) + " 11:59 " + activity.getString(R.string.pm), hours[1]);

        while (shadowOf(activity).getNextStartedActivity() != null) { }
        ((StoreMapFragment) map).openDirections(store, map.getView());
        Intent maps = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=12.97,77.59&daddr=12.98,77.6", maps.getDataString());

        // The map the screen was handed (the maps stand-in), with the store's marker on it.
        MapOrderBinding card = DataBindingUtil.findBinding(map.getView());
        GoogleMap googleMap = ((ShadowMapView) Shadow.extract(card.mapView)).getMap();
        ((StoreMapFragment) map).setStoreList(Collections.singletonList(store));
        ((StoreMapFragment) map).onMarkerClick(googleMap.addMarker(new MarkerOptions().position(new LatLng(12.98, 77.6))));
        assertEquals(hours[0], card.valueText2.getText().toString());
        card.statusLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment categories = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(categories), categories instanceof StoreCategoryFragment);
        assertEquals(3, ((StoreInfo) categories.getArguments().getParcelable("store_data")).getStoreId().intValue());
    }
}
