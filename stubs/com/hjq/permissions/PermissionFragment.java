// Stand-in for com.github.getActivity:XXPermissions (not served): a headless fragment that asks
// Android for the permissions (ActivityResultContracts.RequestMultiplePermissions), reports the
// outcome to the callback and removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks Android for a set of permissions through a headless fragment added by launch, which fires
 * the system request once in onStart and, on the result, clears its callback, removes itself and
 * passes the outcome to report. report sorts each permission into granted or denied, by the result
 * map where it holds that permission and otherwise by checkSelfPermission, and calls onGranted or
 * onDenied only for a non-empty list.
 */
public final class PermissionFragment extends Fragment {

    private ArrayList<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean launched;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    /**
     * Asks for the permissions from activity. An activity that can't host the fragment gets the
     * current state reported without a dialog.
     */
    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            report(activity, permissions, null, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "PermissionFragment" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (permissions == null || callback == null) {
            // Re-created by the system after the request that made it was lost.
            detach();
            return;
        }
        if (!launched) {
            launched = true;
            launcher.launch(permissions.toArray(new String[0]));
        }
    }

    private void onResult(Map<String, Boolean> result) {
        Activity activity = getActivity();
        OnPermissionCallback cb = callback;
        callback = null;
        detach();
        if (cb != null) {
            report(activity, permissions, result, cb);
        }
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Splits the permissions into granted and denied (by the result map, else by checking). */
    static void report(@Nullable Activity activity, List<String> permissions, @Nullable Map<String, Boolean> result,
                       OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            boolean ok = result != null && result.containsKey(p) ? Boolean.TRUE.equals(result.get(p))
                    : activity != null && ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            if (ok) {
                granted.add(p);
            } else {
                denied.add(p);
                if (activity != null && result != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
