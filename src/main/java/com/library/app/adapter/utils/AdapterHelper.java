/*
 * Carries out the work behind an adapter whose holders each carry their own ItemViewBinder.
 * Creation asks the contract for a binder and a holder for the view type and links them; every
 * later callback goes to the binder the holder carries. No state is kept, so the list and contract
 * are passed in on each call.
 */
package com.library.app.adapter.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.app.adapter.core.ItemContract;
import com.library.app.adapter.core.ItemDataInfo;
import com.library.app.adapter.core.ItemSharedInfo;
import com.library.app.adapter.core.ItemSharedInfoProvider;
import com.library.app.adapter.core.ItemViewBinder;
import com.library.app.adapter.core.ItemViewHolder;

import java.util.List;

public class AdapterHelper<VH extends RecyclerView.ViewHolder & ItemViewHolder<VH>> {

    @Deprecated
    public VH onCreateViewHolder(RecyclerView.Adapter<?> adapter, ItemSharedInfoProvider provider, ItemContract<VH, ?> updateContract, final ViewGroup parent, final int viewType) {
        ItemSharedInfo sharedInfo = new DefaultItemSharedInfo();
        sharedInfo.put("shared_adapter", adapter).put("shared_compat_1_0_7_provider", provider);
        return onCreateViewHolder(sharedInfo, updateContract, parent, viewType);
    }

    public VH onCreateViewHolder(final ItemSharedInfo sharedInfo, ItemContract<VH, ?> updateContract, final ViewGroup parent, final int viewType) {
        // The binder comes first because it builds the item view; the contract wraps that view in
        // a holder, the binder is attached, and only then does onCreate see the holder and shared
        // info. Later callbacks find the binder solely via holder.getViewBinder().
        final ItemViewBinder<VH> viewBinder = updateContract.createViewBinder(viewType);
        View view = viewBinder.onCreateItemView(parent);
        VH holder = updateContract.createViewHolder(view, viewType);
        holder.setViewBinder(viewBinder);
        viewBinder.onCreate(holder, sharedInfo);
        return holder;
    }

    public void onBindViewHolder(VH holder, List<?> list, final int position) {
        // noinspection unchecked
        holder.getViewBinder().onBind(holder, new ItemDataInfo(list != null ? list.get(position) : null, position));
    }

    public void onBindViewHolder(VH holder, List<?> list, final int position, List<?> payloads) {
        // noinspection unchecked
        holder.getViewBinder().onBind(holder, new ItemDataInfo(list != null ? list.get(position) : null, position), payloads);
    }

    public void onViewAttachedToWindow(VH holder) {
        // noinspection unchecked
        holder.getViewBinder().onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(VH holder) {
        // noinspection unchecked
        holder.getViewBinder().onViewDetachedFromWindow(holder);
    }

    public void onViewRecycled(@NonNull VH holder) {
        // noinspection unchecked
        holder.getViewBinder().onViewRecycled(holder);
    }

    public void onFailedToRecycleView(@NonNull VH holder) {
        // noinspection unchecked
        holder.getViewBinder().onFailedToRecycleView(holder);
    }

    public int getItemCount(List<?> list) {
        // A null list counts as empty, so RecyclerView never asks getItemViewType, which indexes
        // the list without a null check, for any position.
        return list != null ? list.size() : 0;
    }

    public int getItemViewType(final ItemContract<?, ?> contract, List<?> list, final int position) {
        return contract.getItemViewType(list.get(position), position);
    }

    public static void setRecycleChildrenOnDetach(@NonNull RecyclerView rv) {
        // Only LinearLayoutManager and its subclasses such as GridLayoutManager are changed; any
        // other layout manager, or none, is left alone.
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).setRecycleChildrenOnDetach(true);
        }
    }

}
