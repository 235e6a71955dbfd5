package com.tt.order.generated.callback;

import android.view.View;

/**
 * Forwards a click to a listener together with a fixed id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Receives every click; it must not be null or onClick throws.
     */
    final Listener listener;

    /**
     * Fixed id passed back on each click, not the adapter position at click time.
     */
    final int position;

    /**
     * One instance per clickable view, each bound to its own id.
     */
    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Forwards both the fixed id and the clicked view so one listener can serve many views.
        this.listener.onItemClick(position, view);
    }

    public interface Listener {
        /**
         * Called when the wrapped view is clicked.
         * @param position The id given to this click listener.
         * @param view The clicked view.
         */
        void onItemClick(int position, android.view.View view);
    }
}
