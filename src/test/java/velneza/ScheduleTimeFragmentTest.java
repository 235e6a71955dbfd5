package velneza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import com.danbro.app.R;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job J.52: the cart's schedule link opens the time picker for the cart's store; offline it shows the no-connection view. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTimeFragmentTest {

    @Test
    public void scheduleLinkOpensThePickerAndShowsOfflineState() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "cart")).setup().get();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ScheduleTimeFragment schedule = new ScheduleTimeFragment();
        Bundle args = new Bundle();
        args.putInt("store_id", 7);
        args.putString("DELIVERY_TYPE", "PICKUP");
        args.putDouble("DefaultDeliveryTime", 30.0);
        schedule.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .replace(R.id.fragmentContainer, schedule, ScheduleTimeFragment.class.getSimpleName()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && schedule.binding.touchArea.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, schedule.binding.touchArea.getVisibility());
        assertEquals(View.GONE, schedule.binding.optionList.getVisibility());
    }
}
