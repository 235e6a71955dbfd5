package com.tt.order.order.offer.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.PageDetailBinding;
import app.dialog.ImageDialogFragment;
import app.payment.ui.PaymentOptionFragmentTest;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A coupon tapped in the signed-in offers list opens its detail with title, expiry and its code's barcode. */
@RunWith(RobolectricTestRunner.class)
public class OfferDetailFragmentTest {
    private ActivityController<HomeActivity> controller;

    /**
     * The page draws its barcode twice on a background thread; a result posted after the test ends lays out this
     * window again in the next test's set-up, before Robolectric makes its application, and HomeActivity's layout
     * listener fails there. A destroyed activity's window is gone, so a late result lays nothing out.
     */
    @After
    public void destroyActivityAndSignOut() {
        controller.pause().stop().destroy();
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void offerTappedInTheListShowsItsBarcodeAndAsksTheOrderMode() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1001");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "COUPON_LIST");
        HomeActivity activity = (controller = Robolectric.buildActivity(HomeActivity.class, launch).setup()).get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(UserRun.until(() -> list.getChildCount() == 3)); // the stand-in's three coupons
        UserRun.tap(((ViewGroup) list.getChildAt(0)).getChildAt(0));
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentByTag(OfferDetailFragment.class.getName()) != null);
        PageDetailBinding binding = DataBindingUtil.findBinding(
                activity.getSupportFragmentManager().findFragmentByTag(OfferDetailFragment.class.getName()).getView());
        UserRun.until(() -> binding.favoriteImage.getBackground() instanceof BitmapDrawable);

        assertEquals("10% off your order", binding.countText.getText().toString());
        assertEquals("Valid till- 31 Dec 2027", binding.statusText.getText().toString()); // it read "M0- 31 Dec 2027"
        UserRun.tap(binding.favoriteImage);
        UserRun.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ImageDialogFragment));
        UserRun.tap(binding.titleText);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OfferCustomDialog);
        UserRun.tap(binding.shareImage);
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
    }
}
