/*
 * Converts a holder's layout position into a data index: for a BaseQuickAdapter the header count
 * is subtracted, and for any other adapter the layout position is returned unchanged.
 */
package com.library.app.adapter.ext;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.app.adapter.utils.PositionProvider;

public class BrvahPositionProvider implements PositionProvider {

    @Override
    public int getLayoutPosition(RecyclerView.ViewHolder rvHolder, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        if (adapter instanceof BaseQuickAdapter) {
            // Layout position 4 under two header rows gives data index 2.
            return rvHolder.getLayoutPosition() - ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount();
        }
        return rvHolder.getLayoutPosition();
    }

}
