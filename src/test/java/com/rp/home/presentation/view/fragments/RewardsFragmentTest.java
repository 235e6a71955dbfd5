package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import java.util.concurrent.Executors;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.WindowManager;
import androidx.navigation.fragment.NavHostFragment;
import app.database.converters.SessionStore;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import com.rp.home.presentation.view.BaseHomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Online, a member's Rewards tab draws the one-time barcode the servers' stand-in sends and caches the next
 * ones; offline, its barcode bar shows the cached ones, one each, and then tells that none is left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardsFragmentTest {

    @After
    public void signOut() {
        LoginRun.clearDevice();
    }

    @Test
    public void theBarcodeDrawsOnlineAndFromTheCacheOffline() throws Exception {
        // The tab draws the barcode in an AsyncTask; its own executor keeps it clear of tasks other tests left queued.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        LoginRun.logInFromLauncher("9876545101", "1357");
        BaseHomeActivity activity = LoginRun.home;
        UserRun.tap(activity.findViewById(R.id.menu_rewards));
        RewardsFragment online = rewardsTab(activity);
        assertTrue(UserRun.until(() -> online.binding.iconD.getBackground() instanceof BitmapDrawable));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        UserRun.until(() -> SessionStore.INSTANCE.getSession().getBarcodeList() != null);
        List<String> cached = new ArrayList<>(SessionStore.INSTANCE.getSession().getBarcodeList().getBarCodeValues());
        assertEquals(HomeData.home().getAsJsonObject("rewards").get("barcodesPerRequest").getAsInt(), cached.size());

        // Offline, back on the tab: the first cached barcode is drawn, and the bar shows the next one per tap.
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UserRun.tap(activity.findViewById(R.id.home_fragment));
        UserRun.tap(activity.findViewById(R.id.menu_rewards));
        RewardsFragment offline = rewardsTab(activity);
        assertTrue(UserRun.until(() -> offline.binding.iconD.getBackground() instanceof BitmapDrawable));
        UserRun.png(offline.requireView(), "rewards-offline.png");
        for (int left = cached.size() - 1; left > 0; left--) {
            assertEquals(cached.subList(cached.size() - left, cached.size()), SessionStore.INSTANCE.getSession().getBarcodeList().getBarCodeValues());
            UserRun.tap(offline.binding.layoutBottom);
        }
        assertEquals(List.of(), SessionStore.INSTANCE.getSession().getBarcodeList().getBarCodeValues());
        UserRun.tap(offline.binding.layoutBottom);
        Dialog none = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.noBarcodeMessage), ((TextView) none.findViewById(R.id.titleId)).getText().toString());
        assertEquals("Error", ((TextView) none.findViewById(R.id.messageId)).getText().toString());
        assertEquals("OK", ((TextView) none.findViewById(R.id.positiveButtonId)).getText().toString());
    }

    private static RewardsFragment rewardsTab(BaseHomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (RewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Online, a member logged in from the launcher sees on the Rewards tab the points and tier the stand-in keeps. */
    @Test
    public void memberSeesTheirPointsAndTier() throws Exception {
        LoginRun.logInFromLauncher("9876545101", "1357");
        UserRun.tap(LoginRun.home.findViewById(R.id.menu_rewards));
        RewardsFragment rewards = rewardsTab(LoginRun.home);

        // A member who has not ordered or played yet has earned nothing: the first tier.
        String tier = HomeData.home().getAsJsonObject("rewards").getAsJsonArray("tiers").get(0).getAsJsonObject().get("tierName").getAsString();
        UserRun.until(() -> rewards.binding.textLabelC.getText().length() > 0);
        assertEquals(tier.toLowerCase(), rewards.binding.textLabelC.getText().toString());
        assertEquals("0", rewards.binding.textValueH.getText().toString());
        // The barcode's caption keeps the spaces between its three parts (it read "Show this barcodeat the counterto earn points").
        assertTrue(UserRun.until(() -> rewards.binding.textCaptionC.getText().length() > 0));
        assertEquals("Show this barcode at the counter to earn points", rewards.binding.textCaptionC.getText().toString());
    }
}
