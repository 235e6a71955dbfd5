package app.coupon.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.OrderBaseBinding;
import app.databinding.SearchPanelBinding;
import app.databinding.StatusBinding3;
import app.payment.ui.PaymentOptionFragmentTest;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import com.tt.order.order.cart.presentation.view.fragment.CartFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.54: the cart's "apply coupon" lists the store's coupons from the server; tapping one redeems it and the cart's bill takes its discount. */
@RunWith(RobolectricTestRunner.class)
public class CouponListFragmentTest {

    @After
    public void signOutAndEmptyTheCart() {
        PaymentOptionFragmentTest.signOut();
        AppDatabase.getInstance().clearAllTables();
    }

    @Test
    public void aCouponTappedInTheCartTakesItsDiscountOffTheBill() throws Exception {
        UserRun.device();
        PaymentOptionFragmentTest.signIn("1001");
        AppDatabase.getInstance().clearAllTables();
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("DELIVERY_TYPE", "PICKUP");
        ShoppingCartItemModel latte = new ShoppingCartItemModel();
        latte.setLocale(LocationHelper.INSTANCE.getLanguageCode());
        latte.setUserId("");
        latte.setProductId(11);
        latte.setProductSku("LAT-R");
        latte.setProductName("Caffe Latte");
        latte.setQuantity(2);
        latte.setProductUnitPrice(150.0);
        latte.setTotalPrice(300.0);
        latte.setStoreId(101);
        latte.setStatus("ONLINE");
        latte.setProductType("");
        latte.setDeliveryType("PICKUP");
        latte.setProduct("{\"productId\":11,\"productName\":\"Caffe Latte\",\"availableFrom\":\"00:00\",\"availableTo\":\"23:59\"}");
        AppDatabase.getInstance().shoppingCartItemDao().insertItem(latte);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        CartFragment[] cart = new CartFragment[1];
        UserRun.until(() -> (cart[0] = (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment")) != null
                && cart[0].getView() != null && texts(cart[0].getView()).contains("INR 15.00"));
        ((OrderBaseBinding) DataBindingUtil.findBinding(cart[0].getView())).detailLayout.priceText.performClick();

        // The store's coupons, as the server lists them; the user taps "INR 50 off".
        SearchPanelBinding[] list = new SearchPanelBinding[1];
        UserRun.until(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (!(shown instanceof CouponListFragment) || shown.getView() == null) return false;
            list[0] = DataBindingUtil.findBinding(shown.getView());
            list[0].resultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list[0].resultList.layout(0, 0, 1080, 1920);
            return texts(list[0].resultList).contains("INR 50 off");
        });
        View flat50 = null;
        for (int i = 0; i < list[0].resultList.getChildCount(); i++) {
            StatusBinding3 row = DataBindingUtil.getBinding(list[0].resultList.getChildAt(i));
            if ("INR 50 off".equals(row.titleText.getText().toString())) flat50 = row.messageText;
        }
        flat50.performClick();


        // The cart it hands back to bills the coupon's rule: INR 50 off the INR 300 lattes, then 5% tax.
        List<String>[] shown = new List[1];
        for (int i = 0; i < 4 && !UserRun.until(() -> couponBill(activity, shown)); i++) ;
        assertTrue(String.valueOf(shown[0]), shown[0] != null && shown[0].contains("INR 12.50")
                && shown[0].stream().anyMatch(text -> text.startsWith("INR") && text.endsWith(" 262.50")));
    }

    /** The cart sheet that shows the coupon's discount row, if one does. */
    private static boolean couponBill(HomeActivity activity, List<String>[] shown) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment && f.getView() != null && texts(f.getView()).contains("INR -50.00")) shown[0] = texts(f.getView());
        }
        return shown[0] != null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
