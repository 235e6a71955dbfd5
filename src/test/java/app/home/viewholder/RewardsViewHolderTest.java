package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.google.gson.JsonObject;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job D.21: a member's Home feed shows the free-product reward card the servers' stand-in answers, which opens the order host with REWARDS_DETAILS and the reward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RewardsViewHolderTest {

    @After
    public void signOut() {
        HomeData.forgetSession();
    }

    @Test
    public void aRewardCardOpensItsDetails() throws Exception {
        UserRun.device();
        HomeData.signIn("card-member");
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class).setup();
        BaseHomeActivity activity = shell.get();
        View root = activity.getWindow().getDecorView();
        assertTrue(UserRun.until(() -> {
            RecyclerView cards = root.findViewById(R.id.offerList);
            return cards != null && cards.getChildCount() > 0;
        }));
        RecyclerView cards = root.findViewById(R.id.offerList);

        UserRun.tap(cards.getChildAt(0));
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JsonObject product = HomeData.home().getAsJsonObject("rewards").getAsJsonArray("freeProducts").get(0).getAsJsonObject();
        assertEquals(HomeActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("REWARDS_DETAILS", details.getStringExtra("fragment_name"));
        assertEquals(product.get("productType").getAsString(), details.getStringExtra("freeProductType"));
        assertEquals(product.get("brandOid").getAsLong(), details.getLongExtra("brandOid", 0));
        shell.pause().stop().destroy();
    }
}
