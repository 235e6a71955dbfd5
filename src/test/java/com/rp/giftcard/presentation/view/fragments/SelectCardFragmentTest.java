package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.FilterListResponse;
import app.giftcard.viewmodel.GiftCardTemplateViewModel;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import giftcard.databinding.CheckBoxBinding;
import giftcard.databinding.GiftCardListBindingBase;
import giftcard.databinding.HomeScreenBinding;
import giftcard.databinding.RecyclerBinding;
import model.result.Resource;
import model.result.ResultStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job O.78's template filter: the keywords offered in the popup are checked into the filter, and the filter icon shows a choice. */
@RunWith(RobolectricTestRunner.class)
public class SelectCardFragmentTest {

    @Test
    @SuppressWarnings("unchecked")
    public void checkedKeywordMarksTheFilter() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.action_to_gift_card_detail);
        GiftCardDetailsFragmentTest.idle();
        GiftCardDetailsFragmentTest.answerDetail(host);
        HomeScreenBinding detail = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        detail.filterIcon.performClick();
        GiftCardDetailsFragmentTest.idle();
        SelectCardFragment select = (SelectCardFragment) GiftCardDetailsFragmentTest.current(host);

        // The keywords as the gift-card API answers them.
        GiftCardTemplateViewModel model = new ViewModelProvider(select).get(GiftCardTemplateViewModel.class);
        FilterListResponse keywords = new Gson().fromJson("{\"Output\":[{\"Keyword\":\"Birthday\",\"isSelected\":false},{\"Keyword\":\"Thanks\",\"isSelected\":false}]}", FilterListResponse.class);
        ((MutableLiveData<Resource>) model.getTemplateState()).setValue(new Resource(ResultStatus.SUCCESS, keywords, ResultStatus.FILTER_LIST));
        GiftCardListBindingBase screen = DataBindingUtil.getBinding(select.requireView());
        screen.imageEnd.performClick();
        GiftCardDetailsFragmentTest.idle();

        RecyclerBinding popup = DataBindingUtil.getBinding(select.popupWindow.getContentView());
        CheckBoxBinding row = DataBindingUtil.getBinding(popup.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        CheckBox birthday = row.checkBox;
        assertEquals("Birthday", birthday.getText().toString());
        birthday.performClick();
        select.popupWindow.dismiss();
        GiftCardDetailsFragmentTest.idle();

        assertTrue(select.filterList.get(0).isSelected());
        assertEquals(R.drawable.filter_selected_icon, shadowOf(screen.imageEnd.getDrawable()).getCreatedFromResId());
    }
}
