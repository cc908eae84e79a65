/*
 * Caches package data in the SQLite table hyper_local_package_data through Room, with three
 * operations: replace-insert a list, clear the table, and read every row. The constructor builds
 * one insertion adapter and one shared delete statement on the given RoomDatabase. Writes run in a
 * transaction and release shared statements in finally. The read maps each cursor row into
 * HyperLocalPackageData by column name.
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
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HyperLocalPackageTypeDao on a single RoomDatabase.
 */
public final class HyperLocalPackageTypeDao_Impl implements HyperLocalPackageTypeDao {
  private final RoomDatabase __db;

  /**
   * Writes HyperLocalPackageData rows with INSERT OR REPLACE, so an incoming row replaces any
   * stored row it conflicts with.
   */
  private final EntityInsertionAdapter<HyperLocalPackageData> __insertionAdapterOfHyperLocalPackageData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHyperLocalPackageTable;

  public HyperLocalPackageTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHyperLocalPackageData = new EntityInsertionAdapter<HyperLocalPackageData>(__db) {
      @Override
      public String createQuery() {
        // Unlike the address table, id is bound as given with no nullif, so an id of 0 is stored
        // as 0. Two items with the same key in one list leave only the later one.
        return "INSERT OR REPLACE INTO `hyper_local_package_data` (`id`,`sku`,`hsn`,`categoryCode`,`name`,`type`,`weight`,`length`,`width`,`height`,`componentQty`,`mrp`,`currency`,`taxCode`,`categoryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement $this$bind, HyperLocalPackageData value) {
        // id is a primitive long, so it is bound without a null check.
        $this$bind.bindLong(1, value.getId());
        if (value.getSku() == null) {
          $this$bind.bindNull(2);
        } else {
          $this$bind.bindString(2, value.getSku());
        }
        if (value.getHsn() == null) {
          $this$bind.bindNull(3);
        } else {
          $this$bind.bindString(3, value.getHsn());
        }
        if (value.getCategoryCode() == null) {
          $this$bind.bindNull(4);
        } else {
          $this$bind.bindString(4, value.getCategoryCode());
        }
        if (value.getName() == null) {
          $this$bind.bindNull(5);
        } else {
          $this$bind.bindString(5, value.getName());
        }
        if (value.getType() == null) {
          $this$bind.bindNull(6);
        } else {
          $this$bind.bindString(6, value.getType());
        }
        if (value.getWeight() == null) {
          $this$bind.bindNull(7);
        } else {
          // Weight and dimensions are stored as text, as given, not as numbers.
          $this$bind.bindString(7, value.getWeight());
        }
        if (value.getLength() == null) {
          $this$bind.bindNull(8);
        } else {
          $this$bind.bindString(8, value.getLength());
        }
        if (value.getWidth() == null) {
          $this$bind.bindNull(9);
        } else {
          $this$bind.bindString(9, value.getWidth());
        }
        if (value.getHeight() == null) {
          $this$bind.bindNull(10);
        } else {
          $this$bind.bindString(10, value.getHeight());
        }
        if (value.getComponentQty() == null) {
          $this$bind.bindNull(11);
        } else {
          // componentQty is a nullable Integer. Null is checked first, then intValue is widened to
          // a long for bindLong.
          $this$bind.bindLong(11, value.getComponentQty().intValue());
        }
        if (value.getMrp() == null) {
          $this$bind.bindNull(12);
        } else {
          // mrp is stored as text, so it sorts and compares as a string in SQL.
          $this$bind.bindString(12, value.getMrp());
        }
        if (value.getCurrency() == null) {
          $this$bind.bindNull(13);
        } else {
          $this$bind.bindString(13, value.getCurrency());
        }
        if (value.getTaxCode() == null) {
          $this$bind.bindNull(14);
        } else {
          $this$bind.bindString(14, value.getTaxCode());
        }
        if (value.getCategoryName() == null) {
          $this$bind.bindNull(15);
        } else {
          $this$bind.bindString(15, value.getCategoryName());
        }
      }
    };
    // Unconditional delete that clears every package row.
    this.__preparedStmtOfDeleteHyperLocalPackageTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hyper_local_package_data";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, endTransaction runs without
   * success and none of the list is kept. An empty list inserts nothing and still commits.
   */
  @Override
  public void insertHyperLocalPackageType(List<HyperLocalPackageData> packageData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable form binds and runs the adapter statement once for each element.
      __insertionAdapterOfHyperLocalPackageData.insert(packageData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the package table. Release in finally returns the shared statement even if the delete
   * throws.
   */
  @Override
  public void deleteHyperLocalPackageTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHyperLocalPackageTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHyperLocalPackageTable.release(_stmt);
    }
  }

  /**
   * Returns every stored package in whatever order SQLite yields, since there is no ORDER BY. An
   * empty table gives an empty list.
   */
  @Override
  public List<HyperLocalPackageData> getAllHyperLocalPackage() {
    final String _sql = "SELECT * FROM hyper_local_package_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * is irrelevant. A missing column
      // makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfHsn = CursorUtil.getColumnIndexOrThrow(_cursor, "hsn");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfComponentQty = CursorUtil.getColumnIndexOrThrow(_cursor, "componentQty");
      final int _cursorIndexOfMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTaxCode = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCode");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // Pre-sized to the cursor's row count.
      final List<HyperLocalPackageData> _result = new ArrayList<HyperLocalPackageData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HyperLocalPackageData _item;
        final long _tmpId;
        // id is read as a long to match its primitive field.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpHsn;
        if (_cursor.isNull(_cursorIndexOfHsn)) {
          _tmpHsn = null;
        } else {
          _tmpHsn = _cursor.getString(_cursorIndexOfHsn);
        }
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getString(_cursorIndexOfLength);
        }
        final String _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
        }
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final Integer _tmpComponentQty;
        // isNull is tested before getInt so a NULL quantity becomes a null Integer rather than a
        // number.
        if (_cursor.isNull(_cursorIndexOfComponentQty)) {
          _tmpComponentQty = null;
        } else {
          _tmpComponentQty = _cursor.getInt(_cursorIndexOfComponentQty);
        }
        final String _tmpMrp;
        if (_cursor.isNull(_cursorIndexOfMrp)) {
          _tmpMrp = null;
        } else {
          _tmpMrp = _cursor.getString(_cursorIndexOfMrp);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpTaxCode;
        if (_cursor.isNull(_cursorIndexOfTaxCode)) {
          _tmpTaxCode = null;
        } else {
          _tmpTaxCode = _cursor.getString(_cursorIndexOfTaxCode);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        // Constructor arguments follow the same field order as the insert column list.
        _item = new HyperLocalPackageData(_tmpId,_tmpSku,_tmpHsn,_tmpCategoryCode,_tmpName,_tmpType,_tmpWeight,_tmpLength,_tmpWidth,_tmpHeight,_tmpComponentQty,_tmpMrp,_tmpCurrency,_tmpTaxCode,_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because columns map to long, Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
