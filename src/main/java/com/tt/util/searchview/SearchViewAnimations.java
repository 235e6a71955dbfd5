package com.tt.util.searchview;

import android.animation.AnimatorListenerAdapter;

/**
 * Animation helpers of the store search.
 */
public final class SearchViewAnimations {

    private SearchViewAnimations() {
    }

    /**
     * Listens to a search animation; callers override only the callbacks they need.
     */
    public static class AnimatorListener extends AnimatorListenerAdapter {
    }
}
