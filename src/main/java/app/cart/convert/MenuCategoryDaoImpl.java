/*
 * Stores menu categories in the SQLite table menu_category_master through Room. Each Category maps
 * to one row of 21 columns, and its products and sub-category lists are kept as JSON text through
 * OrderTypeConverters. The four writes (insert, update, single delete and delete all) each run in
 * their own transaction. Each read binds its filters to a pooled RoomSQLiteQuery, walks the
 * cursor, and releases both in a finally block. Most lookups filter on store id, locale and user
 * id together, and the two list queries rebuild whole Category objects ordered by sortOrder.
 */
package app.cart.convert;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.order.menu.data.datasource.database.MenuCategoryDao;
import com.tt.order.order.menu.data.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MenuCategoryDao over a RoomDatabase handed in by the caller. The only state is that
 * database and the adapters and statements built once in the constructor and shared by every call
 * on this instance.
 */
public final class MenuCategoryDaoImpl implements MenuCategoryDao {
  /**
   * Every public method calls assertNotSuspendingTransaction on this database before doing any
   * work, so these blocking calls are guarded against use inside a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: the list-to-JSON calls used when binding, and
   * the JSON-to-list calls used when reading rows back.
   */
  private final OrderTypeConverters __orderTypeConverters = new OrderTypeConverters();

  /**
   * INSERT OR ABORT means a row that breaks a table constraint makes the statement fail and throw,
   * rather than replacing or skipping the existing row.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Used only for updates. Its statement rewrites every column of the row whose categoryPId equals
   * the Category's local id.
   */
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedTime;

  /**
   * A SharedSQLiteStatement is acquired before each use and must be released afterwards, so the
   * same prepared statement object can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExclusiveProduct;

  /**
   * Wipes the whole table, with no WHERE clause on store, locale or user.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the two entity adapters and the shared statements. Each adapter's createQuery fixes the
   * column order that its bind method must follow index by index.
   */
  public MenuCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // The table has 21 columns and 21 placeholders. Placeholder n is filled by bind index n,
        // so adding or moving a column means changing this list and both bind methods in the same
        // order.
        return "INSERT OR ABORT INTO `menu_category_master` (`categoryPId`,`categoryName`,`categoryId`,`status`,`categoryDiscription`,`categoryImage`,`sortOrder`,`categoryMetaTag`,`products`,`subCategories`,`availableFrom`,`availableTo`,`storeOId`,`modifiedTime`,`locale`,`exclusiveProduct`,`userId`,`scheduleOrdering`,`disclaimerText`,`defaultDeliveryTime`,`cakeCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Indexes follow the column list above. Columns 13 to 17 are filled from differently named
        // getters: storeOId from getSortPosition, modifiedTime from getExtraText1, locale from
        // getExtraText2, exclusiveProduct from getExtraText3 and userId from getExtraText4. The
        // read paths map the same columns back to the matching setters, with userId going to
        // setExtraText4.
        if (value.getLocalId() == null) {
          // A Category with no local id binds NULL into categoryPId. The other nullable fields
          // below follow the same rule: a null getter writes SQL NULL, never a default value.
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCategoryDiscription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryDiscription());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryImage());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSortOrder());
        }
        if (value.getCategoryMetaTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryMetaTag());
        }
        // The products list is turned into JSON text before binding. Whatever the converter
        // returns, including null, decides whether the column holds text or NULL.
        final String _tmp = __orderTypeConverters.menuProductListToJson(value.getProducts());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Sub-categories go through a separate converter method from products, so the two JSON
        // columns are encoded independently.
        final String _tmp_1 = __orderTypeConverters.productCategoryListToJson(value.getSubCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getAvailableFrom() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvailableFrom());
        }
        if (value.getAvailableTo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvailableTo());
        }
        // Column 13, storeOId, is bound as an integer with bindLong. The read paths later read it
        // with getInt.
        if (value.getSortPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSortPosition());
        }
        if (value.getExtraText1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraText1());
        }
        if (value.getExtraText2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraText2());
        }
        if (value.getExtraText3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraText3());
        }
        if (value.getExtraText4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraText4());
        }
        // SQLite has no boolean type. A Boolean is stored as 1 for true and 0 for false, and a
        // null Boolean stays NULL, so three states survive the round trip.
        final Integer _tmp_2;
        if (value.getScheduleOrdering() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getScheduleOrdering() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getDisclaimerText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDisclaimerText());
        }
        if (value.getDefaultDeliveryTime() == null) {
          stmt.bindNull(20);
        } else {
          // Stored as a floating-point value with bindDouble; a read brings it back with
          // getDouble.
          stmt.bindDouble(20, value.getDefaultDeliveryTime());
        }
        // cakeCategory uses the same 1, 0 or NULL encoding as scheduleOrdering. findCategories
        // relies on this, because it binds its boolean filter as 1 or 0.
        final Integer _tmp_3;
        if (value.getCakeCategory() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCakeCategory() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
      }
    };
    // Mirrors the insertion adapter for indexes 1 to 21. It adds a 22nd binding for the WHERE key,
    // so both bind methods must be kept in step when columns change.
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // There are 21 SET placeholders plus one more for WHERE categoryPId. If the local id is
        // null, the WHERE compares against NULL, which matches no row in SQL, and the update
        // changes nothing.
        return "UPDATE OR ABORT `menu_category_master` SET `categoryPId` = ?,`categoryName` = ?,`categoryId` = ?,`status` = ?,`categoryDiscription` = ?,`categoryImage` = ?,`sortOrder` = ?,`categoryMetaTag` = ?,`products` = ?,`subCategories` = ?,`availableFrom` = ?,`availableTo` = ?,`storeOId` = ?,`modifiedTime` = ?,`locale` = ?,`exclusiveProduct` = ?,`userId` = ?,`scheduleOrdering` = ?,`disclaimerText` = ?,`defaultDeliveryTime` = ?,`cakeCategory` = ? WHERE `categoryPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Same binding sequence as the insert: local id into categoryPId, then each column in the
        // order of the SET list.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCategoryDiscription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryDiscription());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryImage());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSortOrder());
        }
        if (value.getCategoryMetaTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryMetaTag());
        }
        final String _tmp = __orderTypeConverters.menuProductListToJson(value.getProducts());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = __orderTypeConverters.productCategoryListToJson(value.getSubCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getAvailableFrom() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvailableFrom());
        }
        if (value.getAvailableTo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvailableTo());
        }
        if (value.getSortPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSortPosition());
        }
        if (value.getExtraText1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraText1());
        }
        if (value.getExtraText2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraText2());
        }
        if (value.getExtraText3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraText3());
        }
        if (value.getExtraText4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraText4());
        }
        final Integer _tmp_2;
        if (value.getScheduleOrdering() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getScheduleOrdering() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getDisclaimerText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDisclaimerText());
        }
        if (value.getDefaultDeliveryTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getDefaultDeliveryTime());
        }
        final Integer _tmp_3;
        if (value.getCakeCategory() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCakeCategory() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        // The local id is bound a second time as the WHERE key at index 22. The row is therefore
        // found by its own id, and categoryPId is rewritten to the same value.
        if (value.getLocalId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfUpdateModifiedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE menu_category_master SET modifiedTime =? WHERE  locale=? AND storeOId =? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the id and the user must match. If userId is null, NULL is bound and userId = NULL
        // matches no row, so nothing is deleted.
        final String _query = "DELETE FROM menu_category_master WHERE categoryPId =? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExclusiveProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE menu_category_master SET exclusiveProduct =? WHERE storeOId =? AND  locale=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_category_master";
        return _query;
      }
    };
  }

  @Override
  public void insertCategory(final Category category) {
    // Insert runs in an explicit transaction. If the adapter throws, for example when OR ABORT
    // trips on a conflict, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert adapter binds the Category through the bind method above and executes the
      // INSERT for this one object.
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCategory(final long categoryPId, final String userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. It is released in the
    // finally block after endTransaction, so it goes back to the shared slot even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryPId);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, so 0 means no row had this
      // categoryPId for this user.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public int updateCategory(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the UPDATE touched. For example, a Category whose local id
      // matches an existing row gives 1, and one with an unknown or null id gives 0.
      _total += __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, and the method returns nothing whether the table
      // held rows or was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Category> findCategories(final int storeId, final String locale, final String status,
      final String userId, final boolean cakeCategory) {
    // Five filters must all match. Since every comparison uses =, a NULL argument or a NULL column
    // value excludes the row. ORDER BY sortOrder ASC puts rows with NULL sortOrder first, as
    // SQLite sorts NULL lowest.
    final String _sql = "SELECT * FROM menu_category_master WHERE  storeOId =? AND locale=? AND status=? AND userId=? AND cakeCategory=? ORDER BY sortOrder ASC";
    // The second argument to acquire is the number of placeholders in the SQL. Room uses it to
    // pick a pooled query object large enough for these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // A null locale is bound as NULL rather than skipped, so the query still runs and simply
    // returns an empty list.
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 5;
    // cakeCategory is a primitive here, so it is always bound as 1 or 0. Rows whose cakeCategory
    // column is NULL are never returned by this query.
    _statement.bindLong(_argIndex, cakeCategory ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying, and no cancellation signal is passed, so the
    // query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so a schema change breaks this read at once instead of
      // misplacing values.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCategoryDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDiscription");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCategoryMetaTag = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetaTag");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategories");
      final int _cursorIndexOfAvailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFrom");
      final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
      final int _cursorIndexOfSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "storeOId");
      final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveProduct");
      final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategoryScheduleOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOrdering");
      final int _cursorIndexOfCategoryDisclaimerText = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerText");
      final int _cursorIndexOfCategoryDefaultDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDeliveryTime");
      final int _cursorIndexOfCategoryIsCakeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cakeCategory");
      // The list is sized to the row count. No matching rows gives an empty list, never null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in order and
      // returns false after the last.
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCategoryDiscription;
        if (_cursor.isNull(_cursorIndexOfCategoryDiscription)) {
          _tmpCategoryDiscription = null;
        } else {
          _tmpCategoryDiscription = _cursor.getString(_cursorIndexOfCategoryDiscription);
        }
        _item.setCategoryDiscription(_tmpCategoryDiscription);
        final String _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        _item.setCategoryImage(_tmpCategoryImage);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpCategoryMetaTag;
        if (_cursor.isNull(_cursorIndexOfCategoryMetaTag)) {
          _tmpCategoryMetaTag = null;
        } else {
          _tmpCategoryMetaTag = _cursor.getString(_cursorIndexOfCategoryMetaTag);
        }
        _item.setCategoryMetaTag(_tmpCategoryMetaTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProducts);
        }
        // A NULL products column passes null into the JSON converter, so what the Category ends up
        // holding in that case is whatever the converter returns for null.
        _item.setProducts(__orderTypeConverters.jsonToMenuProductList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubCategories)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubCategories);
        }
        _item.setSubCategories(__orderTypeConverters.jsonToProductCategoryList(_tmp_1));
        final String _tmpAvailableFrom;
        if (_cursor.isNull(_cursorIndexOfAvailableFrom)) {
          _tmpAvailableFrom = null;
        } else {
          _tmpAvailableFrom = _cursor.getString(_cursorIndexOfAvailableFrom);
        }
        _item.setAvailableFrom(_tmpAvailableFrom);
        final String _tmpAvailableTo;
        if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
          _tmpAvailableTo = null;
        } else {
          _tmpAvailableTo = _cursor.getString(_cursorIndexOfAvailableTo);
        }
        _item.setAvailableTo(_tmpAvailableTo);
        final Integer _tmpSortPosition;
        if (_cursor.isNull(_cursorIndexOfSortPosition)) {
          _tmpSortPosition = null;
        } else {
          // storeOId is read as an int and placed in sortPosition, matching the column written
          // from getSortPosition on insert.
          _tmpSortPosition = _cursor.getInt(_cursorIndexOfSortPosition);
        }
        _item.setSortPosition(_tmpSortPosition);
        final String _tmpExtraText1;
        if (_cursor.isNull(_cursorIndexOfExtraText1)) {
          _tmpExtraText1 = null;
        } else {
          _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
        }
        _item.setExtraText1(_tmpExtraText1);
        final String _tmpExtraText2;
        if (_cursor.isNull(_cursorIndexOfExtraText2)) {
          _tmpExtraText2 = null;
        } else {
          _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
        }
        _item.setExtraText2(_tmpExtraText2);
        final String _tmpExtraText3;
        if (_cursor.isNull(_cursorIndexOfExtraText3)) {
          _tmpExtraText3 = null;
        } else {
          _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
        }
        _item.setExtraText3(_tmpExtraText3);
        final String _tmpExtraText4;
        if (_cursor.isNull(_cursorIndexOfExtraText4)) {
          _tmpExtraText4 = null;
        } else {
          _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
        }
        _item.setExtraText4(_tmpExtraText4);
        final Boolean _tmpScheduleOrdering;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategoryScheduleOrdering)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCategoryScheduleOrdering);
        }
        // Any nonzero stored value becomes true, 0 becomes false and NULL stays null. For example,
        // a stored 1 reads back as Boolean true.
        if (_tmp_2 == null) {
          _tmpScheduleOrdering = null;
        } else {
          _tmpScheduleOrdering = _tmp_2 != 0;
        }
        _item.setScheduleOrdering(_tmpScheduleOrdering);
        final String _tmpDisclaimerText;
        if (_cursor.isNull(_cursorIndexOfCategoryDisclaimerText)) {
          _tmpDisclaimerText = null;
        } else {
          _tmpDisclaimerText = _cursor.getString(_cursorIndexOfCategoryDisclaimerText);
        }
        _item.setDisclaimerText(_tmpDisclaimerText);
        final Double _tmpDefaultDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfCategoryDefaultDeliveryTime)) {
          _tmpDefaultDeliveryTime = null;
        } else {
          _tmpDefaultDeliveryTime = _cursor.getDouble(_cursorIndexOfCategoryDefaultDeliveryTime);
        }
        _item.setDefaultDeliveryTime(_tmpDefaultDeliveryTime);
        final Boolean _tmpCakeCategory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCategoryIsCakeCategory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCategoryIsCakeCategory);
        }
        if (_tmp_3 == null) {
          _tmpCakeCategory = null;
        } else {
          _tmpCakeCategory = _tmp_3 != 0;
        }
        _item.setCakeCategory(_tmpCakeCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool in finally, even if reading a
      // row throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countMatchingCategories(final int storeId, final String locale,
      final String userId) {
    // count(categoryId) counts only matching rows whose categoryId is not NULL. For example, three
    // matching rows with one NULL categoryId gives 2.
    final String _sql = "SELECT count(categoryId) FROM menu_category_master WHERE storeOId =? AND locale=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so in practice the value is read from column 0.
      // The 0 fallback covers a cursor with no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String queryCategoryName(final String locale, final int storeId, final String userId,
      final String categoryId) {
    // The categoryId argument is compared against the categoryName column, and the first matching
    // row's categoryId is returned. For example, a row named Pizza with categoryId C7 gives C7
    // when Pizza is passed.
    final String _sql = "SELECT categoryId FROM menu_category_master WHERE locale=? AND storeOId =? AND userId=? AND categoryName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. Without an ORDER BY, which row comes first among several
      // matches is up to SQLite. No row or a NULL value both give null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCategoryMatches(final String category, final int storeId, final String locale,
      final String userId) {
    // Selects categoryPId, not a count. The result is the first matching row's categoryPId read as
    // an int, or 0 when no row matches on categoryId, store, locale and user.
    final String _sql = "SELECT categoryPId FROM menu_category_master WHERE  categoryId =? AND storeOId =? AND locale=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // With several matching rows, only the first one's key is read, and no ORDER BY fixes
        // which row that is.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> findCategoriesByStore(final int storeId, final String locale,
      final String status, final String userId) {
    // Same as findCategories but without the cakeCategory filter. Cake, non-cake and
    // NULL-cakeCategory rows for the store, locale, status and user are all returned, ordered by
    // sortOrder.
    final String _sql = "SELECT * FROM menu_category_master WHERE  storeOId =? AND locale=? AND status=? AND userId=? ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 3;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Rows are read back column by column with the same mapping as findCategories, so the two
    // readers must change together if the column list changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCategoryDiscription = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDiscription");
      final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCategoryMetaTag = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMetaTag");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategories");
      final int _cursorIndexOfAvailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFrom");
      final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
      final int _cursorIndexOfSortPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "storeOId");
      final int _cursorIndexOfExtraText1 = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfExtraText2 = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfExtraText3 = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveProduct");
      final int _cursorIndexOfExtraText4 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategoryScheduleOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleOrdering");
      final int _cursorIndexOfCategoryDisclaimerText = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerText");
      final int _cursorIndexOfCategoryDefaultDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDeliveryTime");
      final int _cursorIndexOfCategoryIsCakeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "cakeCategory");
      // As in findCategories, an empty cursor gives an empty list, and every matching row becomes
      // one new Category.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCategoryDiscription;
        if (_cursor.isNull(_cursorIndexOfCategoryDiscription)) {
          _tmpCategoryDiscription = null;
        } else {
          _tmpCategoryDiscription = _cursor.getString(_cursorIndexOfCategoryDiscription);
        }
        _item.setCategoryDiscription(_tmpCategoryDiscription);
        final String _tmpCategoryImage;
        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
          _tmpCategoryImage = null;
        } else {
          _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
        }
        _item.setCategoryImage(_tmpCategoryImage);
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final String _tmpCategoryMetaTag;
        if (_cursor.isNull(_cursorIndexOfCategoryMetaTag)) {
          _tmpCategoryMetaTag = null;
        } else {
          _tmpCategoryMetaTag = _cursor.getString(_cursorIndexOfCategoryMetaTag);
        }
        _item.setCategoryMetaTag(_tmpCategoryMetaTag);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProducts);
        }
        // The stored JSON text is decoded back into the products list through the same converter
        // instance used when writing.
        _item.setProducts(__orderTypeConverters.jsonToMenuProductList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubCategories)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubCategories);
        }
        _item.setSubCategories(__orderTypeConverters.jsonToProductCategoryList(_tmp_1));
        final String _tmpAvailableFrom;
        if (_cursor.isNull(_cursorIndexOfAvailableFrom)) {
          _tmpAvailableFrom = null;
        } else {
          _tmpAvailableFrom = _cursor.getString(_cursorIndexOfAvailableFrom);
        }
        _item.setAvailableFrom(_tmpAvailableFrom);
        final String _tmpAvailableTo;
        if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
          _tmpAvailableTo = null;
        } else {
          _tmpAvailableTo = _cursor.getString(_cursorIndexOfAvailableTo);
        }
        _item.setAvailableTo(_tmpAvailableTo);
        final Integer _tmpSortPosition;
        if (_cursor.isNull(_cursorIndexOfSortPosition)) {
          _tmpSortPosition = null;
        } else {
          _tmpSortPosition = _cursor.getInt(_cursorIndexOfSortPosition);
        }
        _item.setSortPosition(_tmpSortPosition);
        final String _tmpExtraText1;
        if (_cursor.isNull(_cursorIndexOfExtraText1)) {
          _tmpExtraText1 = null;
        } else {
          _tmpExtraText1 = _cursor.getString(_cursorIndexOfExtraText1);
        }
        _item.setExtraText1(_tmpExtraText1);
        final String _tmpExtraText2;
        if (_cursor.isNull(_cursorIndexOfExtraText2)) {
          _tmpExtraText2 = null;
        } else {
          _tmpExtraText2 = _cursor.getString(_cursorIndexOfExtraText2);
        }
        _item.setExtraText2(_tmpExtraText2);
        final String _tmpExtraText3;
        if (_cursor.isNull(_cursorIndexOfExtraText3)) {
          _tmpExtraText3 = null;
        } else {
          _tmpExtraText3 = _cursor.getString(_cursorIndexOfExtraText3);
        }
        _item.setExtraText3(_tmpExtraText3);
        final String _tmpExtraText4;
        if (_cursor.isNull(_cursorIndexOfExtraText4)) {
          _tmpExtraText4 = null;
        } else {
          _tmpExtraText4 = _cursor.getString(_cursorIndexOfExtraText4);
        }
        _item.setExtraText4(_tmpExtraText4);
        final Boolean _tmpScheduleOrdering;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategoryScheduleOrdering)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCategoryScheduleOrdering);
        }
        if (_tmp_2 == null) {
          _tmpScheduleOrdering = null;
        } else {
          _tmpScheduleOrdering = _tmp_2 != 0;
        }
        _item.setScheduleOrdering(_tmpScheduleOrdering);
        final String _tmpDisclaimerText;
        if (_cursor.isNull(_cursorIndexOfCategoryDisclaimerText)) {
          _tmpDisclaimerText = null;
        } else {
          _tmpDisclaimerText = _cursor.getString(_cursorIndexOfCategoryDisclaimerText);
        }
        _item.setDisclaimerText(_tmpDisclaimerText);
        final Double _tmpDefaultDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfCategoryDefaultDeliveryTime)) {
          _tmpDefaultDeliveryTime = null;
        } else {
          _tmpDefaultDeliveryTime = _cursor.getDouble(_cursorIndexOfCategoryDefaultDeliveryTime);
        }
        _item.setDefaultDeliveryTime(_tmpDefaultDeliveryTime);
        final Boolean _tmpCakeCategory;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCategoryIsCakeCategory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCategoryIsCakeCategory);
        }
        if (_tmp_3 == null) {
          _tmpCakeCategory = null;
        } else {
          _tmpCakeCategory = _tmp_3 != 0;
        }
        _item.setCakeCategory(_tmpCakeCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCategoriesByName(final String category, final int storeId, final String locale,
      final String userId) {
    // Counts rows with this categoryId for the given store, locale and user. For example, two rows
    // sharing categoryId C7 under the same store, locale and user give 2, and an unknown id gives
    // 0.
    final String _sql = "SELECT count(categoryId) FROM menu_category_master WHERE categoryId =? AND storeOId =? AND locale=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String findCategoryOid(final String locale, final int storeId, final String userId) {
    // Returns the modifiedTime column, which insert fills from getExtraText1, taken from the first
    // row for this locale, store and user. It returns null when no row matches or the value is
    // NULL.
    final String _sql = "SELECT modifiedTime FROM menu_category_master WHERE locale=? AND storeOId =? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer findCachedStoreId(final String locale) {
    // Filters on locale alone, ignoring user, and LIMIT 1 keeps one arbitrary matching row, so any
    // cached store for that locale may be returned.
    final String _sql = "SELECT storeOId FROM menu_category_master WHERE locale=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (locale == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, locale);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If the cursor has no row, moveToFirst returns false and the expression short-circuits
      // before isNull is called. Both an empty result and a NULL storeOId give null, and otherwise
      // the int is boxed into an Integer.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because this class creates its own OrderTypeConverters instance in a field
   * initializer instead of taking one from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
