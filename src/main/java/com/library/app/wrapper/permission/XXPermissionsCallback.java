/*
 * Collects the one or two XXPermissions callbacks of a single request into one Results and hands
 * it to the consumer once. A counter must reach two: a full grant or a full denial counts twice on
 * its own, while a partial outcome needs both onGranted and onDenied. Permission strings are
 * mapped back to the PermissionInfo objects in the manager's map, and strings missing from the map
 * are dropped.
 */
package com.library.app.wrapper.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.library.app.wrapper.permission.BaseRuntimePermissionManager.PermissionInfo;
import com.library.app.wrapper.permission.BaseRuntimePermissionManager.Results;
import com.library.app.wrapper.permission.BaseRuntimePermissionManager.Results.Denied;
import com.library.app.wrapper.permission.BaseRuntimePermissionManager.Results.Granted;
import com.library.app.wrapper.utils.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XXPermissionsCallback implements OnPermissionCallback {

    private int callbackCount = 0;
    private final Map<String, PermissionInfo> allPermissions;
    private Granted granted = null;
    private Denied denied = null;
    private Consumer<Results> consumer;

    public XXPermissionsCallback(Map<String, PermissionInfo> allPermissions, Consumer<Results> consumer) {
        this.consumer = consumer;
        this.allPermissions = allPermissions;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        callbackCount++;

        ArrayList<PermissionInfo> list = new ArrayList<>();

        for (String permission : permissions) {
            PermissionInfo info = allPermissions.get(permission);

            if (info != null) {
                list.add(info);
            }
        }

        granted = new Granted(list);

        if (all) {
            callbackCount++;
        }

        // Example with three permissions requested: onGranted for two with all false makes the
        // count 1, the later onDenied for the third makes it 2, and the result is sent.
        if (callbackCount >= 2) {
            notifyResult();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        callbackCount++;

        ArrayList<PermissionInfo> list = new ArrayList<>();

        for (String permission : permissions) {
            PermissionInfo info = allPermissions.get(permission);

            if (info != null) {
                list.add(info);
            }
        }

        denied = new Denied(list, never);

        // A denial covering every mapped permission, as when all are refused or the interceptor
        // denies, also counts as the final callback.
        if (list.size() >= allPermissions.size()) {
            callbackCount++;
        }

        if (callbackCount >= 2) {
            notifyResult();
        }
    }

    protected void notifyResult() {
        if (consumer != null) {
            consumer.accept(new Results(granted, denied));

            // Clearing the consumer makes any further callback a no-op.
            consumer = null;
        }
    }

}
