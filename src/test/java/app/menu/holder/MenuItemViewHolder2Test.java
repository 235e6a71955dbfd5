/*
 * Two Robolectric tests of menu rows. The first adds an item from one store's menu to the cart,
 * finishes that screen, opens another store's category menu, taps the same item there and checks
 * the confirmation dialog that appears. The second builds one carousel holder and binds it to a
 * store with no amenities, then to a store with one, as a recycled row would be. The tests share
 * no state. The first relies on `idle()` to let the first tap's work finish before its activity is
 * finished.
 */
package app.menu.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import app.databinding.RecyclerPanelBinding;
import app.home.menu.StoreCategoryFragmentTest;
import app.store.Amenity;
import app.store.StoreInfo;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** With the tea from one store in the cart, Add on another store's menu asks whether to discard the cart first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuItemViewHolder2Test {

    @Test
    public void addAtAnotherStoreAsksToDiscardTheCart() throws Exception {
        HomeActivity first = MenuFragmentTest.openStoreMenu();
        // Tapping row 4's title is what puts the first store's item in the cart that the second
        // menu's tap must conflict with.
        UserRun.tap(MenuFragmentTest.row(first, 4).titleText);
        // Gives the tap's queued and background work about 900 ms to finish before the activity
        // goes away.
        idle();
        first.finish();
        // Another store's menu that takes orders: its category link, then its first category.
        HomeActivity second = MenuFragmentTest.categoryMenu(StoreCategoryFragmentTest.storeCategories("storeOid=103&deliveryType=PICKUP&storeName=Danbro%20Aliganj"));
        // Checks that row 4 of the second menu holds the product expected at that row before
        // tapping it.
        assertEquals("Masala Tea", MenuFragmentTest.row(second, 4).actionText.getText().toString());
        UserRun.tap(MenuFragmentTest.row(second, 4).titleText);
        // `UserRun.until` returns whether the condition came true. Asserting it fails the test
        // here with a clear cause, rather than reading a null dialog on the next line.
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog asked = ShadowDialog.getLatestDialog();
        UserRun.png(asked.getWindow().getDecorView(), "menu-discard.png");
        // Its buttons read Action colon and Action okay, its question Discard confirmation Danbro.
        assertEquals("[Your cart, Your cart holds items from another Danbro store. Discard them to add this one?, Discard, Cancel]",
                UserRun.texts(asked.getWindow().getDecorView()).toString());
    }

    /** A carousel row recycled for another store's menu lists that store's places (it kept the first store's). */
    @Test
    public void aRecycledCarouselListsTheNewStoresPlaces() {
        // The parent only supplies a context and layout params for the inflation. The row is
        // inflated with attachToRoot false, so it stays detached.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        StoreInfo first = new StoreInfo();
        first.setAmenities(new ArrayList<>());
        StoreInfo second = new StoreInfo();
        // The amenity is read from an empty Parcel. Only the list's size matters to the assertion.
        second.setAmenities(new ArrayList<>(List.of(Amenity.CREATOR.createFromParcel(Parcel.obtain()))));
        RecyclerPanelBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_panel, parent, false);
        // The holder is built for the first store, so the second `bind` must replace the state the
        // first one set.
        MenuCarouselViewHolder holder = new MenuCarouselViewHolder(parent, row, first);
        ProductItem item = new ProductItem(0, 114, null, null, null, "");
        holder.bind(item, first);
        holder.bind(item, second);
        // The second store has one amenity. A holder that kept the first store's empty list would
        // show 0 items.
        assertEquals(1, row.listView.getAdapter().getItemCount());
    }

    /**
     * Each of the 30 rounds sleeps 30 ms, so work on other threads can post to the main looper,
     * then runs what was posted.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
