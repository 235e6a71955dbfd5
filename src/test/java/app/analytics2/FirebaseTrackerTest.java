package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.danbro.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Tapping Stores on the home screen hands the "View_FNB_Stores" event with its customer id to FirebaseAnalytics, and nothing on the way fails. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseTrackerTest {

    @Test
    public void theStoresTabLogsItsEvent() {
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();

        BottomNavigationView navigation = activity.findViewById(R.id.bottonNavigation);
        UserRun.tap(navigation.findViewById(R.id.menu_stores));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> handedOn = ShadowLog.getLogsForTag("EventDetails").stream().map(l -> l.msg).collect(Collectors.toList());
        assertEquals(1, handedOn.size());
        assertTrue(handedOn.get(0), handedOn.get(0).startsWith("Customer_id ===="));
        // FirebaseTracker logs an error when FirebaseAnalytics refuses the event
        assertEquals(0, ShadowLog.getLogsForTag(FirebaseTracker.class.getCanonicalName()).size());
    }
}
