/*
 * Shows a class's students for one activity on one chosen date, and lets the teacher switch
 * activity or date and open a student's notes. Every load goes through the presenter's
 * getqueryPhizByClassId with the dialog's current activity id, the class id and a date. The
 * presenter answers through findStudentPushData or the empty, error and success callbacks, which
 * flip the PageLayout. The first load passes isNew=true, so the reply fills the activity dialog,
 * picks an activity and then reloads with isNew=false. Pull-to-refresh and picking an activity
 * reload without rebuilding the list, while a date change passes isNew=true and rebuilds it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.SwitchActivityEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.LivingExperienceClassPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.LivingExperienceClassAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseActivityDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.LivingExperienceClassView
import com.drabedex.app.teacher.zxiaotong3.weiget.ActivityDateTimeChooseView
import com.drabedex.app.teacher.zxiaotong3.weiget.guide.util.ScreenUtils
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout
import kotlinx.android.synthetic.main.activity_living_experience_class.*

class LivingExperienceClassActivity : BaseActivity<LivingExperienceClassPresenter>(), LivingExperienceClassView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    // Holds the selected activity: its mActivityId and mActivityName feed every request and the
    // notes screen.
    val chooseActivityDialog: ChooseActivityDialog by lazy { ChooseActivityDialog(this) }

    val expressionDetailsAdapter: LivingExperienceClassAdapter by lazy { LivingExperienceClassAdapter(mutableListOf(), this) }

    // Assigned in initializationActivity, so the presenter callbacks below must not arrive before
    // setup has run.
    lateinit var create: PageLayout
    override fun onEmpty(message: String?) {
        create.showEmpty()
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }
    override fun iPresenter(): LivingExperienceClassPresenter {
        return LivingExperienceClassPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_living_experience_class

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        re_push_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        re_push_list.isNestedScrollingEnabled = false
        re_push_list.adapter = expressionDetailsAdapter

        expressionDetailsAdapter.setOnRecyclerViewItemChildClickListener(this)

        create = PageLayout.Builder(this)
                .initPage(content_container)
                .setEmpty(listEmptyLayout, R.id.empty_tip_message)
                .setError(LayoutInflater.from(this).inflate(R.layout.custom_layout_net_error, null).apply {
                    // The error page fills the container.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // A transparent background lets the container's own background show behind the
                    // error page.
                    val setbck = findViewById<RelativeLayout>(R.id.error_net_layout)
                    setbck.setBackgroundColor(this.resources.getColor(R.color.transparent))
                })
                .create()
        // Starts on the content, not on the empty or error page, until the first reply arrives.
        create.hide()


        layout_one_time_choose.setActivity(this)
        // Present only when the second startActivity overload was used, otherwise null and the
        // chooser keeps its own default.
        val stringTime = intent.getStringExtra(DATATIME)
        stringTime?.let {
            layout_one_time_choose.setTime(stringTime)
        }
        layout_one_time_choose.setDateTimeChangeListener(object : ActivityDateTimeChooseView.DateTimeChangeListener {
            override fun timeChange(date: String) {
                // isNew is true here, so the reply rebuilds the activity list and reselects from
                // the intent's ACTIVITYID or the first entry.
                refreshThis(true)
            }
        })
        swiptlayout.setOnRefreshListener {
            refreshThis(false)
        }

        // Picking an activity updates the title and the dialog selection, then reloads for the
        // same date without rebuilding the list.
        chooseActivityDialog.setChooseCallBack {
            onSwitchActivity(it)
            refreshThis(false)
        }
        // The first load passes "" when no date was given, because the chooser holds no date of
        // its own before the server replies.
        presenter.getqueryPhizByClassId(chooseActivityDialog.mActivityId, intent.getIntExtra(CLASS_ID, 1), intent.getStringExtra(DATATIME) ?: "", true)
    }

    // Clears the adapter, then requests again with the chooser's current date; isNew decides
    // whether the reply rebuilds the activity list.
    private fun refreshThis(isNew: Boolean) {
        expressionDetailsAdapter?.refresh()
        presenter.getqueryPhizByClassId(chooseActivityDialog.mActivityId, intent.getIntExtra(CLASS_ID, 1), layout_one_time_choose.currentTime, isNew)

    }

    override fun initViewClickListeners() {
        back_btn.setOnClickListener(this)
        activity_choose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The non-null assertion throws if a click arrives with no view.
        when (v!!) {
            back_btn -> onBackPressed()
            activity_choose -> chooseActivityDialog.showAsDropDown(activity_choose)


        }
    }

    override fun onFinish() {
        // The synthetic view may be null if this callback arrives after the layout is gone, so it
        // returns early.
        if (swiptlayout == null) {
            return
        }
        swiptlayout.isRefreshing = false
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {

        when (view!!.id) {
            R.id.root -> {

                // Only students with pushStatus 1 open the notes screen; any other value shows a
                // toast instead.
                if (expressionDetailsAdapter.data[position].pushStatus == 1) {


                    // The ids here default to 0 when missing, while the loading requests default
                    // CLASS_ID to 1.
                    LivingExperienceNotesActivity.startACtivity(this
                            , chooseActivityDialog.mActivityId
                            , intent.getIntExtra(SCHOOL_ID, 0)
                            , intent.getIntExtra(CLASS_ID, 0)
                            , expressionDetailsAdapter.data[position].studentId
                            , chooseActivityDialog.mActivityName
                            , expressionDetailsAdapter.data[position].studentName, layout_one_time_choose.currentTime)
                } else {
                    ToastUtile.showText(this, "活动尚未开始")
                }
            }

            else -> {

            }
        }
    }


    // The dialog's new selection is what later requests read as mActivityId.
    fun onSwitchActivity(event: SwitchActivityEvent) {
        chooseActivityDialog.chooseSchool(event.id)
        activity_name.text = event.name
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the date chooser, which received this activity through
        // setActivity during setup.
        if (layout_one_time_choose != null) {
            layout_one_time_choose.onResult(requestCode, resultCode, data)
        }
    }
    // Inflated once and given to PageLayout as its empty page, then findStudentPushData rewrites
    // its message and shows or hides its push button.
    val listEmptyLayout: View by lazy {
        LayoutInflater.from(this)
                .inflate(R.layout.layout_empty_content_activity, null).apply {
                    val activity = this@LivingExperienceClassActivity
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    findViewById<TextView>(R.id.empty_tip_message).text = "还没有AI活动或尚未有人报名活动"
                    findViewById<TextView>(R.id.push).setOnClickListener({
                        // -1 is passed as the id when the publish screen is opened from the empty
                        // page.
                        AiPublishActionActivity.startActivityCreate(activity, -1)
                    })
                }
    }


    override fun findStudentPushData(data: AiExperienceStudentListResponse.DataBean, isNew: Boolean) {
        with(data) {
            // Stored in static fields on the presenter, so these values outlive this screen and
            // are shared with anything else that reads them.
            LivingExperienceClassPresenter.weixinAppletsImg  =weixinAppletsImg?:""
            LivingExperienceClassPresenter.thisClassName  =className?:""

            // The available days also go into a static field that all ActivityDateTimeChooseView
            // instances share.
            ActivityDateTimeChooseView.dates = days
            time?.let {
                layout_one_time_choose.setTime(it)
            }
            if (isNew) {

                if (activityActivities.isNotEmpty()) {
                    chooseActivityDialog.setData(activityActivities as ArrayList<AiExperienceStudentListResponse.DataBean.ActivityActivitiesBean>)
                    if (intent.getIntExtra(ACTIVITYID, 0) != 0) {
                        // Select the activity passed in the intent, falling back to the first one
                        var index = 0
                        // Every entry is checked, so the last match wins; when nothing matches,
                        // index stays 0 and the first activity is chosen.
                        activityActivities.forEachIndexed { i, value ->
                            if (value != null && value.id == intent.getIntExtra(ACTIVITYID, 0)) {
                                index = i
                            }
                        }
                        onSwitchActivity(SwitchActivityEvent(id = activityActivities[index].id, name = activityActivities[index].activityName))
                        // Reloads so the student list matches the activity now selected, since the
                        // first request used the old dialog id.
                        refreshThis(false)
                    } else {
                        onSwitchActivity(SwitchActivityEvent(id = activityActivities[0].id, name = activityActivities[0].activityName))
                        // Reload so the students match the activity now selected.
                        refreshThis(false)
                    }
                } else {
                    // With no activities, the title shows a placeholder and the dialog is emptied;
                    // no follow-up reload is made.
                    activity_name.text = "暂无活动"
                    chooseActivityDialog.clearAllData()
                }
            }
            // The empty page offers the publish button only when there are no activities;
            // otherwise it only says nobody has joined.
            if(activityActivities.isEmpty()){
                listEmptyLayout.findViewById<TextView>(R.id.empty_tip_message).text = "暂无数据，快去“发布AI+活动”吧！"
                listEmptyLayout.findViewById<TextView>(R.id.push).visibility = View.VISIBLE

            }else{
                listEmptyLayout.findViewById<TextView>(R.id.push).visibility = View.GONE

                if(activityJoinStudentVos.isEmpty()){
                    listEmptyLayout.findViewById<TextView>(R.id.empty_tip_message).text = "尚未有人报名该活动"
                }
            }
            if (activityJoinStudentVos.isNotEmpty()) {
                // A spacer of two fifths of the screen height is shown with students; integer
                // division on a 1920 px screen gives 1920/5=384, times 2 = 768.
                findViewById<View>(R.id.empty_view).layoutParams.height = ScreenUtils.getScreenHeight(this@LivingExperienceClassActivity) / 5 * 2
                // New data is set only when the list is non-empty; refreshThis has already called
                // refresh on the adapter before the request.
                expressionDetailsAdapter?.setNewData (activityJoinStudentVos)


            } else {

                // With no students, the spacer shrinks to 1 px instead of being removed.
                findViewById<View>(R.id.empty_view).layoutParams.height = 1
            }
        }
    }

    companion object {
        /**
         * Intent extra keys shared by both starters and read back in this activity.
         */
        val CLASS_ID = "CLASS_ID"
        val SCHOOL_ID = "SCHOOL_ID"
        val ACTIVITYID = "ACTIVITYID"
        val DATATIME = "DATATIME"
        /**
         * Omits ACTIVITYID and DATATIME, so the first activity is chosen and the first request
         * sends an empty date.
         */
        fun startActivity(context: Context, classId: Int, schoolId: Int) {
            val intent = Intent(context, LivingExperienceClassActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            intent.putExtra(CLASS_ID, classId)

            context.startActivity(intent)
        }

        /**
         * Lets the caller preselect an activity by id and a starting date string for the chooser.
         */
        fun startActivity(context: Context, classId: Int, schoolId: Int, activityId: Int, dataTime: String) {
            val intent = Intent(context, LivingExperienceClassActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            intent.putExtra(CLASS_ID, classId)
            intent.putExtra(ACTIVITYID, activityId)
            intent.putExtra(DATATIME, dataTime)

            context.startActivity(intent)
        }
    }
}
