/*
 * Shows a paged grid of safety-alert images that SafeWarningAllPresenter fetches, three columns
 * wide. The adapter's load-more callback and the swipe-to-refresh gesture both call
 * presenter.getData with a page number. The presenter replies through getData, which adds the page
 * to the adapter, and through the onNet callbacks, which switch the PageLayout between content,
 * empty and error. onFinish stops the refresh spinner. Tapping an item child copies every loaded
 * item into PushEntity objects and opens SafeWarningPictureLookActivity at the tapped position.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetAllFearEmoticonResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.SafeWarningAllPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SafeWarningAllAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.SafeWarningAllView
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview.UIUtil
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

class SafeWarningAllActivity :
    BaseActivity<SafeWarningAllPresenter>(),
    SafeWarningAllView,
    PagingBaiscAdapter.LoadMoreListener,
    BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    companion object {
        val FACEID = "FACEID"

        val CLASSID = "CLASSID"
        val STUDENTNAME = "STUDENTNAME"

        /**
         * Packs the class id, face id and student name under the companion keys and starts this
         * screen from the given activity.
         */
        fun startActivity(context: Activity, classId: Int, faceId: String, studentName: String) {
            val intent = Intent(context, SafeWarningAllActivity::class.java)
            intent.putExtra(CLASSID, classId)
            intent.putExtra(FACEID, faceId)
            intent.putExtra(STUDENTNAME, studentName)
            context.startActivity(intent)
        }

    }

    /**
     * Wraps the image list to show empty or error states; being lateinit, it must be built in
     * initializationActivity before any onNet callback arrives.
     */
    lateinit var create: PageLayout

    var summarizeReportAllAdapter: SafeWarningAllAdapter? = null


    override fun onNetEmpty(message: String?) {
        create.showEmpty()
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    /**
     * Returns early when the current layout has no swiptlayout view, so the call after it cannot
     * hit a null view.
     */
    override fun onFinish() {
        if (findViewById<SwipeRefreshLayout>(R.id.swiptlayout) == null)
            return
        findViewById<SwipeRefreshLayout>(R.id.swiptlayout).setRefreshing(false);
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    /**
     * Called by the adapter's load-more hook with the page to fetch, and passes it straight to the
     * presenter.
     */
    override fun onLoadMoreRequested(page: Int) {

        this.presenter.getData(page)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<TextView>(R.id.tv_title).text = "安全告警"
        findViewById<View>(R.id.view_xian).visibility = View.INVISIBLE
        // 创建适配器
        summarizeReportAllAdapter = SafeWarningAllAdapter(mutableListOf(), this)

        // 设置网格式管理器
        findViewById<RecyclerView>(R.id.clazz_pics_list).layoutManager = GridLayoutManager(this, 3)


        // Spacing is given in dp and converted to pixels for this screen's density, drawn in the
        // white color resource.
        findViewById<RecyclerView>(R.id.clazz_pics_list).addItemDecoration(GridDividerItemDecoration(UIUtil.dip2px(this, 7.5F), UIUtil.dip2px(this, 5F), resources.getColor(R.color.white)))

        // 设置适配器
        findViewById<RecyclerView>(R.id.clazz_pics_list).adapter = summarizeReportAllAdapter

        summarizeReportAllAdapter?.setOnRecyclerViewItemChildClickListener(this)

        // Registers this activity as the load-more listener, which is how onLoadMoreRequested
        // receives page numbers.
        summarizeReportAllAdapter?.openLoadMore(findViewById<RecyclerView>(R.id.clazz_pics_list), this)

        // The adapter is reset first, then the presenter is asked for whatever page the adapter
        // reports as current after that reset.
        findViewById<SwipeRefreshLayout>(R.id.swiptlayout).setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            summarizeReportAllAdapter?.refresh()
            presenter.getData(summarizeReportAllAdapter!!.cuurentPage)
        })

        // Built after the adapter is attached, with the empty state showing a text-only layout.
        create = PageLayout.Builder(this)
            .initPage(findViewById<RecyclerView>(R.id.clazz_pics_list))
            .setEmpty(R.layout.layout_empty_only_text, R.id.tv_message)
            .create()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {

        // The viewer opens on the same position index, so the copied list must keep the adapter's
        // order.
        val data = this.summarizeReportAllAdapter!!.data

        val list = mutableListOf<PushEntity>()
        for (bean in data) {

            val cla = PushEntity()
            cla.faceId = bean.faceId
            cla.faceBox = bean.faceBox
            cla.imageHeight = bean.imageHeight
            cla.imageWidth = bean.imageWidth
            cla.imgUrl = bean.imgUrl
            cla.emotion = bean.emotion
            cla.className = bean.className
            cla.imgTime = bean.imgTime
            list.add(cla)
        }
        // isMore is passed as false, and the student name is read from the presenter's companion.
        SafeWarningPictureLookActivity.startActivity(this, list, position, false,SafeWarningAllPresenter.studentName)
    }

    override fun getData(data: GetAllFearEmoticonResponse.DataBean) {
        // Once the server's current page reaches the total, the data goes in as the final page,
        // otherwise as a page with more to load; for example, page 3 of 3 ends loading, while page
        // 2 of 3 keeps it open.
        if (data.currentPage>=data.totalPage){
            summarizeReportAllAdapter?.addCompleteData(data.list)

        }else{
            summarizeReportAllAdapter?.addLoadData(data.list)
        }
    }


    override fun iPresenter(): SafeWarningAllPresenter {
        return SafeWarningAllPresenter(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Compares by reference against the back image view found in this layout.
        if (v === findViewById<ImageView>(R.id.img_back)) {

            onBackPressed()
        }
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
    }

    override fun initView(): Int = R.layout.activity_safe_warning_all

}
