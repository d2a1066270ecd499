package com.dalbenor.app.module.bean.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list: the item type picks the row layout, data is the row's content.
 */
public class SimpleMultiItemEntity<T> implements MultiItemEntity {
    private final int itemType;
    private T data;

    public SimpleMultiItemEntity(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
