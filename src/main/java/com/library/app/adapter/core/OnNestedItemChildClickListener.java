/*
 * Callback for a child click in a nested list, reporting adapter, view and index twice: once under
 * the out prefix and once under the in prefix.
 */
package com.library.app.adapter.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnNestedItemChildClickListener {

    void onNestedItemChildClick(RecyclerView.Adapter<?> outAdapter, View outView, int outIndex,
                                RecyclerView.Adapter<?> inAdapter, View inView, int inIndex);

}
