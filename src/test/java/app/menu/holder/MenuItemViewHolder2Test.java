package app.menu.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardListBinding;
import app.location4.LocationTrackerTest;
import app.pickup.view.HomeFragment2Test;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job I.45: with the tea from one store in the cart, Add on another store's menu asks whether to discard the cart first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuItemViewHolder2Test {

    @Test
    public void addAtAnotherStoreAsksToDiscardTheCart() throws Exception {
        new HomeFragment2Test().deviceAtHazratganj();
        RecyclerView stores = HomeFragment2Test.storeList(LocationTrackerTest.tapOrderCard(card -> card.bodyLayout).get(), "PICKUP", 3).itemsList;
        HomeActivity first = menu(stores, 0);
        UserRun.tap(MenuFragmentTest.row(first, 4).titleText);
        idle();
        first.finish();
        HomeActivity second = menu(stores, 1);
        assertEquals("Masala Tea", MenuFragmentTest.row(second, 4).actionText.getText().toString());
        UserRun.tap(MenuFragmentTest.row(second, 4).titleText);
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog asked = ShadowDialog.getLatestDialog();
        UserRun.png(asked.getWindow().getDecorView(), "menu-discard.png");
        // Its buttons read Action colon and Action okay, its question Discard confirmation Danbro.
        assertEquals("[Your cart, Your cart holds items from another Danbro store. Discard them to add this one?, Discard, Cancel]",
                UserRun.texts(asked.getWindow().getDecorView()).toString());
    }

    /** The pickup list's store at a position, its Menu tapped: the store's menu once it is in. */
    private static HomeActivity menu(RecyclerView stores, int position) throws Exception {
        UserRun.until(() -> stores.findViewHolderForAdapterPosition(position) != null);
        UserRun.tap(((CardListBinding) DataBindingUtil.findBinding(stores.findViewHolderForAdapterPosition(position).itemView)).btnMenu);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, UserRun.nextActivity()).setup().get();
        idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
