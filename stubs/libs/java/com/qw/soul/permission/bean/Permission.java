package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

/**
 * Stand-in for SoulPermission's Permission bean (part of the SoulPermission stand-in): a permission
 * name and its grant result.
 */
public class Permission {
    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
