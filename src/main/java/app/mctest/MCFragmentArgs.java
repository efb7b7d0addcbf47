/*
 * Rebuilds the three required int arguments, book, lesson and part, from a Bundle for the
 * destination screen. fromBundle is the only way the map gets filled. The unboxing getters then
 * feed equals, hashCode and toString.
 */
package app.mctest;

import android.os.Bundle;

import java.util.HashMap;

public final class MCFragmentArgs {
    /**
     * Filled only by fromBundle. An instance made with the implicit public constructor has an
     * empty map, and any getter on it throws NullPointerException when unboxing null.
     */
    public final HashMap arguments = new HashMap();

    public static MCFragmentArgs fromBundle(Bundle bundle) {
        MCFragmentArgs args = new MCFragmentArgs();
        // Sets the class loader before any lookup, so values in the bundle are unpacked with this
        // class's loader.
        bundle.setClassLoader(MCFragmentArgs.class.getClassLoader());
        // Keys are checked in the order book, lesson, part, and the first missing one is named in
        // the exception. For example, a bundle with book and part but no lesson fails on lesson.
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
        return (Integer)this.arguments.get("book");
    }

    public final int getLesson() {
        return (Integer)this.arguments.get("lesson");
    }

    public final int getPart() {
        return (Integer)this.arguments.get("part");
    }

    /**
     * Compares each key's presence and then its value, in the order book, lesson, part. Any other
     * class or null gives false.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            MCFragmentArgs other = (MCFragmentArgs)object;
            if (this.arguments.containsKey("book") != other.arguments.containsKey("book")) {
                return false;
            } else if (this.getBook() != other.getBook()) {
                return false;
            } else if (this.arguments.containsKey("lesson") != other.arguments.containsKey("lesson")) {
                return false;
            } else if (this.getLesson() != other.getLesson()) {
                return false;
            } else if (this.arguments.containsKey("part") != other.arguments.containsKey("part")) {
                return false;
            } else {
                return this.getPart() == other.getPart();
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Same 31-based fold as the navigation action, but without an action id. Example with
        // book=1, lesson=2, part=3: (1+31)*31=992, (992+2)*31=30814, plus 3 gives 30817.
        int hash = (this.getBook() + 31) * 31;
        int lesson = this.getLesson();
        return (hash + lesson) * 31 + this.getPart();
    }

    public final String toString() {
        // Yields text such as "MCFragmentArgs{book=1, lesson=2, part=3}".
        StringBuilder builder = new StringBuilder("MCFragmentArgs{book=").append(this.getBook()).append(", lesson=");
        builder.append(this.getLesson());
        builder.append(", part=");
        builder.append(this.getPart());
        builder.append("}");
        return builder.toString();
    }
}
