/*
 * Builds a horizontal row of Button children, one per NavigationItem, and keeps one of them styled
 * as selected. addItem appends the item to mItemList and a weighted Button to the layout in step,
 * so list index and child index stay aligned. Both select and clicks resolve to a position, and
 * changeSelection then restyles the old and new buttons through setNewState and notifies the
 * listener. The selection is stored only as an item id. When the view has no height yet, drawable
 * placement is deferred to a posted DrawableRunnable.
 */
package com.library.app.ui.navi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BottomNavigationView extends LinearLayout implements INavigationView, View.OnClickListener {

    /**
     * Starts at 0, so an item added with id 0 is styled as selected as soon as it is added, with
     * no selection callback fired.
     */
    private int mSelectedItemId = 0;
    /**
     * Kept in the same order as the child Buttons; onClick and changeSelection rely on list index
     * i matching child index i.
     */
    private ArrayList<NavigationItem> mItemList;

    /**
     * May be null; every callback site checks before calling.
     */
    private NavigationViewListener navigationViewListener;

    public BottomNavigationView(Context context) {
        super(context);
        init();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mItemList = new ArrayList<>();
    }

    @Override
    public void addItem(NavigationItem item) {
        mItemList.add(item);
        Button itemView = new Button(getContext());
        itemView.setText(item.getText());
        itemView.setOnClickListener(this);
        itemView.setGravity(Gravity.CENTER);
        itemView.setBackground(null);
        // Before the first layout getHeight() returns 0, so in that case the drawable bounds are
        // set later by a posted DrawableRunnable.
        setNewState(itemView, item, item.getItemId() == mSelectedItemId, getHeight());
        // Width 0 plus a weight splits the row by weights; for example weights 1, 1 and 2 give a
        // quarter, a quarter and a half.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = item.getWeight();
        LinearLayout.LayoutParams parameter = params;
        addView(itemView, parameter);
        if (navigationViewListener != null) {
            navigationViewListener.onNavigationItemAdded(this, item, itemView);
        }

    }

    private void setNewState(Button button, NavigationItem item, boolean isSelect, int height) {
        button.setTextSize(item.getTextSizeUnit(), isSelect? item.getSelectedTextSize(): item.getUnSelectedTextSize());
        button.setTextColor(isSelect? item.getSelectedTextColor(): item.getUnSelectedTextColor());
        Drawable topDrawable = isSelect? item.getSelectedDrawable(): item.getUnSelectedDrawable();
        if (topDrawable != null) {
            int drawableSize = isSelect? item.getSelectDrawableSize(): item.getUnSelectDrawableSize();
            if (height > 0) {
                // Centers the icon and text block vertically: (height - iconSize - textSize -
                // padding) / 2, e.g. (120 - 48 - 36 - 6) / 2 = 15 pixels; getTextSize() reports
                // pixels whatever unit set it.
                int top = (int) ((height - drawableSize - button.getTextSize() - item.getDrawablePadding()) / 2f);
                topDrawable.setBounds(0, top, drawableSize, top + drawableSize);
                button.setCompoundDrawables(null, topDrawable, null, null);
            } else {
                // Posted to the Button's message queue so the same calculation runs later on the
                // UI thread, reading this view's height at that time.
                button.post(new DrawableRunnable(drawableSize, item.getDrawablePadding(), topDrawable, button));
            }
        } else {
            // Clears a drawable left over from the other state when this state has none.
            button.setCompoundDrawables(null, null, null, null);
        }
        // A null background leaves the Button with no background at all.
        button.setBackground(isSelect? item.getSelectedBackground(): item.getUnSelectedBackground());
    }

    /**
     * Linear search returning the first item with this id, so with duplicate ids only the earliest
     * is reachable; null when none matches.
     */
    @Override
    public NavigationItem getItem(int itemId) {
        if (mItemList == null || mItemList.isEmpty()) {
            return null;
        }

        for (NavigationItem item: mItemList) {
            if (item != null && item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getItemPosition(NavigationItem item) {
        if (mItemList == null || mItemList.isEmpty() ||  item == null) {
            return -1;
        }
        // NavigationItem does not override equals, so this matches only the same instance and
        // gives -1 for any other object.
        return mItemList.indexOf(item);
    }

    @Override
    public void select(int itemId) {
        if (mItemList == null || mItemList.isEmpty()) {
            return;
        }
        int position = -1;
        for (int i = 0; i < mItemList.size(); i++) {
            NavigationItem item = mItemList.get(i);
            if (item != null && item.getItemId() == itemId) {
                position = i;
                break;
            }
        }
        // An id not in the list arrives here as -1.
        changeSelection(position);
    }

    @Override
    public int getSelectedItemId() {
        return mSelectedItemId;
    }

    @Override
    public void setNavigationViewListener(NavigationViewListener l) {
        this.navigationViewListener = l;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // indexOfChild gives the Button's index, which equals the item's list index because
        // addItem adds both together.
        changeSelection(indexOfChild(v));
    }

    private void changeSelection(int position) {
        // callers pass a child position; the selection itself is tracked by item id
        NavigationItem target = position >= 0 && position < mItemList.size() ? mItemList.get(position) : null;
        // An out-of-range position is itself used as the id, so -1 clears the selection unless -1
        // is already the stored id.
        int itemId = target != null ? target.getItemId() : position;
        // Reselecting the current item does nothing: no restyle and no callbacks.
        if (itemId == mSelectedItemId) {
            return;
        }
        // The old item is unstyled and reported before the new one, so listeners always see the
        // unselect callback first.
        NavigationItem oldItem = getItem(mSelectedItemId);
        if (oldItem != null) {
            int oldPosition = getItemPosition(oldItem);
            if (oldPosition >= 0) {
                setNewState((Button) getChildAt(oldPosition), oldItem, false, getHeight());
                if (navigationViewListener != null) {
                    navigationViewListener.onNavigationItemUnSelected(this, oldItem);
                }
            }
        }
        // Recorded even if no item carries this id; the branch below then does nothing.
        mSelectedItemId = itemId;
        NavigationItem newItem = getItem(mSelectedItemId);
        if (newItem != null) {
            int newPosition = getItemPosition(newItem);
            if (newPosition >= 0) {
                setNewState((Button) getChildAt(newPosition), newItem, true, getHeight());
                if (navigationViewListener != null) {
                    navigationViewListener.onNavigationItemSelected(this, newItem);
                }
            }
        }
    }

    /**
     * Deferred form of the bounds calculation in setNewState, using this view's height when it
     * runs.
     */
    private class DrawableRunnable implements Runnable {

        private final int drawableSize;
        private final int drawablePadding;
        private Drawable topDrawable;
        private Button button;

        private DrawableRunnable(int size, int padding, Drawable drawable, Button button) {
            drawableSize = size;
            drawablePadding = padding;
            topDrawable = drawable;
            this.button = button;
        }

        @Override
        public void run() {
            int top = (int) ((getHeight() - drawableSize - button.getTextSize() - drawablePadding) / 2f);
            topDrawable.setBounds(0, top, drawableSize, top + drawableSize);
            button.setCompoundDrawables(null, topDrawable, null, null);
            // Cleared after use, so the runnable holds no view or drawable once it has run.
            topDrawable = null;
            button = null;
        }
    }

}
