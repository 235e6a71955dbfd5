/*
 * Checks that LocationSearchViewModel, made on the application context with the network off, hands
 * its observer a SUCCESS event carrying the recent locations in the database and sets a
 * NO_INTERNET alert. The test swaps Rx's io and new-thread schedulers for trampoline, so the
 * database read runs on the calling thread. It then idles the main looper, so results posted there
 * arrive before the asserts. resetSchedulers undoes the swap after each test.
 */
package app.location5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.payment2.PaymentState;
import app.payment2.StatusResult;
import app.util.AppEvent;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.menu.data.model.MenuItemEntity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The find-location screen lists the recent locations kept in RecentLocationDao; offline, saved addresses are not fetched. */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsRecentLocationsAndReportsNoInternetForSavedAddresses() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        // Clearing first leaves the inserted row as the only recent location, so the first item of
        // the first event is Indiranagar.
        AppDatabase.getInstance().recentLocationDao().clearRecentLocations();
        AppDatabase.getInstance().recentLocationDao().insertRecentLocation(
                new MenuItemEntity("place-7", "Indiranagar", "100 Feet Road, Bengaluru", 12.97, 77.64));
        // A null active network makes the device look offline; the NO_INTERNET alert checked at
        // the end depends on it.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        LocationSearchViewModel viewModel = new LocationSearchViewModel(context);
        List<StatusResult> events = new ArrayList<>();
        viewModel.addObserver((observable, result) -> events.add((StatusResult) result));
        viewModel.checkConnectivityAndLoad();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppEvent.SUCCESS, events.get(0).getStatus());
        // The entity's second constructor string is what getSubtitle reads back.
        assertEquals("Indiranagar", ((List<MenuItemEntity>) events.get(0).getData()).get(0).getSubtitle());
        assertEquals(PaymentState.NO_INTERNET, viewModel.getAlertEvent().getValue().getState());
    }
}
