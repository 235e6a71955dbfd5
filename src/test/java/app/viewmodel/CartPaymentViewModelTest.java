package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.danbro.app.R;

import app.databinding.FormPageBinding;
import app.payment.ui.PaymentOptionFragmentTest;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Points and wallet cover what they can of the bill, and what they leave is to pay. */
@RunWith(RobolectricTestRunner.class)
public class CartPaymentViewModelTest {

    @After
    public void signOutAndEmptyTheCart() {
        PaymentOptionFragmentTest.signOut();
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void walletAndPointsCoverUpToTheirLimitAndLeaveTheRestToPay() throws Exception {
        // Customer 1002's checkout of two lattes: INR 315.00, an e-wallet of INR 200.00 and 250 points worth INR 250.00.
        FormPageBinding form = PaymentOptionFragmentTest.openPaymentOptions(PaymentOptionFragmentTest.cartOfLattes("1002"));
        UserRun.until(() -> "INR 315.00".equals(form.noteLabel.getText().toString()));
        assertEquals("INR 200.00", form.codeText.getText().toString());
        assertEquals("250", form.feeLabel.getText().toString());

        // Each toggle says what it does beside it (they were squares with no word).
        assertTrue(UserRun.texts((View) form.avatarIcon.getParent()).contains("Use wallet") && UserRun.texts((View) form.arrowIcon.getParent()).contains("Use points"));
        UserRun.tap(form.avatarIcon); // use the wallet
        UserRun.until(() -> "INR 115.00".equals(form.noteLabel.getText().toString()));
        assertEquals("200.00", form.phoneInput.getText().toString());
        assertEquals("INR 115.00", form.noteLabel.getText().toString());
        UserRun.tap(form.avatarIcon);
        UserRun.until(() -> "INR 315.00".equals(form.noteLabel.getText().toString()));
        assertEquals("INR 315.00", form.noteLabel.getText().toString());

        UserRun.tap(form.arrowIcon); // use points
        UserRun.until(() -> "INR 65.00".equals(form.noteLabel.getText().toString()));
        assertEquals("250.00", form.nameInput.getText().toString());
        assertEquals("INR 65.00", form.noteLabel.getText().toString());
        form.nameInput.setText("300"); // more than the points are worth: an error, and the field goes back to their worth
        String error = form.getRoot().getContext().getString(R.string.lessAmountError);
        assertTrue(UserRun.until(() -> shows(form.getRoot().getRootView(), error)));
        assertEquals(250.0, Double.parseDouble(form.nameInput.getText().toString()), 0.001);
        assertEquals("INR 65.00", form.noteLabel.getText().toString());
    }

    /** Whether a shown view under root reads text (the snackbar the screen's errors show). */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }
}
