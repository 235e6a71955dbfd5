package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.GiftCardDetailResponse;
import app.giftcard.GiftCardOutput;
import app.giftcard.viewmodel.GiftCardAddViewModel;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import giftcard.databinding.HomeScreenBinding;
import java.time.Duration;
import model.result.ParcelablePayload;
import model.result.Resource;
import model.result.ResultStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job O.78: a store card opens its detail; a denomination sets the amount; it leads to the card templates and to the recipients. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardDetailsFragmentTest {

    @Test
    public void storeCardOpensItsDetailThenTemplatesAndRecipients() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();

        // A store row as the gift-card list sends it, tapped (GiftCardViewHolder hands it to the store).
        ParcelablePayload row = new ParcelablePayload();
        row.setData(new Gson().fromJson("{\"giftcardId\":5,\"cardName\":\"Coffee\"}", GiftCardOutput.class));
        ((GiftCardStoreFragment) current(host)).onResponse(row);
        idle();
        assertEquals(R.id.giftCardDetailDestination, nav.getCurrentDestination().getId());
        GiftCardOutput card = nav.getCurrentBackStackEntry().getArguments().getParcelable("GIFT_CARD_MODEL");
        assertEquals(5, card.getGiftcardId());

        GiftCardAddViewModel model = answerDetail(host);
        assertEquals("250", model.getPin().getValue());
        HomeScreenBinding detail = DataBindingUtil.getBinding(current(host).requireView());
        detail.suggestionList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("100", model.getPin().getValue());

        detail.filterIcon.performClick();
        idle();
        assertEquals(R.id.selectCardDestination, nav.getCurrentDestination().getId());

        nav.popBackStack();
        idle();
        detail = DataBindingUtil.getBinding(current(host).requireView());
        detail.captionText.performClick();
        idle();
        assertEquals(R.id.recipientDestination, nav.getCurrentDestination().getId());
    }

    /** The card's detail as the gift-card API answers it: two denominations and a coupon. */
    @SuppressWarnings("unchecked")
    static GiftCardAddViewModel answerDetail(NavHostFragment host) {
        GiftCardAddViewModel model = new ViewModelProvider(current(host)).get(GiftCardAddViewModel.class);
        GiftCardDetailResponse answer = new Gson().fromJson("{\"Output\":[{\"cardName\":\"Coffee\",\"couponId\":77,"
                + "\"currencyCode\":\"AED\",\"fixedValue\":[\"100\",\"250\"],\"termsAndCondition\":\"Once\"}]}", GiftCardDetailResponse.class);
        ((MutableLiveData<Resource>) model.getState()).setValue(new Resource(ResultStatus.SUCCESS, answer, null));
        idle();
        return model;
    }

    static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
