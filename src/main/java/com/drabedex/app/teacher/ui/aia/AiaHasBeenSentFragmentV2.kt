/*
 * Shows one student's pushed pictures and videos in a three-column grid, and lets the teacher
 * select pictures and revoke them. newInstance puts the student bean into the arguments.
 * onLazyLoad builds the presenter, hands it that bean and asks for the detail. The presenter then
 * reports back through the load, error, success and revoke callbacks. The adapter, the span lookup
 * and every handler share one dataList, which initView creates through initRecyclerView. The view
 * binders read the editing flag from the fragment itself, because the fragment is registered as
 * the adapter's shared item info and is an EditStateProvider.
 */
package com.drabedex.app.teacher.ui.aia

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.core.OnItemChildClickListener
import com.library.app.adapter.core.OnItemClickListener
import com.library.app.adapter.core.MultiTypeItem
import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.impl.BlankViewBinder
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.campaign.dialog.PromptDialog
import com.drabedex.app.teacher.presenter.aia.AiaHasBeenSentPresenter
import com.drabedex.app.teacher.ui.aia.iview.AiaHasBeenSentIView
import com.drabedex.app.teacher.ui.aia.utils.EditStateProvider
import com.drabedex.app.teacher.ui.base.BaseFragment
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StuPushDetailResponse
import com.dalbenor.app.ui.dialog.NetLoadingDialog

/**
 * Acts as the presenter's view, the click listener for grid items and checkboxes, and the
 * edit-state source for the picture binder.
 */
class AiaHasBeenSentFragmentV2 : BaseFragment<AiaHasBeenSentPresenter>(), AiaHasBeenSentIView,
    OnItemClickListener, OnItemChildClickListener, EditStateProvider {
    companion object {
        private const val EXTRA_STUDENT_INFO = "student_info"

        /**
         * The bean may be null. It is stored as a Serializable and read back in onLazyLoad under
         * the same key.
         */
        fun newInstance(data: PushDetailResponse.DataBean.PageInfoBean.ListBean?): AiaHasBeenSentFragmentV2 {
            val fragment = AiaHasBeenSentFragmentV2()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_STUDENT_INFO, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The same list instance is handed to SimpleAdapter, so entries are changed in place
     * (clear/addAll) rather than by assigning a new list, which would leave the adapter holding
     * the old one.
     */
    private var dataList: ArrayList<SimpleMultiTypeItem<*>>? = null
    private var dataAdapter: SimpleAdapter? = null
    private var stateManager: SimpleStateManager? = null
    private var errorView: DataErrorView? = null
    private var loadingDialog: NetLoadingDialog? = null
    /**
     * Starts false, so checkboxes and the bottom bar start hidden; only switchEditing flips it.
     */
    private var editing: Boolean = false

    override fun getContentResource(): Int {
        return R.layout.fragment_has_been_sent_v2
    }

    /**
     * Runs before onLazyLoad's request, so dataList and stateManager exist when results arrive.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        initRecyclerView()
        stateManager = SimpleStateManager()
        // The retry listener re-requests the detail. Only the first component of the returned
        // result, the error view, is kept so its text can be set in onLoadError.
        errorView = StateUtils.initStateManager(
            stateManager!!,
            requireView().findViewById<ConstraintLayout>(R.id.cl_root), View.OnClickListener {
                presenter?.getStudentPushDetail()
            },
            null,
            true,
            requireView().findViewById<RecyclerView>(R.id.rv)
        ).component1()

        // The bottom select-all/revoke bar stays hidden until switchEditing turns edit mode on.
        ViewUtils.gone(requireView().findViewById<FrameLayout>(R.id.fl_bottom))
        ViewUtils.gone(requireView().findViewById<View>(R.id.shadow_bottom))

        // Select-all copies the checkbox's new state onto every HasBeenSentEntity; videos and
        // other item types are skipped. The whole list is then redrawn so each item's checkbox
        // matches.
        requireView().findViewById<CheckBox>(R.id.cb_select_all)
            .setOnClickListener(DebouncedOnClickListener {
                val change = requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
                dataList?.forEach {
                    (it.data as? HasBeenSentEntity)?.let {info->
                        info.isChoose = change
                    }
                }
                dataAdapter?.notifyDataSetChanged()
            })

        requireView().findViewById<TextView>(R.id.tv_revoke)
            .setOnClickListener(DebouncedOnClickListener { showRevokeAlertDialog() })
        return true
    }

    /**
     * Sets up a three-column grid whose adapter reads from dataList; which binder each item gets
     * depends on its item view type.
     */
    private fun initRecyclerView() {
        ViewUtils.closeDefaultAnimator(requireView().findViewById<RecyclerView>(R.id.rv))
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // Pictures take one column, every other item spans the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (dataList!![position].itemViewType == 1) 1 else 3
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager

        dataList = ArrayList()
        // Entries without a MultiTypeItem get type -1, which falls through to the blank binder
        // below.
        dataAdapter = SimpleAdapter(dataList)
        dataAdapter!!.setItemContract(object : BaseItemContract<BaseItemViewBinder<*, SimpleViewHolder>>() {
            override fun getItemViewType(data: Any?, position: Int): Int {
                return if (data is MultiTypeItem) data.itemViewType else -1
            }

            override fun createViewBinder(viewType: Int): BaseItemViewBinder<*, SimpleViewHolder> {
                return when (viewType) {
                    1 -> PictureViewBinder()
                    2 -> VideoViewBinder()
                    else -> BlankViewBinder<Any, SimpleViewHolder>()
                }
            }
        })
        // Registering the fragment here lets the binders wire clicks back to it and read
        // isEditing.
        dataAdapter!!.setItemSharedInfo(this)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = dataAdapter
    }


    /**
     * Builds a separate list for the viewer: pictures are wrapped as PushEntity, and every other
     * item is passed as it is. The list keeps the same order and length, so the clicked position
     * still points at the same item.
     */
    override fun onItemClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        if (dataList.isNullOrEmpty()) return
        val pageData = ArrayList<SimpleMultiTypeItem<*>>()
        dataList?.forEach {
            when (it.itemViewType) {
                1 -> (it.data as? HasBeenSentEntity)?.also { info ->
                    pageData.add(
                        SimpleMultiTypeItem<Any>(
                            it.itemViewType,
                            PushEntity(info)
                        )
                    )
                }
                2 -> {
                    pageData.add(it)
                }
                else -> {
                    pageData.add(it)
                }
            }
        }
        // The clicked adapter position is passed unchanged as the starting index in the viewer.
        AiaPictureLookActivityV2.start(requireContext(), pageData, position)
    }

    /**
     * Only the picture checkbox is bound as a child view, so other child ids are ignored.
     */
    override fun onItemChildClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        if (view.id == R.id.cb_select) {
            if (dataList.isNullOrEmpty()) return
            // Guards against a stale position, for example after a reload shortened the list.
            if (position < 0 || position >= dataList!!.size) return
            (dataList!![position].data as? HasBeenSentEntity)?.also {
                it.isChoose = !it.isChoose
                adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * The presenter is created here, not in initView, so the first request happens on lazy load.
     */
    override fun onLazyLoad() {
        initPresenter(AiaHasBeenSentPresenter(this))
        val data = arguments?.getSerializable(EXTRA_STUDENT_INFO) as PushDetailResponse.DataBean.PageInfoBean.ListBean?
        presenter?.setStudentInfo(data)
        presenter?.getStudentPushDetail()
    }

    /**
     * Tag 1 uses the in-page loading state. Tag 2 shows a modal, non-cancelable dialog, after
     * dismissing any earlier one so that only one is kept.
     */
    override fun onLoadStart(tag: Int) {
        when (tag) {
            1 -> stateManager?.showLoading()
            2 -> {
                ViewUtils.dismissDialog(loadingDialog)
                loadingDialog = NetLoadingDialog(requireContext())
                loadingDialog?.setCancelable(false)
                loadingDialog?.setCanceledOnTouchOutside(false)
                loadingDialog?.show()
            }
        }
    }

    /**
     * Tag 1 errors replace the grid with the error view and its retry. Tag 2 errors only close the
     * dialog and show a toast.
     */
    override fun onLoadError(tag: Int, cause: Throwable) {
        when (tag) {
            1 -> {
                errorView?.setText(ResponseHelper.getErrorMessage(cause))
                stateManager?.showError()
            }
            2 -> {
                ViewUtils.dismissDialog(loadingDialog)
                ToastUtile.showText(
                    MyApplication.getAppContext(),
                    ResponseHelper.getErrorMessage(cause)
                )
            }
        }
    }

    /**
     * The name and time arguments are not used here; only the items are shown. A null or empty
     * result clears the grid and shows the empty state.
     */
    override fun onStudentPushDetailLoadSuccess(
        studentName: String?,
        time: String?,
        dataList: ArrayList<SimpleMultiTypeItem<*>>?
    ) {
        // Clears first so a reload, such as after a revoke, replaces the items instead of
        // appending.
        this.dataList?.clear()
        if (!dataList.isNullOrEmpty()) this.dataList?.addAll(dataList)
        dataAdapter?.notifyDataSetChanged()
        if (this.dataList.isNullOrEmpty()) {
            stateManager?.showEmpty()
        } else {
            stateManager?.showData()
        }
    }

    /**
     * Counts the selected pictures and joins their ids with commas for the revoke request. For
     * example, selected ids 7 and 9 give count 2 and "7,9,".
     */
    private fun showRevokeAlertDialog() {
        var count = 0
        var pushId = ""
        dataList?.forEach {
            (it.data as? HasBeenSentEntity)?.also { info ->
                if (info.isChoose) {
                    count++
                    pushId += "${info.id},"
                }
            }
        }
        // With nothing selected, no dialog is shown.
        if (count == 0) return
        val alerDialog = PromptDialog(requireContext())
        alerDialog.setContent("确定要撤回这" + count + "张照片吗？")
        // The revoke is sent only when the user confirms; the reload follows in
        // onRevokePushedDataSuccess.
        alerDialog.setOkClick {
            presenter?.revokePushedData(pushId)
        }
        alerDialog.show()
    }

    /**
     * Dismisses any open loading dialog before the view is torn down.
     */
    override fun onDestroyView() {
        ViewUtils.dismissDialog(loadingDialog)
        super.onDestroyView()
    }

    /**
     * Closes the tag-2 dialog and reloads the list, so revoked items disappear.
     */
    override fun onRevokePushedDataSuccess() {
        ViewUtils.dismissDialog(loadingDialog)
        presenter?.getStudentPushDetail()
    }

    override fun isEditing(): Boolean = editing

    /**
     * 撤回：切换选择照片，显示或隐藏底部的全选与撤回
     */
    fun switchEditing(): Boolean {
        editing = !editing
        // The bottom bar and its shadow follow the new editing flag; the full redraw makes each
        // picture binder show or hide its checkbox.
        ViewUtils.gone(view?.findViewById<FrameLayout>(R.id.fl_bottom), editing)
        ViewUtils.gone(view?.findViewById<View>(R.id.shadow_bottom), editing)
        dataAdapter?.notifyDataSetChanged()
        return editing
    }

    /**
     * Binds a picture cell. Item clicks open the viewer; checkbox clicks toggle that item's
     * selection.
     */
    private class PictureViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<*>, SimpleViewHolder>() {
        private var editStateProvider: EditStateProvider? = null

        override fun onCreate(
            holder: SimpleViewHolder,
            adapter: RecyclerView.Adapter<*>,
            provider: ItemSharedInfoProvider?
        ) {
            super.onCreate(holder, adapter, provider)
            ItemClickUtils.bindItemClick(holder, provider?.itemSharedInfo, adapter, PositionProvider.DEFAULT)
            ItemClickUtils.bindItemChildClick(
                R.id.cb_select, holder, provider?.itemSharedInfo, adapter, PositionProvider.DEFAULT
            )
            // Keeps the fragment as the edit-state source; if the shared info is not one, the
            // checkbox follows false.
            provider?.let {
                if (it.itemSharedInfo is EditStateProvider) {
                    editStateProvider = it.itemSharedInfo as EditStateProvider
                }
            }
        }

        /**
         * Assumes the item data is a HasBeenSentEntity; view type 1 is only given to such items.
         */
        override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
            val uData = castData(itemDataInfo.getItemData()).data
            val data = uData as HasBeenSentEntity
            FaceImageUtils.loadImage(holder.getView<View>(R.id.iv_picture) as ImageView, 5f, data)
            val cbSelect = holder.getView<CheckBox>(R.id.cb_select)
            // The checkbox's visibility follows the editing flag, and its checked state is copied
            // from the entity on every bind, so recycled cells do not keep a stale tick.
            ViewUtils.gone(cbSelect, editStateProvider?.isEditing() ?: false)
            cbSelect.isChecked = data.isChoose
        }

        override fun getLayoutResource(): Int {
            return R.layout.item_picture_has_been_send_v2
        }

    }

    /**
     * Binds a video cell. Only item clicks are wired, so videos cannot be selected or revoked.
     */
    private class VideoViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<*>, SimpleViewHolder>() {

        override fun onCreate(
            holder: SimpleViewHolder,
            adapter: RecyclerView.Adapter<*>,
            provider: ItemSharedInfoProvider?
        ) {
            super.onCreate(holder, adapter, provider)
            ItemClickUtils.bindItemClick(holder, provider?.itemSharedInfo, adapter, PositionProvider.DEFAULT)
        }

        override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
            val uData = castData(itemDataInfo.getItemData()).data
            val data = uData as StuPushDetailResponse.DataBean.VideoInfo

            val ivCover = holder.getView<View>(R.id.iv_picture) as ImageView
            FaceImageUtils.loadImage(ivCover, 5f, data)
            holder.setText(R.id.tv_duration, formatDuration(data.duration))
        }

        /**
         * Formats seconds as mm:ss with zero-padding. For example, 125 gives "02:05". Minutes are
         * not wrapped into hours, so 3725 gives "62:05".
         */
        private fun formatDuration(seconds: Long): String {
            var second = (seconds % 60).toString()
            var minute = (seconds / 60).toString()
            second = if (second.length == 1) {
                "0$second"
            } else second
            minute = if (minute.length == 1) {
                "0$minute"
            } else minute
            return "$minute:$second"
        }

        override fun getLayoutResource(): Int {
            return R.layout.item_video_has_been_send_v2
        }

    }
}
