/*
 * Stores and reads CustomerListData rows in the `customer` table of a Room database. The
 * constructor prepares one insertion adapter and four reusable SQL statements, all tied to the
 * same database. Each blocking method follows the same steps: acquire a statement, bind its
 * arguments, run it inside a transaction, then release it. The suspending methods hand similar
 * work to CoroutinesRoom.execute. getAllCustomers does the reverse of the adapter, rebuilding one
 * object per row by looking up columns by name. deleteAndInsertCustomer runs the interface's
 * default body inside a single transaction, so its steps commit or roll back together.
 */
package com.cylezo.cylezo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cylezo.cylezo.api.response.CustomerListData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Writes a whole CustomerListData into the twelve placeholders of an INSERT OR REPLACE, so a row
  // that hits a conflicting constraint replaces the existing row instead of failing.
  private final EntityInsertionAdapter<CustomerListData> __insertionAdapterOfCustomerListData;

  // Backs the ten-argument insertCustomer; its column list leaves out timestamp and
  // primaryPincode, so that method never sets them.
  private final SharedSQLiteStatement __preparedStmtOfInsertCustomer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomer;

  // Backs deleteMoreThanFifteen.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreThanFifteen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions below must follow the column order in createQuery exactly, because SQLite
    // matches `?` placeholders by position and not by name.
    this.__insertionAdapterOfCustomerListData = new EntityInsertionAdapter<CustomerListData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customer` (`id`,`firstname`,`lastname`,`mobile`,`alternatePhone`,`email`,`address`,`created_at`,`channel`,`isNewCustomer`,`timestamp`,`primaryPincode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerListData value) {
        // Each nullable string property is bound either as SQL NULL or as text; binding a null
        // string directly is not allowed, so each one needs this branch.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastname());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getAlternatePhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlternatePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChannel());
        }
        // The boolean is stored as an integer, 1 or 0; getAllCustomers turns any non-zero value
        // back into true.
        stmt.bindLong(10, value.isNewCustomer() ? 1L : 0L);
        if (value.getTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimestamp());
        }
        if (value.getPrimaryPincode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryPincode());
        }
      }
    };
    this.__preparedStmtOfInsertCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a plain INSERT with no OR REPLACE, so unlike the adapter, a constraint conflict
        // with an existing row raises an error instead of overwriting it.
        final String _query = "INSERT INTO customer (id, firstname, lastname, mobile, alternatePhone, email,address, created_at, channel, isNewCustomer) VALUES(?,?,?,?,?,?,?,?,?,?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is passed as a single parameter. If no row has that id, the statement deletes
        // nothing and no error is raised.
        final String _query = "DELETE FROM customer WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoreThanFifteen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the 15 rows with the greatest timestamp and deletes the rest. For example, 20
        // rows lose their 5 oldest, and 15 or fewer lose none. timestamp is bound as text, so the
        // order is string order; NULL timestamps sort last and are removed first.
        final String _query = "DELETE FROM customer WHERE id NOT IN (SELECT id from customer ORDER BY timestamp DESC LIMIT 15)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table and its schema.
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to a string or a boolean, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAndInsertCustomer(final CustomerListData customer) {
    // Opening the transaction here puts the whole default body inside one commit; if it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls everything back.
    __db.beginTransaction();
    try {
      CustomerDao.DefaultImpls.deleteAndInsertCustomer(CustomerDao_Impl.this, customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustomer(final String id) {
    // Guards against running this blocking statement from inside a coroutine-based transaction
    // held by another thread.
    __db.assertNotSuspendingTransaction();
    // Acquire reuses the shared compiled statement, and the finally block hands it back with
    // release so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomer.acquire();
    int _argIndex = 1;
    // A null id binds NULL. `id = NULL` is never true in SQL, so a null id deletes no rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Only commits if executeUpdateDelete returns normally; an exception skips
      // setTransactionSuccessful and the finally block rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomer.release(_stmt);
    }
  }

  @Override
  public void deleteMoreThanFifteen() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreThanFifteen.acquire();
    __db.beginTransaction();
    try {
      // Runs in its own transaction so the subquery and the delete see the same set of rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoreThanFifteen.release(_stmt);
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public Object getAllCustomers(
      final Continuation<? super List<CustomerListData>> continuation) {
    final String _sql = "select * from customer";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` means the query runs without a wrapping transaction, which suits a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomerListData>>() {
      @Override
      public List<CustomerListData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop. A missing column throws
          // here, and the order of the table's columns does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfAlternatePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePhone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfIsNewCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewCustomer");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPrimaryPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPincode");
          // The list is sized to the row count up front; an empty table returns an empty list, not
          // null.
          final List<CustomerListData> _result = new ArrayList<CustomerListData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomerListData _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpAlternatePhone;
            if (_cursor.isNull(_cursorIndexOfAlternatePhone)) {
              _tmpAlternatePhone = null;
            } else {
              _tmpAlternatePhone = _cursor.getString(_cursorIndexOfAlternatePhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            }
            final boolean _tmpIsNewCustomer;
            final int _tmp;
            // isNewCustomer is read as an int with no null check; for example, 1 gives true and 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsNewCustomer);
            _tmpIsNewCustomer = _tmp != 0;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpPrimaryPincode;
            if (_cursor.isNull(_cursorIndexOfPrimaryPincode)) {
              _tmpPrimaryPincode = null;
            } else {
              _tmpPrimaryPincode = _cursor.getString(_cursorIndexOfPrimaryPincode);
            }
            // The arguments must follow the constructor's parameter order, which mirrors the
            // twelve columns bound by the adapter.
            _item = new CustomerListData(_tmpId,_tmpFirstname,_tmpLastname,_tmpMobile,_tmpAlternatePhone,_tmpEmail,_tmpAddress,_tmpCreated_at,_tmpChannel,_tmpIsNewCustomer,_tmpTimestamp,_tmpPrimaryPincode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when reading a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCustomer(final CustomerListData customer,
      final Continuation<? super Unit> continuation) {
    // The `true` runs the callable inside Room's transaction handling; the explicit transaction
    // below also rolls back the insert if it fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the adapter's INSERT OR REPLACE, so inserting an existing customer again
          // overwrites that row.
          __insertionAdapterOfCustomerListData.insert(customer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCustomers(final List<CustomerListData> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the whole list inside one transaction, so a failure on any element rolls back
          // every row, and an empty list writes nothing.
          __insertionAdapterOfCustomerListData.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertCustomer(final String id, final String firstname, final String lastname,
      final String mobile, final String alternatePhone, final String email, final String address,
      final String created_at, final String channel, final boolean isNewCustomer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertCustomer.acquire();
    // Arguments are bound one by one in the order of the column list in the statement; changing
    // either one means changing both.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (firstname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firstname);
    }
    _argIndex = 3;
    if (lastname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastname);
    }
    _argIndex = 4;
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    _argIndex = 5;
    if (alternatePhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alternatePhone);
    }
    _argIndex = 6;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 7;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 8;
    if (created_at == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, created_at);
    }
    _argIndex = 9;
    if (channel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channel);
    }
    _argIndex = 10;
    // The boolean is stored as 1 or 0, matching how the adapter stores it.
    _stmt.bindLong(_argIndex, isNewCustomer ? 1L : 0L);
    __db.beginTransaction();
    try {
      // The insert commits only if executeInsert succeeds; the finally block always ends the
      // transaction and returns the shared statement.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertCustomer.release(_stmt);
    }
  }
}
