/*
 * Lists clock-in messages for the string passed in the "Data" argument, and toggles a loading or
 * error page around the list. initializationActivity hands that string to the presenter and wraps
 * rv_recycle in a PageLayout stored in create. The presenter then delivers rows through
 * getAdapterData and reports the outcome through onNetSuccess or onNetError, which hide the page
 * layout or show its error state. A HandledCheckWorkStatusEvent asks the presenter to load the
 * same data again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.event.HandledCheckWorkStatusEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GetMessageFormClockInEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.UnHandleNoticePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.UnHandleNoticeAdapter
import com.drabedex.app.teacher.zxiaotong3.view.ai.UnHandleNoticeView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.Subscribe

/**
 * @ClassName:         UnHandleNoticeFragment
 */
class UnHandleNoticeFragment : BaseFragment<UnHandleNoticePresenter>(), UnHandleNoticeView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    /**
     * Assigned at the end of initializationActivity. onNetSuccess or onNetError arriving before
     * that assignment would throw UninitializedPropertyAccessException, so they must come after
     * create is set.
     */
    lateinit var create: PageLayout

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        // A missing bundle or missing key falls back to "", and in that case no load is started.
        val string = arguments?.getString("Data") ?: ""
        if (!TextUtils.isEmpty(string)) {
            presenter.initData(string)
        }

        create = PageLayout.Builder(requireActivity()).initPage(requireView().findViewById<RecyclerView>(R.id.rv_recycle)).create()
    }

    companion object {
        fun instance(extras: Bundle?): UnHandleNoticeFragment {
            val fragment = UnHandleNoticeFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun iPresenter(): UnHandleNoticePresenter {
        return UnHandleNoticePresenter(this)

    }

    override fun initView(): Int {
        return R.layout.fragment_handle_notice
    }


    override fun getAdapterData(data: MutableList<GetMessageFormClockInEntity>) {
        // requireView throws if the view is gone, so this check only covers a layout that has no
        // rv_recycle.
        if (requireView().findViewById<RecyclerView>(R.id.rv_recycle) == null) {
            return
        }
        requireView().findViewById<RecyclerView>(R.id.rv_recycle).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Each call builds a new adapter with a fresh default SafeClassEntity, replacing any
        // earlier rows.
        requireView().findViewById<RecyclerView>(R.id.rv_recycle).adapter = UnHandleNoticeAdapter(SafeClassEntity(), data, requireActivity())
        (requireView().findViewById<RecyclerView>(R.id.rv_recycle).adapter as UnHandleNoticeAdapter).setOnRecyclerViewItemChildClickListener(this)
        // Inflating with a null parent drops the layout's own size parameters, so the next lines
        // set match_parent explicitly to make the placeholder fill the list area.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_content, null)
        emptyView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Sets the placeholder text shown when the list has no rows.
        emptyView.findViewById<TextView>(R.id.tv_message).text = "暂无消息"
        (requireView().findViewById<RecyclerView>(R.id.rv_recycle).adapter as UnHandleNoticeAdapter).setEmptyView(false, emptyView)
    }

    @Subscribe
    fun onEvent(event: HandledCheckWorkStatusEvent) {
        presenter.initData(arguments?.getString("Data") ?: "")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, childView: View?, position: Int) {
    }
}
