/*
 * For each item decides its view type, and for each view type how to build the holder and the
 * binder; DEFAULT_VIEW_TYPE is 0.
 */
package com.library.app.adapter.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemContract<VH extends RecyclerView.ViewHolder & ItemViewHolder<VH>, VB extends ItemViewBinder<VH>> {

    int DEFAULT_VIEW_TYPE = 0;

    int getItemViewType(Object item, int position);

    VH createViewHolder(View itemView, int viewType);

    VB createViewBinder(int viewType);

}
