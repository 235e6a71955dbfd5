package app.melrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardBinding3;
import app.databinding.DetailCardBinding2;
import app.databinding.ItemBaseBinding;
import app.databinding.ListContentBinding;
import app.databinding.ListPanelBinding;
import app.databinding.ProductCardBinding;
import app.databinding.RecyclerBaseBinding;
import app.location5.MenuListModel;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.FragmentUtils;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.CategorySummary;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job I.50: a cake category opens the cake list: the category's header, then its cakes; a tapped cake is customised and added to the cart. */
@RunWith(RobolectricTestRunner.class)
public class CakeListFragmentTest {

    /** The arguments StoreCategoryFragment's cake tap passes, for a category of one cake with one size. */
    static Bundle cakeCategoryArguments() {
        Category cakes = new Gson().fromJson("{\"categoryName\":\"Cakes\",\"categoryOid\":\"k1\",\"status\":\"ONLINE\",\"sortOrder\":2,"
                + "\"cakeCategory\":true,\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"subCategories\":[],\"products\":[{\"productOid\":31,"
                + "\"productName\":\"Black Forest\",\"productType\":\"EGG\",\"status\":\"ONLINE\",\"sortOrder\":\"1\",\"availableFrom\":\"00:00\","
                + "\"availableTo\":\"23:59\",\"productVariant\":{\"variantName\":\"Size\",\"variantOid\":1,\"productVariants\":[{\"variantOid\":41,"
                + "\"variantName\":\"Half kg\",\"skuCode\":\"BF-H\",\"storePrice\":500,\"displayPrice\":500}]},\"addon\":{\"customizeAddons\":[{\"labelName\":\"Extras\",\"isMandatory\":false,"
                + "\"variantSelection\":[{\"skuCode\":\"BF-H\",\"variantOid\":41,\"maxSelection\":1,\"maxQuantity\":0}],\"addons\":[{\"addonOid\":51,\"addonName\":\"Candles\","
                + "\"skuCode\":\"CN\",\"storePrice\":20,\"status\":\"ONLINE\"}]}]}}]}", Category.class);
        ArrayList<Category> cakeList = new ArrayList<>();
        cakeList.add(cakes);
        ArrayList<CategorySummary> categories = new ArrayList<>();
        categories.add(new CategorySummary("Cakes", 1, null, "k1", true));
        StoreInfo store = new StoreInfo();
        store.setStoreId(7);
        Bundle arguments = new Bundle();
        arguments.putString("from", "Category");
        arguments.putLong("brandOid", 0);
        arguments.putParcelable("store_data", store);
        arguments.putParcelable("MENU_LIST_MODEL", new MenuListModel());
        arguments.putParcelableArrayList("CAKE_CATEGORY", categories);
        arguments.putParcelableArrayList("CAKELIST", cakeList);
        return arguments;
    }

    @Test
    public void listsTheCakesOfTheCategory() throws Exception {
        CakeListFragment screen = new CakeListFragment();
        screen.setArguments(cakeCategoryArguments());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        DetailCardBinding2 page = loaded(screen);

        RecyclerView rows = layout(page.listView);
        ProductCardBinding header = DataBindingUtil.findBinding(rows.getChildAt(0));
        ItemBaseBinding cake = cakeRow(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Cakes", header.categoryName.getText().toString());
        assertEquals("Black Forest", cake.price.getText().toString());
    }

    /** Tapping a cake opens its customisation; adding it there puts the cake with its add-on in the cart, and then returns to the list. */
    @Test
    public void tappedCakeIsCustomisedAndAddedToTheCart() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "categoryList").putExtra("DELIVERY_TYPE", "PICKUP").putExtra("store_id", "7")).setup().get();
        CakeListFragment screen = new CakeListFragment();
        screen.setArguments(cakeCategoryArguments());
        FragmentUtils.replaceFragment(activity, screen, R.id.fragmentContainer, 3);
        shadowOf(Looper.getMainLooper()).idle();

        ShoppingCartItemDao cart = AppDatabase.getInstance().shoppingCartItemDao();
        cart.count2(); // empties the cart, as logout and a store change do
        // The same cake, customised the same way, is added twice: the second add raises that row.
        for (int round = 1; round <= 2; round++) {
            cakeRow(layout(loaded(screen).listView)).rightIcon.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            assertEquals(MelroVanFragment.class, opened.getClass());
            // The cake's size row, then its add-on group: Candles is picked.
            RecyclerView options = layout(opened.getView().findViewById(R.id.recyclerView));
            RecyclerView extras = layout(((ListContentBinding) DataBindingUtil.findBinding(options.getChildAt(1))).recyclerView);
            ((CardBinding3) DataBindingUtil.findBinding(extras.getChildAt(0))).headerLayout.performClick();
            opened.getView().findViewById(R.id.addButton).performClick();
            for (int i = 0; i < 40; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
            }

            List<ShoppingCartItemModel> items = cart.getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
            assertEquals(1, items.size());
            assertEquals(Integer.valueOf(31), items.get(0).getProductId());
            assertEquals(Integer.valueOf(round), items.get(0).getQuantity());
            assertTrue(items.get(0).getAddonsIndentifiedID(), items.get(0).getAddonsIndentifiedID().startsWith("31.41.51.1."));
            assertEquals(CakeListFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        }
    }

    /** The category filter, labelled by the search hint, lists the store's categories, each on its own row; picking a menu category opens the menu at it. */
    @Test
    public void categoryFilterOpensTheMenuAtThePickedCategory() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "categoryList").putExtra("DELIVERY_TYPE", "PICKUP").putExtra("store_id", "7")).setup().get();
        Bundle arguments = cakeCategoryArguments();
        arguments.<CategorySummary>getParcelableArrayList("CAKE_CATEGORY").add(new CategorySummary("Coffee", 2, null, "c1", false));
        CakeListFragment screen = new CakeListFragment();
        screen.setArguments(arguments);
        FragmentUtils.replaceFragment(activity, screen, R.id.fragmentContainer, 3);
        shadowOf(Looper.getMainLooper()).idle();

        DetailCardBinding2 page = loaded(screen);
        assertEquals("Search", page.labelView.getText().toString());
        page.labelView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Category", page.labelView.getText().toString());
        DialogFragment filter = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("categoryDialog");
        RecyclerView categories = layout(((ListPanelBinding) DataBindingUtil.findBinding(filter.getView())).recyclerView);
        assertEquals(2, categories.getChildCount());
        categories.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(MenuFragment.class, menu.getClass());
        assertEquals("Coffee", menu.getArguments().getString("SELECTED_CATEGORY"));
    }

    static DetailCardBinding2 loaded(CakeListFragment screen) throws Exception {
        DetailCardBinding2 page = DataBindingUtil.findBinding(screen.getView());
        for (int i = 0; i < 100 && page.listView.getAdapter() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    static ItemBaseBinding cakeRow(RecyclerView rows) {
        RecyclerView grid = layout(((RecyclerBaseBinding) DataBindingUtil.findBinding(rows.getChildAt(1))).itemList);
        return DataBindingUtil.findBinding(grid.getChildAt(0));
    }

    static RecyclerView layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
