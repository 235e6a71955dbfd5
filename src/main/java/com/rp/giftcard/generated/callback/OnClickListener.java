/*
 * Forwards each click to a Listener along with the index fixed at construction, letting one
 * listener serve many views; a null listener fails only when a click arrives.
 */
package com.rp.giftcard.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mIndex;

    public OnClickListener(Listener listener, int index) {
        mListener = listener;
        mIndex = index;
    }

    @Override
    public void onClick(android.view.View view) {
        Listener listener_mListener = mListener;
        listener_mListener.onItemClick(mIndex, view);
    }

    public interface Listener {
        void onItemClick(int mIndex, android.view.View view);
    }
}
