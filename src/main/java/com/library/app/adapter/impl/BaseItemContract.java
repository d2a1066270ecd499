package com.library.app.adapter.impl;

import android.view.View;

import com.library.app.adapter.core.ItemContract;
import com.library.app.adapter.core.ItemViewBinder;
import com.library.app.adapter.core.MultiTypeItem;

/**
 * Base implementation of {@link ItemContract} that works with {@link SimpleViewHolder}
 *
 * @param <VB> The type of {@link ItemViewBinder}
 *
 * @deprecated You should use {@link com.library.app.adapter.base.SimpleItemContract}.
 */
@Deprecated
public abstract class BaseItemContract<VB extends ItemViewBinder<SimpleViewHolder>> implements ItemContract<SimpleViewHolder, VB> {

    /**
     * Items that implement MultiTypeItem choose their own view type; anything else, including
     * null, gets type 0.
     */
    @Override
    public int getItemViewType(Object item, int position) {
        return item instanceof MultiTypeItem ? ((MultiTypeItem) item).getItemViewType() : 0;
    }

    /**
     * Every view type gets the same holder class, so viewType is ignored here.
     */
    @Override
    public SimpleViewHolder createViewHolder(View itemView, int viewType) {
        return new SimpleViewHolder(itemView);
    }

}
