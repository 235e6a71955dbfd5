package com.rp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.util.LocationHelper;
import app.viewmodel5.VersionCheckViewModel;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.data.model.response.GuestUserTokenResponse;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import result.RequestType;
import result.ServiceResult;

/** Job A.2: offline the splash says so and stays; a guest token is kept and, with no location to load stores for, the home screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void keepsTheGuestTokenAndOpensHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocationHelper.INSTANCE.cacheLocation(null);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView message = activity.findViewById(R.id.message);
        for (int i = 0; i < 100 && message.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.internet_check), message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        VersionCheckViewModel viewModel = new ViewModelProvider(activity).get(VersionCheckViewModel.class);
        viewModel.getResponseLiveData().setValue(
                ServiceResult.success(new GuestUserTokenResponse(0, "guest-1"), RequestType.GUEST_TOKEN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals("guest-1", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("guestToken", null));
        assertEquals(BaseHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
