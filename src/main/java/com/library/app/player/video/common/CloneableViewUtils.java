/*
 * Copies parameters from one view to another when both implement CloneableView. Callers pass the
 * two views directly, or pass an id and two root views so that the same id is looked up under each
 * root. Missing roots, missing views and views of other types are skipped silently.
 */
package com.library.app.player.video.common;

import android.view.View;

import androidx.annotation.Nullable;

public class CloneableViewUtils {

    public static void cloneViewParams(int id, View fromRoot, View toRoot) {
        if (fromRoot == null || toRoot == null) {
            return;
        }
        View fromView = fromRoot.findViewById(id);
        // findViewById may return null for either root; the two-view overload then does nothing.
        View toView = toRoot.findViewById(id);
        cloneViewParams(fromView, toView);
    }

    public static void cloneViewParams(@Nullable View fromView, @Nullable View toView) {
        // instanceof is false for null, so a null or non-CloneableView on either side makes this a
        // no-op.
        if (fromView instanceof CloneableView &&
                toView instanceof CloneableView
        ) {
            ((CloneableView) fromView).cloneParamsTo(((CloneableView) toView));
        }
    }
}
