/*
 * A Closeable database contract covering cursor queries, either raw SQL or an SqlQuery that binds
 * its own parameters, compiled statements, plain SQL execution and explicit begin, mark-successful
 * and end transaction calls.
 */
package app.db;

import android.database.Cursor;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
   void beginTransaction();

   SqlStatement compileStatement(String sql);

   void endTransaction();

   void execSQL(String sql);

   boolean inTransaction();

   boolean isOpen();

   boolean isReadOnly();

   Cursor query(SqlQuery query);

   Cursor rawQuery(String sql);

   void setTransactionSuccessful();

   void yieldIfContendedSafely();
}
