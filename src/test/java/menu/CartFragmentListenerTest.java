package menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OrderDetailBinding15;
import app.databinding.ProductDetailBinding3;
import app.databinding.ShimmerListBinding6;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu search lists the store's menu (as the stand-in served and the app cached it), narrowed to the typed text. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentListenerTest {

    /** The menu's search view opens the search screen; a name the menu lacks says nothing matches, a typed name lists the matching product, and its back arrow returns to the menu. */
    @Test
    public void searchOpenedFromTheMenuFindsAProductAndGoesBack() throws Exception {
        // The menu screen lets the database go when it leaves, and the search opens it again from this test's files:
        // the menu the stand-in served is cached there, not in the instance an earlier test left open.
        AppDatabase.clearInstance();
        HomeActivity activity = MenuFragmentTest.openStoreMenu();
        OrderDetailBinding15 menu = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        // The menu's search bar shows its word, so a user sees where to tap (it was an empty row 0 high).
        assertTrue(menu.bottomLayout.isShown() && menu.bottomLayout.getHeight() > 0);
        UserRun.tap(menu.bottomLayout);
        idle();
        CartFragmentListener screen = (CartFragmentListener) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ShimmerListBinding6 search = DataBindingUtil.findBinding(screen.getView());

        // A name the menu lacks: the search says nothing matches.
        search.searchInput.setText("pizza");
        idle();
        assertEquals(activity.getString(R.string.emptySearchMessage), search.countText.getText().toString());
        assertTrue(search.countText.isShown());
        search.searchInput.setText("latte");
        idle();
        RecyclerView rows = search.resultList;
        UserRun.until(() -> rows.getChildCount() > 0 && !rows.isLayoutRequested()); // laid out in the window
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Caffe Latte", ((ProductDetailBinding3) DataBindingUtil.findBinding(rows.getChildAt(0))).actionText.getText().toString());

        UserRun.tap(search.avatar);
        idle();
        assertEquals(MenuFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
