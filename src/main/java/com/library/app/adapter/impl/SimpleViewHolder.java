/*
 * A ViewHolder that carries the ItemViewBinder which created it, so later per-holder callbacks
 * reach that binder.
 */
package com.library.app.adapter.impl;

import android.view.View;

import com.library.app.adapter.base.BaseViewHolder;
import com.library.app.adapter.core.ItemViewBinder;
import com.library.app.adapter.core.ItemViewHolder;

/**
 * Simple implementation of {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} and {@link ItemViewHolder}<br>
 * stores a reference to its {@link ItemViewBinder}
 */
public class SimpleViewHolder extends BaseViewHolder implements ItemViewHolder<SimpleViewHolder> {

    /**
     * Null until AdapterHelper.onCreateViewHolder sets it; the helper's bind and lifecycle calls
     * use it without a null check.
     */
    private ItemViewBinder<SimpleViewHolder> mViewBinder;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setViewBinder(ItemViewBinder<SimpleViewHolder> viewBinder) {
        mViewBinder = viewBinder;
    }

    @Override
    public ItemViewBinder<SimpleViewHolder> getViewBinder() {
        return mViewBinder;
    }
}
