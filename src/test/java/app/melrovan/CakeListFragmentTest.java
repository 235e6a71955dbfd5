package app.melrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardBinding3;
import app.databinding.DetailCardBinding2;
import app.databinding.ItemBaseBinding;
import app.databinding.ListContentBinding;
import app.databinding.ListPanelBinding;
import app.databinding.OrderDetailBaseBinding;
import app.display.ImageLoader;
import app.home.menu.StoreCategoryFragment;
import app.home.menu.StoreCategoryFragmentTest;
import app.payment.ui.PaymentOptionFragmentTest;
import com.rp.main.UserRun;
import app.databinding.ProductCardBinding;
import app.databinding.RecyclerBaseBinding;
import app.util.AppUtils;
import app.teldelor.TeldeLorBuilder;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.teldelor.data.repository.CakeRepo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.annotation.GraphicsMode;

/** A store's cake category, from its category list (the store's category link, tapped), opens the cake list of the menu the stand-in serves: the category's header, then its cakes; a tapped cake is customised and added to the cart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CakeListFragmentTest {

    /** The category list of data.json's store 101 for pickup, as its category link opens it, once the stand-in's menu is in; its cake entry tapped. */
    static CakeListFragment openCakes(HomeActivity activity) throws Exception {
        StoreCategoryFragment categories = (StoreCategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView cakes = ((OrderDetailBaseBinding) DataBindingUtil.findBinding(categories.getView())).topList;
        // The categories show, then show again in a new list once the stand-in's menu is saved: the user taps the list that stays.
        RecyclerView.Adapter<?>[] last = {null};
        int[] unchanged = {0};
        assertTrue(UserRun.until(() -> {
            unchanged[0] = cakes.getAdapter() != null && cakes.getAdapter() == last[0] ? unchanged[0] + 1 : 0;
            last[0] = cakes.getAdapter();
            return unchanged[0] >= 25 && cakes.findViewHolderForAdapterPosition(0) != null;
        }));
        UserRun.tap(cakes.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        return (CakeListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static HomeActivity storeCategories() {
        return StoreCategoryFragmentTest.storeCategories();
    }

    @Test
    public void listsTheCakesOfTheCategory() throws Exception {
        CakeListFragment screen = openCakes(storeCategories());
        DetailCardBinding2 page = loaded(screen);

        RecyclerView rows = layout(page.listView);
        ProductCardBinding header = DataBindingUtil.findBinding(rows.getChildAt(0));
        ItemBaseBinding cake = cakeRow(rows, 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Cakes", header.categoryName.getText().toString());
        assertEquals("Black Forest", cake.price.getText().toString());
        UserRun.png(rows, "cakes.png");
    }

    /**
     * Tapping a cake opens its customisation; adding it there puts the cake with its add-on in the cart, and then returns to
     * the list. The price reads the cake's with its candles, as the cart's line charges it (one candle read 500.0, the cake's
     * alone, while the cart charged 520.00).
     */
    @Test
    public void tappedCakeIsCustomisedAndAddedToTheCart() throws Exception {
        HomeActivity activity = storeCategories();
        CakeListFragment screen = openCakes(activity);

        ShoppingCartItemDao cart = AppDatabase.getInstance().shoppingCartItemDao();
        cart.count2(); // empties the cart, as logout and a store change do
        // The same cake, customised the same way, is added twice: the second add raises that row; then with two candles, a row of its own.
        for (int round = 1; round <= 3; round++) {
            UserRun.tap(cakeRow(layout(loaded(screen).listView), 0).rightIcon);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            assertEquals(MelroVanFragment.class, opened.getClass());
            // The cake's size row, then its add-on group.
            RecyclerView options = layout(opened.getView().findViewById(R.id.recyclerView));
            if (round == 1) UserRun.png(options, "cake-sizes.png");
            assertApart(layout(options.getChildAt(0).findViewById(R.id.list)).getChildAt(0)); // the size's words lay on each other
            // The One kg size is picked, then Candles in the add-on group.
            UserRun.tap(layout(options.getChildAt(0).findViewById(R.id.list)).getChildAt(0));
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView groups = layout(opened.getView().findViewById(R.id.recyclerView));
            groups.scrollToPosition(1); // the user scrolls down to the add-on group
            assertTrue(UserRun.until(() -> groups.findViewHolderForAdapterPosition(1) != null));
            RecyclerView extras = layout(((ListContentBinding) DataBindingUtil.findBinding(groups.findViewHolderForAdapterPosition(1).itemView)).recyclerView);
            View candles = ((CardBinding3) DataBindingUtil.findBinding(extras.getChildAt(0))).headerLayout;
            assertTrue(candles.isShown() && candles.getHeight() > 0); // the add-on's select row shows (it was 0 high)
            UserRun.tap(candles);
            TextView price = opened.getView().findViewById(R.id.priceText);
            assertEquals("\u20b9 520.0", price.getText().toString());
            UserRun.png(opened.requireView(), "cake-customise.png");
            // Candles and its price read whole in the window with its minus, count and plus (they lay cut off above them).
            CardBinding3 card = DataBindingUtil.findBinding(extras.getChildAt(0));
            assertEquals("20.00", card.priceView.getText().toString());
            assertWhole(UserRun.shown(card.getRoot(), "Candles"), card.priceView, card.includedBinding.iconView,
                    card.includedBinding.subtitleView, card.includedBinding.arrowView);
            if (round == 3) {
                UserRun.tap(card.includedBinding.arrowView);
                assertEquals("\u20b9 540.0", price.getText().toString());
            }
            UserRun.tap(opened.getView().findViewById(R.id.addButton));
            for (int i = 0; i < 40; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
            }

            List<ShoppingCartItemModel> items = cart.getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            assertEquals(round == 3 ? 2 : 1, items.size());
            assertEquals(Integer.valueOf(31), items.get(0).getProductId());
            assertEquals(Integer.valueOf(Math.min(round, 2)), items.get(0).getQuantity());
            assertTrue(items.get(0).getAddonsIndentifiedID(), items.get(0).getAddonsIndentifiedID().startsWith("31.41.51.1."));
            assertEquals(CakeListFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        }
        UserRun.png(screen.requireView(), "cakes-with-cart.png");
        // The cart's lines charge what the screen read: two cakes at 520.0 with one candle each (INR 1000.00 and their candles),
        // one at 540.0 with two (INR 500.00 and 2 x Candles (INR 20.00)); Item total INR 1580.00.
        PaymentOptionFragmentTest.openCart("INR 1580.00");
    }

    /**
     * From the store's category list, its cakes, the Black Forest's One kg and Candles, and Add to cart, as a user taps
     * them; with something in the cart, the cart's bar (item added / View cart) shows over the screen's foot, and Add to cart
     * lies wholly above it (its foot lay 8 px under the bar). Returns the cake list it goes back to.
     */
    public static CakeListFragment addOneKgBlackForestWithCandles(HomeActivity activity) throws Exception {
        CakeListFragment screen = openCakes(activity);
        Fragment opened = oneKg(activity, screen, 0);
        RecyclerView groups = layout(opened.getView().findViewById(R.id.recyclerView));
        groups.scrollToPosition(1);
        assertTrue(UserRun.until(() -> groups.findViewHolderForAdapterPosition(1) != null));
        RecyclerView extras = layout(((ListContentBinding) DataBindingUtil.findBinding(groups.findViewHolderForAdapterPosition(1).itemView)).recyclerView);
        UserRun.tap(((CardBinding3) DataBindingUtil.findBinding(extras.getChildAt(0))).headerLayout);
        UserRun.png(opened.requireView(), "cake-add-with-bar.png");
        View add = opened.getView().findViewById(R.id.addButton), bar = UserRun.shown(add.getRootView(), "View cart");
        while (!(bar instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout)) bar = (View) bar.getParent();
        int[] addAt = new int[2], barAt = new int[2];
        add.getLocationInWindow(addAt);
        bar.getLocationInWindow(barAt);
        assertTrue(addAt[1] + add.getHeight() + " under " + barAt[1], addAt[1] + add.getHeight() <= barAt[1]);
        UserRun.tap(add);
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CakeListFragment));
        return screen;
    }

    /**
     * A cake whose menu gives it no add-on (Pineapple Cake), its One kg and Add to cart, as a user taps them from the store's
     * cakes: One kg reads whole on the cake screen (it lay cut off under Size), and the cart reads the cake (Add to cart threw
     * a NullPointerException, and the cake went nowhere).
     */
    @Test
    public void aCakeWithNoAddOnGoesToTheCart() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1005");
        HomeActivity activity = storeCategories();
        Fragment opened = oneKg(activity, openCakes(activity), 1);
        assertWhole(UserRun.shown(opened.requireView(), "One kg"));
        UserRun.png(opened.requireView(), "cake-pineapple.png");
        UserRun.tap(opened.requireView().findViewById(R.id.addButton));
        assertTrue(UserRun.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CakeListFragment));
        View cart = PaymentOptionFragmentTest.openCart("INR 22.50").getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment").getView();
        UserRun.png(cart, "cart-pineapple.png");
        assertTrue(UserRun.texts(cart).toString(), UserRun.texts(cart).containsAll(List.of("Pineapple Cake (Size)", "INR 450.00")));
    }

    /** A cake whose add-on group the menu makes mandatory stays out of the cart while none of it is chosen (it went in). */
    @Test
    public void aCakeWaitsForItsMandatoryAddOn() throws Exception {
        HomeActivity activity = storeCategories();
        Fragment opened = oneKg(activity, openCakes(activity), 0);
        ShoppingCartItemDao cart = AppDatabase.getInstance().shoppingCartItemDao();
        cart.count2(); // empties the cart, as logout and a store change do
        MenuProduct cake = opened.requireArguments().getParcelable("PRODUCT"); // the screen's cake
        cake.getAddon().getCustomizeAddons().get(0).setIsMandatory(true);
        UserRun.tap(opened.requireView().findViewById(R.id.addButton));
        for (int i = 0; i < 40; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, cart.getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString()).size());
        assertEquals(MelroVanFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
    }

    /** The cake at this place of the store's cake list tapped, and on its screen the size One kg (as the menu names it, the size the cart reads: Cake size(1kg)): the cake screen. */
    static Fragment oneKg(HomeActivity activity, CakeListFragment screen, int cake) throws Exception {
        UserRun.tap(cakeRow(layout(loaded(screen).listView), cake).rightIcon);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView sizes = layout(layout(opened.getView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.list));
        View size = UserRun.shown(sizes, "One kg");
        while (size.getParent() != sizes) size = (View) size.getParent();
        UserRun.tap(size);
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** The category filter, labelled by the search hint, lists the store's categories, each on its own row; picking a menu category opens the menu at it. */
    @Test
    public void categoryFilterOpensTheMenuAtThePickedCategory() throws Exception {
        HomeActivity activity = storeCategories();
        CakeListFragment screen = openCakes(activity);

        DetailCardBinding2 page = loaded(screen);
        assertEquals("Search", page.labelView.getText().toString());
        UserRun.tap(page.labelView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Category", page.labelView.getText().toString());
        DialogFragment filter = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("categoryDialog");
        RecyclerView categories = layout(((ListPanelBinding) DataBindingUtil.findBinding(filter.getView())).recyclerView);
        UserRun.png(categories, "cake-filter.png");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getChildCount(); i++) {
            names.add(text(categories.getChildAt(i)));
        }
        // The cakes' own category, then the menu's Coffee and Meals.
        assertEquals(Arrays.asList("Coffee", "Meals"), names.subList(1, 3));
        UserRun.tap(categories.getChildAt(names.indexOf("Coffee")));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(MenuFragment.class, menu.getClass());
        assertEquals("Coffee", menu.getArguments().getString("SELECTED_CATEGORY"));
    }

    /** No two shown words of the row lie on each other. */
    static void assertApart(View row) {
        assertApart(row, row, new ArrayList<>());
    }

    private static void assertApart(View row, View view, List<Rect> seen) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect box = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            for (Rect other : seen) assertTrue(UserRun.texts(row).toString(), !Rect.intersects(box, other));
            seen.add(box);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertApart(row, ((ViewGroup) view).getChildAt(i), seen);
        }
    }

    /** Each view lies whole in its window, cut off by nothing it lies in. */
    static void assertWhole(View... views) {
        for (View view : views) {
            Rect seen = new Rect();
            assertTrue(UserRun.texts(view) + " shows " + seen + " of " + view.getWidth() + "x" + view.getHeight(),
                    view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        }
    }

    /** The first text a row shows. */
    static String text(View row) {
        if (row instanceof TextView && ((TextView) row).getText().length() > 0) return ((TextView) row).getText().toString();
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            String text = text(((ViewGroup) row).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    static DetailCardBinding2 loaded(CakeListFragment screen) throws Exception {
        DetailCardBinding2 page = DataBindingUtil.findBinding(screen.getView());
        for (int i = 0; i < 100 && page.listView.getAdapter() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    /** The cake at this place of the list (0 Black Forest, 1 Pineapple Cake). */
    static ItemBaseBinding cakeRow(RecyclerView rows, int cake) throws InterruptedException {
        RecyclerView grid = layout(((RecyclerBaseBinding) DataBindingUtil.findBinding(rows.getChildAt(1))).itemList);
        return DataBindingUtil.findBinding(grid.getChildAt(cake));
    }

    /** The list once its window laid out its rows. */
    public static RecyclerView layout(RecyclerView list) throws InterruptedException {
        UserRun.until(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
        return list;
    }

    /** A cake of two sizes whose two add-on groups each name the first: its screen lists the cake and both groups (the second group looked for a second size in its own list, and nothing was listed). */
    @Test
    public void aCakeOfTwoSizesListsEachAddOnGroup() {
        MenuProduct cake = new com.google.gson.Gson().fromJson("{\"productVariant\": {\"productVariants\": [{\"skuCode\": \"BF-H\"}, {\"skuCode\": \"BF-K\"}]},"
                + " \"addon\": {\"customizeAddons\": [{\"addons\": [{\"addonName\": \"Candles\"}], \"variantSelection\": [{\"skuCode\": \"BF-H\"}]},"
                + " {\"addons\": [{\"addonName\": \"Knife\"}], \"variantSelection\": [{\"skuCode\": \"BF-H\"}]}]}}", MenuProduct.class);
        assertEquals(3, new TeldeLorBuilder(new CakeRepo.CakeDbData() {}).collectOrderItems(null, null, "RESET", cake).size());
    }

    /** A menu without cake categories gives an empty cake list (its list never came). */
    @Test
    public void noCakeCategoriesGiveAnEmptyList() {
        new TeldeLorBuilder(new CakeRepo.CakeDbData() {}).createTeldeLor(new ArrayList<>(), new ArrayList<>()).test().assertValue(ArrayList::isEmpty);
    }

    /** A cake's picture is requested from its address (the request failed before it was sent, on options changed once locked). */
    @Test
    public void aCakePictureIsRequested() {
        ShadowLog.clear();
        new ImageLoader().loadImage(new ImageView(RuntimeEnvironment.getApplication()), "https://backend.example/images/k1.png", null, 100, 100);
        assertTrue(ShadowLog.getLogsForTag(ImageLoader.class.getSimpleName()).toString(), ShadowLog.getLogsForTag(ImageLoader.class.getSimpleName()).isEmpty());
    }
}
