/*
 * Each test launches DeepLinkActivity with a "dynamicLink" extra, reads the activity it starts
 * from the shadow, then builds that activity to check its content against HomeData. The started
 * helper covers links that start an activity directly. The order link instead starts LoginActivity
 * for a result; the test hands the login's result code and intent back through receiveResult, and
 * only then is the order screen started. signOut runs after every test, clearing the device login
 * and the HomeData session.
 */
package com.rp.main.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import app.databinding.WebPageBinding5;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.tt.order.home.view.HomeActivity;
import com.rp.main.UserRun;
import com.tt.order.news.presentation.fragment.NewsFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** A dynamic link opens the matching screen, which loads from the servers' stand-in; an order needs a login first, after which it opens. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    @Test
    public void aNewsLinkOpensTheReleaseItNames() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        // A newsDetail link with pressReleaseOid=902 must start an intent whose fragment_name is
        // news_details.
        Intent news = started("https://coffee.example/newsDetail?pressReleaseOid=902");
        assertEquals("news_details", news.getStringExtra("fragment_name"));
        // The page takes the release the link names from the press releases the stand-in answers.
        HomeActivity page = Robolectric.buildActivity(HomeActivity.class, news).setup().get();
        // Finds the data binding attached to the root view of the fragment in fragmentContainer.
        WebPageBinding5 release = DataBindingUtil.getBinding(page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
        // The title appears only after loading, so it is compared inside until; contentEquals
        // compares the TextView's CharSequence with the expected String.
        assertTrue(UserRun.until(() -> HomeData.text("news", 1, "title").contentEquals(release.titleText.getText())));
        // The release body goes into the WebView as data through loadDataWithBaseURL, which the
        // shadow records.
        assertEquals(HomeData.text("news", 1, "content"), shadowOf(release.webView).getLastLoadDataWithBaseURL().data);
    }

    @After
    public void signOut() {
        // The order-link test expects a guest and checks for LoginActivity, so a login left by
        // another test would change what that link starts.
        LoginRun.clearDevice();
        HomeData.forgetSession();
    }

    @Test
    public void aGuestLogsInFromAnOrderLinkAndGetsTheOrder() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        // Built here instead of through started, because the link starts login for a result and
        // the activity itself is needed to receive that result.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).putExtra("dynamicLink", "https://coffee.example/order?txnOid=901");
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class, launch).create().get();
        Intent loginEntry = shadowOf(link).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), loginEntry.getComponent().getClassName());

        // The registered customer logs in with number and PIN; the login's result returns to the link.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginEntry).setup().get();
        LoginRun.enterNumber(login, true, "9876543210");
        databinding.CardTemplateBinding pin = LoginRun.binding(login);
        LoginRun.typePin(pin.pinLayout, "1357");
        // The login closes itself once the PIN is accepted; its result is read only after
        // isFinishing turns true.
        UserRun.until(login::isFinishing);
        // Robolectric does not return the result by itself; receiveResult matches the request
        // intent and calls the link's onActivityResult with the login's code and intent.
        shadowOf(link).receiveResult(loginEntry, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // After login the order screen is also started for a result, with fragment_name
        // DINE_ORDER_CONFIRMATION and the 901 taken from the link's txnOid.
        Intent order = shadowOf(link).getNextStartedActivityForResult().intent;
        assertEquals("DINE_ORDER_CONFIRMATION", order.getStringExtra("fragment_name"));
        assertEquals("901", order.getStringExtra("txnOid"));
    }

    @Test
    public void aNewsListLinkOpensTheNewsTheStandInServes() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        // A newsList link carries no id and must start the home shell.
        Intent home = started("https://coffee.example/newsList");
        assertEquals(BaseHomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class, home).setup();
        BaseHomeActivity activity = shell.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NewsFragment news = (NewsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = UserRun.firstList(news.requireView());
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // One row per entry in the home data's news array.
        assertEquals(HomeData.home().getAsJsonArray("news").size(), list.getAdapter().getItemCount());
        shell.pause().stop().destroy();
    }

    /**
     * Runs only onCreate and returns the first activity the router started; getNextStartedActivity
     * gives null when none was started, so callers then fail on their first use of the intent.
     */
    private static Intent started(String link) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).putExtra("dynamicLink", link);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, launch).create().get();
        return shadowOf(activity).getNextStartedActivity();
    }
}
