package app.di3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.context.OrderApplication;
import app.order2.ApiResult;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.util.AppEvent;
import app.util.LocationHelper;
import com.google.gson.Gson;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job G.35: the store locator's list comes from the stores cached in StoreModelDao, nearest first, also offline. */
@RunWith(RobolectricTestRunner.class)
public class StoreListViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offlineTheLocatorShowsTheCachedStoresNearestFirst() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationHelper.INSTANCE.saveLocation(here);
        StoreListViewModel viewModel = storeViewModel();
        StoreListResponse response = new Gson().fromJson("{\"timeStamp\":5,\"stores\":["
                + "{\"storeOid\":1,\"storeName\":\"Far\",\"status\":\"ONLINE\",\"latitude\":\"13.20\",\"longitude\":\"77.70\",\"storeService\":{\"delivery\":true,\"pickup\":true}},"
                + "{\"storeOid\":2,\"storeName\":\"Near\",\"status\":\"ONLINE\",\"latitude\":\"12.98\",\"longitude\":\"77.59\",\"storeService\":{\"delivery\":true,\"pickup\":true}}]}",
                StoreListResponse.class);
        viewModel.useCase.saveStores(response).blockingGet();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        List<ApiResult> events = new ArrayList<>();
        viewModel.getUiEvents().observeForever(events::add);
        viewModel.loadAllStores();
        shadowOf(Looper.getMainLooper()).idle();

        ApiResult shown = events.get(events.size() - 2);
        assertEquals(AppEvent.ALL_STORE, shown.status);
        List<String> names = new ArrayList<>();
        for (StoreInfo store : (List<StoreInfo>) shown.data) names.add(store.getStoreName());
        assertEquals(Arrays.asList("Near", "Far"), names);
        assertEquals(AppEvent.SNACK_BAR, events.get(events.size() - 1).status);
    }

    /** The view model as AllStoreFragment gets it: the factory the order component injects. */
    private static StoreListViewModel storeViewModel() throws ReflectiveOperationException {
        AllStoreFragment fragment = new AllStoreFragment();
        OrderApplication.getInstance().getOrderComponent().injectAllStoreFragment(fragment);
        Field factory = AllStoreFragment.class.getDeclaredField("viewModelFactory");
        factory.setAccessible(true);
        return ((ViewModelFactory) factory.get(fragment)).create(StoreListViewModel.class);
    }
}
