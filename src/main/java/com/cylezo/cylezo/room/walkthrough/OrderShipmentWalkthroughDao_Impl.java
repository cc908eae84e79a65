/*
 * Stores and reads walkthrough page rows in the walkthrough_page table through Room. Inserts write
 * whole lists in one transaction with insert-or-replace, and a delete clears the table. Two reads
 * return LiveData that runs its query again on a background thread each time the table is reported
 * changed: one is filtered by type and one is sorted by type. A third read checks for pages of a
 * type and blocks the calling thread. Statements are taken from Room's pools and must go back
 * after use, so each acquire here has a matching release.
 */
package com.cylezo.cylezo.room.walkthrough;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrderShipmentWalkthroughDao_Impl implements OrderShipmentWalkthroughDao {
    private final RoomDatabase db;

    /**
     * Builds and binds the insert statement for each page, reused across the rows of one insert
     * call.
     */
    private final EntityInsertionAdapter<WalkThroughPage> insertionAdapterOfWalkThroughPage;

    /**
     * A single compiled DELETE shared between calls; acquire must be paired with release, as
     * deleteTable does.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteTable;

    public OrderShipmentWalkthroughDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfWalkThroughPage = new EntityInsertionAdapter<WalkThroughPage>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a page built with id 0 gets its key from
                // the table instead of overwriting row 0. OR REPLACE means a page whose id already
                // exists replaces the stored row.
                return "INSERT OR REPLACE INTO `walkthrough_page` (`id`,`title`,`text`,`url`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WalkThroughPage value) {
                // The id is a primitive and is always bound; the four text columns below bind NULL
                // when the getter returns null, since bindString does not take null.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getText());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUrl());
                }
                if (value.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getType());
                }
            }
        };
        this.preparedStmtOfDeleteTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM walkthrough_page";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteTable() {
        // Throws if called inside a coroutine-suspending transaction, where this blocking call on
        // the current thread is not allowed.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteTable.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; when the delete throws,
            // the table is left as it was. The statement is released either way so the shared slot
            // can be reused.
            this.db.endTransaction();
            this.preparedStmtOfDeleteTable.release(_stmt);
        }
    }

    @Override
    public LiveData<List<WalkThroughPage>> getAllWalkPages(String type) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from walkthrough_page where type = (?)", 1);
        // A null type binds SQL NULL, and type = NULL is never true, so the list comes back empty
        // instead of matching rows with no type.
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, type);
        }
        // The query runs again each time walkthrough_page is invalidated. The statement is reused
        // for every run, so it is released only in finalize, when the callable is collected.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"walkthrough_page"}, false, new Callable<List<WalkThroughPage>>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<WalkThroughPage> call() throws Exception {
                Cursor _cursor = DBUtil.query(OrderShipmentWalkthroughDao_Impl.this.db, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The list is sized to the row count. An empty table gives an empty list, not
                    // null.
                    List<WalkThroughPage> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpTitle;
                        final String _tmpText;
                        final String _tmpUrl;
                        final String _tmpType;
                        // Columns are looked up by name once before the loop;
                        // getColumnIndexOrThrow fails fast if the table lacks a column.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.add(new WalkThroughPage(_tmpId, _tmpTitle, _tmpText, _tmpUrl, _tmpType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<WalkThroughPage>> getAllWalkPagesWithoutType() {
        // Rows with a NULL type sort first, because SQLite orders NULL before any text in
        // ascending order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from walkthrough_page ORDER BY type ASC", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"walkthrough_page"}, false, new Callable<List<WalkThroughPage>>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<WalkThroughPage> call() throws Exception {
                Cursor _cursor = DBUtil.query(OrderShipmentWalkthroughDao_Impl.this.db, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    List<WalkThroughPage> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpTitle;
                        final String _tmpText;
                        final String _tmpUrl;
                        final String _tmpType;
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.add(new WalkThroughPage(_tmpId, _tmpTitle, _tmpText, _tmpUrl, _tmpType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void insertWalkThroughPages(ArrayList<WalkThroughPage> customUserModels) {
        // Every page in the list goes in within one transaction. If any row fails, none of them
        // are kept, and an empty list commits nothing.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfWalkThroughPage.insert(customUserModels);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public boolean isPagesExist(String screenType) {
        // EXISTS yields one row holding 1 or 0. As in getAllWalkPages, a null screenType matches
        // nothing, so the answer is false.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS (select * from walkthrough_page where type = (?))", 1);
        if (screenType == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, screenType);
        }
        this.db.assertNotSuspendingTransaction();
        // Runs at once on the calling thread and is not observed, unlike the LiveData reads.
        Cursor _cursor = DBUtil.query(this.db, statement, false, null);
        try {
            boolean _result = false;
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                // Any non-zero value counts as true. If no row came back, the default stays false.
                _result = _tmp == 0 ? false : true;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData reads, the statement is used only once here, so it is released
            // as soon as the cursor closes.
            statement.release();
        }
    }
}
