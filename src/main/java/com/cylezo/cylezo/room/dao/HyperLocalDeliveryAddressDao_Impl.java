/*
 * Stores, updates, trims and reads delivery address rows in the SQLite table
 * hyper_local_delivery_address_table through Room. The constructor builds one insertion adapter
 * and four reusable statements on the same RoomDatabase. Each write method acquires its statement,
 * binds arguments in placeholder order, runs it inside a transaction and releases it. The two
 * reads map each cursor row into a HyperLocalDeliveryAddressEntity by looking up columns by name.
 * getAllDeliveryAddress and deleteMoreThanThree both rank rows by ui descending with LIMIT 3, so
 * running deleteMoreThanThree after inserts leaves about the rows the read would return.
 */
package com.cylezo.cylezo.room.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cylezo.cylezo.room.hyperlocal.HyperLocalDeliveryAddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HyperLocalDeliveryAddressDao on one RoomDatabase. All statements and queries below go
 * through that database and its transactions.
 */
public final class HyperLocalDeliveryAddressDao_Impl implements HyperLocalDeliveryAddressDao {
  /**
   * Database passed to the constructor. Every statement object is created against it, and every
   * method opens and ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so a row that conflicts on a key or unique
   * column is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<HyperLocalDeliveryAddressEntity> __insertionAdapterOfHyperLocalDeliveryAddressEntity;

  /**
   * Statement objects are created once and then reused on each call through acquire and release. A
   * method must release what it acquires, or later calls cannot reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreThanThree;

  public HyperLocalDeliveryAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 15 placeholders in createQuery are filled by bind in the same order as the column list,
    // from ui at 1 to tag_value at 15.
    this.__insertionAdapterOfHyperLocalDeliveryAddressEntity = new EntityInsertionAdapter<HyperLocalDeliveryAddressEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a ui of 0 into NULL, while any other value is stored as given. For
        // example, ui 0 binds NULL and ui 7 binds 7, so a new entity built with ui 0 never writes
        // 0 into the ui column.
        return "INSERT OR REPLACE INTO `hyper_local_delivery_address_table` (`ui`,`id`,`mobile`,`address1`,`address2`,`fname`,`lname`,`city`,`pincode`,`state`,`country`,`latitude`,`longitude`,`tag`,`tag_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement $this$bind, HyperLocalDeliveryAddressEntity value) {
        // ui is read as a primitive and bound directly, so it needs no null check.
        $this$bind.bindLong(1, value.getUi());
        if (value.getId() == null) {
          $this$bind.bindNull(2);
        } else {
          $this$bind.bindString(2, value.getId());
        }
        if (value.getMobile() == null) {
          $this$bind.bindNull(3);
        } else {
          $this$bind.bindString(3, value.getMobile());
        }
        if (value.getAddress1() == null) {
          $this$bind.bindNull(4);
        } else {
          $this$bind.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          $this$bind.bindNull(5);
        } else {
          $this$bind.bindString(5, value.getAddress2());
        }
        if (value.getFname() == null) {
          $this$bind.bindNull(6);
        } else {
          $this$bind.bindString(6, value.getFname());
        }
        if (value.getLname() == null) {
          $this$bind.bindNull(7);
        } else {
          $this$bind.bindString(7, value.getLname());
        }
        if (value.getCity() == null) {
          $this$bind.bindNull(8);
        } else {
          $this$bind.bindString(8, value.getCity());
        }
        if (value.getPincode() == null) {
          $this$bind.bindNull(9);
        } else {
          $this$bind.bindString(9, value.getPincode());
        }
        if (value.getState() == null) {
          $this$bind.bindNull(10);
        } else {
          $this$bind.bindString(10, value.getState());
        }
        if (value.getCountry() == null) {
          $this$bind.bindNull(11);
        } else {
          $this$bind.bindString(11, value.getCountry());
        }
        if (value.getLatitude() == null) {
          $this$bind.bindNull(12);
        } else {
          // Latitude and longitude are stored as text, not as numbers, so they are compared and
          // sorted as strings in SQL.
          $this$bind.bindString(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          $this$bind.bindNull(13);
        } else {
          $this$bind.bindString(13, value.getLongitude());
        }
        if (value.getTag() == null) {
          $this$bind.bindNull(14);
        } else {
          $this$bind.bindString(14, value.getTag());
        }
        if (value.getTag_value() == null) {
          $this$bind.bindNull(15);
        } else {
          $this$bind.bindString(15, value.getTag_value());
        }
      }
    };
    // Deletes rows whose id matches the bound value. All rows that share that id are removed, not
    // only one.
    this.__preparedStmtOfDeleteDeliveryAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so a null argument deletes
        // nothing.
        final String _query = "DELETE FROM hyper_local_delivery_address_table WHERE id = (?)";
        return _query;
      }
    };
    // Unconditional delete that empties the whole table.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hyper_local_delivery_address_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeliveryAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The 13 column values fill placeholders 1 to 13 and the id fills 14, which is the WHERE.
        // ui is not in the SET list, so an update keeps a row's ranking position.
        final String _query = "UPDATE hyper_local_delivery_address_table SET mobile=(?), address1=(?), address2=(?), fname=(?), lname=(?), city=(?), pincode=(?), state=(?), country=(?), latitude=(?), longitude=(?), tag=(?), tag_value=(?)  WHERE id=(?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoreThanThree = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps every row whose id is among the ids of the three highest ui values and deletes the
        // rest. For example, with ui 1 to 5 holding ids a to e, the subquery yields e, d, c, and
        // the rows for a and b are deleted. If any of those three ids is NULL, NOT IN yields NULL
        // for every row and nothing is deleted.
        final String _query = "DELETE FROM hyper_local_delivery_address_table WHERE id NOT IN (SELECT id from hyper_local_delivery_address_table ORDER BY ui DESC LIMIT 3)";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one address in its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insertDeliveryAddress(HyperLocalDeliveryAddressEntity address) {
    // Room check run at the start of each call, before this method's own work on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHyperLocalDeliveryAddressEntity.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Holds one transaction open while the default method runs on this DAO. Any DAO calls it makes
   * on this instance nest inside that transaction, so they commit together or are rolled back
   * together if it throws.
   */
  @Override
  public void deleteAndInsertCustomer(HyperLocalDeliveryAddressEntity address) {
    // Runs the interface's default implementation inside a single transaction
    __db.beginTransaction();
    try {
      HyperLocalDeliveryAddressDao.DefaultImpls.deleteAndInsertCustomer(this, address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row with the given id. No row matching is not an error, and the affected-row
   * count is discarded.
   */
  @Override
  public void deleteDeliveryAddress(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryAddress.acquire();
    // The statement has a single placeholder, so the id always goes at index 1.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteDeliveryAddress.release(_stmt);
    }
  }

  /**
   * Empties the table in one transaction. No arguments are bound, so the shared statement runs as
   * is.
   */
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  /**
   * Overwrites all columns except ui for rows matching id. The parameter order differs from the
   * SQL order: id comes first here but is bound last, and lat fills the latitude column.
   */
  @Override
  public void updateDeliveryAddress(String id, String mobile, String address1, String address2,
      String fname, String lname, String city, String pincode, String state, String country,
      String lat, String longitude, String tag, String tag_value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveryAddress.acquire();
    // Indexes 1 to 13 follow the SET list of the UPDATE, and each null argument stores SQL NULL in
    // that column.
    int _argIndex = 1;
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (address1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address1);
    }
    _argIndex = 3;
    if (address2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address2);
    }
    _argIndex = 4;
    if (fname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fname);
    }
    _argIndex = 5;
    if (lname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lname);
    }
    _argIndex = 6;
    if (city == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, city);
    }
    _argIndex = 7;
    if (pincode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pincode);
    }
    _argIndex = 8;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    _argIndex = 9;
    if (country == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, country);
    }
    _argIndex = 10;
    if (lat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lat);
    }
    _argIndex = 11;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 12;
    if (tag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag);
    }
    _argIndex = 13;
    if (tag_value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag_value);
    }
    // The id goes last because it fills the WHERE placeholder. A null id matches no row, so
    // nothing is updated.
    _argIndex = 14;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is not used, so an id with no row fails
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeliveryAddress.release(_stmt);
    }
  }

  /**
   * Trims the table to the rows whose ids rank in the top three by ui. See the statement query for
   * how rows are chosen.
   */
  @Override
  public void deleteMoreThanThree() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreThanThree.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoreThanThree.release(_stmt);
    }
  }

  /**
   * Returns at most three addresses, highest ui first. An empty table gives an empty list, never
   * null.
   */
  @Override
  public List<HyperLocalDeliveryAddressEntity> getAllDeliveryAddress() {
    final String _sql = "SELECT * FROM hyper_local_delivery_address_table  ORDER BY ui DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs outside any transaction opened here, and the cursor is always closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the column order of SELECT * does not
      // matter. getColumnIndexOrThrow throws if a column is missing from the table.
      final int _cursorIndexOfUi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTagValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_value");
      // Sized from the row count, which is at most three here because of the LIMIT.
      final List<HyperLocalDeliveryAddressEntity> _result = new ArrayList<HyperLocalDeliveryAddressEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HyperLocalDeliveryAddressEntity _item;
        final int _tmpUi;
        _tmpUi = _cursor.getInt(_cursorIndexOfUi);
        final String _tmpId;
        // Each String column is checked with isNull, so SQL NULL comes back as Java null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpFname;
        if (_cursor.isNull(_cursorIndexOfFname)) {
          _tmpFname = null;
        } else {
          _tmpFname = _cursor.getString(_cursorIndexOfFname);
        }
        final String _tmpLname;
        if (_cursor.isNull(_cursorIndexOfLname)) {
          _tmpLname = null;
        } else {
          _tmpLname = _cursor.getString(_cursorIndexOfLname);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpPincode;
        if (_cursor.isNull(_cursorIndexOfPincode)) {
          _tmpPincode = null;
        } else {
          _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpTag_value;
        if (_cursor.isNull(_cursorIndexOfTagValue)) {
          _tmpTag_value = null;
        } else {
          _tmpTag_value = _cursor.getString(_cursorIndexOfTagValue);
        }
        // Arguments must follow the entity constructor's parameter order, which is the same as the
        // insert column order.
        _item = new HyperLocalDeliveryAddressEntity(_tmpUi,_tmpId,_tmpMobile,_tmpAddress1,_tmpAddress2,_tmpFname,_tmpLname,_tmpCity,_tmpPincode,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTag,_tmpTag_value);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id matches, or null when there is none. A null argument binds
   * NULL, which matches nothing, so it also returns null.
   */
  @Override
  public HyperLocalDeliveryAddressEntity getDeliveryAddressById(String deliveryAddressId) {
    final String _sql = "SELECT * FROM hyper_local_delivery_address_table WHERE id=(?)";
    // Acquires a pooled query with one argument slot for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deliveryAddressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryAddressId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTagValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_value");
      final HyperLocalDeliveryAddressEntity _result;
      // Only the first row is read. With duplicate ids and no ORDER BY, which duplicate comes back
      // is up to SQLite.
      if (_cursor.moveToFirst()) {
        final int _tmpUi;
        _tmpUi = _cursor.getInt(_cursorIndexOfUi);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpFname;
        if (_cursor.isNull(_cursorIndexOfFname)) {
          _tmpFname = null;
        } else {
          _tmpFname = _cursor.getString(_cursorIndexOfFname);
        }
        final String _tmpLname;
        if (_cursor.isNull(_cursorIndexOfLname)) {
          _tmpLname = null;
        } else {
          _tmpLname = _cursor.getString(_cursorIndexOfLname);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpPincode;
        if (_cursor.isNull(_cursorIndexOfPincode)) {
          _tmpPincode = null;
        } else {
          _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpTag_value;
        if (_cursor.isNull(_cursorIndexOfTagValue)) {
          _tmpTag_value = null;
        } else {
          _tmpTag_value = _cursor.getString(_cursorIndexOfTagValue);
        }
        _result = new HyperLocalDeliveryAddressEntity(_tmpUi,_tmpId,_tmpMobile,_tmpAddress1,_tmpAddress2,_tmpFname,_tmpLname,_tmpCity,_tmpPincode,_tmpState,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTag,_tmpTag_value);
      } else {
        // A null result means no row had that id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters, since every column maps straight to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
