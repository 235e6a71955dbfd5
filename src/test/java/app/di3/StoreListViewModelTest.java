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
import app.util.AppEvent;
import app.util.LocationHelper;
import com.tt.order.order.stores.presentation.view.fragment.AllStoreFragment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.rp.main.UserRun;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job G.35: the store locator's list: the stores the stand-in answered, cached in StoreModelDao, nearest first, also offline. */
@RunWith(RobolectricTestRunner.class)
public class StoreListViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offlineTheLocatorShowsTheServedStoresCachedNearestFirst() throws Exception {
        UserRun.device();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(26.85);
        here.setLongitude(80.947);
        LocationHelper.INSTANCE.saveLocation(here);
        StoreListViewModel viewModel = storeViewModel();
        // Online, the locator's load caches the stores the stand-in answers.
        List<ApiResult> events = new ArrayList<>();
        viewModel.getUiEvents().observeForever(events::add);
        viewModel.loadAllStores();
        UserRun.until(() -> events.stream().anyMatch(event -> event.status == AppEvent.ALL_STORE));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        events.clear();
        viewModel.loadAllStores();
        shadowOf(Looper.getMainLooper()).idle();

        ApiResult shown = events.get(events.size() - 2);
        assertEquals(AppEvent.ALL_STORE, shown.status);
        List<String> names = new ArrayList<>();
        for (StoreInfo store : (List<StoreInfo>) shown.data) names.add(store.getStoreName());
        assertEquals(Arrays.asList("Danbro Hazratganj", "Danbro Aliganj", "Danbro Gomti Nagar"), names);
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
