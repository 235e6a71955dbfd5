package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import databinding.GameRewardsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import reward.GamificationReward;
import storage.PreferenceStore;

/** Job D.23: the reward screen opens with the game's result (its claim goes to the server), and its button takes the player to order from a store. */
@RunWith(RobolectricTestRunner.class)
public class GameRewardsFragmentTest {

    @Test
    public void rewardScreenLeadsToOrderingFromAStore() {
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        Bundle reward = new Bundle();
        reward.putParcelable("GAMIFICATIN_REWARD_DATA", new GamificationReward(5, 9, 120));
        navController.navigate(R.id.gameRewardsFragment, reward);
        shadowOf(Looper.getMainLooper()).idle();
        GameRewardsFragment screen = (GameRewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        GameRewardsBinding binding = DataBindingUtil.getBinding(screen.requireView());

        binding.actionButton.performClick();
        assertEquals("DELIVERY", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        assertEquals(R.id.stores_fragment, navController.getCurrentDestination().getId());
        assertEquals("GAME_REWARD_FRAGMENT", navController.getCurrentBackStackEntry().getArguments().getString("source"));
    }
}
