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
import com.rp.main.presentation.view.DeepLinkActivity;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A pickup store's category list, opened by the store's category link (DeepLinkActivity), shows the categories of the menu the stand-in serves; a tapped category opens that store's menu at it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreCategoryFragmentTest {

    /** The store's category link, tapped: DeepLinkActivity opens the category list of data.json's store 101 for pickup. */
    public static HomeActivity storeCategories() {
        UserRun.device();
        return storeCategories("storeOid=101&deliveryType=PICKUP&storeName=Danbro%20Hazratganj");
    }

    /** The category link of the store these parameters name, tapped. */
    public static HomeActivity storeCategories(String store) {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .putExtra("dynamicLink", "https://coffee.example/category?" + store);
        DeepLinkActivity opener = Robolectric.buildActivity(DeepLinkActivity.class, link).create().get();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tappedCategoryOpensTheStoreMenuAtIt() throws Exception {
        HomeActivity activity = storeCategories();
        StoreCategoryFragment screen = (StoreCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        // The categories of store 101's menu, as the stand-in serves it.
        OrderDetailBaseBinding page = DataBindingUtil.findBinding(screen.getView());
        assertTrue(UserRun.until(() -> page.itemsList.getAdapter() != null && page.itemsList.getAdapter().getItemCount() > 0));
        UserRun.until(() -> page.itemsList.findViewHolderForAdapterPosition(0) != null); // laid out in the window
        UserRun.png(page.itemsList, "store-categories.png");
        UserRun.tap(page.itemsList.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(MenuFragment.class, opened.getClass());
        assertEquals("Coffee", opened.getArguments().getString("SELECTED_CATEGORY"));
    }

    /** The header's offers icon opens the offers list over the screen; its back arrow closes the screen. */
    @Test
    public void headerIconsOpenOffersAndGoBack() {
        HomeActivity activity = storeCategories();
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
