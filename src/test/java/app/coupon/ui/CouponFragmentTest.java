package app.coupon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.databinding.CoverFlowHomeBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailBinding15;
import com.danbro.app.R;
import com.tt.order.core.database.AppDatabase;
import com.tt.order.home.view.HomeActivity;
import com.tt.order.order.menu.presentation.view.fragment.MenuFragmentTest;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;

/**
 * The store menu shows the stand-in's coupons (data.json's order coupons) in its coupon row,
 * cached in CouponDao for the store; tapping one opens the coupon carousel, whose page draws the code
 * as a barcode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponFragmentTest {

    @Test
    public void menuCouponRowOpensTheCouponWithItsBarcode() throws Exception {
        // The page draws the barcode in an AsyncTask; its own executor keeps it clear of tasks other tests left queued.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        // Logged in from the login entry: the coupon cache keys its rows by the customer the login stored.
        UserRun.device();
        LoginRun.logIn("9876543210", "1357");
        HomeActivity activity = MenuFragmentTest.openStoreMenu();
        RecyclerView rows = ((OrderDetailBinding15) DataBindingUtil.findBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer).getView())).secondRecyclerView;
        RecyclerView[] coupons = new RecyclerView[1];
        rows.scrollToPosition(1); // as a user scrolls up from the category the menu opened at to its coupons
        UserRun.until(() -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
            coupons[0] = row == null ? null : row.itemView.findViewById(R.id.recyclerView);
            return coupons[0] != null && coupons[0].getAdapter().getItemCount() == 3;
        });
        save(activity, "coupon-menu.png");
        assertEquals(3, coupons[0].getAdapter().getItemCount());
        try (Cursor cached = AppDatabase.getInstance().query("SELECT couponCode, storeId FROM tt_coupons ORDER BY couponId", null)) {
            assertTrue(cached.moveToFirst());
            assertEquals("WELCOME10", cached.getString(0));
            assertEquals("101", cached.getString(1));
        }

        UserRun.tap(coupons[0].findViewHolderForAdapterPosition(0).itemView);
        OrderDetailBinding[] page = new OrderDetailBinding[1];
        UserRun.until(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (!(shown instanceof CouponFragment) || shown.getView() == null) return false;
            // The carousel's current page: the tapped coupon.
            ViewPager pager = ((CoverFlowHomeBinding) DataBindingUtil.findBinding(shown.getView())).carouselContainer.getViewPager();
            if (pager.getAdapter() == null) return false;
            Fragment current = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            page[0] = current.getView() == null ? null : DataBindingUtil.findBinding(current.getView());
            return page[0] != null && page[0].iconImage.getBackground() instanceof BitmapDrawable;
        });
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        save(activity, "coupon-detail.png");
        assertTrue(page[0].iconImage.getBackground() instanceof BitmapDrawable);
        // The next coupon's page lies behind this one and shows none of its icons over it (they lay over the barcode).
        ViewPager pager = (ViewPager) page[0].getRoot().getParent();
        OrderDetailBinding next = DataBindingUtil.findBinding(((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView());
        int[] icon = new int[2];
        next.statusIcon.getLocationInWindow(icon);
        View window = activity.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shown));
        assertTrue(shown.getPixel(icon[0] + next.statusIcon.getWidth() / 2, icon[1] + next.statusIcon.getHeight() / 2) != 0xFF26A69A);
        assertEquals("WELCOME10", page[0].payText.getText().toString());
    }

    private static void save(HomeActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
