package orderdata;

import com.tt.order.order.past_order.data.repository.TransactionRepo;

import core.DatabaseProvider;

import app.store.StoreInfo;

import app.util.LocationHelper;

public class TransactionDbDataImpl implements TransactionRepo.TransactionDbData {
    @Override
    public void deleteOrder(int orderId) {
        // Deletion is scoped to the current language code, so rows stored under another language
        // survive.
        DatabaseProvider.getInstance().pastOrderDao().deleteByOrderId(
                orderId, LocationHelper.INSTANCE.getLanguageCode()
        );
    }

    @Override
    public int getOrderCount(int orderId) {
        // Counts only rows whose language code matches the current one.
        return DatabaseProvider.getInstance().pastOrderDao().getCountByOrderId(
                orderId, LocationHelper.INSTANCE.getLanguageCode()
        );
    }

    @Override
    public int getOrderStatus(int orderId) {
        return DatabaseProvider.getInstance().pastOrderDao().getStatusByOrderId(
                orderId, LocationHelper.INSTANCE.getLanguageCode()
        );
    }

    @Override
    public void insertOrder(StoreInfo storeInfo) {
        // Insert and update take the full store record and pass no language code.
        DatabaseProvider.getInstance().pastOrderDao().insert(storeInfo);
    }

    @Override
    public void updateOrder(StoreInfo storeInfo) {
        DatabaseProvider.getInstance().pastOrderDao().update(storeInfo);
    }
}
