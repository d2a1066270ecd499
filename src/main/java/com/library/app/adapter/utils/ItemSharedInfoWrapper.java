/*
 * Forwards every ItemSharedInfo call to a delegate set by setWrapped, so one reference can stay
 * stable while the backing store changes; with no delegate, put and clear do nothing and get
 * returns null.
 */
package com.library.app.adapter.utils;

import com.library.app.adapter.core.ItemSharedInfo;

public class ItemSharedInfoWrapper implements ItemSharedInfo {

    private ItemSharedInfo wrapped;

    public void setWrapped(ItemSharedInfo wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public <V> ItemSharedInfo put(String key, V value) {
        if (wrapped != null) {
            wrapped.put(key, value);
        }
        // Returns the wrapper, not the delegate, so chained puts keep going through it.
        return this;
    }

    @Override
    public <V> V get(String key) {
        return (wrapped != null)? wrapped.<V>get(key) : null;
    }

    @Override
    public void clear() {
        if (wrapped != null) {
            wrapped.clear();
        }
    }
}
