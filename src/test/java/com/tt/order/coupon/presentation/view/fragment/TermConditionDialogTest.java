/*
 * Opens HomeActivity as a coupon-slider launch, shows the terms through AppUtils.showTermsDialog,
 * taps the image view of its WebPageBinding, and expects the fragment tagged Terms to be gone.
 */
package com.tt.order.coupon.presentation.view.fragment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import app.databinding.WebPageBinding;
import app.util.AppUtils;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A coupon's terms dialog, which Back cannot close, closes from its close icon. */
@RunWith(RobolectricTestRunner.class)
public class TermConditionDialogTest {

    @Test
    public void closeIconClosesTheTerms() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("OFFER", true)
                .putExtra("COMING_FROM", "COUPON_SLIDER").putExtra("COUPON_DATA", "{\"couponId\":5,\"couponTitle\":\"Latte deal\"}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        AppUtils.showTermsDialog("Valid on weekdays only.", activity);
        // Idling the main looper lets the dialog fragment's transaction run, so findFragmentByTag
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        TermConditionDialog terms = (TermConditionDialog) activity.getSupportFragmentManager().findFragmentByTag("Terms");

        UserRun.tap(((WebPageBinding) DataBindingUtil.findBinding(terms.getView())).imageView);
        // The looper is idled again so the dismissal is applied before the fragment manager is
        // queried.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Terms"));
    }
}
