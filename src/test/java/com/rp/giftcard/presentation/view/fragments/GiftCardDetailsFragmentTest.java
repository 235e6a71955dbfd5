/*
 * Tests the card detail screen and provides the helpers that the other fragment tests reuse.
 * openCoffeeCard waits for the store, taps its first card, and waits until the detail's view model
 * holds the server's amount. openRecipients goes from that detail through Share to the recipients.
 * current finds the fragment the NavHostFragment shows now. idle advances the main looper by 100
 * ms, so tasks posted with short delays also run. Each helper expects a particular screen to be
 * current when it is called, and leaves the next screen current.
 */
package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.viewmodel.GiftCardAddViewModel;
import com.danbro.app.R;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import com.rp.giftcard.presentation.view.activity.GiftCardActivityTest;
import com.rp.main.UserRun;
import giftcard.databinding.GiftCardListBindingBase;
import giftcard.databinding.ItemDetailBinding;
import giftcard.databinding.StoreListBinding;
import giftcard.databinding.HomeScreenBinding;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A store card opens its detail as the gift-card server gives it; a denomination sets the amount; it leads to the card templates and, shared, to the recipients. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftCardDetailsFragmentTest {

    @Test
    public void storeCardOpensItsDetailThenTemplatesAndRecipients() throws Exception {
        GiftCardActivity activity = GiftCardActivityTest.fromMore();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();

        // The coffee card's denominations: the largest is offered first.
        GiftCardAddViewModel model = openCoffeeCard(host);
        assertEquals(R.id.giftCardDetailDestination, nav.getCurrentDestination().getId());
        HomeScreenBinding detail = DataBindingUtil.getBinding(current(host).requireView());
        assertEquals("A cup for you", detail.errorText.getText().toString());
        // openCoffeeCard returned once the pin read "250". Tapping the row at position 0 changes
        // it to "100", so the pin holds the amount just chosen.
        UserRun.tap(detail.suggestionList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("100", model.getPin().getValue());

        // On the detail, filterIcon opens the card templates.
        UserRun.tap(detail.filterIcon);
        idle();
        assertEquals(R.id.selectCardDestination, nav.getCurrentDestination().getId());

        // imageStart on the templates screen goes back to the detail, which openRecipients
        // requires to be current.
        UserRun.tap(((GiftCardListBindingBase) DataBindingUtil.getBinding(current(host).requireView())).imageStart);
        idle();
        openRecipients(host);
        assertEquals(R.id.recipientDestination, nav.getCurrentDestination().getId());
    }

    /** On the card's detail: Share, then the Add recipient it shows, which opens the recipients. */
    static void openRecipients(NavHostFragment host) throws Exception {
        // The current fragment must be the card's detail here; otherwise the binding is not a
        // HomeScreenBinding and the cast fails.
        HomeScreenBinding detail = DataBindingUtil.getBinding(current(host).requireView());
        UserRun.tap(detail.priceText);
        idle();
        // The Add recipient text (captionText) appears only after Share is tapped, so the test
        // checks it is shown before tapping it.
        assertTrue(detail.captionText.isShown());
        UserRun.png(detail.getRoot(), "giftcard-share.png");
        UserRun.tap(detail.captionText);
        idle();
    }

    /** From the store as it opens, the first card (the coffee card) tapped and its detail answered by the gift-card server. */
    static GiftCardAddViewModel openCoffeeCard(NavHostFragment host) throws Exception {
        // Expects the store to be the current screen and waits until its paged list holds at least
        // one card.
        StoreListBinding store = DataBindingUtil.getBinding(current(host).requireView());
        assertTrue(UserRun.until(() -> store.storeList.getAdapter().getItemCount() >= 1));
        GiftCardActivityTest.layout(store.getRoot());
        UserRun.tap(((ItemDetailBinding) DataBindingUtil.getBinding(store.storeList.findViewHolderForAdapterPosition(0).itemView)).cardTemplate.cardView);
        idle();
        // Asking a ViewModelProvider built on the same fragment returns the GiftCardAddViewModel
        // instance that the detail itself uses.
        GiftCardAddViewModel model = new ViewModelProvider(current(host)).get(GiftCardAddViewModel.class);
        // A pin of "250" is the sign that the server's answer for the detail has arrived and been
        // applied.
        assertTrue(UserRun.until(() -> "250".equals(model.getPin().getValue())));
        GiftCardActivityTest.layout(current(host).requireView());
        idle();
        UserRun.png(current(host).requireView(), "giftcard-detail.png");
        return model;
    }

    /**
     * The primary navigation fragment of the host's child fragment manager is the fragment for the
     * current destination.
     */
    static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        // Unlike plain idle(), idleFor also moves the looper clock forward by 100 ms, so tasks
        // posted with delays up to that point run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
