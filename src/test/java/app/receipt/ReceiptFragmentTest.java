package app.receipt;

import static com.rp.main.UserRun.shown;
import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DottedLineBinding;
import app.databinding.PaymentFormBinding;
import app.payment.ui.PaymentOptionFragmentTest;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The live order screen's "View receipt" opens the receipt of the order the stand-in holds over it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
    }

    @Test
    public void viewReceiptOpensTheReceipt() throws Exception {
        // Customer 1003's finished order 903 (data.json's order.history): a Caffe Latte and a Masala Tea.
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1003");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("type", "DINE_ORDER_CONFIRMATION").putExtra("txnOid", "903");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        UserRun.until(() -> texts(activity.findViewById(R.id.fragmentContainer)).contains("INR 241.50"));
        View link = activity.findViewById(R.id.view_receipt);
        assertTrue(link.isShown());
        UserRun.tap(link);
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.order_container) != null);

        assertEquals(ReceiptFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getClass());
        // It shows over the tracking screen with room to be read (its container once lay below the sheet, 0 high).
        View receipt = activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView();
        UserRun.until(() -> texts(receipt).contains("Masala Tea"));
        assertTrue(receipt.isShown() && receipt.getHeight() > 0);
        assertTrue(texts(receipt).toString(), texts(receipt).contains("Caffe Latte") && texts(receipt).contains("Masala Tea"));
        // It covers the whole screen from its top, opaque (it began 295 px down, under the map and the toolbar), and each bill
        // line says what it is beside its amount (the amounts stood alone).
        int[] at = new int[2];
        receipt.getLocationInWindow(at);
        assertTrue(at[1] + ", " + receipt.getHeight(), at[1] == 0 && receipt.getHeight() == receipt.getRootView().getHeight());
        assertTrue(receipt.getBackground() instanceof ColorDrawable && ((ColorDrawable) receipt.getBackground()).getAlpha() == 255);
        UserRun.png(receipt, "receipt.png");
        assertEquals(List.of("Item total", "INR 230.00"), texts((View) shown(receipt, "INR 230.00").getParent()));
        assertEquals(List.of("Total", "INR 241.50"), texts((View) shown(receipt, "INR 241.50").getParent()));
        // The order's fulfilment icon has a view of its own, not the close control's; a coupon section's title is its title view.
        PaymentFormBinding page = DataBindingUtil.findBinding(receipt);
        assertNotSame(page.iconImage, page.fulfillmentImage);
        DottedLineBinding coupons = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_bogo_coupon_view, null, false);
        assertEquals(R.id.dottedLineTitle, coupons.titleView.getId());
        // It was paid online (the stand-in's orders carried no tender: INR 0.00), and each item's amount stands on its line (190 px below).
        assertEquals(List.of("Paid online", "INR 241.50"), texts((View) shown(receipt, "Paid online").getParent()));
        assertEquals(List.of("1 × Masala Tea", "INR 50.00"), texts((View) shown(receipt, "1 × Masala Tea").getParent()));
        // The next item's line lies in the window under the first's (blank lines of a row's empty views put it below).
        View next = (View) shown(receipt, "1 × Masala Tea").getParent();
        next.getLocationInWindow(at);
        assertTrue(at[1] + " of " + receipt.getHeight(), at[1] + next.getHeight() <= receipt.getHeight());
    }

    /**
     * For an order placed through the cart (customer 1001's Large latte with Oat milk and One kg Black Forest with
     * Candles, paid online): tracking's items and the receipt's read the latte's size and its milk (the stand-in's order lines
     * held neither) and the cake's size as the receipt names it (tracking read "Add ons(1onwards)").
     */
    @Test
    public void theReceiptReadsTheItemsSizeAndAddOns() throws Exception {
        HomeActivity activity = PaymentOptionFragmentTest.placeLargeLatteAndACake();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the result opens the order's tracking
        View tracking = activity.findViewById(R.id.fragmentContainer);
        UserRun.until(() -> texts(tracking).contains("(Large)"));
        View item = shown(tracking, "1 × Caffe Latte");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent(); // its row, scrolled into the sheet
        item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        UserRun.png(tracking, "tracking-addons.png");
        assertTrue(texts(tracking).toString(), texts(tracking).contains("(Large)") && texts(tracking).contains("1 x Oat milk (INR 30.00)"));
        View cake = shown(tracking, "1 x Candles (INR 20.00), Cake size(1kg)");
        assertTrue(texts(tracking).toString(), cake != null);
        cake.requestRectangleOnScreen(new Rect(0, 0, cake.getWidth(), cake.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        UserRun.png(tracking, "tracking-cake-size.png");
        UserRun.tap(activity.findViewById(R.id.view_receipt));
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.order_container) != null
                && texts(activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView()).contains("(Large)"));
        View receipt = activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView();
        UserRun.png(receipt, "receipt-addons.png");
        assertTrue(texts(receipt).toString(), texts(receipt).contains("(Large)") && texts(receipt).contains("1 x Oat milk (INR 30.00)"));
        assertTrue(texts(receipt).toString(), texts(receipt).contains("1 x Candles (INR 20.00), Cake size(1kg)"));
    }
}
