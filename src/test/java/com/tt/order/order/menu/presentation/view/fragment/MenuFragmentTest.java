package com.tt.order.order.menu.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.os.Looper;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardListBinding;
import app.databinding.ListPanelBinding;
import app.databinding.OrderDetailBinding15;
import app.databinding.ProductDetailBinding3;
import app.util.AppUtils;
import app.location4.LocationTrackerTest;
import app.melrovan.CakeListFragment;
import app.melrovan.CakeListFragmentTest;
import app.pickup.view.HomeFragment2Test;
import app.pickup.view.StoreMapFragmentTest;
import app.databinding.OrderDetailBaseBinding;
import app.util.LocationHelper;
import com.tt.order.core.database.AppDatabase;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the launcher: a store's Menu in the pickup list (MENU_STORES) shows the store's menu to browse, loaded
 * from the servers' stand-in: the category headers and their product rows with their prices, no Add; the menu the pickup
 * map's store card opens takes orders (Add, then minus, count and plus); its category button and cake strip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuFragmentTest {

    /** The stand-in's store the menus are opened for (data.json's Danbro Hazratganj). */
    public static final int STORE = 101;

    /**
     * From the launcher, as a user on a device at Hazratganj: Home's Pickup card, the pickup list's map, the card of the
     * nearest store (data.json's Danbro Hazratganj) and its menu, then its first category (Coffee): the store's menu that
     * takes orders, once the stand-in's menu is in.
     */
    public static HomeActivity openStoreMenu() throws Exception {
        return openStoreMenu(card -> card.bodyLayout, "PICKUP", 3);
    }

    /** The same from another part of Home's order-type card: its mode's list of stores (so many), the map's card of store 101. */
    public static HomeActivity openStoreMenu(java.util.function.Function<app.ui.binding.HomeLayoutBaseBinding, View> part, String mode, int storeCount) throws Exception {
        new HomeFragment2Test().deviceAtHazratganj();
        HomeActivity activity = LocationTrackerTest.tapOrderCard(part).get();
        UserRun.tap(StoreMapFragmentTest.storeCard(activity, mode, storeCount).statusLayout);
        return categoryMenu(activity);
    }

    /** The store's categories shown: the first one tapped opens the store's menu at it, once its rows are in. */
    public static HomeActivity categoryMenu(HomeActivity activity) throws Exception {
        OrderDetailBaseBinding categories = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        assertTrue(UserRun.until(() -> categories.itemsList.findViewHolderForAdapterPosition(0) != null));
        UserRun.tap(categories.itemsList.findViewHolderForAdapterPosition(0).itemView);
        return rowsIn(activity);
    }

    /** The menu shown, once its rows are in. */
    private static HomeActivity rowsIn(HomeActivity activity) throws InterruptedException {
        // The rows are in once the list holds more than two and they have stood unchanged a while (a busy machine builds them late).
        assertTrue(UserRun.until(UserRun.steady(() -> {
            RecyclerView.Adapter<?> rows = ((OrderDetailBinding15) DataBindingUtil.findBinding(activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer).getView())).secondRecyclerView.getAdapter();
            return rows != null && rows.getItemCount() > 2 ? rows.getItemCount() : null;
        })));
        return activity;
    }

    /**
     * From the launcher, as a user on a device at Hazratganj: Home's Delivery card, whose home shows the menu of the
     * store that delivers there (in its childContainer) once the stand-in's menu is in.
     */
    public static HomeActivity openDeliveryMenu() throws Exception {
        new HomeFragment2Test().deviceAtHazratganj();
        HomeActivity activity = LocationTrackerTest.tapDelivery().get();
        androidx.fragment.app.Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        androidx.fragment.app.Fragment[] categories = new androidx.fragment.app.Fragment[1];
        UserRun.until(() -> (categories[0] = home.getChildFragmentManager().getFragments().stream().filter(app.home.menu.StoreCategoryFragment.class::isInstance)
                .findFirst().orElse(null)) != null && categories[0].getView() != null
                && ((app.databinding.OrderDetailBaseBinding) DataBindingUtil.findBinding(categories[0].getView())).itemsList.findViewHolderForAdapterPosition(0) != null);
        UserRun.tap(((app.databinding.OrderDetailBaseBinding) DataBindingUtil.findBinding(categories[0].getView())).itemsList.findViewHolderForAdapterPosition(0).itemView);
        UserRun.until(() -> page(activity) != null && page(activity).secondRecyclerView.getAdapter() != null
                && page(activity).secondRecyclerView.getAdapter().getItemCount() > 2);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The open menu's page: the shown screen's, or that of the menu it holds (the delivery home's store menu). */
    private static OrderDetailBinding15 page(HomeActivity activity) {
        androidx.fragment.app.Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        androidx.fragment.app.Fragment menu = shown.getChildFragmentManager().getFragments().stream().filter(MenuFragment.class::isInstance).findFirst().orElse(null);
        return menu instanceof MenuFragment && menu.getView() != null ? DataBindingUtil.findBinding(menu.getView())
                : DataBindingUtil.findBinding(shown.getView()) instanceof OrderDetailBinding15 ? DataBindingUtil.findBinding(shown.getView()) : null;
    }

    /** The product row at a position of the open menu, laid out. */
    public static ProductDetailBinding3 row(HomeActivity activity, int position) {
        ProductDetailBinding3 row = laidOut(activity, position);
        int[] at = new int[2];
        row.titleText.getLocationInWindow(at);
        assertTrue("the row's add is on screen", row.titleText.isShown() && row.titleText.getWidth() > 0 && at[0] + row.titleText.getWidth() <= row.getRoot().getRootView().getWidth());
        return row;
    }

    /** The product row at a position of the open menu, laid out, whatever it shows. */
    private static ProductDetailBinding3 laidOut(HomeActivity activity, int position) {
        RecyclerView rows = page(activity).secondRecyclerView;
        rows.scrollToPosition(position); // as a user scrolls the list to the row, in the window's own size
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        ProductDetailBinding3 row = DataBindingUtil.findBinding(rows.findViewHolderForAdapterPosition(position).itemView);
        row.executePendingBindings();
        return row;
    }

    /** A store's Menu in the pickup list: its menu to browse, with the products' names and prices and no Add (each row showed Add, and its tap filled the cart). */
    @Test
    public void storeMenuShowsTheServedCategoriesAndProducts() throws Exception {
        new HomeFragment2Test().deviceAtHazratganj();
        RecyclerView stores = HomeFragment2Test.storeList(LocationTrackerTest.tapOrderCard(card -> card.bodyLayout).get(), "PICKUP", 3).itemsList;
        UserRun.until(() -> stores.findViewHolderForAdapterPosition(0) != null);
        UserRun.tap(((CardListBinding) DataBindingUtil.findBinding(stores.findViewHolderForAdapterPosition(0).itemView)).btnMenu);
        HomeActivity activity = rowsIn(Robolectric.buildActivity(HomeActivity.class, UserRun.nextActivity()).setup().get());

        RecyclerView.Adapter<?> rows = page(activity).secondRecyclerView.getAdapter();
        // The cake strip, the store's coupon row, Coffee's header and its two products, Meals' header and its two,
        // and the closing row.
        assertEquals(9, rows.getItemCount());
        assertEquals(101, rows.getItemViewType(2));
        assertEquals(Arrays.asList("Caffe Latte", "INR 150.00"), Arrays.asList(laidOut(activity, 3).actionText.getText().toString(), laidOut(activity, 3).taxText.getText().toString()));
        UserRun.png(activity.getWindow().getDecorView(), "store-menu.png");
        assertEquals("Masala Tea", laidOut(activity, 4).actionText.getText().toString());
        assertFalse(laidOut(activity, 3).titleText.isShown() || laidOut(activity, 4).titleText.isShown());
    }

    /**
     * The menu that takes orders: a product row's Add puts the product in the cart and gives way to minus, count and
     * plus (Add stayed beside them); plus makes 2, minus 1, and minus at 1 takes it out of the cart and the bar (it
     * stayed in the cart), the row showing Add again.
     */
    @Test
    public void addOnAProductRowPutsTheProductInTheCart() throws Exception {
        // The tea: one size, no add-ons, so add puts it in the cart at once.
        HomeActivity activity = openStoreMenu();
        ShoppingCartItemDao cart = AppDatabase.getInstance().shoppingCartItemDao();
        cart.count2(); // empties the cart, as logout and a store change do
        List<ShoppingCartItemModel>[] items = new List[1];
        java.util.function.IntPredicate inCart = quantity -> (items[0] = cart.getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString())).size() == (quantity > 0 ? 1 : 0)
                && (quantity == 0 || items[0].get(0).getQuantity() == quantity);
        View window = activity.getWindow().getDecorView();

        UserRun.tap(row(activity, 4).titleText);
        java.util.function.Supplier<ProductDetailBinding3> tea = () -> laidOut(activity, 4);
        assertTrue(UserRun.until(() -> inCart.test(1) && "1".contentEquals(tea.get().includedBinding.captionText.getText())));
        assertEquals(Integer.valueOf(12), items[0].get(0).getProductId());
        assertTrue(UserRun.until(() -> UserRun.shown(window, "1 item added") != null));
        UserRun.png(window, "menu-row-after-add.png");
        // Minus, count and plus by their words, no Add text beside them.
        assertEquals(Arrays.asList("Masala Tea", "INR 50.00", "1"), UserRun.texts(tea.get().getRoot()).stream().filter(text -> !text.isEmpty()).collect(java.util.stream.Collectors.toList()));
        assertEquals("Remove", tea.get().includedBinding.minusButton.getContentDescription());
        assertEquals("Add", tea.get().includedBinding.plusButton.getContentDescription());

        UserRun.tapSteady(() -> tea.get().includedBinding.plusButton); // the row is drawn anew on each change
        assertTrue(UserRun.until(() -> inCart.test(2) && "2".contentEquals(tea.get().includedBinding.captionText.getText())));
        UserRun.png(window, "menu-row-at-2.png");
        UserRun.tapSteady(() -> tea.get().includedBinding.minusButton);
        assertTrue(UserRun.until(() -> inCart.test(1) && "1".contentEquals(tea.get().includedBinding.captionText.getText())));
        UserRun.tapSteady(() -> tea.get().includedBinding.minusButton);
        assertTrue(UserRun.until(() -> inCart.test(0) && tea.get().titleText.isShown() && UserRun.shown(window, "1 item added") == null));
        UserRun.png(window, "menu-row-removed.png");
    }

    /**
     * The menu's category button, labelled Category, opens the category dialog, which lists the menu's categories by
     * name: a pick of Meals scrolls the menu to Meals' header, a pick of Cakes opens the cake list.
     */
    @Test
    public void categoryButtonScrollsToMealsAndOpensTheCakes() throws Exception {
        HomeActivity activity = openStoreMenu();
        UserRun.png(activity.getWindow().getDecorView(), "menu-category-button.png");
        RecyclerView categories = categoryDialog(activity);
        assertEquals("Category", page(activity).captionThree.getHint().toString());
        UserRun.png(categories, "menu-category-dialog.png");
        // The cakes' entry (the count of cake categories), then the menu's categories with their counts of products.
        assertEquals(Arrays.asList("Cakes", "1", "Coffee", "2", "Meals", "2"), UserRun.texts(categories));
        UserRun.tap(UserRun.shown(categories, "Meals"));
        RecyclerView rows = page(activity).secondRecyclerView;
        LinearLayoutManager shown = (LinearLayoutManager) rows.getLayoutManager();
        assertTrue(UserRun.until(() -> !rows.isLayoutRequested() && shown.findViewByPosition(shown.findFirstCompletelyVisibleItemPosition()) != null
                && UserRun.texts(shown.findViewByPosition(shown.findFirstCompletelyVisibleItemPosition())).equals(Collections.singletonList("Meals"))));
        UserRun.png(activity.getWindow().getDecorView(), "menu-at-meals.png");

        UserRun.tap(UserRun.shown(categoryDialog(activity), "Cakes"));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CakeListFragment
                && UserRun.shown(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView(), "Black Forest") != null));
        UserRun.png(activity.getWindow().getDecorView(), "menu-cakes.png");
    }

    /** The strip at the menu's top lists the cake categories (it listed Coffee and Meals): Cakes, tapped, opens the cake list with its cakes. */
    @Test
    public void cakeStripOpensTheCakeList() throws Exception {
        HomeActivity activity = openStoreMenu();
        RecyclerView rows = page(activity).secondRecyclerView;
        rows.scrollToPosition(0); // as a user scrolls up to the menu's top
        assertTrue(UserRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null && UserRun.shown(rows, "Cakes") != null));
        UserRun.png(rows, "menu-cake-strip.png");
        assertEquals(Collections.singletonList("Cakes"), UserRun.texts(rows.findViewHolderForAdapterPosition(0).itemView).stream().filter(text -> !text.isEmpty()).collect(java.util.stream.Collectors.toList()));
        UserRun.tap(UserRun.shown(rows, "Cakes"));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CakeListFragment
                && UserRun.texts(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView()).containsAll(Arrays.asList("Black Forest", "Pineapple Cake"))));
        UserRun.png(activity.getWindow().getDecorView(), "menu-strip-cakes.png");
    }

    /** A category's header row, read as the list comes to rest, lights that category in the strip (none lit: the header was looked up by its picture). */
    @Test
    public void aHeaderRowReadLightsItsCategory() throws Exception {
        HomeActivity activity = openStoreMenu();
        assertEquals(101, page(activity).secondRecyclerView.getAdapter().getItemViewType(5)); // Meals' header
        ((MenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).scrollToMenuItem(5);
        RecyclerView strip = page(activity).recyclerView;
        int lit = activity.getColor(R.color.selected_category_text);
        assertTrue(UserRun.texts(strip).toString(), UserRun.until(() -> java.util.stream.IntStream.range(0, strip.getChildCount())
                .mapToObj(i -> (android.widget.TextView) strip.getChildAt(i))
                .anyMatch(label -> "Meals".contentEquals(label.getText()) && label.getCurrentTextColor() == lit)));
    }

    /** Back from the cakes the strip opened, the menu's category strip lists the menu's categories again (it came back empty). */
    @Test
    public void theCategoryStripIsFilledAgainOnTheWayBack() throws Exception {
        HomeActivity activity = openStoreMenu();
        int categories = page(activity).recyclerView.getAdapter().getItemCount();
        RecyclerView rows = page(activity).secondRecyclerView;
        rows.scrollToPosition(0);
        assertTrue(UserRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null && UserRun.shown(rows, "Cakes") != null));
        UserRun.tap(UserRun.shown(rows, "Cakes"));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CakeListFragment));
        activity.onBackPressed();
        assertTrue(categories > 0 && UserRun.until(() -> page(activity) != null && page(activity).recyclerView.getAdapter().getItemCount() == categories));
    }

    /**
     * A store's Menu button, then the user leaves the app and comes back: the menu's cakes still know they came from the
     * store's menu, whose category pick opens the menu again (the menu forgot its arguments on pause, and the cakes went to
     * the delivery store menu).
     */
    @Test
    public void aMenuKeepsWhereItCameFromAfterAPause() throws Exception {
        new HomeFragment2Test().deviceAtHazratganj();
        RecyclerView stores = HomeFragment2Test.storeList(LocationTrackerTest.tapOrderCard(card -> card.bodyLayout).get(), "PICKUP", 3).itemsList;
        UserRun.until(() -> stores.findViewHolderForAdapterPosition(0) != null);
        UserRun.tap(((CardListBinding) DataBindingUtil.findBinding(stores.findViewHolderForAdapterPosition(0).itemView)).btnMenu);
        org.robolectric.android.controller.ActivityController<HomeActivity> menu = Robolectric.buildActivity(HomeActivity.class, UserRun.nextActivity()).setup();
        HomeActivity activity = rowsIn(menu.get());
        menu.pause().stop().start().resume();
        RecyclerView rows = page(activity).secondRecyclerView;
        rows.scrollToPosition(0);
        assertTrue(UserRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null && UserRun.shown(rows, "Cakes") != null));
        UserRun.tap(UserRun.shown(rows, "Cakes"));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CakeListFragment));
        assertEquals("menu_", activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireArguments().getString("from"));
    }

    /** The category button tapped: the dialog's list of categories, laid out. */
    private static RecyclerView categoryDialog(HomeActivity activity) throws Exception {
        UserRun.tap(page(activity).captionThree);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("categoryDialog");
        return CakeListFragmentTest.layout(((ListPanelBinding) DataBindingUtil.findBinding(dialog.getView())).recyclerView);
    }
}
