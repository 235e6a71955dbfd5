/*
 * Declares the Room queries that read and change combo lines in the CartItem2 table. Apart from
 * the plain insert and update, every query repeats one filter: the row is not marked deleted, its
 * type is COMBO, and it belongs to the given user or to 'local', never to a null userId. That
 * filter can be narrowed further by store, by store type and by a creation cutoff, and it adds a
 * date test that applies only when the retention value is zero or more. Deletion is a flag:
 * updateFirst sets deleted to 1, so rows drop out of every later query but stay in the table.
 */
package com.tt.order.order.combo.data.datasource.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.cart.model.CartItem2;

@Dao
public interface ComboCartItemDao {
    /**
     * Adds one row. With Room's default ABORT conflict strategy, a row that clashes with an
     * existing primary key makes the call throw, and ComboOrderUtil routes that into onError.
     */
    @Insert
    void insertItem(CartItem2 cartItem);

    /**
     * Finds the row by its primary key and returns how many rows changed, so 0 means no stored row
     * had that key. updateFirstItem logs this number.
     */
    @Update
    int updateItem(CartItem2 cartItem);

    /**
     * Flags every matching combo row as deleted and returns how many were flagged. In the CASE
     * clause a negative retention value yields 1 and lets every row through. Otherwise the row's
     * creation day must fall before the day derived from (referenceDate - currentDateTime) /
     * 86400000, which SQLite reads as seconds since 1970. For example, a difference of 172800000
     * gives 2, which is 1970-01-01.
     */
    @Query("UPDATE " + CartItem2.TABLE_NAME + " SET deleted = 1 WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END")
    int updateFirst(String userId, Long storeId, int languageFlag);

    /**
     * Returns every row passing the shared filter. There is no ORDER BY, so the order is whatever
     * SQLite yields, yet updateFirstItem treats element 0 of this list as the row to change.
     */
    @Query("SELECT * FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END")
    List<CartItem2> findItems(String userId, String shopType);

    /**
     * Uses the same filter as findItems, plus a productId condition.
     */
    @Query("SELECT * FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND productId = :productId" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END")
    List<CartItem2> findItemsByProductId(String userId, int productId, String shopType);

    /**
     * Reads the timestamp of one matching row, and without ORDER BY which row is not fixed.
     * Callers treat a value above 0 as "a line exists" and add 1 to it to stamp the next line, so
     * a stored 7 gives 8.
     */
    @Query("SELECT timestamp FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    long findItemId(String userId, int languageFlag, String shopType);

    /**
     * count(timestamp) counts matching rows whose timestamp is not NULL. The aggregate already
     * yields a single row, so LIMIT 1 changes nothing. addToCart compares this number with the
     * current store id.
     */
    @Query("SELECT count(timestamp) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countByKey(String userId, String shopType);

    /**
     * Same shape as countByKey, but counts non-NULL itemId values. ComboOrderUtil reads a result
     * above 0 as the product already having a combo line.
     */
    @Query("SELECT count(itemId) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countByQuantity(String userId, int languageFlag, String shopType);

    /**
     * Loads one full row under the shared filter. loadOrCreateItem and decrementItem read it only
     * after findItemId has returned a timestamp above 0.
     */
    @Query("SELECT * FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    CartItem2 findByRowId(String userId, String shopType, Long referenceDate, int currentDateTime);

    /**
     * checkItemCount uses this count, and a positive result leads to updateCartCount changing the
     * first stored line.
     */
    @Query("SELECT count(timestamp) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countCombo(String userId, int languageFlag);

    /**
     * updateItemQuantity uses this count, and only a result above 0 makes it read findItem and
     * raise the quantity.
     */
    @Query("SELECT count(timestamp) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countByName(String userId, String shopType, int languageFlag, String referenceDate);

    /**
     * saveItem runs this count for type 401 when the menu item is not selected, and it ignores the
     * number returned.
     */
    @Query("SELECT count(timestamp) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countWithInsert(int sessionId, String userId, Boolean shopType, String referenceDate, String storeId, int shopId, String currentDateTime);

    /**
     * Counts matching rows with a non-NULL timestamp under the same filter as countByKey.
     */
    @Query("SELECT count(timestamp) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countByKeys(String userId, String shopType, String referenceDate);

    /**
     * Sets quantity on every row passing the shared filter to the value bound to :sessionId and
     * returns how many rows changed. decrementItem uses it to lower a line by one when more than
     * one unit remains.
     */
    @Query("UPDATE " + CartItem2.TABLE_NAME + " SET quantity = :sessionId WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END")
    int updateQuantityAt(String userId, int shopType, Long languageFlag, int referenceDate);

    /**
     * saveItem picks this count for type 401 when the menu item is selected, and like
     * countWithInsert its result is not used there.
     */
    @Query("SELECT count(timestamp) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countByOptions(int maxItem, String languageFlag, Boolean shopType, String referenceDate, String storeId, int shopId, String currentDateTime, String userId);

    /**
     * Returns one full matching row. updateItemQuantity adds the extra quantity to it and hands it
     * on to notifyItemChanged with type 406.
     */
    @Query("SELECT * FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    CartItem2 findItem(String userId, String shopType, String currentDateTime, int referenceDate);

    /**
     * Counts matching rows with a non-NULL timestamp. clearCart ignores the number and emits true
     * whenever the call completes.
     */
    @Query("SELECT count(timestamp) FROM " + CartItem2.TABLE_NAME + " WHERE deleted = 0" +
            " AND type = 'COMBO'" +
            " AND (userId = :userId OR userId = 'local')" +
            " AND userId IS NOT NULL" +
            " AND (storeId = :storeId OR :storeId IS NULL)" +
            " AND (:shopType IS NULL OR storeType = :shopType)" +
            " AND (:referenceDate IS NULL OR creationDateTime < :referenceDate)" +
            " AND CASE WHEN :retentionPeriod >= 0 THEN date(creationDateTime) < date((:referenceDate - :currentDateTime) / 86400000, 'unixepoch') ELSE 1 END LIMIT 1")
    int countAll();
}
