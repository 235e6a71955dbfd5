package order.menu.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import app.context.OrderApplication;
import app.order2.ApiResult;
import app.pickup.view.PickupStoreListFragment;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.storedata.StoreLocalSource;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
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
import store.data.impl.StoreRepositoryImpl;

/** Job G.38: offline, the pickup store list shows the cached pickup stores nearest the chosen point first, with a notice. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryMenuViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offlineTheCachedPickupStoresShowNearestFirst() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "PICKUP");
        new StoreLocalSource(new StoreRepositoryImpl()).saveStoresSingle(new Gson().fromJson("{\"timeStamp\":3,\"stores\":["
                + "{\"storeOid\":1,\"storeName\":\"Far\",\"status\":\"ONLINE\",\"latitude\":\"13.2\",\"longitude\":\"77.7\",\"storeService\":{\"delivery\":false,\"pickup\":true}},"
                + "{\"storeOid\":2,\"storeName\":\"Near\",\"status\":\"ONLINE\",\"latitude\":\"12.98\",\"longitude\":\"77.59\",\"storeService\":{\"delivery\":false,\"pickup\":true}}]}",
                StoreListResponse.class)).blockingGet();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PickupStoreListFragment fragment = new PickupStoreListFragment();
        OrderApplication.getInstance().getOrderComponent().injectLoginHolder(fragment);
        DeliveryMenuViewModel viewModel = fragment.getViewModelFactory().create(DeliveryMenuViewModel.class);
        viewModel.setSelectedModel(new Location2());
        viewModel.getSelectedModel().setLatitude("12.97");
        viewModel.getSelectedModel().setLongitude("77.59");
        List<ApiResult> results = new ArrayList<>();
        viewModel.getResult().observeForever(results::add);

        viewModel.loadStores();

        ApiResult shown = results.get(results.size() - 2);
        assertEquals(AppEvent.ALL_STORE, shown.status);
        List<String> names = new ArrayList<>();
        for (StoreInfo store : (List<StoreInfo>) shown.data) names.add(store.getStoreName());
        assertEquals(Arrays.asList("Near", "Far"), names);
        assertEquals(context.getString(R.string.storeCheckFailed), results.get(results.size() - 1).data);
    }
}
