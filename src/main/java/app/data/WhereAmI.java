/*
 * Describes a current position by book, lesson and part, plus a concept, a test label, two lock
 * flags and two derived display strings. The constructor fixes the position and fills every other
 * field: concept stays null, test gets a fixed label, both locks start true, and the strings are
 * built from the numbers. equals and hashCode cover all nine fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unused"})
public final class WhereAmI {
    public final int book;
    public final int lesson;
    public final int part;
    public final String concept;
    public final String test;
    // The lock flags are mutable and take part in equals and hashCode. Changing one on an instance
    // held in a hash-based collection leaves it filed under its old hash.
    public boolean conceptLock;
    public boolean testLock;
    public String fullConceptTxt;
    public String bookLessonPart;

    public WhereAmI( int book,int lesson,int part) {
        this.book = book;
        this.lesson = lesson;
        this.part = part;
        this.concept = (String)null;
        this.test = "practice tests";
        this.conceptLock = true;
        this.testLock = true;
        this.fullConceptTxt = (String)null;
        this.bookLessonPart = (String)null;
        // Joins the numbers with dots, so book 2, lesson 5, part 1 gives "2.5.1".
        this.bookLessonPart = book + "." + lesson + "." + part;
        // Java string concatenation writes the null concept as the text null, so the example above
        // yields "2.5.1. null".
        this.fullConceptTxt = this.bookLessonPart + ". " + this.concept;

    }

    @Override
    public final String toString() {
        return "WhereAmI(book=" + this.book + ", lesson=" + this.lesson + ", part=" + this.part + ", concept=" + this.concept + ", test=" + this.test + ", conceptLock=" + this.conceptLock + ", testLock=" + this.testLock + ", fullConceptTxt=" + this.fullConceptTxt + ", bookLessonPart=" + this.bookLessonPart + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhereAmI)) {
            return false;
        }
        WhereAmI other = (WhereAmI) o;
        if (book != other.book) {
            return false;
        }
        if (lesson != other.lesson) {
            return false;
        }
        if (part != other.part) {
            return false;
        }
        if (!Intrinsics.areEqual(concept, other.concept)) {
            return false;
        }
        if (!Intrinsics.areEqual(test, other.test)) {
            return false;
        }
        if (conceptLock != other.conceptLock) {
            return false;
        }
        if (testLock != other.testLock) {
            return false;
        }
        if (!Intrinsics.areEqual(fullConceptTxt, other.fullConceptTxt)) {
            return false;
        }
        return Intrinsics.areEqual(bookLessonPart, other.bookLessonPart);
    }

    @Override
    public final int hashCode() {
        int result = ((book * 31 + lesson) * 31 + part) * 31;
        result = (result + (concept == null ? 0 : concept.hashCode())) * 31;
        result = (result + (test == null ? 0 : test.hashCode())) * 31;
        // Each boolean adds 1 when true and 0 when false before the next multiply by 31.
        result = (result + (conceptLock ? 1 : 0)) * 31;
        result = (result + (testLock ? 1 : 0)) * 31;
        result = (result + (fullConceptTxt == null ? 0 : fullConceptTxt.hashCode())) * 31;
        return result + (bookLessonPart == null ? 0 : bookLessonPart.hashCode());
    }
}
