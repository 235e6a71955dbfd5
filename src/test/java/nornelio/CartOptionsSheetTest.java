/*
 * Checks the MORE tab of HomeActivity. Updating the navigation model to MORE adds a
 * CartOptionsSheet under the tag given by the more string. Tapping the sheet's summary_text_1 view
 * then puts a fragment whose class is named PastOrderFragment in the fragment container.
 */
package nornelio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.home.nav.NavigationTab;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MORE tab opens the sheet, whose "My orders" shortcut shows the past orders. */
@RunWith(RobolectricTestRunner.class)
public class CartOptionsSheetTest {

    @Test
    public void moreTabOpensTheSheetAndItsShortcut() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "favorites_action")).setup().get();
        // The tab is chosen through the navigation model rather than by a tap. The main looper is
        // idled next so the pending fragment transaction runs before the lookup by tag.
        activity.navigationModel.update(NavigationTab.MORE);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.more));
        assertEquals(CartOptionsSheet.class, sheet.getClass());

        UserRun.tap(sheet.getView().findViewById(R.id.summary_text_1));
        shadowOf(Looper.getMainLooper()).idle();
        // The class is compared by its simple name because the past-orders fragment class is not
        // imported in this test.
        assertEquals("PastOrderFragment", activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass().getSimpleName());
    }
}
