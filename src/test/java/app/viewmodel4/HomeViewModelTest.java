package app.viewmodel4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.database.converters.DatabaseHolder;
import app.result2.AuthResult;
import app.state.UiEvent;
import app3.MainApplication;
import com.rp.home.data.model.response.HomeLocalModel;
import com.rp.home.presentation.view.fragments.HomeFragment;
import dashboard.CacheRecord;
import dashboard.Coupon;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job C.14: offline, the home feed shows the coupons and banners cached in HomeDao, and says it is offline. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Test
    public void offlineFeedComesFromTheHomeDaoCache() throws Exception {
        CacheRecord cached = new CacheRecord();
        cached.setTitle("GUESTUSER");
        cached.setEntries(new ArrayList<>(List.of(Map.of("imagePath", "c.png"),
                Map.of("label", "City banner"))));
        cached.deleted = true;
        DatabaseHolder.getDatabase().homeDao().deleteCoupons();
        DatabaseHolder.getDatabase().homeDao().insertCoupon(cached);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        HomeFragment fragment = new HomeFragment();
        MainApplication.getAppContext().getHomeComponent().injectHomeFragment(fragment);
        HomeViewModel viewModel = fragment.getViewModelFactory().create(HomeViewModel.class);
        List<AuthResult> results = new ArrayList<>();
        viewModel.getApiResponse().observeForever(results::add);
        viewModel.loadCouponsIfOnline(false);
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(UiEvent.NO_INTERNET, results.get(0).status);
        HomeLocalModel feed = (HomeLocalModel) results.get(1).data;
        assertEquals(UiEvent.COUPONS, results.get(1).error);
        assertEquals(2, feed.getCoupons().size());
        assertEquals("c.png", ((Coupon) feed.getCoupons().get(0)).getImagePath());
        assertTrue(feed.getPickupFlag());
    }
}
