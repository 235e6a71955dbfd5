package app.dialog;

import static com.rp.main.UserRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job J.55: the offers link opens the offers list for delivery with the server's coupons. */
@RunWith(RobolectricTestRunner.class)
public class OffersFragmentTest {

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
        UserRun.tap(((ViewGroup) list.getChildAt(0)).getChildAt(0));
        View window = activity.getWindow().getDecorView();
        UserRun.until(() -> texts(window).contains("10% off your order"));

        assertTrue(texts(window).contains("10% off an order of INR 200 or more, up to INR 100"));
    }
}
