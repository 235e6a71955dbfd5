package com.tt.order.order.offer.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import app.databinding.PageDetailBinding;
import app.dialog.ImageDialogFragment;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job J.56: a home banner's coupon opens its detail with its title, image, expiry and the coupon code's barcode. */
@RunWith(RobolectricTestRunner.class)
public class OfferDetailFragmentTest {
    private ActivityController<HomeActivity> controller;

    /**
     * The page draws its barcode twice on a background thread; a result posted after the test ends lays out this
     * window again in the next test's set-up, before Robolectric makes its application, and HomeActivity's layout
     * listener fails there. A destroyed activity's window is gone, so a late result lays nothing out.
     */
    @After
    public void destroyActivity() {
        controller.pause().stop().destroy();
    }

    @Test
    public void bannerCouponShowsExpiryAndBarcode() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("OFFER", true)
                .putExtra("COMING_FROM", "COUPON_SLIDER")
                .putExtra("COUPON_DATA", "{\"couponId\":5,\"couponTitle\":\"Latte deal\",\"couponCode\":\"SAVE10\",\"expiryDate\":\"2026-03-15T23:59:00\","
                        + "\"imagePath\":\"https://images.example/latte.png\"}");
        HomeActivity activity = (controller = Robolectric.buildActivity(HomeActivity.class, launch).setup()).get();
        OfferDetailFragment shown = (OfferDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        PageDetailBinding binding = DataBindingUtil.findBinding(shown.getView());
        ImageView barcode = binding.favoriteImage;
        for (int i = 0; i < 100 && !(barcode.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(binding.statusText.getText().toString().endsWith("15 Mar 2026"));
        assertEquals("Latte deal", binding.countText.getText().toString());
        assertNotNull(binding.moreImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(barcode.getBackground() instanceof BitmapDrawable);
    }

    /** Job J.56: the close icon hides the offer's content, and claiming an offer for no product closes the screen. */
    @Test
    public void closeAndClaimTapsAct() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("OFFER", true)
                .putExtra("COMING_FROM", "COUPON_SLIDER").putExtra("COUPON_DATA", "{\"couponId\":5,\"couponTitle\":\"Latte deal\"}");
        HomeActivity activity = (controller = Robolectric.buildActivity(HomeActivity.class, launch).setup()).get();
        PageDetailBinding binding = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        binding.shareImage.performClick();
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
        binding.headerLayout.performClick();
        assertTrue(activity.isFinishing());
    }

    /** Job J.56: tapping the barcode opens it enlarged; tapping the order text asks delivery or pickup. */
    @Test
    public void barcodeAndOrderTapsOpenTheirViews() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("OFFER", true)
                .putExtra("COMING_FROM", "COUPON_SLIDER").putExtra("COUPON_DATA", "{\"couponId\":5,\"couponTitle\":\"Latte deal\",\"couponCode\":\"SAVE10\"}");
        HomeActivity activity = (controller = Robolectric.buildActivity(HomeActivity.class, launch).setup()).get();
        PageDetailBinding binding = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        for (int i = 0; i < 100 && !(binding.favoriteImage.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        binding.favoriteImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ImageDialogFragment));
        binding.titleText.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OfferCustomDialog);
    }
}
