package com.tt.order.order.menu.presentation.view.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.FilterPanelBinding;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.order.menu.data.model.MenuProduct;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job I.48: "add" on a customisable product opens the customise dialog with its variants and add-on groups; add to cart and close report back to the opener. */
@RunWith(RobolectricTestRunner.class)
public class MenuCustomizeDialogTest {

    static final String LATTE = "{\"productOid\":11,\"productName\":\"Caffe Latte\",\"productType\":\"VEG\",\"status\":\"ONLINE\",\"sortOrder\":\"1\","
            + "\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"productVariant\":{\"variantName\":\"Size\",\"productVariants\":["
            + "{\"variantOid\":\"1\",\"variantName\":\"Regular\",\"skuCode\":\"L1\",\"displayPrice\":120,\"currencyCode\":\"INR\"},"
            + "{\"variantOid\":\"2\",\"variantName\":\"Large\",\"skuCode\":\"L2\",\"displayPrice\":150,\"currencyCode\":\"INR\"}]},"
            + "\"addon\":{\"customizeAddons\":[{\"labelName\":\"Milk\",\"addons\":[{\"addonOid\":5,\"addonName\":\"Oat milk\",\"displayPrice\":30}]}]}}";

    @Test
    public void showsTheChoicesAndReportsAddAndClose() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> actions = new ArrayList<>();
        // As the menu row opens it for a product with choices.
        MenuCustomizeDialog dialog = new MenuCustomizeDialog();
        dialog.setAddonCallback((action, quantity) -> actions.add(action));
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_data", new Gson().fromJson(LATTE, MenuProduct.class));
        dialog.setArguments(bundle);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme);
        dialog.show(host.getSupportFragmentManager(), "customise");
        shadowOf(Looper.getMainLooper()).idle();

        // The product row with its variants under the variant group's name, then the one add-on group.
        RecyclerView rows = dialog.standardBinding.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Size", ((FilterPanelBinding) DataBindingUtil.findBinding(rows.getChildAt(0))).label.getText().toString());
        dialog.standardBinding.emptyView.performClick();
        dialog.standardBinding.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(R.id.btnConfirm, R.id.btnClose), actions);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("customise"));
    }
}
