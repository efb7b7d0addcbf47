/*
 * Value record for one item addressed by book, lesson and part, holding an instruction, question,
 * image, right answer, display sentence and ten word strings. Only instruction and rightAnswer are
 * checked non-null at construction; every other string may be null, which toString prints as
 * "null". equals and hashCode both cover all nineteen fields, including the mutable id. Changing
 * id after an instance is stored in a hash set, or used as a map key, therefore breaks lookup.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

public final class FbData {
    /**
     * This is the only non-final field, yet it takes part in equals and hashCode.
     */
    public int id;
    public final int book, lesson, part;
    public final String instruction, question, img, rightAnswer, displaySentence,
            word1, word2, word3, word4, word5, word6, word7, word8, word9, word10;

    public FbData(int uid, int book, int lesson, int part, String instruction, String question, String image, String
            rightAnswer, String displaySentence, String word1, String word2, String word3, String word4, String word5, String
            word6, String word7, String word8, String word9, String word10) {
        // A null here throws at once, reported under the names instruction and right_answer, the
        // snake_case spelling toString also uses.
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        Intrinsics.checkNotNullParameter(rightAnswer, "right_answer");
        this.id = uid;
        this.book = book;
        this.lesson = lesson;
        this.part = part;
        this.instruction = instruction;
        this.question = question;
        this.img = image;
        this.rightAnswer = rightAnswer;
        this.displaySentence = displaySentence;
        this.word1 = word1;
        this.word2 = word2;
        this.word3 = word3;
        this.word4 = word4;
        this.word5 = word5;
        this.word6 = word6;
        this.word7 = word7;
        this.word8 = word8;
        this.word9 = word9;
        this.word10 = word10;
    }

    public String toString() {
        // The labels print the class as FBData and use right_answer and display_sentence instead
        // of the Java field names.
        return "FBData(id=" + this.id + ", book=" + this.book + ", lesson=" + this.lesson + ", part=" + this.part + ", " +
                "instruction=" + this.instruction + ", question=" + this.question + ", img=" + this.img + ", right_answer=" +
                this.rightAnswer + ", display_sentence=" + this.displaySentence + ", word1=" + this.word1 + ", word2=" +
                this.word2 + ", word3=" + this.word3 + ", word4=" + this.word4 + ", word5=" + this.word5 + ", word6=" + this
                .word6 + ", word7=" + this.word7 + ", word8=" + this.word8 + ", word9=" + this.word9 + ", word10=" + this
                .word10 + ")";
    }

    public int hashCode() {
        // The hash is a 31-multiplier chain over fields in declaration order, wrapping silently on
        // int overflow. For id 1, book 2, lesson 3, part 4, it gives 1*31+2 = 33, then 33*31+3 =
        // 1026, then 1026*31+4 = 31810 before the strings are folded in.
        int result = this.id;
        result = result * 31 + this.book;
        result = result * 31 + this.lesson;
        result = result * 31 + this.part;
        // instruction is dereferenced without a null check because the constructor already
        // rejected null.
        result = result * 31 + this.instruction.hashCode();
        // A null string contributes 0, so a null and an empty string usually hash differently.
        result = result * 31 + (this.question == null ? 0 : this.question.hashCode());
        result = result * 31 + (this.img == null ? 0 : this.img.hashCode());
        // rightAnswer is also guaranteed non-null by the constructor.
        result = result * 31 + this.rightAnswer.hashCode();
        result = result * 31 + (this.displaySentence == null ? 0 : this.displaySentence.hashCode());
        result = result * 31 + (this.word1 == null ? 0 : this.word1.hashCode());
        result = result * 31 + (this.word2 == null ? 0 : this.word2.hashCode());
        result = result * 31 + (this.word3 == null ? 0 : this.word3.hashCode());
        result = result * 31 + (this.word4 == null ? 0 : this.word4.hashCode());
        result = result * 31 + (this.word5 == null ? 0 : this.word5.hashCode());
        result = result * 31 + (this.word6 == null ? 0 : this.word6.hashCode());
        result = result * 31 + (this.word7 == null ? 0 : this.word7.hashCode());
        result = result * 31 + (this.word8 == null ? 0 : this.word8.hashCode());
        result = result * 31 + (this.word9 == null ? 0 : this.word9.hashCode());
        result = result * 31 + (this.word10 == null ? 0 : this.word10.hashCode());
        return result;
    }

    public boolean equals(Object o) {
        // Same-instance shortcut, so no fields are compared.
        if (this == o) {
            return true;
        } else if (!(o instanceof FbData)) {
            return false;
        } else {
            FbData other = (FbData)o;
            // The int fields are compared before the strings, and the first mismatch returns
            // false.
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
            } else if (!Intrinsics.areEqual((Object)this.rightAnswer, (Object)other.rightAnswer)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.displaySentence, (Object)other.displaySentence)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word1, (Object)other.word1)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word2, (Object)other.word2)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word3, (Object)other.word3)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word4, (Object)other.word4)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word5, (Object)other.word5)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word6, (Object)other.word6)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word7, (Object)other.word7)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word8, (Object)other.word8)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word9, (Object)other.word9)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.word10, (Object)other.word10)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
