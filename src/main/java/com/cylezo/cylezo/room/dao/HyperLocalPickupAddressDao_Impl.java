/*
 * Stores pickup address records in the hyper_local_pickup_address_table SQLite table through Room,
 * and reads them back. The constructor builds two reusable statements: an insert-or-replace
 * adapter that binds an entity's twenty fields by position, and a shared DELETE with no filter.
 * The write methods run these inside their own transactions. On the read side, getAllPickupAddress
 * returns a Flow that runs its query again whenever the table changes and rebuilds entities column
 * by column. deleteTableAndInsertPickupAddress wraps the interface's default body in one outer
 * transaction, so its writes commit or roll back together.
 */
package com.cylezo.cylezo.room.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cylezo.cylezo.room.hyperlocal.HyperLocalPickupAddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HyperLocalPickupAddressDao_Impl implements HyperLocalPickupAddressDao {
    /**
     * Every transaction in this class is opened on this database, and the insert adapter and
     * shared delete statement are created from this same instance.
     */
    private final RoomDatabase __db;
    /**
     * Holds the compiled insert statement, which Room keeps between calls so the SQL is prepared
     * once rather than per insert.
     */
    private final EntityInsertionAdapter<HyperLocalPickupAddressEntity> __insertionAdapterOfHyperLocalPickupAddressEntity;
    /**
     * Callers must acquire this shared DELETE and release it after use, so that its one cached
     * compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePickupAddressTable;

    public HyperLocalPickupAddressDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHyperLocalPickupAddressEntity = new EntityInsertionAdapter<HyperLocalPickupAddressEntity>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with a stored one on a unique or
                // primary key replaces it. nullif(?, 0) turns a ui of 0 into NULL, so an entity
                // built with ui 0 is stored with a NULL ui, which SQLite fills with a new key when
                // ui is an auto-assigned integer key.
                return "INSERT OR REPLACE INTO `hyper_local_pickup_address_table` (`ui`,`id`,`phone`,`pickup_location`,`address`,`address_2`,`name`,`city`,`pin_code`,`alternate_phone`,`company_id`,`status`,`phone_verified`,`state`,`country`,`lat`,`long`,`rto_address_id`,`instruction`,`selected_address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HyperLocalPickupAddressEntity value) {
                // Indices follow the column list in createQuery, from 1 for ui to 20 for
                // selected_address, so adding or reordering a column means changing both places.
                // ui is the only field bound without a null check.
                statement.bindLong(1, value.getUi());
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    // Integer fields (id, company_id, status, phone_verified and rto_address_id)
                    // go through intValue and are widened to long by bindLong; a null one is bound
                    // as SQL NULL instead.
                    statement.bindLong(2, value.getId().intValue());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPhone());
                }
                if (value.getPickupLocation() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPickupLocation());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAddress());
                }
                if (value.getAddress2() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAddress2());
                }
                if (value.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getName());
                }
                if (value.getCity() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCity());
                }
                if (value.getPincode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPincode());
                }
                if (value.getAlternatePhone() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAlternatePhone());
                }
                if (value.getCompanyId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getCompanyId().intValue());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getStatus().intValue());
                }
                if (value.getPhoneVerified() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getPhoneVerified().intValue());
                }
                if (value.getState() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getState());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCountry());
                }
                if (value.getLatitude() == null) {
                    statement.bindNull(16);
                } else {
                    // Latitude and longitude are bound as text, not numbers, and the read path
                    // takes them back with getString, so they keep whatever string the entity
                    // holds.
                    statement.bindString(16, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getLongitude());
                }
                if (value.getRtoAddressId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.getRtoAddressId().intValue());
                }
                if (value.getInstruction() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getInstruction());
                }
                // selected_address is stored as 0/1, or NULL when unset
                Integer _tmp;
                if (value.getSelectedAddress() == null) {
                    _tmp = null;
                } else {
                    // Example: TRUE binds 1 and FALSE binds 0, while the read path maps any
                    // non-zero value back to TRUE.
                    _tmp = value.getSelectedAddress().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmp.intValue());
                }
            }
        };
        // Both delete methods share this one DELETE, and since it has no WHERE clause it clears
        // every row of the table.
        this.__preparedStmtOfDeletePickupAddressTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM hyper_local_pickup_address_table";
            }
        };
    }

    /**
     * Returns an empty list because the only non-primitive mapping, Boolean to integer for
     * selected_address, is written inline in bind and in the read loop.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<HyperLocalPickupAddressEntity>> getAllPickupAddress() {
        // LIMIT 1 caps the emitted list at zero or one entity even though the return type is a
        // list; with several rows and no ORDER BY, SQLite decides which row comes back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hyper_local_pickup_address_table LIMIT 1", 0);
        // createFlow watches the named table and runs call again after each change to it, emitting
        // a fresh list each time; false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"hyper_local_pickup_address_table"}, new Callable<List<HyperLocalPickupAddressEntity>>() {
            @Override
            protected void finalize() {
                // The same statement serves every rerun of call, so it cannot be released after
                // each query and is released only when this Callable is garbage collected.
                _statement.release();
            }

            @Override
            public List<HyperLocalPickupAddressEntity> call() throws Exception {
                // The cursor is closed in finally on every run, even when a column lookup throws.
                Cursor _cursor = DBUtil.query(HyperLocalPickupAddressDao_Impl.this.__db, _statement, false, null);
                try {
                    // Each index is looked up by name, so the column order of SELECT * does not
                    // matter, and a missing column throws instead of reading the wrong field.
                    int _cursorIndexOfUi = CursorUtil.getColumnIndexOrThrow(_cursor, "ui");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfPickupLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_location");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
                    int _cursorIndexOfAlternatePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_phone");
                    int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_verified");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "long");
                    int _cursorIndexOfRtoAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "rto_address_id");
                    int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
                    int _cursorIndexOfSelectedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_address");
                    // The list is sized from getCount, which with LIMIT 1 is 0 or 1.
                    List<HyperLocalPickupAddressEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpUi = _cursor.getInt(_cursorIndexOfUi);
                        // Each nullable column is checked with isNull first, so a NULL becomes a
                        // Java null rather than a number or an empty value.
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                        String _tmpPickupLocation = _cursor.isNull(_cursorIndexOfPickupLocation) ? null : _cursor.getString(_cursorIndexOfPickupLocation);
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpAddress2 = _cursor.isNull(_cursorIndexOfAddress2) ? null : _cursor.getString(_cursorIndexOfAddress2);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                        String _tmpPincode = _cursor.isNull(_cursorIndexOfPincode) ? null : _cursor.getString(_cursorIndexOfPincode);
                        String _tmpAlternatePhone = _cursor.isNull(_cursorIndexOfAlternatePhone) ? null : _cursor.getString(_cursorIndexOfAlternatePhone);
                        Integer _tmpCompanyId = _cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId));
                        Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                        Integer _tmpPhoneVerified = _cursor.isNull(_cursorIndexOfPhoneVerified) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPhoneVerified));
                        String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                        String _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude);
                        String _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude);
                        Integer _tmpRtoAddressId = _cursor.isNull(_cursorIndexOfRtoAddressId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRtoAddressId));
                        String _tmpInstruction = _cursor.isNull(_cursorIndexOfInstruction) ? null : _cursor.getString(_cursorIndexOfInstruction);
                        Integer _tmp = _cursor.isNull(_cursorIndexOfSelectedAddress) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSelectedAddress));
                        // Example: a stored 1 or 2 gives TRUE, 0 gives FALSE, and NULL stays null.
                        Boolean _tmpSelectedAddress = _tmp == null ? null : _tmp.intValue() != 0;
                        // Constructor arguments are positional and must stay in the entity's
                        // declared parameter order; a swap between two fields of the same type
                        // would compile silently.
                        HyperLocalPickupAddressEntity _item = new HyperLocalPickupAddressEntity(_tmpUi, _tmpId, _tmpPhone, _tmpPickupLocation, _tmpAddress, _tmpAddress2, _tmpName, _tmpCity, _tmpPincode, _tmpAlternatePhone, _tmpCompanyId, _tmpStatus, _tmpPhoneVerified, _tmpState, _tmpCountry, _tmpLatitude, _tmpLongitude, _tmpRtoAddressId, _tmpInstruction, _tmpSelectedAddress);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void insertPickupAddress(HyperLocalPickupAddressEntity pickupAddress) {
        // Fails fast when called from inside a suspending Room transaction, where this blocking
        // write must not run.
        this.__db.assertNotSuspendingTransaction();
        // The single insert runs in its own transaction, and endTransaction in finally commits
        // only if setTransactionSuccessful was reached, so a failed bind or insert leaves nothing
        // written.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHyperLocalPickupAddressEntity.insert(pickupAddress);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deletePickupAddressTable() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePickupAddressTable.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePickupAddressTable.release(_stmt);
        }
    }

    @Override
    public void deleteTable() {
        this.__db.assertNotSuspendingTransaction();
        // Runs the same DELETE through the same shared statement as deletePickupAddressTable, so
        // both methods clear every row.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePickupAddressTable.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePickupAddressTable.release(_stmt);
        }
    }

    @Override
    public void deleteTableAndInsertPickupAddress(HyperLocalPickupAddressEntity pickupAddress) {
        // There is no suspending-transaction assertion here. Writes made by the default body join
        // this outer transaction as nested ones, so a failure anywhere inside it rolls back
        // everything it wrote.
        this.__db.beginTransaction();
        try {
            // Delegates to the interface's default body and passes this, so the calls it makes
            // come back into the methods above.
            HyperLocalPickupAddressDao.DefaultImpls.deleteTableAndInsertPickupAddress(this, pickupAddress);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
