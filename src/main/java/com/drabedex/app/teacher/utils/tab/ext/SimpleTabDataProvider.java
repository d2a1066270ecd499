/*
 * Adapts a plain list of strings to TabDataProvider: the tab count is the list size, and each
 * tab's text is the element at its position.
 */
package com.drabedex.app.teacher.utils.tab.ext;

import com.drabedex.app.teacher.utils.tab.TabDataProvider;

import java.util.List;

public class SimpleTabDataProvider implements TabDataProvider {
    private final List<String> mDataList;

    public SimpleTabDataProvider(List<String> dataList) {
        // The list is kept by reference, so later changes to it show up in the tabs.
        mDataList = dataList;
    }

    @Override
    public int getDataSize() {
        return mDataList.size();
    }

    @Override
    public String getTabText(int position) {
        return mDataList.get(position);
    }
}
