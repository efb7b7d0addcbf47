package app.data2;

import t0.m_2;
import t0.t_2;

/**
 * Sets only concept_lock, to 2, for one book, lesson and part.
 */
public final class UpdateConceptLock extends t_2 {
    public UpdateConceptLock(final m_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE whereami SET concept_lock=2 WHERE book = ? AND lesson = ? AND part = ?";
    }
}
