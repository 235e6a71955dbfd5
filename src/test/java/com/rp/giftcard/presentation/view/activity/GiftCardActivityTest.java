package com.rp.giftcard.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.viewmodel.StoreListViewModel;
import com.danbro.app.R;
import giftcard.databinding.StoreListBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job O.77: the gift-card store opens from More; offline it asks for a connection, and it leads to my gift cards. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardActivityTest {

    @Test
    public void storeOpensOfflineAndLeadsToMyGiftCards() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // As MoreScreen starts it: no extras.
        GiftCardActivity activity = Robolectric.buildActivity(GiftCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftCardActivity.class)).setup().get();
        NavController nav = navOf(activity);
        assertEquals(R.id.giftCardStoreDestination, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment storeScreen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        StoreListBinding store = DataBindingUtil.getBinding(storeScreen.requireView());
        StoreListViewModel model = new ViewModelProvider(storeScreen).get(StoreListViewModel.class);
        for (int i = 0; i < 100 && model.getVisibility().getValue() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(View.VISIBLE), model.getVisibility().getValue());

        store.loadingText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.myGiftCardsDestination, nav.getCurrentDestination().getId());
    }

    private static NavController navOf(GiftCardActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }
}
