package app.coupon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.OrderDetailBinding;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.utils.others.AppConstant;
import com.tt.order.coupon.data.datamodel.CouponTab;
import com.tt.order.home.view.HomeActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job J.57: a tapped coupon opens the carousel, which caches the coupons in CouponDao and draws the code as a barcode. */
@RunWith(RobolectricTestRunner.class)
public class CouponFragmentTest {

    @Test
    public void carouselCachesTheCouponsAndShowsTheBarcode() throws Exception {
        CouponTab coupon = new CouponTab();
        coupon.setCouponId(5);
        coupon.setCouponTitle("Latte deal");
        coupon.setCouponCode("SAVE10");
        coupon.setStatus("ONLINE");
        coupon.setStartDate("2026-01-01 00:00:00");
        coupon.setEndDate("2026-12-31 23:59:59");
        coupon.setExpiryDate("2026-12-31 23:59:59");
        ArrayList<CouponTab> coupons = new ArrayList<>();
        coupons.add(coupon);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", AppConstant.COUPON_DETAIL)
                .putParcelableArrayListExtra(AppConstant.COUPON_CONTENT_PARAM, coupons);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        CouponFragment carousel = (CouponFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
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
}
