package com.library.app.adapter.impl;

import com.library.app.adapter.core.MultiTypeItem;

/**
 * Simple implementation of {@link MultiTypeItem}
 *
 * @param <T> The type of the data
 */
public class SimpleMultiTypeItem<T> implements MultiTypeItem {

    /**
     * BaseItemContract returns this value as the item's view type.
     */
    private final int itemViewType;
    private final T data;

    /**
     * Both values are fixed for the life of the item; data may be null.
     */
    public SimpleMultiTypeItem(int itemViewType, T data) {
        this.itemViewType = itemViewType;
        this.data = data;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    public T getData() {
        return data;
    }
}
