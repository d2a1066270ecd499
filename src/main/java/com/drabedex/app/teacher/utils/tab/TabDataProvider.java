/*
 * Provides each tab's label by position and the total number of tabs.
 */
package com.drabedex.app.teacher.utils.tab;

public interface TabDataProvider {
    String getTabText(int position);

    int getDataSize();
}
