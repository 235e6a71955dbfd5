package app.coupon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.CoverFlowHomeBinding;
import app.databinding.OrderDetailBinding;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.home.view.HomeActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job J.57: a tapped coupon opens the carousel, which caches the coupons in CouponDao and draws the code as a barcode; offline, expired coupons stay out. */
@RunWith(RobolectricTestRunner.class)
public class CouponFragmentTest {

    @Test
    public void carouselCachesTheCouponsAndShowsTheBarcode() throws Exception {
        // The page draws the barcode in an AsyncTask; its own executor keeps it clear of tasks other tests left queued.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        CouponFragment carousel = openCarousel(coupon(5, "SAVE10", "2099-12-31 23:59:59"));
        OrderDetailBinding page = null;
        for (int i = 0; i < 100 && (page == null || !(page.iconImage.getBackground() instanceof BitmapDrawable)); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment shown : carousel.getChildFragmentManager().getFragments()) {
                if (shown instanceof CouponDetailFragment2 && shown.getView() != null) page = DataBindingUtil.findBinding(shown.getView());
            }
        }

        assertTrue(page.iconImage.getBackground() instanceof BitmapDrawable);
        try (Cursor cached = AppDatabase.getInstance().query("SELECT couponCode, couponType FROM tt_coupons", null)) {
            assertTrue(cached.moveToFirst());
            assertEquals("SAVE10", cached.getString(0));
            assertEquals("STORE_COUPONS", cached.getString(1));
        }
    }

    @Test
    public void offlineTheCarouselLeavesOutExpiredCoupons() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        CouponFragment carousel = openCarousel(coupon(4, "OLD", "2020-01-31 23:59:59"), coupon(5, "SAVE10", "2099-12-31 23:59:59"));

        CoverFlowHomeBinding binding = DataBindingUtil.findBinding(carousel.getView());
        assertEquals(1, binding.carouselContainer.getViewPager().getAdapter().getCount());
    }

    private static CouponTab coupon(int id, String code, String expiry) {
        CouponTab coupon = new CouponTab();
        coupon.setCouponId(id);
        coupon.setCouponCode(code);
        coupon.setStatus("ONLINE");
        coupon.setStartDate("2020-01-01 00:00:00");
        coupon.setEndDate(expiry);
        coupon.setExpiryDate(expiry);
        return coupon;
    }

    private static CouponFragment openCarousel(CouponTab... shown) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", AppConstant.COUPON_DETAIL)
                .putParcelableArrayListExtra(AppConstant.COUPON_CONTENT_PARAM, new ArrayList<>(Arrays.asList(shown)));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        return (CouponFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
