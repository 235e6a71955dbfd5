package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.CouponDetailResponse;
import app.giftcard.viewmodel.CouponDetailViewModel;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import giftcard.databinding.HomeScreenBinding;
import giftcard.databinding.ItemActionBinding;
import model.result.Resource;
import model.result.ResultStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job O.80: the gift card's coupon opens with its id, shows the coupon's title, text and terms, and closes back to the card. */
@RunWith(RobolectricTestRunner.class)
public class CouponDetailFragmentTest {

    @Test
    @SuppressWarnings("unchecked")
    public void couponShowsItsDetailAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        nav.navigate(R.id.action_to_gift_card_detail);
        GiftCardDetailsFragmentTest.idle();
        GiftCardDetailsFragmentTest.answerDetail(host);
        HomeScreenBinding detail = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        detail.errorText.performClick();
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.couponDetailDestination, nav.getCurrentDestination().getId());
        assertEquals("77", nav.getCurrentBackStackEntry().getArguments().getString("COUPON_ID"));

        // The coupon as the coupon API answers it.
        CouponDetailViewModel model = new ViewModelProvider(GiftCardDetailsFragmentTest.current(host)).get(CouponDetailViewModel.class);
        CouponDetailResponse answer = new Gson().fromJson("{\"couponTitle\":\"Free latte\",\"couponDescription\":\"One drink\",\"termsAndCondition\":\"Once\"}", CouponDetailResponse.class);
        ((MutableLiveData<Resource>) model.getCouponState()).setValue(new Resource(ResultStatus.SUCCESS, answer, null));
        ItemActionBinding screen = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        assertEquals("Free latte", screen.titleText.getText().toString());
        assertEquals("One drink", screen.subtitleText.getText().toString());
        assertEquals("Once", screen.detailText.getText().toString());

        GiftCardDetailsFragmentTest.idle();
        screen.iconRight.performClick();
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.giftCardDetailDestination, nav.getCurrentDestination().getId());
    }
}
