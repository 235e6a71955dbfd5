package com.rp.giftcard.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.di2.App;
import app.giftcard.GiftCardOutput;
import com.google.gson.JsonObject;
import app.giftcard.paging.LoadState;
import app.recycler.CardPagingAdapter;
import com.danbro.app.R;
import com.rp.e_wallet.WalletRun;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import giftcard.databinding.GiftCardFooterBindingBase;
import giftcard.databinding.ItemDetailBinding;
import giftcard.databinding.StoreListBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The gift-card store opened from More lists the gift-card server's cards; a card opens its detail, and the store leads to my gift cards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftCardActivityTest {

    @Test
    public void storeListsTheServersCardsAndOpensOne() throws Exception {
        GiftCardActivity activity = fromMore();
        NavController nav = navOf(activity);
        assertEquals(R.id.giftCardStoreDestination, nav.getCurrentDestination().getId());
        StoreListBinding store = DataBindingUtil.getBinding(current(activity).requireView());
        assertTrue(UserRun.until(() -> store.storeList.getAdapter().getItemCount() >= 2));
        layout(store.getRoot());
        ItemDetailBinding coffee = DataBindingUtil.getBinding(store.storeList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Coffee Card", coffee.titleView.getText().toString());
        ItemDetailBinding cake = DataBindingUtil.getBinding(store.storeList.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Cake Card", cake.titleView.getText().toString());
        UserRun.png(store.getRoot(), "giftcard-store.png");
        // A next page's loading row comes after the cards and goes when it ends: inserted, then removed.
        CardPagingAdapter cards = (CardPagingAdapter) store.storeList.getAdapter();
        List<String> seen = loadingRow(cards, cards::setLoadState);
        assertEquals(List.of("inserted " + cards.getItemCount(), "removed " + cards.getItemCount()), seen);
        // The module's refresh-token call reaches the server's refresh path, which refuses a token it never gave (the call
        // had no HTTP method and threw before it was sent).
        JsonObject unknown = new JsonObject();
        unknown.addProperty("refreshToken", "none");
        assertEquals(401, App.AppSettings.getAppContext().getApi().getRefereshToken(unknown).blockingGet().code());

        UserRun.tap(store.loadingText);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.myGiftCardsDestination, nav.getCurrentDestination().getId());
        UserRun.tap(((GiftCardFooterBindingBase) DataBindingUtil.getBinding(current(activity).requireView())).image);
        shadowOf(Looper.getMainLooper()).idle();

        StoreListBinding back = DataBindingUtil.getBinding(current(activity).requireView());
        assertTrue(UserRun.until(() -> back.storeList.getAdapter().getItemCount() >= 2));
        layout(back.getRoot());
        UserRun.tap(((ItemDetailBinding) DataBindingUtil.getBinding(back.storeList.findViewHolderForAdapterPosition(0).itemView)).cardTemplate.cardView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.giftCardDetailDestination, nav.getCurrentDestination().getId());
        GiftCardOutput card = nav.getCurrentBackStackEntry().getArguments().getParcelable("GIFT_CARD_MODEL");
        assertEquals(5, card.getGiftcardId());
        // System back pops the detail, once it shows the card's amounts: the store shows again, in the gift-card screens still open.
        giftcard.databinding.HomeScreenBinding detail = DataBindingUtil.getBinding(current(activity).requireView());
        assertTrue(UserRun.until(() -> detail.suggestionList.getAdapter() != null && detail.suggestionList.getAdapter().getItemCount() > 0));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(R.id.giftCardStoreDestination, nav.getCurrentDestination().getId());
        UserRun.png(current(activity).requireView(), "giftcard-store-after-back.png");
    }

    /** From the launcher as a user, signed in as the login leaves it: the More tab's Gift card entry, and the gift-card screens it opens. */
    public static GiftCardActivity fromMore() throws Exception {
        BaseHomeActivity home = WalletRun.home("9876543210", "1357");
        UserRun.tap(home.findViewById(R.id.menu_more));
        View root = home.getWindow().getDecorView();
        String giftCard = home.getString(R.string.giftCard);
        View[] entry = new View[1];
        // As a user scrolls More's entries down to it.
        assertTrue(UserRun.until(() -> (entry[0] = shownText(root, giftCard)) != null || scroll(UserRun.firstList(root))));
        UserRun.tap(entry[0]);
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, UserRun.nextActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean scroll(RecyclerView list) {
        if (list != null) list.scrollBy(0, 100);
        return false;
    }

    private static View shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** What a paged card list tells its view when a next page's loading row comes and goes (the list loaded, then loading, then done). */
    public static List<String> loadingRow(RecyclerView.Adapter<?> cards, Consumer<LoadState> state) {
        state.accept(LoadState.DONE);
        List<String> seen = new ArrayList<>();
        RecyclerView.AdapterDataObserver watch = new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int at, int count) { seen.add("inserted " + at); }
            @Override public void onItemRangeRemoved(int at, int count) { seen.add("removed " + at); }
            @Override public void onItemRangeChanged(int at, int count) { seen.add("changed " + at); }
        };
        cards.registerAdapterDataObserver(watch);
        state.accept(LoadState.LOADING);
        state.accept(LoadState.DONE);
        cards.unregisterAdapterDataObserver(watch);
        return seen;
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
