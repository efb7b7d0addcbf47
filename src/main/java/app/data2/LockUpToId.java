package app.data2;

import t0.m_2;
import t0.t_2;

/**
 * Sets both locks to 2 on every row with id up to the bound, inclusive.
 */
public final class LockUpToId extends t_2 {
    public LockUpToId(final m_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE whereami SET concept_lock=2, test_lock=2 WHERE id<=?";
    }
}
