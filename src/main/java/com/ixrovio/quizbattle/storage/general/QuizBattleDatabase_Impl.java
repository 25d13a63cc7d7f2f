/*
 * Provides Room's concrete QuizBattleDatabase: the open helper that creates, validates and drops
 * the two key/JSON tables, the invalidation tracker over them, and the lazily made DAOs.
 * createOpenHelper builds the SQLite helper, and its callback runs createAllTables on a new
 * database and checks the schema through onValidateSchema. onOpen then stores the open database
 * and starts invalidation tracking before the registered callbacks run. Both tables have one
 * shape, an id TEXT primary key and a nullable data TEXT, so validation compares each against the
 * same expected table.
 */
package com.ixrovio.quizbattle.storage.general;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.async.GameInfoDao;
import app.database.GameModesDao;
import app.database.GameModesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The code Room generates for {@link QuizBattleDatabase} (found by Room.databaseBuilder under this
 * name): version 1, the tables game_info_stored_data and game_modes_stored_data, each (id, data).
 */
public final class QuizBattleDatabase_Impl extends QuizBattleDatabase {
   private volatile GameInfoDao _gameInfoDao;

   private volatile GameModesDao _gameModesDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
      // The delegate's 1 is the schema version; the two hash arguments at the end must match the
      // hash stored in room_master_table, or RoomOpenHelper rejects the database on open.
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(final SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `game_info_stored_data` (`id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `game_modes_stored_data` (`id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps a single row, with id 42, that holds the schema's identity
            // hash.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afe6951867d0368af8fb6b38dd42e918')");
         }

         @Override
         public void dropAllTables(final SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `game_info_stored_data`");
            db.execSQL("DROP TABLE IF EXISTS `game_modes_stored_data`");
            // Reads mCallbacks into a local before looping; a null value means no callbacks were
            // added.
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : _callbacks) {
                  _callback.onDestructiveMigration(db);
               }
            }
         }

         @Override
         public void onCreate(final SupportSQLiteDatabase db) {
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : _callbacks) {
                  _callback.onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(final SupportSQLiteDatabase db) {
            // mDatabase is set first, so the invalidation tracker and the callbacks see the
            // database that was just opened.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : _callbacks) {
                  _callback.onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(final SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(final SupportSQLiteDatabase db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            // Both tables must match column for column: id TEXT NOT NULL at primary-key position
            // 1, and data TEXT, nullable and outside the key, with no foreign keys and no indices.
            for (String _table : new String[] {"game_info_stored_data", "game_modes_stored_data"}) {
               final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
               _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
               _columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
               final TableInfo _info = new TableInfo(_table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
               final TableInfo _existing = TableInfo.read(db, _table);
               // The first table that differs ends the check, and the message lists the expected
               // and the found table info.
               if (!_info.equals(_existing)) {
                  return new RoomOpenHelper.ValidationResult(false, _table + "(com.ixrovio.quizbattle.data.db).\n"
                          + " Expected:\n" + _info + "\n"
                          + " Found:\n" + _existing);
               }
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "afe6951867d0368af8fb6b38dd42e918", "afe6951867d0368af8fb6b38dd42e918");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // There are no shadow or view tables; only these two tables are watched for changes.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_info_stored_data", "game_modes_stored_data");
   }

   @Override
   public void clearAllTables() {
      // Deleting rows is a blocking write, so a call from the main thread fails here unless
      // main-thread queries were allowed.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `game_info_stored_data`");
         _db.execSQL("DELETE FROM `game_modes_stored_data`");
         super.setTransactionSuccessful();
      } finally {
         // These steps run even when a DELETE throws: the transaction ends, rolled back unless
         // marked successful, and then the WAL is checkpointed.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
         // transaction is still open.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public GameInfoDao gameInfoDao() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully made DAO,
      // and the second check under the lock keeps two threads from making two.
      if (_gameInfoDao != null) {
         return _gameInfoDao;
      } else {
         synchronized (this) {
            if (_gameInfoDao == null) {
               _gameInfoDao = new GameInfoDao(this);
            }
            return _gameInfoDao;
         }
      }
   }

   @Override
   public GameModesDao gameModesDao() {
      if (_gameModesDao != null) {
         return _gameModesDao;
      } else {
         synchronized (this) {
            if (_gameModesDao == null) {
               _gameModesDao = new GameModesDao_Impl(this);
            }
            return _gameModesDao;
         }
      }
   }
}
