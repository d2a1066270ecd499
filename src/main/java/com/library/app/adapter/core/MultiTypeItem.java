/*
 * Data that names its own view type, which the item contracts use instead of the default.
 */
package com.library.app.adapter.core;

public interface MultiTypeItem {
    int getItemViewType();
}
