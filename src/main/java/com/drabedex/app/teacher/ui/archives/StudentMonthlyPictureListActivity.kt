/*
 * Shows one student's pictures for a single month in a two-column grid, grouped under date
 * headers, and returns the tapped picture to the screen that opened it. Callers open it through
 * start, which puts the student id and the first day of the month into the intent; initData passes
 * both to the presenter and asks it to load. The presenter reports back through onLoadStart,
 * onGetPictureListSuccess and onLoadError, which switch a SimpleStateManager between loading,
 * data, empty and error views. The success callback flattens each group into one title item
 * followed by its picture items in dataList, which both the adapter and the grid's span lookup
 * read by position.
 */
package com.drabedex.app.teacher.ui.archives

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.core.MultiTypeItem
import com.library.app.adapter.core.OnItemClickListener
import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.impl.BlankViewBinder
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.utils.time.DateTimeUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.MoonBoxPicGroupEntity
import com.drabedex.app.teacher.presenter.archives.StudentMonthlyPictureListPresenter
import com.drabedex.app.teacher.ui.archives.iview.StudentMonthlyPictureListIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataEmptyView
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.common.widget.state.DataLoadingView
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import java.io.Serializable
import java.util.Calendar

/**
 * 功能：学生月盒照片列表
 */
class StudentMonthlyPictureListActivity : BaseActivity<StudentMonthlyPictureListPresenter>(),
    StudentMonthlyPictureListIView, OnItemClickListener {

    /**
     * Title rows span the full width and pictures take half a row; ITEM_TYPE_NONE covers data that
     * does not report its own view type.
     */
    companion object {
        private const val ITEM_TYPE_NONE = -1
        private const val ITEM_TYPE_TITLE = 0
        private const val ITEM_TYPE_PICTURE = 1
        /**
         * Public because the calling screen reads the picked picture from the result intent under
         * this key.
         */
        const val MOON_BOX_PIC_ENTITY = "moon_box_pic_entity"
        private const val STUDENT_ID = "student_id"
        private const val DATE = "date"
        private const val DATE_PATTERN = "yyyy-MM-dd"

        /**
         * Launches for a result, so the picked picture comes back to the caller's onActivityResult
         * under requestCode. The id is cast to Serializable so a null id can be stored; initData
         * reads a missing id back as 0.
         */
        @JvmStatic
        fun start(activity: Activity, studentId: Int?, year: Int?, month: Int?, requestCode: Int) {
            val intent = Intent(activity, StudentMonthlyPictureListActivity::class.java)
            intent.putExtra(STUDENT_ID, studentId as Serializable?)
            intent.putExtra(DATE, getFormattedDate(year, month))
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        private fun getFormattedDate(year: Int?, month: Int?): String {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year ?: 1970)
            calendar.set(Calendar.MONTH, (month ?: 1) - 1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return DateTimeUtils.formatDate(calendar.time, DATE_PATTERN)
        }
    }

    /**
     * The same list instance is handed to the adapter, so clearing and refilling it and then
     * notifying the adapter is enough to update the grid.
     */
    private var dataList: ArrayList<SimpleMultiTypeItem<*>>? = null
    private var adapter: SimpleAdapter? = null
    private var stateManager: SimpleStateManager? = null
    private var stateErrorView: DataErrorView? = null

    override fun getContentResource(): Int {
        return R.layout.activity_student_monthly_picture_list
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        GridLayoutManager(this, 2).run {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads dataList by adapter position, which lines up because the adapter holds
                    // this same list. Any type other than picture, including a missing item, gets
                    // the full two spans.
                    val viewType = dataList?.get(position)?.itemViewType
                    if (viewType == ITEM_TYPE_TITLE) {
                        return 2
                    } else if (viewType == ITEM_TYPE_PICTURE) {
                        return 1
                    }
                    return 2
                }

            }
            findViewById<RecyclerView>(R.id.rv).layoutManager = this
        }
        dataList = ArrayList()
        adapter = SimpleAdapter().also {
            it.setList(dataList)
            it.setItemContract(createItemContract())
            it.setItemSharedInfo(
                ItemClickListeners.Builder().click(this).build()
            )
            findViewById<RecyclerView>(R.id.rv).adapter = it
            // Runs once during initView, so the state views exist before initData starts the first
            // load and calls showLoading.
            initStateManager()
        }
        return true
    }

    private fun createItemContract(): BaseItemContract<BaseItemViewBinder<*, SimpleViewHolder>> {
        return object : BaseItemContract<BaseItemViewBinder<*, SimpleViewHolder>>() {
            /**
             * Items that implement MultiTypeItem report their own type; anything else falls to
             * ITEM_TYPE_NONE and is drawn by the blank binder below.
             */
            override fun getItemViewType(data: Any?, position: Int): Int {
                if (data is MultiTypeItem) {
                    return data.getItemViewType()
                }
                return ITEM_TYPE_NONE
            }

            override fun createViewBinder(viewType: Int): BaseItemViewBinder<*, SimpleViewHolder> {
                when (viewType) {
                    ITEM_TYPE_TITLE -> return createTitleViewBinder()
                    ITEM_TYPE_PICTURE -> return createPicViewBinder()
                }
                // Unknown types still get a binder, so the adapter is never left without one.
                return BlankViewBinder<Any, SimpleViewHolder>()
            }
        }
    }

    private fun createTitleViewBinder(): BaseItemViewBinder<SimpleMultiTypeItem<MoonBoxPicGroupEntity>, SimpleViewHolder> {
        return object :
            BaseItemViewBinder<SimpleMultiTypeItem<MoonBoxPicGroupEntity>, SimpleViewHolder>() {
            override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
                // Fills the header from the group's date and weekday strings; null data passes
                // null text to both fields.
                val data = castData(itemDataInfo.itemData).data
                holder.setText(R.id.tv_date, data?.dateStr)
                holder.setText(R.id.tv_weekday, data?.dayOfWeekStr)
            }

            override fun getLayoutResource(): Int {
                return R.layout.item_student_monthly_picture_list_title
            }
        }
    }

    private fun createPicViewBinder(): BaseItemViewBinder<SimpleMultiTypeItem<MoonBoxPicEntity>, SimpleViewHolder> {
        return object :
            BaseItemViewBinder<SimpleMultiTypeItem<MoonBoxPicEntity>, SimpleViewHolder>() {
            override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
                val data = castData(itemDataInfo.itemData).data
                // Loads the picture entity into the iv view through FaceImageUtils.
                FaceImageUtils.loadImage(holder.getView(R.id.iv), 5f, data)
            }

            override fun getLayoutResource(): Int {
                return R.layout.item_student_monthly_picture_list_pic
            }

            /**
             * Item clicks are bound only in the picture binder, so taps on title rows are never
             * routed to onItemClick.
             */
            override fun onCreate(
                holder: SimpleViewHolder,
                adapter: RecyclerView.Adapter<*>,
                provider: ItemSharedInfoProvider?
            ) {
                super.onCreate(holder, adapter, provider)
                ItemClickUtils.bindItemClick(
                    holder, provider?.itemSharedInfo,
                    adapter, PositionProvider.DEFAULT
                )
            }
        }
    }

    private fun initStateManager() {
        stateManager = SimpleStateManager()
        stateManager?.also { sm ->
            sm.setDataViews(false, findViewById<RecyclerView>(R.id.rv))
            // The loading, error and empty views are added into rl_root rather than replacing the
            // list.
            val rl = findViewById<RelativeLayout>(R.id.rl_root)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // All three state views share this one params object, placed below tv_title so the
                // title stays visible in every state.
                addRule(RelativeLayout.BELOW, R.id.tv_title)
            }
            DataLoadingView(rl.context).also {
                it.layoutParams = params
                sm.setLoadingView(rl, it, true)
            }

            stateErrorView = DataErrorView(rl.context).also {
                it.setOnClickListener(
                    DebouncedOnClickListener(
                        View.OnClickListener {
                            // Tapping the error view reruns the same load; the debounced listener
                            // ignores rapid repeat taps.
                            presenter?.startGetPictureList()
                        }
                    )
                )
                it.layoutParams = params
                sm.setErrorView(rl, it, true)
            }

            DataEmptyView(rl.context).also {
                it.layoutParams = params
                sm.setEmptyView(rl, it, true)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The presenter is null until initPresenter runs, so it must come first, and the id and
        // date must be set before startGetPictureList uses them.
        initPresenter(StudentMonthlyPictureListPresenter(this))
        presenter?.setStudentId(intent?.getIntExtra(STUDENT_ID, 0))
        presenter?.setDate(intent?.getStringExtra(DATE))
        presenter?.startGetPictureList()
    }

    /**
     * The tag is ignored; every load start shows the loading view.
     */
    override fun onLoadStart(tag: Int) {
        stateManager?.showLoading()
    }

    override fun onGetPictureListSuccess(list: List<MoonBoxPicGroupEntity>?) {
        // Rebuilt from scratch on each success. A group with three pictures adds four items: one
        // title, then three pictures. A group whose pictures are null adds a lone title.
        dataList?.clear()
        list?.forEach {
            dataList?.add(SimpleMultiTypeItem(ITEM_TYPE_TITLE, it))
            it.pictures?.forEach {
                dataList?.add(SimpleMultiTypeItem(ITEM_TYPE_PICTURE, it))
            }
        }
        adapter?.notifyDataSetChanged()
        // The empty view shows only when there are no groups at all; a group with no pictures
        // still counts as data because its title is in the list.
        if (dataList.isNullOrEmpty()) {
            stateManager?.showEmpty()
        } else {
            stateManager?.showData()
        }
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        stateManager?.showError()
        // The error text comes from ResponseHelper's reading of the failure cause.
        stateErrorView?.setText(ResponseHelper.getErrorMessage(cause))
    }

    override fun onItemClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        // Returns early when ClickDebouncer reports this view as clicked too soon, so a double tap
        // cannot finish the screen twice.
        if (ClickDebouncer.check(view)) {
            return
        }
        if (dataList.isNullOrEmpty()) {
            return
        }
        if (position < 0 || position > dataList?.size!!) {
            return
        }
        val data = dataList?.get(position)?.data
        // Only picture items produce a result; the picture is returned with RESULT_OK under
        // MOON_BOX_PIC_ENTITY and the screen closes.
        if (data is MoonBoxPicEntity) {
            val intent = Intent()
            intent.putExtra(MOON_BOX_PIC_ENTITY, data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
