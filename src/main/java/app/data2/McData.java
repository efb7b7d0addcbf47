/*
 * Value record for one item addressed by book, lesson and part, holding an instruction, question,
 * image and four answer strings. Only instruction is checked non-null at construction; the other
 * strings may be null. equals and hashCode both cover all eleven fields, including the mutable id,
 * so changing id after an instance is stored in a hash set breaks lookup.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

public final class McData {
    /**
     * This is the only non-final field, yet it feeds equals and hashCode.
     */
    public int id;
    public final int book, lesson, part;
    public final String instruction, question, img, answer1, answer2, answer3, answer4;

    public McData(int id, int book, int lesson, int part, String instruction, String question, String img, String answer1, String
            answer2, String answer3, String answer4) {
        // A null instruction throws here; the question, image and answers are accepted as null.
        Intrinsics.checkNotNullParameter(instruction, "instruction");

        this.id = id;
        this.book = book;
        this.lesson = lesson;
        this.part = part;
        this.instruction = instruction;
        this.question = question;
        this.img = img;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
    }

    public String toString() {
        // The label prints the class as MCData, and null strings appear as "null".
        return "MCData(id=" + this.id + ", book=" + this.book + ", lesson=" + this.lesson + ", part=" + this.part + ", " +
                "instruction=" + this.instruction + ", question=" + this.question + ", img=" + this.img + ", answer1=" + this
                .answer1 + ", answer2=" + this.answer2 + ", answer3=" + this.answer3 + ", answer4=" + this.answer4 + ")";
    }

    public int hashCode() {
        // The hash is a 31-multiplier chain in declaration order. For id 1, book 2, lesson 3, part
        // 4, it gives 33, then 1026, then 31810 before the strings are added, and a null string
        // adds 0.
        int result = this.id;
        result = result * 31 + this.book;
        result = result * 31 + this.lesson;
        result = result * 31 + this.part;
        // instruction is hashed directly because the constructor already rejected null.
        result = result * 31 + this.instruction.hashCode();
        result = result * 31 + (this.question == null ? 0 : this.question.hashCode());
        result = result * 31 + (this.img == null ? 0 : this.img.hashCode());
        result = result * 31 + (this.answer1 == null ? 0 : this.answer1.hashCode());
        result = result * 31 + (this.answer2 == null ? 0 : this.answer2.hashCode());
        result = result * 31 + (this.answer3 == null ? 0 : this.answer3.hashCode());
        result = result * 31 + (this.answer4 == null ? 0 : this.answer4.hashCode());
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof McData)) {
            return false;
        } else {
            McData other = (McData)o;
            // The int fields are checked first, and any mismatch returns false immediately.
            if (this.id != other.id) {
                return false;
            } else if (this.book != other.book) {
                return false;
            } else if (this.lesson != other.lesson) {
                return false;
            } else if (this.part != other.part) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.instruction, (Object)other.instruction)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.question, (Object)other.question)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.img, (Object)other.img)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.answer1, (Object)other.answer1)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.answer2, (Object)other.answer2)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.answer3, (Object)other.answer3)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.answer4, (Object)other.answer4)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
