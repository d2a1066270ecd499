/*
 * Lets the user pick images from a paged four-column grid, filtered by a class chosen from a
 * horizontal strip and by a day, and returns the picks to the caller. initData builds the
 * presenter from the school id and maximum number in the launch intent; the presenter does the
 * loading and keeps the selection, and reports back through the SchoolImagesIView callbacks below.
 * Classes load first, and the first class is selected on success; a class change or a date change
 * that asks for it restarts the paging manager, which requests pages through presenter.getImages.
 * The grid, the preview dialog and the confirm button all read or change the selection only
 * through the presenter.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.Factory
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.list.paging.PagingManager
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.presenter.aiCreation.SchoolImagesPresenter
import com.drabedex.app.teacher.ui.aiCreation.item.ClassInfoViewBinder
import com.drabedex.app.teacher.ui.aiCreation.item.SelectImageViewBinder
import com.drabedex.app.teacher.ui.aiCreation.iview.SchoolImagesIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.VerticalCalendarActivity
import com.drabedex.app.teacher.ui.common.widget.CustomBrvahLoadMoreView
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.time.YMD

import java.io.Serializable

class SchoolImagesActivity : BaseActivity<SchoolImagesPresenter>(), SchoolImagesIView {

    companion object {
        /**
         * Identifies the calendar result in onActivityResult; no other request code is handled
         * there.
         */
        private const val REQUEST_CODE_CHOOSE_DATE = 1

        /**
         * Public because the caller reads the selected images under this key from the result
         * intent that the confirm button sets.
         */
        const val ARG_SELECTED_IMAGES = "selected_images"

        /**
         * Read back in initData with getIntExtra; a missing extra, or a null id stored by
         * start/newIntent, yields -1.
         */
        private const val ARG_SCHOOL_ID = "school_id"
        /**
         * Read back in initData with getIntExtra, defaulting to 0 when absent.
         */
        private const val ARG_MAX_NUMBER = "max_number"

        /**
         * Launches this screen for a result. The id is passed as Serializable? so a null Int can
         * be stored; initData then reads -1 for it.
         */
        @JvmStatic
        fun start(context: Activity, schoolId: Int?, maxNumber: Int, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, SchoolImagesActivity::class.java)
                    .putExtra(ARG_SCHOOL_ID, schoolId as Serializable?)
                    .putExtra(ARG_MAX_NUMBER, maxNumber),
                requestCode
            )
        }

        /**
         * Builds the same intent as start without launching it, for callers that start the
         * activity themselves.
         */
        @JvmStatic
        fun newIntent(context: Activity, schoolId: Int?, maxNumber: Int) = Intent(
            context,
            SchoolImagesActivity::class.java
        )
            .putExtra(ARG_SCHOOL_ID, schoolId as Serializable?)
            .putExtra(ARG_MAX_NUMBER, maxNumber)
    }


    /**
     * 专门针对数据错误的界面
     */
    private var dataErrorView: DataErrorView? = null

    /**
     * Drives the whole page's loading, empty, error and data states for the class request; its
     * retry action calls presenter.getClasses.
     */
    private var stateManager: SimpleStateManager? = null


    // 班级列表
    private var classList: ArrayList<SimpleClassListResponse.ClassInfo>? = null
    /**
     * Built over classList in initClasses. onGetClassesSuccess clears and refills that list in
     * place, then calls notifyDataSetChanged on this adapter.
     */
    private var classAdapter: SimpleAdapter? = null

    /**
     * Pages the image grid: startRefresh restarts from the first page, startLoadMore asks for the
     * next one, and setSuccess/setError report each result back to it.
     */
    private var pagingManager: PagingManager<ArrayList<SimpleImage>>? = null


    override fun getContentResource(): Int = R.layout.activity_ai_creation_school_images

    override fun initView(savedInstanceState: Bundle?): Boolean {
        initClasses()

        initImages()

        findViewById<TextView>(R.id.tv_previous_day).setOnClickListener(DebouncedOnClickListener {
            presenter?.moveToPreviousDay()
        })
        findViewById<TextView>(R.id.tv_next_day).setOnClickListener(DebouncedOnClickListener {
            presenter?.moveToNextDay()
        })

        // 日期选择
        findViewById<DrawableTextView>(R.id.tv_date).setOnClickListener(DebouncedOnClickListener {
            presenter?.selectDate()
        })

        // 确认按钮
        findViewById<DrawableTextView>(R.id.tv_confirm).setOnClickListener(DebouncedOnClickListener {
            // A missing presenter counts as zero selected, so the user gets the toast and the
            // screen stays open.
            if (presenter?.getSelectedImageNumber() ?: 0 <= 0) {
                ToastUtile.showText(this, "还未选中任何照片")
                return@DebouncedOnClickListener
            }

            // The result carries the presenter's current selection, cast to Serializable, under
            // ARG_SELECTED_IMAGES.
            setResult(
                RESULT_OK,
                Intent().putExtra(ARG_SELECTED_IMAGES, presenter?.getSelectedImages() as Serializable?)
            )
            finish()
        })

        // 预览按钮
        findViewById<TextView>(R.id.tv_preview)?.text = String.format(
            getString(R.string.preview_d),
            0
        )
        // The label set just above starts at zero, and onSelectedImageChanged keeps it current.
        // Preview shows only the selected images, opened at the first one.
        findViewById<TextView>(R.id.tv_preview).setOnClickListener(DebouncedOnClickListener {
            if (presenter?.getSelectedImageNumber() ?: 0 <= 0) {
                ToastUtile.showText(this, "还未选中任何照片")
                return@DebouncedOnClickListener
            }

            showPreviewDialog(true, 0)
        })

        return true
    }

    private fun initClasses() {
        stateManager = SimpleStateManager()
        // Connects stateManager to the root layout. State views get a 44dp top margin, and the
        // retry lambda reloads the classes. The app bar, grid and confirm bar are handed over with
        // it.
        val dataAndState = StateUtils.initStateManager(
            stateManager!!,
            findViewById<CoordinatorLayout>(R.id.cl_root),
            {
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply { topMargin = ResUtils.dp2px(this@SchoolImagesActivity, 44f) }
            },
            { presenter?.getClasses() },
            true,
            findViewById<AppBarLayout>(R.id.abl),
            findViewById<StatefulRecyclerView>(R.id.srv),
            findViewById<ConstraintLayout>(R.id.cl_confirm)
        )
        // component1 of the returned value is the data error view, kept so onGetClassesError can
        // put the error message on it.
        dataErrorView = dataAndState.component1()

        findViewById<RecyclerView>(R.id.rv_classes).layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        classList = arrayListOf()
        classAdapter = SimpleAdapter(classList)
        val listeners = ItemClickListeners.Builder()
            .click { adapter, view, position ->
                if (ClickDebouncer.check(view)) return@click
                // Position indexes classList directly, so the list must stay in step with what the
                // adapter shows.
                presenter?.selectClass(classList!![position])
            }
            .build()
        classAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo()
                .put("shared_listeners", listeners)
        )
        classAdapter?.setItemContract(
            ItemContracts.simple().apply {
                setFallbackViewBinderFactory(Factory { ClassInfoViewBinder() })
            }
        )
        findViewById<RecyclerView>(R.id.rv_classes).adapter = classAdapter
    }

    private fun initImages() {
        // Over-scroll bounce and drag are turned off on the grid; refresh and load more are wired
        // separately below.
        findViewById<StatefulRecyclerView>(R.id.srv).setEnableOverScrollBounce(false)
        findViewById<StatefulRecyclerView>(R.id.srv).setEnableOverScrollDrag(false)
        findViewById<StatefulRecyclerView>(R.id.srv).setLayoutManager(
            GridLayoutManager(this, 4))

        findViewById<StatefulRecyclerView>(R.id.srv).setItemContract(
            ItemContracts.brvah().apply {
                setFallbackViewBinderFactory(Factory { SelectImageViewBinder() })
            }
        )

        val listeners = ItemClickListeners.Builder()
            .click { adapter, view, position ->
                if (ClickDebouncer.check(view)) return@click
                // A tap on a cell previews the whole loaded list, starting at the tapped image.
                showPreviewDialog(false, position)
            }
            .childClick { adapter, view, position ->
                if (ClickDebouncer.check(view)) return@childClick

                // Only the iv_select child toggles selection; other child clicks are ignored.
                if (view.id == R.id.iv_select) {
                    // The cast assumes every item in the grid's data list is a SimpleImage.
                    val image = findViewById<StatefulRecyclerView>(R.id.srv).dataList!!.get(position)
                            as SimpleImage
                    // The presenter returns whether the state actually changed. On false the row
                    // is not redrawn, so a refused select leaves the cell as it was.
                    val isModified = if (!image.isSelected) {
                        // 尝试选中
                        presenter?.selectImage(image) ?: false
                    } else {
                        // 尝试取消选中
                        presenter?.deselectImage(image) ?: false
                    }

                    if (isModified) {
                        findViewById<StatefulRecyclerView>(R.id.srv)?.dataAdapter?.notifyItemChanged(
                            position
                        )
                    }
                }
            }
            .build()
        findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo().put("shared_listeners", listeners)
        )

        // Replaces the adapter's load-more footer with one tinted in the theme's medium yellow.
        findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.loadMoreModule?.loadMoreView =
            CustomBrvahLoadMoreView(
                ContextCompat.getColor(
                    this@SchoolImagesActivity,
                    R.color.theme_yellow_medium
                )
            )

        // Tapping the error view and pulling to refresh both restart paging from the first page.
        findViewById<StatefulRecyclerView>(R.id.srv).setOnErrorViewClickListener {
            pagingManager?.startRefresh()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnRefreshListener {
            pagingManager?.startRefresh()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnLoadMoreListener {
            pagingManager?.startLoadMore()
        }

        // The manager works on both the grid and its adapter, cast to BaseQuickAdapter. The
        // handler is its only link to data: page requests go to presenter.getImages, and clearing
        // or appending go to the grid's own list.
        pagingManager =
            SrlBrvahPagingManager<ArrayList<SimpleImage>>(
                findViewById<StatefulRecyclerView>(R.id.srv),
                (findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter as BaseQuickAdapter<*, *>)
            )
                .apply {
                    setPagingDataHandler(object : PagingDataHandler<ArrayList<SimpleImage>> {
                        override fun onRequestData(page: Int) {
                            presenter?.getImages(page)
                        }

                        override fun onClearData() {
                            findViewById<StatefulRecyclerView>(R.id.srv).clearData()
                        }

                        override fun onAddData(data: ArrayList<SimpleImage>) {
                            findViewById<StatefulRecyclerView>(R.id.srv).addData(data)
                        }
                    })
                }
    }

    /**
     * With onlyShowSelectedImages true, the dialog pages through the presenter's selection;
     * otherwise it pages through the grid's loaded list. In both cases it opens at initialItem.
     */
    private fun showPreviewDialog(onlyShowSelectedImages: Boolean, initialItem: Int) {
        PhotoSelectingPreviewDialog(this).apply {
            // The toggled image is looked up in the grid's list so its cell can be redrawn. For
            // example, an image at index 5 redraws item 5 and the dialog's select state. An image
            // not in the loaded list gives -1, and nothing changes.
            this.onSelectClicked = { dialog, image ->
                val index =
                    this@SchoolImagesActivity.findViewById<StatefulRecyclerView>(R.id.srv)?.dataList?.indexOf(image) ?: 0
                if (index >= 0) {
                    var isModified = false
                    if (image.isSelected) {
                        isModified = presenter?.deselectImage(image) ?: false
                    } else {
                        isModified = presenter?.selectImage(image) ?: false
                    }

                    if (isModified) {
                        this@SchoolImagesActivity.findViewById<StatefulRecyclerView>(R.id.srv)?.dataAdapter?.notifyItemChanged(
                            index
                        )
                        dialog.updateBySelectState(image)
                    }
                }
            }
            if (onlyShowSelectedImages) {
                show(presenter?.getSelectedImages(), initialItem)
            } else {
                show(
                    this@SchoolImagesActivity.findViewById<StatefulRecyclerView>(R.id.srv).dataList
                            as ArrayList<SimpleImage>, initialItem
                )
            }
        }
    }

    /**
     * The presenter gets the school id (-1 when missing or null) and the maximum number (0 when
     * missing).
     */
    override fun initData() {
        super.initData()

        initPresenter(
            SchoolImagesPresenter(
                this,
                intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1,
                intent?.getIntExtra(ARG_MAX_NUMBER, 0) ?: 0
            )
        )
    }


    /**
     * Opens the calendar limited to the presenter's date range with the current day preselected;
     * the chosen day comes back through onActivityResult.
     */
    override fun onStartSelectDate(startDate: YMD, endDate: YMD, selectedDate: YMD) {
        VerticalCalendarActivity.start(
            this,
            REQUEST_CODE_CHOOSE_DATE,
            startDate,
            endDate,
            selectedDate
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each date part defaults to -1 when its extra is missing; a null data intent passes nulls
        // to the presenter instead.
        if (requestCode == REQUEST_CODE_CHOOSE_DATE && resultCode == RESULT_OK) {
            presenter?.updateSelectedDate(
                data?.getIntExtra("chosen_year", -1),
                data?.getIntExtra("chosen_month", -1),
                data?.getIntExtra("chosen_day", -1)
            )
        }
    }


    /**
     * Shows the date with its weekday and enables each arrow from the presenter's availability
     * flags. Images reload only when the presenter asks for it.
     */
    override fun onUpdateDateSuccess(date: String, week: String, needToRestartLoadMore: Boolean) {
        findViewById<DrawableTextView>(R.id.tv_date).text = "$date $week"
        findViewById<TextView>(R.id.tv_next_day).isEnabled = presenter?.isNextDayAvailable == true
        findViewById<TextView>(R.id.tv_previous_day).isEnabled =
            presenter?.isPreviousDayAvailable == true

        if (needToRestartLoadMore) {
            pagingManager?.startRefresh()
        }
    }

    override fun onUpdateDateFailed(errorMessage: String) {
        ToastUtile.showText(this, errorMessage)
    }


    override fun onGetClassesStart() {
        stateManager?.showLoading()
    }

    /**
     * Rebuilds the class list in place. Null or empty data shows the empty state. Otherwise the
     * first class is selected through the presenter before the data state is shown.
     */
    override fun onGetClassesSuccess(data: ArrayList<SimpleClassListResponse.ClassInfo>?) {
        classList?.clear()
        data?.let {
            classList?.addAll(it)
        }
        classAdapter?.notifyDataSetChanged()
        if (classList?.isEmpty() != false) {
            stateManager?.showEmpty()
        } else {
            presenter?.selectClass(classList!![0])

            stateManager?.showData()
        }
    }

    /**
     * Shows the page error state with the message taken from the throwable.
     */
    override fun onGetClassesError(error: Throwable) {
        stateManager?.showError()
        dataErrorView?.setText(ResponseHelper.getErrorMessage(error))
    }

    /**
     * Redraws the whole strip so both the old and the new selected class update, then reloads
     * images from the first page.
     */
    override fun notifyClassSelectStateChanged() {
        classAdapter?.notifyDataSetChanged()

        pagingManager?.startRefresh()
    }


    override fun onGetImagesStart() {
        findViewById<StatefulRecyclerView>(R.id.srv).showLoading()
    }

    /**
     * On a refresh, the selection is cleared before the new page is applied, so picks never carry
     * over from the list being replaced.
     */
    override fun onGetImagesSuccess(data: ArrayList<SimpleImage>?, hasMoreData: Boolean) {
        if (pagingManager?.isRefreshing() == true) {
            presenter?.clearSelectedImages()
        }

        pagingManager?.setSuccess(data, hasMoreData)

        findViewById<StatefulRecyclerView>(R.id.srv).notifyDataSetChanged()
        findViewById<StatefulRecyclerView>(R.id.srv).showDataOrEmpty()
    }

    /**
     * A failed refresh empties the grid and the selection. A failed load-more keeps the pages
     * already loaded and only marks the error.
     */
    override fun onGetImagesError(error: Throwable) {
        if (pagingManager?.isRefreshing() == true) {
            findViewById<StatefulRecyclerView>(R.id.srv)?.clearData()
            findViewById<StatefulRecyclerView>(R.id.srv).notifyDataSetChanged()
            presenter?.clearSelectedImages()
        }

        pagingManager?.setError()
        findViewById<StatefulRecyclerView>(R.id.srv).showError(
            ResponseHelper.getErrorMessage(error)
        )
    }


    /**
     * Keeps the preview label's count equal to the presenter's selected-image number, using 0 when
     * there is no presenter.
     */
    override fun onSelectedImageChanged() {
        findViewById<TextView>(R.id.tv_preview)?.text = String.format(
            getString(R.string.preview_d),
            presenter?.getSelectedImageNumber() ?: 0
        )
    }

}
