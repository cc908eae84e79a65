/*
 * Stores category records in ondc_category_table and reads them back, as a Room-backed subclass of
 * the abstract OndcDao. The constructor prepares two statements: an insert-or-replace adapter that
 * binds the four text columns, and a shared DELETE with no filter. insertCategories and
 * deleteTable each run one of these in their own transaction. getCategoryUrlByName and
 * getAllCategories are blocking reads that map cursor columns back into OndcCategoryTable objects
 * by column name. deleteAndInsertCategories runs the superclass body inside one transaction, so
 * everything it writes commits or rolls back as a unit.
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
import com.cylezo.cylezo.room.ondc.OndcCategoryTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OndcDao_Impl extends OndcDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<OndcCategoryTable> __insertionAdapterOfOndcCategoryTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

    public OndcDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfOndcCategoryTable = new EntityInsertionAdapter<OndcCategoryTable>(database) {
            @Override
            public String createQuery() {
                // A row that conflicts with a stored one on a unique or primary key replaces it;
                // all four values, id included, are bound as text or as NULL.
                return "INSERT OR REPLACE INTO `ondc_category_table` (`id`,`categoryName`,`categoryIcon`,`subcategories`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OndcCategoryTable value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCategoryName());
                }
                if (value.getCategoryIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCategoryIcon());
                }
                if (value.getSubcategories() == null) {
                    statement.bindNull(4);
                } else {
                    // subcategories is a single text column, and no converter applies, so any
                    // structure inside it is built and parsed outside this class.
                    statement.bindString(4, value.getSubcategories());
                }
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ondc_category_table";
            }
        };
    }

    /**
     * Returns an empty list because every column is a plain String that needs no conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertCategories(List<OndcCategoryTable> categories) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so a failure on any element rolls
            // back the ones before it; an empty list commits nothing.
            this.__insertionAdapterOfOndcCategoryTable.insert(categories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteTable() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so the shared statement is always returned.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTable.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteTable.release(_stmt);
        }
    }

    @Override
    public OndcCategoryTable getCategoryUrlByName(String categoryName) {
        // The 1 passed to acquire is the number of placeholders. LIMIT 1 keeps only the first
        // match when several rows share a name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ondc_category_table WHERE `categoryName`=? LIMIT 1", 1);
        if (categoryName == null) {
            // A null name binds NULL, and categoryName = NULL is never true in SQL, so in that
            // case the method returns null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, categoryName);
        }
        this.__db.assertNotSuspendingTransaction();
        OndcCategoryTable _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
            int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
            // moveToFirst is false when nothing matches, which leaves _result null; callers then
            // get null rather than an exception.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                String _tmpCategoryIcon = _cursor.isNull(_cursorIndexOfCategoryIcon) ? null : _cursor.getString(_cursorIndexOfCategoryIcon);
                String _tmpSubcategories = _cursor.isNull(_cursorIndexOfSubcategories) ? null : _cursor.getString(_cursorIndexOfSubcategories);
                _result = new OndcCategoryTable(_tmpId, _tmpCategoryName, _tmpCategoryIcon, _tmpSubcategories);
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement serves only this one query, so it is released as soon as the cursor
            // is closed.
            _statement.release();
        }
    }

    @Override
    public List<OndcCategoryTable> getAllCategories() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ondc_category_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
            int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
            // An empty table gives an empty list, not null.
            List<OndcCategoryTable> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                String _tmpCategoryIcon = _cursor.isNull(_cursorIndexOfCategoryIcon) ? null : _cursor.getString(_cursorIndexOfCategoryIcon);
                String _tmpSubcategories = _cursor.isNull(_cursorIndexOfSubcategories) ? null : _cursor.getString(_cursorIndexOfSubcategories);
                OndcCategoryTable _item = new OndcCategoryTable(_tmpId, _tmpCategoryName, _tmpCategoryIcon, _tmpSubcategories);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAndInsertCategories(List<OndcCategoryTable> categories) {
        // The superclass body runs inside one outer transaction and writes it makes through this
        // DAO join it, so a failure leaves the table as it was before the call.
        this.__db.beginTransaction();
        try {
            super.deleteAndInsertCategories(categories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
