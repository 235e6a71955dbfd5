package app.melrovan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DetailCardBinding2;
import app.databinding.ItemBaseBinding;
import app.databinding.ProductCardBinding;
import app.databinding.RecyclerBaseBinding;
import app.location5.MenuListModel;
import app.store.StoreInfo;
import com.google.gson.Gson;
import com.tt.order.order.menu.data.model.Category;
import com.tt.order.order.menu.data.model.CategorySummary;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job I.50: a cake category opens the cake list: the category's header, then its cakes. */
@RunWith(RobolectricTestRunner.class)
public class CakeListFragmentTest {

    @Test
    public void listsTheCakesOfTheCategory() throws Exception {
        Category cakes = new Gson().fromJson("{\"categoryName\":\"Cakes\",\"categoryOid\":\"k1\",\"status\":\"ONLINE\",\"sortOrder\":2,"
                + "\"cakeCategory\":true,\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"subCategories\":[],\"products\":[{\"productOid\":31,"
                + "\"productName\":\"Black Forest\",\"productType\":\"EGG\",\"status\":\"ONLINE\",\"sortOrder\":\"1\",\"availableFrom\":\"00:00\","
                + "\"availableTo\":\"23:59\"}]}", Category.class);
        ArrayList<Category> cakeList = new ArrayList<>();
        cakeList.add(cakes);
        ArrayList<CategorySummary> categories = new ArrayList<>();
        categories.add(new CategorySummary("Cakes", 1, null, "k1", true));
        StoreInfo store = new StoreInfo();
        store.setStoreId(7);
        // The arguments StoreCategoryFragment's cake tap passes.
        Bundle arguments = new Bundle();
        arguments.putString("from", "Category");
        arguments.putLong("brandOid", 0);
        arguments.putParcelable("store_data", store);
        arguments.putParcelable("MENU_LIST_MODEL", new MenuListModel());
        arguments.putParcelableArrayList("CAKE_CATEGORY", categories);
        arguments.putParcelableArrayList("CAKELIST", cakeList);
        CakeListFragment screen = new CakeListFragment();
        screen.setArguments(arguments);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        DetailCardBinding2 page = DataBindingUtil.findBinding(screen.getView());
        for (int i = 0; i < 100 && page.listView.getAdapter() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecyclerView rows = layout(page.listView);
        ProductCardBinding header = DataBindingUtil.findBinding(rows.getChildAt(0));
        RecyclerView grid = layout(((RecyclerBaseBinding) DataBindingUtil.findBinding(rows.getChildAt(1))).itemList);
        ItemBaseBinding cake = DataBindingUtil.findBinding(grid.getChildAt(0));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Cakes", header.categoryName.getText().toString());
        assertEquals("Black Forest", cake.price.getText().toString());
    }

    static RecyclerView layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
