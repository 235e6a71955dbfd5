package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job L.66: More's favourites entry (favorites_action) opens the favourites list, which asks for the saved orders and shows a failed request. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesFragmentTest {

    @Test
    public void favouritesActionRequestsTheListAndShowsAFailure() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "favorites_action")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FavouritesFragment shown = (FavouritesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(50, HomeActivity.getPendingAction());
        // No server answers here: the request fails and the list shows its error.
        for (int i = 0; i < 100 && shown.viewModel.errorView.get() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, shown.viewModel.errorView.get());
        assertEquals(View.GONE, shown.viewModel.shimmerView.get());
    }
}
