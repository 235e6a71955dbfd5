package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.OrderDetailBinding17;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragmentTest;
import com.rp.main.presentation.view.DeepLinkActivity;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import storage.PreferenceStore;

/**
 * The store's link (storeDetail, through DeepLinkActivity) opens the store screen for the store the stand-in answers (its name, address and today's
 * hours); its directions, with the device's location off, say the start is unknown, and with a GPS fix open Google Maps from
 * it to the store; its menu opens the store's menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreFragmentTest {

    @Test
    public void storeDetailShowsTheServedStoreAndRunsDirectionsAndMenu() throws Exception {
        // A user who has looked at the Stores tab, whose location tracker saved the device's fix (Hazratganj); then the location is off.
        AllStoreFragmentTest.storesTab();
        Context context = RuntimeEnvironment.getApplication();
        LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The order type picked on the home screen before a store is looked at.
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "PICKUP");
        // The store's link, tapped: DeepLinkActivity opens the store screen it names.
        Intent link = new Intent(context, DeepLinkActivity.class).putExtra("dynamicLink", "https://coffee.example/storeDetail?storeOid=101");
        DeepLinkActivity opener = Robolectric.buildActivity(DeepLinkActivity.class, link).create().get();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof StoreFragment);
        OrderDetailBinding17 binding = DataBindingUtil.findBinding(shown.getView());
        // data.json's store 101, as the stand-in answers GET /api/ns/store/unsec/v1/getStore.
        UserRun.until(() -> binding.titleView.getText().length() > 0);
        assertEquals("Danbro Hazratganj", binding.titleView.getText().toString());
        assertTrue(binding.subtitleView.getText().toString(), binding.subtitleView.getText().toString().startsWith("12 Hazratganj, Lucknow 226001,"));
        shadowOf(activity).getNextStartedActivity();
        UserRun.png(binding.titleView, "store-detail.png");

        // Directions with the device's location off: the screen says the start is unknown and starts nothing.
        UserRun.tap(binding.bottomPanel);
        assertTrue(UserRun.until(() -> UserRun.texts(binding.getRoot().getRootView()).contains(context.getString(R.string.SOURCE_LOCATION))));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Location on again: the fix the tracker saved.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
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
