/*
 * Supplies a new BlankViewBinder for any view type, usable with every holder type that meets the
 * ViewHolder and ItemViewHolder bounds.
 */
package com.library.app.adapter.impl;

import androidx.recyclerview.widget.RecyclerView;

import com.library.app.adapter.base.BaseItemViewBinder;
import com.library.app.adapter.core.ItemViewHolder;
import com.library.app.adapter.utils.Factory;

public class BlankViewBinderFactory<VH extends RecyclerView.ViewHolder & ItemViewHolder<VH>> implements Factory<BaseItemViewBinder<?, VH>, Integer> {

    @Override
    public BaseItemViewBinder<?, VH> create(Integer viewType) {
        // The viewType argument is ignored; each call allocates a fresh binder.
        return new BlankViewBinder<>();
    }

}
