/*
 * Final manager for intent-based permission tasks whose chained calls return
 * IntentPermissionManager.
 */
package com.library.app.wrapper.permission;

import android.app.Activity;

public final class IntentPermissionManager extends BaseIntentPermissionManager<IntentPermissionManager> {

    public IntentPermissionManager(Activity a) {
        super(a);
    }

}
