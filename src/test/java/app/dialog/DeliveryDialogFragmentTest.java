package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import app.databinding.PageDetailBinding;
import app.databinding.ProfileHeaderBinding;
import app.payment.ui.PaymentOptionFragmentTest;
import app.util.LocationHelper;
import com.rp.main.UserRun;
import androidx.databinding.DataBindingUtil;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.58: claiming a product offer opened by its deep link (from the stand-in) where several order modes run asks for the mode, stores it and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDialogFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void pickingPickupStoresTheModeAndOpensPickup() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1001");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationHelper.INSTANCE.saveLocation(here);
        // The home screen stores the three order-mode flags of the nearest store.
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("isDeliveryComingsoon", true);
        prefs.putBoolean("pickupFlag", true);
        prefs.putBoolean("curbsideFlag", false);
        // The deep link to a coupon opens its detail by id; the stand-in's INR 50 off is for set products.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("OFFER", true).putExtra("couponId", "202");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        OfferDetailFragment offer = (OfferDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        PageDetailBinding page = DataBindingUtil.findBinding(offer.getView());
        UserRun.until(() -> "INR 50 off".equals(page.countText.getText().toString()));
        // The user taps the claim (footerLayout) where it shows: it was empty and 0 high, out of reach.
        UserRun.tap(page.headerLayout);

        DeliveryDialogFragment dialog = (DeliveryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("categoryDialog");
        ProfileHeaderBinding options = DataBindingUtil.findBinding(dialog.getView());
        assertEquals(View.GONE, options.statsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The order-mode dialog spans most of the screen and its Delivery row shows (it was a 0-wide window).
        assertTrue(options.avatarLayout.isShown() && options.avatarLayout.getWidth() * 2 > activity.getWindow().getDecorView().getWidth());
        UserRun.tap(options.avatarLayout);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("DELIVERY", prefs.getString("DELIVERY_TYPE"));
        assertEquals(app.home.menu.HomeFragment2.class, activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
    }
}
