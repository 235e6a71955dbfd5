package store;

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
import app.databinding.OrderDetailBinding17;
import app.location4.LocationUtils;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/**
 * Job G.36: storeDetail opens the store screen for the store the stand-in answers (its name, address and today's
 * hours); its directions open Google Maps from the saved location to the store, and its menu opens the store's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @Test
    public void storeDetailShowsTheServedStoreAndRunsDirectionsAndMenu() throws Exception {
        UserRun.device();
        Context context = RuntimeEnvironment.getApplication();
        // The order type picked on the home screen before a store is looked at.
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "PICKUP");
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.947);
        LocationUtils.saveLocation(here); // as LocationTracker saves a GPS fix
        Intent launch = new Intent(context, HomeActivity.class).putExtra("fragment_name", "storeDetail").putExtra("store_id", "101");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof StoreFragment);
        OrderDetailBinding17 binding = DataBindingUtil.findBinding(shown.getView());
        // data.json's store 101, as the stand-in answers GET /api/ns/store/unsec/v1/getStore.
        UserRun.until(() -> binding.titleView.getText().length() > 0);
        assertEquals("Danbro Hazratganj", binding.titleView.getText().toString());
        assertTrue(binding.subtitleView.getText().toString(), binding.subtitleView.getText().toString().startsWith("12 Hazratganj, Lucknow 226001,"));
        shadowOf(activity).getNextStartedActivity();

        UserRun.tap(binding.bottomPanel);
        Intent maps = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=26.85,80.947&daddr=26.8467,80.9462", maps.getDataString());

        UserRun.tap(binding.menuButton);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(menu), menu instanceof MenuFragment);
    }
}
