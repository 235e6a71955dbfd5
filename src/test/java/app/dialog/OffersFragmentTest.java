package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import app.coupon.CouponViewModel;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.SessionManager;
import session.UserSession;
import storage.PreferenceStore;

/** Job J.55: the offers link opens the offers list for delivery; offline it shows the no-connection state. */
@RunWith(RobolectricTestRunner.class)
public class OffersFragmentTest {

    @After
    public void logOut() {
        SessionManager.INSTANCE.saveUserSession(new UserSession());
    }

    @Test
    public void offersLinkOpensTheListAndShowsOfflineState() throws Exception {
        // Logged in the way the login stores the server's session.
        SessionManager.INSTANCE.getUserSession();
        SessionManager.INSTANCE.saveUserSession(new Gson().fromJson("{\"isLogin\":true,\"instanceID\":\"client-1\"}", UserSession.class));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "COUPON_LIST");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        OffersFragment offers = (OffersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        CouponViewModel viewModel = new ViewModelProvider(offers).get(CouponViewModel.class);
        for (int i = 0; i < 100 && !Integer.valueOf(View.VISIBLE).equals(viewModel.progressVisibility.getValue()); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("DELIVERY", PreferenceStore.getInstance(activity).getString("DELIVERY_TYPE"));
        assertEquals(Integer.valueOf(View.VISIBLE), viewModel.progressVisibility.getValue());
        assertEquals(Integer.valueOf(View.GONE), viewModel.listVisibility.getValue());
    }
}
