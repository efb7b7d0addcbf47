package app.data2;

import t0.m_2;
import t0.t_2;

/**
 * Sets both locks to 0 on the single row with the given id.
 */
public final class UnlockById extends t_2 {
    public UnlockById(final m_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE whereami SET concept_lock=0, test_lock=0 WHERE id = ?";
    }
}
