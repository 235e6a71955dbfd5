package app.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import org.junit.Test;
import android.Manifest;
import androidx.databinding.DataBindingUtil;
import app.databinding.ProfileBinding;
import com.tt.order.order.menu.presentation.view.activity.FindLocationActivity;
import org.robolectric.shadows.ShadowActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job H.40: the order home's default screen is the delivery splash, which hands over to the delivery home with its store menu; its location bar starts the location search (H.41). */
@RunWith(RobolectricTestRunner.class)
public class DeliverySplashFragmentTest {

    @Test
    public void splashHandsOverToTheDeliveryHome() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "DELIVERY");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationHelper.INSTANCE.saveLocation(here);
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-1", "MG Road", "MG Road, Bengaluru", 12.97, 77.59));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(context, HomeActivity.class)).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof DeliverySplashFragment);
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment2);
        assertTrue(shown.getChildFragmentManager().findFragmentById(R.id.menuContainer) instanceof StoreCategoryFragment);

        ((ProfileBinding) DataBindingUtil.getBinding(shown.requireView())).cardLayout.performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FindLocationActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals("search_location", search.intent.getStringExtra("from"));
    }
}
