/*
 * Single-method callback that receives the request code of the permission request it concerns.
 */
package com.tt.order.core.utils.permission;

public interface PermissionNotNowListener {
    void onNotNow(int requestCode);
}
