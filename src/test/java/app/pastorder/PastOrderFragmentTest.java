/*
 * Tests the past-orders screen, which HomeActivity opens for the `past_order_action` fragment
 * name. The first test places a two-latte order, then waits for the list to show that order's
 * store, amount and status. The second observes the view model's page state and types two, then
 * three characters into the search. It expects LOADING only after the third character. After each
 * test, the session is reset.
 */
package app.pastorder;

import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.util.AppEvent;
import java.util.ArrayList;
import java.util.List;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import app.payment.ui.PaymentOptionFragmentTest;
import com.rp.main.UserRun;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "My orders" (past_order_action) opens the past-orders list, which lists a placed order and searches from three characters. */
@RunWith(RobolectricTestRunner.class)
public class PastOrderFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void myOrdersListsThePlacedOrder() throws Exception {
        // Two lattes at 150.00 plus 5% tax give the 315.0 looked for below.
        PaymentOptionFragmentTest.placeLattes();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        PastOrderFragment shown = (PastOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The list fills asynchronously, so the test waits for the amount before reading the rows.
        UserRun.until(() -> texts(shown.getView()).contains("INR 315.0"));

        List<String> row = texts(shown.getView());
        assertTrue(row.toString(), row.contains("Danbro Hazratganj") && row.contains("INR 315.0") && row.contains("ORDER_PLACED"));
    }


    @Test
    public void searchStartsFromThreeCharacters() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        // Runs the fragment's start-up work before the observer is attached, so those states are
        // not recorded.
        shadowOf(Looper.getMainLooper()).idle();
        PastOrderFragment shown = (PastOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        List<AppEvent> states = new ArrayList<>();
        // `observeForever` needs no lifecycle owner and records the status of every page state
        // posted from here on.
        shown.viewModel.getPageState().observeForever(result -> states.add(result.status));

        shown.binding.searchInput.setText("la");
        // Waits past the search delay, so a search started by two characters would already have
        // posted LOADING.
        waitFor(states, 1000);
        assertFalse(states.contains(AppEvent.LOADING));
        shown.binding.searchInput.setText("lat");
        // The longer wait gives the three-character search room to post LOADING.
        waitFor(states, 3000);
        assertTrue(states.contains(AppEvent.LOADING));
    }

    /** The search waits 800 ms on its own timer thread before it posts to the main thread. */
    private static void waitFor(List<AppEvent> states, long millis) throws InterruptedException {
        // Ends early once LOADING is seen or when the time runs out. Sleeping lets the timer
        // thread fire, and idling runs what it posted.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end && !states.contains(AppEvent.LOADING); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
