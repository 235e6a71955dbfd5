package app.home.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.MainPagerBinding;
import app.location5.MenuViewModel3;
import org.robolectric.RuntimeEnvironment;
import com.danbro.app.R;
import com.facebook.internal.FacebookInitProvider;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped menu row opens the product's detail page, whose nutrition button opens its nutrition facts. */
@RunWith(RobolectricTestRunner.class)
public class MenuProductFragmentTest {

    @Test
    public void tappedRowOpensTheProductAndItsNutrition() throws Exception {
        // The device starts the Facebook SDK through the manifest's init provider before any screen.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.danbro.app.FacebookInitProvider");
        HomeActivity activity = MenuFragmentTest.openStoreMenu();

        UserRun.tap(MenuFragmentTest.row(activity, 3).headerLayout);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(MenuProductFragment.class, detail.getClass());
        MenuViewModel3 product = new ViewModelProvider(detail).get(MenuViewModel3.class);
        for (int i = 0; i < 100 && product.getPriceText().getValue() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Caffe Latte", product.getPriceText().getValue());

        MainPagerBinding page = DataBindingUtil.findBinding(detail.getView());
        UserRun.tap(page.tabLayout.productDetailButton);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment nutrition = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(NutritionFragment.class, nutrition.getClass());
    }

    /** The productDetail deep link opens HomeActivity with only a product id: the product comes from the cached menu; closed, the page is let go. */
    @Test
    public void productIdOpensThatProductFromTheCachedMenu() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.danbro.app.FacebookInitProvider");
        // The store's menu as the app caches it when the stand-in serves it.
        MenuFragmentTest.openStoreMenu();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "productDetail").putExtra("productId", "12");
        org.robolectric.android.controller.ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeActivity activity = screen.get();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MainPagerBinding page = DataBindingUtil.findBinding(detail.getView());
        for (int i = 0; i < 100 && page.tabLayout.timeText.getText().length() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Masala Tea", page.tabLayout.timeText.getText().toString());
        assertEquals(Integer.valueOf(View.VISIBLE), new ViewModelProvider(detail).get(MenuViewModel3.class).contentVisibility.getValue());

        // Closed, the page is let go: no product model still sends to it (a static callback kept it, and its activity).
        screen.pause().stop().destroy();
        java.lang.reflect.Field callback = MenuViewModel3.class.getDeclaredField("sCallback");
        callback.setAccessible(true);
        org.junit.Assert.assertNull(callback.get(null));
    }
}
