package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.viewmodel.GiftCardViewModel;
import app.giftcard.viewmodel.MyGiftCardViewModel;
import com.danbro.app.R;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job O.79: my gift cards and the gift-card wallet (opened from the rewards list) load page by page, and say so when offline. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardMyCardFragmentTest {

    @Test
    public void myCardsAndTheCardWalletReportNoConnection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GiftCardActivity store = Robolectric.buildActivity(GiftCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) store.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        nav.navigate(R.id.action_to_my_gift_card);
        shadowOf(Looper.getMainLooper()).idle();
        MyGiftCardViewModel myCards = new ViewModelProvider(GiftCardDetailsFragmentTest.current(host)).get(MyGiftCardViewModel.class);
        for (int i = 0; i < 100 && !Integer.valueOf(View.VISIBLE).equals(myCards.getVisibility().getValue()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(View.VISIBLE), myCards.getVisibility().getValue());
        assertEquals(Integer.valueOf(View.GONE), myCards.getCount().getValue());

        // As the rewards screen opens the card wallet.
        Intent rewards = new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class).putExtra("source", "REWARDS_GIFT_CARD_LIST").putExtra("GIFT_CARD", "{}");
        GiftCardActivity walletActivity = Robolectric.buildActivity(GiftCardActivity.class, rewards).setup().get();
        NavHostFragment walletHost = (NavHostFragment) walletActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.GIFT_CARD_LIST_DESTINATION, walletHost.getNavController().getCurrentDestination().getId());
        GiftCardViewModel wallet = new ViewModelProvider(GiftCardDetailsFragmentTest.current(walletHost)).get(GiftCardViewModel.class);
        for (int i = 0; i < 100 && !Integer.valueOf(View.GONE).equals(wallet.getProgressVisibility().getValue()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(View.GONE), wallet.getProgressVisibility().getValue());
    }
}
