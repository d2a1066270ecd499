/*
 * A fragment that shows a paged list of album comments, their replies and "load more replies"
 * rows, with an input panel for publishing, replying to or editing a comment. initView builds the
 * list and the paging manager and hooks up keyboard handling. onLazyLoad creates the presenter
 * from the fragment arguments and starts the first refresh. From then on, the paging manager asks
 * the presenter for pages, and the presenter reports back through the AlbumCommentIView callbacks,
 * which feed the paging manager and the list. Each successful publish, reply, edit or delete
 * scrolls to the top and reloads from the first page, so the list is rebuilt rather than patched.
 */
package com.drabedex.app.teacher.ui.aia

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.library.app.adapter.core.OnItemChildClickListener
import com.library.app.adapter.core.OnItemClickListener
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.library.app.utils.input.KeyBoardUtils
import com.library.app.utils.input.KeyboardStateObserver
import com.library.app.utils.input.OnKeyboardStateChangeListener
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.list.paging.PagingManager
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.MoreReplyInfo
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse
import com.drabedex.app.teacher.presenter.aia.AlbumCommentPresenter
import com.drabedex.app.teacher.ui.aia.item.AlbumCommentLoadMoreReplyViewBinder
import com.drabedex.app.teacher.ui.aia.item.AlbumCommentReplyViewBinder
import com.drabedex.app.teacher.ui.aia.item.AlbumCommentViewBinder
import com.drabedex.app.teacher.ui.aia.iview.AlbumCommentIView
import com.drabedex.app.teacher.ui.base.BaseFragment
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog
import com.drabedex.app.teacher.ui.common.widget.CustomBrvahLoadMoreView
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.event.RefreshClassScreeningPushEvent

import de.greenrobot.event.EventBus

import java.util.ArrayList

/**
 * Acts as the presenter's view and as the item click listener for every row binder, through the
 * shared listeners set in initRecyclerView.
 */
class AlbumCommentFragment : BaseFragment<AlbumCommentPresenter>(), OnItemChildClickListener, OnItemClickListener, AlbumCommentIView {

    companion object {

        private const val ARG_CLASS_ID = "CLASS_ID"
        private const val ARG_STUDENT_ID = "STUDENT_ID"
        private const val ARG_DATE = "date"

        /**
         * A null class or student id is stored as -1, and the date is stored as given, even when
         * null. onLazyLoad reads them back with the same -1 and "" defaults.
         */
        fun newInstance(classId: Int?, studentId: Int?, date: String?): AlbumCommentFragment {
            val args = Bundle().apply {
                putInt(ARG_CLASS_ID, classId ?: -1)
                putInt(ARG_STUDENT_ID, studentId ?: -1)
                putString(ARG_DATE, date)
            }
            val fragment = AlbumCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Rebuilt on each initView and destroyed in releaseView, so only one keyboard listener is
     * alive at a time.
     */
    private var keyboardStateObserver: KeyboardStateObserver? = null
    /**
     * Null until initRecyclerView runs. Every use goes through ?., so refresh or load-more
     * requests made before that are dropped.
     */
    private var pagingManager: PagingManager<ArrayList<SimpleMultiTypeItem<*>>>? = null

    /**
     * The list and paging manager are set up here, but nothing is loaded until onLazyLoad creates
     * the presenter.
     */
    override fun initView(savedState: Bundle?): Boolean {
        initRecyclerView()

        initKeyboardListener()

        requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).onSendClickListener = object : AlbumCommentInputPanelView.OnSendClickListener {
            override fun onSendClicked(type: Int?, text: String?) {
                // Real line breaks are sent as the two characters backslash and n. For example,
                // "a", newline, "b" becomes a, \, n, b. In every branch the keyboard closes only
                // when the presenter returns true; a null presenter counts as false.
                val processText = text?.replace("\n", "\\n")
                // 0: publish, 1: reply, 2: modify
                when (type) {
                    0 -> {
                        val isSended = presenter?.publishComment(requireContext(), processText) ?: false
                        if (isSended) {
                            KeyBoardUtils.closeKeyboardIfNeed(requireActivity())
                        }
                    }
                    1 -> {
                        // The reply target is whatever comment setSendTypeAsReply last put into
                        // the panel, from the reply button in onItemChildClick.
                        val isSended = presenter?.reply(requireContext(), processText, requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).target) ?: false
                        if (isSended) {
                            KeyBoardUtils.closeKeyboardIfNeed(requireActivity())
                        }
                    }
                    2 -> {
                        // The comment being edited is the one setSendTypeAsModify put into the
                        // panel from the modify button.
                        val isSended = presenter?.update(requireContext(), processText, requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).target) ?: false
                        if (isSended) {
                            KeyBoardUtils.closeKeyboardIfNeed(requireActivity())
                        }
                    }
                }
            }
        }
        return false
    }

    private fun initRecyclerView() {
        // Turns off the default item animator of the inner RecyclerView.
        ViewUtils.closeDefaultAnimator(requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataView)
        // view types: 0 comment, 1 reply, 2 "load more replies"
        val itemContract = ItemContracts.brvah().apply {
            // These type ids must match the ones the presenter gives its items. onItemClick treats
            // type 2 as holding a MoreReplyInfo.
            register(0) {
                AlbumCommentViewBinder<AlbumCommentResponse.BaseAlbumComment>()
            }
            register(1) {
                AlbumCommentReplyViewBinder()
            }
            register(2) {
                AlbumCommentLoadMoreReplyViewBinder()
            }
        }
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).setItemContract(itemContract)
        // Under the "shared_listeners" key, all binders get one listener set that sends row and
        // child-view clicks back to this fragment.
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.setItemSharedInfo(DefaultItemSharedInfo().put("shared_listeners", ItemClickListeners.Builder().click(this).childClick(this).build()))
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.loadMoreModule?.loadMoreView = CustomBrvahLoadMoreView(ContextCompat.getColor(requireContext(), R.color.theme_yellow_medium))
        // A tap on the error view and pull-to-refresh both reload from the first page; reaching
        // the end asks the paging manager for the next page.
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).setOnErrorViewClickListener(View.OnClickListener { pagingManager?.startRefresh() })
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).setOnRefreshListener { pagingManager?.startRefresh() }
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).setOnLoadMoreListener { pagingManager?.startLoadMore() }

        pagingManager = SrlBrvahPagingManager(requireView().findViewById(R.id.srv), requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter)
        pagingManager?.setPagingDataHandler(object : PagingDataHandler<ArrayList<SimpleMultiTypeItem<*>>> {
            // The paging manager picks the page number. The result comes back later through
            // onGetCommentListSuccess or onGetCommentListError.
            override fun onRequestData(page: Int) {
                presenter?.getCommentList(page)
            }

            override fun onClearData() {
                requireView().findViewById<StatefulRecyclerView>(R.id.srv).clearData()
            }

            override fun onAddData(newData : ArrayList<SimpleMultiTypeItem<*>>) {
                requireView().findViewById<StatefulRecyclerView>(R.id.srv).addData(newData)
            }
        })
    }

    private fun initKeyboardListener() {
        // Destroys any earlier observer, so calling initView again does not stack a second set of
        // keyboard listeners.
        keyboardStateObserver?.destroy()
        keyboardStateObserver = KeyboardStateObserver(requireActivity()).apply {
            registerKeyboardStateChangeListener(object : OnKeyboardStateChangeListener {
                override fun onKeyboardOpened(keyboardHeight: Int) {
                    with(requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataView) {
                        if (this != null) {
                            // Adds the keyboard height to the bottom padding so the last rows can
                            // still scroll into view. onKeyboardClosed takes off the height it is
                            // given, so the padding returns to its old value only when the two
                            // heights match. For example, opening with 800 and closing with 800
                            // nets zero.
                            setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom + keyboardHeight)
                        }
                    }
                    val layoutParams = requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        // The bottom margin lifts the input panel above the keyboard. Assigning
                        // layoutParams again makes the new margin take effect.
                        layoutParams.bottomMargin = keyboardHeight
                        requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).layoutParams = layoutParams
                    }
                }

                override fun onKeyboardClosed(keyboardHeight: Int) {
                    with(requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataView) {
                        if (this != null) {
                            setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom - keyboardHeight)
                        }
                    }
                    val layoutParams = requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.bottomMargin = 0
                        requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).layoutParams = layoutParams
                    }
                    // Dropping focus when the keyboard hides keeps the edit field from holding a
                    // stale focused state.
                    requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).clearEditTextFocus()
                }

                // Height changes that are neither an open nor a close leave padding and margin as
                // they are.
                override fun onUnknownHeightChanged(changedHeight: Int) {
                }
            })
        }
    }

    override fun releaseView() {
        // The observer is destroyed before the base class releases the view, so its callbacks stop
        // before the view is torn down.
        keyboardStateObserver?.destroy()
        super.releaseView()
    }

    override fun onLazyLoad() {
        // A missing argument falls back to -1 for the ids and "" for the date, matching the
        // defaults newInstance writes.
        initPresenter(AlbumCommentPresenter(this, arguments?.getInt(ARG_CLASS_ID) ?: -1, arguments?.getInt(ARG_STUDENT_ID) ?: -1, arguments?.getString(ARG_DATE) ?: ""))
        pagingManager?.startRefresh()
    }

    override fun onGetCommentListStart() {
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).showLoading()
    }

    override fun onGetCommentListSuccess(data: ArrayList<SimpleMultiTypeItem<*>>, hasMoreData: Boolean) {
        // The paging manager records the page and whether more pages exist; the list is then
        // redrawn. showDataOrEmpty shows the rows, or the empty state when there are none.
        pagingManager?.setSuccess(data, hasMoreData)
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).notifyDataSetChanged()
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).showDataOrEmpty()
    }

    override fun onGetCommentListError(cause: Throwable) {
        pagingManager?.setError()
        // The paging manager is put into its error state, and the list shows a message that
        // ResponseHelper derives from the cause.
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).showError(ResponseHelper.getErrorMessage(cause))
    }

    /**
     * These three let the presenter apply fine-grained adapter updates, such as rows added after
     * getReplyList, without reloading the whole list.
     */
    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun notifyItemChanged(position: Int) {
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.notifyItemChanged(position)
    }

    override fun notifyItemRemoved(position: Int) {
        requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.notifyItemRemoved(position)
    }

    override fun onPublishCommentSuccess() {
        // Resets the panel to publish mode, scrolls to the top and reloads from the first page.
        requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).setSendTypeAsPublish()
        ViewUtils.scrollToPosition(requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataView, 0, 0)
        pagingManager?.startRefresh()

        val event = RefreshClassScreeningPushEvent()
        // Posts on the default EventBus so other subscribers can refresh after a new comment.
        EventBus.getDefault().post(event)
    }

    /**
     * The same reset as after publishing, but no event is posted.
     */
    override fun onReplySuccess() {
        requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).setSendTypeAsPublish()
        ViewUtils.scrollToPosition(requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataView, 0, 0)
        pagingManager?.startRefresh()
    }

    override fun onUpdateSuccess() {
        requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).setSendTypeAsPublish()
        ViewUtils.scrollToPosition(requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataView, 0, 0)
        pagingManager?.startRefresh()
    }

    /**
     * Deleting does not touch the panel mode; it only scrolls to the top and reloads.
     */
    override fun onDeleteSuccess() {
        ViewUtils.scrollToPosition(requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataView, 0, 0)
        pagingManager?.startRefresh()
    }

    override fun onItemClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        val dataList = requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataList
        // If the list or the item at this position is null, the click is ignored. Only "load more
        // replies" rows (type 2) react to a row click.
        val item = dataList?.get(position) as SimpleMultiTypeItem<*>? ?: return
        when (item.getItemViewType()) {
            2 -> {
                // Gets the live list so the presenter can insert the fetched replies into it. The
                // !! holds, because the item was just read from this same list.
                presenter?.getReplyList(view.context, item.data as MoreReplyInfo, requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataList!!)
            }
        }
    }

    override fun onItemChildClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        // Each button reads the item at the clicked position and acts only when its data is a
        // BaseAlbumComment; other data is ignored.
        when (view.id) {
            // delete button
            R.id.tv_delete -> {
                val dataList = requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataList
                val item = dataList?.get(position) as SimpleMultiTypeItem<*>?
                val data = item?.data ?: return
                if (data is AlbumCommentResponse.BaseAlbumComment) {
                    showConfirmDeleteDialog(data)
                }
            }
            R.id.tv_modify -> {
                val dataList = requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataList
                val item = dataList?.get(position) as SimpleMultiTypeItem<*>?
                val data = item?.data ?: return
                if (data is AlbumCommentResponse.BaseAlbumComment) {
                    // Puts the panel in modify mode with this comment as the target. The focus
                    // request lets the user start editing at once.
                    requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).setSendTypeAsModify(data)
                    requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).requestEditTextFocus()
                }
            }
            R.id.tv_reply -> {
                val dataList = requireView().findViewById<StatefulRecyclerView>(R.id.srv).dataList
                val item = dataList?.get(position) as SimpleMultiTypeItem<*>?
                val data = item?.data ?: return
                if (data is AlbumCommentResponse.BaseAlbumComment) {
                    // Puts the panel in reply mode with this comment as the target. The next send
                    // takes the type 1 branch in initView.
                    requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).setSendTypeAsReply(data)
                    requireView().findViewById<AlbumCommentInputPanelView>(R.id.input_panel).requestEditTextFocus()
                }
            }
        }
    }

    private fun showConfirmDeleteDialog(data: AlbumCommentResponse.BaseAlbumComment) {
        val dialog = SimpleTipsDialog(requireActivity())
        // Hides the dialog's "don't show again" checkbox.
        dialog.hideNoMoreAlertCheckBox()
        // An AlbumComment gets a stronger warning: replies linked to it will no longer be visible.
        // Any other BaseAlbumComment gets a plain delete confirmation.
        when (data) {
            is AlbumCommentResponse.AlbumComment -> dialog.tvContent?.text = "将删除此条评语，所有与此条评语相关联的回复将会不可见，请谨慎操作，确认要删除吗？"
            else -> dialog.tvContent?.text = "将删除此条评论，请谨慎操作，确认要删除吗？"
        }
        // Debounced, so quick repeated taps do not send duplicate deletes. The dialog closes
        // before the request starts, and the result arrives through onDeleteSuccess.
        dialog.setOnConfirmClickListener(DebouncedOnClickListener(View.OnClickListener {
            dialog.dismiss()
            presenter?.delete(requireContext(), data)
        }))
        dialog.show()
    }

    /**
     * The layout inflated for this fragment; it must contain the srv list and the input_panel view
     * used above.
     */
    override fun getContentResource(): Int {
        return R.layout.fragment_album_comment
    }
}
