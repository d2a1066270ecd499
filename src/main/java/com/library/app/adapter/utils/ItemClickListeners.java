package com.library.app.adapter.utils;

import androidx.annotation.Nullable;

import com.library.app.adapter.core.OnItemChildClickListener;
import com.library.app.adapter.core.OnItemChildLongClickListener;
import com.library.app.adapter.core.OnItemClickListener;
import com.library.app.adapter.core.OnItemLongClickListener;
import com.library.app.adapter.core.OnItemTouchListener;
import com.library.app.adapter.core.OnNestedItemChildClickListener;
import com.library.app.adapter.core.OnNestedItemClickListener;

/**
 * Immutable class which encapsulates all the particular click listeners.<br>
 * {@link ItemClickUtils} accepts it in place of a single listener.
 *
 * @see #getOnItemClickListener()
 * @see #getOnItemLongClickListener()
 * @see #getOnItemChildClickListener()
 * @see #getOnItemChildLongClickListener()
 * @see #getOnItemTouchListener()
 */
public class ItemClickListeners {

    /**
     * Any of these may be null; ItemClickUtils binds nothing for a null listener.
     */
    private final OnItemClickListener onItemClickListener;
    private final OnItemLongClickListener onItemLongClickListener;
    private final OnItemChildClickListener onItemChildClickListener;
    private final OnItemChildLongClickListener onItemChildLongClickListener;
    private final OnItemTouchListener onItemTouchListener;
    private final OnNestedItemClickListener onNestedItemClickListener;
    private final OnNestedItemChildClickListener onNestedItemChildClickListener;

    /**
     * Copies the builder's fields at this moment; later changes to the builder do not affect this
     * instance.
     */
    public ItemClickListeners(Builder builder) {
        this.onItemClickListener = builder.onItemClickListener;
        this.onItemLongClickListener = builder.onItemLongClickListener;
        this.onItemChildClickListener = builder.onItemChildClickListener;
        this.onItemChildLongClickListener = builder.onItemChildLongClickListener;
        this.onItemTouchListener = builder.onItemTouchListener;
        this.onNestedItemClickListener = builder.onNestedItemClickListener;
        this.onNestedItemChildClickListener = builder.onNestedItemChildClickListener;
    }

    /**
     * Starts a builder holding every listener of this instance, so one can be replaced without
     * losing the others; this instance stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.onItemClickListener = this.onItemClickListener;
        builder.onItemLongClickListener = this.onItemLongClickListener;
        builder.onItemChildClickListener = this.onItemChildClickListener;
        builder.onItemChildLongClickListener = this.onItemChildLongClickListener;
        builder.onItemTouchListener = this.onItemTouchListener;
        builder.onNestedItemClickListener = this.onNestedItemClickListener;
        builder.onNestedItemChildClickListener = this.onNestedItemChildClickListener;
        return builder;
    }

    /**
     * Notified on click events of the item view.<br>
     * {@link ItemClickUtils} attaches a {@link android.view.View.OnClickListener} to <code>holder.itemView</code>.
     */
    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Notified on long click events of the item view.<br>
     * {@link ItemClickUtils} attaches a {@link android.view.View.OnLongClickListener} to <code>holder.itemView</code>.
     */
    @Nullable
    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    /**
     * Notified on click events of a child view of the item view.<br>
     * {@link ItemClickUtils} attaches a {@link android.view.View.OnClickListener} to
     * <code>holder.itemView.findViewById(viewId)</code>.
     */
    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /**
     * Notified on long click events of a child view of the item view.<br>
     * {@link ItemClickUtils} attaches a {@link android.view.View.OnLongClickListener} to
     * <code>holder.itemView.findViewById(viewId)</code>.
     */
    @Nullable
    public OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return onItemChildLongClickListener;
    }

    /**
     * Notified on touch events of the item view.<br>
     * {@link ItemClickUtils} attaches a {@link android.view.View.OnTouchListener} to <code>holder.itemView</code>.
     */
    @Nullable
    public OnItemTouchListener getOnItemTouchListener() {
        return onItemTouchListener;
    }

    /**
     * Nested listeners are read through ItemClickUtils.getNestedItemClickListener and
     * getNestedItemChildClickListener.
     */
    @Nullable
    public OnNestedItemClickListener getOnNestedItemClickListener() {
        return onNestedItemClickListener;
    }

    @Nullable
    public OnNestedItemChildClickListener getOnNestedItemChildClickListener() {
        return onNestedItemChildClickListener;
    }

    /**
     * Class which builds an {@link ItemClickListeners}.
     */
    public static class Builder {

        /**
         * All fields start null, and an unset listener stays null in the built object.
         */
        private OnItemClickListener onItemClickListener;
        private OnItemLongClickListener onItemLongClickListener;
        private OnItemChildClickListener onItemChildClickListener;
        private OnItemChildLongClickListener onItemChildLongClickListener;
        private OnItemTouchListener onItemTouchListener;
        private OnNestedItemClickListener onNestedItemClickListener;
        private OnNestedItemChildClickListener onNestedItemChildClickListener;

        /**
         * Each setter replaces any earlier value, passing null clears it, and each returns this
         * for chaining.
         */
        public Builder click(OnItemClickListener listener) {
            onItemClickListener = listener;
            return this;
        }

        public Builder longClick(OnItemLongClickListener listener) {
            onItemLongClickListener = listener;
            return this;
        }

        public Builder childClick(OnItemChildClickListener listener) {
            onItemChildClickListener = listener;
            return this;
        }

        public Builder childLongClick(OnItemChildLongClickListener listener) {
            onItemChildLongClickListener = listener;
            return this;
        }

        public Builder touch(OnItemTouchListener listener) {
            onItemTouchListener = listener;
            return this;
        }

        public Builder nestedClick(OnNestedItemClickListener listener) {
            onNestedItemClickListener = listener;
            return this;
        }

        public Builder nestedChildClick(OnNestedItemChildClickListener listener) {
            onNestedItemChildClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new snapshot, so the builder can be changed and built again without
         * touching earlier results.
         */
        public ItemClickListeners build() {
            return new ItemClickListeners(this);
        }
    }
}
