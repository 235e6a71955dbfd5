/*
 * Maps Address2 objects to and from rows of the tt_delivery_address table through a Room database.
 * The constructor builds every statement helper once and stores it in final fields: two insert
 * variants that differ only in conflict policy, a delete and an update keyed on _id, and two
 * shared DELETE statements. The public methods reuse these helpers. Each write runs inside a
 * beginTransaction / setTransactionSuccessful / endTransaction bracket, so a failure part way
 * through leaves no partial change behind. Each read opens a cursor, resolves column positions by
 * name, and copies every row into a fresh Address2 through its setters; observeAddresses wraps the
 * same row mapping in a LiveData that re-queries when the table changes.
 */
package app.address.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tt.order.address.dao.AddressDao;
import com.tt.order.address.datamodel.Address2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDaoImpl implements AddressDao {
  // The database that every statement and query in this class runs against. It also supplies the
  // transaction calls used by the write methods and the invalidation tracker that observeAddresses
  // registers with.
  private final RoomDatabase __db;

  // Insert helper whose SQL uses INSERT OR ABORT. If a row would break a uniqueness or primary-key
  // constraint, the statement throws instead of overwriting the existing row.
  private final EntityInsertionAdapter<com.tt.order.address.datamodel.Address2> __insertionAdapterOfAddress2;

  // Insert helper whose SQL uses INSERT OR REPLACE, and the one insertAddresses goes through. When
  // a row collides with a unique value already in the table, SQLite deletes the old row and writes
  // the new one in its place.
  private final EntityInsertionAdapter<com.tt.order.address.datamodel.Address2> __insertionAdapterOfAddress22;

  // Delete helper that removes rows by _id alone. Only getId() is read from each passed object, so
  // its other fields have no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<com.tt.order.address.datamodel.Address2> __deletionAdapterOfAddress2;

  // Update helper that rewrites all 26 columns of the row whose _id matches. UPDATE OR ABORT makes
  // a constraint violation cancel that statement and throw.
  private final EntityDeletionOrUpdateAdapter<com.tt.order.address.datamodel.Address2> __updateAdapterOfAddress2;

  // Reusable compiled statement that deletes by deliveryAddressId. A caller must call acquire()
  // before binding and release() afterwards so the same statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  // Reusable statement that empties the whole table. It has no parameters, so nothing is bound
  // between acquire() and release().
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Creates all six helpers against the one database passed in. Only SQL text and bind logic are
  // defined here; no statement runs until a DAO method calls a helper.
  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress2 = new EntityInsertionAdapter<com.tt.order.address.datamodel.Address2>(__db) {
      @Override
      public String createQuery() {
        // The 26 backticked column names and the 26 placeholders must stay in the same order as
        // the bind indexes below: parameter 1 is _id, 2 is deliveryAddressId, and so on up to 26,
        // isSaveContact. Adding a column means extending this list, the placeholder count and
        // every bind method that writes rows.
        return "INSERT OR ABORT INTO `tt_delivery_address` (`_id`,`deliveryAddressId`,`addressType`,`houseNo`,`landMark`,`location`,`deliveryNote`,`latitude`,`longitude`,`userId`,`isCartAddress`,`pinCode`,`expectedDeliveryTime`,`address`,`deliveryAreaName`,`cityOid`,`countryName`,`cityName`,`otherAddressDetails`,`mobileNumber`,`firstName`,`lastName`,`orderingFor`,`countryCode`,`name`,`isSaveContact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement's parameters. Each nullable getter is checked first
      // and sent through bindNull, because binding a boxed null through bindLong would throw a
      // NullPointerException on unboxing.
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.tt.order.address.datamodel.Address2 value) {
        // A null id binds SQL NULL rather than a number. The same check appears in all four
        // adapters, so a new Address2 without an id can still be passed to any of them.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // deliveryAddressId is bound without any null check, and getAddressById and
        // deleteAddressById both filter on this column.
        statement.bindLong(2, value.getDeliveryAddressId());
        if (value.getAddressType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddressType());
        }
        if (value.getHouseNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHouseNo());
        }
        if (value.getLandMark() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLandMark());
        }
        if (value.getLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLocation());
        }
        if (value.getDeliveryNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDeliveryNote());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          // Latitude and longitude are stored as text via bindString and read back with getString,
          // so they come back as exactly the strings that were written, not as parsed numbers.
          statement.bindString(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLongitude());
        }
        if (value.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUserId());
        }
        // isCartAddress is a three-state Boolean. null is stored as SQL NULL, true as 1 and false
        // as 0, so a reader can still tell "never set" apart from false.
        final Integer _tmp;
        if (value.getIsCartAddress() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsCartAddress() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (value.getPinCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPinCode());
        }
        if (value.getExpectedDeliveryTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getExpectedDeliveryTime());
        }
        if (value.getAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAddress());
        }
        if (value.getDeliveryAreaName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDeliveryAreaName());
        }
        if (value.getCityOid() == null) {
          statement.bindNull(16);
        } else {
          // cityOid is a nullable Long bound as an integer, and null becomes SQL NULL. The readers
          // use getLong and an isNull check to keep NULL distinct from 0.
          statement.bindLong(16, value.getCityOid());
        }
        if (value.getCountryName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCountryName());
        }
        if (value.getCityName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getCityName());
        }
        if (value.getOtherAddressDetails() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getOtherAddressDetails());
        }
        if (value.getMobileNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMobileNumber());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getLastName());
        }
        if (value.getOrderingFor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getOrderingFor());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getCountryCode());
        }
        if (value.getName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getName());
        }
        // isSaveContact is a primitive boolean, so this column always gets a number: true binds 1
        // and false binds 0, with no NULL path.
        final int _tmp_1;
        _tmp_1 = value.isSaveContact() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
      }
    };
    // Uses the same 26-column binding as the first insert adapter; only the conflict clause in the
    // SQL differs. A change to the bind order in any one adapter must be repeated in the others,
    // or values will land in the wrong columns.
    this.__insertionAdapterOfAddress22 = new EntityInsertionAdapter<com.tt.order.address.datamodel.Address2>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting the same address twice does not fail. If the second insert
        // collides on a unique column, the first row is removed and one row remains, holding the
        // second object's values.
        return "INSERT OR REPLACE INTO `tt_delivery_address` (`_id`,`deliveryAddressId`,`addressType`,`houseNo`,`landMark`,`location`,`deliveryNote`,`latitude`,`longitude`,`userId`,`isCartAddress`,`pinCode`,`expectedDeliveryTime`,`address`,`deliveryAreaName`,`cityOid`,`countryName`,`cityName`,`otherAddressDetails`,`mobileNumber`,`firstName`,`lastName`,`orderingFor`,`countryCode`,`name`,`isSaveContact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter by parameter, this is the same bind logic as the ABORT adapter, including the
      // null checks and the 1/0 encoding of both boolean columns.
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.tt.order.address.datamodel.Address2 value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getDeliveryAddressId());
        if (value.getAddressType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddressType());
        }
        if (value.getHouseNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHouseNo());
        }
        if (value.getLandMark() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLandMark());
        }
        if (value.getLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLocation());
        }
        if (value.getDeliveryNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDeliveryNote());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLongitude());
        }
        if (value.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUserId());
        }
        final Integer _tmp;
        if (value.getIsCartAddress() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsCartAddress() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (value.getPinCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPinCode());
        }
        if (value.getExpectedDeliveryTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getExpectedDeliveryTime());
        }
        if (value.getAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAddress());
        }
        if (value.getDeliveryAreaName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDeliveryAreaName());
        }
        if (value.getCityOid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getCityOid());
        }
        if (value.getCountryName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCountryName());
        }
        if (value.getCityName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getCityName());
        }
        if (value.getOtherAddressDetails() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getOtherAddressDetails());
        }
        if (value.getMobileNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMobileNumber());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getLastName());
        }
        if (value.getOrderingFor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getOrderingFor());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getCountryCode());
        }
        if (value.getName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getName());
        }
        final int _tmp_1;
        _tmp_1 = value.isSaveContact() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
      }
    };
    this.__deletionAdapterOfAddress2 = new EntityDeletionOrUpdateAdapter<com.tt.order.address.datamodel.Address2>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on _id only. A null id binds NULL, and `_id = NULL` is never true in
        // SQL, so that object deletes nothing and raises no error.
        return "DELETE FROM `tt_delivery_address` WHERE `_id` = ?";
      }

      // Binds only the single WHERE parameter, so this adapter reads nothing from the entity
      // except getId().
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.tt.order.address.datamodel.Address2 value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAddress2 = new EntityDeletionOrUpdateAdapter<com.tt.order.address.datamodel.Address2>(__db) {
      @Override
      public String createQuery() {
        // Every column is in the SET list, including _id, and a 27th parameter repeats the id for
        // the WHERE clause. Because both come from getId(), the key is rewritten to its current
        // value and stays the same.
        return "UPDATE OR ABORT `tt_delivery_address` SET `_id` = ?,`deliveryAddressId` = ?,`addressType` = ?,`houseNo` = ?,`landMark` = ?,`location` = ?,`deliveryNote` = ?,`latitude` = ?,`longitude` = ?,`userId` = ?,`isCartAddress` = ?,`pinCode` = ?,`expectedDeliveryTime` = ?,`address` = ?,`deliveryAreaName` = ?,`cityOid` = ?,`countryName` = ?,`cityName` = ?,`otherAddressDetails` = ?,`mobileNumber` = ?,`firstName` = ?,`lastName` = ?,`orderingFor` = ?,`countryCode` = ?,`name` = ?,`isSaveContact` = ? WHERE `_id` = ?";
      }

      // Parameters 1 to 26 are filled exactly as in the insert adapters. The extra parameter 27 is
      // bound at the end.
      @Override
      public void bind(SupportSQLiteStatement statement,
          com.tt.order.address.datamodel.Address2 value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getDeliveryAddressId());
        if (value.getAddressType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddressType());
        }
        if (value.getHouseNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHouseNo());
        }
        if (value.getLandMark() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLandMark());
        }
        if (value.getLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLocation());
        }
        if (value.getDeliveryNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDeliveryNote());
        }
        if (value.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLongitude());
        }
        if (value.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUserId());
        }
        final Integer _tmp;
        if (value.getIsCartAddress() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsCartAddress() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (value.getPinCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPinCode());
        }
        if (value.getExpectedDeliveryTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getExpectedDeliveryTime());
        }
        if (value.getAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAddress());
        }
        if (value.getDeliveryAreaName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getDeliveryAreaName());
        }
        if (value.getCityOid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getCityOid());
        }
        if (value.getCountryName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCountryName());
        }
        if (value.getCityName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getCityName());
        }
        if (value.getOtherAddressDetails() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getOtherAddressDetails());
        }
        if (value.getMobileNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMobileNumber());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getLastName());
        }
        if (value.getOrderingFor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getOrderingFor());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getCountryCode());
        }
        if (value.getName() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getName());
        }
        final int _tmp_1;
        _tmp_1 = value.isSaveContact() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
        // This is the WHERE key. A null id binds NULL here, which matches no row, so updating an
        // Address2 that was never given an id changes nothing.
        if (value.getId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.getId());
        }
      }
    };
    // Shared statement used by deleteAddressById; its single parameter is bound after each
    // acquire().
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement filters on deliveryAddressId, not on _id. If several rows share that
        // value, all of them are deleted in one call.
        final String _query = "DELETE FROM tt_delivery_address WHERE deliveryAddressId=?";
        return _query;
      }
    };
    // Shared statement used by clearAddresses. With no WHERE clause it deletes every row in the
    // table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tt_delivery_address";
        return _query;
      }
    };
  }

  // No converter classes are needed. Both boolean columns are turned into 0/1 integers inline in
  // the bind and read code, and every other field is already a string or an integer type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the whole list through the REPLACE adapter. All of the inserts sit between beginTransaction() and setTransactionSuccessful(),
  // with endTransaction() in a finally block, so endTransaction() runs even when an insert throws partway through the list.
  @Override
  public void insertAddresses(List<Address2> addresses) {
    // Room's guard against running this blocking write from inside a suspending transaction. It
    // runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(Iterable) executes the REPLACE statement once per element, in list order. An empty
      // list inserts nothing, and the transaction still commits with no change.
      __insertionAdapterOfAddress22.insert(addresses);
      // setTransactionSuccessful() is reached only if every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAddressById(int id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It goes back to the helper through release() in the
    // finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
    int _argIndex = 1;
    // The int id is widened to long for parameter 1. For example, deleteAddressById(42) removes
    // every row whose deliveryAddressId is 42 and returns how many were removed, or 0 if none
    // matched.
    _stmt.bindLong(_argIndex, id);
    // The transaction opens only after the statement is bound. If binding failed, no transaction
    // would be left open.
    __db.beginTransaction();
    try {
      // _result is taken before setTransactionSuccessful() and returned only after it runs, so a failed write never
      // reports a count.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release() comes after endTransaction(), so the statement is handed back only once its
      // transaction has finished.
      __preparedStmtOfDeleteAddress.release(_stmt);
    }
  }

  @Override
  public void clearAddresses() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction, release pattern as deleteAddressById, but with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. Clearing an already empty table is not treated as an
      // error and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() runs before release(), as in deleteAddressById, and both run on success
      // or on a throw.
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void deleteAddresses(List<Address2> addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the _id-based DELETE once per element. Any object with a null id
      // removes nothing, and the total count it returns is not passed on to the caller.
      __deletionAdapterOfAddress2.handleMultiple(addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Address2> getAllAddresses() {
    // There is no WHERE and no ORDER BY, so the list holds every row in whatever order SQLite
    // produces.
    final String _sql = "SELECT * FROM tt_delivery_address";
    // Takes a pooled query object with zero bind arguments. It goes back to the pool through
    // release() at the end of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and release() is called in the finally block, so both run even if a column
    // lookup or a read throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop. getColumnIndexOrThrow throws if
      // the result set has no column of that name, so a renamed column fails here rather than
      // yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeliveryAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressId");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
      final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNo");
      final int _cursorIndexOfLandMark = CursorUtil.getColumnIndexOrThrow(_cursor, "landMark");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDeliveryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNote");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsCartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartAddress");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
      final int _cursorIndexOfExpectedDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedDeliveryTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
      final int _cursorIndexOfCityOid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOid");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfOtherAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "otherAddressDetails");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfOrderingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingFor");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsSaveContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveContact");
      // The list is pre-sized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<Address2> _result = new ArrayList<Address2>(_cursor.getCount());
      // Each moveToNext() advances one row, and the loop stops once no rows are left. Every row
      // becomes a new Address2; no object is reused between rows.
      while(_cursor.moveToNext()) {
        final Address2 _item;
        _item = new Address2();
        // _id is read into a nullable Long, so a NULL key reaches the setter as null rather than
        // 0.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // deliveryAddressId is read with getInt and no null check, matching the unchecked bind on
        // the write side.
        _item.setDeliveryAddressId(_cursor.getInt(_cursorIndexOfDeliveryAddressId));
        final String _tmpAddressType;
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _tmpAddressType = null;
        } else {
          _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        }
        _item.setAddressType(_tmpAddressType);
        final String _tmpHouseNo;
        if (_cursor.isNull(_cursorIndexOfHouseNo)) {
          _tmpHouseNo = null;
        } else {
          _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        }
        _item.setHouseNo(_tmpHouseNo);
        final String _tmpLandMark;
        if (_cursor.isNull(_cursorIndexOfLandMark)) {
          _tmpLandMark = null;
        } else {
          _tmpLandMark = _cursor.getString(_cursorIndexOfLandMark);
        }
        _item.setLandMark(_tmpLandMark);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpDeliveryNote;
        if (_cursor.isNull(_cursorIndexOfDeliveryNote)) {
          _tmpDeliveryNote = null;
        } else {
          _tmpDeliveryNote = _cursor.getString(_cursorIndexOfDeliveryNote);
        }
        _item.setDeliveryNote(_tmpDeliveryNote);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        // These steps reverse the three-state encoding: NULL gives null, 0 gives false, and any
        // other integer gives true. For example, a stored 1 reads as true, and so would a stored
        // 2.
        final Integer _tmpIsCartAddress;
        if (_cursor.isNull(_cursorIndexOfIsCartAddress)) {
          _tmpIsCartAddress = null;
        } else {
          _tmpIsCartAddress = _cursor.getInt(_cursorIndexOfIsCartAddress);
        }
        final Boolean _tmpIsCartAddress_1;
        if (_tmpIsCartAddress == null) {
          _tmpIsCartAddress_1 = null;
        } else {
          _tmpIsCartAddress_1 = _tmpIsCartAddress != 0;
        }
        _item.setCartAddress(_tmpIsCartAddress_1);
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        _item.setPinCode(_tmpPinCode);
        final String _tmpExpectedDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfExpectedDeliveryTime)) {
          _tmpExpectedDeliveryTime = null;
        } else {
          _tmpExpectedDeliveryTime = _cursor.getString(_cursorIndexOfExpectedDeliveryTime);
        }
        _item.setExpectedDeliveryTime(_tmpExpectedDeliveryTime);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpDeliveryAreaName;
        if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
          _tmpDeliveryAreaName = null;
        } else {
          _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
        }
        _item.setDeliveryAreaName(_tmpDeliveryAreaName);
        // cityOid is read as a Long behind an isNull check, so a missing city stays null instead
        // of turning into 0.
        final Long _tmpCityOid;
        if (_cursor.isNull(_cursorIndexOfCityOid)) {
          _tmpCityOid = null;
        } else {
          _tmpCityOid = _cursor.getLong(_cursorIndexOfCityOid);
        }
        _item.setCityOid(_tmpCityOid);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _item.setCountryName(_tmpCountryName);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _item.setCityName(_tmpCityName);
        final String _tmpOtherAddressDetails;
        if (_cursor.isNull(_cursorIndexOfOtherAddressDetails)) {
          _tmpOtherAddressDetails = null;
        } else {
          _tmpOtherAddressDetails = _cursor.getString(_cursorIndexOfOtherAddressDetails);
        }
        _item.setOtherAddressDetails(_tmpOtherAddressDetails);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpOrderingFor;
        if (_cursor.isNull(_cursorIndexOfOrderingFor)) {
          _tmpOrderingFor = null;
        } else {
          _tmpOrderingFor = _cursor.getString(_cursorIndexOfOrderingFor);
        }
        _item.setOrderingFor(_tmpOrderingFor);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        // isSaveContact has no isNull check. The integer is read directly, and any nonzero value
        // becomes true, matching the always-numeric bind.
        final boolean _tmpIsSaveContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSaveContact);
        _tmpIsSaveContact = _tmp != 0;
        _item.setSaveContact(_tmpIsSaveContact);
        _result.add(_item);
      }
      // The caller receives the filled list, with one entry per row in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Address2>> observeAddresses() {
    final String _sql = "SELECT * FROM tt_delivery_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData ties the callable to tt_delivery_address. Whenever that table is written, the
    // invalidation tracker reruns call() and hands the new list to active observers. The false
    // argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tt_delivery_address"}, false, new Callable<List<Address2>>() {
      @Override
      public List<Address2> call() throws Exception {
        // Runs every time the data is recomputed. The same _statement is reused on each run, while
        // a new cursor is opened and closed each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDeliveryAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressId");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNo");
          final int _cursorIndexOfLandMark = CursorUtil.getColumnIndexOrThrow(_cursor, "landMark");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDeliveryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNote");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsCartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartAddress");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfExpectedDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedDeliveryTime");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final int _cursorIndexOfCityOid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOid");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfOtherAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "otherAddressDetails");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfOrderingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingFor");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsSaveContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveContact");
          // This row mapping repeats the one in getAllAddresses field for field. A column change
          // has to be made in all three readers, or one of them will fall out of step.
          final List<Address2> _result = new ArrayList<Address2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Address2 _item;
            _item = new Address2();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setDeliveryAddressId(_cursor.getInt(_cursorIndexOfDeliveryAddressId));
            final String _tmpAddressType;
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            }
            _item.setAddressType(_tmpAddressType);
            final String _tmpHouseNo;
            if (_cursor.isNull(_cursorIndexOfHouseNo)) {
              _tmpHouseNo = null;
            } else {
              _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            }
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpLandMark;
            if (_cursor.isNull(_cursorIndexOfLandMark)) {
              _tmpLandMark = null;
            } else {
              _tmpLandMark = _cursor.getString(_cursorIndexOfLandMark);
            }
            _item.setLandMark(_tmpLandMark);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            final String _tmpDeliveryNote;
            if (_cursor.isNull(_cursorIndexOfDeliveryNote)) {
              _tmpDeliveryNote = null;
            } else {
              _tmpDeliveryNote = _cursor.getString(_cursorIndexOfDeliveryNote);
            }
            _item.setDeliveryNote(_tmpDeliveryNote);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpIsCartAddress;
            if (_cursor.isNull(_cursorIndexOfIsCartAddress)) {
              _tmpIsCartAddress = null;
            } else {
              _tmpIsCartAddress = _cursor.getInt(_cursorIndexOfIsCartAddress);
            }
            final Boolean _tmpIsCartAddress_1;
            if (_tmpIsCartAddress == null) {
              _tmpIsCartAddress_1 = null;
            } else {
              _tmpIsCartAddress_1 = _tmpIsCartAddress != 0;
            }
            _item.setCartAddress(_tmpIsCartAddress_1);
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            _item.setPinCode(_tmpPinCode);
            final String _tmpExpectedDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfExpectedDeliveryTime)) {
              _tmpExpectedDeliveryTime = null;
            } else {
              _tmpExpectedDeliveryTime = _cursor.getString(_cursorIndexOfExpectedDeliveryTime);
            }
            _item.setExpectedDeliveryTime(_tmpExpectedDeliveryTime);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            _item.setDeliveryAreaName(_tmpDeliveryAreaName);
            final Long _tmpCityOid;
            if (_cursor.isNull(_cursorIndexOfCityOid)) {
              _tmpCityOid = null;
            } else {
              _tmpCityOid = _cursor.getLong(_cursorIndexOfCityOid);
            }
            _item.setCityOid(_tmpCityOid);
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _item.setCountryName(_tmpCountryName);
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            _item.setCityName(_tmpCityName);
            final String _tmpOtherAddressDetails;
            if (_cursor.isNull(_cursorIndexOfOtherAddressDetails)) {
              _tmpOtherAddressDetails = null;
            } else {
              _tmpOtherAddressDetails = _cursor.getString(_cursorIndexOfOtherAddressDetails);
            }
            _item.setOtherAddressDetails(_tmpOtherAddressDetails);
            final String _tmpMobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item.setMobileNumber(_tmpMobileNumber);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpOrderingFor;
            if (_cursor.isNull(_cursorIndexOfOrderingFor)) {
              _tmpOrderingFor = null;
            } else {
              _tmpOrderingFor = _cursor.getString(_cursorIndexOfOrderingFor);
            }
            _item.setOrderingFor(_tmpOrderingFor);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpIsSaveContact;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaveContact);
            _tmpIsSaveContact = _tmp != 0;
            _item.setSaveContact(_tmpIsSaveContact);
            _result.add(_item);
          }
          // Each rerun returns a new list, so observers never see a previous list being changed.
          return _result;
        } finally {
          // Only the cursor is closed here. _statement stays acquired because later reruns need
          // it.
          _cursor.close();
        }
      }

      // The query outlives single calls, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Address2 getAddressById(int id) {
    // This query filters on deliveryAddressId, the same column deleteAddressById uses, not on _id.
    final String _sql = "SELECT * FROM tt_delivery_address WHERE deliveryAddressId=?";
    // Reserves one bind slot for the id parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long. For example, getAddressById(42) selects the rows whose
    // deliveryAddressId is 42.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same single-shot query pattern as getAllAddresses: there is no transaction, and the cursor
    // and statement are released in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeliveryAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAddressId");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
      final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNo");
      final int _cursorIndexOfLandMark = CursorUtil.getColumnIndexOrThrow(_cursor, "landMark");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDeliveryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNote");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsCartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartAddress");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
      final int _cursorIndexOfExpectedDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedDeliveryTime");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
      final int _cursorIndexOfCityOid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOid");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfOtherAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "otherAddressDetails");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfOrderingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "orderingFor");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsSaveContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveContact");
      final Address2 _result;
      // Only the first row is mapped. If several rows share the deliveryAddressId, the rest are
      // ignored, and with no ORDER BY which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new Address2();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setDeliveryAddressId(_cursor.getInt(_cursorIndexOfDeliveryAddressId));
        final String _tmpAddressType;
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _tmpAddressType = null;
        } else {
          _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        }
        _result.setAddressType(_tmpAddressType);
        final String _tmpHouseNo;
        if (_cursor.isNull(_cursorIndexOfHouseNo)) {
          _tmpHouseNo = null;
        } else {
          _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        }
        _result.setHouseNo(_tmpHouseNo);
        final String _tmpLandMark;
        if (_cursor.isNull(_cursorIndexOfLandMark)) {
          _tmpLandMark = null;
        } else {
          _tmpLandMark = _cursor.getString(_cursorIndexOfLandMark);
        }
        _result.setLandMark(_tmpLandMark);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpDeliveryNote;
        if (_cursor.isNull(_cursorIndexOfDeliveryNote)) {
          _tmpDeliveryNote = null;
        } else {
          _tmpDeliveryNote = _cursor.getString(_cursorIndexOfDeliveryNote);
        }
        _result.setDeliveryNote(_tmpDeliveryNote);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpIsCartAddress;
        if (_cursor.isNull(_cursorIndexOfIsCartAddress)) {
          _tmpIsCartAddress = null;
        } else {
          _tmpIsCartAddress = _cursor.getInt(_cursorIndexOfIsCartAddress);
        }
        final Boolean _tmpIsCartAddress_1;
        if (_tmpIsCartAddress == null) {
          _tmpIsCartAddress_1 = null;
        } else {
          _tmpIsCartAddress_1 = _tmpIsCartAddress != 0;
        }
        _result.setCartAddress(_tmpIsCartAddress_1);
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        _result.setPinCode(_tmpPinCode);
        final String _tmpExpectedDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfExpectedDeliveryTime)) {
          _tmpExpectedDeliveryTime = null;
        } else {
          _tmpExpectedDeliveryTime = _cursor.getString(_cursorIndexOfExpectedDeliveryTime);
        }
        _result.setExpectedDeliveryTime(_tmpExpectedDeliveryTime);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpDeliveryAreaName;
        if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
          _tmpDeliveryAreaName = null;
        } else {
          _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
        }
        _result.setDeliveryAreaName(_tmpDeliveryAreaName);
        final Long _tmpCityOid;
        if (_cursor.isNull(_cursorIndexOfCityOid)) {
          _tmpCityOid = null;
        } else {
          _tmpCityOid = _cursor.getLong(_cursorIndexOfCityOid);
        }
        _result.setCityOid(_tmpCityOid);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _result.setCountryName(_tmpCountryName);
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        _result.setCityName(_tmpCityName);
        final String _tmpOtherAddressDetails;
        if (_cursor.isNull(_cursorIndexOfOtherAddressDetails)) {
          _tmpOtherAddressDetails = null;
        } else {
          _tmpOtherAddressDetails = _cursor.getString(_cursorIndexOfOtherAddressDetails);
        }
        _result.setOtherAddressDetails(_tmpOtherAddressDetails);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpOrderingFor;
        if (_cursor.isNull(_cursorIndexOfOrderingFor)) {
          _tmpOrderingFor = null;
        } else {
          _tmpOrderingFor = _cursor.getString(_cursorIndexOfOrderingFor);
        }
        _result.setOrderingFor(_tmpOrderingFor);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpIsSaveContact;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSaveContact);
        _tmpIsSaveContact = _tmp != 0;
        _result.setSaveContact(_tmpIsSaveContact);
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must check
        // the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the pooled query back after the cursor is closed, whether a row was found or not.
      _statement.release();
    }
  }
}
