package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.banner.HomeAdapter;
import com.danbro.app.R;
import com.rp.home.data.model.request.HomeDataModel;
import com.rp.home.data.model.response.socialmedia.SocialMediaLink;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job C.19: tapping a social-media link on Home opens it in an external viewer. */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaViewHolderTest {

    @Test
    public void aLinkOpensInAViewer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView feed = new RecyclerView(activity);
        feed.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(feed);
        HomeAdapter adapter = new HomeAdapter(activity, payload -> { });
        feed.setAdapter(adapter);
        SocialMediaLink link = new SocialMediaLink();
        link.setLink("https://www.instagram.com/bakery");
        adapter.updateItems(List.of(new HomeDataModel(409, List.of(link), false)));
        layout(feed);
        RecyclerView links = feed.getChildAt(0).findViewById(R.id.feedList);
        layout(links);

        links.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.instagram.com/bakery", opened.getDataString());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
