/*
 * Snackbar swipe-dismiss behavior that rejects every swipe, so a snackbar layout using it cannot
 * be dismissed by swiping.
 */
package com.tt.order.core.utils.others;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {

    @Override
    public boolean canSwipeDismissView(@NonNull View view) {
        return false;
    }

}
