package app.combo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.model.ProductPrice;
import app.combo.ComboCartHelper;
import app.databinding.HeaderBinding3;
import app.databinding.ProductDetailBinding3;
import app.databinding.ShimmerListBinding7;
import app.location5.OrderItemViewModel2;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The combo builder, opened from the combo's row of the menu the stand-in serves (data.json's Tea Meal), lists its choices, its Back closes it, its Remove clears what was chosen, and its add puts only a complete combo, with the choice made in its list, in the cart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComboSelectionFragmentTest {

    @Test
    public void addPutsOnlyACompleteComboInTheCart() throws Exception {
        HomeActivity activity = MenuFragmentTest.openStoreMenu();
        ShoppingCartItemDao cart = AppDatabase.getInstance().shoppingCartItemDao();
        cart.count2(); // empties the cart, as logout and a store change do
        // The builder's Back closes it.
        ComboSelectionFragment screen = openBuilder(activity);
        UserRun.tap(UserRun.shown(screen.getView(), "Back"));
        settle();
        assertFalse(screen.isAdded());
        screen = openBuilder(activity);
        ShimmerListBinding7 page = DataBindingUtil.findBinding(screen.getView());

        // Nothing chosen for "Drinks": add keeps the screen open and the cart empty.
        UserRun.tap(UserRun.shown(page.getRoot(), "Add to cart")); // the add, by its word
        settle();
        assertTrue(screen.isAdded());
        assertEquals(0, cartItems(cart).size());

        // The tea's add in the "Drinks" selection; Remove clears it, and it is chosen again; then the combo's add.
        int[] at = new int[2]; // the builder is a dialog as wide as most of the screen: the tea's add lies inside it
        assertTrue(page.getRoot().getRootView().getWidth() * 2 > activity.getWindow().getDecorView().getWidth());
        for (int round = 0; round < 2; round++) {
            HeaderBinding3 drinks = DataBindingUtil.findBinding(laidOut(page.recComboSelection).findViewHolderForAdapterPosition(0).itemView);
            assertEquals("Drinks (Quantity 1)", drinks.secondaryText.getText().toString());
            ProductDetailBinding3 tea = DataBindingUtil.findBinding(laidOut(drinks.recyclerList).findViewHolderForAdapterPosition(0).itemView);
            tea.titleText.getLocationInWindow(at);
            assertTrue(tea.titleText.isShown() && at[0] > 0 && at[0] + tea.titleText.getWidth() <= tea.titleText.getRootView().getWidth());
            UserRun.tap(tea.titleText);
            settle();
            assertEquals(1, AppDatabase.getInstance().comboCartItemDao().findItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).size());
            if (round == 0) {
                UserRun.png(page.getRoot(), "combo-builder.png");
                UserRun.tap(UserRun.shown(page.getRoot(), "Remove"));
                settle();
                assertEquals(0, AppDatabase.getInstance().comboCartItemDao().findItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).size());
            }
        }
        // The builder shows the count of chosen items and the combo's price so far.
        assertEquals("1 Items", page.statusView.getText().toString());
        assertEquals("INR 100.00", page.timeView.getText().toString()); // the meal's 50 and the tea's 50
        UserRun.tap(UserRun.shown(page.getRoot(), "Add to cart"));
        settle();
        assertFalse(screen.isAdded());
        List<ShoppingCartItemModel> items = cartItems(cart);
        assertEquals(1, items.size());
        assertEquals(Integer.valueOf(20), items.get(0).getProductId());
        // The cart's combo keeps its price (a combo without a discount was saved at 0).
        assertEquals(100.0, ComboCartHelper.Companion.fromJson(items.get(0).getProduct()).getComboDetails().getDisplayPrice(), 0.001);
        cart.count2(); // the database outlives the test: later tests insert cart rows under fixed ids
    }

    /** A chosen item without a price tag binds as any other (its row's model read the tag unchecked). */
    @Test
    public void aChosenItemWithoutATagBinds() {
        MenuProduct tea = new MenuProduct();
        tea.setProductId(12);
        tea.setProductName("Masala Tea");
        tea.setSelected(true);
        tea.setMaxCount(1);
        tea.setCount(1);
        tea.setExtraNote("1");
        assertEquals("Masala Tea", new OrderItemViewModel2(new ProductItem(0, 103, tea, null, null, "")).getDate().get());
    }

    /** A combo row whose server gave no display price type shows the combo's price (its row's model read the type unchecked). */
    @Test
    public void aComboWithoutAPriceTypeShowsItsPrice() {
        MenuProduct meal = new MenuProduct();
        meal.setProductId(14);
        meal.setProductName("Tea Meal");
        meal.setSelected(false);
        meal.setMaxCount(1);
        meal.setCount(1);
        meal.setExtraNote("1");
        meal.setComboDetails(new com.google.gson.Gson().fromJson("{\"isCombo\": true, \"comboType\": \"CUSTOM\", \"displayPrice\": 100.0, \"currencyCode\": \"INR\", \"isDiscountAvailable\": false}", ProductPrice.class));
        assertEquals("INR 100.00", new OrderItemViewModel2(new ProductItem(0, 103, meal, null, null, "")).getPrice().get());
    }

    /** The store menu's Tea Meal, its builder's Drinks: Masala Tea, then its add: the combo goes to the cart. */
    public static void addTeaMeal(HomeActivity activity) throws Exception {
        ShimmerListBinding7 page = DataBindingUtil.findBinding(openBuilder(activity).getView());
        HeaderBinding3 drinks = DataBindingUtil.findBinding(laidOut(page.recComboSelection).findViewHolderForAdapterPosition(0).itemView);
        UserRun.tap(((ProductDetailBinding3) DataBindingUtil.findBinding(laidOut(drinks.recyclerList).findViewHolderForAdapterPosition(0).itemView)).titleText);
        settle();
        UserRun.tap(UserRun.shown(page.getRoot(), "Add to cart"));
        settle();
    }

    /** The custom combo's add on its menu row (the store menu's Tea Meal) opens the builder (MenuItemViewHolder2.showProductDialog). */
    static ComboSelectionFragment openBuilder(HomeActivity activity) throws Exception {
        UserRun.tap(MenuFragmentTest.row(activity, 7).titleText);
        ComboSelectionFragment[] builder = new ComboSelectionFragment[1];
        // once it shows its first selection's first choice (the combo's items come from a background query)
        assertTrue(UserRun.until(() -> (builder[0] = (ComboSelectionFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.title_combo_selection))) != null
                && builder[0].getView() != null && laidOut(((ShimmerListBinding7) DataBindingUtil.findBinding(builder[0].getView())).recComboSelection).findViewHolderForAdapterPosition(0) != null
                && laidOut(((HeaderBinding3) DataBindingUtil.findBinding(laidOut(((ShimmerListBinding7) DataBindingUtil.findBinding(builder[0].getView())).recComboSelection)
                        .findViewHolderForAdapterPosition(0).itemView)).recyclerList).findViewHolderForAdapterPosition(0) != null));
        return builder[0];
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.getWidth(), android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(list.getHeight(), android.view.View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list;
    }

    static List<ShoppingCartItemModel> cartItems(ShoppingCartItemDao cart) {
        return cart.getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
