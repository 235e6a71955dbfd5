package app.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import org.junit.Test;
import android.Manifest;
import androidx.databinding.DataBindingUtil;
import app.databinding.OrderDetailBaseBinding;
import app.databinding.ProfileBinding;
import com.rp.main.UserRun;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import org.robolectric.shadows.ShadowActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** The order home's default screen is the delivery splash, which hands over to the delivery home with the menu categories of the store the stand-in finds for the position; its location bar starts the location search. */
@RunWith(RobolectricTestRunner.class)
public class DeliverySplashFragmentTest {

    @Test
    public void splashHandsOverToTheDeliveryHome() throws InterruptedException {
        UserRun.device();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "DELIVERY");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.947);
        shadowOf(gps).simulateLocation(here);
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-hazratganj", "Hazratganj", "Hazratganj, Lucknow", 26.85, 80.947));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(context, HomeActivity.class)).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof DeliverySplashFragment);
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment2);
        assertTrue(shown.getChildFragmentManager().findFragmentById(R.id.menuContainer) instanceof StoreCategoryFragment);
        // The store that delivers to the position (once the tracker saved the device's fix), as the stand-in answers, hosts its menu's categories.
        OrderDetailBaseBinding[] page = new OrderDetailBaseBinding[1];
        assertTrue(UserRun.until(() -> shown.getChildFragmentManager().findFragmentById(R.id.menuContainer) instanceof StoreCategoryFragment
                && (page[0] = DataBindingUtil.findBinding(shown.getChildFragmentManager().findFragmentById(R.id.menuContainer).getView())) != null
                && page[0].itemsList.getAdapter() != null && page[0].itemsList.getAdapter().getItemCount() > 0));
        assertEquals(2, page[0].itemsList.getAdapter().getItemCount());

        // The location bar shows its word, so a user sees where to tap (it was an empty row 0 high).
        View bar = ((ProfileBinding) DataBindingUtil.getBinding(shown.requireView())).cardLayout;
        assertTrue(bar.isShown() && bar.getHeight() > 0);
        UserRun.tap(bar);
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FindLocationActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals("search_location", search.intent.getStringExtra("from"));

        // The offers word beside its picture opens the offers (its tap was matched by an id no view had).
        UserRun.tap(((ProfileBinding) DataBindingUtil.getBinding(shown.requireView())).countText);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment offers = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(offers), offers instanceof app.dialog.OffersFragment);
        assertEquals(131, offers.getArguments().getInt("from"));
    }

}
