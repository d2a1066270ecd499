/*
 * Shows a school's member-management menu and sends each tap on a menu entry to another screen.
 * startActivity puts the school id, certification state, AI state and pending-apply count into the
 * intent. The presenter made by iPresenter hands the entries to getAdapterData, and the taps then
 * use the presenter's shared schoolId and aiState. The presenter's static mode decides whether the
 * certify button and the tips banner show, and an event subscription refreshes the apply count on
 * the fourth entry.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.UpdateHomeApplyNumEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditTextEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.MembersManagePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.MembershipAuditActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.MembersManageAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageView

import de.greenrobot.event.Subscribe

class MembersManageActivity : BaseActivity<MembersManagePresenter>(), MembersManageView, View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    companion object {
        /**
         * The extras are keyed by constants on MembersManageView. schoolId travels as a String, so
         * readers here convert it with toInt.
         */
        fun startActivity(context: Context, schoolId: String, certificationState: Int, aiState: Int, applyNum: Int) {
            val intent = Intent(context, MembersManageActivity::class.java)
            intent.putExtra(MembersManageView.SCHOOLID, schoolId)
            intent.putExtra(MembersManageView.CERTIFICATIONSTATE, certificationState)
            intent.putExtra(MembersManageView.AISTATE, aiState)
            intent.putExtra(MembersManageView.APPLY_NUM, applyNum)
            context.startActivity(intent)
        }
    }

    override fun pageId() = 0

    override fun initView(): Int = R.layout.activity_members_manage

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        findViewById<View>(R.id.view_xian).visibility = View.INVISIBLE

        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_title).text = "成员管理"

        findViewById<TextView>(R.id.tv_compile).setOnClickListener(this)
        // mode is read only while the views are built, so a later change to it does not alter
        // these views. The certify button and the tips banner are both shown unless mode is
        // AUTHENTICATION.
        findViewById<TextView>(R.id.tv_compile).visibility = if (MembersManagePresenter.mode != MembersManagePresenter.Companion.Mode.AUTHENTICATION) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.tv_compile).text = "去认证"
        findViewById<TextView>(R.id.tv_compile).setTextColor(Color.parseColor("#48A936"))
        findViewById<LinearLayout>(R.id.tips_authentication).visibility = if (MembersManagePresenter.mode == MembersManagePresenter.Companion.Mode.AUTHENTICATION) View.GONE else View.VISIBLE
    }

    /**
     * Each call installs a fresh layout manager and adapter, which replaces any earlier list. It
     * also registers this activity for child clicks, which onItemChildClick relies on.
     */
    override fun getAdapterData(data: ArrayList<MembersManageEntity>) {
        findViewById<RecyclerView>(R.id.rv_recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_recyclerview).adapter = MembersManageAdapter(data, this)
        (findViewById<RecyclerView>(R.id.rv_recyclerview).adapter as MembersManageAdapter).setOnRecyclerViewItemChildClickListener(this)
    }

    override fun iPresenter(): MembersManagePresenter = MembersManagePresenter(this)

    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.img_back) -> {  //返回
                this.onBackPressed()
            }
            findViewById<TextView>(R.id.tv_compile) -> {  //去认证
                // The !! throws if the SCHOOLID extra is absent. toInt throws
                // NumberFormatException if the id is not numeric.
                MySchoolInfoActivity.startActivity(this, intent.getStringExtra(MembersManageView.SCHOOLID)!!.toInt())
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // An entry whose isAuthentication is false only shows a toast. Otherwise the position
        // alone picks the destination, so the order of entries must match cases 0 to 4. Any
        // position above 4 does nothing.
        when((findViewById<RecyclerView>(R.id.rv_recyclerview).adapter as MembersManageAdapter).data[position].isAuthentication) {
            false -> {
                ToastUtile.showText(this, "请先进行机构认证")
            }
            true -> {
                when(position) {
                    0 -> {
                        MembersManageDetailActivity.startActivity(this, MembersManagePresenter.schoolId)
                    }
                    1 -> {
                        MembersManageTranslationActivity.startActivity(this, MembersManagePresenter.schoolId)
                    }
                    2 -> { //教师通知
                        // This entity configures the publishing screen. The code below sets
                        // multi-line input, turns on the visible length limit and adds a right
                        // button labelled view history.
                        val editTextEntity = EditTextEntity("",
                                "请输入教师通知内容",
                                "发布教师通知",
                                300,
                                101
                        )
                        editTextEntity.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        editTextEntity.isLimitVisible = true
                        editTextEntity.rightButtonText = "查看历史"
                        PublishTeacherNoticeActivity.startActivity(this, editTextEntity, MembersManagePresenter.schoolId)
                    }
                    3 -> { //成员审核
                        // This screen takes the school id as an Int, so a non-numeric id throws
                        // here.
                        MembershipAuditActivity.startActivity(this, MembersManagePresenter.schoolId.toInt())
                    }
                    4 -> {
                        // Only an aiState of exactly 0 blocks the AI screen. Any other value lets
                        // it open.
                        if (MembersManagePresenter.aiState == 0) {
                            ToastUtile.showText(this, "请先开通AI功能")
                            return
                        }
                        AIMembersManageTranslationActivity.startActivity(this, MembersManagePresenter.schoolId)
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: UpdateHomeApplyNumEvent) {
        // These checks skip events that arrive before getAdapterData has installed an adapter.
        if(findViewById<RecyclerView>(R.id.rv_recyclerview) != null && findViewById<RecyclerView>(R.id.rv_recyclerview).adapter != null) {
            // Index 3 exists only when there are at least four entries. For example, with three
            // entries the new count is silently dropped. Entry 3 is also the one that opens
            // membership audit.
            if ((findViewById<RecyclerView>(R.id.rv_recyclerview).adapter as MembersManageAdapter).data.size >= 4) {
                (findViewById<RecyclerView>(R.id.rv_recyclerview).adapter as MembersManageAdapter).data[3].applyNum = event.applyNum
                // The whole list is redrawn, not only entry 3, so every row rebinds.
                findViewById<RecyclerView>(R.id.rv_recyclerview).adapter?.notifyDataSetChanged()
            }
        }
    }
}
