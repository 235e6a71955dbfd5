package app.coupon.ui;

import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.FilterFormBinding;
import app.databinding.OrderBaseBinding;
import app.databinding.SearchPanelBinding;
import app.databinding.StatusBinding3;
import app.payment.ui.PaymentOptionFragmentTest;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The cart's "apply coupon" lists the store's coupons from the server; a tapped coupon's discount reaches the cart's bill, a buy-one-get-one coupon makes a latte free, and a wrong typed code or one below its minimum order says so. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponListFragmentTest {

    @After
    public void signOutAndEmptyTheCart() {
        PaymentOptionFragmentTest.signOut();
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void aCouponTappedInTheCartTakesItsDiscountOffTheBill() throws Exception {
        HomeActivity activity = PaymentOptionFragmentTest.cartOfLattes();
        tap(couponList(activity, cart(activity, "INR 15.00")), "10% off your order");

        // 10% off the INR 300 lattes (INR 30), then 5% tax on INR 270.
        List<String> bill = texts(cart(activity, "INR -30.00").getView());
        assertTrue(bill.toString(), bill.contains("10% off your order Coupon") && bill.contains("INR -30.00") && bill.contains("INR 13.50")
                && bill.stream().anyMatch(text -> text.startsWith("INR") && text.endsWith(" 283.50")));
        // The payment options ask for the same amount (the coupon was lost at payment: the whole INR 315.00).
        View options = PaymentOptionFragmentTest.openPaymentOptions(activity).getRoot();
        UserRun.until(() -> texts(options).contains("INR 283.50"));
        assertTrue(texts(options).toString(), texts(options).contains("INR 283.50"));
    }

    @Test
    public void aBuyOneGetOneCouponMakesTheCheaperLatteFree() throws Exception {
        // Two Large lattes with Oat milk (INR 420: 2 x INR 180, 2 x INR 30): the row's plus on the cart of one.
        HomeActivity activity = PaymentOptionFragmentTest.cartOfOneLatte("1001", card -> card.bodyLayout, "PICKUP", 3, true);
        CartFragment ofOne = cart(activity, "INR 10.50");
        UserRun.tapSteady(() -> ofOne.getView().findViewById(R.id.addItemButton));
        tap(couponList(activity, cart(activity, "INR 21.00")), "Buy 1 Caffe Latte, get 1 free");

        // One INR 180 latte is free: 5% tax on INR 240; the row strikes its INR 360 and pays INR 180 with one free (it read
        // INR 240.00 payable, a saving of INR 120, the add-ons in the payable amount and not in the struck one).
        List<String> bill = texts(cart(activity, "INR -180.00").getView());
        assertTrue(bill.toString(), bill.contains("INR 12.00")
                && bill.stream().anyMatch(text -> text.startsWith("INR") && text.endsWith(" 252.00")));
        // The row's amount reads on its line; the coupon's struck amount, amount payable, free count and free badge (which
        // reads Free) on a line of their own under it, apart (they stood on the amount's line, which they squeezed to 28 px
        // over three lines, edge to edge: "INR 300. INR 300.00INR 150.001 00", the badge 0 wide with no word).
        View sheet = cart(activity, "INR -180.00").getView();
        FilterFormBinding row = DataBindingUtil.findBinding(UserRun.shown(sheet, "Free"));
        UserRun.png(sheet, "cart-bogo-row.png");
        assertEquals(List.of("INR 360.00", 1), List.of(row.conditionLabel.getText().toString(), row.conditionLabel.getLineCount()));
        int[] amount = new int[2], at = new int[2];
        row.conditionLabel.getLocationInWindow(amount);
        int end = 0;
        for (TextView part : new TextView[] {row.noteValue, row.cancelText, row.applyText, row.resetText}) {
            part.getLocationInWindow(at);
            assertTrue(part.getText() + " at " + at[0] + "," + at[1] + ", " + part.getWidth() + " wide", part.isShown() && part.getWidth() > 0
                    && at[1] >= amount[1] + row.conditionLabel.getHeight() && at[0] > end);
            end = at[0] + part.getWidth();
        }
        assertEquals(List.of("INR 360.00", "INR 180.00", "1", "Free"), List.of(row.noteValue.getText().toString(),
                row.cancelText.getText().toString(), row.applyText.getText().toString(), row.resetText.getText().toString()));
    }

    @Test
    public void aWrongCodeOrACouponBelowItsMinimumOrderShowsItsMessage() throws Exception {
        // A cart of one latte (INR 150), under the INR 200 the 10% coupon needs.
        HomeActivity activity = PaymentOptionFragmentTest.cartOfOneLatte("1001", card -> card.bodyLayout, "PICKUP", 3);
        SearchPanelBinding list = couponList(activity, cart(activity, "INR 7.50"));
        // The code field spans the screen and says what it takes (it was 20 px wide, with no hint).
        assertTrue(list.searchInput.getWidth() * 2 > list.getRoot().getWidth() && "Enter code".contentEquals(list.searchInput.getHint()));
        list.searchInput.setText("NOSUCHCODE");
        assertEquals("Apply", list.submitButton.getText().toString()); // it read Search
        UserRun.tap(list.submitButton);
        Dialog refusal = dialogSaying("This coupon is not valid");
        // Its button reads OK (it read Dialog).
        assertEquals("OK", ((android.widget.TextView) refusal.findViewById(R.id.positiveButtonId)).getText().toString());
        UserRun.tap(refusal.findViewById(R.id.positiveButtonId));
        tap(list, "10% off your order");

        dialogSaying("Add items worth INR 200 to use this coupon");
    }

    /** The dialog shown next, once it says this. */
    private static Dialog dialogSaying(String message) throws InterruptedException {
        Dialog[] shown = new Dialog[1];
        UserRun.until(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && texts(shown[0].getWindow().getDecorView()).contains(message));
        assertTrue(message, shown[0] != null && texts(shown[0].getWindow().getDecorView()).contains(message));
        return shown[0];
    }

    /** The cart sheet once it shows this text. */
    private static CartFragment cart(HomeActivity activity, String shown) throws InterruptedException {
        CartFragment[] cart = new CartFragment[1];
        for (int i = 0; i < 4 && !UserRun.until(() -> (cart[0] = (CartFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("add_photo_dialog_fragment")) != null && cart[0].getView() != null && cart[0].getView().isShown()
                && texts(cart[0].getView()).contains(shown)); i++) ;
        return cart[0];
    }

    /** The cart's "apply coupon": the coupon list, once it shows the coupons the server gives. */
    private static SearchPanelBinding couponList(HomeActivity activity, CartFragment cart) throws Exception {
        View apply = ((OrderBaseBinding) DataBindingUtil.findBinding(cart.getView())).detailLayout.priceText;
        assertEquals("Apply coupon", ((android.widget.TextView) apply).getText().toString()); // it read Proceed
        UserRun.tap(apply);
        SearchPanelBinding[] list = new SearchPanelBinding[1];
        UserRun.until(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            return shown instanceof CouponListFragment && shown.getView() != null
                    && (list[0] = DataBindingUtil.findBinding(shown.getView())).resultList.getChildCount() > 0;
        });
        // It hides the menu under it (the menu's rows showed through), and the first coupon, its picture come, lies in the
        // window under the code's Apply (its picture filled the window and pushed its words below it, to y 664).
        View root = list[0].getRoot();
        assertTrue(root.getBackground() instanceof ColorDrawable && ((ColorDrawable) root.getBackground()).getAlpha() == 255);
        // Its way back to the cart says so (a wordless teal circle).
        assertEquals(List.of("Back"), texts((View) list[0].searchIcon.getParent()));
        StatusBinding3 first = DataBindingUtil.getBinding(list[0].resultList.getChildAt(0));
        UserRun.until(() -> first.iconView.getDrawable() != null && first.iconView.getDrawable().getIntrinsicWidth() != 24);
        UserRun.png(root, "coupon-list.png");
        int[] at = new int[2];
        first.messageText.getLocationInWindow(at);
        assertTrue(at[1] + " of " + root.getRootView().getHeight(), at[1] + first.messageText.getHeight() <= root.getRootView().getHeight());
        return list[0];
    }

    /** A tap on the listed coupon of this title. */
    private static void tap(SearchPanelBinding list, String title) throws InterruptedException {
        View[] coupon = new View[1];
        UserRun.until(() -> {
            for (int i = 0; i < list.resultList.getChildCount(); i++) {
                StatusBinding3 row = DataBindingUtil.getBinding(list.resultList.getChildAt(i));
                if (title.equals(row.titleText.getText().toString())) coupon[0] = row.messageText;
            }
            // As a user scrolls the list to reach the rows below.
            if (coupon[0] == null) list.resultList.scrollBy(0, list.resultList.getHeight() / 2);
            return coupon[0] != null;
        });
        assertEquals("Apply", ((android.widget.TextView) coupon[0]).getText().toString()); // the row's tappable word read Coupon action
        UserRun.tap(coupon[0]);
    }
}
