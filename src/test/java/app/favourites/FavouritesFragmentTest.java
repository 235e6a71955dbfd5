package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.google.gson.Gson;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transaction2.TransactionHistory;

/** Job L.66: More's favourites entry (favorites_action) opens the favourites list, which asks for the saved orders, shows a failed request, and shows each saved order's store and items. */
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
        // A list answer, parsed as the loader parses it, fills a row with its store and items.
        TransactionHistory list = new Gson().fromJson("{\"transactions\":[{\"txnOid\":7,\"store\":{\"storeName\":\"Marina\"},"
                + "\"lineItems\":[{\"productName\":\"Latte\",\"quantity\":2},{\"productName\":\"Muffin\"}]}]}", TransactionHistory.class);
        ((MutableLiveData<ApiResult>) shown.viewModel.getResultLiveData()).setValue(ApiResult.withStatus(AppEvent.FAVORITES_LIST, list));
        shadowOf(Looper.getMainLooper()).idle();
        View row = shown.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Marina 2 × Latte, Muffin", ((TextView) row.findViewById(R.id.firstText)).getText() + " " + ((TextView) row.findViewById(R.id.secondText)).getText());
    }
}
