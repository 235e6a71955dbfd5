package com.tt.order.order.menu.presentation.view.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FilterPanelBinding;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job I.48: "add" on a customisable row of the menu the stand-in serves opens the customise dialog with its variants and add-on groups; close closes it. */
@RunWith(RobolectricTestRunner.class)
public class MenuCustomizeDialogTest {

    /** A customisable product as a menu row hands it over (MenuPreviousSelectionDialogTest). */
    static final String LATTE = "{\"productOid\":11,\"productName\":\"Caffe Latte\",\"productType\":\"VEG\",\"status\":\"ONLINE\",\"sortOrder\":\"1\","
            + "\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"productVariant\":{\"variantName\":\"Size\",\"productVariants\":["
            + "{\"variantOid\":\"1\",\"variantName\":\"Regular\",\"skuCode\":\"L1\",\"displayPrice\":120,\"currencyCode\":\"INR\"},"
            + "{\"variantOid\":\"2\",\"variantName\":\"Large\",\"skuCode\":\"L2\",\"displayPrice\":150,\"currencyCode\":\"INR\"}]},"
            + "\"addon\":{\"customizeAddons\":[{\"labelName\":\"Milk\",\"addons\":[{\"addonOid\":5,\"addonName\":\"Oat milk\",\"displayPrice\":30}]}]}}";

    @Test
    public void addOnACustomisableRowShowsItsChoicesAndCloses() throws Exception {
        // The served menu's latte: two sizes and a milk add-on group.
        HomeActivity activity = MenuFragmentTest.openStoreMenu();
        UserRun.tap(MenuFragmentTest.row(activity, 3).titleText);
        // The add first checks the product against the cart in the background.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MenuCustomizeDialog dialog = (MenuCustomizeDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.custom_action_dialog));

        // The product row with its variants under the variant group's name, then the one add-on group.
        RecyclerView rows = dialog.standardBinding.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Size", ((FilterPanelBinding) DataBindingUtil.findBinding(rows.getChildAt(0))).label.getText().toString());
        // The close and add-to-cart views carry words, so a user sees them.
        assertTrue(dialog.standardBinding.titleView.isShown() && dialog.standardBinding.titleView.getWidth() > 0);
        assertTrue(dialog.standardBinding.emptyView.isShown() && dialog.standardBinding.emptyView.getWidth() > 0);
        UserRun.tap(dialog.standardBinding.titleView);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.custom_action_dialog)));
    }
}
