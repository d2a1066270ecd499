/*
 * Wires click, long-click and touch callbacks onto a ViewHolder's views. Each bind method has two
 * forms: one takes an untyped callback and resolves it through the matching get method, the other
 * takes the typed listener and installs an anonymous Android view listener. The position handed to
 * the listener is asked of the PositionProvider when the event fires, not at bind time, so it
 * follows items that moved after binding. The nested getters only resolve listeners; nothing here
 * binds them.
 */
package com.library.app.adapter.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.library.app.adapter.core.OnItemChildClickListener;
import com.library.app.adapter.core.OnItemChildLongClickListener;
import com.library.app.adapter.core.OnItemClickListener;
import com.library.app.adapter.core.OnItemLongClickListener;
import com.library.app.adapter.core.OnItemTouchListener;
import com.library.app.adapter.core.OnNestedItemChildClickListener;
import com.library.app.adapter.core.OnNestedItemClickListener;

public class ItemClickUtils {

    /**
     * Accepts an ItemClickListeners bundle or a bare OnItemClickListener; any other object, or
     * null, resolves to null and nothing is bound.
     */
    public static void bindItemClick(RecyclerView.ViewHolder holder, @Nullable Object callback, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, PositionProvider pp) {
        bindItemClick(holder, getItemClickListener(callback), adapter, pp);
    }

    public static void bindItemClick(final RecyclerView.ViewHolder holder, @Nullable final OnItemClickListener listener,
                                     final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final PositionProvider pp) {
        // A null listener sets nothing, so a listener already on itemView stays; a non-null one
        // replaces it.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder and adapter are captured by the closure, and the position is
                    // worked out afresh on each click.
                    listener.onItemClick(adapter, v, pp.getLayoutPosition(holder, adapter));
                }
            });
        }
    }

    public static void bindItemLongClick(RecyclerView.ViewHolder holder, @Nullable Object callback, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, PositionProvider pp) {
        bindItemLongClick(getItemLongClickListener(callback), holder, adapter, pp);
    }

    /**
     * Unlike the click forms, the typed long-click form takes the listener first and the holder
     * second.
     */
    public static void bindItemLongClick(@Nullable final OnItemLongClickListener listener, final RecyclerView.ViewHolder holder,
                                         final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final PositionProvider pp) {
        if (listener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // True consumes the long press so no ordinary click follows; false lets the
                    // click be delivered as well.
                    return listener.onItemLongClick(adapter, v, pp.getLayoutPosition(holder, adapter));
                }
            });
        }
    }

    /**
     * Same resolution as bindItemClick, but the listener goes on the child view whose id is
     * viewId.
     */
    public static void bindItemChildClick(final int viewId, RecyclerView.ViewHolder holder, @Nullable Object callback, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, PositionProvider pp) {
        bindItemChildClick(viewId, holder, getItemChildClickListener(callback), adapter, pp);
    }

    public static void bindItemChildClick(final int viewId, final RecyclerView.ViewHolder holder, @Nullable final OnItemChildClickListener listener,
                                          final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final PositionProvider pp) {
        if (listener != null) {
            // The lookup result is used directly, so whenever a listener is given, viewId must
            // name a view inside this item view, or a NullPointerException is thrown here.
            holder.itemView.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemChildClick(adapter, v, pp.getLayoutPosition(holder, adapter));
                }
            });
        }
    }

    public static void bindItemChildLongClick(final int viewId, RecyclerView.ViewHolder holder, @Nullable Object callback, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, PositionProvider pp) {
        bindItemChildLongClick(viewId, holder, getItemChildLongClickListener(callback), adapter, pp);
    }

    public static void bindItemChildLongClick(final int viewId, final RecyclerView.ViewHolder holder, @Nullable final OnItemChildLongClickListener listener,
                                              final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final PositionProvider pp) {
        if (listener != null) {
            // The same child-lookup requirement on viewId holds here.
            holder.itemView.findViewById(viewId).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return listener.onItemChildLongClick(adapter, v, pp.getLayoutPosition(holder, adapter));
                }
            });
        }
    }

    public static void bindItemTouch(RecyclerView.ViewHolder holder, @Nullable Object callback, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, PositionProvider pp) {
        bindItemTouch(getItemTouchListener(callback), holder, adapter, pp);
    }

    /**
     * As in bindItemLongClick, the resolved listener comes before the holder.
     */
    public static void bindItemTouch(@Nullable final OnItemTouchListener listener, final RecyclerView.ViewHolder holder,
                                     final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final PositionProvider pp) {
        if (listener != null) {
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the touch event, so itemView's own click and
                    // long-click handling never see it.
                    return listener.onItemTouched(adapter, v, pp.getLayoutPosition(holder, adapter), event);
                }
            });
        }
    }

    @Nullable
    public static OnItemClickListener getItemClickListener(@Nullable Object listener) {
        // An ItemClickListeners bundle yields its stored listener, which may be null; otherwise
        // the object is cast if it implements the interface. Example: a bundle built with only
        // click(l) gives l here but null from getItemLongClickListener, so no long-click is bound.
        return listener instanceof ItemClickListeners ? ((ItemClickListeners) listener).getOnItemClickListener() :
                (listener instanceof OnItemClickListener ? (OnItemClickListener) listener : null);
    }

    @Nullable
    public static OnItemLongClickListener getItemLongClickListener(@Nullable Object listener) {
        return listener instanceof ItemClickListeners ? ((ItemClickListeners) listener).getOnItemLongClickListener() :
                (listener instanceof OnItemLongClickListener ? (OnItemLongClickListener) listener : null);
    }

    @Nullable
    public static OnItemChildClickListener getItemChildClickListener(@Nullable Object listener) {
        return listener instanceof ItemClickListeners ? ((ItemClickListeners) listener).getOnItemChildClickListener() :
                (listener instanceof OnItemChildClickListener ? (OnItemChildClickListener) listener : null);
    }

    @Nullable
    public static OnItemChildLongClickListener getItemChildLongClickListener(@Nullable Object listener) {
        return listener instanceof ItemClickListeners ? ((ItemClickListeners) listener).getOnItemChildLongClickListener() :
                (listener instanceof OnItemChildLongClickListener ? (OnItemChildLongClickListener) listener : null);
    }

    @Nullable
    public static OnItemTouchListener getItemTouchListener(@Nullable Object listener) {
        return listener instanceof ItemClickListeners ? ((ItemClickListeners) listener).getOnItemTouchListener() :
                (listener instanceof OnItemTouchListener ? (OnItemTouchListener) listener : null);
    }

    @Nullable
    public static OnNestedItemClickListener getNestedItemClickListener(@Nullable Object listener) {
        // The nested getters follow the same bundle-or-interface rule; no bind method in this
        // class uses them.
        return listener instanceof ItemClickListeners ? ((ItemClickListeners) listener).getOnNestedItemClickListener() :
                (listener instanceof OnNestedItemClickListener ? (OnNestedItemClickListener) listener : null);
    }

    @Nullable
    public static OnNestedItemChildClickListener getNestedItemChildClickListener(@Nullable Object listener) {
        return listener instanceof ItemClickListeners ? ((ItemClickListeners) listener).getOnNestedItemChildClickListener() :
                (listener instanceof OnNestedItemChildClickListener ? (OnNestedItemChildClickListener) listener : null);
    }

}
