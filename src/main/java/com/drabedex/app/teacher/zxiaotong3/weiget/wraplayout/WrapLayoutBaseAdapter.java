/*
 * Base adapter for WrapLayout holding the item list; subclasses supply the item object and view,
 * while count and text come from the list.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout;

import android.view.View;

import java.util.List;

/**
 * WrapLayout 的适配器：条目数、条目对象、条目视图
 */
public abstract class WrapLayoutBaseAdapter {
    private final List<? extends WrapLayoutPresenter.ItemText> mData;

    public WrapLayoutBaseAdapter(List<? extends WrapLayoutPresenter.ItemText> data) {
        this.mData = data;
    }

    public int getCount() {
        // A null list counts as zero items, so WrapLayout builds no children.
        return mData == null ? 0 : mData.size();
    }

    public abstract Object getItem(int position);

    public abstract View getItemView(int position);

    public String getItemString(int position) {
        return mData.get(position).getItemText();
    }

    public List<? extends WrapLayoutPresenter.ItemText> getmData() {
        return mData;
    }
}
