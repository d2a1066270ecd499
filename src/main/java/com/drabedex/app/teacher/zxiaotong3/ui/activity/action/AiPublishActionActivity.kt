/*
 * Lets a user fill in and submit an "AI+" activity (activitySign 4) by extending
 * PublishCampaignActivity and reusing its form, its shared addActivityRequest object and its
 * next-step methods. The companion launchers only set intent extras, and IS_SIGN_UP, HAVE_IN_HAND
 * and FINDACTIVITYDETAILSRESPONSE change behaviour here: they lock fields, hide the template
 * button or preload an existing activity. initData sets the AI data key before the parent
 * initialises, then relabels the screen. A tap on next_go validates the form, marks the request as
 * AI, and asks the server whether the user may publish for the chosen school. The reply code then
 * picks the next screen or an error dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.ActionHaveInHandExtensionActivity
import com.drabedex.app.teacher.campaign.ActionTakeYouAllActivity
import com.drabedex.app.teacher.campaign.PublishCampaignActivity
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.campaign.widget.PublishItemView
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.event.SimpleActionAiEvent
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckSchoolUserResponse
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiGuideOpeningActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.AiPublishTipsDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.weiget.ScrollViewWithListener
import com.drabedex.app.teacher.utils.CustomerServiceUtils

import de.greenrobot.event.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Overrides only the parent's hooks (initData, updateFormat, onViewClicked, onEvent,
 * checkShowFirstTips) and leaves all other form handling to PublishCampaignActivity.
 */
class AiPublishActionActivity : PublishCampaignActivity() {

    companion object {
        /**
         * Each launcher builds a fresh intent with its own mix of extras. Keys such as
         * RESULT_ADD_ACTIVITY_REQUEST_ID, POSTER_ID, ACTION_TEMPLATE and UN_PUBLISH are never read
         * in this class.
         */
        fun startActivityCreate(context: Context, activityId: Int) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra("RESULT_ADD_ACTIVITY_REQUEST_ID", activityId)
            context.startActivity(intent)
        }

        fun startActivityPoster(context: Context, posterId: Int) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra("POSTER_ID", posterId)
            context.startActivity(intent)
        }

        /**
         * Sets both HAVE_IN_HAND and IS_SIGN_UP. With both true, updateFormat locks the sign-up
         * and time fields, and the IS_SIGN_UP flag alone sends next_go to the extension screen.
         */
        fun startActivityHave(context: Context, activityId: Int, isSignUp: Boolean) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra("RESULT_EDIT_WFB_ACTIVITY_ID", activityId)
            intent.putExtra("HAVE_IN_HAND", true)
            intent.putExtra(IS_SIGN_UP, isSignUp)
            context.startActivity(intent)
        }

        /**
         * Same extras as startActivityEdit(context, activityId), plus ACTION_TEMPLATE set to true.
         */
        fun startActivityTemplate(context: Context, activityId: Int) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra("RESULT_EDIT_WFB_ACTIVITY_ID", activityId)
            intent.putExtra("HAVE_IN_HAND", false)
            intent.putExtra("ACTION_TEMPLATE", true)
            context.startActivity(intent)
        }

        /**
         * The response goes in as a Serializable extra. initData reads it back and passes it
         * through onEvent, so a non-AI activity is redirected at once.
         */
        fun startActivityEdit(context: Context, response: FindActivityDetailsResponse) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra(FINDACTIVITYDETAILSRESPONSE, response)
            context.startActivity(intent)
        }

        /**
         * 通过activityId未发布编辑活动
         *
         * @param context
         * @param activityId
         */
        fun startActivityEdit(context: Context, activityId: Int) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra("RESULT_EDIT_WFB_ACTIVITY_ID", activityId)
            intent.putExtra("HAVE_IN_HAND", false)

            context.startActivity(intent)
        }

        /**
         * 通过activityId未发布
         *
         * @param context
         * @param activityId
         */
        fun startActivityUnPublish(context: Activity, activityId: Int) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra("RESULT_EDIT_WFB_ACTIVITY_ID", activityId)
            intent.putExtra("UN_PUBLISH", true)
            context.startActivity(intent)
        }

        /**
         * 通过活动详情未发布编辑再发布
         *
         * @param context
         * @param response
         */
        fun startActivityEditUnPublish(context: Context, response: FindActivityDetailsResponse) {
            val intent = Intent(context, AiPublishActionActivity::class.java)
            intent.putExtra(FINDACTIVITYDETAILSRESPONSE, response)
            intent.putExtra("UN_PUBLISH", true)
            context.startActivity(intent)
        }

        /**
         * Extra keys shared by the launchers and by the reads in initData, updateFormat,
         * onViewClicked and the network callback.
         */
        val IS_SIGN_UP = "IS_SIGN_UP"
        val FINDACTIVITYDETAILSRESPONSE = "FINDACTIVITYDETAILSRESPONSE"
    }

    /**
     * Lazily built on first show and reused afterwards. The guide entry passes -1 to
     * ActionAiGuideActivity, while the floating button passes 2.
     */
    val contactServiceDialog: Dialog by lazy {
        DownMenuDialogManager.instance(this)
            .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
            .setItemDismiss(true)
            .addItem("获取新手指引", object : DownMenuDialogManager.OnMenuItemClickListener() {
                override fun onClick(content: String) {
                    ActionAiGuideActivity.startActivity(this@AiPublishActionActivity, -1)
                }
            })
            .addItem("更多问题点击此处联系客服", object : DownMenuDialogManager.OnMenuItemClickListener() {
                override fun onClick(content: String) {
                    CustomerServiceUtils.startCustomerService(this@AiPublishActionActivity)
                }
            })
            .create()
    }

    /**
     * Shown when the server answers 400. OK searches mySchools for the entry whose id equals
     * addActivityRequest.activitySchoolId and opens the AI opening guide for it. If no school
     * matches, the click does nothing.
     */
    val dontOpenAiDialog: TipsDialog by lazy {
        val tipsDialog = TipsDialog(this)
        tipsDialog.setContentText("您的机构尚未开通AI")
        tipsDialog.cancelBtnHidden()
        tipsDialog.setOkBtnText("去开通AI")
        tipsDialog.setOkClickListener {
            for (schoolEntity in mySchools) {
                if (addActivityRequest.activitySchoolId == schoolEntity.id) {
                    AiGuideOpeningActivity.startActivity(this@AiPublishActionActivity, schoolEntity)
                    return@setOkClickListener
                }
            }
        }
        tipsDialog
    }

    /**
     * Shown when the server answers 300. The cancel button is hidden and no OK listener is set.
     */
    val dontRelationDialog: TipsDialog by lazy {
        val tipsDialog = TipsDialog(this@AiPublishActionActivity)
        tipsDialog.setContentText("您尚未关联人物组，请联系AI管理员获得人物组管理权限")
        tipsDialog.cancelBtnHidden()
        tipsDialog
    }

    val aiPublishTipsDialog: AiPublishTipsDialog by lazy { AiPublishTipsDialog(this) }

    override fun initData() {
        // Assigned before super.initData() so that anything the parent reads from ACTION_DATA
        // during setup sees the AI key.
        ACTION_DATA = "AI_ACTION_DATA"
        super.initData()

        findViewById<TextView>(R.id.tv_title).text = "发布AI+活动"
        findViewById<TextView>(R.id.template_btn).text = "使用特色模板"
        findViewById<TextView>(R.id.service_help_btn).text = "联系客服"

        //编辑活动
        val response = intent.getSerializableExtra(FINDACTIVITYDETAILSRESPONSE) as FindActivityDetailsResponse?
        if (response != null)
            // Present only when launched through startActivityEdit(context, response) or
            // startActivityEditUnPublish.
            onEvent(response)
        if (intent.getBooleanExtra("HAVE_IN_HAND", false))
            // An activity already in progress cannot switch to a template.
            findViewById<TextView>(R.id.template_btn).visibility = View.GONE
        initScrollDragView()
    }

    override fun checkShowFirstTips() {
        // Shown once per preference flag. The flag is written right after show(), so the tip never
        // returns, even if the dialog is closed at once.
        if (!MySPreferences.getBoolean(MySPreferences.ACTION_AI_FIRST)) {
            aiPublishTipsDialog.show()
            MySPreferences.putBoolean(MySPreferences.ACTION_AI_FIRST, true)
        }
    }

    private fun initScrollDragView() {
        pushPresentationBtn.visibility = View.VISIBLE
        // Only states 0 and 1 are handled: stopping restores full opacity and dragging sets 0.5.
        // Any other state leaves the button as it is.
        scrollView.setOnScrollListener(object : ScrollViewWithListener.OnScrollListener {
            override fun onScrollStateChanged(view: ScrollViewWithListener, scrollState: Int) {
                // 0: 停止滚动, 1: 手指拖动滚动
                when (scrollState) {
                    0 -> pushPresentationBtn.startHideSelf(1f)
                    1 -> pushPresentationBtn.startHideSelf(0.5f)
                }
            }

            override fun onScroll(view: ScrollViewWithListener, isTouchScroll: Boolean, l: Int, t: Int, oldl: Int, oldt: Int) {

            }
        })
        pushPresentationBtn.setOnClickListener { -> ActionAiGuideActivity.startActivity(this@AiPublishActionActivity, 2) }

    }

    override fun updateFormat(schoolName: String, isUpdate: Boolean) {
        // The parent formats first, and then the lock is applied on top, so the parent cannot
        // re-enable these fields.
        super.updateFormat(schoolName, isUpdate)
        // Locking needs both extras. For example, IS_SIGN_UP true with HAVE_IN_HAND false leaves
        // the fields enabled, while the click guard below still blocks them.
        if (intent.getBooleanExtra(IS_SIGN_UP, false) && intent.getBooleanExtra("HAVE_IN_HAND", false)) {
            findViewById<PublishItemView>(R.id.sign_up_type).setEnabledNoText(false)
            findViewById<PublishItemView>(R.id.online_activity_website_text).setEnabledNoText(false)
            findViewById<PublishItemView>(R.id.activity_address).setEnabledNoText(false)
            findViewById<TextView>(R.id.action_begin_time_text).isEnabled = false
            findViewById<TextView>(R.id.action_end_time_text).isEnabled = false
            findViewById<TextView>(R.id.action_begin_time_text).setTextColor(resources.getColor(R.color.color999))
            findViewById<TextView>(R.id.action_end_time_text).setTextColor(resources.getColor(R.color.color999))
            findViewById<TextView>(R.id.action_data_time).setTextColor(resources.getColor(R.color.color999))
        }
    }

    override fun onViewClicked(view: View) {
        // Whenever IS_SIGN_UP is true, taps on these three fields are swallowed before any other
        // handler runs.
        if (intent.getBooleanExtra(IS_SIGN_UP, false)) {
            if (view == findViewById<PublishItemView>(R.id.sign_up_type)) {
                return
            }
            if (view == findViewById<PublishItemView>(R.id.online_activity_website_text)) {
                return
            }
            if (view == findViewById<PublishItemView>(R.id.activity_address)) {
                return
            }
        }
        if (view == findViewById<PublishItemView>(R.id.registration_form_settings)) {//编辑留资表
            AiRegistrationFormActivity.startActivity(this,
                RESUT_COSTOM_FORM,
                addActivityRequest.wordJson
            )
            return
        }
        if (view == findViewById<TextView>(R.id.service_help_btn)) {
            contactServiceDialog.show()
            return
        }
        if (view == findViewById<TextView>(R.id.template_btn)) {
            // This screen is closed before ActionTakeYouAllActivity starts with 2, so returning
            // from the template list does not come back here.
            finish()
            ActionTakeYouAllActivity.startActivity(this, 2)
            return
        }
        if (view == findViewById<TextView>(R.id.next_go)) {
            try {
                // A false result from the parent's request-building step stops the click before
                // any network call is made.
                if (!initRequestData()) {
                    return
                }
                // Marks the request as AI. onEvent tests for this same value when an existing
                // activity is loaded.
                addActivityRequest.activitySign = 4
                // The user id comes from preferences. The check runs on the IO scheduler, its
                // reply is handled on the main thread, and the callback shows a loading dialog
                // while it waits.
                NetHelper.instance().actionApi.checkSchoolUser(MySPreferences.getLong("userId"), addActivityRequest.activitySchoolId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseNetCycleCallBack<CheckSchoolUserResponse>(this@AiPublishActionActivity) {
                        override fun onResponse(response: CheckSchoolUserResponse) {
                            if (response.code == 200) {
                                if (this@AiPublishActionActivity.intent.getBooleanExtra(IS_SIGN_UP, false)) {
                                    // Both times are parsed to epoch milliseconds. If startTime
                                    // fails to parse, both stay 0. If only endTime fails, end
                                    // stays 0 and the difference is negative.
                                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    var start = 0L
                                    var end = 0L
                                    try {
                                        start =
                                            sdf.parse(addActivityRequest.startTime).time
                                        end = sdf.parse(addActivityRequest.endTime).time
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }

                                    // Day count example: start 0 ms and end 129,600,000 ms give
                                    // 0.0 and 1.5 days, and ceil(1.5) passes 2 to the extension
                                    // screen. Any part of a day counts as a whole day.
                                    val startDay = start / (24 * 3600 * 1000).toDouble()
                                    val endDay = end / (24 * 3600 * 1000).toDouble()
                                    ActionHaveInHandExtensionActivity.startActivityForResult(
                                        this@AiPublishActionActivity,
                                        RESULT_EXTENSION,
                                        Math.ceil(endDay - startDay).toInt(),
                                        addActivityRequest,
                                        "活动_发布_活动费用推广"
                                    )
                                } else {
                                    // Status 2 goes to nextPageGo and every other status to
                                    // nextNetGo. Both are parent methods that use the same
                                    // addActivityRequest.
                                    if (addActivityRequest.activityStatus == 2) {
                                        nextPageGo()
                                    } else {
                                        nextNetGo()
                                    }
                                }
                            }
                            // The checks are separate ifs, but the codes exclude each other: 400
                            // means AI is not opened, 300 means no group link, and any code
                            // outside 200, 300 and 400 shows the server's msg as a toast.
                            if (response.code == 400) {
                                dontOpenAiDialog.show()
                            }
                            if (response.code == 300) {
                                dontRelationDialog.show()
                            }
                            if (response.code != 400 && response.code != 200 && response.code != 300) {
                                ToastUtile.showText(this@AiPublishActionActivity, response.msg)
                            }
                        }
                    }.openLoadingDialog())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        }
        // Views not handled above, including the three locked fields when IS_SIGN_UP is false,
        // fall through to the parent.
        super.onViewClicked(view)
    }

    override fun onEvent(response: FindActivityDetailsResponse) {
        if (response.code == 200) {
            // An activity whose activitySign is null or not 4 is reopened in the plain
            // PublishCampaignActivity editor with the same id, and this screen finishes. Only AI
            // activities reach the parent's handling.
            if (response.data.activity.activitySign == null || response.data.activity.activitySign != 4) {
                PublishCampaignActivity.startActivityEdit(
                    this,
                    response.data.activity.id,
                    "活动_发布_编辑未发布活动"
                )
                finish()
            } else {
                super.onEvent(response)
            }
        } else {
            // With any non-200 code only the message is shown, and the screen stays open with the
            // form untouched.
            ToastUtile.showText(this, response.msg)
        }
    }

    /**
     * Any posted SimpleActionAiEvent closes this screen, whatever the event contains.
     */
    @Subscribe
    fun onEvent(event: SimpleActionAiEvent) {
        finish()
    }
}
