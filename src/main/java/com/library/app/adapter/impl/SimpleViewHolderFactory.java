package com.library.app.adapter.impl;

import android.view.View;

import com.library.app.adapter.utils.Factory;

/**
 * {@link Factory} which creates a {@link SimpleViewHolder} for an item view
 */
public class SimpleViewHolderFactory implements Factory<SimpleViewHolder, View> {

    /**
     * Wraps the view that the view binder created for this view type.
     */
    @Override
    public SimpleViewHolder create(View argument) {
        return new SimpleViewHolder(argument);
    }

}
