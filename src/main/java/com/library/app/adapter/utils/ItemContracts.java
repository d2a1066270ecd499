/*
 * Preset item contracts: each call returns a new SimpleItemContract wired with a holder factory
 * and a blank fallback binder factory.
 */
package com.library.app.adapter.utils;

import com.library.app.adapter.base.SimpleItemContract;
import com.library.app.adapter.ext.BrvahViewHolder;
import com.library.app.adapter.ext.BrvahViewHolderFactory;
import com.library.app.adapter.impl.BlankViewBinderFactory;
import com.library.app.adapter.impl.SimpleViewHolder;
import com.library.app.adapter.impl.SimpleViewHolderFactory;

public class ItemContracts {

    public static SimpleItemContract<BrvahViewHolder> brvah() {
        SimpleItemContract<BrvahViewHolder> vh = new SimpleItemContract<>();
        vh.setViewHolderFactory(new BrvahViewHolderFactory());
        // The fallback factory supplies BlankViewBinder instances, each drawing an empty view that
        // matches the parent's width and is 10 pixels high.
        vh.setFallbackViewBinderFactory(new BlankViewBinderFactory<BrvahViewHolder>());
        return vh;
    }

    public static SimpleItemContract<SimpleViewHolder> simple() {
        SimpleItemContract<SimpleViewHolder> vh = new SimpleItemContract<>();
        vh.setViewHolderFactory(new SimpleViewHolderFactory());
        vh.setFallbackViewBinderFactory(new BlankViewBinderFactory<SimpleViewHolder>());
        return vh;
    }

}
