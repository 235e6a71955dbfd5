package app.dialog;

import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.coupon.data.datamodel.CouponBanner;
import com.tt.order.coupon.data.datamodel.CouponBannerItem;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import storage.PreferenceStore;

/** The offers link opens the offers list for delivery with the server's coupons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OffersFragmentTest {

    /** Whether the view draws the stand-in's picture (stubs/backend/placeholder.png, orange) at its centre. */
    private static boolean orange(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2) == 0xFFF57C00;
    }

    @Test
    public void offersLinkListsTheServersCouponsAndOpensOne() throws Exception {
        UserRun.device();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "COUPON_LIST");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertEquals("DELIVERY", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        // Each of the stand-in's three coupons is a card; a tap on the first opens its detail.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        UserRun.until(() -> list.getChildCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        // A card is the coupon's picture (its image path; the stand-in gave none), a banner across the screen.
        ImageView picture = (ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertTrue(UserRun.until(() -> orange(picture)));
        assertTrue(picture.getWidth() == list.getWidth() && picture.getHeight() > 100);
        UserRun.png(list, "offers.png");
        UserRun.tap(((ViewGroup) list.getChildAt(0)).getChildAt(0));
        View window = activity.getWindow().getDecorView();
        UserRun.until(() -> texts(window).contains("10% off your order"));

        assertTrue(texts(window).contains("10% off an order of INR 200 or more, up to INR 100"));
    }

    /** The coupons' city and country banners, as the server sends them, come back whole from a Parcel (their texts and flag were written in another order than read, and they threw). */
    @Test
    public void couponBannersSurviveAParcel() {
        String banner = "{\"id\": 1, \"linkTo\": \"couponlist\", \"content\": \"Offers\", \"title\": \"Monsoon\", \"available\": true, \"bannerId\": 7}";
        Parcel parcel = Parcel.obtain();
        new Gson().fromJson(banner, CouponBanner.class).writeToParcel(parcel, 0);
        new Gson().fromJson(banner, CouponBannerItem.class).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("couponlist", CouponBanner.CREATOR.createFromParcel(parcel).getLinkTo());
        assertEquals("Monsoon", CouponBannerItem.CREATOR.createFromParcel(parcel).getTitle());
        parcel.recycle();
    }
}
