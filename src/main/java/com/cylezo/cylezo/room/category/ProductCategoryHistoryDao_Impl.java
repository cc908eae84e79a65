/*
 * Reads and writes rows of the productCategoryHistory table through Room, and wraps each write in
 * its own transaction on the shared RoomDatabase. The constructor builds one insertion adapter and
 * three reusable statements ahead of time. Each DAO method acquires a statement, binds its
 * arguments by position, executes it and releases it in a finally block. Reads use pooled
 * RoomSQLiteQuery objects and a cursor, and both the cursor and the query are released before the
 * method returns, even on error. Most methods first assert that they are not running inside a
 * suspending Room transaction.
 */
package com.cylezo.cylezo.room.category;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductCategoryHistoryDao_Impl implements ProductCategoryHistoryDao {
    /**
     * Database that the adapter, the statements and the queries are bound to; every transaction
     * here is begun and ended on it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ProductCategoryHistory> __insertionAdapterOfProductCategoryHistory;
    /**
     * Each SharedSQLiteStatement hands out a reused compiled statement through acquire, and the
     * caller must release it after use so that a later call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;
    private final SharedSQLiteStatement __preparedStmtOfInsertListCategoryHistory;

    public ProductCategoryHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfProductCategoryHistory = new EntityInsertionAdapter<ProductCategoryHistory>(roomDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite
                // the stored row instead of failing, so inserting the same id again updates it.
                // Placeholders 1 to 4 follow the bind order below.
                return "INSERT OR REPLACE INTO `productCategoryHistory` (`id`,`categoryCode`,`categoryName`,`timestamp`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProductCategoryHistory productCategoryHistory) {
                // The id is a primitive long and is bound directly. The three text fields are
                // checked for null first because bindString does not accept null, so a null field
                // is stored as SQL NULL.
                statement.bindLong(1, productCategoryHistory.getId());
                if (productCategoryHistory.getCategoryCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, productCategoryHistory.getCategoryCode());
                }
                if (productCategoryHistory.getCategoryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, productCategoryHistory.getCategoryName());
                }
                if (productCategoryHistory.getTimestamp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, productCategoryHistory.getTimestamp());
                }
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM productCategoryHistory";
            }
        };
        this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Binds a single value, so this removes only the rows whose id equals the
                // argument. An id that matches nothing deletes nothing and raises no error.
                return "DELETE FROM productCategoryHistory WHERE id = (?)";
            }
        };
        this.__preparedStmtOfInsertListCategoryHistory = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Plain INSERT with no timestamp column: a duplicate id fails instead of
                // replacing, and the new row takes the column default, the current time.
                return "INSERT INTO productCategoryHistory (id,categoryCode,categoryName) VALUES(?,?,?)";
            }
        };
    }

    /**
     * No type converters are needed, because every column maps to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAndInsertCategory(ProductCategoryHistory productCategoryHistory) {
        // Runs the interface's default body inside this one transaction, so every write it makes
        // commits together. If it throws, endTransaction runs without setTransactionSuccessful and
        // rolls them all back.
        this.__db.beginTransaction();
        try {
            ProductCategoryHistoryDao.DefaultImpls.deleteAndInsertCategory(this, productCategoryHistory);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteCategory(long id) {
        this.__db.assertNotSuspendingTransaction();
        // The argument is bound before the transaction begins. Releasing in finally returns the
        // statement for reuse even when the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteCategory.acquire();
        statement.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteCategory.release(statement);
        }
    }

    @Override
    public void deleteTable() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteTable.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteTable.release(statement);
        }
    }

    @Override
    public List<ProductCategoryHistory> getAllCategoryHistory() {
        // Returns at most five rows, with the largest timestamp first. SQLite sorts NULL below any
        // value, so rows with no timestamp come last. The query takes no arguments, so it has zero
        // bind slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from productCategoryHistory ORDER BY timestamp DESC LIMIT 5", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column indices are looked up once by name, so a different column order still maps
            // correctly. A missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryCode");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // The cursor count only sizes the list. An empty table gives an empty list, never
            // null.
            List<ProductCategoryHistory> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProductCategoryHistory productCategoryHistory = new ProductCategoryHistory();
                productCategoryHistory.setId(cursor.getLong(idIndex));
                // The isNull checks keep a NULL column as null instead of the cursor's default
                // value.
                productCategoryHistory.setCategoryCode(cursor.isNull(categoryCodeIndex) ? null : cursor.getString(categoryCodeIndex));
                productCategoryHistory.setCategoryName(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
                productCategoryHistory.setTimestamp(cursor.isNull(timestampIndex) ? null : cursor.getString(timestampIndex));
                list.add(productCategoryHistory);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertListCategoryHistory(long id, String categoryName, String categoryCode) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfInsertListCategoryHistory.acquire();
        // The parameter order differs from the column order. categoryCode goes to placeholder 2
        // and categoryName to 3, matching the column list, so callers pass the name before the
        // code.
        statement.bindLong(1, id);
        if (categoryCode == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categoryCode);
        }
        if (categoryName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, categoryName);
        }
        this.__db.beginTransaction();
        try {
            // executeInsert returns the new rowid, which is discarded here.
            statement.executeInsert();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfInsertListCategoryHistory.release(statement);
        }
    }

    @Override
    public void insertListCategoryHistoryList(List<ProductCategoryHistory> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so if any insert throws, none of the
            // list is kept. An empty list inserts nothing.
            this.__insertionAdapterOfProductCategoryHistory.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public boolean isCategoryExist(long id) {
        // exists stays false when the cursor has no row. Otherwise it holds whether the single
        // EXISTS value is non-zero: 1 gives true and 0 gives false.
        boolean exists = false;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS (select * from productCategoryHistory where id = (?))", 1);
        query.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        boolean nonZero = true;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // EXISTS yields a single row holding 0 or 1
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    nonZero = false;
                }
                exists = nonZero;
            }
            return exists;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
