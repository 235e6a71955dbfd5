/*
 * Both tests cut the network by setting the shadow ConnectivityManager's active network info to
 * null and seed HomeDao tables directly. They build HomeViewModel through the factory injected
 * into a HomeFragment and collect every AuthResult posted to getApiResponse with observeForever.
 * The loads finish off the calling thread, so the tests poll: sleep 50 ms, idle the main looper so
 * posted values reach the observer, and stop at the expected count or after 100 passes (about 5
 * s). Results are checked by their position in arrival order.
 */
package app.viewmodel4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.database.converters.DatabaseHolder;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import app.result2.AuthResult;
import app.state.UiEvent;
import app3.MainApplication;
import com.google.gson.Gson;
import com.rp.home.data.model.response.HomeLocalModel;
import com.rp.home.data.model.response.news.PressReleaseList;
import com.rp.home.data.model.response.rewards.HomeRewardsModel;
import com.rp.home.data.model.response.socialmedia.SocialMediaLink;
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

/** Offline, the home feed shows the coupons and banners cached in HomeDao, and says it is offline. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Test
    public void offlineFeedComesFromTheHomeDaoCache() throws Exception {
        CacheRecord cached = new CacheRecord();
        cached.setTitle("GUESTUSER");
        // Two entries make one cached record; the offline feed later reports two coupons, the
        // first carrying this image path.
        cached.setEntries(new ArrayList<>(List.of(Map.of("imagePath", "c.png"),
                Map.of("label", "City banner"))));
        cached.deleted = true;
        // Existing coupons are deleted first so the feed counts only this record.
        DatabaseHolder.getDatabase().homeDao().deleteCoupons();
        DatabaseHolder.getDatabase().homeDao().insertCoupon(cached);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, loadCouponsIfOnline(false) reports offline and reads from the
        // cache.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        HomeFragment fragment = new HomeFragment();
        MainApplication.getAppContext().getHomeComponent().injectHomeFragment(fragment);
        HomeViewModel viewModel = fragment.getViewModelFactory().create(HomeViewModel.class);
        List<AuthResult> results = new ArrayList<>();
        viewModel.getApiResponse().observeForever(results::add);
        viewModel.loadCouponsIfOnline(false);
        // Waits for two results without asserting the count; if fewer arrive, the get calls below
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The offline notice comes first; the cached feed follows, tagged COUPONS in its error
        // field.
        assertEquals(UiEvent.NO_INTERNET, results.get(0).status);
        HomeLocalModel feed = (HomeLocalModel) results.get(1).data;
        assertEquals(UiEvent.COUPONS, results.get(1).error);
        assertEquals(2, feed.getCoupons().size());
        assertEquals("c.png", ((Coupon) feed.getCoupons().get(0)).getImagePath());
        assertTrue(feed.getPickupFlag());
    }

    /** Offline, a member's feed marks recent orders failed and moves on to cached news; social links fail, then come
     *  from the cache; rewards come back from Reward_Table with their stamp lists. */
    @Test
    public void offlineMemberChainFallsBackToCachedSections() throws Exception {
        UserSession session = SessionStore.INSTANCE.getSession();
        // Saved as logged in so the member sequence runs; the cached rows below are all stored
        // under the user id GUESTUSER.
        session.setLogin(true);
        SessionStore.INSTANCE.saveSession(session);
        PressReleaseList news = new PressReleaseList();
        news.setPressReleaseId(5);
        news.setUserId("GUESTUSER");
        SocialMediaLink link = new SocialMediaLink();
        link.setId(8);
        link.setLink("https://x.example/bakery");
        link.setUserId("GUESTUSER");
        // Each table is emptied before the inserts, so the lists compared below hold exactly the
        // seeded rows.
        DatabaseHolder.getDatabase().homeDao().deletePressReleases();
        DatabaseHolder.getDatabase().homeDao().deleteSocialMediaLinks();
        DatabaseHolder.getDatabase().homeDao().deleteRewards();
        HomeRewardsModel reward = new Gson().fromJson("{\"brandLogo\":\"logo.png\",\"freeProductSummary\":"
                + "[{\"productType\":\"COFFEE\",\"brandOid\":3,\"stampCount\":5,\"stampBalance\":2}]}", HomeRewardsModel.class);
        reward.setUserId("GUESTUSER");
        DatabaseHolder.getDatabase().homeDao().insertRewards(reward);
        DatabaseHolder.getDatabase().homeDao().insertPressReleases(news);
        DatabaseHolder.getDatabase().homeDao().insertSocialMediaLink(link);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeFragment fragment = new HomeFragment();
        MainApplication.getAppContext().getHomeComponent().injectHomeFragment(fragment);
        HomeViewModel viewModel = fragment.getViewModelFactory().create(HomeViewModel.class);
        List<AuthResult> results = new ArrayList<>();
        viewModel.getApiResponse().observeForever(results::add);

        // Recent orders fail offline with no cache to fall back on: result 0 is FAIL tagged
        // RECENT_ORDER, and this one call goes on to the cached news as result 1.
        viewModel.loadRecentOrdersIfOnline();
        awaitResults(results, 2);
        assertEquals(UiEvent.FAIL, results.get(0).status);
        assertEquals(UiEvent.RECENT_ORDER, results.get(0).error);
        assertEquals(UiEvent.UNSEC_NEWS, results.get(1).error);
        assertEquals(List.of(news), ((HomeLocalModel) results.get(1).data).getNewsModelList());

        // results keeps growing across calls, so this call's failure and cached links land at
        // indexes 2 and 3, and rewards at 4.
        viewModel.loadSocialMediaIfOnline();
        awaitResults(results, 4);
        assertEquals(UiEvent.FAIL, results.get(2).status);
        assertEquals(UiEvent.SOCIAL_MEDIA_LINKS, results.get(2).error);
        assertEquals(UiEvent.SUCCESS, results.get(3).status);
        assertEquals(List.of(link), ((HomeLocalModel) results.get(3).data).getSocialMediaURLlList());

        viewModel.loadRewards();
        awaitResults(results, 5);
        assertEquals(UiEvent.BURN_RULE, results.get(4).error);
        // The reward returns with its nested freeProductSummary list intact: product type COFFEE
        // and stampBalance 2, as seeded.
        HomeRewardsModel cached = ((HomeLocalModel) results.get(4).data).getBurnRuleList().get(0);
        assertEquals("logo.png", cached.getBrandLogo());
        assertEquals("COFFEE", cached.getFreeProductSummary().get(0).getProductType());
        assertEquals(2, cached.getFreeProductSummary().get(0).getStampBalance());
    }

    /**
     * Polls up to 100 times at 50 ms, idling the main looper on each pass; the exact-count assert
     * also catches extra results, but only those that arrived within the wait.
     */
    private static void awaitResults(List<AuthResult> results, int count) throws InterruptedException {
        for (int i = 0; i < 100 && results.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }
}
