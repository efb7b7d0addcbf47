/*
 * Concrete Room database behind MyLocalRoom. createOpenHelper builds a RoomOpenHelper at schema
 * version 1 whose delegate creates, drops, opens and validates the single `mylocaldata` table and
 * stores the identity hash. The SQLite helper itself comes from the configuration's factory.
 * createInvalidationTracker registers the same table for change tracking. dao() builds one
 * ConceptDaoImpl per database on first use. clearAllTables empties the table inside a transaction.
 */
package com.privarex.atd.local_database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.local.ConceptDao;
import app.local.ConceptDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyLocalRoom_Impl extends MyLocalRoom {
    // Volatile so the unlocked first check in dao() never sees a partly constructed
    // ConceptDaoImpl.
    public volatile ConceptDaoImpl dao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version that the opened database is compared
        // against.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // All five columns are non-null INTEGERs, and id is the primary key, so inserting
                // a second row with the same id conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `mylocaldata` (`id` INTEGER NOT NULL, `appversion` INTEGER NOT NULL, `book` INTEGER NOT NULL, `lesson` INTEGER NOT NULL, `part` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds a single row with id 42, whose hash Room compares on
                // later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash string passed to RoomOpenHelper below. Changing
                // the table definition means changing both, together with the expected columns in
                // onValidateSchema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7dd5b24e8d4e22217974e33881ea2f6')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `mylocaldata`");
                if (MyLocalRoom_Impl.this.mCallbacks != null) {
                    // Each registered callback is only touched here. None of its methods is
                    // called, and a null entry throws NullPointerException.
                    for (int _i = 0, _size = MyLocalRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // null check on each registered callback
                        MyLocalRoom_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // As in dropAllTables, the loop calls no callback method, so creating the database
                // runs no user code.
                if (MyLocalRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyLocalRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyLocalRoom_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored before the invalidation tracker is set up on it,
                // so that later queries and the tracker work on this same connection.
                MyLocalRoom_Impl.this.mDatabase = db;
                MyLocalRoom_Impl.this.internalInitInvalidationTracker(db);
                if (MyLocalRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyLocalRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyLocalRoom_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected schema must mirror the CREATE statement in createAllTables. Every column is a
                // non-null INTEGER, and only id has primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsMylocaldata = new HashMap<String, TableInfo.Column>(5);
                _columnsMylocaldata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMylocaldata.put("appversion", new TableInfo.Column("appversion", "INTEGER", true, 0, null, 1));
                _columnsMylocaldata.put("book", new TableInfo.Column("book", "INTEGER", true, 0, null, 1));
                _columnsMylocaldata.put("lesson", new TableInfo.Column("lesson", "INTEGER", true, 0, null, 1));
                _columnsMylocaldata.put("part", new TableInfo.Column("part", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMylocaldata = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMylocaldata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMylocaldata = new TableInfo("mylocaldata", _columnsMylocaldata, _foreignKeysMylocaldata, _indicesMylocaldata);
                // TableInfo.read reads the table as it exists on disk. equals compares its
                // columns, foreign keys and indices with the expected ones, so a column of a
                // different type or nullability fails.
                final TableInfo _existingMylocaldata = TableInfo.read(db, "mylocaldata");
                if (!_infoMylocaldata.equals(_existingMylocaldata)) {
                    // Returning false with both descriptions makes RoomOpenHelper reject the
                    // opened database, so the expected and found schemas appear in the failure.
                    return new RoomOpenHelper.ValidationResult(false, "mylocaldata(com.privarex.atd.local_database.MyLocalData).\n"
                            + " Expected:\n" + _infoMylocaldata + "\n"
                            + " Found:\n" + _existingMylocaldata);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a7dd5b24e8d4e22217974e33881ea2f6", "6161c2a8794b08e39f3cbf523c16b124");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A missing context fails here, before any SQLite configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The factory from the configuration only creates the helper. The database file is opened
        // later, when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // mylocaldata is the only observed table. There are no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mylocaldata");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ConceptDao is listed with an empty list, so it needs no type converters.
        _typeConvertersMap.put(ConceptDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, so version changes rely only on migrations given to the builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so either all rows are removed or none.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `mylocaldata`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws. Without setTransactionSuccessful, the
            // transaction is rolled back.
            super.endTransaction();
        }
    }

    @Override
    public final ConceptDao dao() {
        // Fast path with no lock once the DAO exists. The second null check inside the lock keeps
        // two threads from each building a ConceptDaoImpl.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new ConceptDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
