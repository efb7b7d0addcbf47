/*
 * Appends a RecyclerView's description, adapter, layout manager and context to the given builder
 * and returns the builder's full text.
 */
package app.list.update;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewTextUtil {
    public static String appendViewText(RecyclerView x, StringBuilder str) {
        str.append(" " + x + ", adapter:" + x.getAdapter() + ", layout:" + x.getLayoutManager() + ", context:" + x.getContext());
        return str.toString();
    }
}
