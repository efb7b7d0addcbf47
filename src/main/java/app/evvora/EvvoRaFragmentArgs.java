/*
 * Reads and holds the three required int navigation arguments book, lesson and part. fromBundle
 * checks the keys in the fixed order book, lesson, part. It stores each value it finds in the
 * arguments map and throws IllegalArgumentException for the first key that is missing. The
 * getters, equals, hashCode and toString then read from that map.
 */
package app.evvora;

import android.os.Bundle;

import java.util.HashMap;

public final class EvvoRaFragmentArgs {
   public final HashMap arguments = new HashMap();

   public static EvvoRaFragmentArgs fromBundle(Bundle bundle) {
      EvvoRaFragmentArgs args = new EvvoRaFragmentArgs();
      // Mutates the caller's Bundle, replacing its class loader with this class's before any key
      // is read.
      bundle.setClassLoader(EvvoRaFragmentArgs.class.getClassLoader());
      // Example: with book and lesson present but no part, two values are stored, then the part
      // message is thrown and the half-filled object is discarded.
      if (bundle.containsKey("book")) {
         // If the key holds a non-int value, getInt returns 0 instead of throwing.
         int value = bundle.getInt("book");
         args.arguments.put("book", value);
         if (bundle.containsKey("lesson")) {
            value = bundle.getInt("lesson");
            args.arguments.put("lesson", value);
            if (bundle.containsKey("part")) {
               value = bundle.getInt("part");
               args.arguments.put("part", value);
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

   public int getBook() {
      return (Integer)this.arguments.get("book");
   }

   public int getLesson() {
      return (Integer)this.arguments.get("lesson");
   }

   public int getPart() {
      return (Integer)this.arguments.get("part");
   }

   @Override
   public boolean equals(Object object) {
      // Compares key presence and value in turn for book, lesson and part, stopping at the first
      // difference.
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         EvvoRaFragmentArgs other = (EvvoRaFragmentArgs)object;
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

   @Override
   public int hashCode() {
      // Example: book 1, lesson 2 and part 3 give (32·31+2)·31+3 = 30817. Unlike the action class,
      // no action id is mixed in.
      return ((this.getBook() + 31) * 31 + this.getLesson()) * 31 + this.getPart();
   }

   @Override
   public String toString() {
      return "EvvoRaFragmentArgs{book=" + this.getBook() + ", lesson=" + this.getLesson() + ", part=" + this.getPart() + "}";
   }
}
