/*
 * Room data access for courier_table, whose rows carry a courier id, a name and an image. Writes
 * use an INSERT OR REPLACE adapter and a shared DELETE statement, and each write runs inside a
 * database transaction. Reads acquire a pooled RoomSQLiteQuery, bind its arguments and map each
 * cursor row to a CourierTable. They then close the cursor and release the query in a finally
 * block, so pooled objects are returned even when a read throws. deleteAndInsertCouriers runs the
 * interface's default body inside one transaction, so its work commits or rolls back as a unit.
 */
package com.cylezo.cylezo.room;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cylezo.cylezo.room.courier.CourierTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CylezoDao_Impl implements CylezoDao {
    /**
     * Every query and transaction in this class runs against this database.
     */
    private final RoomDatabase __db;
    /**
     * With OR REPLACE, an insert that breaks a uniqueness constraint replaces the existing row
     * instead of failing.
     */
    private final EntityInsertionAdapter<CourierTable> __insertionAdapterOfCourierTable;
    /**
     * Compiled once and shared; each use acquires the statement and releases it when done.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

    public CylezoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCourierTable = new EntityInsertionAdapter<CourierTable>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR REPLACE INTO `courier_table` (`baseCourierId`,`name`,`image`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, CourierTable courierTable) {
                // baseCourierId is a primitive long and is always bound. name and image are bound
                // as SQL NULL when absent.
                statement.bindLong(1, courierTable.getBaseCourierId());
                if (courierTable.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, courierTable.getName());
                }
                if (courierTable.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, courierTable.getImage());
                }
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM courier_table";
            }
        };
    }

    /**
     * No type converters are needed, because each column maps directly to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAndInsertCouriers(ArrayList<CourierTable> arrayList) {
        this.__db.beginTransaction();
        try {
            // If the default body throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back every change it made.
            CylezoDao.DefaultImpls.deleteAndInsertCouriers(this, arrayList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteTable() {
        // Asserts that this blocking call is not made inside a suspending (coroutine) transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteTable.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction, so the shared statement is returned even when the
            // delete throws.
            this.__preparedStmtOfDeleteTable.release(statement);
        }
    }

    @Override
    public List<CourierTable> getAllCourierLogo() {
        // WHERE 1 is always true, so every row comes back; the query takes zero bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM courier_table WHERE 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseCourierId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            // Sized to the cursor's row count, so the list need not grow as rows are added.
            ArrayList<CourierTable> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long baseCourierId = cursor.getLong(idIndex);
                // Columns that are SQL NULL stay null instead of being read with getString.
                String image = null;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                if (!cursor.isNull(imageIndex)) {
                    image = cursor.getString(imageIndex);
                }
                arrayList.add(new CourierTable(baseCourierId, name, image));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public CourierTable getCourierLogoFromId(long id) {
        CourierTable courierTable;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM courier_table WHERE courier_table.baseCourierId = (?)", 1);
        query.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseCourierId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            // Only the first matching row is mapped. When no row matches, the method returns null
            // rather than throwing.
            if (cursor.moveToFirst()) {
                long baseCourierId = cursor.getLong(idIndex);
                String image = null;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                if (!cursor.isNull(imageIndex)) {
                    image = cursor.getString(imageIndex);
                }
                courierTable = new CourierTable(baseCourierId, name, image);
            } else {
                courierTable = null;
            }
            return courierTable;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<CourierTable> getCourierLogoFromIds(List<Long> list) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM courier_table WHERE courier_table.baseCourierId IN (");
        // Builds one placeholder per element. For ids [3, 7] the SQL ends IN (?,?), the query
        // takes 2 arguments, and those are bound in list order starting at index 1.
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int i = 1;
        for (Long id : list) {
            // A null id is bound as SQL NULL. NULL compares as unknown under IN, so it matches no
            // row.
            if (id == null) {
                query.bindNull(i);
            } else {
                query.bindLong(i, id.longValue());
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseCourierId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            ArrayList<CourierTable> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long baseCourierId = cursor.getLong(idIndex);
                String image = null;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                if (!cursor.isNull(imageIndex)) {
                    image = cursor.getString(imageIndex);
                }
                arrayList.add(new CourierTable(baseCourierId, name, image));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public CourierTable getCourierLogoFromName(String name) {
        CourierTable courierTable;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM courier_table WHERE courier_table.name = (?)", 1);
        // A null name is bound as NULL, and = NULL is never true. A null name therefore finds no
        // row, and the method returns null.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseCourierId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            if (cursor.moveToFirst()) {
                long baseCourierId = cursor.getLong(idIndex);
                String image = null;
                String courierName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                if (!cursor.isNull(imageIndex)) {
                    image = cursor.getString(imageIndex);
                }
                courierTable = new CourierTable(baseCourierId, courierName, image);
            } else {
                courierTable = null;
            }
            return courierTable;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<CourierTable> getCourierLogoFromNames(List<String> list) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM courier_table WHERE courier_table.name IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count equals the list size, and the iterator binds each name in order from
        // index 1. A null element is bound as NULL and matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        Iterator<String> it = list.iterator();
        int i = 1;
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, next);
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "baseCourierId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            ArrayList<CourierTable> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long baseCourierId = cursor.getLong(idIndex);
                String image = null;
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                if (!cursor.isNull(imageIndex)) {
                    image = cursor.getString(imageIndex);
                }
                arrayList.add(new CourierTable(baseCourierId, name, image));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getCourierLogoTableCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM courier_table WHERE 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // count(*) yields exactly one row, so the 0 fallback only covers an empty cursor.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertCourierList(ArrayList<CourierTable> arrayList) {
        // The whole list is inserted in one transaction, so a failure part way through leaves none
        // of it written.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCourierTable.insert(arrayList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
