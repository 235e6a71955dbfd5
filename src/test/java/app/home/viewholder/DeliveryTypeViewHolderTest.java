package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.banner.HomeAdapter;
import app.ui.binding.HomeLayoutBaseBinding;
import com.rp.home.data.model.request.HomeDataModel;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.tt.order.home.view.HomeActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import storage.PreferenceStore;

/** Job C.16: the delivery-type card stores the chosen mode, and pickup or curbside opens the pickup store screen. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTypeViewHolderTest {

    @Test
    public void pickupAndCurbsideStoreTheModeAndOpenPickupStores() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).create().get();
        PreferenceStore prefs = PreferenceStore.getInstance(activity);
        for (String flag : new String[] {"isDeliveryComingsoon", "pickupFlag", "curbsideFlag"}) prefs.putBoolean(flag, false);
        RecyclerView feed = new RecyclerView(activity);
        feed.setLayoutManager(new LinearLayoutManager(activity));
        HomeAdapter adapter = new HomeAdapter(activity, payload -> { });
        feed.setAdapter(adapter);
        adapter.updateItems(List.of(new HomeDataModel(402, null, false)));
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);
        HomeLayoutBaseBinding card = DataBindingUtil.getBinding(feed.getChildAt(0));

        card.bodyLayout.performClick();
        assertEquals("PICKUP", prefs.getString("DELIVERY_TYPE"));
        Intent pickup = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), pickup.getComponent().getClassName());
        assertEquals("PICKUP_STORE", pickup.getStringExtra("fragment_name"));

        card.leftIcon.performClick();
        assertEquals("CURBSIDE", prefs.getString("DELIVERY_TYPE"));
        assertEquals("PICKUP_STORE", shadowOf(activity).getNextStartedActivity().getStringExtra("fragment_name"));
    }
}
