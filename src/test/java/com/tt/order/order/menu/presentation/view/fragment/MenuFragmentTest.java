package com.tt.order.order.menu.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.alranex.AlraNexInteractor;
import app.cart.convert.MenuDbDataSource;
import app.context.OrderApplication;
import app.location5.MenuListModel;
import app.location5.MenuViewModel;
import app.order2.ApiResult;
import app.store.StoreInfo;
import app.util.AppEvent;
import com.google.gson.Gson;
import com.tt.order.order.menu.data.model.StoreMenuResponse;
import java.util.ArrayList;
import java.util.List;
import menu.CartFragmentListenerTest;
import org.junit.Test;
import storage.PreferenceStore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job I.45: the store menu, once cached, is rendered from the database into category tabs and product rows. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Test
    public void cachedMenuRendersItsCategoriesAndProducts() throws Exception {
        StoreInfo store = new StoreInfo();
        store.setStoreId(7);
        AlraNexInteractor interactor = new AlraNexInteractor(new MenuDbDataSource());
        interactor.setStore(store);
        interactor.saveMenuSettings(new Gson().fromJson(CartFragmentListenerTest.MENU, StoreMenuResponse.class)).blockingGet();

        // As the screen does on opening for delivery.
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putBoolean("NO_STORE_FOUND", false);
        MenuFragment screen = new MenuFragment();
        OrderApplication.getInstance().getOrderComponent().injectMenuFragment(screen);
        MenuViewModel viewModel = screen.viewModelFactory.create(MenuViewModel.class);
        List<ApiResult> events = new ArrayList<>();
        viewModel.getSuccessEvents().observeForever(events::add);
        viewModel.onStoreSelected("7", true, store, false, false, false, false);

        MenuListModel menu = null;
        for (int i = 0; i < 100 && menu == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            for (ApiResult event : events) if (event.status == AppEvent.SUCCESS) menu = (MenuListModel) event.data;
        }
        assertEquals("Coffee", menu.getCategories().get(0).getCategory());
        // The category header, its two products and the closing row.
        assertEquals(4, menu.getItems().size());
        assertEquals("Caffe Latte", menu.getItems().get(1).getProduct().getProductName());
    }
}
