package app.location5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.di3.ViewModelFactory;
import app.context.OrderApplication;
import app.home.menu.HomeFragment2;
import app.util.LocationHelper;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import java.lang.reflect.Field;
import storage.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new GPS fix finds the store that delivers there and the address of the point, both as the stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class LocationViewModelTest {

    @Test
    public void aNewFixFindsTheDeliveringStoreAndItsAddress() throws Exception {
        UserRun.device();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "DELIVERY");
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.851);
        here.setLongitude(80.948);
        LocationHelper.INSTANCE.saveLocation(here);
        AppDatabase.getInstance().recentLocationDao().clearRecentLocations();
        LocationViewModel viewModel = locationViewModel();

        viewModel.onLocationChanged(here);
        UserRun.until(() -> viewModel.getSelectedStore() != null);
        viewModel.cancelLocationTimer();
        assertEquals(101, (int) viewModel.getSelectedStore().getStoreId());
        assertTrue(viewModel.storesLoaded.getValue());
        // The device's geocoder knows no address here: the web geocode (the stand-in's nearest place) names it.
        assertTrue(UserRun.until(() -> "Hazratganj, Lucknow, Uttar Pradesh 226001, India".equals(viewModel.address.getValue())));
    }

    /** The view model as the delivery home (app.home.menu.HomeFragment2) gets it from the order component. */
    private static LocationViewModel locationViewModel() throws ReflectiveOperationException {
        HomeFragment2 fragment = new HomeFragment2();
        OrderApplication.getInstance().getOrderComponent().injectWalletHolder(fragment);
        Field factory = HomeFragment2.class.getDeclaredField("namedStoreSource");
        factory.setAccessible(true);
        return ((ViewModelFactory) factory.get(fragment)).create(LocationViewModel.class);
    }
}
