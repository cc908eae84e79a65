/*
 * Persists channel records in channel_table through Room for the abstract ChannelDao that it
 * extends. Inserts bind ten columns for each ChannelTable and replace rows that conflict. Reads
 * rebuild each row through ChannelTable's ten-argument constructor, and deleteTable clears every
 * row with a reused statement. deleteAndinsertChannels runs the superclass's own body inside one
 * transaction, so whatever writes it makes commit or roll back together.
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
import com.cylezo.cylezo.room.courier.ChannelTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelDao_Impl extends ChannelDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ChannelTable> __insertionAdapterOfChannelTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

    public ChannelDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChannelTable = new EntityInsertionAdapter<ChannelTable>(roomDatabase) {
            @Override
            public String createQuery() {
                // The ten placeholders follow the order of bind below. A row that clashes on a
                // unique or primary key is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `channel_table` (`id`,`name`,`status`,`statusCode`,`connection`,`ordersSync`,`inventorySync`,`ordersSyncedOn`,`inventorySyncedOn`,`baseChannelCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChannelTable channelTable) {
                statement.bindLong(1, channelTable.getId());
                if (channelTable.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, channelTable.getName());
                }
                if (channelTable.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, channelTable.getStatus());
                }
                // The Integer fields are boxed and nullable. A null becomes SQL NULL; otherwise
                // intValue is widened to a long, so a statusCode of 3 is stored as 3.
                if (channelTable.getStatusCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, channelTable.getStatusCode().intValue());
                }
                if (channelTable.getConnection() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, channelTable.getConnection().intValue());
                }
                if (channelTable.getOrdersSync() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, channelTable.getOrdersSync().intValue());
                }
                if (channelTable.getInventorySync() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, channelTable.getInventorySync().intValue());
                }
                if (channelTable.getOrdersSyncedOn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, channelTable.getOrdersSyncedOn());
                }
                if (channelTable.getInventorySyncedOn() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, channelTable.getInventorySyncedOn());
                }
                if (channelTable.getBaseChannelCode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, channelTable.getBaseChannelCode());
                }
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_table";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAndinsertChannels(ArrayList<ChannelTable> arrayList) {
        // Any DAO calls in the superclass body that begin their own transactions nest inside this
        // one, and SQLite commits only when this outer transaction ends successfully. An exception
        // skips setTransactionSuccessful and rolls all of it back.
        this.__db.beginTransaction();
        try {
            super.deleteAndinsertChannels(arrayList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteTable() {
        this.__db.assertNotSuspendingTransaction();
        // Releasing in finally returns the shared statement even if the delete fails.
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
    public List<ChannelTable> getAllChannels() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Indices are looked up once by name, and a missing column throws
            // IllegalArgumentException before any row is built.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int statusCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusCode");
            int connectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection");
            int ordersSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ordersSync");
            int inventorySyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inventorySync");
            int ordersSyncedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ordersSyncedOn");
            int inventorySyncedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inventorySyncedOn");
            int baseChannelCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseChannelCode");
            List<ChannelTable> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each nullable column is tested with isNull first because getInt returns 0 for
                // NULL. This keeps a NULL connection as null rather than 0, matching how bind
                // stored it.
                list.add(new ChannelTable(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.isNull(statusCodeIndex) ? null : Integer.valueOf(cursor.getInt(statusCodeIndex)), cursor.isNull(connectionIndex) ? null : Integer.valueOf(cursor.getInt(connectionIndex)), cursor.isNull(ordersSyncIndex) ? null : Integer.valueOf(cursor.getInt(ordersSyncIndex)), cursor.isNull(inventorySyncIndex) ? null : Integer.valueOf(cursor.getInt(inventorySyncIndex)), cursor.isNull(ordersSyncedOnIndex) ? null : cursor.getString(ordersSyncedOnIndex), cursor.isNull(inventorySyncedOnIndex) ? null : cursor.getString(inventorySyncedOnIndex), cursor.isNull(baseChannelCodeIndex) ? null : cursor.getString(baseChannelCodeIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertChannels(ArrayList<ChannelTable> arrayList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All channels go in under one transaction, so if one row fails, the whole list is
            // rolled back. An empty list inserts nothing.
            this.__insertionAdapterOfChannelTable.insert(arrayList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
