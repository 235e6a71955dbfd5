package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job H.43: SEARCH_ADDRESS (a place found by search) opens the address map picker at that place. */
@RunWith(RobolectricTestRunner.class)
public class LocationPickerFragmentTest {

    @Test
    public void searchedPlaceOpensTheMapPicker() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(context, HomeActivity.class).putExtra("fragment_name", "SEARCH_ADDRESS")
                .putExtra("place_id", "place-44").putExtra("place_name", "Jayanagar").putExtra("place_address", "4th Block, Jayanagar")
                .putExtra("latitude", 12.93).putExtra("longitude", 77.58);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof LocationPickerFragment);
        assertEquals(12.93, shown.getArguments().getDouble("latitude"), 0);
    }
}
