/*
 * Holds a view type fixed at construction, so the item contracts route the item by that value
 * instead of the default type.
 */
package com.library.app.adapter.base;

import com.library.app.adapter.core.MultiTypeItem;

public class BaseMultiTypeItem implements MultiTypeItem {

    private final int itemViewType;

    public BaseMultiTypeItem(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

}
