/*
 * Runs a BaseQuickAdapter list through AdapterHelper and an ItemContract instead of a single base
 * layout. Item count, view type, holder creation and binding are all delegated, and view lifecycle
 * callbacks are forwarded for BrvahViewHolder instances. Before each holder is created, an
 * ItemSharedInfo receives this adapter under KEY_ADAPTER and KEY_COMPAT_1_0_7_PROVIDER, so binders
 * can reach the adapter. setItemContract must be called before the list first asks for view types
 * or holders.
 */
package com.library.app.adapter.ext;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.app.adapter.core.ItemContract;
import com.library.app.adapter.core.ItemSharedInfo;
import com.library.app.adapter.core.ItemSharedInfoProvider;
import com.library.app.adapter.utils.AdapterHelper;
import com.library.app.adapter.utils.DefaultItemSharedInfo;

import java.util.List;

public class BrvahLoadMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule, ItemSharedInfoProvider {

    /**
     * Receives every count, type, create, bind and lifecycle call this adapter forwards.
     */
    private final AdapterHelper<BrvahViewHolder> mAdapterHelper = new AdapterHelper<>();

    private ItemContract<BrvahViewHolder, ?> mItemContract;

    /**
     * Legacy value returned through ItemSharedInfoProvider; kept apart from mItemSharedInfo1,
     * which binders receive on creation.
     */
    @Deprecated
    private Object mItemSharedInfo;

    private ItemSharedInfo mItemSharedInfo1;

    public BrvahLoadMoreAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder below builds holders through the
        // contract instead of from a base layout.
        super(0);
    }

    public void setItemContract(ItemContract<BrvahViewHolder, ?> itemContract) {
        mItemContract = itemContract;
    }

    public AdapterHelper<BrvahViewHolder> getDelegate() {
        return mAdapterHelper;
    }

    @Deprecated
    public void setItemSharedInfo(Object itemSharedInfo) {
        mItemSharedInfo = itemSharedInfo;
    }

    @Override
    @Deprecated
    public Object getItemSharedInfo() {
        return mItemSharedInfo;
    }

    public void setItemSharedInfo(ItemSharedInfo itemSharedInfo) {
        mItemSharedInfo1 = itemSharedInfo;
    }

    public ItemSharedInfo getSharedInfo() {
        return mItemSharedInfo1;
    }

    @Override
    protected int getDefItemCount() {
        return mAdapterHelper.getItemCount(getData());
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The contract picks the type from getData(); a contract never set is passed to the helper
        // as null.
        return mAdapterHelper.getItemViewType(mItemContract, getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Created lazily on the first holder, so callers may install their own info beforehand
        // with setItemSharedInfo(ItemSharedInfo).
        if (mItemSharedInfo1 == null) {
            mItemSharedInfo1 = new DefaultItemSharedInfo();
        }
        // Written on every holder creation, so even caller-supplied info maps both keys to this
        // adapter; put returns the info, which allows the chain.
        mItemSharedInfo1.put(ItemSharedInfo.KEY_ADAPTER, this)
                .put(ItemSharedInfo.KEY_COMPAT_1_0_7_PROVIDER, this);
        return mAdapterHelper.onCreateViewHolder(mItemSharedInfo1, mItemContract, parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Subtracting the header count turns the adapter position into a getData() index; adapter
        // position 3 with one header binds item 2.
        mAdapterHelper.onBindViewHolder((BrvahViewHolder) holder, getData(), holder.getAdapterPosition() - getHeaderLayoutCount());
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, List<?> payloads) {
        // Same index conversion as the payload-free convert above, with payloads passed through
        // for partial rebinds.
        mAdapterHelper.onBindViewHolder((BrvahViewHolder) holder, getData(), holder.getAdapterPosition() - getHeaderLayoutCount(), payloads);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // The base class runs first; only BrvahViewHolder instances are handed to the helper, and
        // other holders get the base handling alone.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BrvahViewHolder) {
            mAdapterHelper.onViewAttachedToWindow((BrvahViewHolder) holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BrvahViewHolder) {
            mAdapterHelper.onViewDetachedFromWindow((BrvahViewHolder) holder);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BrvahViewHolder) {
            mAdapterHelper.onViewRecycled((BrvahViewHolder) holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(BaseViewHolder holder) {
        // The helper is notified before the base class decides the return value, which is returned
        // unchanged.
        if (holder instanceof BrvahViewHolder) {
            mAdapterHelper.onFailedToRecycleView((BrvahViewHolder) holder);
        }
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void clear() {
        // Only empties the backing list; no notify call is made here, so the caller must notify
        // the adapter afterwards.
        getData().clear();
    }

}
