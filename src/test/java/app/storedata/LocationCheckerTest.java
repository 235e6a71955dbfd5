/*
 * Checks the codes LocationChecker.checkLocation returns for one store with deliveryRadius 2. It
 * returns 2 with no store or a point far outside the radius, 1 for a move past the threshold, and
 * 0 for a small move or a null location.
 */
package app.storedata;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import app.store.StoreInfo;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delivery-location rule of the delivery home: outside the store's radius or without a store reloads stores; a move over 30 m is a change. */
@RunWith(RobolectricTestRunner.class)
public class LocationCheckerTest {

    @Test
    public void locationIsCheckedAgainstTheStoreRadiusAndTheLastFix() {
        LocationChecker checker = new LocationChecker();
        StoreInfo store = new Gson().fromJson("{\"latitude\":\"12.97\",\"longitude\":\"77.59\",\"deliveryRadius\":2}", StoreInfo.class);

        assertEquals(2, checker.checkLocation(null, at(12.97, 77.59)));
        // 13.2 lies 0.23° of latitude north of the store, over 25 km away, so the store list is
        // reloaded.
        assertEquals(2, checker.checkLocation(store, at(13.2, 77.7)));
        // One checker is reused, so each call compares against the previous location: 12.9751 is
        // 0.0001° (about 11 m) from 12.975 and gives 0, while 12.98 is about 545 m from 12.9751
        // and gives 1.
        assertEquals(1, checker.checkLocation(store, at(12.975, 77.59)));
        assertEquals(0, checker.checkLocation(store, at(12.9751, 77.59)));
        assertEquals(1, checker.checkLocation(store, at(12.98, 77.59)));
        assertEquals(0, checker.checkLocation(store, null));
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
