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
import com.google.gson.Gson;
import com.rp.home.data.model.request.HomeDataModel;
import com.rp.home.data.model.response.rewards.HomeRewardsModel;
import com.tt.order.home.view.HomeActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job D.21: a free-product reward card on Home opens the order host with REWARDS_DETAILS and the reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardsViewHolderTest {

    @Test
    public void aRewardCardOpensItsDetails() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView feed = new RecyclerView(activity);
        feed.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(feed);
        HomeAdapter adapter = new HomeAdapter(activity, payload -> { });
        feed.setAdapter(adapter);
        HomeRewardsModel rewards = new Gson().fromJson("{\"brandLogo\":\"logo.png\",\"freeProductSummary\":"
                + "[{\"productType\":\"COFFEE\",\"brandOid\":3,\"stampCount\":5,\"stampBalance\":2}]}", HomeRewardsModel.class);
        adapter.updateItems(List.of(new HomeDataModel(406, List.of(rewards), false)));
        layout(feed);
        RecyclerView cards = feed.getChildAt(0).findViewById(R.id.offerList);
        layout(cards);

        cards.getChildAt(0).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("REWARDS_DETAILS", details.getStringExtra("fragment_name"));
        assertEquals("COFFEE", details.getStringExtra("freeProductType"));
        assertEquals(3L, details.getLongExtra("brandOid", 0));
        assertEquals("logo.png", details.getStringExtra("BRAND_LOGO"));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
