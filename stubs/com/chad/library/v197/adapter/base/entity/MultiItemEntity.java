// Stand-in for com.chad.library.v197 (a repackaged BaseRecyclerViewAdapterHelper 1.9.x, not served):
// the item base class of BaseMultiItemQuickAdapter; written from the app's callers.
package com.chad.library.v197.adapter.base.entity;

/**
 * An item that tells a {@link com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter} which of
 * its registered layouts to use.
 */
public class MultiItemEntity {
    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
