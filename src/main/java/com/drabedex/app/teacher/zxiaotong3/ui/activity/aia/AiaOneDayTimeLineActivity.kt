/*
 * Shows a class's one-day process list and lets the user add, edit or delete entries. Setup builds
 * the toolbar, the list and a PageLayout state overlay. Loading goes through
 * AiaOneDayTimeLinePresenter.getScrrenView, and results come back through the view callbacks
 * implemented here: onEvent carries rows, while onEmpty, onNetError, onNetSuccess and onFinish
 * drive the overlay and the swipe spinner. Swipe-to-refresh, the school-choice bus event and the
 * insert and update bus events all call the adapter's refresh and then getScrrenView. A successful
 * delete calls getScrrenView alone.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent
import com.drabedex.app.teacher.zxiaotong3.event.OnDayTimeLineInsertEvent
import com.drabedex.app.teacher.zxiaotong3.event.OnDayTimeLineUpdataEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.DataModel
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiOnedayProcessByClassIdResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaOneDayTimeLinePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OneDayTimeLineAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaOneDayTimeLineView
import com.drabedex.app.teacher.zxiaotong3.weiget.LinearLayoutItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.Subscribe
import kotlinx.android.synthetic.main.activity_oneday_timeline.*

class AiaOneDayTimeLineActivity : BaseActivity<AiaOneDayTimeLinePresenter>(), AiaOneDayTimeLineView, View.OnClickListener, PagingBaiscAdapter.LoadMoreListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    // Nullable, so setup uses safe calls. It is assigned in initializationActivity and its rows
    // are replaced wholesale in onEvent.
    var summarizeReportAdapter: OneDayTimeLineAdapter? = null
    // Built in initializationActivity. onNetError, onEmpty and onNetSuccess call it without a
    // check, so the lateinit throws if a callback arrives before setup.
    lateinit var create: PageLayout

    override fun initView(): Int {
        return R.layout.activity_oneday_timeline
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        img_back.setImageResource(R.drawable.ic_left_white)
        view_xian.visibility = View.INVISIBLE
        tv_title.text = "一日流程设置"
        tv_title.setTextColor(resources.getColor(R.color.white))
        tv_compile.text = "新增"
        tv_compile.visibility = View.VISIBLE
        tv_compile.setTextColor(resources.getColor(R.color.white))
        tv_compile.compoundDrawablePadding = DpAndPxUtil.dp2px(this, 5f)
        val drawable = resources.getDrawable(R.drawable.ic_add_timeline)
        // setCompoundDrawables does not size the drawable itself, so without these bounds the add
        // icon beside the text would draw nothing.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_compile.setCompoundDrawables(drawable, null, null, null)
        // Starts empty; rows arrive only when onEvent hands over the presenter's list.
        summarizeReportAdapter = OneDayTimeLineAdapter(ArrayList(), this)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycle_view.layoutManager = linearLayoutManager
        recycle_view.addItemDecoration(LinearLayoutItemDecoration("bottom_decoration", DpAndPxUtil.dpToPx(this, 20f)))

        // Routes taps on a row's edit and delete icons to onItemChildClick below.
        summarizeReportAdapter?.onRecyclerViewItemChildClickListener = this
        recycle_view.adapter = summarizeReportAdapter
        // Reaching the list end calls onLoadMoreRequested on this activity.
        summarizeReportAdapter?.openLoadMore(recycle_view, this)
        swiptlayout.setOnRefreshListener {
            summarizeReportAdapter?.refresh()
            presenter.getScrrenView()
        }
        // Inflating with a null parent drops the root's XML layout params, so the next line sets
        // MATCH_PARENT in both directions so the empty text fills the area.
        val headView = LayoutInflater.from(this).inflate(R.layout.layout_empty_only_text, null)
        headView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        headView.findViewById<TextView>(R.id.text_content).setTextColor(Color.parseColor("#FFFFFF"))
        create = PageLayout.Builder(this)
                .initPage(recycle_view)
                .setEmpty(headView, R.id.text_content)
                .create()
        // Starts hidden; only the empty and error callbacks show a state over the list.
        create.hide()
    }

    override fun initViewClickListeners() {
        img_back.setOnClickListener(this)
        tv_compile.setOnClickListener(this)
    }

    override fun iPresenter(): AiaOneDayTimeLinePresenter {
        return AiaOneDayTimeLinePresenter(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            img_back -> onBackPressed()
            tv_compile -> {
                // Add mode uses the class id held statically on the presenter and passes a blank
                // DataModel.
                AiaTimeLineEditActivity.startActivity(this, AiaOneDayTimeLinePresenter.classId, AiaTimeLineEditActivity.Companion.Mode.MODE_ADD, DataModel())
            }
        }
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun onEmpty(message: String?) {
        create.showEmpty()
    }

    override fun onFinish() {
        // Stops the spinner that the pull gesture started.
        swiptlayout?.isRefreshing = false
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    // Replaces the adapter's whole list with the given rows instead of appending them.
    override fun onEvent(data: ArrayList<SelectAiOnedayProcessByClassIdResponse.DataBean>) {
        summarizeReportAdapter?.setNewData(data)
    }

    // The page number is not forwarded; this is the same presenter call used for a full reload.
    override fun onLoadMoreRequested(page: Int) {
        presenter.getScrrenView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.iv_edit -> {
                // Edit mode takes the row's own classId and builds a separate DataModel from the
                // row: id, start and end times, and processName copied into content.
                AiaTimeLineEditActivity.startActivity(this, summarizeReportAdapter!!.data[position].classId, AiaTimeLineEditActivity.Companion.Mode.MODE_EDIT, DataModel().apply {
                    id = summarizeReportAdapter!!.data[position].id
                    startTime = summarizeReportAdapter!!.data[position].startTime
                    endTime = summarizeReportAdapter!!.data[position].endTime
                    content = summarizeReportAdapter!!.data[position].processName
                })
            }
            R.id.iv_delete -> {
                // The row id is sent as a string; on success the presenter reports back through
                // deleteSuccess.
                presenter.delete(summarizeReportAdapter!!.data[position].id.toString())
            }
        }
    }

    override fun deleteSuccess() {
        ToastUtile.showText(this, "删除成功")
        // Reloads the list so the deleted row disappears after the toast.
        presenter.getScrrenView()
    }

    companion object {
        /**
         * Intent extra key under which startActivity stores the class id.
         */
        val CLASS_ID = "CLASS_ID"
        fun startActivity(context: Context, classId: Int) {
            var intent = Intent(context, AiaOneDayTimeLineActivity::class.java)
            intent.putExtra(CLASS_ID, classId)
            context.startActivity(intent)
        }
    }
    //接收选择园区发送的通知，重新加载列表

    @Subscribe
    fun onEvent(event: AiaSchoolChooseEvent) {
        summarizeReportAdapter?.refresh()
        presenter.getScrrenView()
    }

    @Subscribe
    fun onChange(event: OnDayTimeLineInsertEvent) {
        // Both the insert and the update events reload exactly as the school-choice handler does:
        // the adapter's refresh, then getScrrenView.
        summarizeReportAdapter?.refresh()
        presenter.getScrrenView()
    }

    @Subscribe
    fun onChange(event: OnDayTimeLineUpdataEvent) {
        summarizeReportAdapter?.refresh()
        presenter.getScrrenView()
    }
}
