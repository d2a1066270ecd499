/*
 * Shows one pending membership request (head image, name and application text) and lets the user
 * approve it. The caller launches it through `startActivity`, which packs the `MemberCheckEntity`
 * and school id into the intent. `initializationActivity` reads the entity back into
 * `memberEntity` and fills the views. Tapping `ok_btn` passes the member id and school id to the
 * presenter's `agree`. Once that succeeds, `onEvnetSuccess` posts a `HomeEvent`, returns
 * `RESULT_OK` and closes the screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MemberCheckEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.school.MembershipAuditDetialsPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembershipAuditDetialsView
import com.drabedex.app.teacher.zxiaotong3.weiget.CircleImageView

import de.greenrobot.event.EventBus

class MembershipAuditDetialsActivity : BaseActivity<MembershipAuditDetialsPresenter>(), MembershipAuditDetialsView {

    companion object {
        /**
         * Uses `startActivityForResult`, so the caller sees `REQUEST_CODE` (1102) in its own
         * `onActivityResult`. The entity is read back with `getSerializableExtra`, so it must
         * travel as a `Serializable`.
         */
        fun startActivity(context: Activity, member: MemberCheckEntity, schoolId: Int) {
            val intent = Intent(context, MembershipAuditDetialsActivity::class.java)
            intent.putExtra(MEMBER_ENTITY, member)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

        val MEMBER_ENTITY = "MEMBER_ENTITY"
        val SCHOOL_ID = "SCHOOL_ID"
        val REQUEST_CODE = 1102
    }

    /**
     * Stays null until `initializationActivity` reads the extra, and `onClick` reads its id from
     * it.
     */
    var memberEntity: MemberCheckEntity? = null
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        memberEntity = intent.getSerializableExtra(MEMBER_ENTITY) as MemberCheckEntity


        Glide.with(this).load(memberEntity?.userHeadImg).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_head)).into(findViewById<CircleImageView>(R.id.head_img))
        findViewById<TextView>(R.id.title_name_text).setText(memberEntity?.userName)
        findViewById<TextView>(R.id.content_text).setText(memberEntity?.applyForContent)
    }

    override fun iPresenter(): MembershipAuditDetialsPresenter {
        return MembershipAuditDetialsPresenter(this)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Runs after the approval succeeds. The `HomeEvent` lets subscribers refresh, and handing back
     * the launch intent returns the same member and school extras to the caller along with
     * `RESULT_OK`.
     */
    override fun onEvnetSuccess() {
        EventBus.getDefault().post(HomeEvent())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v) {
            findViewById<TextView>(R.id.ok_btn) -> {
                // The school id was stored as an Int, so `getIntExtra` finds it. It falls back to
                // -1 only when the extra is absent.
                presenter.agree(memberEntity?.id!!, intent.getIntExtra(SCHOOL_ID, -1))
            }
        }
    }

    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.ok_btn).setOnClickListener(this)
    }

    override fun initView(): Int {
        return R.layout.activity_membership_audit_detials
    }
}
