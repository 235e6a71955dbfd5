package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.menu.HomeFragment2;
import com.danbro.app.R;
import com.google.gson.JsonObject;
import com.rp.home.HomeData;
import com.rp.login.LoginRun;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member logged in from the launcher: their Home feed shows the free-product reward card the servers' stand-in answers (it reads Free reward), which opens the order host with REWARDS_DETAILS and the reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardsViewHolderTest {

    @After
    public void signOut() {
        LoginRun.clearDevice();
    }

    @Test
    public void aRewardCardOpensItsDetails() throws Exception {
        LoginRun.logInFromLauncher("9876545101", "1357");
        BaseHomeActivity activity = LoginRun.home;
        UserRun.tap(activity.findViewById(R.id.home_fragment)); // back on Home, logged in
        View root = activity.getWindow().getDecorView();
        // The card stands still: each of Home's later answers (news, social links) rebuilds the row's cards.
        assertTrue(UserRun.until(UserRun.steady(() -> {
            RecyclerView cards = root.findViewById(R.id.offerList);
            if (cards != null && cards.getChildCount() > 0) return UserRun.place(cards.getChildAt(0));
            UserRun.firstList(root).scrollBy(0, 100); // as a user scrolls the feed to the card
            return null;
        })));
        RecyclerView cards = root.findViewById(R.id.offerList);

        assertTrue(UserRun.texts(cards.getChildAt(0)).contains(activity.getString(R.string.free_reward)));
        UserRun.tap(cards.getChildAt(0));
        Intent details = UserRun.nextActivity();
        JsonObject product = HomeData.home().getAsJsonObject("rewards").getAsJsonArray("freeProducts").get(0).getAsJsonObject();
        assertEquals(HomeActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("REWARDS_DETAILS", details.getStringExtra("fragment_name"));
        assertEquals(product.get("productType").getAsString(), details.getStringExtra("freeProductType"));
        assertEquals(product.get("brandOid").getAsLong(), details.getLongExtra("brandOid", 0));
        // A new user has picked no order mode yet (DELIVERY_TYPE never stored): the order host opens all the
        // same, at the position the device's location tracker saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.947);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(gps).simulateLocation(here);
        HomeActivity order = Robolectric.buildActivity(HomeActivity.class, details).setup().get();
        assertTrue(UserRun.until(() -> order.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment2));
    }
}
