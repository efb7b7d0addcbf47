/*
 * A navigation action that carries three int arguments, book, lesson and part, to its destination.
 * The constructor boxes them into a map. getArguments copies whichever keys are present into a
 * Bundle for the navigation framework, and getActionId names the action. equals, hashCode and
 * toString read the values back through the unboxing getters.
 */
package app.mctest;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.privarex.atd.R;

import java.util.HashMap;

public final class ActionMCFragmentToEvvoRaFragment implements NavDirections {
    /**
     * Keys map to boxed Integers. The constructor sets all three, so the getters can unbox safely
     * unless this public map is later changed.
     */
    public final HashMap arguments = new HashMap();

    public ActionMCFragmentToEvvoRaFragment(int book, int lesson, int part) {
        this.arguments.put("book", book);
        this.arguments.put("lesson", lesson);
        this.arguments.put("part", part);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present. Nothing here removes keys, so a constructed instance
        // yields all three.
        if (this.arguments.containsKey("book")) {
            bundle.putInt("book", (Integer)this.arguments.get("book"));
        }

        if (this.arguments.containsKey("lesson")) {
            bundle.putInt("lesson", (Integer)this.arguments.get("lesson"));
        }

        if (this.arguments.containsKey("part")) {
            bundle.putInt("part", (Integer)this.arguments.get("part"));
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_MCFragment_to_evvoRaFragment;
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
     * Compares each key's presence and then its value, in the order book, lesson, part. The action
     * id is not compared, since matching classes already imply the same id.
     */
    public final boolean equals(Object other) {
        if(this == other) {
           return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            ActionMCFragmentToEvvoRaFragment thisObj = (ActionMCFragmentToEvvoRaFragment)other;
            if(this.arguments.containsKey("book") != thisObj.arguments.containsKey("book")) {
                return false;
            } else if(this.getBook() != thisObj.getBook()) {
                return false;
            } else if(this.arguments.containsKey("lesson") != thisObj.arguments.containsKey("lesson")) {
                return false;
            } else if(this.getLesson() != thisObj.getLesson()) {
                return false;
            } else if(this.arguments.containsKey("part") != thisObj.arguments.containsKey("part")) {
                return false;
            } else {
                return this.getPart() == thisObj.getPart();
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next value. Example with book=1, lesson=2,
        // part=3: (1+31)*31=992, (992+2)*31=30814, (30814+3)*31=955327, then the action id is
        // added. Large values wrap silently in int arithmetic.
        int hash = (this.getBook() + 31) * 31;
        int lesson = this.getLesson();
        return ((hash + lesson) * 31 + this.getPart()) * 31 + R.id.action_MCFragment_to_evvoRaFragment;
    }

    public final String toString() {
        // Produces text such as "ActionMCFragmentToEvvoRaFragment(actionId=<id>){book=1, lesson=2,
        // part=3}".
        StringBuilder builder = new StringBuilder("ActionMCFragmentToEvvoRaFragment(actionId=").append(R.id.action_MCFragment_to_evvoRaFragment).append("){");
        builder.append("book=");
        builder.append(this.getBook());
        builder.append(", lesson=");
        builder.append(this.getLesson());
        builder.append(", part=");
        builder.append(this.getPart());
        builder.append("}");
        return builder.toString();
    }
}
