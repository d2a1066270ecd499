/*
 * Shows a list of images full screen in a horizontally paged dialog, with a page counter, a back
 * button and a drag-to-dismiss gesture. Construction runs init, which finds the views, binds one
 * shared item list to a SimpleAdapter on the ViewPager2, installs the drag-close helper and
 * finally calls the onInitialized hook. Callers then pass images to show, which refills that list,
 * refreshes the adapter and jumps to a page. Every touch reaches the drag helper before the
 * dialog, and the helper's intercept check reads the pager's scroll state and the current page's
 * zoom so that swiping and panning win over closing.
 */
package com.drabedex.app.teacher.ui.aiCreation

import com.library.app.adapter.impl.SimpleViewHolder
import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.library.app.adapter.base.SimpleItemContract
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.library.app.utils.touch.drag.DragCloseHelper
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.ImageUrlProvider
import com.drabedex.app.teacher.ui.common.item.ImagePreviewViewBinder

/**
 * 图片预览弹窗
 */
open class PhotoPreviewDialog<T : ImageUrlProvider>(activity: Activity, builder: SimpleDialog.Builder = createBuilder()) :
    SimpleDialog(activity, R.style.Dialog_FullScreen) {
    protected var vp2: ViewPager2? = null
    protected var tvIndex: TextView? = null
    protected var ivBack: View? = null
    /**
     * This is the same list instance given to the adapter in init; show clears and refills it
     * rather than replacing it.
     */
    protected lateinit var dataList: ArrayList<T>
    protected lateinit var adapter: SimpleAdapter
    private var dragCloseHelper: DragCloseHelper? = null
    /**
     * The pager's scroll-state callback keeps this true whenever the pager is not idle, so
     * intercept can block drag-closing in the middle of a swipe.
     */
    private var isViewPagerScrolling = false

    init {
        init(activity, builder)
    }

    /**
     * Final, so every subclass gets the same setup order; subclasses add their own views and
     * listeners in onInitialized, which runs last, once the pager, adapter and drag helper exist.
     */
    final override fun init(activity: Activity, builder: SimpleDialog.Builder) {
        super.init(activity, builder)

        vp2 = findViewById(R.id.vp2)
        // ViewPager2 keeps its pages in a RecyclerView as its first child; its item animator is
        // turned off here, and the same cast is used again when searching for the visible page.
        val rv = vp2!!.getChildAt(0) as RecyclerView
        ViewUtils.closeDefaultAnimator(rv)
        tvIndex = findViewById(R.id.tv_index)
        ivBack = findViewById(R.id.iv_back)

        ViewLocationUtils.adjustViewHeightAndTopPaddingByStatusBar(tvIndex, ResUtils.dp2px(activity, 50f))
        ViewLocationUtils.adjustViewTopMarginByStatusBar(ivBack)

        ivBack?.setOnClickListener(DebouncedOnClickListener { dismiss() })

        dataList = arrayListOf()
        adapter = SimpleAdapter(dataList)
        val contract: SimpleItemContract<SimpleViewHolder> = ItemContracts.simple()
        // Every item is drawn by the binder from createItemViewBinder, so overriding that method
        // changes how pages look.
        contract.setFallbackViewBinderFactory { createItemViewBinder() }
        adapter.setItemContract(contract)
        vp2?.adapter = adapter
        vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@PhotoPreviewDialog.onPageSelected(position, dataList[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                isViewPagerScrolling = state != ViewPager2.SCROLL_STATE_IDLE
            }
        })

        initDragClose(vp2!!)

        onInitialized(activity)
    }

    /**
     * Writes a 1-based counter: position 0 of 5 images gives "1/5". Overrides that call super keep
     * it.
     */
    protected open fun onPageSelected(position: Int, data: T) {
        tvIndex?.text = (position + 1).toString() + "/" + dataList.size
    }

    protected open fun createItemViewBinder(): ImagePreviewViewBinder<T> {
        return ImagePreviewViewBinder<T>()
    }

    /**
     * The drag helper sees each event first; when it consumes one, the pager and photo views never
     * receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 优先分发拖动关闭需要的事件，若否则交给下层处理
        if (dragCloseHelper != null && dragCloseHelper!!.handleEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initDragClose(vp: ViewPager2) {
        dragCloseHelper = DragCloseHelper(vp.context)
        dragCloseHelper?.setShareElementMode(false)
        val rootView = findViewById<View>(R.id.cl_root)
        dragCloseHelper?.setDragCloseViews(rootView, vp)
        dragCloseHelper?.setMaxExitY(ResUtils.dp2px(vp.context, 100f))
        dragCloseHelper?.setDragCloseListener(object : DragCloseHelper.DragCloseListener {
            // Cached PhotoView for the page in currentItem; both are reset when the pager moves to
            // another page, so the view search runs once per page.
            private var currentScalableView: PhotoView? = null
            private var currentItem = -1
            override fun dragging(percent: Float) {
            }

            override fun dragStart() {
                onDragStarted()
            }

            override fun dragCancel() {
                onDragCancelled()
            }

            override fun dragClose(isShareElementMode: Boolean) {
                dismiss()
            }

            // Returning true keeps the current gesture from closing the dialog.
            override fun intercept(): Boolean {
                // ViewPager滑动时不触发手势关闭
                if (isViewPagerScrolling) {
                    return true
                }

                // 只有当前查看的缩放视图（图片）在默认显示状态下时才触发关闭
                if (vp.currentItem != currentItem) {
                    currentItem = vp.currentItem
                    currentScalableView = null
                }
                if (currentScalableView == null) {
                    currentScalableView = getCurrentScalableView()
                }
                // A page without a PhotoView, or one whose attacher is missing, does not block
                // closing.
                val view = currentScalableView ?: return false
                val attacher: PhotoViewAttacher = view.getAttacher() ?: return false
                // The small tolerance absorbs float error: scale 1.0 against minimum 1.0 gives 0
                // and allows drag-to-close, while a page zoomed to 2.0 gives 1.0 and blocks it, so
                // the drag pans the image instead.
                return Math.abs(attacher.scale - attacher.minimumScale) > 0.0001f
            }

            // Matches laid-out children to the pager's current position through the layout
            // manager, because child index and adapter position can differ; returns null when that
            // page is not laid out.
            private fun getCurrentScalableView(): PhotoView? {
                val currentItem: Int = vp.currentItem
                val recyclerView: RecyclerView = vp.getChildAt(0) as RecyclerView
                val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return null
                for (i in 0 until layoutManager.childCount) {
                    val child: View? = layoutManager.getChildAt(i)
                    if (child != null && currentItem == layoutManager.getPosition(child)) {
                        return findScalableView(child)
                    }
                }
                return null
            }

            // Depth-first search that returns the first PhotoView in child order, or null when the
            // subtree has none.
            private fun findScalableView(view: View?): PhotoView? {
                if (view == null) {
                    return null
                }
                if (view is PhotoView) {
                    return view
                }
                if (view is ViewGroup) {
                    val group = view
                    for (i in 0 until group.getChildCount()) {
                        val child: View = group.getChildAt(i)
                        val resultView = findScalableView(child)
                        if (resultView != null) {
                            return resultView
                        }
                    }
                }
                return null
            }
        })
    }

    private fun onDragStarted() {
        setWidgetsVisible(false)
    }

    private fun onDragCancelled() {
        setWidgetsVisible(true)
    }

    /**
     * Called with false when a drag starts and with true when it is cancelled; subclasses extend
     * it to cover their own overlay views.
     */
    protected open fun setWidgetsVisible(visible: Boolean) {
        ViewUtils.gone(tvIndex, visible)
        ViewUtils.gone(ivBack, visible)
    }

    protected open fun onInitialized(activity: Activity) = Unit

    /**
     * A null or empty list clears the pager and shows "0/0". Otherwise the counter is set at once
     * from currentItem clamped to the list, so currentItem 7 with 3 images shows "3/3", and the
     * pager jumps to currentItem without animation before the dialog opens.
     */
    open fun show(list: ArrayList<T>?, currentItem: Int) {
        // Items are copied one by one into dataList, so later adds or removes on the caller's list
        // do not reach the pager.
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                dataList.add(it)
            }
        }
        adapter.notifyDataSetChanged()
        if (dataList.isEmpty()) {
            tvIndex?.text = "0/0"
        } else {
            // Index text for the requested page; onPageSelected overwrites it once the pager
            // reports the selected page.
            tvIndex?.text = (currentItem.coerceIn(0, dataList.size - 1) + 1).toString() + "/" + dataList.size
        }
        vp2?.setCurrentItem(currentItem, false)
        show()
    }

    companion object {
        @JvmStatic
        fun createBuilder(): SimpleDialog.Builder {
            return SimpleDialog.Builder()
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setLayoutResId(R.layout.dialog_photo_preview)
                .setUseBarSpace(true)
                .setNavigationBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setDimAmount(0f)
                .setWindowAnimations(com.library.app.ui.R.style.DialogWindowAnimation_MediumFade)
        }
    }
}
