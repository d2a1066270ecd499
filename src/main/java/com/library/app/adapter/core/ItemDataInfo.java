/*
 * Immutable pair of an item's data object and its position, handed to binders when a holder is
 * bound.
 */
package com.library.app.adapter.core;

public class ItemDataInfo {

    private final Object itemData;

    private final int itemPosition;

    public ItemDataInfo(Object itemData, int itemPosition) {
        this.itemData = itemData;
        this.itemPosition = itemPosition;
    }

    public Object getItemData() {
        return itemData;
    }

    public int getItemPosition() {
        return itemPosition;
    }

}
