package app.location4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import java.util.function.Function;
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
 * From Home's Delivery card: the device's GPS position reaches LocationTracker through Play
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
        // The delivery home picks the position up: its location bar shows the place there
        TextView address = addressBar(order);
        assertTrue(UserRun.until(() -> address.getText().toString().contains("Gomti Nagar")));
        // and the menu of the store that delivers there, its category names in sight.
        assertTrue(UserRun.until(() -> UserRun.texts(address.getRootView()).contains("Coffee")));
        UserRun.png(address, "delivery-gps-position.png");
        TextView coffee = named(address.getRootView(), "Coffee");
        Rect seen = new Rect();
        assertTrue(coffee.getGlobalVisibleRect(seen) && seen.height() == coffee.getHeight());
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

    /** The user leaves the app during the delivery splash and comes back: the delivery home opens once (it opened twice, one over the other). */
    @Test
    public void deliveryHomeOpensOnceAfterTheAppComesBackDuringTheSplash() throws Exception {
        ActivityController<HomeActivity> order = tapOrderCard(card -> card.headerLayout);
        order.pause().stop().start().resume();
        assertTrue(UserRun.until(() -> shown(order) instanceof HomeFragment2));
        for (int i = 0; i < 100; i++) { // both of the splash's waits are over
            Thread.sleep(30);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        androidx.fragment.app.FragmentManager screens = order.get().getSupportFragmentManager();
        int homes = 0;
        for (int i = 0; i < screens.getBackStackEntryCount(); i++) {
            if (HomeFragment2.class.getName().equals(screens.getBackStackEntryAt(i).getName())) homes++;
        }
        assertEquals(1, homes);
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The text view showing the text. */
    public static TextView named(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = named(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** From the launcher, as a user: the splash, Home's feed, a tap on its Delivery card; the order home it opens. */
    public static ActivityController<HomeActivity> tapDelivery() throws InterruptedException {
        ActivityController<HomeActivity> order = tapOrderCard(card -> card.headerLayout);
        assertTrue(UserRun.until(() -> shown(order) instanceof HomeFragment2));
        return order;
    }

    /** From the launcher, as a user: the splash, Home's feed, a tap on a part of its order-type card; the order screen it opens. */
    public static ActivityController<HomeActivity> tapOrderCard(Function<HomeLayoutBaseBinding, View> part) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        BaseHomeActivity home = Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).setup().get();
        View[] card = new View[1];
        UserRun.until(() -> (card[0] = orderCard(home.getWindow().getDecorView(), part)) != null && card[0].isShown());
        UserRun.tap(card[0]);
        Intent next = UserRun.nextActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    /** The part of Home's delivery-type card. */
    private static View orderCard(View view, Function<HomeLayoutBaseBinding, View> part) {
        ViewDataBinding row = DataBindingUtil.getBinding(view);
        if (row instanceof HomeLayoutBaseBinding) return part.apply((HomeLayoutBaseBinding) row);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = orderCard(((ViewGroup) view).getChildAt(i), part);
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
