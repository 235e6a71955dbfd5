package com.tt.order.order.menu.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.alranex.AlraNexInteractor;
import app.cart.convert.MenuDbDataSource;
import app.databinding.OrderDetailBinding15;
import app.databinding.ProductDetailBinding3;
import app.store.StoreInfo;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.tt.order.core.database.AppDatabase;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.datasource.database.ShoppingCartItemDao;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.menu.data.model.StoreMenuResponse;
import menu.CartFragmentListenerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job I.45: MENU_STORES opens the store menu, rendered from the menu cached for the store: the category header and its product rows with their prices. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    /** Caches the test menu for store 7 as the menu load does, then opens the store's menu the way MENU_STORES does. */
    public static HomeActivity openStoreMenu() throws Exception {
        return openStoreMenu(CartFragmentListenerTest.MENU);
    }

    /** Opens the store menu cached from the given menu response. */
    public static HomeActivity openStoreMenu(String menu) throws Exception {
        StoreInfo store = new StoreInfo();
        store.setStoreId(7);
        store.setStoreName("Main St");
        AlraNexInteractor interactor = new AlraNexInteractor(new MenuDbDataSource());
        interactor.setStore(store);
        interactor.saveMenuSettings(new Gson().fromJson(menu, StoreMenuResponse.class)).blockingGet();
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "DELIVERY");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "MENU_STORES").putExtra("store_data", store);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The product row at a position of the open menu, laid out. */
    public static ProductDetailBinding3 row(HomeActivity activity, int position) {
        OrderDetailBinding15 page = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        RecyclerView rows = page.secondRecyclerView;
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        return DataBindingUtil.findBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void storeMenuShowsTheCachedCategoryAndProducts() throws Exception {
        // The latte with one size, priced in rupees.
        HomeActivity activity = openStoreMenu(CartFragmentListenerTest.MENU.replaceFirst("\"productAlergion\"",
                "\"productVariant\":{\"variantName\":\"Size\",\"variantOid\":1,\"productVariants\":[{\"variantOid\":21,\"variantName\":\"Regular\","
                        + "\"skuCode\":\"LAT-R\",\"storePrice\":150,\"displayPrice\":150,\"currencyCode\":\"INR\"}]},\"productAlergion\""));

        RecyclerView.Adapter<?> rows = ((OrderDetailBinding15) DataBindingUtil.findBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView())).secondRecyclerView.getAdapter();
        // Filter header, the category header, its two products and the closing row.
        assertEquals(5, rows.getItemCount());
        assertEquals(101, rows.getItemViewType(1));
        assertEquals("Caffe Latte", row(activity, 2).actionText.getText().toString());
        assertEquals("INR 150.00", row(activity, 2).taxText.getText().toString());
        assertEquals("Masala Tea", row(activity, 3).actionText.getText().toString());
    }

    /** Tapping a product row's add view puts the product in the cart. */
    @Test
    public void addOnAProductRowPutsTheProductInTheCart() throws Exception {
        // The latte with one size, as the menu API sends each product's variants.
        HomeActivity activity = openStoreMenu(CartFragmentListenerTest.MENU.replaceFirst("\"productAlergion\"",
                "\"productVariant\":{\"variantName\":\"Size\",\"variantOid\":1,\"productVariants\":[{\"variantOid\":21,"
                        + "\"variantName\":\"Regular\",\"skuCode\":\"LAT-R\",\"storePrice\":150,\"displayPrice\":150}]},\"productAlergion\""));
        ShoppingCartItemDao cart = AppDatabase.getInstance().shoppingCartItemDao();
        cart.count2(); // empties the cart, as logout and a store change do

        row(activity, 2).titleText.performClick();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ShoppingCartItemModel> items = cart.getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
        assertEquals(1, items.size());
        assertEquals(Integer.valueOf(11), items.get(0).getProductId());
    }
}
