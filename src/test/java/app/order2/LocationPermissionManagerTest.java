/*
 * Registers a `LocationPermissionManager` as the receiver for `CONNECTIVITY_ACTION` on a plain
 * Application and adds two observers. It then sets the shadow ConnectivityManager's active network
 * to disconnected and then connected, broadcasting each change. Only the observer added last is
 * expected to hear false, then true.
 */
package app.order2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The CONNECTIVITY_ACTION receiver tells the screen in front whether the device is online. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationPermissionManagerTest {

    @Test
    public void tellsTheScreenInFrontWhenTheConnectionDropsAndReturns() {
        Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new LocationPermissionManager(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        List<Boolean> older = new ArrayList<>();
        List<Boolean> front = new ArrayList<>();
        // The older observer is registered first. The assertions expect it to receive nothing once
        // a later observer is added.
        LocationPermissionManager.observe(older::add);
        LocationPermissionManager.observe(front::add);

        setNetwork(context, NetworkInfo.State.DISCONNECTED);
        setNetwork(context, NetworkInfo.State.CONNECTED);

        assertEquals(Arrays.asList(false, true), front);
        assertEquals(0, older.size());
    }

    private static void setNetwork(Context context, NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow network info needs a detailed state that matches the coarse state, so each
        // State is mapped to its DetailedState.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(manager).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric delivers the broadcast through the main looper, so idling is what runs the
        // receiver before the next state is set.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
