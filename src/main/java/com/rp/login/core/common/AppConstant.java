/*
 * Groups constant interfaces by topic; every nested interface is empty, so none defines values.
 */
package com.rp.login.core.common;

public interface AppConstant {

    interface PermissionCode {
    }

    interface DateFormats {

    }

    interface FragmentTransition {
    }

    interface ResponseConstatnt {

    }

    interface VersionCheck {

    }

    interface login {

    }
}
