package com.rp.profile.core.reciproci_utils.permission;

public interface PermissionListener {
}
