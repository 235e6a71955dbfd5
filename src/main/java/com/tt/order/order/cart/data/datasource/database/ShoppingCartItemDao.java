/*
 * Declares the Room queries that read and change shopping-cart lines in the cartItem table,
 * matched on combinations of cartId, userId, itemId, storeId, sku and timeStamp, plus two schedule
 * updates on shopping_Cart_Item. Room generates the implementation. SELECT methods return a row, a
 * list, one column value, a count or a sum, and every UPDATE and DELETE except clearCart returns
 * the number of rows it touched. insertItem and updateModel write whole ShoppingCartItemModel
 * rows, while the @Query updates rewrite chosen columns of the rows their WHERE keys match. The
 * default methods at the end build on these queries or reach the combo cart DAO through
 * AppDatabase.getInstance().
 */
package com.tt.order.order.cart.data.datasource.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.cart.model.CartItemResponse;

import com.tt.order.order.cart.data.model.CartAddon;
import com.tt.order.order.cart.data.model.ShoppingCartItemModel;

import java.util.List;

@Dao
public interface ShoppingCartItemDao {

    /**
     * Returns null when no line matches; if several match, only the first row is mapped.
     */
    @Query("SELECT * FROM cartItem WHERE sku = :sku  AND storeId = :storeId AND cartId = :cartId")
    ShoppingCartItemModel findByStoreSku(String sku, int storeId, String cartId);

    /**
     * REPLACE removes a row whose primary key or unique index clashes and inserts the new one, so
     * every column is overwritten rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(ShoppingCartItemModel item);

    /**
     * Matches on the entity's primary key and returns the changed-row count; 0 means no such row,
     * and nothing is inserted.
     */
    @Update
    int updateModel(ShoppingCartItemModel item);

    @Query("SELECT * FROM cartItem WHERE cartId = :cartId AND productId = :productId AND itemId =:itemId AND storeId = :storeId")
    ShoppingCartItemModel findByKey(String cartId, String productId, String itemId, int storeId);

    @Query("SELECT * FROM cartItem WHERE sku = :sku AND cartId = :cartId" )
    ShoppingCartItemModel findByProduct(String sku, String cartId);

    @Query("UPDATE cartItem SET selected = :selected WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId")
    int updateSelection(Boolean selected,String cartId ,String userId, String itemId);

    @Query("SELECT * FROM cartItem WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId")
    ShoppingCartItemModel findItem(String cartId, String userId, String itemId);

    /**
     * Returns an empty list, not null, when the user has no lines in that cart.
     */
    @Query("SELECT * FROM cartItem WHERE cartId = :cartId AND userId = :userID")
    List<ShoppingCartItemModel> getAllItems(String cartId,String userID);

    @Query("DELETE FROM cartItem WHERE cartId = :cartId AND userId = :userId")
    int deleteByCart(String cartId , String userId);

    @Query("DELETE FROM cartItem where cartId =:cartId and itemId=:itemId")
    int  deleteCartItem(String cartId,String itemId);

    @Query("SELECT productName FROM cartItem where cartId=:cartId and itemId = :itemId")
    String getItemName(String cartId,String itemId);

    /**
     * The argument order differs from the SQL: currency comes before price, and price is an int
     * here.
     */
    @Query("UPDATE cartItem SET price = :price, currencyId = :currency WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId")
    int updatePrice(String cartId,String userId,String itemId,String currency,int price);

    /**
     * Without ORDER BY, the row is whichever one SQLite returns first; the result is null when the
     * table is empty.
     */
    @Query("SELECT cartId FROM cartItem LIMIT 1" )
    String getCartToken();

    @Query("UPDATE cartItem SET status = :status WHERE cartId = :cartId AND itemId = :itemId")
    int updateStatus(String cartId, String itemId, String status);

    /**
     * Targets the shopping_Cart_Item table, not cartItem, and matches rows by locale and userId.
     */
    @Query("UPDATE shopping_Cart_Item SET scheduleDate = :scheduleDate WHERE locale = :locale AND userId = :userId")
    int updateScheduleDate(String scheduleDate, String locale, String userId);

    @Query("UPDATE shopping_Cart_Item SET scheduletime = :scheduletime WHERE locale = :locale AND userId = :userId")
    int updateScheduleTime(String scheduletime, String locale, String userId);

    /**
     * flag goes into freeItem and isFreeProduct into freeProduct; a row must match all five key
     * columns, including sku.
     */
    @Query("UPDATE cartItem SET freeItem = :flag, freeProduct = :isFreeProduct WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId AND storeId = :storeId AND sku = :sku")
    int updateFlags(int flag,String cartId, Boolean isFreeProduct,String userId, String itemId, int storeId,String sku);

    @Query("UPDATE cartItem SET orderQuantity = :count WHERE cartId = :cartId AND itemId =:itemId AND userId = :userId")  // Update quantity for the cart item
    int updateOrderQty(String cartId, String itemId ,int count,String userId);

    /**
     * Removes every line of the user across all carts and returns the deleted count.
     */
    @Query("DELETE  FROM cartItem where userId=:userId")
    int deleteByUser(String userId);

    @Query("SELECT note FROM cartItem WHERE cartId = :cartId AND itemId = :itemId")
    String getNote(String cartId, String itemId);

    /**
     * Overwrites seven columns of one line at once; a null Integer or String argument writes NULL
     * into its column.
     */
    @Query("UPDATE cartItem SET orderQuantity = :quantity, price = :price, ratingAverage = :ratingAverage, currencyId = :currencyId, unit = :unit, imgUrl = :imgUrl, note = :notes WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId AND storeId = :storeId")
    int updateDetails(String cartId, String userId, String itemId, Integer quantity, String price, Integer ratingAverage, Integer currencyId, Integer unit, String imgUrl, int storeId, String notes);

    @Query("SELECT itemId FROM cartItem WHERE cartId = :cartId AND productId = :productId")
    String getItemId(String cartId, String productId);

    @Query("SELECT imgUrl FROM cartItem WHERE cartId = :cartId AND productId = :productId")
    String getImageUrl(String cartId, String productId);

    @Query("SELECT currencyId FROM cartItem WHERE cartId = :cartId AND userId = :userId")
    String getCurrency(String cartId,String userId);

    @Query("SELECT storeStatus FROM cartItem WHERE cartId = :cartId AND itemId = :itemId")
    String getValue(String cartId, String itemId);

    /**
     * Applies the status to every line of that store in the cart, whatever its userId.
     */
    @Query("UPDATE cartItem SET storeStatus = :status WHERE storeId = :storeId AND cartId = :cartId")
    int updateStoreStatus(String cartId,int storeId,String status);

    /**
     * Along with the quantity, also rewrites freeProduct, globalStoreId and timeStamp on the line
     * matched by all five keys.
     */
    @Query("UPDATE cartItem SET orderQuantity = :quantity, freeProduct = :isFreeProduct, globalStoreId = :globalStoreId, timeStamp = :timeStamp WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId AND storeId = :storeId AND sku = :sku")
    int updateQuantity(int quantity, String cartId, Boolean isFreeProduct,String userId, String itemId,int storeId,String sku, String globalStoreId, Long timeStamp);

    @Query("DELETE FROM cartItem WHERE storeId = :storeId AND userId = :userId AND cartId =:cartId")
    int deleteByStore(String userId,String storeId,String cartId);

    /**
     * Counts lines for this product and store across every cart and user.
     */
    @Query("SELECT COUNT(*) FROM cartItem WHERE  productId = :productId AND storeId = :storeId")
    int deleteByProduct(String productId,int storeId);

    /**
     * quantity fills orderQuantity, while the orderQuantity argument fills addonQuantity; the
     * cartAddons list is stored through the database's type converters.
     */
    @Query("UPDATE cartItem SET freeProduct = :isFreeProduct, selected = :selected, orderQuantity = :quantity, note = :notes, currencyId = :currencyId, addonQuantity = :orderQuantity, cartAddons = :cartAddons, price = :price WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId AND storeId = :storeId AND sku = :sku")
    int updateCartDetails(
            Boolean isFreeProduct, String cartId, Boolean selected, String userId,
            Integer quantity, Integer storeId, String itemId,
            String notes, String sku, String currencyId,
            Integer orderQuantity, List<CartAddon> cartAddons, Double price
    );
    /**
     * Unlike updateCartDetails, this matches without sku; outOfStock fills isOutOfStock, and the
     * list arguments go through the type converters.
     */
    @Query("UPDATE cartItem SET freeProduct = :isFreeProduct, selected = :selected, orderQuantity = :quantity, unit = :unit, imgUrl = :imgUrl, stock = :stock, cartAddons = :cartAddons, searchTitle = :searchTitle, freeItem = :freeItem, description = :description, price = :price, discountPrice = :discountPrice, tax = :tax, isOutOfStock = :outOfStock, usp = :usp, attributes = :attributes, versionCode = :versionCode WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId AND storeId = :storeId")
    int updateItemDetails(
            Boolean isFreeProduct, String cartId, Boolean selected, String userId,
            Integer quantity, Integer storeId, String itemId,
            String unit, String imgUrl, Integer stock,
            List<CartAddon> cartAddons, String searchTitle, Integer freeItem,
            String description, Double price, Double discountPrice,
            Double tax, Integer outOfStock,
            Double usp, List<CartItemResponse> attributes, int versionCode
    );
    /**
     * Uses the same filter as countByIds; a result above 1 means the item appears on more than one
     * line.
     */
    @Query("SELECT COUNT(*) FROM cartItem WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId")
    int countMatching(String cartId, String userId, String itemId);

    @Query("SELECT * FROM cartItem WHERE cartId = :cartId AND itemId = :itemId AND timeStamp = :timestamp AND storeId = :storeId")
    ShoppingCartItemModel findByUniqueKey(String cartId, String itemId, Long timestamp, int storeId);

    /**
     * Counts lines matching cartId, timeStamp and tomorrowDeliveryTime, with the timestamp bound
     * as text.
     */
    @Query("SELECT COUNT(*) FROM cartItem WHERE cartId = :cartId AND timeStamp = :timestamp AND tomorrowDeliveryTime = :tomorrowDeliveryTime")
    int deleteItem(String cartId, String timestamp, String tomorrowDeliveryTime);

    @Query("SELECT COUNT(*) FROM cartItem WHERE productId = :productId AND storeId = :storeId AND extraDeliveryCharges = :extraDeliveryCharges")
    int countByStoreVariant(String productId, int storeId, String extraDeliveryCharges);

    @Query("SELECT timestamp FROM cartItem WHERE cartId = :cartId AND storeId = :storeId AND itemId = :itemId")
    long getTimestamp(String cartId, int storeId, String itemId);


    @Query("SELECT COUNT(*) FROM cartItem WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId")
    int countByIds(String cartId, String userId, String itemId);

    @Query("SELECT COUNT(*) FROM cartItem WHERE cartId = :cartId AND userId = :userId")
    int countItems(String cartId, String userId);

    @Query("SELECT COUNT(*) FROM cartItem WHERE cartId = :cartId AND itemId = :itemId")
    int countOf(String cartId, String itemId);


    /**
     * Counts every line in the table, whatever its cart or user.
     */
    @Query("SELECT COUNT(*) FROM cartItem")
    int count2();

    /**
     * Counts lines matching all five keys; the result is non-zero only when the stored timeStamp
     * equals the given value exactly.
     */
    @Query("SELECT COUNT(*) FROM cartItem WHERE cartId = :cartId AND userId = :userId AND storeId = :storeId AND itemId = :itemId AND timeStamp = :timestamp")
    int updateTimestamp(String cartId, String userId, int storeId, String itemId, long timestamp);

    /**
     * Rewrites timeStamp only on the line that also matches openFrom and type; the new timestamp
     * is bound as text.
     */
    @Query("UPDATE cartItem SET timeStamp = :timestamp WHERE cartId = :cartId AND userId = :userId AND itemId = :itemId AND storeId = :storeId AND openFrom = :openFrom AND type = :type")
    int updateItem(String cartId, String userId, String itemId, String timestamp, int storeId, String openFrom, String type);

    /**
     * Totals orderQuantity over every line with this sku in the store and cart, so separate lines
     * sharing one sku add up: lines with 2 and 3 give 5.
     */
    @Query("SELECT SUM(orderQuantity) FROM cartItem WHERE sku = :sku AND storeId = :storeId AND cartId = :cartId")
    int deleteByProductAndAddons(String sku, int storeId, String cartId);

    /**
     * Deletes every line of the cart for all users and returns no count.
     */
    @Query("DELETE  FROM cartItem where cartId =:cartId")
    void clearCart(String cartId);

    default int getProductQuantity(String locale, Integer productId, String userId) { return updateStoreStatus(locale, productId, userId); }

    /**
     * Returns getProductQuantity's result for the same arguments.
     */
    default int getItemCount(String locale, Integer productId, String userId) { return getProductQuantity(locale, productId, userId); }

    /** The product's stored combo cart lines (the menu card's cart summary reads them here). */
    default List<app.cart.model.CartItem2> getCartItems(String locale, Integer productId, String userId) { return com.tt.order.core.database.AppDatabase.getInstance().comboCartItemDao().findItemsByProductId(locale, productId, userId); }

    /**
     * Reads the lines whose cartId equals locale for the user. It returns null when there are
     * none, otherwise the first row's storeId, and the query sets no order.
     */
    default Integer getStoreId(String locale, String userId) { List<ShoppingCartItemModel> items = getAllItems(locale, userId); return items.isEmpty() ? null : items.get(0).getStoreId(); }
}
