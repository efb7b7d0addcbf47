/*
 * Describes one item: an id, a book, lesson and part position, test and concept locks held as
 * ints, a concept name, a bookLessonPart string and keywords. Only the two locks can change after
 * construction. equals compares all nine fields, using Intrinsics.areEqual for strings so two
 * nulls compare equal, and hashCode mixes the same fields in the same order.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unused","WeakerAccess"})
public final class WhereAreAll {
    public final int id;
    public final int book;
    public final int lesson;
    public final int part;
    // Both lock fields are mutable and part of equals and hashCode. Updating one on an instance
    // held in a hash-based set, or used as a map key, changes its hash.
    public int testLock;
    public int conceptLock;
    public final String concept_name;
    public final String bookLessonPart;
    public final String keywords;

    public WhereAreAll(int id, int book, int lesson, int part, int testLock, int conceptLock, String concept_name, String bookLessonPart, String keywords) {
        this.id = id;
        this.book = book;
        this.lesson = lesson;
        this.part = part;
        this.testLock = testLock;
        this.conceptLock = conceptLock;
        this.concept_name = concept_name;
        this.bookLessonPart = bookLessonPart;
        this.keywords = keywords;
    }

    @Override
    public final String toString() {
        // The lock labels printed here, test_lock and concept_lock, differ from the field names.
        return "WhereAreAll(id=" + this.id + ", book=" + this.book + ", lesson=" + this.lesson + ", part=" + this.part + ", test_lock=" + this.testLock + ", concept_lock=" + this.conceptLock + ", concept_name=" + this.concept_name + ", bookLessonPart=" + this.bookLessonPart + ", keywords=" + this.keywords + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhereAreAll)) {
            return false;
        }
        WhereAreAll other = (WhereAreAll) o;
        if (id != other.id) {
            return false;
        }
        if (book != other.book) {
            return false;
        }
        if (lesson != other.lesson) {
            return false;
        }
        if (part != other.part) {
            return false;
        }
        if (testLock != other.testLock) {
            return false;
        }
        if (conceptLock != other.conceptLock) {
            return false;
        }
        if (!Intrinsics.areEqual(concept_name, other.concept_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookLessonPart, other.bookLessonPart)) {
            return false;
        }
        return Intrinsics.areEqual(keywords, other.keywords);
    }

    @Override
    public final int hashCode() {
        int result = (((((id * 31 + book) * 31 + lesson) * 31 + part) * 31 + testLock) * 31 + conceptLock) * 31;
        // concept_name and bookLessonPart are hashed directly and must be non-null. keywords alone
        // may be null, in which case it adds 0.
        result = (concept_name.hashCode() + result) * 31;
        result = (bookLessonPart.hashCode() + result) * 31;
        return result + (keywords == null ? 0 : keywords.hashCode());
    }
}
