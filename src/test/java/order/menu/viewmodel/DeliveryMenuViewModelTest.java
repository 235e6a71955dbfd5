/*
 * Checks DeliveryMenuViewModel, built through the pickup store list fragment's injected factory.
 * Online, it loads the pickup stores and caches them. With the network gone, it reports the cached
 * stores sorted by distance from a chosen point and then sends a failure notice. The Rx io and
 * main-thread schedulers are swapped for trampoline during the test, and the After method resets
 * both plugins so later tests get the normal schedulers.
 */
package order.menu.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import app.context.OrderApplication;
import app.order2.ApiResult;
import app.pickup.view.PickupStoreListFragment;
import app.store.StoreInfo;
import app.util.AppEvent;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.order.menu.data.model.Location2;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** The pickup store list caches the pickup stores the stand-in answers; offline it shows them nearest the chosen point first, with a notice. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryMenuViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offlineTheServedPickupStoresShowNearestFirst() throws Exception {
        UserRun.device();
        // With trampoline schedulers the offline load delivers every result before loadStores
        // returns, so the assertions read the results list without waiting.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "PICKUP");
        PickupStoreListFragment fragment = new PickupStoreListFragment();
        OrderApplication.getInstance().getOrderComponent().injectLoginHolder(fragment);
        DeliveryMenuViewModel viewModel = fragment.getViewModelFactory().create(DeliveryMenuViewModel.class);
        // The selected point, given as latitude and longitude strings, is the point the offline
        // list is sorted from.
        viewModel.setSelectedModel(new Location2());
        viewModel.getSelectedModel().setLatitude("26.85");
        viewModel.getSelectedModel().setLongitude("80.947");
        List<ApiResult> results = new ArrayList<>();
        viewModel.getResult().observeForever(results::add);
        // Online, the list caches the pickup stores the stand-in answers.
        viewModel.loadStores();
        UserRun.until(() -> results.stream().anyMatch(result -> result.status == AppEvent.ALL_STORE));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // The online results are cleared so that only the offline load's results are indexed
        // below.
        results.clear();
        viewModel.loadStores();

        // Offline, the last two results are the store list and then the notice, so the list is
        // read at size minus two; any earlier entries are not checked.
        ApiResult shown = results.get(results.size() - 2);
        assertEquals(AppEvent.ALL_STORE, shown.status);
        List<String> names = new ArrayList<>();
        for (StoreInfo store : (List<StoreInfo>) shown.data) names.add(store.getStoreName());
        // The expected order is nearest first from the selected point.
        assertEquals(Arrays.asList("Danbro Hazratganj", "Danbro Aliganj", "Danbro Gomti Nagar"), names);
        assertEquals(context.getString(R.string.storeCheckFailed), results.get(results.size() - 1).data);
    }
}
