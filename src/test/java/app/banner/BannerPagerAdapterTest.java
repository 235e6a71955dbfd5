/*
 * Tests BannerPagerAdapter in two ways. The first test stores a home cache record with one Press
 * Releases entry and starts the home activity offline. It polls until the carousel's first page is
 * clickable, taps it, and reads the navigation destination. The second test builds an ItemSummary
 * from a hand-written Parcel and checks the text the adapter gives for it.
 */
package app.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.database.converters.DatabaseHolder;
import app.ui.binding.CoordinatorListBinding;
import app.ui.binding.ShimmerPagerBaseBinding;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import dashboard.CacheRecord;
import dashboard.ItemSummary;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Press Releases banner on the Home carousel opens the news tab. */
@RunWith(RobolectricTestRunner.class)
public class BannerPagerAdapterTest {

    @Test
    public void aBannerTapNavigatesToItsScreen() throws Exception {
        CacheRecord cached = new CacheRecord();
        cached.setTitle("GUESTUSER");
        // A single entry whose description is Press Releases. Deleting the coupons first leaves
        // this record as the only one stored.
        cached.setEntries(new ArrayList<>(List.of(Map.of("label", "news.png", "description", "Press Releases"))));
        DatabaseHolder.getDatabase().homeDao().deleteCoupons();
        DatabaseHolder.getDatabase().homeDao().insertCoupon(cached);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The device is reported offline before the activity starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host is the home screen, whose first feed row
        // holds the banner pager.
        View home = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView feed = ((CoordinatorListBinding) DataBindingUtil.getBinding(home)).recyclerView;
        ViewPager banners = null;
        // Polls for up to 100 rounds of 50 ms each, about 5 s, until the pager exists, has a page,
        // and that page has a click listener. Sleeping lets background work finish, and idling
        // runs what it posted to the main thread. If the condition is never met, the tap below
        // fails on a null or empty pager.
        for (int i = 0; i < 100 && (banners == null || banners.getChildCount() == 0 || !banners.getChildAt(0).hasOnClickListeners()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The binding is fetched again each round, because the first feed child can be rebound
            // while loading.
            ShimmerPagerBaseBinding row = DataBindingUtil.getBinding(feed.getChildAt(0));
            banners = row.viewPager;
        }

        UserRun.tap(banners.getChildAt(0));
        assertEquals(R.id.news_fragment, host.getNavController().getCurrentDestination().getId());
    }

    /** An item's page loads the item's image, not its label. */
    @Test
    public void anItemPageLoadsTheItemsImage() {
        // The values are written in the order ItemSummary.CREATOR reads them. The fifth write is
        // the URL the last assertion expects.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(7);
        parcel.writeString("Masala Tea");
        parcel.writeString("Spiced milk tea");
        parcel.writeByte((byte) 0);
        parcel.writeString("https://backend.example/images/tea.png");
        parcel.writeInt(1);
        parcel.writeString("cup");
        parcel.writeString("TEA-R");
        parcel.writeString("T1");
        // Rewinds the parcel so CREATOR reads from the first value.
        parcel.setDataPosition(0);
        ItemSummary item = ItemSummary.CREATOR.createFromParcel(parcel);
        BannerPagerAdapter adapter = new BannerPagerAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(item)), null);
        // The adapter's text for an item is its image URL, not the name Masala Tea.
        assertEquals("https://backend.example/images/tea.png", adapter.getItemText(item));
    }
}
