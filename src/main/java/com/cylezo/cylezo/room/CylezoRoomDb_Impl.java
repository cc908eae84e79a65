/*
 * Implements the Room database CylezoRoomDb over thirteen SQLite tables at schema version 16, plus
 * Room's own room_master_table. createOpenHelper builds a RoomOpenHelper whose delegate creates
 * the tables on a fresh file, drops them on destructive migration, and checks each table's real
 * columns against an expected list. clearAllTables empties every table, and
 * createInvalidationTracker tells Room which tables to watch for writes. Each DAO getter builds
 * its implementation at most once under a lock on this instance and passes it this database. The
 * same thirteen table names appear in createAllTables, dropAllTables, clearAllTables,
 * createInvalidationTracker and onValidateSchema, so a table change has to be made in all five
 * places.
 */
package com.cylezo.cylezo.room;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.cylezo.cylezo.room.category.ProductCategoryHistoryDao;
import com.cylezo.cylezo.room.category.ProductCategoryHistoryDao_Impl;
import com.cylezo.cylezo.room.dao.BookingCancelReasonDao;
import com.cylezo.cylezo.room.dao.BookingCancelReasonDao_Impl;
import com.cylezo.cylezo.room.dao.ChannelDao;
import com.cylezo.cylezo.room.dao.ChannelDao_Impl;
import com.cylezo.cylezo.room.dao.CustomerDao;
import com.cylezo.cylezo.room.dao.CustomerDao_Impl;
import com.cylezo.cylezo.room.dao.HyperLocalDeliveryAddressDao;
import com.cylezo.cylezo.room.dao.HyperLocalDeliveryAddressDao_Impl;
import com.cylezo.cylezo.room.dao.HyperLocalPackageTypeDao;
import com.cylezo.cylezo.room.dao.HyperLocalPackageTypeDao_Impl;
import com.cylezo.cylezo.room.dao.HyperLocalPickupAddressDao;
import com.cylezo.cylezo.room.dao.HyperLocalPickupAddressDao_Impl;
import com.cylezo.cylezo.room.dao.OndcDao;
import com.cylezo.cylezo.room.dao.OndcDao_Impl;
import com.cylezo.cylezo.room.dao.ProductDao;
import com.cylezo.cylezo.room.dao.ProductDao_Impl;
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao;
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CylezoRoomDb_Impl extends CylezoRoomDb {
  /**
   * Each DAO field starts null and is set at most once by its getter. volatile makes the write
   * done inside the synchronized block visible to the first null check, which other threads run
   * without the lock.
   */
  private volatile BookingCancelReasonDao _bookingCancelReasonDao;

  private volatile ChannelDao _channelDao;

  private volatile CustomerDao _customerDao;

  private volatile HyperLocalDeliveryAddressDao _hyperLocalDeliveryAddressDao;

  private volatile HyperLocalPackageTypeDao _hyperLocalPackageTypeDao;

  private volatile HyperLocalPickupAddressDao _hyperLocalPickupAddressDao;

  private volatile OndcDao _ondcDao;

  private volatile OrderShipmentWalkthroughDao _orderShipmentWalkthroughDao;

  private volatile ProductCategoryHistoryDao _productCategoryHistoryDao;

  private volatile ProductDao _productDao;

  /**
   * Backs dao(). Its implementation class lives in this package, which is why it has no import.
   */
  private volatile CylezoDao _cylezoDao;

  /**
   * Double-checked locking: a non-null field is returned with no locking. Otherwise the lock on
   * this instance is taken, the field is checked again, and the DAO is built only if it is still
   * null. Two threads racing on first use therefore both get the same
   * ProductCategoryHistoryDao_Impl.
   */
  @Override
  public ProductCategoryHistoryDao categoryHistoryDao() {
    // Fast path taken on every call after the first; it relies on the field being volatile.
    if (_productCategoryHistoryDao != null) {
      return _productCategoryHistoryDao;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have built the DAO while this one
        // waited for the lock. Without it, a second instance would replace the first.
        if(_productCategoryHistoryDao == null) {
          _productCategoryHistoryDao = new ProductCategoryHistoryDao_Impl(this);
        }
        return _productCategoryHistoryDao;
      }
    }
  }

  /**
   * Same once-only construction as categoryHistoryDao, here for ChannelDao. The instance is bound
   * to this database, so its queries and transactions run through this open helper.
   */
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  /**
   * Deletes every row from all thirteen tables in one transaction, then compacts the file. The
   * tables and the schema stay in place, and room_master_table is not touched. The caller must be
   * off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allowed main-thread
    // queries. This stops a long delete plus VACUUM from blocking the UI.
    super.assertNotMainThread();
    // Getting the writable database can itself trigger creation or migration through the delegate
    // below if the file has not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The thirteen deletes share one transaction, so they commit together. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // DELETE FROM removes rows but not the SQLite AUTOINCREMENT counters. For the four
      // AUTOINCREMENT tables, new ids continue above the highest id ever used rather than
      // restarting at 1.
      _db.execSQL("DELETE FROM `courier_table`");
      _db.execSQL("DELETE FROM `channel_table`");
      _db.execSQL("DELETE FROM `order_walkthrough`");
      _db.execSQL("DELETE FROM `walkthrough_page`");
      _db.execSQL("DELETE FROM `productCategory`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `productCategoryHistory`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `ondc_category_table`");
      _db.execSQL("DELETE FROM `hyper_local_delivery_address_table`");
      _db.execSQL("DELETE FROM `hyper_local_pickup_address_table`");
      _db.execSQL("DELETE FROM `hyper_local_package_data`");
      _db.execSQL("DELETE FROM `booking_cancel_reason_data`");
      // Reached only when all thirteen deletes have succeeded. It marks the transaction for
      // commit.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open. It commits only
      // if setTransactionSuccessful was reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped this call in an outer
      // transaction, the database is still in one after endTransaction, so the file is left
      // uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that records writes to the listed tables so observing queries can be told
   * to refresh. Both maps are empty because this schema has no FTS shadow tables and no views. A
   * table left out of the name list would never raise change notifications.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "courier_table","channel_table","order_walkthrough","walkthrough_page","productCategory","product","productCategoryHistory","customer","ondc_category_table","hyper_local_delivery_address_table","hyper_local_pickup_address_table","hyper_local_package_data","booking_cancel_reason_data");
  }

  /**
   * Wires the schema delegate into a SupportSQLiteOpenHelper. Room calls this once while the
   * database is being initialised, and every later read or write goes through the helper it
   * returns.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 16 is the schema version RoomOpenHelper compares with the file's stored version to choose
    // between create, migrate or plain open. Of the two strings passed after the delegate, the
    // first is the same identity hash that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(16) {
      // Runs on a new, empty file. IF NOT EXISTS makes each statement harmless if the table is
      // already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `courier_table` (`baseCourierId` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`baseCourierId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `statusCode` INTEGER, `connection` INTEGER, `ordersSync` INTEGER, `inventorySync` INTEGER, `ordersSyncedOn` TEXT, `inventorySyncedOn` TEXT, `baseChannelCode` TEXT, PRIMARY KEY(`id`))");
        // The column types in this statement must agree exactly with the order_walkthrough columns
        // listed in onValidateSchema, or validation fails after a migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_walkthrough` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` REAL NOT NULL, `title` REAL NOT NULL, `url` INTEGER NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `walkthrough_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `url` TEXT, `type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `productCategory` (`id` INTEGER NOT NULL, `categoryCode` TEXT NOT NULL, `categoryName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` TEXT NOT NULL, `imageUrl` TEXT, `name` TEXT NOT NULL, `categoryName` TEXT, `categoryCode` TEXT, `categoryId` INTEGER NOT NULL, `sku` TEXT, `brand` TEXT, `color` TEXT, `hsn` TEXT, `tax` TEXT, `taxPercent` INTEGER NOT NULL, `sellingPrice` TEXT, `search` TEXT, `quantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // When an insert leaves timestamp out, SQLite fills it with the current UTC time as text
        // such as 2000-01-01 12:00:00. The column stays nullable, so an explicit NULL is still
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `productCategoryHistory` (`id` INTEGER NOT NULL, `categoryCode` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `timestamp` TEXT DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // customer.timestamp is NOT NULL with the same default. An insert that omits it gets the
        // current time, while an explicit NULL fails the constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL, `firstname` TEXT, `lastname` TEXT, `mobile` TEXT, `alternatePhone` TEXT, `email` TEXT, `address` TEXT, `created_at` TEXT, `channel` TEXT, `isNewCustomer` INTEGER NOT NULL, `timestamp` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP, `primaryPincode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ondc_category_table` (`id` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryIcon` TEXT, `subcategories` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ui is the AUTOINCREMENT row key, and id is an ordinary NOT NULL text column with no
        // unique index. Two rows may share an id, for example two inserts with id "A" give ui 1
        // and ui 2.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hyper_local_delivery_address_table` (`ui` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `mobile` TEXT, `address1` TEXT, `address2` TEXT, `fname` TEXT, `lname` TEXT, `city` TEXT, `pincode` TEXT, `state` TEXT, `country` TEXT, `latitude` TEXT, `longitude` TEXT, `tag` TEXT, `tag_value` TEXT)");
        // As in the delivery table, ui is the key. Here id is a nullable INTEGER and many columns
        // are nullable INTEGERs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hyper_local_pickup_address_table` (`ui` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `phone` TEXT, `pickup_location` TEXT, `address` TEXT, `address_2` TEXT, `name` TEXT, `city` TEXT, `pin_code` TEXT, `alternate_phone` TEXT, `company_id` INTEGER, `status` INTEGER, `phone_verified` INTEGER, `state` TEXT, `country` TEXT, `lat` TEXT, `long` TEXT, `rto_address_id` INTEGER, `instruction` TEXT, `selected_address` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hyper_local_package_data` (`id` INTEGER NOT NULL, `sku` TEXT, `hsn` TEXT, `categoryCode` TEXT, `name` TEXT NOT NULL, `type` TEXT, `weight` TEXT, `length` TEXT, `width` TEXT, `height` TEXT, `componentQty` INTEGER, `mrp` TEXT, `currency` TEXT, `taxCode` TEXT, `categoryName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking_cancel_reason_data` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It is created here but is not among the tables that
        // dropAllTables, clearAllTables or the invalidation tracker handle.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at this id, overwriting any older hash.
        // RoomOpenHelper reads the row back on open to check that the file matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0b1710031e1892097eca74e9b780031')");
      }

      // Used when a version change has no migration path and destructive fallback applies. The
      // thirteen tables are dropped here and then rebuilt by createAllTables, losing all their
      // rows.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `courier_table`");
        db.execSQL("DROP TABLE IF EXISTS `channel_table`");
        db.execSQL("DROP TABLE IF EXISTS `order_walkthrough`");
        db.execSQL("DROP TABLE IF EXISTS `walkthrough_page`");
        db.execSQL("DROP TABLE IF EXISTS `productCategory`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `productCategoryHistory`");
        db.execSQL("DROP TABLE IF EXISTS `customer`");
        db.execSQL("DROP TABLE IF EXISTS `ondc_category_table`");
        db.execSQL("DROP TABLE IF EXISTS `hyper_local_delivery_address_table`");
        db.execSQL("DROP TABLE IF EXISTS `hyper_local_pickup_address_table`");
        db.execSQL("DROP TABLE IF EXISTS `hyper_local_package_data`");
        db.execSQL("DROP TABLE IF EXISTS `booking_cancel_reason_data`");
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped.
        if (mCallbacks != null) {
          // The size is read once before the loop, and callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a fresh file, so registered callbacks can insert seed rows
      // into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase's field before anything else uses it.
        mDatabase = db;
        // Sets up change tracking on this connection before the registered callbacks run, so the
        // tracker is ready before any callback touches the database.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, removes the triggers Room keeps in sync for FTS tables. With no FTS
      // tables declared in this schema, it only affects triggers of that kind already present in
      // the file, if any.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to be restored after migration because onPreMigrate removed nothing that this
      // schema recreates.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each table's expected layout with what the file really contains, in the same
      // order used in createAllTables. RoomOpenHelper uses the result to decide whether a migrated
      // or existing file can be used. The first mismatch ends the check and returns false with a
      // message naming the table, the class it maps to, and both layouts. Later tables are not
      // examined, and true comes back only when all thirteen match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the table's column count, here 3, and the later maps follow the
        // same pattern, for example 10 for channel_table and 20 for the pickup address table.
        final HashMap<String, TableInfo.Column> _columnsCourierTable = new HashMap<String, TableInfo.Column>(3);
        // Column arguments in order: name, declared type, not-null flag, position in the primary
        // key (1 for the first key column, 0 for columns outside the key), and default value SQL
        // or null. baseCourierId is therefore the sole primary key column and may not be null.
        _columnsCourierTable.put("baseCourierId", new TableInfo.Column("baseCourierId", "INTEGER", true, 1, null, 1));
        _columnsCourierTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCourierTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        // Empty sets declare that this table has no foreign keys and no indices. Every table below
        // does the same.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourierTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourierTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourierTable = new TableInfo("courier_table", _columnsCourierTable, _foreignKeysCourierTable, _indicesCourierTable);
        // Reads the columns, keys and indices actually present in the file for this table name.
        final TableInfo _existingCourierTable = TableInfo.read(db, "courier_table");
        // TableInfo equality compares the table name, the columns and the constraint sets. A
        // column added, removed, retyped or with a changed NOT NULL flag all make this check fail.
        if (! _infoCourierTable.equals(_existingCourierTable)) {
          // The message lists the expected layout and the found layout one after the other, so a
          // failed migration can be diagnosed by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "courier_table(com.cylezo.cylezo.room.courier.CourierTable).\n"
                  + " Expected:\n" + _infoCourierTable + "\n"
                  + " Found:\n" + _existingCourierTable);
        }
        // channel_table: only id, name and status are declared NOT NULL in the CREATE statement.
        // The remaining seven columns must therefore carry false as their not-null flag here.
        final HashMap<String, TableInfo.Column> _columnsChannelTable = new HashMap<String, TableInfo.Column>(10);
        _columnsChannelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChannelTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChannelTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        // The not-null flag mirrors the DDL. statusCode has no NOT NULL clause, so false here,
        // whereas id above is true.
        _columnsChannelTable.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", false, 0, null, 1));
        _columnsChannelTable.put("connection", new TableInfo.Column("connection", "INTEGER", false, 0, null, 1));
        _columnsChannelTable.put("ordersSync", new TableInfo.Column("ordersSync", "INTEGER", false, 0, null, 1));
        _columnsChannelTable.put("inventorySync", new TableInfo.Column("inventorySync", "INTEGER", false, 0, null, 1));
        _columnsChannelTable.put("ordersSyncedOn", new TableInfo.Column("ordersSyncedOn", "TEXT", false, 0, null, 1));
        _columnsChannelTable.put("inventorySyncedOn", new TableInfo.Column("inventorySyncedOn", "TEXT", false, 0, null, 1));
        _columnsChannelTable.put("baseChannelCode", new TableInfo.Column("baseChannelCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelTable = new TableInfo("channel_table", _columnsChannelTable, _foreignKeysChannelTable, _indicesChannelTable);
        final TableInfo _existingChannelTable = TableInfo.read(db, "channel_table");
        if (! _infoChannelTable.equals(_existingChannelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_table(com.cylezo.cylezo.room.courier.ChannelTable).\n"
                  + " Expected:\n" + _infoChannelTable + "\n"
                  + " Found:\n" + _existingChannelTable);
        }
        // The AUTOINCREMENT id is still reported as primary key position 1. The declared types
        // here must match the CREATE statement word for word in meaning, including the REAL and
        // INTEGER choices made there.
        final HashMap<String, TableInfo.Column> _columnsOrderWalkthrough = new HashMap<String, TableInfo.Column>(5);
        _columnsOrderWalkthrough.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrderWalkthrough.put("text", new TableInfo.Column("text", "REAL", true, 0, null, 1));
        _columnsOrderWalkthrough.put("title", new TableInfo.Column("title", "REAL", true, 0, null, 1));
        _columnsOrderWalkthrough.put("url", new TableInfo.Column("url", "INTEGER", true, 0, null, 1));
        _columnsOrderWalkthrough.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderWalkthrough = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderWalkthrough = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderWalkthrough = new TableInfo("order_walkthrough", _columnsOrderWalkthrough, _foreignKeysOrderWalkthrough, _indicesOrderWalkthrough);
        final TableInfo _existingOrderWalkthrough = TableInfo.read(db, "order_walkthrough");
        if (! _infoOrderWalkthrough.equals(_existingOrderWalkthrough)) {
          return new RoomOpenHelper.ValidationResult(false, "order_walkthrough(com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughTable).\n"
                  + " Expected:\n" + _infoOrderWalkthrough + "\n"
                  + " Found:\n" + _existingOrderWalkthrough);
        }
        // walkthrough_page: every column except the key is nullable TEXT, unlike
        // order_walkthrough's all-NOT-NULL layout.
        final HashMap<String, TableInfo.Column> _columnsWalkthroughPage = new HashMap<String, TableInfo.Column>(5);
        _columnsWalkthroughPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWalkthroughPage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWalkthroughPage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsWalkthroughPage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsWalkthroughPage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalkthroughPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalkthroughPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalkthroughPage = new TableInfo("walkthrough_page", _columnsWalkthroughPage, _foreignKeysWalkthroughPage, _indicesWalkthroughPage);
        final TableInfo _existingWalkthroughPage = TableInfo.read(db, "walkthrough_page");
        if (! _infoWalkthroughPage.equals(_existingWalkthroughPage)) {
          return new RoomOpenHelper.ValidationResult(false, "walkthrough_page(com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage).\n"
                  + " Expected:\n" + _infoWalkthroughPage + "\n"
                  + " Found:\n" + _existingWalkthroughPage);
        }
        // productCategory: three NOT NULL columns with an integer key.
        final HashMap<String, TableInfo.Column> _columnsProductCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsProductCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductCategory.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 0, null, 1));
        _columnsProductCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategory = new TableInfo("productCategory", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
        final TableInfo _existingProductCategory = TableInfo.read(db, "productCategory");
        if (! _infoProductCategory.equals(_existingProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "productCategory(com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse).\n"
                  + " Expected:\n" + _infoProductCategory + "\n"
                  + " Found:\n" + _existingProductCategory);
        }
        // product: fifteen columns keyed by a text id. categoryId, taxPercent and quantity are NOT
        // NULL integers while most text fields are nullable.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(15);
        // A TEXT primary key, so product ids are compared as strings rather than numbers.
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProduct.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsProduct.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
        _columnsProduct.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        _columnsProduct.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsProduct.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsProduct.put("hsn", new TableInfo.Column("hsn", "TEXT", false, 0, null, 1));
        _columnsProduct.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, 1));
        _columnsProduct.put("taxPercent", new TableInfo.Column("taxPercent", "INTEGER", true, 0, null, 1));
        _columnsProduct.put("sellingPrice", new TableInfo.Column("sellingPrice", "TEXT", false, 0, null, 1));
        _columnsProduct.put("search", new TableInfo.Column("search", "TEXT", false, 0, null, 1));
        _columnsProduct.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.cylezo.cylezo.revamp.apiModels.response.ProductSuggestionResponse).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // productCategoryHistory: the only difference from productCategory is the extra timestamp
        // column with a default.
        final HashMap<String, TableInfo.Column> _columnsProductCategoryHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsProductCategoryHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductCategoryHistory.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", true, 0, null, 1));
        _columnsProductCategoryHistory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        // The default string must equal the DEFAULT clause in the CREATE statement,
        // CURRENT_TIMESTAMP, or validation fails even though the column type matches.
        _columnsProductCategoryHistory.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategoryHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCategoryHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategoryHistory = new TableInfo("productCategoryHistory", _columnsProductCategoryHistory, _foreignKeysProductCategoryHistory, _indicesProductCategoryHistory);
        final TableInfo _existingProductCategoryHistory = TableInfo.read(db, "productCategoryHistory");
        if (! _infoProductCategoryHistory.equals(_existingProductCategoryHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "productCategoryHistory(com.cylezo.cylezo.room.category.ProductCategoryHistory).\n"
                  + " Expected:\n" + _infoProductCategoryHistory + "\n"
                  + " Found:\n" + _existingProductCategoryHistory);
        }
        // customer: twelve columns keyed by a text id. isNewCustomer and timestamp are the only
        // NOT NULL columns besides the key.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(12);
        _columnsCustomer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCustomer.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("alternatePhone", new TableInfo.Column("alternatePhone", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
        _columnsCustomer.put("isNewCustomer", new TableInfo.Column("isNewCustomer", "INTEGER", true, 0, null, 1));
        // Unlike the history table, this timestamp is both NOT NULL and defaulted, and both facts
        // must agree with the DDL.
        _columnsCustomer.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, "CURRENT_TIMESTAMP", 1));
        _columnsCustomer.put("primaryPincode", new TableInfo.Column("primaryPincode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(com.cylezo.cylezo.api.response.CustomerListData).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // ondc_category_table: subcategories is a NOT NULL text column, so whatever stores it must
        // supply a value on every insert.
        final HashMap<String, TableInfo.Column> _columnsOndcCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsOndcCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOndcCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsOndcCategoryTable.put("categoryIcon", new TableInfo.Column("categoryIcon", "TEXT", false, 0, null, 1));
        _columnsOndcCategoryTable.put("subcategories", new TableInfo.Column("subcategories", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOndcCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOndcCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOndcCategoryTable = new TableInfo("ondc_category_table", _columnsOndcCategoryTable, _foreignKeysOndcCategoryTable, _indicesOndcCategoryTable);
        final TableInfo _existingOndcCategoryTable = TableInfo.read(db, "ondc_category_table");
        if (! _infoOndcCategoryTable.equals(_existingOndcCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ondc_category_table(com.cylezo.cylezo.room.ondc.OndcCategoryTable).\n"
                  + " Expected:\n" + _infoOndcCategoryTable + "\n"
                  + " Found:\n" + _existingOndcCategoryTable);
        }
        // Delivery addresses: fifteen columns keyed by the ui column.
        final HashMap<String, TableInfo.Column> _columnsHyperLocalDeliveryAddressTable = new HashMap<String, TableInfo.Column>(15);
        // ui, not id, is the primary key, matching the AUTOINCREMENT column in the DDL.
        _columnsHyperLocalDeliveryAddressTable.put("ui", new TableInfo.Column("ui", "INTEGER", true, 1, null, 1));
        // id is NOT NULL here but sits outside the key, so a repeated id still passes validation.
        _columnsHyperLocalDeliveryAddressTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("lname", new TableInfo.Column("lname", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsHyperLocalDeliveryAddressTable.put("tag_value", new TableInfo.Column("tag_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHyperLocalDeliveryAddressTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHyperLocalDeliveryAddressTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHyperLocalDeliveryAddressTable = new TableInfo("hyper_local_delivery_address_table", _columnsHyperLocalDeliveryAddressTable, _foreignKeysHyperLocalDeliveryAddressTable, _indicesHyperLocalDeliveryAddressTable);
        final TableInfo _existingHyperLocalDeliveryAddressTable = TableInfo.read(db, "hyper_local_delivery_address_table");
        if (! _infoHyperLocalDeliveryAddressTable.equals(_existingHyperLocalDeliveryAddressTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hyper_local_delivery_address_table(com.cylezo.cylezo.room.hyperlocal.HyperLocalDeliveryAddressEntity).\n"
                  + " Expected:\n" + _infoHyperLocalDeliveryAddressTable + "\n"
                  + " Found:\n" + _existingHyperLocalDeliveryAddressTable);
        }
        // Pickup addresses: twenty columns keyed by ui, again with id outside the key.
        final HashMap<String, TableInfo.Column> _columnsHyperLocalPickupAddressTable = new HashMap<String, TableInfo.Column>(20);
        _columnsHyperLocalPickupAddressTable.put("ui", new TableInfo.Column("ui", "INTEGER", true, 1, null, 1));
        // Here id is a nullable INTEGER, unlike the delivery table's NOT NULL TEXT id, so the two
        // address tables' ids are not interchangeable.
        _columnsHyperLocalPickupAddressTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("pickup_location", new TableInfo.Column("pickup_location", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("pin_code", new TableInfo.Column("pin_code", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("alternate_phone", new TableInfo.Column("alternate_phone", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("phone_verified", new TableInfo.Column("phone_verified", "INTEGER", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("long", new TableInfo.Column("long", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("rto_address_id", new TableInfo.Column("rto_address_id", "INTEGER", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("instruction", new TableInfo.Column("instruction", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPickupAddressTable.put("selected_address", new TableInfo.Column("selected_address", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHyperLocalPickupAddressTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHyperLocalPickupAddressTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHyperLocalPickupAddressTable = new TableInfo("hyper_local_pickup_address_table", _columnsHyperLocalPickupAddressTable, _foreignKeysHyperLocalPickupAddressTable, _indicesHyperLocalPickupAddressTable);
        final TableInfo _existingHyperLocalPickupAddressTable = TableInfo.read(db, "hyper_local_pickup_address_table");
        if (! _infoHyperLocalPickupAddressTable.equals(_existingHyperLocalPickupAddressTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hyper_local_pickup_address_table(com.cylezo.cylezo.room.hyperlocal.HyperLocalPickupAddressEntity).\n"
                  + " Expected:\n" + _infoHyperLocalPickupAddressTable + "\n"
                  + " Found:\n" + _existingHyperLocalPickupAddressTable);
        }
        // hyper_local_package_data: name is the only NOT NULL column besides the id key. Weight
        // and the three dimensions are stored as text.
        final HashMap<String, TableInfo.Column> _columnsHyperLocalPackageData = new HashMap<String, TableInfo.Column>(15);
        _columnsHyperLocalPackageData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHyperLocalPackageData.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("hsn", new TableInfo.Column("hsn", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("categoryCode", new TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHyperLocalPackageData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("length", new TableInfo.Column("length", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("componentQty", new TableInfo.Column("componentQty", "INTEGER", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("mrp", new TableInfo.Column("mrp", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("taxCode", new TableInfo.Column("taxCode", "TEXT", false, 0, null, 1));
        _columnsHyperLocalPackageData.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHyperLocalPackageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHyperLocalPackageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHyperLocalPackageData = new TableInfo("hyper_local_package_data", _columnsHyperLocalPackageData, _foreignKeysHyperLocalPackageData, _indicesHyperLocalPackageData);
        final TableInfo _existingHyperLocalPackageData = TableInfo.read(db, "hyper_local_package_data");
        if (! _infoHyperLocalPackageData.equals(_existingHyperLocalPackageData)) {
          return new RoomOpenHelper.ValidationResult(false, "hyper_local_package_data(com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData).\n"
                  + " Expected:\n" + _infoHyperLocalPackageData + "\n"
                  + " Found:\n" + _existingHyperLocalPackageData);
        }
        // booking_cancel_reason_data: the last and smallest table, two NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsBookingCancelReasonData = new HashMap<String, TableInfo.Column>(2);
        _columnsBookingCancelReasonData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookingCancelReasonData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingCancelReasonData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingCancelReasonData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingCancelReasonData = new TableInfo("booking_cancel_reason_data", _columnsBookingCancelReasonData, _foreignKeysBookingCancelReasonData, _indicesBookingCancelReasonData);
        final TableInfo _existingBookingCancelReasonData = TableInfo.read(db, "booking_cancel_reason_data");
        if (! _infoBookingCancelReasonData.equals(_existingBookingCancelReasonData)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_cancel_reason_data(com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData).\n"
                  + " Expected:\n" + _infoBookingCancelReasonData + "\n"
                  + " Found:\n" + _existingBookingCancelReasonData);
        }
        // Reached only after all thirteen tables matched, and null means there is no error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0b1710031e1892097eca74e9b780031", "50d9936ba8fc5c0aebffef2da9a1c046");
    // Passes the context and file name from the builder's configuration, with the RoomOpenHelper
    // as callback so SQLite's create, upgrade and open events reach the delegate above. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration. It is the default framework-backed factory unless
    // the builder supplied another.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Same once-only, lock-on-this construction as the other getters, producing a CustomerDao_Impl
   * bound to this database.
   */
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  /**
   * Exposes CylezoDao, built once in the same double-checked way and shared by every caller after
   * the first.
   */
  @Override
  public CylezoDao dao() {
    if (_cylezoDao != null) {
      return _cylezoDao;
    } else {
      synchronized(this) {
        if(_cylezoDao == null) {
          _cylezoDao = new CylezoDao_Impl(this);
        }
        return _cylezoDao;
      }
    }
  }

  /**
   * No auto-migrations are declared, so every schema version step has to come from migrations
   * supplied through the builder or from destructive fallback. The spec map argument goes unused.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Empty, so the builder does not need to register any AutoMigrationSpec instance for this
   * database.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each of the eleven DAO interfaces to the type converter classes its implementation
   * reports it needs. Room checks this map against the converter instances supplied to the
   * builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each implementation's static getRequiredConverters supplies its list. A DAO that uses no
    // converters contributes an empty list rather than being left out.
    _typeConvertersMap.put(CylezoDao.class, CylezoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderShipmentWalkthroughDao.class, OrderShipmentWalkthroughDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductCategoryHistoryDao.class, ProductCategoryHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OndcDao.class, OndcDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HyperLocalDeliveryAddressDao.class, HyperLocalDeliveryAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HyperLocalPackageTypeDao.class, HyperLocalPackageTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HyperLocalPickupAddressDao.class, HyperLocalPickupAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingCancelReasonDao.class, BookingCancelReasonDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Built once on first call and then reused, as with the other DAO getters, here for
   * BookingCancelReasonDao.
   */
  @Override
  public BookingCancelReasonDao hyperLocalBookingCancelReasonDao() {
    if (_bookingCancelReasonDao != null) {
      return _bookingCancelReasonDao;
    } else {
      synchronized(this) {
        if(_bookingCancelReasonDao == null) {
          _bookingCancelReasonDao = new BookingCancelReasonDao_Impl(this);
        }
        return _bookingCancelReasonDao;
      }
    }
  }

  /**
   * Same once-only construction, producing HyperLocalDeliveryAddressDao_Impl on first use.
   */
  @Override
  public HyperLocalDeliveryAddressDao hyperLocalDeliveryAddressDao() {
    if (_hyperLocalDeliveryAddressDao != null) {
      return _hyperLocalDeliveryAddressDao;
    } else {
      synchronized(this) {
        if(_hyperLocalDeliveryAddressDao == null) {
          _hyperLocalDeliveryAddressDao = new HyperLocalDeliveryAddressDao_Impl(this);
        }
        return _hyperLocalDeliveryAddressDao;
      }
    }
  }

  /**
   * Same once-only construction, producing HyperLocalPackageTypeDao_Impl on first use.
   */
  @Override
  public HyperLocalPackageTypeDao hyperLocalPackageTypeDao() {
    if (_hyperLocalPackageTypeDao != null) {
      return _hyperLocalPackageTypeDao;
    } else {
      synchronized(this) {
        if(_hyperLocalPackageTypeDao == null) {
          _hyperLocalPackageTypeDao = new HyperLocalPackageTypeDao_Impl(this);
        }
        return _hyperLocalPackageTypeDao;
      }
    }
  }

  /**
   * Same once-only construction, producing HyperLocalPickupAddressDao_Impl on first use.
   */
  @Override
  public HyperLocalPickupAddressDao hyperLocalPickupAddressDao() {
    if (_hyperLocalPickupAddressDao != null) {
      return _hyperLocalPickupAddressDao;
    } else {
      synchronized(this) {
        if(_hyperLocalPickupAddressDao == null) {
          _hyperLocalPickupAddressDao = new HyperLocalPickupAddressDao_Impl(this);
        }
        return _hyperLocalPickupAddressDao;
      }
    }
  }

  /**
   * Same once-only construction, producing OndcDao_Impl on first use.
   */
  @Override
  public OndcDao ondcDao() {
    if (_ondcDao != null) {
      return _ondcDao;
    } else {
      synchronized(this) {
        if(_ondcDao == null) {
          _ondcDao = new OndcDao_Impl(this);
        }
        return _ondcDao;
      }
    }
  }

  /**
   * Same once-only construction, producing OrderShipmentWalkthroughDao_Impl on first use.
   */
  @Override
  public OrderShipmentWalkthroughDao orderWalkThroughDao() {
    if (_orderShipmentWalkthroughDao != null) {
      return _orderShipmentWalkthroughDao;
    } else {
      synchronized(this) {
        if(_orderShipmentWalkthroughDao == null) {
          _orderShipmentWalkthroughDao = new OrderShipmentWalkthroughDao_Impl(this);
        }
        return _orderShipmentWalkthroughDao;
      }
    }
  }

  /**
   * Same once-only construction, producing ProductDao_Impl on first use. Like the others, the
   * instance lives as long as this database object.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
