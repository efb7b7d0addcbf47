package app.data2;

import t0.m_2;
import t0.t_2;

/**
 * Performs the same update as UnlockById: both locks become 0 for one id.
 */
public final class UnlockByIdOnly extends t_2 {
    public UnlockByIdOnly(final m_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE whereami SET concept_lock=0, test_lock=0 WHERE id=?";
    }
}
