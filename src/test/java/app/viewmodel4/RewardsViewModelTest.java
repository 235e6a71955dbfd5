/*
 * Checks, offline under Robolectric, that each of RewardsViewModel's four internet checks posts a
 * NO_INTERNET result to its state LiveData, tagged with its own UiEvent section, in call order.
 * The view model comes from RewardsFragment's injected factory, and a forever observer collects
 * the results. awaitResults drains the main looper between calls so each result is counted before
 * the next check runs. Loading stays visible through the first three checks and is gone after the
 * barcode check, with the content shown.
 */
package app.viewmodel4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import app.result2.AuthResult;
import app.state.UiEvent;
import app3.MainApplication;
import com.rp.home.presentation.view.fragments.RewardsFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline, each Rewards load reports no internet under its own tag, and the barcode load ends the spinner. */
@RunWith(RobolectricTestRunner.class)
public class RewardsViewModelTest {

    @Test
    public void offlineLoadsAreTaggedByTheirSection() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app's connectivity checks see the device as offline,
        // which steers these loads to NO_INTERNET.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RewardsFragment fragment = new RewardsFragment();
        // Injection fills the fragment's view model factory; without it the next line would have
        // no factory to create from.
        MainApplication.getAppContext().getHomeComponent().injectRewardsFragment(fragment);
        RewardsViewModel viewModel = fragment.getViewModelFactory().create(RewardsViewModel.class);
        List<AuthResult> results = new ArrayList<>();
        // observeForever needs no lifecycle owner, and each emitted value is appended, so list
        // order is emission order.
        viewModel.getState().observeForever(results::add);
        // Loading starts on so the test can tell which check turns it off.
        viewModel.setLoading(true);

        viewModel.checkRewardsInternet();
        awaitResults(results, 1);
        viewModel.checkPointExpiryInternet();
        awaitResults(results, 2);
        viewModel.checkCustomerWalletInternet();
        awaitResults(results, 3);
        assertEquals(View.VISIBLE, (int) viewModel.loadingVisibility.getValue());
        viewModel.checkBarcodeInternet();
        awaitResults(results, 4);

        List<UiEvent> tags = new ArrayList<>();
        for (AuthResult result : results) {
            assertEquals(UiEvent.NO_INTERNET, result.status);
            tags.add(result.error);
        }
        // List equality compares position by position, so both the tags and their order must
        // match.
        assertEquals(List.of(UiEvent.REWARDS_DETAIL, UiEvent.POINT_EXPIRY, UiEvent.CUSTOMER_WALLET_LIST, UiEvent.BARCOD_LIST), tags);
        assertEquals(View.GONE, (int) viewModel.loadingVisibility.getValue());
        assertEquals(View.VISIBLE, (int) viewModel.getContentVisibility().getValue());
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper so posted
     * LiveData values reach the observer; for example, with count 2 and one result it keeps
     * looping until a second arrives or the tries run out.
     */
    private static void awaitResults(List<AuthResult> results, int count) throws InterruptedException {
        for (int i = 0; i < 100 && results.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exact equality, so an extra result fails as surely as a missing one.
        assertEquals(count, results.size());
    }
}
