package app.data2;

import t0.m_2;
import t0.t_2;

/**
 * Has no WHERE clause, so every whereami row gets both locks set to 1.
 */
public final class UnlockAll extends t_2 {
    public UnlockAll(final m_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE whereami SET concept_lock=1, test_lock=1";
    }
}
