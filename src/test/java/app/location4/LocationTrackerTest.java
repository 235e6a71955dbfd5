package app.location4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import app.databinding.ProfileBinding;
import app.home.menu.HomeFragment2;
import app.ui.binding.HomeLayoutBaseBinding;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.SplashActivity;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job H.40 from Home's Delivery card: the device's GPS position reaches LocationTracker through Play
 * services' fused location (its stand-in, stubs/fusedlocation) and the delivery home shows the place at
 * it; with no position the delivery home opens at the default address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationTrackerTest {

    @Before
    public void deviceWithGpsOn() {
        UserRun.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void deliveryHomeShowsThePlaceAtTheGpsPosition() throws Exception {
        Location gomtiNagar = new Location(LocationManager.GPS_PROVIDER);
        gomtiNagar.setLatitude(26.854);
        gomtiNagar.setLongitude(81.005);
        shadowOf(gps()).simulateLocation(gomtiNagar);

        ActivityController<HomeActivity> order = tapDelivery();
        // The client connects and the fix reaches the tracker's listener, which saves it.
        assertTrue(UserRun.until(() -> LocationUtils.hasSavedLocation()
                && "26.854".equals(LocationUtils.getSavedLocation().getLatitude())));
        // The delivery home reads the saved position when it loads, as when the user comes back to it:
        // its location bar shows the place there
        order.pause().resume();
        TextView address = addressBar(order);
        assertTrue(UserRun.until(() -> address.getText().toString().contains("Gomti Nagar")));
        // and the menu of the store that delivers there.
        assertTrue(UserRun.until(() -> UserRun.texts(address.getRootView()).contains("Cakes")));
        UserRun.png(address, "delivery-gps-position.png");
    }

    @Test
    public void deliveryHomeWithoutAPositionOpensAtTheDefaultAddress() throws Exception {
        ActivityController<HomeActivity> order = tapDelivery();
        // The tracker's client connects, but the GPS has no fix to hand on.
        assertTrue(UserRun.until(() -> LocationTracker.apiClient.isConnected()));
        assertFalse(LocationUtils.hasSavedLocation());
        TextView address = addressBar(order);
        assertEquals(address.getContext().getString(R.string.default_address), address.getText().toString());
        UserRun.png(address, "delivery-no-position.png");
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** From the launcher, as a user: the splash, Home's feed, a tap on its Delivery card; the order home it opens. */
    private static ActivityController<HomeActivity> tapDelivery() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        BaseHomeActivity home = Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).setup().get();
        View[] card = new View[1];
        UserRun.until(() -> (card[0] = deliveryCard(home.getWindow().getDecorView())) != null && card[0].isShown());
        UserRun.tap(card[0]);
        Intent next = UserRun.nextActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeActivity> order = Robolectric.buildActivity(HomeActivity.class, next).setup();
        assertTrue(UserRun.until(() -> shown(order) instanceof HomeFragment2));
        return order;
    }

    /** The Delivery half of Home's delivery-type card. */
    private static View deliveryCard(View view) {
        ViewDataBinding row = DataBindingUtil.getBinding(view);
        if (row instanceof HomeLayoutBaseBinding) return ((HomeLayoutBaseBinding) row).headerLayout;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = deliveryCard(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment shown(ActivityController<HomeActivity> order) {
        return order.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The delivery home's location bar: the address it is at. */
    private static TextView addressBar(ActivityController<HomeActivity> order) {
        return ((ProfileBinding) DataBindingUtil.getBinding(shown(order).requireView())).textFour;
    }
}
