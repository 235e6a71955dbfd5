/*
 * Goes from the store to my gift cards, checks the card bought, then opens its transactions and
 * leaves them. It takes its start from GiftCardActivityTest.fromMore and its helpers from
 * GiftCardDetailsFragmentTest: current finds the fragment the host shows, and idle runs the main
 * looper for 100 ms. It reuses GiftCardActivityTest.loadingRow to check how the paged adapter
 * reports a next page's loading row. The row view captured early is the one tapped later to open
 * the transactions.
 */
package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.recycler.SimplePagingAdapter;
import java.util.List;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import com.rp.giftcard.presentation.view.activity.GiftCardActivityTest;
import com.rp.main.UserRun;
import giftcard.databinding.GiftCardFooterBindingBase;
import giftcard.databinding.StoreListBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** My gift cards list the cards bought, as the gift-card server holds them, and a card opens its transactions, which system back leaves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftCardMyCardFragmentTest {

    @Test
    public void myCardsListTheCardsBoughtAndOpenTheirTransactions() throws Exception {
        GiftCardActivity store = GiftCardActivityTest.fromMore();
        NavHostFragment host = (NavHostFragment) store.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        StoreListBinding storeList = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // On the store, the loadingText view leads to my gift cards.
        UserRun.tap(storeList.loadingText);
        shadowOf(Looper.getMainLooper()).idle();
        GiftCardFooterBindingBase myCards = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        // The cards are loaded after the screen opens, so the test polls until at least one
        // arrives.
        assertTrue(UserRun.until(() -> myCards.recyclerView.getAdapter().getItemCount() >= 1));
        GiftCardActivityTest.layout(myCards.getRoot());
        GiftCardDetailsFragmentTest.idle();
        View coffee = myCards.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // In each row of this list, the R0 view holds the card's name.
        assertEquals("Coffee Card", ((TextView) coffee.findViewById(R.id.R0)).getText().toString());
        UserRun.png(myCards.getRoot(), "giftcard-my-cards.png");
        // A next page's loading row comes after the cards and goes when it ends: inserted, then removed.
        SimplePagingAdapter cards = (SimplePagingAdapter) myCards.recyclerView.getAdapter();
        // loadingRow moves the adapter from DONE to LOADING and back to DONE. The loading row is
        // inserted right after the last card and removed from that same position. For example,
        // with one card the expected events are "inserted 1" and then "removed 1".
        List<String> seen = GiftCardActivityTest.loadingRow(cards, cards::setLoadState);
        assertEquals(List.of("inserted " + cards.getItemCount(), "removed " + cards.getItemCount()), seen);
        // A card tapped opens its transactions.
        UserRun.tap(coffee);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.transactionsDestination, host.getNavController().getCurrentDestination().getId());
        // System back pops the transactions: my gift cards show again.
        store.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isFinishing());
        assertEquals(R.id.myGiftCardsDestination, host.getNavController().getCurrentDestination().getId());
    }
}
