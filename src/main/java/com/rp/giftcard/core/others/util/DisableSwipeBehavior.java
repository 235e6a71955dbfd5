/*
 * Swipe-dismiss behavior for a Snackbar layout that answers false to every canSwipeDismissView
 * check, so swiping never dismisses the Snackbar.
 */
package com.rp.giftcard.core.others.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
    @Override
    public boolean canSwipeDismissView(@NonNull View child) {
        return false;
    }
}
