// Stand-in for com.chad.library.v197 (a repackaged BaseRecyclerViewAdapterHelper 1.9.x, not served):
// a RecyclerView adapter with header and footer views, an empty view, load-more, item / item-child
// click listeners and item animations; written from the app's callers.
package com.chad.library.v197.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items, one layout per row, bound in {@link #convert(BaseViewHolder, Object)}.
 * <p>
 * Adapter positions: [header] [items...] [footer] [load-more row]. The header and the footer are
 * each one row holding every view added with addHeaderView / addFooterView. With no items and an
 * empty view set, the empty view is the only row (or header, empty view, footer when set with
 * {@code setEmptyView(true, view)}). Positions handed to the listeners are item positions (header
 * not counted).
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /** Log tag the subclasses log under. */
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    protected static final int HEADER_VIEW = 0x00000111;
    protected static final int LOADING_VIEW = 0x00000222;
    protected static final int FOOTER_VIEW = 0x00000333;
    protected static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private View mEmptyView;
    private boolean mHeadAndEmptyEnable;
    private View mLoadingView;

    private boolean mNextLoadEnable;
    private boolean mLoadingMoreEnable;
    private int mPageSize = -1;
    private RequestLoadMoreListener mRequestLoadMoreListener;

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private OnRecyclerViewItemChildClickListener mChildClickListener;
    private OnRecyclerViewItemChildLongClickListener mChildLongClickListener;

    private boolean mOpenAnimationEnable;
    private int mAnimationType = ALPHAIN;
    private static final int DURATION = 300;
    private int mLastPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data, Context context) {
        this(layoutResId, data);
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    // ---- listeners -------------------------------------------------------------------------

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnRecyclerViewItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Given to {@link BaseViewHolder#setOnClickListener(int, OnItemChildClickListener)}. */
    public class OnItemChildClickListener implements View.OnClickListener {
        BaseViewHolder holder;

        @Override
        public void onClick(View v) {
            if (mChildClickListener != null && holder != null) {
                mChildClickListener.onItemChildClick(BaseQuickAdapter.this, v, itemPosition(holder));
            }
        }
    }

    /** Given to {@link BaseViewHolder#setOnLongClickListener(int, OnItemChildLongClickListener)}. */
    public class OnItemChildLongClickListener implements View.OnLongClickListener {
        BaseViewHolder holder;

        @Override
        public boolean onLongClick(View v) {
            return mChildLongClickListener != null && holder != null
                    && mChildLongClickListener.onItemChildLongClick(BaseQuickAdapter.this, v, itemPosition(holder));
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    public void setOnRecyclerViewItemChildClickListener(OnRecyclerViewItemChildClickListener childClickListener) {
        this.mChildClickListener = childClickListener;
    }

    public OnRecyclerViewItemChildClickListener getOnRecyclerViewItemChildClickListener() {
        return mChildClickListener;
    }

    public void setOnRecyclerViewItemChildLongClickListener(OnRecyclerViewItemChildLongClickListener childLongClickListener) {
        this.mChildLongClickListener = childLongClickListener;
    }

    private int itemPosition(RecyclerView.ViewHolder holder) {
        return holder.getLayoutPosition() - getHeaderLayoutCount();
    }

    // ---- data --------------------------------------------------------------------------------

    public List<T> getData() {
        return mData;
    }

    /** Replaces the list (kept by reference) and resets load-more and animation state. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoadingMoreEnable = false;
        mLastPosition = -1;
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        int before = getItemCount();
        mData.add(position, item);
        if (getItemCount() == before + 1) {
            notifyItemInserted(position + getHeaderLayoutCount());
        } else {
            notifyDataSetChanged();
        }
    }

    public void addData(List<T> newData) {
        int before = getItemCount();
        int start = mData.size();
        mData.addAll(newData);
        if (getItemCount() == before + newData.size()) {
            notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void remove(int position) {
        int before = getItemCount();
        mData.remove(position);
        if (getItemCount() == before - 1) {
            notifyItemRemoved(position + getHeaderLayoutCount());
            notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
        } else {
            notifyDataSetChanged();
        }
    }

    // ---- header, footer, empty view ------------------------------------------------------

    public void addHeaderView(View header) {
        addHeaderView(header, -1);
    }

    public void addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newBlock(header.getContext());
        }
        index = index < 0 || index > mHeaderLayout.getChildCount() ? mHeaderLayout.getChildCount() : index;
        detach(header);
        mHeaderLayout.addView(header, index);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        if (mHeaderLayout == null) return;
        mHeaderLayout.removeView(header);
        if (mHeaderLayout.getChildCount() == 0) {
            mHeaderLayout = null;
        }
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newBlock(footer.getContext());
        }
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeFooterView(View footer) {
        if (mFooterLayout == null) return;
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            mFooterLayout = null;
        }
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (mFooterLayout == null) return;
        mFooterLayout.removeAllViews();
        mFooterLayout = null;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null ? 0 : 1;
    }

    /** Shown instead of the rows while the list is empty; null removes it. */
    public void setEmptyView(View emptyView) {
        setEmptyView(false, emptyView);
    }

    /** isHeadAndEmpty: the header and footer stay visible above and below the empty view. */
    public void setEmptyView(boolean isHeadAndEmpty, View emptyView) {
        this.mHeadAndEmptyEnable = isHeadAndEmpty;
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    private static LinearLayout newBlock(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private boolean showEmpty() {
        return mEmptyView != null && mData.isEmpty();
    }

    // ---- load more ------------------------------------------------------------------------------

    /**
     * Turns load-more on: when the last row is reached and at least pageSize items are shown, a
     * loading row appears and the listener is asked for the next page.
     */
    public void openLoadMore(int pageSize, boolean enable) {
        this.mPageSize = pageSize;
        this.mNextLoadEnable = enable;
    }

    /** false: no further pages (the loading row goes away); true: load-more on again. */
    public void openLoadMore(boolean enable) {
        this.mNextLoadEnable = enable;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
    }

    /** Ends a page request; isNextLoad false means no further pages. */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        mNextLoadEnable = isNextLoad;
        mLoadingMoreEnable = false;
        notifyDataSetChanged();
    }

    /** Appends a loaded page and ends the request; isNextLoad false means no further pages. */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        mData.addAll(data);
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    private int getLoadMoreViewCount() {
        return mNextLoadEnable && mRequestLoadMoreListener != null && !mData.isEmpty()
                && mData.size() >= mPageSize ? 1 : 0;
    }

    // ---- animations -----------------------------------------------------------------------------

    public void openLoadAnimation() {
        openLoadAnimation(ALPHAIN);
    }

    /** One of ALPHAIN, SCALEIN, SLIDEIN_BOTTOM, SLIDEIN_LEFT, SLIDEIN_RIGHT. */
    public void openLoadAnimation(int animationType) {
        this.mOpenAnimationEnable = true;
        this.mAnimationType = animationType;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // Header, footer, empty and loading rows are only skipped here. Unlike the library, which
        // also marks these rows full-span in a StaggeredGridLayoutManager, this stub spans them
        // only in a GridLayoutManager (see onAttachedToRecyclerView).
        if (!mOpenAnimationEnable || type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW) {
            return;
        }
        if (holder.getLayoutPosition() > mLastPosition) {
            View view = holder.itemView;
            Animator[] animators;
            switch (mAnimationType) {
                case SCALEIN:
                    animators = new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
                    break;
                case SLIDEIN_BOTTOM:
                    animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)};
                    break;
                case SLIDEIN_LEFT:
                    animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0)};
                    break;
                case SLIDEIN_RIGHT:
                    animators = new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0)};
                    break;
                default:
                    animators = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
                    break;
            }
            for (Animator anim : animators) {
                anim.setDuration(DURATION).start();
            }
            mLastPosition = holder.getLayoutPosition();
        }
    }

    // ---- RecyclerView.Adapter --------------------------------------------------------------

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return mHeadAndEmptyEnable ? getHeaderLayoutCount() + 1 + getFooterLayoutCount() : 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (showEmpty()) {
            if (!mHeadAndEmptyEnable) return EMPTY_VIEW;
            if (position < headers) return HEADER_VIEW;
            return position == headers ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (position < headers) return HEADER_VIEW;
        int index = position - headers;
        if (index < mData.size()) return getDefItemViewType(index);
        index -= mData.size();
        return index < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** View type of the item at a data position; 0 unless a subclass has several layouts. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case HEADER_VIEW:
                detach(mHeaderLayout);
                return new BaseViewHolder(mHeaderLayout);
            case FOOTER_VIEW:
                detach(mFooterLayout);
                return new BaseViewHolder(mFooterLayout);
            case EMPTY_VIEW:
                // A box that takes in the empty view set last each time it is bound.
                return new BaseViewHolder(new FrameLayout(mContext));
            case LOADING_VIEW:
                if (mLoadingView == null) {
                    FrameLayout box = new FrameLayout(mContext);
                    box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    box.addView(new ProgressBar(mContext), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    mLoadingView = box;
                }
                detach(mLoadingView);
                return new BaseViewHolder(mLoadingView);
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return new BaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case EMPTY_VIEW:
                ViewGroup box = (ViewGroup) holder.itemView;
                if (box.getChildAt(0) != mEmptyView) {
                    box.removeAllViews();
                    detach(mEmptyView);
                    ViewGroup.LayoutParams own = mEmptyView.getLayoutParams();
                    box.setLayoutParams(own == null ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            : new RecyclerView.LayoutParams(own.width, own.height));
                    box.addView(mEmptyView);
                }
                break;
            case LOADING_VIEW:
                if (!mLoadingMoreEnable && mRequestLoadMoreListener != null) {
                    mLoadingMoreEnable = true;
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
                break;
            default:
                if (onRecyclerViewItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRecyclerViewItemClickListener.onItemClick(v, itemPosition(holder));
                        }
                    });
                }
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    /** Header, footer, empty and loading rows span the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup itemLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW) {
                        return grid.getSpanCount();
                    }
                    return itemLookup.getSpanSize(position);
                }
            });
        }
    }

    /** Binds one item to its row. */
    protected abstract void convert(BaseViewHolder helper, T item);
}
