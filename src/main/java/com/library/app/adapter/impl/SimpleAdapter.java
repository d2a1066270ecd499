/*
 * A RecyclerView adapter that holds a list and an item contract and forwards each RecyclerView
 * callback to one AdapterHelper, passing the list and contract along. The contract picks view
 * types, binders and holders, and the helper routes bind, attach, detach and recycle events to the
 * binder stored in each holder. Shared info is created lazily on first holder creation, tagged
 * with this adapter, and handed to every new binder. setItemContract must be called before the
 * RecyclerView asks for view types or holders.
 */
package com.library.app.adapter.impl;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.library.app.adapter.core.ItemContract;
import com.library.app.adapter.core.ItemSharedInfo;
import com.library.app.adapter.core.ItemSharedInfoProvider;
import com.library.app.adapter.utils.AdapterHelper;
import com.library.app.adapter.utils.DefaultItemSharedInfo;

import java.util.List;

/**
 * Simple implementation of {@link RecyclerView.Adapter} which delegates all the calls to a {@link AdapterHelper}
 */
public class SimpleAdapter extends RecyclerView.Adapter<SimpleViewHolder> implements ItemSharedInfoProvider {

    private final AdapterHelper<SimpleViewHolder> mAdapterHelper = new AdapterHelper<>();
    /**
     * Two separate shared-info slots: this one is reached only through the deprecated Object
     * accessors, while mSharedInfo is what onCreateViewHolder passes to binders.
     */
    @Deprecated
    private Object mItemSharedInfo;
    private ItemSharedInfo mSharedInfo;
    /**
     * A null list makes getItemCount report 0, so no position is ever requested, and clear() does
     * nothing.
     */
    private List<?> mList = null;
    private ItemContract<SimpleViewHolder, ?> mItemContract;

    /**
     * The list is kept by reference, so later changes to it are seen on the next bind.
     */
    public SimpleAdapter(List<?> list) {
        this();
        mList = list;
    }

    public SimpleAdapter() {
    }

    public void setItemContract(@NonNull ItemContract<SimpleViewHolder, ?> updateContract) {
        mItemContract = updateContract;
    }

    public AdapterHelper<SimpleViewHolder> getDelegate() {
        return mAdapterHelper;
    }

    public List<?> getList() {
        return mList;
    }

    public void setList(final List<?> list) {
        mList = list;
    }

    /**
     * @deprecated You should use {@link #setItemSharedInfo(ItemSharedInfo)}.
     */
    @Deprecated
    public void setItemSharedInfo(Object itemSharedInfo) {
        mItemSharedInfo = itemSharedInfo;
    }

    /**
     * @deprecated You should use {@link #getSharedInfo()}.
     */
    @Deprecated
    @Override
    public Object getItemSharedInfo() {
        return mItemSharedInfo;
    }

    public void setItemSharedInfo(@Nullable ItemSharedInfo info) {
        mSharedInfo = info;
    }

    public ItemSharedInfo getSharedInfo() {
        return mSharedInfo;
    }

    @Override
    public int getItemCount() {
        return mAdapterHelper.getItemCount(mList);
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapterHelper.getItemViewType(mItemContract, mList, position);
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // A shared info set through setItemSharedInfo(ItemSharedInfo) is reused and mutated; only
        // when none was set is a default one created.
        if (mSharedInfo == null) {
            mSharedInfo = new DefaultItemSharedInfo();
        }
        // Both keys are written again on every holder creation and both map to this adapter, so an
        // info object supplied by the caller also gains them; binders read the adapter back under
        // these key names.
        mSharedInfo.put("shared_adapter", this).put("shared_compat_1_0_7_provider", this);
        return mAdapterHelper.onCreateViewHolder(mSharedInfo, mItemContract, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, final int position) {
        mAdapterHelper.onBindViewHolder(holder, mList, position);
    }

    @Override
    public void onBindViewHolder(@NonNull final SimpleViewHolder holder, final int position, @NonNull final List<Object> payloads) {
        mAdapterHelper.onBindViewHolder(holder, mList, position, payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final SimpleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mAdapterHelper.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final SimpleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        mAdapterHelper.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull SimpleViewHolder holder) {
        super.onViewRecycled(holder);
        mAdapterHelper.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull SimpleViewHolder holder) {
        // The helper is told first, but its handling cannot change the answer: the result is
        // always RecyclerView.Adapter's own, which is false by default.
        mAdapterHelper.onFailedToRecycleView(holder);
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Empties the caller's own list in place; the list must support clear(), and the RecyclerView
     * is not notified here.
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
    }
}
