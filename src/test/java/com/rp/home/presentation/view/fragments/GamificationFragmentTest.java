package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import databinding.GameRewardsBinding;
import gamification.GamificationData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import reward.GamificationReward;

/** The web game loads GAME_URL, the score and activity it reports open the reward claim, and its Order now leads to the stores with the bottom bar back. */
@RunWith(RobolectricTestRunner.class)
public class GamificationFragmentTest {
    private ActivityController<BaseHomeActivity> controller;

    /**
     * The reward screen claims the reward on a background thread; a failure that arrives after the test ends showed
     * its snackbar in the next test's set-up. A destroyed activity clears its view model, which drops the late result.
     */
    @After
    public void destroyActivity() {
        controller.pause().stop().destroy();
    }

    @Test
    public void theGamesScoreOpensTheRewardClaim() {
        BaseHomeActivity activity = (controller = Robolectric.buildActivity(BaseHomeActivity.class).setup()).get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        Bundle game = new Bundle();
        game.putString("GAME_URL", "https://game.example/play");
        game.putParcelable("GAMIFICATION_DATA", new GamificationData(9));
        navController.navigate(R.id.gamificationFragment, game);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        WebView webView = ((GamificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.webView;
        assertEquals("https://game.example/play", webView.getUrl());

        webView.loadUrl("https://game.example/done?score=120&activityOid=5");
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.gameRewardsFragment, navController.getCurrentDestination().getId());
        GamificationReward reward = navController.getCurrentBackStackEntry().getArguments().getParcelable("GAMIFICATIN_REWARD_DATA");
        assertEquals(new GamificationReward(5, 9, 120), reward);

        // The reward screen's button orders from a store; the shell's bottom bar, hidden for the game, is back.
        GameRewardsFragment claim = (GameRewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        GameRewardsBinding screen = DataBindingUtil.getBinding(claim.requireView());
        assertEquals(activity.getString(R.string.order_now), screen.actionButton.getText().toString());
        UserRun.tap(screen.actionButton);
        assertEquals(R.id.stores_fragment, navController.getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.bottonNavigation).isShown());
    }
}
