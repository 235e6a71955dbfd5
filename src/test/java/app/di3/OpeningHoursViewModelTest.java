/*
 * Checks how OpeningHoursViewModel turns a store's deliveryHours into a "status,hours" string.
 * Each case parses one day entry through Gson into StoreInfo and compares getTodayHours with the
 * app's strings. Only an entry for today can read as open: 24/7 gives openNow plus open24Hours,
 * while a holiday, empty timings or another day give closed with nothing after the comma.
 */
package app.di3;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.store.StoreInfo;
import com.danbro.app.R;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening-hours rules of the store cards: only today's entry counts; 24/7, holiday, shut and unlisted days. */
@RunWith(RobolectricTestRunner.class)
public class OpeningHoursViewModelTest {

    /**
     * English weekday name of the current date, such as Monday, so each entry matches whatever day
     * the test runs on.
     */
    private static final String TODAY = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());

    @Test
    public void todaysEntryDecidesTheStatus() {
        Context context = RuntimeEnvironment.getApplication();
        String closed = context.getString(R.string.closed);
        // The day is upper-cased here and still counts as today, so the day match ignores case.
        assertEquals(context.getString(R.string.openNow) + "," + context.getString(R.string.open24Hours),
                hours("{\"day\":\"" + TODAY.toUpperCase(Locale.ENGLISH) + "\",\"isAvalilable247\":true}"));
        assertEquals(closed + ",", hours("{\"day\":\"" + TODAY + "\",\"isAvalilable247\":false,\"isHoliday\":true,"
                + "\"storeTimings\":[{\"openTime\":\"00:00\",\"closeTime\":\"23:59\"}]}"));
        assertEquals(closed + ",", hours("{\"day\":\"" + TODAY + "\",\"isAvalilable247\":false,\"storeTimings\":[]}"));
        assertEquals(closed + ",", hours("{\"day\":\"Someday\",\"isAvalilable247\":true}"));
    }

    private static String hours(String day) {
        StoreInfo store = new Gson().fromJson("{\"storeOid\":1,\"deliveryHours\":[" + day + "]}", StoreInfo.class);
        return new OpeningHoursViewModel().getTodayHours(store);
    }
}
