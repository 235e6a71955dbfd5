/*
 * Launches the Home feed from a forgotten session, finds the banner bound to ThumbnailBinding and
 * checks that its texts include the offers string. Tapping its thumbnail must start HomeActivity
 * with fragment_name COUPON_LIST and leave DELIVERY_TYPE stored as DELIVERY.
 */
package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.ui.binding.ThumbnailBinding;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.PreferenceStore;

/** The Home feed's offer banner, which reads Offers, opens the coupon list for delivery. */
@RunWith(RobolectricTestRunner.class)
public class CouponViewHolderTest {

    @Test
    public void theOfferBannerOpensTheCouponList() throws Exception {
        UserRun.device();
        // Starts without a stored session, so the feed is built from the launch alone.
        HomeData.forgetSession();
        BaseHomeActivity activity = HomeData.launch().get();
        ThumbnailBinding banner = HomeData.shown(activity.getWindow().getDecorView(), ThumbnailBinding.class);
        assertTrue(UserRun.texts(banner.getRoot()).contains(activity.getString(R.string.offers)));

        UserRun.tap(banner.thumbnail);
        // Only the intent the tap started is checked; that activity is not built.
        Intent offers = UserRun.nextActivity();
        assertEquals(HomeActivity.class.getName(), offers.getComponent().getClassName());
        assertEquals("COUPON_LIST", offers.getStringExtra("fragment_name"));
        // The mode is read from PreferenceStore after the tap.
        assertEquals("DELIVERY", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
    }
}
