/*
 * Interface that delivers a permission outcome as a UiEvent, together with its integer request
 * code.
 */
package com.rp.home.core.utils.permission;

import app.state.UiEvent;

public interface PermissionListener {

    void onPermissionResult(int requestCode, UiEvent result);

}
