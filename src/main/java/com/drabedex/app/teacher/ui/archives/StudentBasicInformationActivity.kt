/*
 * Shows a student's basic information and authorization records in one RecyclerView, with loading,
 * error and empty views around it. initView builds the list and state views, then initData sets
 * the title, creates the presenter, gives it the student id and starts the request. The presenter
 * answers through onLoadStart, onLoadError and onGetBasicInfoSuccess, which switch the visible
 * state and rebuild the shared contentList. Taps on child views in rows open
 * AuthorizationHistoryActivity for the same student.
 */
package com.drabedex.app.teacher.ui.archives

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.library.app.adapter.core.OnItemChildClickListener
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.BasicInformationTitleEntity
import com.drabedex.app.teacher.data.entity.response.StudentBaseInfoAndCuratorResponse
import com.drabedex.app.teacher.presenter.archives.StudentBasicInformationPresenter
import com.drabedex.app.teacher.ui.archives.item.BasicInformationItemContract
import com.drabedex.app.teacher.ui.archives.iview.StudentBasicInformationIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataEmptyView
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.common.widget.state.DataLoadingView
import com.drabedex.app.teacher.utils.net.ResponseHelper

import kotlinx.android.synthetic.main.activity_student_basic_information.*

class StudentBasicInformationActivity : BaseActivity<StudentBasicInformationPresenter>(),StudentBasicInformationIView,
    OnItemChildClickListener {
    // Both are nullable and are only set in initStateManager, so every use goes through safe
    // calls.
    private var stateManager: SimpleStateManager ?=  null
    private var errorView : DataErrorView?=null
    private lateinit var contentList : ArrayList<SimpleMultiTypeItem<*>>
    private lateinit var contentListAdapter: SimpleAdapter
    // contentList and contentListAdapter are lateinit and must be set here before any presenter
    // callback reaches onGetBasicInfoSuccess, or that access throws.
    override fun initView(savedInstanceState: Bundle?): Boolean {
        initContentList()
        initStateManager()
        return true
    }

    private fun initContentList(){
        rv.layoutManager = LinearLayoutManager(this)
        contentListAdapter = SimpleAdapter()
        contentList = arrayListOf()
        contentListAdapter.setList(contentList)
        contentListAdapter.setItemContract(BasicInformationItemContract())
        contentListAdapter.setItemSharedInfo(ItemClickListeners.Builder().childClick(this).build())
        rv.adapter = contentListAdapter
    }
    private fun initStateManager(){
        stateManager = SimpleStateManager()
        stateManager?.setDataView(rv,false)

        // This one params object places the loading, error and empty views below title_bar, so the
        // title bar stays visible in every state.
        var layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.BELOW,R.id.title_bar)

        val loadingView = DataLoadingView(rl_root.context)
        loadingView.layoutParams = layoutParams
        stateManager?.setLoadingView(rl_root,loadingView,true)

       val errorView_local = DataErrorView(rl_root.context)
        // Tapping the error view reruns the same request, and the debounce wrapper damps repeated
        // taps.
        errorView_local.setOnClickListener(DebouncedOnClickListener(View.OnClickListener {
            presenter?.startGetBasicInfo()
        }))
        errorView_local.layoutParams = layoutParams
        // The error view is kept in a field so that onLoadError can put the error message on it.
        errorView = errorView_local
        stateManager?.setErrorView(rl_root,errorView_local,true)


        val emptyView = DataEmptyView(rl_root.context)

        emptyView.layoutParams = layoutParams
        stateManager?.setEmptyView(rl_root,emptyView,true)
    }

    override fun initData() {
        super.initData()
        title_bar.setTitleName(java.lang.String.format(getString(R.string.s1_growth_and_archive),intent?.getStringExtra(
            STUDENT_NAME)))
        // The presenter must exist before the next two calls, because with a null presenter the
        // safe calls would silently do nothing.
        initPresenter(StudentBasicInformationPresenter(this))
        // A missing or null id in the intent is read as 0.
        presenter?.setStudentId(intent?.getLongExtra(STUDENT_ID,0))
        presenter?.startGetBasicInfo()
    }

    override fun onLoadStart(tag: Int) {
        stateManager?.showLoading()
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        stateManager?.showError()
        errorView?.setText(ResponseHelper.getErrorMessage(cause))
    }

    override fun onGetBasicInfoSuccess(data: StudentBaseInfoAndCuratorResponse.Data?) {
        // A null or empty response shows the empty view and leaves the previous rows in place.
        if(data == null || data.isEmpty()){
            stateManager?.showEmpty()
            return
        }
        stateManager?.showData()
        contentList.clear()
        // The rows are title, student, one row per curator, a second title, then the authorization
        // record. View type 1 is shared by both title rows.
        contentList.add(SimpleMultiTypeItem(1,BasicInformationTitleEntity("基本信息",null, 1)))
        contentList.add(SimpleMultiTypeItem(2,data.aiStudent))
        if(!data.curators.isNullOrEmpty()) {
            // Curators are numbered from 1 in list order, so three curators get orders 1, 2 and 3.
            // This changes the response objects themselves.
            var pos = 1
            data.curators!!.forEach {
                it.order = pos
                pos++
                contentList.add(SimpleMultiTypeItem(3,it))
            }

        }

        // Tag 2 marks this title row, and it is the only tag onItemChildClick acts on for
        // tv_right.
        contentList.add(SimpleMultiTypeItem(1,BasicInformationTitleEntity("授权记录",
            "查看更多授权记录", 2)))

        contentList.add(SimpleMultiTypeItem(4,data.authorizationRecord))

        // The whole list is rebuilt, so a full refresh is used and not a per-item one.
        contentListAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val STUDENT_ID = "student_id"
        private const val STUDENT_NAME = "student_name"

        @JvmStatic
        fun start(context: Context, studentId : Long?, studentName : String?) {
            Intent(context, StudentBasicInformationActivity::class.java).apply {
                // The id is passed as a nullable Long and read back with getLongExtra, which falls
                // back to 0.
                putExtra(STUDENT_ID, studentId)
                putExtra(STUDENT_NAME,studentName)
                context.startActivity(this)
            }
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_student_basic_information
    }

    override fun onItemChildClick(
        adapter: RecyclerView.Adapter<*>?,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.ll_more->{
                //展示更多授权记录
                showAuthorizationHistories()
            }
            R.id.tv_right->{
                // position is used directly as an index into contentList, and the type check
                // guards against rows that are not titles.
                if(contentList[position].data is BasicInformationTitleEntity) {
                    val data = contentList[position].data as BasicInformationTitleEntity
                    if (data.tag == 2) {
                        showAuthorizationHistories()
                    }
                }
            }
        }
    }

    private fun showAuthorizationHistories(){
        // The student id and name are read again from this activity's own intent and passed on
        // unchanged.
        AuthorizationHistoryActivity.start(this,intent?.getLongExtra(STUDENT_ID,0),intent?.getStringExtra(STUDENT_NAME))
    }

}
