/*
 * Immutable value for one concept: its id, its book, lesson and part position, its name and
 * description, and a bookLessonPart string. equals compares all seven fields, ints directly and
 * strings with Intrinsics.areEqual, which treats two nulls as equal. hashCode mixes the same seven
 * fields in the same order, so equal objects hash alike.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unused"})
public final class MyConceptData {
    public final int id;
    public final int book;
    public final int lesson;
    public final int part;
    public final String concept_name;
    public final String concept_desc;
    public final String bookLessonPart;

    public MyConceptData(int id, int book, int lesson, int part, String concept_name, String concept_desc, String bookLessonPart) {
        this.id = id;
        this.book = book;
        this.lesson = lesson;
        this.part = part;
        this.concept_name = concept_name;
        this.concept_desc = concept_desc;
        this.bookLessonPart = bookLessonPart;
    }

    @Override
    public final String toString() {
        return "MyConceptData(id=" + this.id + ", book=" + this.book + ", lesson=" + this.lesson + ", part=" + this.part + ", concept_name=" + this.concept_name + ", concept_desc=" + this.concept_desc + ", bookLessonPart=" + this.bookLessonPart + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyConceptData)) {
            return false;
        }
        MyConceptData other = (MyConceptData) o;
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
        if (!Intrinsics.areEqual(concept_name, other.concept_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(concept_desc, other.concept_desc)) {
            return false;
        }
        return Intrinsics.areEqual(bookLessonPart, other.bookLessonPart);
    }

    @Override
    public final int hashCode() {
        // The ints are folded first with the 31 multiplier. For id, book, lesson and part all 1
        // this gives 32, then 993, then 30784, then 954304 before the strings are added.
        int result = (((id * 31 + book) * 31 + lesson) * 31 + part) * 31;
        // hashCode is called directly on the three strings, so all of them must be non-null when
        // hashing, unlike equals, which tolerates null.
        result = (concept_name.hashCode() + result) * 31;
        result = (concept_desc.hashCode() + result) * 31;
        return bookLessonPart.hashCode() + result;
    }
}
