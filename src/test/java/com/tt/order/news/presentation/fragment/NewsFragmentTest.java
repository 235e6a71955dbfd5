package com.tt.order.news.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.order2.ApiResult;
import app.pressrelease.PressReleaseResponse;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job E.31: news lists the press releases, and a tap opens the tapped one through news_details. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void listsPressReleasesAndOpensTheTappedOne() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "news");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        NewsFragment page = (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        PressReleaseResponse response = new Gson().fromJson("{\"pressReleaseList\":[{\"pressReleaseOid\":1,\"title\":\"New store\"},"
                + "{\"pressReleaseOid\":2,\"title\":\"New menu\"}]}", PressReleaseResponse.class);
        page.viewModel.events.setValue(ApiResult.withStatus(AppEvent.NEWS_RESPONSE, response));
        RecyclerView list = page.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("news_details", opened.getStringExtra("fragment_name"));
        assertEquals("New menu", ((PressReleaseResponse.PressRelease) opened.getParcelableExtra("PRESS_DATA")).getTitle());
    }
}
