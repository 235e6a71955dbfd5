package com.rp.giftcard.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.GiftCardOutput;
import com.danbro.app.R;
import com.rp.e_wallet.WalletRun;
import com.rp.main.UserRun;
import giftcard.databinding.ItemDetailBinding;
import giftcard.databinding.StoreListBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job O.77: the gift-card store opened from More lists the gift-card server's cards; a card opens its detail, and the store leads to my gift cards. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardActivityTest {

    @Test
    public void storeListsTheServersCardsAndOpensOne() throws Exception {
        WalletRun.signIn("1001");
        // As MoreScreen starts it: no extras.
        GiftCardActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class));
        NavController nav = navOf(activity);
        assertEquals(R.id.giftCardStoreDestination, nav.getCurrentDestination().getId());
        StoreListBinding store = DataBindingUtil.getBinding(current(activity).requireView());
        assertTrue(UserRun.until(() -> store.storeList.getAdapter().getItemCount() >= 2));
        layout(store.getRoot());
        ItemDetailBinding coffee = DataBindingUtil.getBinding(store.storeList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Coffee Card", coffee.titleView.getText().toString());
        ItemDetailBinding cake = DataBindingUtil.getBinding(store.storeList.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Cake Card", cake.titleView.getText().toString());

        UserRun.tap(store.loadingText);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.myGiftCardsDestination, nav.getCurrentDestination().getId());
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        StoreListBinding back = DataBindingUtil.getBinding(current(activity).requireView());
        assertTrue(UserRun.until(() -> back.storeList.getAdapter().getItemCount() >= 2));
        layout(back.getRoot());
        ((ItemDetailBinding) DataBindingUtil.getBinding(back.storeList.findViewHolderForAdapterPosition(0).itemView)).cardTemplate.cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.giftCardDetailDestination, nav.getCurrentDestination().getId());
        GiftCardOutput card = nav.getCurrentBackStackEntry().getArguments().getParcelable("GIFT_CARD_MODEL");
        assertEquals(5, card.getGiftcardId());
    }

    public static GiftCardActivity start(Intent launch) {
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Fragment current(GiftCardActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits while the window lays the screen out, as a user waits for it to show. */
    public static void layout(View root) throws InterruptedException {
        UserRun.until(() -> !root.isLayoutRequested());
    }

    private static NavController navOf(GiftCardActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }
}
