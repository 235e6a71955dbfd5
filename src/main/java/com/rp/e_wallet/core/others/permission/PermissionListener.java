/*
 * Declares an empty listener interface with no callback methods.
 */
package com.rp.e_wallet.core.others.permission;

public interface PermissionListener {
}
