/*
 * Navigation direction that pairs the action id R.id.action_evvoRaFragment_to_MCendFragment with
 * three int arguments: book, lesson and part. The constructor boxes the three values into the
 * arguments map, and getArguments, the getters, equals, hashCode and toString all read them back
 * from there. getArguments supplies the Bundle that the Navigation component hands to the
 * destination.
 */
package app.evvora;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.privarex.atd.R;

import java.util.HashMap;

public final class ActionEvvoRaFragmentToMCendFragment implements NavDirections {
   /**
    * Holds boxed Integers under the argument names. The getters unbox them, so a key removed from
    * this public map makes them throw NullPointerException.
    */
   public final HashMap arguments = new HashMap();

   public ActionEvvoRaFragmentToMCendFragment(int book, int lesson, int part) {
      this.arguments.put("book", book);
      this.arguments.put("lesson", lesson);
      this.arguments.put("part", part);
   }

   @Override
   public Bundle getArguments() {
      // Each call builds a new Bundle, so changes a caller makes to it never reach this object.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("book")) {
         int book = (Integer)this.arguments.get("book");
         bundle.putInt("book", book);
      }

      if (this.arguments.containsKey("lesson")) {
         int lesson = (Integer)this.arguments.get("lesson");
         bundle.putInt("lesson", lesson);
      }

      if (this.arguments.containsKey("part")) {
         int part = (Integer)this.arguments.get("part");
         bundle.putInt("part", part);
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_evvoRaFragment_to_MCendFragment;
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
      // Two actions are equal when the same keys are present with equal values. The action id is a
      // constant, so it isn't compared.
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionEvvoRaFragmentToMCendFragment other = (ActionEvvoRaFragmentToMCendFragment)object;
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
      // Example: book 1, lesson 2 and part 3 give ((32·31+2)·31+3)·31 = 955327, plus the action
      // id. Large values wrap around silently in int arithmetic.
      return (((this.getBook() + 31) * 31 + this.getLesson()) * 31 + this.getPart()) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      return "ActionEvvoRaFragmentToMCendFragment(actionId=" + this.getActionId() + "){book=" + this.getBook() + ", lesson=" + this.getLesson() + ", part=" + this.getPart() + "}";
   }
}
