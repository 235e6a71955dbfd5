/*
 * Follows a newsList dynamic link from DeepLinkActivity to BaseHomeActivity, whose nav host's
 * primary fragment is NewsFragment. Once two press releases are laid out, the test saves a picture
 * and taps row 1. It checks that the started intent names news_details and carries that release's
 * title in PRESS_DATA. It then builds HomeActivity from that intent, finds ShareFragment in the
 * container, taps Share, and waits for a chooser whose inner intent carries the title as its text.
 */
package com.tt.order.news.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.WebPageBinding5;
import app.pressrelease.PressReleaseResponse;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import com.rp.main.presentation.view.DeepLinkActivity;
import com.tt.order.home.view.HomeActivity;
import news.ShareFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import java.util.concurrent.Executors;

/**
 * A news link opens the press releases the servers' stand-in answers, a tap opens the tapped
 * one through news_details, and its Share button offers it to the apps that share.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsFragmentTest {

    @Test
    public void listsPressReleasesOpensTheTappedOneAndSharesIt() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).putExtra("dynamicLink", "https://coffee.example/newsList");
        // Only create runs on DeepLinkActivity. The intent it starts is taken by
        // UserRun.nextActivity and built as the shell.
        Robolectric.buildActivity(DeepLinkActivity.class, link).create();
        BaseHomeActivity shell = Robolectric.buildActivity(BaseHomeActivity.class, UserRun.nextActivity()).setup().get();
        NavHostFragment host = (NavHostFragment) shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NewsFragment page = (NewsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        RecyclerView list = page.binding.recyclerView;
        // Waiting for position 1 ensures both rows are bound before the count, the picture and the
        // tap.
        UserRun.until(() -> list.findViewHolderForAdapterPosition(1) != null); // laid out in the window
        assertEquals(2, list.getAdapter().getItemCount());
        UserRun.png(list, "news-list.png");

        UserRun.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent opened = UserRun.nextActivity();
        assertEquals("news_details", opened.getStringExtra("fragment_name"));
        // The expected title is entry 1 of news in HomeData, the same index as the tapped row.
        assertEquals(HomeData.text("news", 1, "title"), ((PressReleaseResponse.PressRelease) opened.getParcelableExtra("PRESS_DATA")).getTitle());

        // The details screen is a separate HomeActivity built from the intent the row tap started.
        HomeActivity details = Robolectric.buildActivity(HomeActivity.class, opened).setup().get();
        ShareFragment release = (ShareFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        UserRun.png(release.requireView(), "news-detail.png");
        WebPageBinding5 screen = DataBindingUtil.getBinding(release.requireView());
        // The share fetches the picture in an AsyncTask; its own executor keeps it clear of tasks other tests left queued.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        UserRun.tap(screen.shareButton);
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the latest started intent. Intents that are
        // not a chooser are used up and skipped on later passes.
        assertTrue(UserRun.until(() -> (started[0] = shadowOf(details).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(started[0].getAction())));
        Intent chooser = started[0];
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is a newline, the title, then two newlines.
        assertEquals("\n" + HomeData.text("news", 1, "title") + "\n\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
