package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.OrderDetailBinding17;
import app.di3.OrderDetailViewModel;
import app.store.StoreListResponse;
import app.util.AppEvent;
import app.store.StoreInfo;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/**
 * Job G.36: storeDetail opens the store screen; its directions open Google Maps from the saved location to the store; the
 * store the server answers shows its name and address, and its menu opens the store's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @Test
    public void storeDetailOpensAndDirectionsRunFromTheSavedLocation() {
        Context context = RuntimeEnvironment.getApplication();
        // The order type picked on the home screen before a store is looked at.
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "PICKUP");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationHelper.INSTANCE.saveLocation(here);
        Intent launch = new Intent(context, HomeActivity.class).putExtra("fragment_name", "storeDetail").putExtra("store_id", "2");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof StoreFragment);
        shadowOf(activity).getNextStartedActivity();

        StoreInfo store = new Gson().fromJson("{\"storeOid\":2,\"latitude\":\"12.98\",\"longitude\":\"77.6\"}", StoreInfo.class);
        ((StoreFragment) shown).openDirections(store, shown.getView());

        Intent maps = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=12.97,77.59&daddr=12.98,77.6", maps.getDataString());

        // The store the server answers (GET api/ns/store/v1/get) reaches the screen's view model.
        new ViewModelProvider(shown).get(OrderDetailViewModel.class).handleState(AppEvent.SUCCESS,
                new Gson().fromJson("{\"stores\":[{\"storeOid\":2,\"storeName\":\"Indiranagar\",\"storeAddress\":\"100 Feet Road\","
                        + "\"cityName\":\"Bengaluru\",\"countryName\":\"India\",\"amenities\":[]}]}", StoreListResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        OrderDetailBinding17 binding = DataBindingUtil.findBinding(shown.getView());
        assertEquals("Indiranagar", binding.titleView.getText().toString());
        assertEquals("100 Feet Road,\nBengaluru, India", binding.subtitleView.getText().toString());
        binding.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(menu), menu instanceof MenuFragment);
    }
}
