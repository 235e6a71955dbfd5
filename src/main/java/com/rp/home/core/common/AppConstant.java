/*
 * Declares one interface that nests four empty interfaces and holds no constants.
 */
package com.rp.home.core.common;

public interface AppConstant {

    public interface PermissionCode {
    }

    public interface home {

    }

    public interface ResponseConstatnt {
    }

    public interface deliveryType {
    }
}
