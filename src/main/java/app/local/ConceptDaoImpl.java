/*
 * Runs the DAO's reads and writes on the mylocaldata table through Room. The constructor prepares
 * an insert adapter, an update adapter and two shared UPDATE statements. Each write method wraps
 * one of these in its own transaction and marks it successful only after the statement returns.
 * getStateData reads at most one row, column by name. Every method first asserts that it is not
 * inside a suspending transaction.
 */
package app.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privarex.atd.local_database.MyLocalData;

/**
 * The local DAO over the mylocaldata table that MyLocalRoom_Impl creates.
 */
public final class ConceptDaoImpl implements ConceptDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<MyLocalData> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<MyLocalData> updateAdapter;

    public final SharedSQLiteStatement updateVersionStatement;

    public final SharedSQLiteStatement updateLocalStateStatement;

    public ConceptDaoImpl(RoomDatabase database) {
        this.database = database;
        // A second insert of the same id fails, so the caller can fall back to updateState.
        insertionAdapter = new EntityInsertionAdapter<MyLocalData>(database) {
            @Override
            public final String createQuery() {
                // Placeholders 1 to 5 are bound by bind below in this column order, and
                // entity.version goes into appversion.
                return "INSERT OR ABORT INTO `mylocaldata` (`id`,`appversion`,`book`,`lesson`,`part`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, MyLocalData entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.version);
                statement.bindLong(3, entity.book);
                statement.bindLong(4, entity.lesson);
                statement.bindLong(5, entity.part);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<MyLocalData>(database) {
            @Override
            public final String createQuery() {
                // The id is bound twice, as the new id and as the WHERE key, so the matched row is
                // the one whose id equals entity.id. If no row has that id, the update changes
                // nothing and raises no error.
                return "UPDATE OR ABORT `mylocaldata` SET `id` = ?,`appversion` = ?,`book` = ?,`lesson` = ?,`part` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, MyLocalData entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.version);
                statement.bindLong(3, entity.book);
                statement.bindLong(4, entity.lesson);
                statement.bindLong(5, entity.part);
                statement.bindLong(6, entity.id);
            }
        };
        updateVersionStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // There is no WHERE clause, so the version is written into every row of the table.
                return "UPDATE mylocaldata SET appversion = ?";
            }
        };
        updateLocalStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // This is also unrestricted, so book, lesson and part are set on every row. On an
                // empty table nothing is written and no row is created.
                return "UPDATE mylocaldata SET book = ?, lesson = ?, part = ?";
            }
        };
    }

    @Override
    public final MyLocalData getStateData() {
        // The query takes no arguments. Only the first row returned is read, and an empty table
        // gives null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM mylocaldata LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor query = database.query(acquire, null);
        try {
            if (!query.moveToFirst()) {
                return null;
            }
            // Columns are looked up by name, so their order in the table does not matter. A
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            return new MyLocalData(query.getInt(CursorUtil.getColumnIndexOrThrow(query, "id")),
                    query.getInt(CursorUtil.getColumnIndexOrThrow(query, "appversion")),
                    query.getInt(CursorUtil.getColumnIndexOrThrow(query, "book")),
                    query.getInt(CursorUtil.getColumnIndexOrThrow(query, "lesson")),
                    query.getInt(CursorUtil.getColumnIndexOrThrow(query, "part")));
        } finally {
            // This runs on every path, including the early null return, so the cursor is always
            // closed and the query object goes back to Room's pool.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void insertState(MyLocalData stateData) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(stateData);
            // If insert throws before this point, endTransaction rolls the transaction back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateState(MyLocalData stateData) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of changed rows, and this method drops that number.
            updateAdapter.handle(stateData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateVersion(int version) {
        database.assertNotSuspendingTransaction();
        // The shared statement is reused across calls. It is bound before the transaction starts
        // and released in finally, so it is returned even when the update throws.
        final SupportSQLiteStatement acquire = updateVersionStatement.acquire();
        acquire.bindLong(1, version);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateVersionStatement.release(acquire);
        }
    }

    @Override
    public final void updateLocalState(int book, int lesson, int part) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = updateLocalStateStatement.acquire();
        acquire.bindLong(1, book);
        acquire.bindLong(2, lesson);
        acquire.bindLong(3, part);
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLocalStateStatement.release(acquire);
        }
    }
}
