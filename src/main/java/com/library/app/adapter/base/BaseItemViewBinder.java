/*
 * Gives item binders a default lifecycle: the item view is inflated from the layout id a subclass
 * returns, creation passes the shared adapter and legacy provider into the deprecated onCreate
 * hook, payload binds fall through to the plain bind, and the recycle and attach callbacks do
 * nothing. Subclasses supply getLayoutResource and the two-argument onBind.
 */
package com.library.app.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.app.adapter.core.ItemDataInfo;
import com.library.app.adapter.core.ItemSharedInfo;
import com.library.app.adapter.core.ItemSharedInfoProvider;
import com.library.app.adapter.core.ItemViewBinder;
import com.library.app.adapter.core.ItemViewHolder;

import java.util.List;

public abstract class BaseItemViewBinder<T, VH extends RecyclerView.ViewHolder & ItemViewHolder<VH>>
        implements ItemViewBinder<VH> {

    public abstract int getLayoutResource();

    @Override
    public View onCreateItemView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutResource(), parent, false);
    }

    @Override
    public void onCreate(VH holder, ItemSharedInfo sharedInfo) {
        RecyclerView.Adapter<?> adapter = getAdapter(sharedInfo);
        ItemSharedInfoProvider provider = sharedInfo.get(ItemSharedInfo.KEY_COMPAT_1_0_7_PROVIDER);
        // With nothing stored under KEY_ADAPTER the legacy hook is skipped; the provider may be
        // null and is passed on as it is.
        if (adapter != null)
            onCreate(holder, adapter, provider);
    }

    @Deprecated
    @Override
    public void onCreate(VH holder, RecyclerView.Adapter<?> adapter, ItemSharedInfoProvider provider) {
    }

    protected RecyclerView.Adapter<?> getAdapter(ItemSharedInfo sharedInfo) {
        return sharedInfo.get(ItemSharedInfo.KEY_ADAPTER);
    }

    @Override
    public void onBind(VH holder, ItemDataInfo itemDataInfo, List<?> payloads) {
        onBind(holder, itemDataInfo);
    }

    /**
     * Only the compile-time type changes here; a mismatched object is not detected until the
     * result is used as T.
     */
    public T castData(Object originalData) {
        return (T) originalData;
    }

    @Override
    public void onViewRecycled(VH holder) {
    }

    @Override
    public void onFailedToRecycleView(VH holder) {
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
    }

}
