/*
 * Callback receiving a MotionEvent on an item together with its adapter, view and index, and
 * returning a boolean.
 */
package com.library.app.adapter.core;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemTouchListener {

    boolean onItemTouched(RecyclerView.Adapter<?> adapter, View view, int index, MotionEvent event);

}
