/*
 * A shared, precompiled UPDATE that sets concept_lock and test_lock to 2 on every whereami row
 * with an id up to the bound value.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LockUpToId extends SharedSQLiteStatement {
    public LockUpToId(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE whereami SET concept_lock=2, test_lock=2 WHERE id<=?";
    }
}
