/*
 * Lets a holder store and return its binder; the self-referencing type bound keeps holder and
 * binder types matched.
 */
package com.library.app.adapter.core;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewHolder<VH extends RecyclerView.ViewHolder & ItemViewHolder<VH>> {

    void setViewBinder(ItemViewBinder<VH> viewBinder);

    ItemViewBinder<VH> getViewBinder();

}
