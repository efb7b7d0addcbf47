/*
 * A shared, precompiled UPDATE that sets both concept_lock and test_lock to 0 on the whereami row
 * whose id equals the single parameter.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnlockById extends SharedSQLiteStatement {
    public UnlockById(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE whereami SET concept_lock=0, test_lock=0 WHERE id = ?";
    }
}
