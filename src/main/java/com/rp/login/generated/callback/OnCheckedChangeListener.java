package com.rp.login.generated.callback;

/**
 * Checked-change listener that hands the change to one shared Listener together with the index
 * given at construction.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void onCheckedChange(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
