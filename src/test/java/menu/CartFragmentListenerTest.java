package menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.alranex.AlraNexInteractor;
import app.cart.convert.MenuDbDataSource;
import app.context.OrderApplication;
import app.counter.CounterViewModel;
import app.databinding.OrderDetailBinding15;
import app.databinding.ProductDetailBinding3;
import app.databinding.ShimmerListBinding6;
import app.location5.MenuListModel;
import app.order2.ApiResult;
import app.store.StoreInfo;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.core.utils.callback.CartFragmentCallBack;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.data.model.StoreMenuResponse;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragment;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job I.46: the menu search lists the store's cached menu, then narrows it to the typed text. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentListenerTest {

    public static final String MENU = "{\"categories\":[{\"categoryName\":\"Coffee\",\"categoryOid\":\"c1\",\"status\":\"ONLINE\",\"sortOrder\":1,"
            + "\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"cakeCategory\":false,\"subCategories\":[],\"products\":["
            + product(11, "Caffe Latte") + "," + product(12, "Masala Tea") + "]}],\"exclusiveProducts\":[],"
            + "\"isGlobalDelivery\":true,\"deliveryErrorMessage\":\"Delivery is paused\"}";

    static String product(int id, String name) {
        return "{\"productOid\":" + id + ",\"productName\":\"" + name + "\",\"productType\":\"VEG\",\"status\":\"ONLINE\",\"sortOrder\":\"" + id
                + "\",\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"productAlergion\":[],\"productDieatry\":[],"
                + "\"nutritionalBean\":{\"nutrients\":[{\"name\":\"Energy\",\"unit\":\"kcal\",\"value\":\"120\"}]}}";
    }

    @Test
    public void searchListsTheCachedMenuAndFiltersByName() throws Exception {
        StoreInfo store = new StoreInfo();
        store.setStoreId(7);
        AlraNexInteractor interactor = new AlraNexInteractor(new MenuDbDataSource());
        interactor.setStore(store);
        interactor.saveMenuSettings(new Gson().fromJson(MENU, StoreMenuResponse.class)).blockingGet();

        CartFragmentListener screen = new CartFragmentListener((CartFragmentCallBack) null);
        OrderApplication.getInstance().getOrderComponent().injectPromoHolder(screen);
        CounterViewModel viewModel = screen.viewModelFactory.create(CounterViewModel.class);
        viewModel.loadMenu(store);
        MenuListModel all = awaitResult(viewModel.getSearchResults());
        assertEquals(2, all.getItems().size());

        viewModel.filterMenu(all, "LAT");
        MenuListModel found = awaitResult(viewModel.getSearchResults());
        assertEquals(1, found.getItems().size());
        assertEquals("Caffe Latte", ((ProductItem) found.getItems().get(0)).getProduct().getProductName());
    }

    /** The menu's search view opens the search screen; a typed name lists the matching product, and its back arrow returns to the menu. */
    @Test
    public void searchOpenedFromTheMenuFindsAProductAndGoesBack() throws Exception {
        // The menu screen lets the database go when it leaves, and the search opens it again from this test's files:
        // the menu is cached there, not in the instance an earlier test left open.
        AppDatabase.clearInstance();
        HomeActivity activity = MenuFragmentTest.openStoreMenu();
        OrderDetailBinding15 menu = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        menu.bottomLayout.performClick();
        idle();
        CartFragmentListener screen = (CartFragmentListener) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ShimmerListBinding6 search = DataBindingUtil.findBinding(screen.getView());

        search.searchInput.setText("tea");
        idle();
        RecyclerView rows = search.resultList;
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Masala Tea", ((ProductDetailBinding3) DataBindingUtil.findBinding(rows.getChildAt(0))).actionText.getText().toString());

        search.avatar.performClick();
        idle();
        assertEquals(MenuFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static MenuListModel awaitResult(MutableLiveData<ApiResult> results) throws InterruptedException {
        results.setValue(null);
        for (int i = 0; i < 100 && results.getValue() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(String.valueOf(results.getValue().data), "SUCCESS", String.valueOf(results.getValue().status));
        return (MenuListModel) results.getValue().data;
    }
}
