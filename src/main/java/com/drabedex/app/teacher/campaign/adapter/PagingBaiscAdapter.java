/*
 * Adds page-by-page loading to BaseQuickAdapter. An openLoadMore variant adds a hidden footer and
 * hooks a scroll listener on a RecyclerView, NestedScrollView or ScrollView. Every variant except
 * openLoadMoreNof then asks the LoadMoreListener for the current page at once. When a scroll
 * reaches the bottom and no request is pending, the page number goes up by one and that page is
 * requested. The caller answers with addLoadData for a normal page, which clears loading, or
 * addCompleteData for the last one, which sets loadComplete and stops further requests. refresh
 * resets page, flags, list and footer text for a new first page.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PagingBaiscAdapter<T> extends BaseQuickAdapter<T> {
    /**
     * 底部加载回调
     */
    public interface LoadMoreListener {
        /**
         * currentPage is the page wanted, starting at 1. The listener must answer with addLoadData
         * or addCompleteData, or no later page is asked for while loading stays set.
         */
        void onLoadMoreRequested(int currentPage);
    }

    private LoadMoreListener loadMoreListener;
    /**
     * Set when a page is requested and cleared by addLoadData or refresh. Every scroll listener
     * asks for nothing while it is true.
     */
    private boolean loading = false;
    /**
     * Set by addCompleteData and cleared by refresh or setLoadComplete. While it is true, all
     * three scroll listeners return at once.
     */
    private boolean loadComplete = false;
    /**
     * 普通滚动分页 时的ScrollView
     */
    private ScrollView scrollView;

    /**
     * The footer created by openLoadMore, null until then. While it is null, addLoadData only
     * appends and refresh only resets the page number.
     */
    private View loadView;
    /**
     * Text of the empty view. It is null when the empty layout has no view with that id, which the
     * null checks below allow for.
     */
    public TextView empty_text;

    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    /**
     * 当使用嵌套滚动布局渲染列表的时候，如果需要监听滚动情况则需通过设置的这个监听
     */
    private NestedScrollView.OnScrollChangeListener onLiScrollListener;

    /**
     * getClass() gives the concrete subclass, so logs name the adapter actually in use.
     */
    private final String TAG = getClass().getName();
    /**
     * 当前页面
     */
    private int cuurentPage = 1;
    public PagingBaiscAdapter(int layoutResId, List<T> data, Context context) {
        super(layoutResId, data);
        // Assigned before inflating, so the empty view below has a context to inflate with.
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_page,null);

        empty_text = view.findViewById(R.id.empty_text);
        setEmptyView(view);
    }

    /**
     * 取资源字符串，并把其中的 %1$d 替换为给定值
     *
     * @param width 替换值
     * @return
     */
    protected String getFormatString(int id, Object width) {
        // Uses a plain text replace, not String.format, so width can be any object and every
        // occurrence is swapped. For example, "Total %1$d" with 5 gives "Total 5".
        return mContext.getResources().getString(id).replace("%1$d", String.valueOf(width));
    }

    private void openLoadMore() {
        addFooterView(loadView = LayoutInflater.from(mContext).inflate(R.layout.load_more_layout, null));
        // The footer stays hidden until a page arrives, so an empty list shows only the empty view
        // with its loading text.
        loadView.setVisibility(View.GONE);
        if(empty_text!=null) {
            empty_text.setText("加载中...");
        }
    }

    public View getLoadView() {
        return loadView;
    }

    public void setLoadView(View loadView) {
        this.loadView = loadView;
    }

    public void openLoadMore(RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
        openLoadMore();
        this.loadMoreListener = loadMoreListener;
        recyclerView.addOnScrollListener(onScrollListener);
        openLoadAnimation();
        // Asks for page 1 at once but leaves loading false. The empty-list check in the scroll
        // listener keeps a second request from firing before the first page lands.
        this.loadMoreListener.onLoadMoreRequested(cuurentPage);
    }
    public void openLoadMoreNof(NestedScrollView recyclerView, LoadMoreListener loadMoreListener) {
        openLoadMore();
        this.loadMoreListener = loadMoreListener;
        recyclerView.setOnScrollChangeListener(onScrollChangeListener);
        openLoadAnimation();
        // loading starts true and no page is requested here. The caller must fetch the first page
        // itself and pass it to addLoadData before bottom scrolls can ask for more.
        loading = true;
    }

    public void openLoadMore(NestedScrollView recyclerView, LoadMoreListener loadMoreListener) {
        openLoadMore();
        this.loadMoreListener = loadMoreListener;
        recyclerView.setOnScrollChangeListener(onScrollChangeListener);
        openLoadAnimation();
        // Set before the request, so a bottom scroll during the first fetch asks for nothing more.
        loading = true;
        this.loadMoreListener.onLoadMoreRequested(cuurentPage);
    }
    public void openLoadMore(NestedScrollView recyclerView,LoadMoreListener loadMoreListener,NestedScrollView.OnScrollChangeListener onLiScrollListener){
        openLoadMore();
        this.loadMoreListener=loadMoreListener;
        // Kept so onScrollChangeListener can pass each scroll event to the caller before its own
        // paging checks.
        this.onLiScrollListener=onLiScrollListener;
        recyclerView.setOnScrollChangeListener(onScrollChangeListener);
        openLoadAnimation();
        loading=true;
        this.loadMoreListener.onLoadMoreRequested(cuurentPage);
    }

    public void openLoadMore(ScrollView scrollView,LoadMoreListener loadMoreListener){
        openLoadMore();
        this.loadMoreListener=loadMoreListener;
        this.scrollView=scrollView;
        // This view tree callback carries no coordinates, so the listener reads them from the
        // stored scrollView.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        openLoadAnimation();
        loading=true;
        this.loadMoreListener.onLoadMoreRequested(cuurentPage);
    }

    public int getCuurentPage() {
        return cuurentPage;
    }

    public void setCuurentPage(int cuurentPage) {
        this.cuurentPage = cuurentPage;
    }
    /**
     * 加载数据
     *
     * @param newData 新数据
     */
    public void addLoadData(List<T> newData) {
        // Appends first, so data is added even with no footer. The flag reset below needs
        // openLoadMore to have run.
        super.addData(newData);
        if(loadView==null){
            return;
        }
        // The first page makes the hidden footer visible; later pages leave it shown.
        loadView.setVisibility(View.VISIBLE);
        loading = false;
        if(empty_text!=null) {
            empty_text.setText("暂无数据");
        }
    }

    /**
     * 刷新时候调用
     */
    public void refresh(){
        // Resets the page even when there is no footer. Nothing here requests page 1, so the
        // caller must fetch it.
        setCuurentPage(1);
        if(loadView==null){
            return;
        }
        loadView.setVisibility(View.GONE);
        loading = false;
        loadComplete=false;
        if(empty_text!=null) {
            empty_text.setText("暂无数据");
        }
        // Empties the list, then puts the footer's text and progress bar back from the finished
        // state set by addCompleteData.
        setNewData(new ArrayList<T>());
        TextView textView = loadView.findViewById(R.id.more_text);
        ProgressBar progressBar = loadView.findViewById(R.id.progress_lo);
        textView.setText("加载更多...");
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 添加最后一页数据并标记加载完成
     *
     * @param moreData 更多的数据
     */
    public void addCompleteData(List<T> moreData) {
        super.addData(moreData);
        // From here, every scroll listener stops requesting until refresh or setLoadComplete
        // clears the flag.
        loadComplete = true;
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            TextView textView = loadView.findViewById(R.id.more_text);
            ProgressBar progressBar = loadView.findViewById(R.id.progress_lo);
            textView.setText("加载完成");
            progressBar.setVisibility(View.GONE);
            // A short result drops the footer. Page 1, or fewer than 4 items in total, removes it:
            // for example, 3 items reaching page 2. With 10 items on page 3, the footer stays and
            // shows the finished text.
            if(cuurentPage==1||getData().size()<4){
                removeFooterView(loadView);
            }
        } else {
            // Without a footer the data is still added and the flag still set; only the footer
            // step is skipped.
            Log.e(TAG, "底部加载布局没有！");
        }
        if(empty_text!=null) {
            empty_text.setText("暂无数据");
        }
    }
    public void addCompleteDataWithoutTouch(List<T> moreData){
        // Once complete, further calls are ignored, so a last page delivered twice is not added
        // again.
        if(!loadComplete){
            addCompleteData(moreData);
        }
    }
    /**
     * 监听滚动到底部
     */
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (loadComplete) {
                return;
            }
            // An empty list still waits for its first page, so it asks for no other meanwhile.
            if (!loading && !getData().isEmpty()) {
                // The cast needs a LinearLayoutManager or a subclass of it; any other layout
                // manager makes this throw.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only a fully shown last row counts. With 11 items counted by the layout manager,
                // position 10 must be completely visible.
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int count =layoutManager.getItemCount();
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs when scrolling stops, not
                // while it moves.
                boolean assembleSummaryClick = newState == 0;
                if (assembleSummaryClick && lastVisibleItemPosition >= count - 1) {
                    cuurentPage++;
                    loadMoreListener.onLoadMoreRequested(cuurentPage);
                    loading = true;
                }
            }
        }
    };
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener=new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Passed on first, so the caller still hears scrolls after the last page.
            if(onLiScrollListener!=null){
                onLiScrollListener.onScrollChange(nestedScrollView,scrollX,scrollY,oldScrollX,oldScrollY);
            }
            if (loadComplete) {
                return;
            }
            // Fires only at the exact bottom offset. With a child of 2000 px in a view of 800 px,
            // it fires at scrollY 1200 and at no other value.
            if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                if (!loading) {
                    cuurentPage++;
                    loadMoreListener.onLoadMoreRequested(cuurentPage);
                    loading = true;
                }
            }
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener=new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (loadComplete) {
                return;
            }
            if(!loading){
                int scrollY=scrollView.getScrollY();
                int height=scrollView.getHeight();
                int scrollViewMeasuredHeight=scrollView.getChildAt(0).getMeasuredHeight();
                Log.d(TAG,"onTouch: "+scrollViewMeasuredHeight);
                // Allows a 5 px margin. With a view of 800 and a child of 2000, it fires once
                // scrollY reaches 1195, since 1195 + 800 ≥ 1995.
                if (scrollY+height>=scrollViewMeasuredHeight-5) {
                    cuurentPage++;
                    loadMoreListener.onLoadMoreRequested(cuurentPage);
                    loading = true;
                }
            }
        }
    };

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Each new row's view goes through AutoUtils.autoSize before the holder is returned for
        // binding.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
