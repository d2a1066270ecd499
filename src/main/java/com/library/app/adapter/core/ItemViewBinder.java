/*
 * Per-view-type callbacks for a RecyclerView item: inflate the item view, set up a new holder with
 * shared info, bind data with or without payloads, and react to recycle, failed-recycle, attach
 * and detach events.
 */
package com.library.app.adapter.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemViewBinder<VH extends RecyclerView.ViewHolder> {

    View onCreateItemView(ViewGroup parent);

    void onCreate(VH holder, ItemSharedInfo sharedInfo);

    @Deprecated
    void onCreate(VH holder, RecyclerView.Adapter<?> adapter, ItemSharedInfoProvider provider);

    void onBind(VH holder, ItemDataInfo itemDataInfo);

    void onBind(VH holder, ItemDataInfo itemDataInfo, List<?> payloads);

    void onViewRecycled(VH holder);

    void onFailedToRecycleView(VH holder);

    void onViewAttachedToWindow(VH holder);

    void onViewDetachedFromWindow(VH holder);

}
