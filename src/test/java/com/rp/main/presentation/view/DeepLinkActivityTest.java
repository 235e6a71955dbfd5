package com.rp.main.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import com.tt.order.news.presentation.fragment.NewsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** Job A.3: a dynamic link opens the matching screen, which loads from the servers' stand-in; orders need a login first. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    @Test
    public void routesALinkToItsScreenAndGatesOrdersBehindLogin() {
        Intent news = started("https://coffee.example/newsDetail?pressReleaseOid=7");
        assertEquals("com.tt.order.home.view.HomeActivity", news.getComponent().getClassName());
        assertEquals("news_details", news.getStringExtra("fragment_name"));
        assertEquals("7", news.getStringExtra("pressReleaseOid"));

        Intent orders = started("https://coffee.example/order");
        assertEquals(LoginActivity.class.getName(), orders.getComponent().getClassName());
    }

    @Test
    public void aNewsListLinkOpensTheNewsTheStandInServes() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        Intent home = started("https://coffee.example/newsList");
        assertEquals(BaseHomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class, home).setup();
        BaseHomeActivity activity = shell.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NewsFragment news = (NewsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = UserRun.firstList(news.requireView());
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(HomeData.home().getAsJsonArray("news").size(), list.getAdapter().getItemCount());
        shell.pause().stop().destroy();
    }

    private static Intent started(String link) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).putExtra("dynamicLink", link);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, launch).create().get();
        return shadowOf(activity).getNextStartedActivity();
    }
}
