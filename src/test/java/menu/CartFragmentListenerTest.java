package menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import app.alranex.AlraNexInteractor;
import app.cart.convert.MenuDbDataSource;
import app.context.OrderApplication;
import app.counter.CounterViewModel;
import app.location5.MenuListModel;
import app.order2.ApiResult;
import app.store.StoreInfo;
import com.google.gson.Gson;
import com.tt.order.core.utils.callback.CartFragmentCallBack;
import com.tt.order.order.menu.data.model.ProductItem;
import com.tt.order.order.menu.data.model.StoreMenuResponse;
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
