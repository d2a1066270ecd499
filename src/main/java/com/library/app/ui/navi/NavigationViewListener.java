/*
 * Callbacks a navigation view fires when an item's button is added and when an item gains or loses
 * selection.
 */
package com.library.app.ui.navi;

import android.view.View;

public interface NavigationViewListener {
    void onNavigationItemAdded(INavigationView view, NavigationItem item, View itemView);

    void onNavigationItemSelected(INavigationView view, NavigationItem item);

    void onNavigationItemUnSelected(INavigationView view, NavigationItem item);
}
