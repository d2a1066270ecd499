/*
 * Callback for a click on a whole item, given its adapter, the clicked view and the item index.
 */
package com.library.app.adapter.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {

    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int index);

}
