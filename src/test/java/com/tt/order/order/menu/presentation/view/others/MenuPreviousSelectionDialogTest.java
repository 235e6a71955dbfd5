/*
 * Builds a MenuPreviousSelectionDialog the way a menu row opens it, with the latte product and a
 * one-unit cart line in its arguments, and shows it over a bare activity. Tapping its repeat view
 * must report the repeat button's id to the callback and close the dialog. The product comes from
 * the LATTE JSON in MenuCustomizeDialogTest, parsed with Gson.
 */
package com.tt.order.order.menu.presentation.view.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import app.store.StoreInfo;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.rp.main.UserRun;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.MenuProduct;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "add" on a customised product already in the cart asks to repeat the last choice or customise again. */
@RunWith(RobolectricTestRunner.class)
public class MenuPreviousSelectionDialogTest {

    @Test
    public void repeatIsReportedToTheOpener() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuProduct latte = new Gson().fromJson(MenuCustomizeDialogTest.LATTE, MenuProduct.class);
        StoreInfo store = new StoreInfo();
        store.setStoreId(7);
        List<Integer> actions = new ArrayList<>();
        // As the menu row opens it, with the product's cart line.
        MenuPreviousSelectionDialog dialog = new MenuPreviousSelectionDialog();
        // actions::add records every id the callback reports, so the final check sees both which
        // action came and how many times.
        dialog.setRepeatCallback(actions::add);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", latte);
        bundle.putParcelable("SHOPPING_CART_ITEM_LIST", OrderUseCase.buildCartItem(latte, store, 1));
        dialog.setArguments(bundle);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme);
        dialog.show(host.getSupportFragmentManager(), "previous");
        // Idling the main looper runs the pending show transaction, so the dialog's views exist
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The choice lies in the dialog's window, where a user sees it.
        assertTrue(dialog.standardBinding.repeatView.isShown() && dialog.standardBinding.repeatView.getWidth() > 0);
        // The same root view proves the repeat view sits in the dialog's own window, not in the
        // host activity's.
        assertSame(dialog.getDialog().getWindow().getDecorView(), dialog.standardBinding.repeatView.getRootView());
        UserRun.tap(dialog.standardBinding.repeatView);
        shadowOf(Looper.getMainLooper()).idle();
        // List equality needs exactly one report, so a second callback call would fail here too.
        assertEquals(List.of(R.id.btnRepeat), actions);
        // No fragment under the tag means the dialog dismissed itself after reporting.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("previous"));
    }
}
