/*
 * Declares an abstract base for the single-button confirmation dialog callback, adding no members.
 */
package com.tt.order.order.past_order.presentation.view.fragment;

import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog;

abstract class FeedbackConfirmationCallback implements SingleButtonConfirmationDialog.ConfirmationCallcack {
}
