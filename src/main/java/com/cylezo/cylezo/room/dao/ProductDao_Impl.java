/*
 * Reads and writes two SQLite tables through Room for the ProductDao interface: productCategory
 * and product. The constructor builds four reusable statement holders on the given RoomDatabase:
 * two insert-or-replace adapters and two delete-all statements. The insert and delete methods run
 * inside a database transaction, so a batch is either committed or rolled back as a whole. The
 * read and search methods take a pooled query, walk the cursor row by row into new objects, and
 * then close the cursor and release the query in a finally block. Each of the eight DAO methods
 * first checks that it is not inside a suspending transaction, then blocks the calling thread
 * until the SQL finishes.
 */
package com.cylezo.cylezo.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.microsoft.clarity.ko.y4;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every statement holder is created once in the constructor and reused on every call, so they all
 * share the single database handle below.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that every statement and query here runs against; it also supplies the begin,
   * mark-successful and end calls that bracket inserts and deletes.
   */
  private final RoomDatabase __db;

  /**
   * Turns a category into the productCategory insert; only insertProductCategories uses it.
   */
  private final EntityInsertionAdapter<ProductCategorySuggestionResponse> __insertionAdapterOfProductCategorySuggestionResponse;

  /**
   * Binds fifteen columns from a y4 instance into the product insert; only insertProduct uses it.
   */
  private final EntityInsertionAdapter<y4> __insertionAdapterOfProductSuggestionResponse;

  /**
   * Empties productCategory only, even though the method that uses it is called deleteTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Empties the product table; only deleteProductTable uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductTable;

  /**
   * Nothing touches the database here; each anonymous subclass only supplies SQL text and binding
   * code for Room to compile when first acquired.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategorySuggestionResponse = new EntityInsertionAdapter<ProductCategorySuggestionResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary-key
        // column replaces it instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `productCategory` (`id`,`categoryCode`,`categoryName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductCategorySuggestionResponse value) {
        // Placeholders are 1-based and follow the column list above: 1 is id, 2 is categoryCode, 3
        // is categoryName. The id goes in as a long with no null branch.
        statement.bindLong(1, value.getId());
        // A null String is bound with bindNull so the column stores SQL NULL; bindString is
        // reached only for non-null values.
        if (value.getCategoryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCategoryCode());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCategoryName());
        }
      }
    };
    this.__insertionAdapterOfProductSuggestionResponse = new EntityInsertionAdapter<y4>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below, so adding or
        // moving a column means renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `product` (`id`,`imageUrl`,`name`,`categoryName`,`categoryCode`,`categoryId`,`sku`,`brand`,`color`,`hsn`,`tax`,`taxPercent`,`sellingPrice`,`search`,`quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, y4 value) {
        // Each nullable String field follows the same pattern: bindNull when the getter returns
        // null, otherwise bindString at the matching position.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getImageUrl());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCategoryName());
        }
        if (value.getCategoryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCategoryCode());
        }
        // categoryId goes to placeholder 6 through bindLong with no null check; for example a
        // categoryId of 7 is stored as the integer 7.
        statement.bindLong(6, value.getCategoryId());
        if (value.getSku() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSku());
        }
        if (value.getBrand() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBrand());
        }
        if (value.getColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getColor());
        }
        if (value.getHsn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHsn());
        }
        // tax at 11 and sellingPrice at 13 are bound as text, so those columns hold strings even
        // when the value looks numeric.
        if (value.getTax() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTax());
        }
        // taxPercent sits between them at placeholder 12 and, like categoryId, is bound as a long
        // with no null branch.
        statement.bindLong(12, value.getTaxPercent());
        if (value.getSellingPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSellingPrice());
        }
        if (value.getSearch() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSearch());
        }
        // quantity fills placeholder 15, the last of the fifteen question marks; a bind count that
        // differs from the placeholder count would break the insert.
        statement.bindLong(15, value.getQuantity());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed, but the table and its schema remain for later
        // inserts.
        final String _query = "DELETE FROM productCategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also deletes every row, here from product, leaving the table itself in place.
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
  }

  @Override
  public void insertProductCategories(final List<ProductCategorySuggestionResponse> productCategory) {
    // The check comes before beginTransaction. If any element throws during the insert,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    // An empty list opens and commits a transaction with nothing in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once per element; if two
      // elements conflict on a unique column, REPLACE lets the later one win.
      __insertionAdapterOfProductCategorySuggestionResponse.insert(productCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProduct(final List<? extends y4> product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductSuggestionResponse.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after endTransaction, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is discarded, so
      // callers cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public void deleteProductTable() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteTable, applied to the product table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductTable.release(_stmt);
    }
  }

  @Override
  public List<ProductCategorySuggestionResponse> getAllProductCategories() {
    final String _sql = "SELECT * FROM productCategory";
    // Pooled query with zero argument slots; it must be released exactly once, which the finally
    // block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs until the cursor is filled or an
    // exception is thrown.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than producing misread rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // The list is presized to the row count. Without ORDER BY, the row order is whatever SQLite
      // returns, and an empty table gives an empty list, not null.
      final List<ProductCategorySuggestionResponse> _result = new ArrayList<ProductCategorySuggestionResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCategorySuggestionResponse _item;
        _item = new ProductCategorySuggestionResponse();
        final long _tmpId;
        // id is read with getLong and no isNull check, unlike the two text columns that follow.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryCode;
        // isNull is tested first so a stored SQL NULL becomes Java null on the item.
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        _item.setCategoryCode(_tmpCategoryCode);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, and both happen whether
      // the loop returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<y4> getAllProduct() {
    final String _sql = "SELECT * FROM product";
    // Same pooled-query, single-pass mapping as getAllProductCategories, widened to the fifteen
    // product columns and producing a new y4 per row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each of the fifteen indexes is resolved by name, so the column order produced by SELECT *
      // does not affect the mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfHsn = CursorUtil.getColumnIndexOrThrow(_cursor, "hsn");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "taxPercent");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final List<y4> _result = new ArrayList<y4>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final y4 _item;
        _item = new y4();
        // Unlike the category id, this id is read as text with a null check, matching the
        // bindString used when inserting products.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        _item.setCategoryCode(_tmpCategoryCode);
        final int _tmpCategoryId;
        // categoryId, taxPercent and quantity are read with getInt and no isNull branch, so their
        // setters always receive whatever getInt yields for that cell.
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        _item.setBrand(_tmpBrand);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpHsn;
        if (_cursor.isNull(_cursorIndexOfHsn)) {
          _tmpHsn = null;
        } else {
          _tmpHsn = _cursor.getString(_cursorIndexOfHsn);
        }
        _item.setHsn(_tmpHsn);
        final String _tmpTax;
        if (_cursor.isNull(_cursorIndexOfTax)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getString(_cursorIndexOfTax);
        }
        _item.setTax(_tmpTax);
        final int _tmpTaxPercent;
        _tmpTaxPercent = _cursor.getInt(_cursorIndexOfTaxPercent);
        _item.setTaxPercent(_tmpTaxPercent);
        final String _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
        }
        _item.setSellingPrice(_tmpSellingPrice);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _item.setSearch(_tmpSearch);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      // Returned before the finally block runs, so the caller receives a complete list after the
      // cursor has been closed.
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, because the cursor was produced from this query
      // object.
      _statement.release();
    }
  }

  @Override
  public List<ProductCategorySuggestionResponse> searchProductCategories(final String name) {
    // The bound text is wrapped in % wildcards by SQLite string concatenation, so it matches
    // anywhere in categoryName. SQLite LIKE ignores ASCII case by default, so "bev" matches
    // "Beverages" and "SoftBEVs".
    final String _sql = "SELECT * FROM productCategory WHERE categoryName LIKE '%' || ? || '%' ";
    // One argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, '%' || NULL || '%' evaluates to NULL, and LIKE NULL is never true,
    // so the result is an empty list. An empty string gives '%%', which matches every row whose
    // categoryName is not NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // Rows come back unordered for the same reason as the full listing; no match gives an empty
      // list.
      final List<ProductCategorySuggestionResponse> _result = new ArrayList<ProductCategorySuggestionResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCategorySuggestionResponse _item;
        _item = new ProductCategorySuggestionResponse();
        final long _tmpId;
        // The mapping below repeats getAllProductCategories exactly, so a column change to
        // productCategory has to be made in both places.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        _item.setCategoryCode(_tmpCategoryCode);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<y4> searchProduct(final String name) {
    // Same wildcard pattern, but applied to the product name column only; a category, brand or sku
    // that contains the text does not count as a match.
    final String _sql = "SELECT * FROM product WHERE name LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the category search, a null name matches nothing and an empty string matches every
    // product with a non-null name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per call, as in getAllProduct; the loop below duplicates
      // that row mapping field for field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfHsn = CursorUtil.getColumnIndexOrThrow(_cursor, "hsn");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "taxPercent");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final List<y4> _result = new ArrayList<y4>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final y4 _item;
        _item = new y4();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        _item.setCategoryCode(_tmpCategoryCode);
        final int _tmpCategoryId;
        // No null branch for categoryId, taxPercent or quantity here either, mirroring the full
        // product listing.
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        _item.setBrand(_tmpBrand);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpHsn;
        if (_cursor.isNull(_cursorIndexOfHsn)) {
          _tmpHsn = null;
        } else {
          _tmpHsn = _cursor.getString(_cursorIndexOfHsn);
        }
        _item.setHsn(_tmpHsn);
        final String _tmpTax;
        if (_cursor.isNull(_cursorIndexOfTax)) {
          _tmpTax = null;
        } else {
          _tmpTax = _cursor.getString(_cursorIndexOfTax);
        }
        _item.setTax(_tmpTax);
        final int _tmpTaxPercent;
        _tmpTaxPercent = _cursor.getInt(_cursorIndexOfTaxPercent);
        _item.setTaxPercent(_tmpTaxPercent);
        final String _tmpSellingPrice;
        if (_cursor.isNull(_cursorIndexOfSellingPrice)) {
          _tmpSellingPrice = null;
        } else {
          _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
        }
        _item.setSellingPrice(_tmpSellingPrice);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _item.setSearch(_tmpSearch);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      // The list holds only matching rows, in no guaranteed order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The empty list tells Room that neither table mapped here needs a type converter; every column
   * is bound and read with built-in long and String calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
