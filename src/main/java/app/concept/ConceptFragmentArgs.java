/*
 * Reads the concept page's book, lesson and part ints from a navigation bundle into a map and
 * hands them back through typed getters. fromBundle checks the keys in a fixed order and throws on
 * the first one missing.
 */
package app.concept;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Holds the three required int arguments for the concept page: book, lesson and part.
 */
public final class ConceptFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static ConceptFragmentArgs fromBundle(Bundle bundle) {
        ConceptFragmentArgs args = new ConceptFragmentArgs();
        bundle.setClassLoader(ConceptFragmentArgs.class.getClassLoader());
        // Checks are nested book, then lesson, then part, so a bundle holding only "book" reports
        // "lesson" as missing, not "part".
        if (bundle.containsKey("book")) {
            int book = bundle.getInt("book");
            args.arguments.put("book", book);
            if (bundle.containsKey("lesson")) {
                int lesson = bundle.getInt("lesson");
                args.arguments.put("lesson", lesson);
                if (bundle.containsKey("part")) {
                    int part = bundle.getInt("part");
                    args.arguments.put("part", part);
                    return args;
                } else {
                    throw new IllegalArgumentException("Required argument \"part\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
        }
    }

    public final int getBook() {
        // Unboxing the map value throws NullPointerException when the key was never put, as on an
        // instance not built by fromBundle.
        return (Integer)this.arguments.get("book");
    }

    public final int getLesson() {
        return (Integer)this.arguments.get("lesson");
    }

    public final int getPart() {
        return (Integer)this.arguments.get("part");
    }

    public final String toString() {
        // Built through the getters, so it throws the same way; a full set gives
        // "ConceptFragmentArgs{book=1, lesson=0, part=1}".
        StringBuilder builder = new StringBuilder("ConceptFragmentArgs{book=").append(this.getBook()).append(", lesson=");
        builder.append(this.getLesson());
        builder.append(", part=");
        builder.append(this.getPart());
        builder.append("}");
        return builder.toString();
    }
}
