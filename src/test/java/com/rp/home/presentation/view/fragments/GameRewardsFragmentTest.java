/*
 * One test logs a player in from the launcher and opens the game reward screen with a
 * GamificationReward bundle. It checks the claimed points against the rewards block of HomeData's
 * data.json and taps the button that leads to the stores tab. Then it claims the same game again
 * and reads the Rewards tab's total, to show the points were added only once. Each step that
 * navigates idles the main looper before it reads the primary navigation fragment and its binding.
 * The @After clears the device so the login does not reach other tests.
 */
package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.google.gson.JsonObject;
import com.rp.home.HomeData;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import com.rp.home.presentation.view.BaseHomeActivity;
import databinding.GameRewardsBinding;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reward.GamificationReward;
import storage.PreferenceStore;

/** For a player logged in from the launcher, the reward screen opens with the game's result (its claim goes to the servers' stand-in, which adds the points once), and its button takes the player to order from a store. */
@RunWith(RobolectricTestRunner.class)
public class GameRewardsFragmentTest {

    @After
    public void signOut() {
        LoginRun.clearDevice();
    }

    @Test
    public void rewardScreenLeadsToOrderingFromAStore() throws Exception {
        // LoginRun.home holds the home shell that this launcher login ends on.
        LoginRun.logInFromLauncher("9876545102", "1357");
        BaseHomeActivity activity = LoginRun.home;
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        Bundle reward = new Bundle();
        // These are the values GamificationFragmentTest gets from score=120, activityOid=5 and
        // GamificationData(9), so 120 is the score.
        reward.putParcelable("GAMIFICATIN_REWARD_DATA", new GamificationReward(5, 9, 120));
        navController.navigate(R.id.gameRewardsFragment, reward);
        // Idling lets the navigation create the fragment and its view before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        GameRewardsFragment screen = (GameRewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        GameRewardsBinding binding = DataBindingUtil.getBinding(screen.requireView());

        // The claim goes to the stand-in, which grants the score's points.
        JsonObject rewards = HomeData.home().getAsJsonObject("rewards");
        // Points are the score times the per-score rate, rounded; for example, a rate of 0.5 would
        // give round(60.0) = 60.
        long points = Math.round(120 * rewards.get("gamePointsPerScore").getAsDouble());
        // The title fills only after the claim's answer arrives, so the test waits for it before
        // comparing.
        UserRun.until(() -> binding.rewardTitle.getText().length() > 0);
        assertEquals(rewards.getAsJsonObject("gameReward").get("rewardTitle").getAsString() + ": " + points + " points",
                binding.rewardTitle.getText().toString());

        UserRun.tap(binding.actionButton);
        // The action button stores DELIVERY as the delivery type before it navigates.
        assertEquals("DELIVERY", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        assertEquals(R.id.stores_fragment, navController.getCurrentDestination().getId());
        // The stores destination receives GAME_REWARD_FRAGMENT as its source argument.
        assertEquals("GAME_REWARD_FRAGMENT", navController.getCurrentBackStackEntry().getArguments().getString("source"));

        // Back on the reward screen the same game is claimed again; its points count once.
        navController.navigate(R.id.gameRewardsFragment, reward);
        shadowOf(Looper.getMainLooper()).idle();
        GameRewardsFragment again = (GameRewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        GameRewardsBinding second = DataBindingUtil.getBinding(again.requireView());
        // Waiting for this title makes sure the second claim has been answered before the tab is
        // read.
        UserRun.until(() -> second.rewardTitle.getText().length() > 0);
        navController.navigate(R.id.rewards);
        shadowOf(Looper.getMainLooper()).idle();
        RewardsFragment tab = (RewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The total fills asynchronously, so the test waits for any text before comparing.
        UserRun.until(() -> tab.binding.textValueH.getText().length() > 0);
        // A single grant's points, not twice that, shows the repeated claim of the same game was
        // not counted again.
        assertEquals(String.valueOf(points), tab.binding.textValueH.getText().toString());
    }
}
