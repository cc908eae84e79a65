/*
 * Stores and loads booking cancellation reasons in the booking_cancel_reason_data table through
 * Room. A list of reasons is written in one transaction with insert-or-replace. The whole table
 * can be cleared with a reused delete statement. All rows are read back into new
 * BookingCancellationReasonData objects in no fixed order. Each write runs in its own transaction,
 * which commits only when the statement finishes without throwing.
 */
package com.cylezo.cylezo.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookingCancelReasonDao_Impl implements BookingCancelReasonDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BookingCancellationReasonData> __insertionAdapterOfBookingCancellationReasonData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteBookingCancelReasonTable;

    public BookingCancelReasonDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBookingCancellationReasonData = new EntityInsertionAdapter<BookingCancellationReasonData>(roomDatabase) {
            @Override
            public String createQuery() {
                // A reason that clashes on a unique or primary key replaces the stored row, so
                // inserting the same list again refreshes the names without adding duplicates.
                return "INSERT OR REPLACE INTO `booking_cancel_reason_data` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BookingCancellationReasonData bookingCancellationReasonData) {
                statement.bindLong(1, bookingCancellationReasonData.getId());
                // A null name is bound as SQL NULL because bindString rejects null. On read, the
                // isNull check turns it back into null.
                if (bookingCancellationReasonData.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bookingCancellationReasonData.getName());
                }
            }
        };
        this.__preparedStmtOfDeleteBookingCancelReasonTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM booking_cancel_reason_data";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteBookingCancelReasonTable() {
        this.__db.assertNotSuspendingTransaction();
        // The statement comes from the shared pool and must go back through release in finally,
        // even if the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteBookingCancelReasonTable.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteBookingCancelReasonTable.release(statement);
        }
    }

    @Override
    public List<BookingCancellationReasonData> getAllCancellationReason() {
        // There is no ORDER BY, so this query does not fix the order of the returned list; an
        // empty table yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM booking_cancel_reason_data", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            List<BookingCancellationReasonData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new BookingCancellationReasonData(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertBookingCancellationReason(List<BookingCancellationReasonData> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure partway through rolls back every
            // reason from this call. An empty list writes nothing but still opens and commits a
            // transaction.
            this.__insertionAdapterOfBookingCancellationReasonData.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
