/*
 * A pull-to-refresh layout that inflates a RecyclerView and a container for loading, empty and
 * error views, and switches between them by list state. init fills the list view with a load-more
 * adapter built over dataList, builds a default state manager on the container, then applies XML
 * attributes. Callers change items with setData, addData or clearData, then call
 * notifyDataSetChanged, then one of the show methods. The data methods only change dataList and
 * never notify the adapter. The show methods choose by whether dataList is empty and end any
 * running refresh through finishRefresh.
 */
package com.drabedex.app.teacher.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.library.app.adapter.core.ItemContract
import com.library.app.adapter.ext.BrvahLoadMoreAdapter
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.state.impl.SimpleStateManager
import com.library.app.utils.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils

class StatefulRecyclerView : SmartRefreshLayout {
    var dataView: RecyclerView? = null
        private set

    /**
     * Created in initDataView and passed to the adapter by setNewInstance; every data method and
     * every emptiness check in the show methods reads this list.
     */
    var dataList: ArrayList<Any>? = null
        private set

    var dataAdapter: BrvahLoadMoreAdapter<Any>? = null
        private set

    var abnormalContainerView: FrameLayout? = null
        private set

    var abnormalStateManager: SimpleStateManager? = null
        private set

    var dataErrorView: DataErrorView? = null
        private set

    /**
     * Read at click time by the default error view's handler, so a listener set after construction
     * still takes effect.
     */
    private var onErrorViewClickListener: View.OnClickListener? = null

    fun setOnErrorViewClickListener(listener: View.OnClickListener?) {
        onErrorViewClickListener = listener
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Order matters: the views must be found before the default manager is built, since it
     * dereferences both with !!. Attributes come last so setEnableLoadMore and setEnableAbnormal
     * reach the adapter and manager that now exist.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.shared_view_stateful_recycler, this)

        // 刷新控件属性
        setDragRate(1F)
        setEnableOverScrollDrag(true)
        setEnableOverScrollBounce(true)

        // 初始化主体内容
        dataView = findViewById(R.id.data_view)
        abnormalContainerView = findViewById(R.id.abnormal_container_view)
        initDataView()
        setAbnormalStateManager(createDefaultAbnormalStateManager())

        applyAttributes(context, attrs)
    }

    private fun initDataView() {
        ViewUtils.closeDefaultAnimator(dataView)
        dataView?.layoutManager = LinearLayoutManager(context)
        dataList = ArrayList()
        dataAdapter = BrvahLoadMoreAdapter()
        dataAdapter?.setNewInstance(dataList!!)
        dataView?.adapter = dataAdapter
    }

    /**
     * Indices are positions in R.styleable.StatefulRecyclerView. Each default is dataView's
     * current value, so an attribute missing from XML keeps what the inflated layout set.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // 自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatefulRecyclerView)

        // DataView
        val clipChildren = typedArray.getBoolean(0, dataView?.clipChildren ?: false)
        val clipToPadding = typedArray.getBoolean(1, dataView?.clipToPadding ?: false)
        val paddingStart = typedArray.getDimensionPixelSize(8, dataView?.paddingStart ?: 0)
        val paddingTop = typedArray.getDimensionPixelSize(9, dataView?.paddingTop ?: 0)
        val paddingEnd = typedArray.getDimensionPixelSize(7, dataView?.paddingEnd ?: 0)
        val paddingBottom = typedArray.getDimensionPixelSize(6, dataView?.paddingBottom ?: 0)
        val overScrollMode = typedArray.getInt(5, dataView?.overScrollMode ?: View.OVER_SCROLL_NEVER)
        dataView?.clipChildren = clipChildren
        dataView?.clipToPadding = clipToPadding
        setDataViewPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        dataView?.overScrollMode = overScrollMode

        // Refresh, load-more and the state views all default to enabled when the attribute is
        // absent.
        setEnableRefresh(typedArray.getBoolean(4, true))
        setEnableLoadMore(typedArray.getBoolean(3, true))
        setEnableAbnormal(typedArray.getBoolean(2, true))

        // With OVER_SCROLL_NEVER the list view is marked as not drawing itself; any other mode
        // leaves drawing on.
        dataView?.setWillNotDraw(overScrollMode == View.OVER_SCROLL_NEVER)

        typedArray.recycle()
    }

    /**
     * The adapter is assigned again after swapping the layout manager, so the list rebinds its
     * items under the new layout.
     */
    fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        dataView?.layoutManager = layout
        dataView?.adapter = dataAdapter
    }

    fun setItemContract(contract: ItemContract<BrvahViewHolder, *>) {
        dataAdapter?.setItemContract(contract)
    }

    fun setDataViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        dataView?.setPadding(left, top, right, bottom)
    }

    fun setDataViewPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        dataView?.setPaddingRelative(start, top, end, bottom)
    }

    /**
     * When syncState is true and a manager already exists, the new one starts in the old one's
     * current state and enabled flag. The old manager is not disabled or detached.
     */
    fun setAbnormalStateManager(abnormalStateManager: SimpleStateManager, syncState: Boolean = true) {
        val oldManager = this.abnormalStateManager

        // Enabled first so showState applies even if the new manager was disabled, then given the
        // old manager's flag. On the first call from init oldManager is null, so nothing is
        // copied.
        if (syncState && oldManager != null) {
            abnormalStateManager.isEnabled = true
            abnormalStateManager.showState(oldManager.currentState)
            abnormalStateManager.isEnabled = oldManager.isEnabled
        }
        this.abnormalStateManager = abnormalStateManager
    }

    private fun createDefaultAbnormalStateManager(): SimpleStateManager {
        val manager = SimpleStateManager()
        // Only the first returned view is kept, as dataErrorView; showError writes its message
        // there.
        val (error, _, _) = StateUtils.initStateManager(manager, abnormalContainerView!!, {
            onErrorViewClickListener?.onClick(it)
        }, true, dataView!!)
        this.dataErrorView = error
        return manager
    }

    override fun setEnableRefresh(enabled: Boolean): StatefulRecyclerView {
        super.setEnableRefresh(enabled)
        return this
    }

    fun isRefreshEnabled(): Boolean {
        return mEnableRefresh
    }

    /**
     * Does not call super: load-more is handled only by the adapter's load-more module, and the
     * method returns this for chaining.
     */
    override fun setEnableLoadMore(enabled: Boolean): StatefulRecyclerView {
        dataAdapter?.loadMoreModule?.isEnableLoadMore = enabled
        return this
    }

    fun isLoadMoreEnabled(): Boolean {
        return dataAdapter?.loadMoreModule?.isEnableLoadMore == true
    }

    fun setEnableAbnormal(enabled: Boolean) {
        abnormalStateManager?.isEnabled = enabled
    }

    fun isAbnormalEnabled(): Boolean {
        return abnormalStateManager != null && abnormalStateManager!!.isEnabled
    }

    /**
     * The enabled flag is saved before the listener is registered and applied again after, so an
     * attribute-disabled load-more stays off even if registering the listener changes it.
     */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        val isEnableLoadMore = isLoadMoreEnabled()
        dataAdapter?.loadMoreModule?.setOnLoadMoreListener(listener)
        setEnableLoadMore(isEnableLoadMore)
    }

    /**
     * Null or empty input is ignored. Nothing is drawn until notifyDataSetChanged is called.
     */
    fun addData(newData: List<Any>?) {
        if (newData.isNullOrEmpty()) {
            return
        }
        dataList?.addAll(newData)
    }

    fun addOneData(newData: Any?) {
        if (newData == null) {
            return
        }
        dataList?.add(newData)
    }

    /**
     * Clears, then appends; setData(null) leaves an empty list. The unchecked cast treats elements
     * as Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun setData(newData: ArrayList<*>?) {
        clearData()
        addData(newData as List<Any>?)
    }

    fun clearData() {
        dataList?.clear()
    }

    fun notifyDataSetChanged() {
        dataAdapter?.notifyDataSetChanged()
    }

    /*
    状态操作
     */
    fun showError(message: String?) {
        // 默认取消刷新，根据需求也可以不取消刷新显示错误。

        finishRefresh()

        // With no items the error state is shown with the message. Otherwise the items stay
        // visible and the message appears as a toast.
        if (dataList.isNullOrEmpty() == true) {
            dataErrorView?.setText(message)
            abnormalStateManager?.showError()
        } else {
            ToastUtile.showText(context, message)
        }
    }

    fun showLoading() {
        if (dataList.isNullOrEmpty() == true) {
            // A pull-down already shows its header, so the full-page loading view is skipped while
            // refreshing.
            if (!isRefreshing) {
                abnormalStateManager?.showLoading()
            }
        } else {
            // 加载更多未在进行时才显示刷新动画
            val notLoading = dataAdapter?.loadMoreModule?.isLoading == false
            // Example: items shown, load-more not running and not refreshing, so only the header
            // animation plays.
            if (notLoading && !isRefreshing) {
                autoRefreshAnimationOnly()
            }
        }
    }

    /**
     * With items present this only ends the refresh, and the list stays on screen.
     */
    fun showEmpty() {
        finishRefresh()
        if (dataList.isNullOrEmpty() == true) {
            abnormalStateManager?.showEmpty()
        }
    }

    fun showData() {
        finishRefresh()
        abnormalStateManager?.showData()
    }

    fun showDataOrEmpty() {
        if (dataList.isNullOrEmpty()) {
            showEmpty()
        } else {
            showData()
        }
    }

    /**
     * Example: passing an empty list clears dataList, notifies the adapter, and then shows the
     * empty state.
     */
    fun showDataOrEmpty(newData: ArrayList<*>?) {
        setData(newData)
        notifyDataSetChanged()
        showDataOrEmpty()
    }

}
