/*
 * A Snackbar swipe-dismiss behavior whose views can never be swiped away, because
 * canSwipeDismissView always answers false.
 */
package com.rp.e_wallet.core.others.util;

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
