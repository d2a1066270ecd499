// Stand-in for com.github.getActivity:XXPermissions (not served): the answer to a request.
// onGranted gets the granted permissions (all: every requested one was granted); onDenied the
// refused ones (never: at least one may not be asked again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
