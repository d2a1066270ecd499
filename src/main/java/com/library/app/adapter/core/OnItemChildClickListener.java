/*
 * Callback for a click on a child view inside an item, given the adapter, the clicked view and the
 * item index.
 */
package com.library.app.adapter.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemChildClickListener {

    void onItemChildClick(RecyclerView.Adapter<?> adapter, View view, int index);

}
