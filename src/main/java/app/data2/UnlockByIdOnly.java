/*
 * A shared, precompiled UPDATE with the same effect as UnlockById: it sets both locks to 0 on the
 * whereami row with the bound id.
 */
package app.data2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnlockByIdOnly extends SharedSQLiteStatement {
    public UnlockByIdOnly(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE whereami SET concept_lock=0, test_lock=0 WHERE id=?";
    }
}
