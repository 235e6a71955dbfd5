package app.combo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import app.combo.viewmodel.ProfileViewModel;
import app.context.OrderApplication;
import app.order2.ApiResult;
import app.store.StoreInfo;
import app.util.AppEvent;
import com.google.gson.Gson;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.order.core.ComboOrderUtil;
import com.tt.order.order.menu.data.model.MenuProduct;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.PreferenceStore;

/** Job I.49: the combo builder lists a combo's choices, stores the picks and lets only a complete combo go to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ComboSelectionFragmentTest {

    static final String TEA = "{\"productOid\":12,\"productName\":\"Masala Tea\",\"productType\":\"VEG\",\"status\":\"ONLINE\",\"sortOrder\":\"1\","
            + "\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"productVariant\":{\"variantName\":\"Size\",\"productVariants\":"
            + "[{\"variantOid\":\"1\",\"skuCode\":\"T1\",\"displayPrice\":50,\"currencyCode\":\"INR\"}]}}";
    static final String MEAL = "{\"productOid\":20,\"productName\":\"Tea Meal\",\"productType\":\"VEG\",\"status\":\"ONLINE\",\"sortOrder\":\"2\","
            + "\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\",\"comboDetails\":{\"isCombo\":true,\"comboType\":\"CUSTOM\",\"skuCode\":\"M1\","
            + "\"currencyCode\":\"INR\",\"finalPrice\":100},\"combo\":[{\"selectionTitle\":\"Drinks\",\"quantity\":1,\"products\":[" + TEA + "]}]}";

    @Test
    public void onlyACompleteComboGoesToTheCart() throws Exception {
        StoreInfo store = new StoreInfo();
        store.setStoreId(7);
        MenuProduct meal = new Gson().fromJson(MEAL, MenuProduct.class);
        ComboSelectionFragment screen = new ComboSelectionFragment();
        OrderApplication.getInstance().getOrderComponent().injectCurrencyHolder(screen);
        ProfileViewModel viewModel = screen.viewModelFactory.create(ProfileViewModel.class);

        viewModel.fetchComboProducts(meal);
        assertEquals(1, ((List<?>) await(viewModel.comboResponse(), AppEvent.COMBO_LIST).data).size());
        viewModel.addToCart(meal);
        assertEquals("Drinks", ((Map<?, ?>) await(viewModel.comboResponse(), AppEvent.INVALID_COMBO).data).get("Category"));

        // The choice row picks one tea for the "Drinks" selection, as its add button does.
        PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "DELIVERY");
        ComboOrderUtil.INSTANCE.initialize(new Gson().fromJson(TEA, MenuProduct.class), store, 0, null, "Drinks");
        ComboOrderUtil.INSTANCE.addToCart("1", 401);
        for (int i = 0; i < 100 && AppDatabase.getInstance().comboCartItemDao().findItems("EN", "").isEmpty(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        viewModel.refreshCombo();
        assertEquals(1, ((List<?>) await(viewModel.comboResponse(), AppEvent.COMBO_DB_LIST).data).size());
        viewModel.addToCart(meal);
        await(viewModel.comboResponse(), AppEvent.VALID_COMBO);
    }

    static ApiResult await(MutableLiveData<ApiResult> response, AppEvent expected) throws InterruptedException {
        response.setValue(null);
        for (int i = 0; i < 100 && response.getValue() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, response.getValue().status);
        return response.getValue();
    }
}
