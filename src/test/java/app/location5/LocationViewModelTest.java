package app.location5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import app.di3.ViewModelFactory;
import app.context.OrderApplication;
import app.home.menu.HomeFragment2;
import app.order2.ApiResult;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import app.util.AppEvent;
import app.util.LocationHelper;
import com.google.gson.Gson;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import storage.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job H.40: offline, a new GPS fix falls back to the cached deliverable store, which the delivery home then hosts. */
@RunWith(RobolectricTestRunner.class)
public class LocationViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offlineTheCachedDeliverableStoreIsSelected() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putString("DELIVERY_TYPE", "DELIVERY");
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationHelper.INSTANCE.saveLocation(here);
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-1", "MG Road", "MG Road, Bengaluru", 12.97, 77.59));
        LocationViewModel viewModel = locationViewModel();
        viewModel.storeRepository.saveStoreList(new Gson().fromJson("{\"timeStamp\":9,\"stores\":[{\"storeOid\":5,"
                + "\"storeName\":\"MG Road\",\"status\":\"ONLINE\",\"storeService\":{\"delivery\":true,\"pickup\":false}}]}",
                StoreListResponse.class)).blockingGet();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<ApiResult> states = new ArrayList<>();
        viewModel.getUiState().observeForever(states::add);

        viewModel.onLocationChanged(here);
        viewModel.cancelLocationTimer();

        assertEquals(5, (int) viewModel.getSelectedStore().getStoreId());
        assertTrue(viewModel.storesLoaded.getValue());
        assertEquals("MG Road, Bengaluru", viewModel.address.getValue());
        assertEquals(AppEvent.NO_INTERNET_CONNECTION, states.get(states.size() - 1).status);
    }

    /** The view model as the delivery home (app.home.menu.HomeFragment2) gets it from the order component. */
    private static LocationViewModel locationViewModel() throws ReflectiveOperationException {
        HomeFragment2 fragment = new HomeFragment2();
        OrderApplication.getInstance().getOrderComponent().injectWalletHolder(fragment);
        Field factory = HomeFragment2.class.getDeclaredField("namedStoreSource");
        factory.setAccessible(true);
        return ((ViewModelFactory) factory.get(fragment)).create(LocationViewModel.class);
    }
}
