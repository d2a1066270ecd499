/*
 * Lets callers choose how a view holder's position is worked out; DEFAULT ignores the adapter and
 * returns the holder's layout position.
 */
package com.library.app.adapter.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface PositionProvider {

    PositionProvider DEFAULT = new PositionProvider() {
        @Override
        public int getLayoutPosition(RecyclerView.ViewHolder holder, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            return holder.getLayoutPosition();
        }
    };

    int getLayoutPosition(RecyclerView.ViewHolder holder, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter);
}
