/*
 * Places a latte order through the payment test's helper, opens HomeActivity on My orders, ticks
 * the first checkbox in the fragment container and waits for the order list's view model to report
 * a refresh. It then opens a second HomeActivity on favorites_action and expects the favourites
 * fragment to list the store name and the item line. The orders must be placed before My orders
 * opens. The after-hook signs out through the same helper, so each test ends signed out.
 */
package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import android.view.ViewGroup;
import android.widget.CheckBox;
import app.pastorder.PastOrderFragmentTest;
import app.payment.ui.PaymentOptionFragmentTest;
import com.rp.main.UserRun;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order ticked as a favourite in My orders is listed, with its store and items, by More's favourites entry (favorites_action). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void aFavouriteOfMyOrdersIsListed() throws Exception {
        PaymentOptionFragmentTest.placeLattes();
        HomeActivity orders = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        View list = orders.findViewById(R.id.fragmentContainer);
        // The list's texts must include "Favorites" before the checkbox search runs, so the search
        // sees drawn rows.
        UserRun.until(() -> UserRun.texts(list).contains("Favorites"));
        // find returns the first CheckBox in depth-first order, or null if the list holds none.
        CheckBox favourite = find(list);
        // The user ticks it where it shows, on the first screen (the loading rows stayed above the list, out of their shimmer).
        // The server's Success reloads My orders (isRefreshing set): the favourite is kept.
        app.detail.model.OrderListViewModel model = new androidx.lifecycle.ViewModelProvider(
                orders.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).get(app.detail.model.OrderListViewModel.class);
        // A one-slot array lets the observer lambda write a flag that the test reads back.
        boolean[] kept = new boolean[1];
        // OR-assigning keeps a true once seen, so a later false cannot clear it.
        model.isRefreshing.observeForever(refreshing -> kept[0] |= Boolean.TRUE.equals(refreshing));
        // LiveData hands a set value to a new observer at once, so the flag is reset here and only
        // a refresh after the tap counts.
        kept[0] = false;
        UserRun.tap(favourite);
        assertTrue(UserRun.until(() -> kept[0]));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "favorites_action")).setup().get();
        assertEquals(50, HomeActivity.getPendingAction());
        FavouritesFragment shown = (FavouritesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The item line is the last text to load; both texts are checked once it shows.
        UserRun.until(() -> UserRun.texts(shown.getView()).contains("2 × Caffe Latte"));

        assertTrue(UserRun.texts(shown.getView()).containsAll(java.util.List.of("Danbro Hazratganj", "2 × Caffe Latte")));
    }

    /**
     * Checks the view itself first, then each child left to right, recursing and stopping at the
     * first hit; a leaf that is no CheckBox yields null.
     */
    private static CheckBox find(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
