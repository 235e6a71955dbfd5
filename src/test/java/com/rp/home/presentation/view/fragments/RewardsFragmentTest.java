package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import androidx.navigation.fragment.NavHostFragment;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.main.UserRun;
import com.rp.home.data.model.response.rewards.BarcodeModel;
import com.rp.home.presentation.view.BaseHomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** Job D.20: offline, the secured Rewards tab shows a member the next cached one-time barcode and uses it up. */
@RunWith(RobolectricTestRunner.class)
public class RewardsFragmentTest {

    @After
    public void signOut() {
        HomeData.forgetSession();
    }

    @Test
    public void offlineBarcodeComesFromTheCacheOnce() {
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setLogin(true);
        session.setBarcodeList(new BarcodeModel("1", new ArrayList<>(List.of("B1", "B2"))));
        SessionStore.INSTANCE.saveSession(session);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), BaseHomeActivity.class).putExtra("COMING_FROM", "reward");
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View barcodeBar = ((RewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.layoutBottom;
        assertEquals(View.VISIBLE, barcodeBar.getVisibility());
        barcodeBar.performClick();
        assertEquals(List.of("B2"), SessionStore.INSTANCE.getSession().getBarcodeList().getBarCodeValues());
    }

    /** Online, a member's Rewards tab shows the points and tier the stand-in keeps. */
    @Test
    public void memberSeesTheirPointsAndTier() throws Exception {
        UserRun.device();
        HomeData.signIn("rewards-member");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), BaseHomeActivity.class).putExtra("COMING_FROM", "reward");
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class, launch).setup();
        BaseHomeActivity activity = shell.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RewardsFragment rewards = (RewardsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // A new member has earned nothing yet: the first tier.
        String tier = HomeData.home().getAsJsonObject("rewards").getAsJsonArray("tiers").get(0).getAsJsonObject().get("tierName").getAsString();
        UserRun.until(() -> rewards.binding.textLabelC.getText().length() > 0);
        assertEquals(tier.toLowerCase(), rewards.binding.textLabelC.getText().toString());
        assertEquals("0", rewards.binding.textValueH.getText().toString());
        shell.pause().stop().destroy();
    }
}
