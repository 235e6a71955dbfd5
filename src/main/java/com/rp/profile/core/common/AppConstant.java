/*
 * Groups five nested interfaces under one interface, and none of them declares any member.
 */
package com.rp.profile.core.common;

public interface AppConstant {
    interface VersionCheck {
    }

    interface login {
    }

    interface FragmentTransition {
    }

    interface DateFormats {
    }

    interface PermissionCode {
    }
}
