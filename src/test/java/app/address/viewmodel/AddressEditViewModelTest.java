/*
 * Exercises AddressEditViewModel with the device offline. Replacing every Rx scheduler with
 * trampoline makes the model's work run synchronously, so its events are recorded before the
 * assertions read them. The first test stores a picked place, fills the address fields through the
 * model's TextWatchers, and submits twice. The first submit has no label and the second has one,
 * and it checks the recent-location count and the first observer event. The second test checks
 * that ObservableBase delivers a value without any change being marked first.
 */
package app.address.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import app.payment2.StatusResult;
import app.util.AppEvent;
import com.danbro.app.R;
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

/** A place picked on the map is kept as a recent location; saving asks for a label, then for the network. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditViewModelTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void pickedPlaceIsRememberedAndSavingNeedsALabelAndTheNetwork() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        // With a null active network, the connectivity check the model makes reports offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AddressEditViewModel viewModel = new AddressEditViewModel();
        List<StatusResult> events = new ArrayList<>();
        // Records each StatusResult the model notifies, in order, so events.get(0) is the first
        // notification.
        viewModel.addObserver((observable, result) -> events.add((StatusResult) result));
        Bundle place = new Bundle();
        place.putString("place_id", "place-9");
        place.putString("place_name", "Koramangala");
        place.putDouble("latitude", 12.93);
        place.putDouble("longitude", 77.62);

        viewModel.handleLocationBundle(place);
        // The same bundle is handled twice, and the check below expects exactly one row for
        // place-9, so repeating a place must not add a row.
        viewModel.handleLocationBundle(place);
        type(context, viewModel.createStreetWatcher(), "5th Block");
        type(context, viewModel.createBuildingWatcher(), "12");
        type(context, viewModel.createPostalCodeWatcher(), "560095");
        View save = new View(context);
        save.setId(R.id.saveAddressButton);
        viewModel.onSubmitClicked(save);
        // The label error arrives through getEvents and not the observer list, because
        // events.get(0) below is the network error from the second submit.
        assertEquals(context.getString(R.string.errorAddressLabelRequired), viewModel.getEvents().getValue().data);
        viewModel.getAddressLabel().set("HOME");
        viewModel.onSubmitClicked(save);

        // Counts the stored recent locations by the place_id given in the bundle.
        assertEquals(1, AppDatabase.getInstance().recentLocationDao().countLocationsByAddress("place-9"));
        assertEquals(AppEvent.NO_INTERNET_CONNECTION, events.get(0).getStatus());
    }

    /** An observer attached to the plain observable hears what it is told (the change was never marked). */
    @Test
    public void theObservableTellsItsObservers() {
        ObservableBase details = new ObservableBase();
        List<Object> heard = new ArrayList<>();
        details.addObserver((observable, arg) -> heard.add(arg));
        // No change is marked on details before notifying.
        details.notifyObservers("saved");
        assertEquals(List.of("saved"), heard);
    }

    private static void type(Context context, TextWatcher watcher, String text) {
        EditText field = new EditText(context);
        // The watcher is attached before setText, so setting the text fires it just as typing
        // would.
        field.addTextChangedListener(watcher);
        field.setText(text);
    }
}
