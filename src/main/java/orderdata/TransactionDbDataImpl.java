/*
 * Serves TransactionRepo's database side by forwarding each call to the past-order DAO of the
 * AppDatabase singleton, which is fetched afresh on every call.
 */
package orderdata;

import com.tt.order.order.past_order.data.repository.TransactionRepo;

import com.tt.order.core.database.AppDatabase;

import app.store.StoreInfo;

import app.util.LocationHelper;

public class TransactionDbDataImpl implements TransactionRepo.TransactionDbData {
    @Override
    public void deleteOrder(int orderId) {
        // Delete, count and status lookups pass the current language code along with the order id,
        // so their effect depends on the locale at call time.
        AppDatabase.getInstance().pastOrderDao().deleteByOrderId(
                orderId, LocationHelper.INSTANCE.getLanguageCode()
        );
    }

    @Override
    public int getOrderCount(int orderId) {
        return AppDatabase.getInstance().pastOrderDao().getCountByOrderId(
                orderId, LocationHelper.INSTANCE.getLanguageCode()
        );
    }

    @Override
    public int getOrderStatus(int orderId) {
        return AppDatabase.getInstance().pastOrderDao().getStatusByOrderId(
                orderId, LocationHelper.INSTANCE.getLanguageCode()
        );
    }

    @Override
    public void insertOrder(StoreInfo storeInfo) {
        // Insert and update pass the whole StoreInfo and no language code.
        AppDatabase.getInstance().pastOrderDao().insert(storeInfo);
    }

    @Override
    public void updateOrder(StoreInfo storeInfo) {
        AppDatabase.getInstance().pastOrderDao().update(storeInfo);
    }
}
