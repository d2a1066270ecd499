/*
 * Shows one institution member's details and lets the user phone them. startActivity passes the
 * member id and school id as extras. The presenter from iPresenter then fills the screen through
 * getData and reports renames through changeName. changeName sends the new name out again as a
 * SchoolMemberInfoChangeEvent, so the member list can update that member's row. onNetSuccess and
 * onNetError switch the PageLayout that initializationActivity wraps around ll_content.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.recruit.widget.GlideCircleTransform
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.SchoolMemberInfoChangeEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryMemberDetailsResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AgenciesMembersDetailPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesMembersDetailView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_agencies_members_detail.*

/**
 *    描   述：机构成员详情
 */
class AgenciesMembersDetailActivity : BaseActivity<AgenciesMembersDetailPresenter>(), AgenciesMembersDetailView,
    View.OnClickListener {

    companion object {
        fun startActivity(context: Context, memberId: Long, schoolId: Int) {
            val intent = Intent(context, AgenciesMembersDetailActivity::class.java)
            intent.putExtra(AgenciesMembersDetailView.MEMBER_ID, memberId)
            intent.putExtra(AgenciesMembersDetailView.SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }

    override fun pageId(): Int {
        return 0
    }

    lateinit var create: PageLayout

    override fun onClick(v: View?) {
        if (v == img_back) {
            onBackPressed()
        } else if (v == tv_call_phone) {
            // The number comes from tv_phone, so the dialog and the dialer use whatever getData
            // last showed.
            val tipsDialog = TipsDialog(this)
            tipsDialog.setContentText(tv_phone.text.toString())
            tipsDialog.setTitleText("提示")
            tipsDialog.setOkBtnText("拨打")
            tipsDialog.setCancelText("取消")
            tipsDialog.setOkClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${tv_phone.text}")
                startActivity(intent)
            }
            tipsDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView(): Int {
        return R.layout.activity_agencies_members_detail
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    override fun changeName(name: String) {
        tv_name.text = name
        // Falls back to -1 when the extra is missing, and the event then carries -1 as its id.
        val longExtra = intent.getLongExtra(AgenciesMembersDetailView.MEMBER_ID, -1L)
        EventBus.getDefault().post(SchoolMemberInfoChangeEvent(longExtra, name))
    }

    override fun getData(data: QueryMemberDetailsResponse.DataBean) {
        // For a userName X, the title reads X的个人空间.
        tv_title.text = "${data.userName}的个人空间"
        // Shows ic_default_head until the avatar loads, and crops the image to a circle.
        Glide.with(this)
            .load(data.userHeadImg)
            .apply(RequestOptions().placeholder(R.drawable.ic_default_head).transform(GlideCircleTransform(this)))
            .into(iv_imageview)
        tv_name.text = data.userName
        tv_phone.text = data.userPhone
        tv_agencies_name.text = data.mySchoolName
        val userId = MySPreferences.getLong("userId")
        // Hides the call button when the member shown is the logged-in user stored under userId;
        // INVISIBLE keeps the button's space in the layout.
        tv_call_phone.visibility = if (userId == data.userId) View.INVISIBLE else View.VISIBLE
        // The listener is attached only here, so the call button does nothing until data arrives.
        tv_call_phone.setOnClickListener(this)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        view_padding.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        view_xian.visibility = View.INVISIBLE
        img_back.setOnClickListener(this)
        create = PageLayout.Builder(this).initPage(ll_content).create()
    }

    override fun iPresenter(): AgenciesMembersDetailPresenter? {
        return AgenciesMembersDetailPresenter(this)
    }
}
