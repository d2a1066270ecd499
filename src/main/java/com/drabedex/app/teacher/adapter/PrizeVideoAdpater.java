/*
 * Shows up to two full-width header views above a run of plain rows, one row per element of the
 * bean list. addone and addtow store the header views in VIEW_ONE and VIEW_TOW. Those two fields
 * drive getItemCount, getItemViewType and onCreateViewHolder. Once a RecyclerView is attached,
 * ifGridLayoutManager installs a span lookup that makes header positions fill a whole grid row. It
 * runs both on attach and on each header add, so headers may be added before or after attachment.
 */
package com.drabedex.app.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.app.teacher.my.bean.MyPrizeFragmentBean;

import java.util.List;

/**
 * Rows are the header views added through addone and addtow plus one empty row per list item;
 * getItemViewType gives TYPE_ONE for position 0 when that header exists, TYPE_TOW for position 1
 * when the second header exists, and 0 for every other position.
 */
public class PrizeVideoAdpater extends RecyclerView.Adapter<PrizeVideoAdpater.PrizeViewHold> {
    /**
     * Read on every getItemCount call; a null list counts as no items.
     */
    private final List<MyPrizeFragmentBean> list;
    private final Context mContext;
    /**
     * Header view types; list rows use type 0, so these only need to differ from 0 and from each
     * other.
     */
    private final int TYPE_ONE = 1000;
    private final int TYPE_TOW = 1001;
    /**
     * Null until addone is called; a non-null value adds a row and marks position 0 as a header.
     */
    private View VIEW_ONE;
    private View VIEW_TOW;
    /**
     * Set by onAttachedToRecyclerView; ifGridLayoutManager does nothing while it is null.
     */
    private RecyclerView mRecyclerView;

    public PrizeVideoAdpater(List<MyPrizeFragmentBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PrizeViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header types wrap the stored header view itself, so every holder created for that type
        // gets the same View instance.
        if (viewType == TYPE_ONE) {
            return new PrizeViewHold(VIEW_ONE);
        } else if (viewType == TYPE_TOW) {
            return new PrizeViewHold(VIEW_TOW);
        }
        // Type 0 rows get a fresh empty LinearLayout per holder.
        return new PrizeViewHold( new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeViewHold holder, int position) {
    }

    private View getLayout(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    @Override
    public int getItemCount() {
        // Example: three beans plus both headers give 3 + 1 + 1 = 5 rows; a null list with only
        // the first header gives 1.
        int count = (list == null ? 0 : list.size());
        if (VIEW_ONE != null) {
            count++;
        } if (VIEW_TOW != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With only VIEW_TOW set, position 0 falls through to type 0 and position 1 still returns
        // TYPE_TOW, because isHeadertow checks position 1 whether or not VIEW_ONE exists.
        if (isHeaderOne(position)) {
            return TYPE_ONE;
        }
        if (isHeadertow(position)) {
            return TYPE_TOW;
        }
        return 0;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only the first non-null RecyclerView is remembered
        if (mRecyclerView == null && mRecyclerView != recyclerView) {
            mRecyclerView = recyclerView;
            // Covers headers added before attachment, whose own ifGridLayoutManager call returned
            // early.
            ifGridLayoutManager();
        }
    }

    private boolean haneone() {
        return VIEW_ONE != null;
    }


    private boolean hanetow() {
        return VIEW_TOW != null;
    }


    private boolean isHeaderOne(int position) {
        return haneone() && position == 0;
    }


    private boolean isHeadertow(int position) {
        return hanetow() && position == 1;
    }

    public void addone(View view) {
        // Allows at most one first header; a second call throws before any field changes.
        if (haneone()) {
            throw new IllegalStateException("hearview has already exists!");
        }

        // Full width with content height, so the header spans the list's width.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        VIEW_ONE = view;
        ifGridLayoutManager();
        // Reports one row inserted at position 0 instead of refreshing the whole list.
        notifyItemInserted(0);
    }


    public void addtow(View view) {
        if (hanetow()) {
            throw new IllegalStateException("hearview has already exists!");
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        VIEW_TOW = view;
        ifGridLayoutManager();
        notifyItemInserted(0);
    }

    public static class PrizeViewHold extends RecyclerView.ViewHolder {
        public PrizeViewHold(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any span lookup on a GridLayoutManager. The new lookup reads the header fields on
     * every call, so headers added later are covered without reinstalling it.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager layout = ((GridLayoutManager) layoutManager);
            layout.getSpanSizeLookup();
            layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with span count 3 and both headers, positions 0 and 1 each take 3
                    // spans and every later position takes 1, giving three list cells per grid
                    // row.
                    return isHeaderOne(position) ? layout.getSpanCount() : isHeadertow(position) ? layout.getSpanCount() : 1;
                }
            });
        }
    }

}
