package com.rp.giftcard.core.others.permission;

/**
 * PERMISSION LISTENER INTERFACE
 *
 * */
public interface PermissionListener {
}
