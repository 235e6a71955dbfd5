/*
 * Adapts a view click into a call on Listener that also carries the fixed position given at
 * construction, so one Listener can serve many click sources.
 */
package com.rp.e_wallet.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onItemClick(position, view);
    }

    public interface Listener {
        void onItemClick(int position, android.view.View view);
    }
}
