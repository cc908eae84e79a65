package com.cylezo.cylezo.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.microsoft.clarity.u4.t;
import com.microsoft.clarity.w4.a;
import com.microsoft.clarity.w4.b;
import com.microsoft.clarity.y4.n;
import com.cylezo.cylezo.room.courier.ChannelTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for channel_table; it extends ChannelDao so the superclass's combined delete-and-insert
 * can run inside a transaction opened here.
 */
public final class ChannelDao_Impl extends ChannelDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ChannelTable> __insertionAdapterOfChannelTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

    public ChannelDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChannelTable = new EntityInsertionAdapter<ChannelTable>(roomDatabase) {
            @Override
            public String createQuery() {
                // Ten placeholders in this column order; bind fills them 1 to 10 in the same
                // order, and REPLACE overwrites any row with a matching id.
                return "INSERT OR REPLACE INTO `channel_table` (`id`,`name`,`status`,`statusCode`,`connection`,`ordersSync`,`inventorySync`,`ordersSyncedOn`,`inventorySyncedOn`,`baseChannelCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(n statement, ChannelTable channelTable) {
                statement.J0(1, channelTable.getId());
                if (channelTable.getName() == null) {
                    statement.b1(2);
                } else {
                    statement.z0(2, channelTable.getName());
                }
                if (channelTable.getStatus() == null) {
                    statement.b1(3);
                } else {
                    statement.z0(3, channelTable.getStatus());
                }
                if (channelTable.getStatusCode() == null) {
                    statement.b1(4);
                } else {
                    // The four Integer fields are unboxed only after the null check, so a null
                    // value becomes SQL NULL rather than throwing.
                    statement.J0(4, channelTable.getStatusCode().intValue());
                }
                if (channelTable.getConnection() == null) {
                    statement.b1(5);
                } else {
                    statement.J0(5, channelTable.getConnection().intValue());
                }
                if (channelTable.getOrdersSync() == null) {
                    statement.b1(6);
                } else {
                    statement.J0(6, channelTable.getOrdersSync().intValue());
                }
                if (channelTable.getInventorySync() == null) {
                    statement.b1(7);
                } else {
                    statement.J0(7, channelTable.getInventorySync().intValue());
                }
                if (channelTable.getOrdersSyncedOn() == null) {
                    statement.b1(8);
                } else {
                    statement.z0(8, channelTable.getOrdersSyncedOn());
                }
                if (channelTable.getInventorySyncedOn() == null) {
                    statement.b1(9);
                } else {
                    statement.z0(9, channelTable.getInventorySyncedOn());
                }
                if (channelTable.getBaseChannelCode() == null) {
                    statement.b1(10);
                } else {
                    statement.z0(10, channelTable.getBaseChannelCode());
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
        // The superclass body presumably calls deleteTable and insertChannels; the enclosing
        // transaction makes the clear and refill atomic, and their own begin/end calls nest within
        // it.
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
        n statement = this.__preparedStmtOfDeleteTable.acquire();
        this.__db.beginTransaction();
        try {
            statement.u();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteTable.release(statement);
        }
    }

    @Override
    public List<ChannelTable> getAllChannels() {
        t query = t.f("SELECT * FROM channel_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = b.c(this.__db, query, false, null);
        try {
            int idIndex = a.e(cursor, "id");
            int nameIndex = a.e(cursor, "name");
            int statusIndex = a.e(cursor, "status");
            int statusCodeIndex = a.e(cursor, "statusCode");
            int connectionIndex = a.e(cursor, "connection");
            int ordersSyncIndex = a.e(cursor, "ordersSync");
            int inventorySyncIndex = a.e(cursor, "inventorySync");
            int ordersSyncedOnIndex = a.e(cursor, "ordersSyncedOn");
            int inventorySyncedOnIndex = a.e(cursor, "inventorySyncedOn");
            int baseChannelCodeIndex = a.e(cursor, "baseChannelCode");
            List<ChannelTable> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor argument order must match the ten columns; integer columns stay null
                // when the stored value is NULL rather than defaulting to 0.
                list.add(new ChannelTable(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.isNull(statusCodeIndex) ? null : Integer.valueOf(cursor.getInt(statusCodeIndex)), cursor.isNull(connectionIndex) ? null : Integer.valueOf(cursor.getInt(connectionIndex)), cursor.isNull(ordersSyncIndex) ? null : Integer.valueOf(cursor.getInt(ordersSyncIndex)), cursor.isNull(inventorySyncIndex) ? null : Integer.valueOf(cursor.getInt(inventorySyncIndex)), cursor.isNull(ordersSyncedOnIndex) ? null : cursor.getString(ordersSyncedOnIndex), cursor.isNull(inventorySyncedOnIndex) ? null : cursor.getString(inventorySyncedOnIndex), cursor.isNull(baseChannelCodeIndex) ? null : cursor.getString(baseChannelCodeIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.q();
        }
    }

    @Override
    public void insertChannels(ArrayList<ChannelTable> arrayList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All channels are inserted in one transaction, so either the whole list is stored or
            // none of it is.
            this.__insertionAdapterOfChannelTable.insert(arrayList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
