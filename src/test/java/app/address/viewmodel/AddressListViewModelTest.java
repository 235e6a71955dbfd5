/*
 * Checks AddressListViewModel with the device offline. Trampoline schedulers run the model's Rx
 * work on the test thread, and @After restores them. The address cache is seeded with one saved
 * address parsed from JSON. The test then loads the list and toggles that address, reading the two
 * observer events in order. The cached row must still be there afterwards.
 */
package app.address.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import app.payment2.StatusResult;
import app.util.AppEvent;
import com.google.gson.Gson;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.address.datamodel.AddressListResponse;
import com.tt.order.core.database.AppDatabase;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline, the saved-address list shows the addresses cached in AddressDao, and a removal is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddressListViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void offlineTheCachedAddressesShowAndRemovalWaitsForTheServer() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // deliveryAddressOid 41 in this JSON is what getDeliveryAddressId returns later, as the
        // check on 41 shows.
        AddressListResponse saved = new Gson().fromJson("{\"addresses\":[{\"_id\":1,\"deliveryAddressOid\":41,"
                + "\"addressType\":\"HOME\",\"location\":\"MG Road\"}]}", AddressListResponse.class);
        // The cache is replaced as a server list replaces it (cacheAddresses).
        AppDatabase.getInstance().addressDao().deleteAddresses(AppDatabase.getInstance().addressDao().getAllAddresses());
        // After the deleteAddresses call, the cache holds exactly this one row.
        AppDatabase.getInstance().addressDao().insertAddresses(saved.getAddress());
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        AddressListViewModel viewModel = new AddressListViewModel();
        List<StatusResult> events = new ArrayList<>();
        viewModel.addObserver((observable, result) -> events.add((StatusResult) result));

        // Offline, the first event is NO_INTERNET_CONNECTION, carrying the cached list as its
        // data.
        viewModel.checkPermissionAndLoad();
        // Toggles the address read from that first event, which must produce the second event.
        viewModel.onDefaultCheckedChange(((List<Address2>) events.get(0).getData()).get(0));

        assertEquals(AppEvent.NO_INTERNET_CONNECTION, events.get(0).getStatus());
        assertEquals(41, ((List<Address2>) events.get(0).getData()).get(0).getDeliveryAddressId());
        assertEquals(AppEvent.REMOVE_ADDRESS_NO_INTENET, events.get(1).getStatus());
        // Still one row, so the offline toggle removed nothing from the cache.
        assertEquals(1, AppDatabase.getInstance().addressDao().getAllAddresses().size());
    }
}
