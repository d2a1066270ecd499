/*
 * Contract for a navigation bar whose items are added, looked up and selected by item id.
 */
package com.library.app.ui.navi;

public interface INavigationView {
    void addItem(NavigationItem item);

    NavigationItem getItem(int id);

    int getItemPosition(NavigationItem item);

    void select(int id);

    int getSelectedItemId();

    void setNavigationViewListener(NavigationViewListener l);
}
