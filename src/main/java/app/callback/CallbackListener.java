package app.callback;

import android.view.View;

/**
 * The click listener the bindings put on their views: it hands its id to the binding, which decides
 * what the click does.
 */
public final class CallbackListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public CallbackListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(sourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }
}
