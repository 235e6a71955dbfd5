/*
 * Interface with no members, so it only provides a type.
 */
package com.tt.order.core.utils.alertdialog;

public interface ReferEarnDialog$OnReferClick {
    }
