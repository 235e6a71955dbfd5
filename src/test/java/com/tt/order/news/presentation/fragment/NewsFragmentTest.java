package com.tt.order.news.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.pressrelease.PressReleaseResponse;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job E.31: news lists the press releases the servers' stand-in answers, and a tap opens the tapped one through news_details. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void listsPressReleasesAndOpensTheTappedOne() throws Exception {
        UserRun.device();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "news");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        NewsFragment page = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        RecyclerView list = page.binding.recyclerView;
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("news_details", opened.getStringExtra("fragment_name"));
        assertEquals(HomeData.text("news", 1, "title"), ((PressReleaseResponse.PressRelease) opened.getParcelableExtra("PRESS_DATA")).getTitle());
    }
}
