/*
 * Immutable key for one book, lesson and part position. Equality covers all three ints, so the
 * object can serve as a map or set key.
 */
package app.data;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused"})
public final class BookLessonPart {
    public final int book;
    public final int lesson;
    public final int part;

    public BookLessonPart(int book, int lesson, int part) {
        this.book = book;
        this.lesson = lesson;
        this.part = part;
    }

    @Override
    @NonNull
    public String toString() {
        return "BLP(book=" + book +
                ", lesson=" + lesson +
                ", part=" + part +
                ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookLessonPart)) {
            return false;
        }
        BookLessonPart other = (BookLessonPart) o;
        if (book != other.book) {
            return false;
        }
        if (lesson != other.lesson) {
            return false;
        }
        return part == other.part;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain. For book 1, lesson 2, part 3 it gives (1*31+2)*31+3
        // = 1026, and equal triples always hash alike.
        return (book * 31 + lesson) * 31 + part;
    }
}
