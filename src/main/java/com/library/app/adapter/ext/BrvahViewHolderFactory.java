/*
 * Wraps each item view in a new BrvahViewHolder; it fits SimpleItemContract's view-holder factory
 * slot.
 */
package com.library.app.adapter.ext;

import android.view.View;

import com.library.app.adapter.utils.Factory;

public class BrvahViewHolderFactory implements Factory<BrvahViewHolder, View> {

    @Override
    public BrvahViewHolder create(View itemView) {
        return new BrvahViewHolder(itemView);
    }

}
