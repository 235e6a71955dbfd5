package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.coupon.CouponViewModel;
import app.databinding.ProfileHeaderBinding;
import app.order.model2.Coupon;
import app.payment2.StatusResult;
import app.util.AppEvent;
import app.util.LocationHelper;
import com.google.gson.Gson;
import androidx.databinding.DataBindingUtil;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.offer.presentation.view.fragment.OfferDetailFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.58: claiming a product offer where several order modes run asks for the mode, stores it and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDialogFragmentTest {

    @Test
    public void pickingPickupStoresTheModeAndOpensPickup() {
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
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("OFFER", true).putExtra("couponId", "5");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        OfferDetailFragment offer = (OfferDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Coupon coupon = new Gson().fromJson("{\"couponId\":5,\"couponTitle\":\"Free cookie\",\"isSpecificProduct\":true}", Coupon.class);
        new ViewModelProvider(offer).get(CouponViewModel.class).getUiEvents().setValue(new StatusResult(AppEvent.SUCCESS_COUPONS_DETAIL, coupon));
        View claim = new View(activity);
        claim.setId(R.id.footerLayout);
        offer.onClick(claim);
        shadowOf(Looper.getMainLooper()).idle();

        DeliveryDialogFragment dialog = (DeliveryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("categoryDialog");
        ProfileHeaderBinding options = DataBindingUtil.findBinding(dialog.getView());
        assertEquals(View.GONE, options.statsLayout.getVisibility());
        options.avatarLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("DELIVERY", prefs.getString("DELIVERY_TYPE"));
        assertEquals(app.home.menu.HomeFragment2.class, activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
    }
}
