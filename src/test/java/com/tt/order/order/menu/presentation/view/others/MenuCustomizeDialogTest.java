package com.tt.order.order.menu.presentation.view.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardListBinding2;
import app.databinding.FilterPanelBinding;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the launcher (the pickup list's store Menu): "add" on the served latte's row opens the customise
 * dialog with its sizes and its milk add-on; Add to cart before a size is picked asks for one; Large and oat milk,
 * tapped, go to the cart with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuCustomizeDialogTest {

    /** A customisable product as a menu row hands it over (MenuPreviousSelectionDialogTest). */
    static final String LATTE = "{\"productOid\":11,\"productName\":\"Caffe Latte\",\"productType\":\"VEG\",\"status\":\"ONLINE\",\"sortOrder\":\"1\","
            + "\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"productVariant\":{\"variantName\":\"Size\",\"productVariants\":["
            + "{\"variantOid\":\"1\",\"variantName\":\"Regular\",\"skuCode\":\"L1\",\"displayPrice\":120,\"currencyCode\":\"INR\"},"
            + "{\"variantOid\":\"2\",\"variantName\":\"Large\",\"skuCode\":\"L2\",\"displayPrice\":150,\"currencyCode\":\"INR\"}]},"
            + "\"addon\":{\"customizeAddons\":[{\"labelName\":\"Milk\",\"addons\":[{\"addonOid\":5,\"addonName\":\"Oat milk\",\"displayPrice\":30}]}]}}";

    @Test
    public void aLargeLatteWithOatMilkGoesToTheCart() throws Exception {
        HomeActivity activity = MenuFragmentTest.openStoreMenu();
        ShoppingCartItemDao cart = AppDatabase.getInstance().shoppingCartItemDao();
        cart.count2(); // empties the cart, as logout and a store change do
        UserRun.tap(MenuFragmentTest.row(activity, 3).titleText);
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.custom_action_dialog)) != null)); // the add first checks the product against the cart in the background
        MenuCustomizeDialog dialog = (MenuCustomizeDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.custom_action_dialog));

        // The product row with its sizes under the variant group's name, then the milk group.
        RecyclerView rows = dialog.standardBinding.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Size", ((FilterPanelBinding) DataBindingUtil.findBinding(rows.getChildAt(0))).label.getText().toString());
        // Add to cart with no size picked: the menu asks for one.
        UserRun.tap(dialog.standardBinding.emptyView);
        View window = dialog.requireDialog().getWindow().getDecorView();
        assertTrue(UserRun.until(() -> UserRun.texts(window).contains("Select one Size")));
        assertTrue(UserRun.until(() -> !UserRun.texts(window).contains("Select one Size"))); // the message leaves the dialog's foot

        RecyclerView sizes = rows.getChildAt(0).findViewById(R.id.list);
        UserRun.tap(sizes.getChildAt(1).findViewById(R.id.itemContentLayout)); // Large
        settle();
        RecyclerView milk = laidOut(dialog.standardBinding.recyclerView).getChildAt(1).findViewById(R.id.recyclerViewId);
        CardListBinding2 oat = DataBindingUtil.findBinding(laidOut(milk).getChildAt(0));
        assertEquals("Oat milk", oat.tertiaryText.getText().toString());
        // Its counter's minus and plus each carry their word (they were two wordless circles beside Add to cart).
        assertEquals("Remove", oat.headerInclude.decrementButton.getContentDescription().toString());
        assertEquals("Add", oat.headerInclude.incrementButton.getContentDescription().toString());
        UserRun.tap(oat.bottomLayout); // its select row (was 0 high, its name under two icons)
        settle();
        UserRun.png(rows, "customise-latte.png");
        UserRun.tap(dialog.standardBinding.emptyView);
        settle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.custom_action_dialog)));
        List<ShoppingCartItemModel> items = cart.getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        assertEquals(1, items.size());
        assertEquals("LAT-L", items.get(0).getProductSku());
        assertTrue(items.get(0).getAddonsIndentifiedID(), items.get(0).getAddonsIndentifiedID().contains("5"));
        cart.count2(); // the database outlives the test: later tests insert cart rows under fixed ids
    }

    /**
     * An add-on group whose size sets no selection limit (no maxSelection, a quantity limit of 0): the add-on's row
     * selects it and its minus at 1 takes it off again (the row did nothing, and the minus left it chosen).
     */
    @Test
    public void anAddOnWithoutASelectionLimitIsChosenAndTakenOff() throws Exception {
        com.tt.order.order.menu.data.model.MenuProduct latte = new com.google.gson.Gson().fromJson(LATTE.replace("\"addonName\":", "\"skuCode\":\"OAT\",\"addonName\":"),
                com.tt.order.order.menu.data.model.MenuProduct.class);
        com.tt.order.order.menu.data.model.AddonGroup milk = latte.getAddon().getCustomizeAddons().get(0);
        androidx.appcompat.app.AppCompatActivity activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(new menuview.CustomiseAddonAdapter(activity, latte, milk.getAddons(), milk, null,
                new com.google.gson.Gson().fromJson("{\"skuCode\":\"L1\",\"maxQuantity\":0}", com.tt.order.order.menu.data.model.ProductVariant.class)));
        activity.setContentView(list);

        UserRun.tap(((CardListBinding2) DataBindingUtil.findBinding(laidOut(list).getChildAt(0))).bottomLayout);
        settle();
        assertTrue(milk.getAddons().get(0).isSelected());
        UserRun.tap(((CardListBinding2) DataBindingUtil.findBinding(laidOut(list).getChildAt(0))).headerInclude.decrementButton);
        settle();
        assertTrue(!milk.getAddons().get(0).isSelected() && milk.getAddons().get(0).getPosition() == 0);
    }

    /** On the open menu, the latte row's add, its Regular size (or Large and Oat milk) and Add to cart, as a user taps them. */
    public static void addLatte(HomeActivity activity, boolean largeWithOatMilk) throws InterruptedException {
        UserRun.tap(MenuFragmentTest.row(activity, 3).titleText);
        assertTrue(UserRun.until(() -> shown(activity.getSupportFragmentManager(), activity.getString(R.string.custom_action_dialog)) != null));
        MenuCustomizeDialog dialog = shown(activity.getSupportFragmentManager(), activity.getString(R.string.custom_action_dialog));
        RecyclerView sizes = laidOut(dialog.standardBinding.recyclerView).getChildAt(0).findViewById(R.id.list);
        UserRun.tap(laidOut(sizes).getChildAt(largeWithOatMilk ? 1 : 0).findViewById(R.id.itemContentLayout)); // Large or Regular
        settle();
        if (largeWithOatMilk) {
            RecyclerView milk = laidOut(dialog.standardBinding.recyclerView).getChildAt(1).findViewById(R.id.recyclerViewId);
            UserRun.tap(((CardListBinding2) DataBindingUtil.findBinding(laidOut(milk).getChildAt(0))).bottomLayout);
            settle();
        }
        UserRun.tapSteady(() -> dialog.standardBinding.emptyView);
        settle();
    }

    /** The dialog of this tag in the fragment manager or in one of its fragments' (the delivery home's menu is a child). */
    private static MenuCustomizeDialog shown(androidx.fragment.app.FragmentManager manager, String tag) {
        if (manager.findFragmentByTag(tag) instanceof MenuCustomizeDialog) return (MenuCustomizeDialog) manager.findFragmentByTag(tag);
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            MenuCustomizeDialog found = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), tag) : null;
            if (found != null) return found;
        }
        return null;
    }

    static RecyclerView laidOut(RecyclerView list) throws InterruptedException {
        UserRun.until(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
        return list;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
