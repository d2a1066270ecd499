/*
 * A BaseViewHolder that also keeps the ItemViewBinder set on it, readable later through
 * getViewBinder, which lets it fill the VH slot of the item contracts and binders.
 */
package com.library.app.adapter.ext;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.app.adapter.core.ItemViewBinder;
import com.library.app.adapter.core.ItemViewHolder;

public class BrvahViewHolder extends BaseViewHolder implements ItemViewHolder<BrvahViewHolder> {

    /**
     * Null until setViewBinder is called.
     */
    private ItemViewBinder<BrvahViewHolder> mItemViewBinder;

    public BrvahViewHolder(View view) {
        super(view);
    }

    @Override
    public void setViewBinder(ItemViewBinder<BrvahViewHolder> viewBinder) {
        mItemViewBinder = viewBinder;
    }

    @Override
    public ItemViewBinder<BrvahViewHolder> getViewBinder() {
        return mItemViewBinder;
    }

}
