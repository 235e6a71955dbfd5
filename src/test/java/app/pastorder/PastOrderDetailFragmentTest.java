package app.pastorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import androidx.databinding.DataBindingUtil;
import app.databinding.ShimmerListBinding;
import app.databinding.WebPageBinding4;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import app.detail.model.OrderDetailViewModel;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.utils.alertdialog.ConfirmationDialog;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.junit.After;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.ui.PaymentOptionFragmentTest;
import com.rp.main.UserRun;

/** A finished order in My orders opens its detail with the bill, and its reorder (shown for finished orders; empty cart) puts its items back in the cart; its stars rate it and open the survey. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PastOrderDetailFragmentTest {

    @After
    public void signOut() {
        PaymentOptionFragmentTest.signOut();
        HomeActivity.clearCartData();
    }

    @Test
    public void myOrdersFinishedOrderShowsItsBillAndReorderPutsItsItemsBackInTheCart() throws Exception {
        AppDatabase.getInstance().clearAllTables(); // an empty cart, whatever an earlier test left in it
        PastOrderDetailFragment shown = finishedOrder();
        assertTrue(UserRun.texts(shown.getView()).contains("INR 525.00"));
        // Each bill line says what it is beside its amount (the amounts stood alone), and the cake's line starts with its
        // food type's mark, then its name (an amber circle, which no code set, stood at its start).
        UserRun.png(shown.getView(), "past-order-detail.png");
        assertEquals(List.of("Tax", "INR 25.00"), UserRun.texts((View) UserRun.shown(shown.getView(), "INR 25.00").getParent()));
        assertEquals(List.of("Total", "INR 525.00"), UserRun.texts((View) UserRun.shown(shown.getView(), "INR 525.00").getParent()));
        View name = UserRun.shown(shown.getView(), "1 × Black Forest"), mark = ((View) name.getParent()).findViewById(R.id.leftIcon);
        assertTrue(mark.isShown() && mark.getLeft() == 0 && name.getLeft() > mark.getRight());
        // Its row is its line (the row's empty views and placeholder pictures stood as blank lines under it, 400 px).
        View line = (View) UserRun.shown(shown.getView(), "1 × Black Forest").getParent();
        View row = (View) line.getParent().getParent();
        assertTrue(row.getHeight() + " of " + line.getHeight(), row.getHeight() < 2 * line.getHeight());

        // Reorder, shown for a finished order below its bill (the cart is empty): the cart opens with the order's cake.
        // The button reads Reorder (it read the reorder question).
        assertEquals("Reorder", ((android.widget.TextView) shown.getView().findViewById(R.id.reorderButton)).getText().toString());
        UserRun.tap(onScreen(shown.getView().findViewById(R.id.reorderButton)));
        DialogFragment[] cart = new DialogFragment[1];
        UserRun.until(() -> (cart[0] = (DialogFragment) shown.getParentFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && UserRun.texts(cart[0].getView()).toString().contains("Black Forest"));
        assertTrue(UserRun.texts(cart[0].getView()).toString(), UserRun.texts(cart[0].getView()).toString().contains("Black Forest"));
        // Its total is the cake's bill (it read INR 0.00: the cart posted none of its lines, which it keeps only when it knows
        // their products' hours, and the stand-in's reorder named no products).
        UserRun.until(() -> UserRun.texts(cart[0].getView()).toString().matches(".*INR +525\\.00.*"));
        assertTrue(UserRun.texts(cart[0].getView()).toString(), UserRun.texts(cart[0].getView()).toString().matches(".*INR +525\\.00.*"));
    }

    /** On a finished order: a star tapped is kept by the stand-in and opens the survey; the order reopened shows it. */
    @Test
    public void aStarTappedOnAFinishedOrderIsKeptAndOpensTheSurvey() throws Exception {
        PastOrderDetailFragment shown = finishedOrder();
        RatingBar stars = (RatingBar) onScreen(((ShimmerListBinding) DataBindingUtil.getBinding(shown.getView())).detailLayout.ratingBar);
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        View window = shown.getActivity().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + stars.getWidth() * 0.65f, at[1] + stars.getHeight() / 2f, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at[0] + stars.getWidth() * 0.65f, at[1] + stars.getHeight() / 2f, 0));
        UserRun.until(() -> shown.getParentFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FeedBackFragment);
        Fragment survey = shown.getParentFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(survey instanceof FeedBackFragment);
        // The page fills the screen under Back (it was given no height: 0x0). Robolectric's WebView takes no frame from a
        // layout (its setFrame goes to the absent Chromium), so its measure is what the layout gives it.
        View page = ((WebPageBinding4) DataBindingUtil.findBinding(survey.getView())).webView;
        UserRun.png(page, "survey.png");
        assertTrue(page.getMeasuredHeight() + " of " + window.getHeight(), page.getMeasuredHeight() * 2 > window.getHeight() && page.getMeasuredWidth() == window.getWidth());

        RatingBar kept = ((ShimmerListBinding) DataBindingUtil.getBinding(finishedOrder().getView())).detailLayout.ratingBar;
        UserRun.until(() -> kept.getRating() == 4f);
        assertEquals(4f, kept.getRating(), 0f);
    }

    @Test
    public void reorderOverAFilledCartAsksFirst() throws Exception {
        PastOrderDetailFragment shown = finishedOrder();
        ShoppingCartItemModel item = new ShoppingCartItemModel();
        item.setId(9001);
        item.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        item.setUserId(AppUtils.getEmptyString());
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(item);
        OrderDetailViewModel model = new ViewModelProvider(shown).get(OrderDetailViewModel.class);
        Object before = model.getUiState().getValue();

        UserRun.tap(onScreen(shown.getView().findViewById(R.id.reorderButton)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmationDialog);
        assertSame(before, model.getUiState().getValue());
        // The question says what a reorder does to the cart, and its buttons answer it (they read Positive and Negative).
        List<String> asked = UserRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains("Reorder these items? They replace the items in your cart.") && asked.contains("Yes") && asked.contains("No"));
    }

    /**
     * For an order placed through the cart (customer 1001's Large latte with Oat milk, paid online): its item's line reads
     * its size, and the line's toggle opens its milk (the stand-in's order lines held neither, and the row bound none of its
     * view model).
     */
    @Test
    public void aPlacedItemsRowReadsItsSizeAndItsToggleOpensItsAddOns() throws Exception {
        PaymentOptionFragmentTest.placeLargeLatteWithOatMilk().finish();
        PastOrderDetailFragment shown = firstOrder("1 × Caffe Latte");
        View line = (View) UserRun.shown(shown.getView(), "1 × Caffe Latte").getParent();
        assertTrue(UserRun.texts(line).toString(), UserRun.texts(line).contains("(Large)"));
        UserRun.tap(line.findViewById(R.id.expandButton));
        android.widget.TextView addOns = ((View) line.getParent().getParent()).findViewById(R.id.addOnsText);
        UserRun.png(shown.getView(), "past-order-addons.png");
        assertTrue(addOns.isShown() && "1 x Oat milk (INR 30.00)".contentEquals(addOns.getText()));
    }

    /**
     * For a placed combo (customer 1001's Tea Meal with Masala Tea from the pickup menu's builder, paid
     * online): its tracking, its receipt (View receipt) and its detail in My orders read it as a combo, its name and the
     * tea chosen in it (each read a plain "1 × Tea Meal": the stand-in's order lines carried no combo, and the cart posted
     * the tea by its price).
     */
    @Test
    public void aPlacedCombosScreensReadItsTitleAndChosenItem() throws Exception {
        HomeActivity activity = PaymentOptionFragmentTest.placeTeaMeal();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the result opens the order's tracking
        View tracking = activity.findViewById(R.id.fragmentContainer);
        assertTrue(UserRun.texts(tracking).toString(), UserRun.until(() -> UserRun.shown(tracking, "1 × COMBO") != null));
        assertEquals(List.of("Tea Meal", "1 × COMBO", "Regular x Masala Tea (1)"), comboRow(tracking, "tracking-combo.png"));
        UserRun.tap(activity.findViewById(R.id.view_receipt));
        UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.order_container) != null
                && UserRun.shown(activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView(), "1 × COMBO") != null);
        assertEquals(List.of("Tea Meal", "1 × COMBO", "Regular x Masala Tea (1)"),
                comboRow(activity.getSupportFragmentManager().findFragmentById(R.id.order_container).getView(), "receipt-combo.png"));
        activity.finish();
        assertEquals(List.of("1 × COMBO", "Tea Meal", "Regular x Masala Tea (1)"), comboRow(firstOrder("1 × COMBO").getView(), "past-order-combo.png"));
    }

    /** The combo's title, its name and its chosen items, as the row holding "1 × COMBO" reads them, scrolled to; its window's PNG. */
    private static List<String> comboRow(View screen, String png) throws Exception {
        View row = UserRun.shown(screen, "1 × COMBO");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        onScreen(row);
        UserRun.png(screen, png);
        List<String> read = UserRun.texts(row);
        read.removeIf(text -> !text.contains("COMBO") && !text.contains("Tea"));
        return read;
    }

    /** My orders, as customer 1002 (whose one order is an earlier, finished one: 902, COMPLETED), and its row tapped. */
    private static PastOrderDetailFragment finishedOrder() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1002");
        return firstOrder("1 × Black Forest");
    }

    /** My orders of the signed-in customer, its first (newest) row tapped: the order's detail, once its item reads so. */
    public static PastOrderDetailFragment firstOrder(String item) throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "past_order_action")).setup().get();
        RecyclerView list = ((PastOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).binding.itemList;
        UserRun.until(() -> list != null && list.getChildCount() > 0);
        UserRun.tap(list.getChildAt(0));
        Fragment[] shown = new Fragment[1];
        UserRun.until(() -> (shown[0] = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)) instanceof PastOrderDetailFragment
                && UserRun.texts(shown[0].getView()).contains(item));
        return (PastOrderDetailFragment) shown[0];
    }

    /** The view scrolled into the window as a user scrolls to it, asserted shown there with a size. */
    private static View onScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getGlobalVisibleRect(new Rect()));
        return view;
    }
}
