/*
 * Callbacks the scratch card fires while its cover is scratched away.
 */
package com.tt.util.scratchview;

@SuppressWarnings("unused")
public interface ScratchListener {
    void onScratchProgress(ScratchCardLayout parent, int progress);

    void onScratchRevealed();

    void onScratchStarted();
}
