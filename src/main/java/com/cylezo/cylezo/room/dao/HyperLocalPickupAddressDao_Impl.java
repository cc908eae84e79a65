package com.cylezo.cylezo.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a;

import com.microsoft.clarity.u4.t;
import com.microsoft.clarity.w4.b;
import com.microsoft.clarity.y4.n;
import com.cylezo.cylezo.room.hyperlocal.HyperLocalPickupAddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the single-table pickup address store; every write runs inside a database
 * transaction so readers never see a half-applied change.
 */
public final class HyperLocalPickupAddressDao_Impl implements HyperLocalPickupAddressDao {
    private final RoomDatabase __db;
    private final a<HyperLocalPickupAddressEntity> __insertionAdapterOfHyperLocalPickupAddressEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeletePickupAddressTable;

    public HyperLocalPickupAddressDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHyperLocalPickupAddressEntity = new a<HyperLocalPickupAddressEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a ui of 0 into NULL so SQLite assigns a fresh key; any other
                // ui replaces the existing row with that key under INSERT OR REPLACE.
                return "INSERT OR REPLACE INTO `hyper_local_pickup_address_table` (`ui`,`id`,`phone`,`pickup_location`,`address`,`address_2`,`name`,`city`,`pin_code`,`alternate_phone`,`company_id`,`status`,`phone_verified`,`state`,`country`,`lat`,`long`,`rto_address_id`,`instruction`,`selected_address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(n statement, HyperLocalPickupAddressEntity value) {
                // ui is a primitive int and is always bound; 0 is the value that asks for a new
                // key, so callers building a fresh entity leave it at 0.
                statement.J0(1, value.getUi());
                if (value.getId() == null) {
                    statement.b1(2);
                } else {
                    statement.J0(2, value.getId().intValue());
                }
                if (value.getPhone() == null) {
                    statement.b1(3);
                } else {
                    statement.z0(3, value.getPhone());
                }
                if (value.getPickupLocation() == null) {
                    statement.b1(4);
                } else {
                    statement.z0(4, value.getPickupLocation());
                }
                if (value.getAddress() == null) {
                    statement.b1(5);
                } else {
                    statement.z0(5, value.getAddress());
                }
                if (value.getAddress2() == null) {
                    statement.b1(6);
                } else {
                    statement.z0(6, value.getAddress2());
                }
                if (value.getName() == null) {
                    statement.b1(7);
                } else {
                    statement.z0(7, value.getName());
                }
                if (value.getCity() == null) {
                    statement.b1(8);
                } else {
                    statement.z0(8, value.getCity());
                }
                if (value.getPincode() == null) {
                    statement.b1(9);
                } else {
                    statement.z0(9, value.getPincode());
                }
                if (value.getAlternatePhone() == null) {
                    statement.b1(10);
                } else {
                    statement.z0(10, value.getAlternatePhone());
                }
                if (value.getCompanyId() == null) {
                    statement.b1(11);
                } else {
                    statement.J0(11, value.getCompanyId().intValue());
                }
                if (value.getStatus() == null) {
                    statement.b1(12);
                } else {
                    statement.J0(12, value.getStatus().intValue());
                }
                if (value.getPhoneVerified() == null) {
                    statement.b1(13);
                } else {
                    statement.J0(13, value.getPhoneVerified().intValue());
                }
                if (value.getState() == null) {
                    statement.b1(14);
                } else {
                    statement.z0(14, value.getState());
                }
                if (value.getCountry() == null) {
                    statement.b1(15);
                } else {
                    statement.z0(15, value.getCountry());
                }
                if (value.getLatitude() == null) {
                    statement.b1(16);
                } else {
                    statement.z0(16, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    statement.b1(17);
                } else {
                    statement.z0(17, value.getLongitude());
                }
                if (value.getRtoAddressId() == null) {
                    statement.b1(18);
                } else {
                    statement.J0(18, value.getRtoAddressId().intValue());
                }
                if (value.getInstruction() == null) {
                    statement.b1(19);
                } else {
                    statement.z0(19, value.getInstruction());
                }
                // selected_address is stored as 0/1, or NULL when unset
                Integer _tmp;
                if (value.getSelectedAddress() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getSelectedAddress().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.b1(20);
                } else {
                    statement.J0(20, _tmp.intValue());
                }
            }
        };
        this.__preparedStmtOfDeletePickupAddressTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM hyper_local_pickup_address_table";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public com.microsoft.clarity.hu.a<List<HyperLocalPickupAddressEntity>> getAllPickupAddress() {
        // LIMIT 1 means the returned list holds at most one address even if several rows exist; an
        // empty table yields an empty list, not null.
        final t _statement = t.f("SELECT * FROM hyper_local_pickup_address_table LIMIT 1", 0);
        // The query is tied to hyper_local_pickup_address_table, so the returned flow re-emits
        // whenever that table changes, including after the delete and insert methods below.
        return CoroutinesRoom.a(this.__db, false, new String[]{"hyper_local_pickup_address_table"}, new Callable<List<HyperLocalPickupAddressEntity>>() {
            @Override
            protected void finalize() {
                _statement.q();
            }

            @Override
            public List<HyperLocalPickupAddressEntity> call() throws Exception {
                Cursor _cursor = b.c(HyperLocalPickupAddressDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfUi = com.microsoft.clarity.w4.a.e(_cursor, "ui");
                    int _cursorIndexOfId = com.microsoft.clarity.w4.a.e(_cursor, "id");
                    int _cursorIndexOfPhone = com.microsoft.clarity.w4.a.e(_cursor, "phone");
                    int _cursorIndexOfPickupLocation = com.microsoft.clarity.w4.a.e(_cursor, "pickup_location");
                    int _cursorIndexOfAddress = com.microsoft.clarity.w4.a.e(_cursor, "address");
                    int _cursorIndexOfAddress2 = com.microsoft.clarity.w4.a.e(_cursor, "address_2");
                    int _cursorIndexOfName = com.microsoft.clarity.w4.a.e(_cursor, "name");
                    int _cursorIndexOfCity = com.microsoft.clarity.w4.a.e(_cursor, "city");
                    int _cursorIndexOfPincode = com.microsoft.clarity.w4.a.e(_cursor, "pin_code");
                    int _cursorIndexOfAlternatePhone = com.microsoft.clarity.w4.a.e(_cursor, "alternate_phone");
                    int _cursorIndexOfCompanyId = com.microsoft.clarity.w4.a.e(_cursor, "company_id");
                    int _cursorIndexOfStatus = com.microsoft.clarity.w4.a.e(_cursor, "status");
                    int _cursorIndexOfPhoneVerified = com.microsoft.clarity.w4.a.e(_cursor, "phone_verified");
                    int _cursorIndexOfState = com.microsoft.clarity.w4.a.e(_cursor, "state");
                    int _cursorIndexOfCountry = com.microsoft.clarity.w4.a.e(_cursor, "country");
                    int _cursorIndexOfLatitude = com.microsoft.clarity.w4.a.e(_cursor, "lat");
                    int _cursorIndexOfLongitude = com.microsoft.clarity.w4.a.e(_cursor, "long");
                    int _cursorIndexOfRtoAddressId = com.microsoft.clarity.w4.a.e(_cursor, "rto_address_id");
                    int _cursorIndexOfInstruction = com.microsoft.clarity.w4.a.e(_cursor, "instruction");
                    int _cursorIndexOfSelectedAddress = com.microsoft.clarity.w4.a.e(_cursor, "selected_address");
                    List<HyperLocalPickupAddressEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // ui is read with getInt and no null check because it is the row key and
                        // is never NULL once stored.
                        int _tmpUi = _cursor.getInt(_cursorIndexOfUi);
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
                        // Any non-zero stored value reads back as true; for example 1 becomes TRUE
                        // and NULL stays null.
                        Boolean _tmpSelectedAddress = _tmp == null ? null : _tmp.intValue() != 0;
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
        // Blocking write; asserting no suspending transaction is open keeps this call from mixing
        // with a coroutine-scoped transaction on the same database.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Replaces any row that has the same ui, so saving an entity with an existing ui
            // overwrites it instead of adding a duplicate.
            this.__insertionAdapterOfHyperLocalPickupAddressEntity.insert(pickupAddress);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deletePickupAddressTable() {
        this.__db.assertNotSuspendingTransaction();
        n _stmt = this.__preparedStmtOfDeletePickupAddressTable.acquire();
        this.__db.beginTransaction();
        try {
            // Executes the shared DELETE; the statement is released in finally so it is returned
            // for reuse even if the delete throws.
            _stmt.u();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePickupAddressTable.release(_stmt);
        }
    }

    @Override
    public void deleteTable() {
        this.__db.assertNotSuspendingTransaction();
        n _stmt = this.__preparedStmtOfDeletePickupAddressTable.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.u();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePickupAddressTable.release(_stmt);
        }
    }

    @Override
    public void deleteTableAndInsertPickupAddress(HyperLocalPickupAddressEntity pickupAddress) {
        this.__db.beginTransaction();
        try {
            HyperLocalPickupAddressDao.DefaultImpls.deleteTableAndInsertPickupAddress(this, pickupAddress);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
