/*
 * Holds the three required int arguments book, lesson and part, read out of a Bundle. fromBundle
 * fills a HashMap with boxed Integers under those keys. The getters, equals, hashCode and toString
 * all read back from that map.
 */
package app.data;

import android.os.Bundle;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused"})
public final class MCendFragmentArgs {

    public final HashMap arguments;

    // Unboxes the stored Integer. On an instance from the no-argument constructor the map is
    // empty, and unboxing null throws NullPointerException, so the getters rely on fromBundle
    // having filled the map.
    public final int getBook() {
        return (Integer)this.arguments.get("book");
    }

    public final int getLesson() {
        return (Integer)this.arguments.get("lesson");
    }

    public final int getPart() {
        return (Integer)this.arguments.get("part");
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && MCendFragmentArgs.class == obj.getClass()) {
            MCendFragmentArgs other = (MCendFragmentArgs)obj;
            // Returns true only when, for book, lesson and part in that order, both maps agree on
            // whether the key is present and the values match. The first mismatch yields false.
            return this.arguments.containsKey("book") != other.arguments.containsKey("book") ? false :
                    this.getBook() == ((MCendFragmentArgs)obj).getBook() && this.arguments.containsKey("lesson") == ((MCendFragmentArgs)obj).arguments.containsKey("lesson") ? this.getLesson() == ((MCendFragmentArgs)obj).getLesson() && this.arguments.containsKey("part") == ((MCendFragmentArgs)obj).arguments.containsKey("part") ? this.getPart() == ((MCendFragmentArgs)obj).getPart() : false : false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + this.getBook();
        result = 31 * result + this.getLesson();
        // For book 1, lesson 2, part 3: 31*1+1 = 32, then 32*31+2 = 994, then 994*31+3 = 30817.
        result = 31 * result + this.getPart();
        return result;
    }


    @NotNull
    public String toString() {
        return "MCendFragmentArgs{book=" + this.getBook() + ", lesson=" + this.getLesson() + ", part=" + this.getPart() + "}";
    }

    public MCendFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings({"unchecked"})
    @NotNull
    public static MCendFragmentArgs fromBundle(@NotNull Bundle bundle) {
        MCendFragmentArgs result = new MCendFragmentArgs();
        bundle.setClassLoader(MCendFragmentArgs.class.getClassLoader());
        int book;
        // containsKey is checked because getInt returns 0 for a missing key, which could not be
        // told apart from a real 0. Keys are checked in the order book, lesson, part, and each
        // missing key throws IllegalArgumentException.
        if (bundle.containsKey("book")) {
            book = bundle.getInt("book");
            result.arguments.put("book", book);
        } else {
            throw new IllegalArgumentException("Required argument \"book\" is missing and does not have an android:defaultValue");
        }

        int lesson;
        if (bundle.containsKey("lesson")) {
            lesson = bundle.getInt("lesson");
            result.arguments.put("lesson", lesson);
        } else {
            throw new IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue");
        }

        int part;
        if (bundle.containsKey("part")) {
            part = bundle.getInt("part");
            result.arguments.put("part", part);
        } else {
            throw new IllegalArgumentException("Required argument \"part\" is missing and does not have an android:defaultValue");
        }

        return result;
    }
}
