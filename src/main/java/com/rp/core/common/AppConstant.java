/*
 * Groups five nested constant interfaces, each with no members, under one namespace.
 */
package com.rp.core.common;

public interface AppConstant {

    interface PermissionCode {

    }

    interface GlobalConstant {

    }

    interface VersionCheck {

    }


    interface login {

    }

    interface ResponseConstatnt {

    }


}
