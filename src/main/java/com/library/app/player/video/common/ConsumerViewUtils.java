/*
 * Helpers for finding, attaching and resetting child views by id. attachIfNot creates a factory's
 * view only when the parent has no view with that id yet. It then sets the id, adds the view and
 * registers its events with the dispatch center. Repeated calls therefore return the existing view
 * and do not register its events again. The reset helpers look views up by id and call reset on
 * those that implement CloneableView.
 */
package com.library.app.player.video.common;

import android.view.View;
import android.view.ViewGroup;

import com.library.app.event.EventDispatchCenter;
import com.library.app.player.video.common.factory.ViewFactory;

import java.util.ArrayList;
import java.util.List;

public class ConsumerViewUtils {

    public static List<View> attachIfNot(EventDispatchCenter eventDispatchCenter, ViewGroup parent, ViewFactory... factories) {
        // Returns null, not an empty list, when there is no parent or no factories.
        if (parent == null || factories == null || factories.length <= 0) {
            return null;
        }
        List<View> views = new ArrayList<>();
        View view;
        int id;
        for (ViewFactory factory : factories) {
            id = factory.getViewId();
            view = parent.findViewById(id);
            // Only a newly created view is given the id, added and registered; an existing view is
            // returned unchanged.
            if (view == null) {
                view = factory.create(parent.getContext());
                // Setting the id before adding lets the next findViewById find this view, which
                // stops a second call from adding a duplicate.
                view.setId(id);
                parent.addView(view);
                factory.findRegister(view).registerEvents(eventDispatchCenter);
            }
            views.add(view);
        }
        return views;
    }

    public static List<View> findViews(View host, int... ids) {
        if (host == null || ids == null) {
            // A null result here reaches resetRelatedViews, which then returns without doing
            // anything.
            return null;
        }
        List<View> views = new ArrayList<>();
        View child;
        for (int id : ids) {
            child = host.findViewById(id);
            // Ids with no matching view are dropped, so the list can be shorter than ids; for
            // example, ids {a, b} with only a present yield one view.
            if (child != null) {
                views.add(child);
            }
        }
        return views;
    }

    public static void resetRelatedViews(List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // Views that do not implement CloneableView are left untouched.
            if (view instanceof CloneableView) {
                ((CloneableView)view).reset();
            }
        }
    }

    public static void resetRelatedViews(View host, int... ids) {
        resetRelatedViews(findViews(host, ids));
    }

    public static View findView(View holder, int id) {
        if (holder == null) {
            return null;
        }
        return holder.findViewById(id);
    }
}
