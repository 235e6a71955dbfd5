package com.rp.login.generated.callback;

/**
 * Click listener that hands the click to one shared Listener together with the index given at
 * construction, so one Listener can serve many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onViewClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onViewClick(int sourceId, android.view.View callbackArg_0);
    }
}
