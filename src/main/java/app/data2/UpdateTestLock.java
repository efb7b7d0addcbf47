/*
 * A shared, precompiled UPDATE that sets only test_lock to 2 on the whereami rows matching book,
 * lesson and part, bound in that order.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTestLock extends SharedSQLiteStatement {
    public UpdateTestLock(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE whereami SET test_lock=2 WHERE book = ? AND lesson = ? AND part = ?";
    }
}
