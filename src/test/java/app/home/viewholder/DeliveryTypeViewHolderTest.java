/*
 * Grants location permissions and turns the GPS provider on before launching the Home feed, then
 * waits until the delivery-type card's texts are exactly delivery, pickup and curbside, in that
 * order. Tapping bodyLayout must store PICKUP and start HomeActivity on PICKUP_STORE. Tapping
 * leftIcon must store CURBSIDE and open that same screen. The second tap's intent is read after
 * the first, so the order of the taps matters.
 */
package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import app.ui.binding.HomeLayoutBaseBinding;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import storage.PreferenceStore;

/** On the launcher's Home feed, the delivery-type card stores the chosen mode, and pickup or curbside opens the pickup store screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeliveryTypeViewHolderTest {

    @Test
    public void pickupAndCurbsideStoreTheModeAndOpenPickupStores() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        // Permissions and the enabled provider are set before the launch, so the feed starts with
        // location access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BaseHomeActivity activity = HomeData.launch().get();
        View root = activity.getWindow().getDecorView();
        HomeLayoutBaseBinding card = HomeData.shown(root, HomeLayoutBaseBinding.class);
        // The card's three choices, each with its word (its loading placeholder has gone).
        assertTrue(UserRun.until(() -> UserRun.texts(card.getRoot()).equals(java.util.List.of(
                activity.getString(R.string.delivery), activity.getString(R.string.pickup), activity.getString(R.string.curbside)))));
        // With native graphics the screenshot holds the card as drawn.
        UserRun.png(root, "home-delivery-type.png");

        // bodyLayout is the card's pickup choice.
        UserRun.tap(card.bodyLayout);
        assertEquals("PICKUP", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        Intent pickup = UserRun.nextActivity();
        assertEquals(HomeActivity.class.getName(), pickup.getComponent().getClassName());
        assertEquals("PICKUP_STORE", pickup.getStringExtra("fragment_name"));

        // leftIcon is the card's curbside choice; it sends the user to the same pickup store
        // screen.
        UserRun.tap(card.leftIcon);
        assertEquals("CURBSIDE", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        assertEquals("PICKUP_STORE", UserRun.nextActivity().getStringExtra("fragment_name"));
    }
}
