package pastorder;

import androidx.room.RoomDatabase;

import app.store.StoreInfo;

import com.tt.order.order.past_order.data.datasource.database.PastOrderDao;

import store.data.impl.StoreMasterDaoImpl;

/**
 * Room data-access object for the past orders' stores. Each call runs in StoreMasterDaoImpl, which
 * holds the same store_masters statements, so both DAOs bind a StoreInfo the same way.
 */
public final class PastOrderDaoImpl implements PastOrderDao {
  private final StoreMasterDaoImpl storeMasterDao;

  public PastOrderDaoImpl(final RoomDatabase database) {
    this.storeMasterDao = new StoreMasterDaoImpl(database);
  }

  public static java.util.List<Class<?>> emptyClassList() { return StoreMasterDaoImpl.emptyClassList(); }

  /** StoreMasterDaoImpl.countStoresById runs this DELETE (storeId and locale). */
  @Override
  public void deleteByOrderId(final int orderId, final String locale) {
    storeMasterDao.countStoresById(orderId, locale);
  }

  @Override
  public int getCountByOrderId(final int orderId, final String locale) {
    return storeMasterDao.countStoresByCode(orderId, locale);
  }

  /** The row id of the store (StoreMasterDaoImpl.countActiveStores), 0 when none is stored. */
  @Override
  public int getStatusByOrderId(final int orderId, final String locale) {
    return storeMasterDao.countActiveStores(orderId, locale);
  }

  @Override
  public void insert(final StoreInfo storeInfo) {
    storeMasterDao.insertStore(storeInfo);
  }

  @Override
  public void update(final StoreInfo storeInfo) {
    storeMasterDao.updateStore(storeInfo);
  }
}
