/*
 * Holds only an empty nested PermissionCode interface and declares no constants.
 */
package com.rp.e_wallet.core.others.util;

public interface AppConstant {
    interface PermissionCode {
    }
}
