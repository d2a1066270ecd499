// Stand-in for com.github.getActivity:XXPermissions (not served): collects permissions and asks
// Android for those not yet granted (through the interceptor, by default PermissionFragment),
// reporting granted and denied ones to an OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects distinct permissions through a builder, and request answers at once when all are
 * already granted, or else walks the context's wrappers to an Activity and hands the request to
 * the interceptor, by default the interface's own PermissionFragment launch. With no Activity
 * found, report gets neither an activity nor a result, so every permission is reported as denied.
 * Permissions missing from the manifest are only logged, and only when unchecked was not called.
 */
public final class XXPermissions {

    private static final String TAG = "XXPermissions";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;
    private boolean unchecked;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(android.app.Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /** Skips the check that the manifest declares the permissions asked for. */
    public XXPermissions unchecked() {
        unchecked = true;
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        if (!unchecked) {
            warnUndeclared(all);
        }
        if (isGranted(context, all)) {
            callback.onGranted(all, true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            PermissionFragment.report(null, all, null, callback);
            return;
        }
        IPermissionInterceptor i = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        i.launchPermissionRequest(activity, all, callback);
    }

    /** Android never grants a permission the manifest doesn't declare: say so in the log. */
    private void warnUndeclared(List<String> all) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            List<String> declared = info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
            for (String p : all) {
                if (!declared.contains(p)) {
                    Log.w(TAG, p + " is not declared in the manifest; it will be denied");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Own package: always present.
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
