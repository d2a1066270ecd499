/*
 * Maps view types to binder factories kept in a SparseArray. getItemViewType reads the type from
 * MultiTypeItem data or falls back to defaultViewType, and createViewBinder looks up the factory
 * registered for that type, or the fallback factory, and passes it the type. createViewHolder
 * builds every holder through one shared factory. Factories come from the constructor or the
 * setters and must be in place before the adapter asks for holders or for unregistered types.
 */
package com.library.app.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.app.adapter.core.ItemContract;
import com.library.app.adapter.core.ItemViewHolder;
import com.library.app.adapter.core.MultiTypeItem;
import com.library.app.adapter.utils.Factory;

public class SimpleItemContract<VH extends RecyclerView.ViewHolder & ItemViewHolder<VH>>
        implements ItemContract<VH, BaseItemViewBinder<?, VH>> {

    protected SparseArray<Factory<BaseItemViewBinder<?, VH>, Integer>> factories = new SparseArray<>();
    protected int defaultViewType = DEFAULT_VIEW_TYPE;

    protected Factory<VH, View> viewHolderFactory;
    protected Factory<BaseItemViewBinder<?, VH>, Integer> fallbackViewBinderFactory;

    public SimpleItemContract() {
    }

    public SimpleItemContract(Factory<BaseItemViewBinder<?, VH>, Integer> fallbackViewBinderFactory,
                              Factory<VH, View> viewHolderFactory) {
        this.fallbackViewBinderFactory = fallbackViewBinderFactory;
        this.viewHolderFactory = viewHolderFactory;
    }

    public void setDefaultViewType(int defaultViewType) {
        this.defaultViewType = defaultViewType;
    }

    public void setViewHolderFactory(Factory<VH, View> viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    public void setFallbackViewBinderFactory(Factory<BaseItemViewBinder<?, VH>, Integer> fallbackViewBinderFactory) {
        this.fallbackViewBinderFactory = fallbackViewBinderFactory;
    }

    /**
     * A second registration for the same type replaces the first.
     */
    public void register(int itemViewType, Factory<BaseItemViewBinder<?, VH>, Integer> factory) {
        factories.put(itemViewType, factory);
    }


    public Factory<BaseItemViewBinder<?, VH>, Integer> find(int itemViewType) {
        Factory<BaseItemViewBinder<?, VH>, Integer> proxy = factories.get(itemViewType);
        if (proxy != null) return proxy;
        return fallbackViewBinderFactory;
    }

    @Override
    public int getItemViewType(Object data, int position) {
        if (data instanceof MultiTypeItem) {
            return ((MultiTypeItem) data).getItemViewType();
        }
        return defaultViewType;
    }

    @Override
    public VH createViewHolder(View itemView, int itemViewType) {
        // The view type is ignored, so all types share one holder class; viewHolderFactory must be
        // non-null by now.
        return viewHolderFactory.create(itemView);
    }

    @Override
    public BaseItemViewBinder<?, VH> createViewBinder(int itemViewType) {
        // For an unregistered type with no fallback set, find returns null and this call throws
        // NullPointerException.
        return find(itemViewType).create(itemViewType);
    }

}
