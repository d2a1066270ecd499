package com.library.app.adapter.impl;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.app.adapter.base.BaseItemViewBinder;
import com.library.app.adapter.core.ItemDataInfo;
import com.library.app.adapter.core.ItemViewHolder;

/**
 * Default {@link com.library.app.adapter.core.ItemViewBinder} which just creates an empty view.
 * in rare cases no view binder should be found for the <code>viewType</code>. in that case this will be used.
 */
public class BlankViewBinder<T, VH extends RecyclerView.ViewHolder & ItemViewHolder<VH>> extends BaseItemViewBinder<T, VH> {

    @Deprecated
    @Override
    public int getLayoutResource() {
        return 0;
    }

    /**
     * Builds a plain View in code rather than inflating a layout resource, sized by the two
     * getters below.
     */
    @Override
    public View onCreateItemView(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(getItemWidth(), getItemHeight()));
        return view;
    }

    /**
     * Fills the parent's width; subclasses can override either size.
     */
    protected int getItemWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * LayoutParams sizes are raw pixels, so this is 10 px whatever the screen density.
     */
    protected int getItemHeight() {
        return 10;
    }

    @Override
    public void onBind(VH holder, ItemDataInfo itemDataInfo) {
        // don't bind anything
    }
}
