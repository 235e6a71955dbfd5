package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.viewmodel.GiftCardViewModel;
import com.danbro.app.R;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import com.rp.giftcard.presentation.view.activity.GiftCardActivityTest;
import com.rp.main.UserRun;
import giftcard.databinding.CardItemBinding;
import giftcard.databinding.GiftCardFooterBindingBase;
import giftcard.databinding.StoreListBinding;
import giftcard.databinding.WalletActivityBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job O.79: my gift cards list the cards bought, as the gift-card server holds them, and a card opens its transactions; the gift-card wallet opened from the rewards list shows what each holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftCardMyCardFragmentTest {

    @Test
    public void myCardsListTheCardsBoughtAndTheCardWalletLoads() throws Exception {
        GiftCardActivity store = GiftCardActivityTest.fromMore();
        NavHostFragment host = (NavHostFragment) store.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        StoreListBinding storeList = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        UserRun.tap(storeList.loadingText);
        shadowOf(Looper.getMainLooper()).idle();
        GiftCardFooterBindingBase myCards = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        assertTrue(UserRun.until(() -> myCards.recyclerView.getAdapter().getItemCount() >= 1));
        GiftCardActivityTest.layout(myCards.getRoot());
        GiftCardDetailsFragmentTest.idle();
        View coffee = myCards.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Coffee Card", ((TextView) coffee.findViewById(R.id.R0)).getText().toString());
        UserRun.png(myCards.getRoot(), "giftcard-my-cards.png");
        // A card tapped opens its transactions.
        UserRun.tap(coffee);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.transactionsDestination, host.getNavController().getCurrentDestination().getId());
        // System back pops the transactions: my gift cards show again.
        store.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isFinishing());
        assertEquals(R.id.myGiftCardsDestination, host.getNavController().getCurrentDestination().getId());

        // As the rewards screen opens the card wallet.
        Intent rewards = new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class).putExtra("source", "REWARDS_GIFT_CARD_LIST").putExtra("GIFT_CARD", "{}");
        GiftCardActivity walletActivity = Robolectric.buildActivity(GiftCardActivity.class, rewards).setup().get();
        NavHostFragment walletHost = (NavHostFragment) walletActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.GIFT_CARD_LIST_DESTINATION, walletHost.getNavController().getCurrentDestination().getId());
        GiftCardViewModel wallet = new ViewModelProvider(GiftCardDetailsFragmentTest.current(walletHost)).get(GiftCardViewModel.class);
        assertTrue(UserRun.until(() -> Integer.valueOf(View.GONE).equals(wallet.getProgressVisibility().getValue())));
        WalletActivityBinding cards = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(walletHost).requireView());
        assertTrue(UserRun.until(() -> cards.cardList.getAdapter().getItemCount() >= 1));
        GiftCardActivityTest.layout(cards.getRoot());
        GiftCardDetailsFragmentTest.idle();
        CardItemBinding bought = DataBindingUtil.getBinding(cards.cardList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("250", bought.titleText.getText().toString());
        assertEquals("For my coffee breaks", bought.detailText.getText().toString());
    }
}
