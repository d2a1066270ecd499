/*
 * Callback for a long click on a whole item, given adapter, view and index, returning a boolean.
 */
package com.library.app.adapter.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {

    boolean onItemLongClick(RecyclerView.Adapter<?> adapter, View view, int index);

}
