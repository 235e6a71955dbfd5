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
import app.databinding.ShimmerListBinding2;
import app.dialog.OffersFragment;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/**
 * Job G.37: PICKUP_STORE opens the pickup home, which keeps the order type and hosts the list of the pickup stores the stand-in answers under its title;
 * its offers hint opens the offers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    @Test
    public void pickupStoreOpensThePickupHome() throws Exception {
        UserRun.device();
        // A GPS fix the device already has, at a place picked before.
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.947);
        LocationHelper.INSTANCE.saveLocation(here);
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-hazratganj", "Hazratganj", "Hazratganj, Lucknow", 26.85, 80.947));
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "PICKUP_STORE").putExtra("DELIVERY_TYPE", "PICKUP");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(shown instanceof HomeFragment2);
        assertEquals("PICKUP", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        Fragment list = shown.getChildFragmentManager().findFragmentById(R.id.childContainer);
        assertTrue(list instanceof PickupStoreListFragment);
        ShimmerListBinding2 listBinding = DataBindingUtil.findBinding(list.getView());
        assertEquals(activity.getString(R.string.pickupStores), listBinding.titleView.getText().toString());
        // The pickup stores the stand-in answers: all three of data.json's.
        assertTrue(UserRun.until(() -> listBinding.itemsList.getAdapter() != null && listBinding.itemsList.getAdapter().getItemCount() == 3));

        shown.getView().findViewById(R.id.hintText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment offers = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(offers), offers instanceof OffersFragment);
    }
}
