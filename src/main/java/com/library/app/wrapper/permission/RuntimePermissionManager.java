/*
 * Final runtime-permission manager that fixes the self type to itself, so chained calls such as
 * camera().readImage() return RuntimePermissionManager; each constructor passes its host to
 * XXPermissions.with.
 */
package com.library.app.wrapper.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * 运行时权限申请，包装XXPermissions
 */
public final class RuntimePermissionManager extends BaseRuntimePermissionManager<RuntimePermissionManager> {

    public RuntimePermissionManager(Context c) {
        super(c);
    }

    public RuntimePermissionManager(Activity a) {
        super(a);
    }

    public RuntimePermissionManager(Fragment fragment) {
        super(fragment);
    }

    public RuntimePermissionManager(android.app.Fragment f) {
        super(f);
    }

}
