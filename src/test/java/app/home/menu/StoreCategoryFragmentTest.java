package app.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.OrderDetailBaseBinding;
import app.dialog.OffersFragment;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job I.44: a pickup store's category list shows the categories of the menu the stand-in serves; a tapped category opens that store's menu at it. */
@RunWith(RobolectricTestRunner.class)
public class StoreCategoryFragmentTest {

    @Test
    public void tappedCategoryOpensTheStoreMenuAtIt() throws Exception {
        UserRun.device();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "categoryList").putExtra("DELIVERY_TYPE", "PICKUP").putExtra("store_id", "101");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        StoreCategoryFragment screen = (StoreCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        // The categories of store 101's menu, as the stand-in serves it.
        OrderDetailBaseBinding page = DataBindingUtil.findBinding(screen.getView());
        assertTrue(UserRun.until(() -> page.itemsList.getAdapter() != null && page.itemsList.getAdapter().getItemCount() > 0));
        UserRun.until(() -> page.itemsList.findViewHolderForAdapterPosition(0) != null); // laid out in the window
        UserRun.tap(page.itemsList.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(MenuFragment.class, opened.getClass());
        assertEquals("Coffee", opened.getArguments().getString("SELECTED_CATEGORY"));
    }

    /** The header's offers icon opens the offers list over the screen; its back arrow closes the screen. */
    @Test
    public void headerIconsOpenOffersAndGoBack() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "categoryList").putExtra("DELIVERY_TYPE", "PICKUP").putExtra("store_id", "7");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        StoreCategoryFragment screen = (StoreCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        OrderDetailBaseBinding page = DataBindingUtil.findBinding(screen.getView());

        UserRun.tap(page.includedLoading.rightIcon);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OffersFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());

        activity.getSupportFragmentManager().popBackStackImmediate();
        UserRun.tap(page.includedLoading.leftIcon);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }
}
