/*
 * A shared, precompiled UPDATE that sets concept_lock and test_lock to 1 on every whereami row. It
 * takes no parameters.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnlockAll extends SharedSQLiteStatement {
    public UnlockAll(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE whereami SET concept_lock=1, test_lock=1";
    }
}
