/*
 * Saves a one-store StoreListResponse three times through TransactionStoreSaver, then counts the
 * rows pastOrderDao holds for store 31 under the current language code. blockingGet waits for each
 * save to finish before the counts are read, so the steps run in order.
 */
package app.transaction;

import static org.junit.Assert.assertEquals;

import app.store.StoreListResponse;
import app.util.LocationHelper;
import com.google.gson.Gson;
import com.tt.order.core.database.AppDatabase;
import orderdata.TransactionDbDataImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stores of a loaded order are kept in Order_database, one row a store, updated while ONLINE and dropped otherwise. */
@RunWith(RobolectricTestRunner.class)
public class TransactionStoreSaverTest {

    @Test
    public void storesAreInsertedThenUpdatedThenDropped() {
        // Cleared first so rows left by other tests do not change the counts.
        AppDatabase.clearInstance();
        TransactionStoreSaver saver = new TransactionStoreSaver(new TransactionDbDataImpl());
        String locale = LocationHelper.INSTANCE.getLanguageCode();

        saver.saveTransactions(stores("ONLINE", "Mall")).blockingGet();
        assertEquals(1, AppDatabase.getInstance().pastOrderDao().getCountByOrderId(31, locale));
        // Read after the first insert so it can be compared after the renamed save, which keeps
        // the count at 1 and leaves this value unchanged.
        int id = AppDatabase.getInstance().pastOrderDao().getStatusByOrderId(31, locale);

        saver.saveTransactions(stores("ONLINE", "Harbour")).blockingGet();
        assertEquals(1, AppDatabase.getInstance().pastOrderDao().getCountByOrderId(31, locale));
        assertEquals(id, AppDatabase.getInstance().pastOrderDao().getStatusByOrderId(31, locale));

        // The same store id with status OFFLINE removes its row, bringing the count to 0.
        saver.saveTransactions(stores("OFFLINE", "Harbour")).blockingGet();
        assertEquals(0, AppDatabase.getInstance().pastOrderDao().getCountByOrderId(31, locale));
    }

    /**
     * The JSON is built by concatenation, so the status and name must not contain quotes.
     */
    private static StoreListResponse stores(String status, String name) {
        return new Gson().fromJson("{\"timeStamp\":5,\"stores\":[{\"storeOid\":31,\"storeName\":\"" + name + "\",\"status\":\"" + status
                + "\",\"storeService\":{\"delivery\":true,\"pickup\":false}}]}", StoreListResponse.class);
    }
}
