package com.rp.giftcard.core.common;

/**
 * Constant Class.
 */
public interface AppConstant {
    /**
     * Permission code constant interface.
     */
    interface PermissionCode {
    }


    /**
     * Holds no members; it serves only as a named group for response constants.
     */
    interface ResponseConstatnt {
    }


    /**
     * Holds no members; it serves only as a named group for shared model constants.
     */
    interface CommonModelConstant {
    }


}
