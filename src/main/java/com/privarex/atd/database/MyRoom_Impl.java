/*
 * Implements MyRoom for Room, which Room.databaseBuilder finds by the _Impl name. createOpenHelper
 * sets up a RoomOpenHelper whose delegate creates, validates and drops the three content tables.
 * The delegate also forwards create, open and destructive-migration events to the registered
 * callbacks. Tables are created before the onCreate callbacks run, so MyRoom's asset filler works
 * on tables that already exist. The invalidation tracker watches the same three tables, and dao()
 * hands out one lazily created LessonDao per database object.
 */
package com.privarex.atd.database;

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

import app.data2.FbDao;
import app.data2.LessonDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoom_Impl extends MyRoom {
    // This is null until the first dao() call, and after that it holds the same LessonDao for the
    // life of this database object.
    public volatile LessonDao dao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. The two strings after it are the identity
        // hash that createAllTables stores and a legacy hash. RoomOpenHelper compares both with
        // the hash stored in an opened file and fails the open when neither matches.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // This runs for a new file and after a destructive migration. The NOT NULL INTEGER
                // columns and nullable TEXT columns here must agree with the expected columns in
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `whereami` (`id` INTEGER NOT NULL, `book` INTEGER NOT NULL, `lesson` INTEGER NOT NULL, `part` INTEGER NOT NULL, `concept_name` TEXT, `concept_desc` TEXT, `keywords` TEXT, `concept_lock` INTEGER NOT NULL, `test_lock` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `fbquestions` (`id` INTEGER NOT NULL, `book` INTEGER NOT NULL, `lesson` INTEGER NOT NULL, `part` INTEGER NOT NULL, `instruction` TEXT, `question` TEXT, `img` TEXT, `right_answer` TEXT, `display_sentence` TEXT, `word1` TEXT, `word2` TEXT, `word3` TEXT, `word4` TEXT, `word5` TEXT, `word6` TEXT, `word7` TEXT, `word8` TEXT, `word9` TEXT, `word10` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `mcquestions` (`id` INTEGER NOT NULL, `book` INTEGER NOT NULL, `lesson` INTEGER NOT NULL, `part` INTEGER NOT NULL, `instruction` TEXT, `question` TEXT, `img` TEXT, `answer1` TEXT, `answer2` TEXT, `answer3` TEXT, `answer4` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds the identity hash that later opens check.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash string passed to RoomOpenHelper below. Changing
                // the table definition means changing both, together with the expected columns in
                // onValidateSchema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0c2e9d7a4c3b8e6f1a2d4c7b9e05')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only the content tables are dropped. room_master_table stays, and
                // createAllTables rewrites its hash.
                db.execSQL("DROP TABLE IF EXISTS `whereami`");
                db.execSQL("DROP TABLE IF EXISTS `fbquestions`");
                db.execSQL("DROP TABLE IF EXISTS `mcquestions`");
                // Callbacks are told after the tables are gone. The callback list is null when
                // none were registered, which this check allows for.
                if (MyRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyRoom_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // This is called after createAllTables, so the callback that MyRoom adds fills
                // content.sql into tables that already exist.
                if (MyRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyRoom_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker set up before any
                // callback runs, so Room tracks a callback that queries or writes.
                MyRoom_Impl.this.mDatabase = db;
                MyRoom_Impl.this.internalInitInvalidationTracker(db);
                if (MyRoom_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyRoom_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyRoom_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before a migration runs; no table of this
                // schema is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected schema mirrors the CREATE statements in createAllTables; a mismatch is
                // reported with the expected and the found table.
                final HashMap<String, TableInfo.Column> _columnsWhereami = new HashMap<String, TableInfo.Column>(9);
                // The arguments are the column name, SQL type, not-null flag, position in the
                // primary key and default value (none), followed by the source of the definition.
                // Here id is the only primary-key column, at position 1, and every other column
                // has position 0.
                _columnsWhereami.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWhereami.put("book", new TableInfo.Column("book", "INTEGER", true, 0, null, 1));
                _columnsWhereami.put("lesson", new TableInfo.Column("lesson", "INTEGER", true, 0, null, 1));
                _columnsWhereami.put("part", new TableInfo.Column("part", "INTEGER", true, 0, null, 1));
                // TEXT columns are nullable (false) because their CREATE statement gives them no
                // NOT NULL.
                _columnsWhereami.put("concept_name", new TableInfo.Column("concept_name", "TEXT", false, 0, null, 1));
                _columnsWhereami.put("concept_desc", new TableInfo.Column("concept_desc", "TEXT", false, 0, null, 1));
                _columnsWhereami.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
                _columnsWhereami.put("concept_lock", new TableInfo.Column("concept_lock", "INTEGER", true, 0, null, 1));
                _columnsWhereami.put("test_lock", new TableInfo.Column("test_lock", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected, so a table in the file that has an
                // extra index fails this check.
                final TableInfo _infoWhereami = new TableInfo("whereami", _columnsWhereami, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingWhereami = TableInfo.read(db, "whereami");
                // The tables are checked in order whereami, fbquestions, mcquestions. The first
                // mismatch returns at once, so later tables are not examined.
                if (!_infoWhereami.equals(_existingWhereami)) {
                    return new RoomOpenHelper.ValidationResult(false, "whereami(app.data2.LessonDao).\n"
                            + " Expected:\n" + _infoWhereami + "\n"
                            + " Found:\n" + _existingWhereami);
                }
                // 19 is the column count: id, book, lesson and part, five text fields, and word1
                // to word10.
                final HashMap<String, TableInfo.Column> _columnsFbquestions = new HashMap<String, TableInfo.Column>(19);
                _columnsFbquestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFbquestions.put("book", new TableInfo.Column("book", "INTEGER", true, 0, null, 1));
                _columnsFbquestions.put("lesson", new TableInfo.Column("lesson", "INTEGER", true, 0, null, 1));
                _columnsFbquestions.put("part", new TableInfo.Column("part", "INTEGER", true, 0, null, 1));
                _columnsFbquestions.put("instruction", new TableInfo.Column("instruction", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("right_answer", new TableInfo.Column("right_answer", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("display_sentence", new TableInfo.Column("display_sentence", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word1", new TableInfo.Column("word1", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word2", new TableInfo.Column("word2", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word3", new TableInfo.Column("word3", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word4", new TableInfo.Column("word4", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word5", new TableInfo.Column("word5", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word6", new TableInfo.Column("word6", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word7", new TableInfo.Column("word7", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word8", new TableInfo.Column("word8", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word9", new TableInfo.Column("word9", "TEXT", false, 0, null, 1));
                _columnsFbquestions.put("word10", new TableInfo.Column("word10", "TEXT", false, 0, null, 1));
                final TableInfo _infoFbquestions = new TableInfo("fbquestions", _columnsFbquestions, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingFbquestions = TableInfo.read(db, "fbquestions");
                if (!_infoFbquestions.equals(_existingFbquestions)) {
                    return new RoomOpenHelper.ValidationResult(false, "fbquestions(app.data2.LessonDao).\n"
                            + " Expected:\n" + _infoFbquestions + "\n"
                            + " Found:\n" + _existingFbquestions);
                }
                // 11 is the column count: id, book, lesson, part, instruction, question, img and
                // answer1 to answer4.
                final HashMap<String, TableInfo.Column> _columnsMcquestions = new HashMap<String, TableInfo.Column>(11);
                _columnsMcquestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMcquestions.put("book", new TableInfo.Column("book", "INTEGER", true, 0, null, 1));
                _columnsMcquestions.put("lesson", new TableInfo.Column("lesson", "INTEGER", true, 0, null, 1));
                _columnsMcquestions.put("part", new TableInfo.Column("part", "INTEGER", true, 0, null, 1));
                _columnsMcquestions.put("instruction", new TableInfo.Column("instruction", "TEXT", false, 0, null, 1));
                _columnsMcquestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
                _columnsMcquestions.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
                _columnsMcquestions.put("answer1", new TableInfo.Column("answer1", "TEXT", false, 0, null, 1));
                _columnsMcquestions.put("answer2", new TableInfo.Column("answer2", "TEXT", false, 0, null, 1));
                _columnsMcquestions.put("answer3", new TableInfo.Column("answer3", "TEXT", false, 0, null, 1));
                _columnsMcquestions.put("answer4", new TableInfo.Column("answer4", "TEXT", false, 0, null, 1));
                final TableInfo _infoMcquestions = new TableInfo("mcquestions", _columnsMcquestions, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingMcquestions = TableInfo.read(db, "mcquestions");
                if (!_infoMcquestions.equals(_existingMcquestions)) {
                    return new RoomOpenHelper.ValidationResult(false, "mcquestions(app.data2.LessonDao).\n"
                            + " Expected:\n" + _infoMcquestions + "\n"
                            + " Found:\n" + _existingMcquestions);
                }
                // This is reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5b1f0c2e9d7a4c3b8e6f1a2d4c7b9e05", "8c4e2a6f1b3d5e7092a4c6e8f0b2d4a6");
        final Context _context = configuration.context;
        // The name comes from the builder in MyRoom, where it is "content".
        final String _name = configuration.name;
        // The helper cannot be built without a context, so this fails before any SQLite
        // configuration is created.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The open callback built above is attached here, so every create, open and validation of
        // the file goes through it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to these three tables notify observers of queries over them. There are no views
        // or FTS shadow tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "whereami", "fbquestions", "mcquestions");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // FbDao needs no type converters, hence the empty list.
        _typeConvertersMap.put(FbDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final void clearAllTables() {
        // This throws when called on the main thread, unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The deletes remove rows but keep the tables and room_master_table. All three deletes
            // commit together or not at all.
            _db.execSQL("DELETE FROM `whereami`");
            _db.execSQL("DELETE FROM `fbquestions`");
            _db.execSQL("DELETE FROM `mcquestions`");
            super.setTransactionSuccessful();
        } finally {
            // This runs on every path. If setTransactionSuccessful has not run, the deletes are
            // rolled back.
            super.endTransaction();
        }
    }

    @Override
    public final FbDao dao() {
        // Double-checked locking relies on dao being volatile. The unlocked read never sees a
        // half-built LessonDao, and at most one is created per database.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    // LessonDao is returned through the FbDao return type, so it has to implement
                    // FbDao.
                    dao = new LessonDao(this);
                }
                return dao;
            }
        }
    }
}
