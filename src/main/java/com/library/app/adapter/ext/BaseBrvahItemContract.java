/*
 * Partial ItemContract for BrvahViewHolder: view types come from MultiTypeItem data or else
 * DEFAULT_VIEW_TYPE, and every view type gets a plain BrvahViewHolder. Subclasses still have to
 * implement createViewBinder.
 */
package com.library.app.adapter.ext;

import android.view.View;

import com.library.app.adapter.core.ItemContract;
import com.library.app.adapter.core.ItemViewBinder;
import com.library.app.adapter.core.MultiTypeItem;

@Deprecated
public abstract class BaseBrvahItemContract<VB extends ItemViewBinder<BrvahViewHolder>>
        implements ItemContract<BrvahViewHolder, VB> {

    @Override
    public int getItemViewType(Object item, int position) {
        if (item instanceof MultiTypeItem) {
            return ((MultiTypeItem) item).getItemViewType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public BrvahViewHolder createViewHolder(View itemView, int itemViewType) {
        // The view type is not consulted, so all types share the same holder class.
        return new BrvahViewHolder(itemView);
    }

}
