/*
 * Drives the Stores tab's StoreListViewModel twice through loadAllStores: once online, then with
 * the active network cleared. The offline load must post a SNACK_BAR event and still post an
 * ALL_STORE event. The StoreInfo list carried by that offline ALL_STORE event must name the three
 * stores in the given nearest-first order.
 */
package app.di3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import app.order2.ApiResult;
import app.store.StoreInfo;
import app.util.AppEvent;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragmentTest;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store locator's list: the stores the stand-in answered, cached in StoreModelDao, nearest first, also offline. */
@RunWith(RobolectricTestRunner.class)
public class StoreListViewModelTest {

    @Test
    public void offlineTheLocatorShowsTheServedStoresCachedNearestFirst() throws Exception {
        // The Stores tab's own view model, once the tab has the device's fix (through the tracker it starts).
        AllStoreFragment tab = AllStoreFragmentTest.storesTab();
        // The field is private, so reflection reads it and the test drives the same instance the
        // tab holds.
        Field model = AllStoreFragment.class.getDeclaredField("viewModel");
        model.setAccessible(true);
        StoreListViewModel viewModel = (StoreListViewModel) model.get(tab);
        // Online, the locator's load caches the stores the stand-in answers.
        List<ApiResult> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every event posted during the test lands in
        // the list.
        viewModel.getUiEvents().observeForever(events::add);
        viewModel.loadAllStores();
        // Waiting for ALL_STORE here means the online load has delivered its stores before the
        // network goes.
        assertTrue(UserRun.until(() -> events.stream().anyMatch(event -> event.status == AppEvent.ALL_STORE)));
        // With no active network info set, code that checks the ConnectivityManager's active
        // network sees the device as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        // Emptying the list keeps the online ALL_STORE event from satisfying the offline wait
        // below.
        events.clear();
        viewModel.loadAllStores();
        assertTrue(UserRun.until(() -> events.stream().anyMatch(event -> event.status == AppEvent.SNACK_BAR)
                && events.stream().anyMatch(event -> event.status == AppEvent.ALL_STORE)));

        // The first ALL_STORE of the offline run is the list shown; its data is cast to a
        // StoreInfo list.
        ApiResult shown = events.stream().filter(event -> event.status == AppEvent.ALL_STORE).findFirst().get();
        List<String> names = new ArrayList<>();
        for (StoreInfo store : (List<StoreInfo>) shown.data) names.add(store.getStoreName());
        assertEquals(Arrays.asList("Danbro Hazratganj", "Danbro Aliganj", "Danbro Gomti Nagar"), names);
    }
}
