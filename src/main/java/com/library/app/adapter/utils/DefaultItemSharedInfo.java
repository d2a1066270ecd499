/*
 * Stores shared values by string key in a HashMap; get casts to whatever type the caller expects,
 * and a missing key returns null.
 */
package com.library.app.adapter.utils;

import com.library.app.adapter.core.ItemSharedInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Map-backed {@link ItemSharedInfo}; put returns this instance so entries can be chained.
 */
public class DefaultItemSharedInfo implements ItemSharedInfo {

    private final Map<String, Object> values = new HashMap<>();

    @Override
    public <V> ItemSharedInfo put(String key, V value) {
        // A repeated key replaces the earlier value; HashMap also accepts a null key.
        values.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V> V get(String key) {
        return (V) values.get(key);
    }

    @Override
    public void clear() {
        values.clear();
    }
}
