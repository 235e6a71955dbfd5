/*
 * Drives the coupon screen under Robolectric, starting from the More tab as a signed-in user. It
 * reuses GiftCardDetailsFragmentTest's helpers: openCoffeeCard brings up the coffee card's detail,
 * current finds the fragment now shown, and idle runs the main looper for 100 ms so each tap's
 * navigation lands before the next check. From the detail it opens the coupon, checks the id it
 * was given and the server's texts, then closes it.
 */
package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import com.rp.giftcard.presentation.view.activity.GiftCardActivityTest;
import com.rp.main.UserRun;
import giftcard.databinding.HomeScreenBinding;
import giftcard.databinding.ItemActionBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gift card's coupon opens with its id, shows the coupon the server holds (title, text and terms), and closes back to the card. */
@RunWith(RobolectricTestRunner.class)
public class CouponDetailFragmentTest {

    @Test
    public void couponShowsItsDetailAndCloses() throws Exception {
        GiftCardActivity activity = GiftCardActivityTest.fromMore();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        GiftCardDetailsFragmentTest.openCoffeeCard(host);
        HomeScreenBinding detail = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // On the detail, the errorText view is the one that opens the coupon.
        UserRun.tap(detail.errorText);
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.couponDetailDestination, nav.getCurrentDestination().getId());
        // The coupon id is passed as a String argument under "COUPON_ID", so it is read with
        // getString.
        assertEquals("77", nav.getCurrentBackStackEntry().getArguments().getString("COUPON_ID"));

        ItemActionBinding screen = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // The coupon's texts arrive after the screen opens, so the test polls for the title first;
        // the subtitle and terms are then read directly, on the assumption that they are set
        // together with the title.
        assertTrue(UserRun.until(() -> "Free latte".equals(screen.titleText.getText().toString())));
        assertEquals("One latte of any size with the coffee card", screen.subtitleText.getText().toString());
        assertEquals("Once per card.", screen.detailText.getText().toString());

        // The coupon was pushed on top of the card's detail, so closing it should leave the detail
        // as the current destination.
        UserRun.tap(screen.iconRight);
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.giftCardDetailDestination, nav.getCurrentDestination().getId());
    }
}
