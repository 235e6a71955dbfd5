package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.banner.HomeAdapter;
import com.rp.home.data.model.request.HomeDataModel;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job C.14: the offer banner on Home opens the coupon list for delivery. */
@RunWith(RobolectricTestRunner.class)
public class CouponViewHolderTest {

    @Test
    public void theOfferBannerOpensTheCouponList() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView feed = new RecyclerView(activity);
        feed.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(feed);
        HomeAdapter adapter = new HomeAdapter(activity, payload -> { });
        feed.setAdapter(adapter);
        adapter.updateItems(List.of(new HomeDataModel(405, "", false)));
        UserRun.until(() -> feed.getChildCount() > 0 && !feed.isLayoutRequested()); // laid out in the window

        UserRun.tap(((android.view.ViewGroup) feed.getChildAt(0)).getChildAt(0));
        Intent offers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), offers.getComponent().getClassName());
        assertEquals("COUPON_LIST", offers.getStringExtra("fragment_name"));
        assertEquals("DELIVERY", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
    }
}
