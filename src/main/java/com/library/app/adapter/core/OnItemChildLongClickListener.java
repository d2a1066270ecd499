/*
 * Callback for a long click on a child view inside an item, given adapter, view and index,
 * returning a boolean.
 */
package com.library.app.adapter.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemChildLongClickListener {

    boolean onItemChildLongClick(RecyclerView.Adapter<?> adapter, View view, int index);

}
