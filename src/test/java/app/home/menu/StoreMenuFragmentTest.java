package app.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OrderDetailBinding15;
import app.databinding.ProductDetailBinding3;
import app.location4.LocationTrackerTest;
import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.rp.main.presentation.view.DeepLinkActivity;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Delivery menus: the delivery home's category opens the store's menu at it, whose product's Add a
 * user taps and the cart gets, and whose row's plus and minus then change its count; a menu link for delivery loads the menu and shows the place once the device's fix comes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreMenuFragmentTest {

    @Before
    public void deviceWithGpsOn() {
        new LocationTrackerTest().deviceWithGpsOn();
    }

    @Test
    public void deliveryCategoryOpensItsProductsWhoseAddFillsTheCart() throws Exception {
        shadowOf(gps()).simulateLocation(gomtiNagar());
        HomeActivity order = LocationTrackerTest.tapDelivery().get();
        View root = order.getWindow().getDecorView();
        assertTrue(UserRun.until(() -> UserRun.texts(root).contains("Coffee")));
        UserRun.tap(LocationTrackerTest.named(root, "Coffee"));
        assertTrue(UserRun.until(() -> shown(order) instanceof StoreMenuFragment));
        AppDatabase.getInstance().shoppingCartItemDao().count2(); // an empty cart

        // The category's first product lies whole in the window, its Add in sight (the list showed only the category's header).
        ProductDetailBinding3 latte = productRow(order, "Caffe Latte", false);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(latte.titleText.getGlobalVisibleRect(seen) && seen.height() == latte.titleText.getHeight());
        // The tea (one size, no add-ons): its row's Add, in the window, puts it in the cart.
        ProductDetailBinding3 tea = productRow(order, "Masala Tea", false);
        assertEquals("Add", tea.titleText.getText().toString());
        UserRun.png(root, "delivery-menu.png");
        UserRun.tap(tea.titleText);
        assertTrue(UserRun.until(() -> cart().size() == 1));
        assertEquals(Integer.valueOf(12), cart().get(0).getProductId());

        // The row's minus, count and plus, on one line, each read by its word: plus makes it 2, minus 1 again.
        app.databinding.HeaderBinding stepper = productRow(order, "Masala Tea", false).includedBinding;
        assertTrue(UserRun.until(() -> "1".contentEquals(stepper.captionText.getText())));
        assertEquals("Remove", stepper.minusButton.getContentDescription());
        assertEquals("Add", stepper.plusButton.getContentDescription());
        assertEquals(stepper.minusButton.getTop() + stepper.minusButton.getHeight() / 2, stepper.plusButton.getTop() + stepper.plusButton.getHeight() / 2);
        UserRun.tap(stepper.plusButton);
        assertTrue(UserRun.until(() -> "2".contentEquals(stepper.captionText.getText()) && cart().get(0).getQuantity() == 2));
        UserRun.tapSteady(() -> laidOutRow(order, "Masala Tea", false).includedBinding.minusButton); // the row is drawn anew on the change
        assertTrue(UserRun.until(() -> "1".contentEquals(laidOutRow(order, "Masala Tea", false).includedBinding.captionText.getText()) && cart().get(0).getQuantity() == 1));
        UserRun.png(root, "delivery-menu-stepper.png");
    }

    @Test
    public void deliveryMenuLinkLoadsOnceTheFixComes() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .putExtra("dynamicLink", "https://coffee.example/menu?storeOid=102&deliveryType=DELIVERY&storeName=Danbro%20Gomti%20Nagar");
        DeepLinkActivity opener = Robolectric.buildActivity(DeepLinkActivity.class, link).create().get();
        HomeActivity order = Robolectric.buildActivity(HomeActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        assertTrue(UserRun.until(() -> shown(order) instanceof StoreMenuFragment));
        // No position yet: the menu waits (it showed the default address and no products for good).
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        // The device's fix comes after the link opened: the menu of the store delivering there loads.
        shadowOf(gps()).simulateLocation(gomtiNagar());
        assertEquals("Masala Tea", productRow(order, "Masala Tea", true).actionText.getText().toString());
        // and the menu's address bar reads the place there, no longer the default address.
        android.widget.TextView address = ((app.databinding.ProfileBinding) DataBindingUtil.getBinding(shown(order).requireView())).textFour;
        assertTrue(UserRun.until(() -> address.getText().toString().contains("Gomti Nagar")));
        UserRun.png(order.getWindow().getDecorView(), "delivery-menu-link.png");
    }

    /** The menu's product row showing the name, once the menu is in: laid out in the menu's list as it opened, or scrolled to as a user does. */
    private static ProductDetailBinding3 productRow(HomeActivity order, String name, boolean scrolled) throws InterruptedException {
        ProductDetailBinding3[] row = new ProductDetailBinding3[1];
        assertTrue(UserRun.until(() -> (row[0] = laidOutRow(order, name, scrolled)) != null));
        return row[0];
    }

    private static ProductDetailBinding3 laidOutRow(HomeActivity order, String name, boolean scrolled) {
        Fragment menu = shown(order).getChildFragmentManager().findFragmentById(R.id.menuContainer);
        if (menu == null || menu.getView() == null) return null;
        RecyclerView rows = ((OrderDetailBinding15) DataBindingUtil.findBinding(menu.getView())).secondRecyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (UserRun.texts(rows.getChildAt(i)).contains(name)) return DataBindingUtil.findBinding(rows.getChildAt(i));
        }
        if (scrolled && rows.getChildCount() > 0) rows.scrollBy(0, 100); // as a user scrolls the menu
        return null;
    }

    private static List<ShoppingCartItemModel> cart() {
        return AppDatabase.getInstance().shoppingCartItemDao().getAllItems(LocationHelper.INSTANCE.getLanguageCode(), AppUtils.getEmptyString());
    }

    private static Fragment shown(HomeActivity order) {
        return order.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static Location gomtiNagar() {
        Location gomtiNagar = new Location(LocationManager.GPS_PROVIDER);
        gomtiNagar.setLatitude(26.854);
        gomtiNagar.setLongitude(81.005);
        return gomtiNagar;
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
