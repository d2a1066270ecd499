/*
 * Builds the fixed list of five management entries for the members-management screen from extras
 * in the launching intent. initPresenter copies the school id, certification state and AI state
 * into companion fields, derives the mode from the certification state, and then passes the mode
 * and the pending-apply count to getAdapterData. getAdapterData creates the entries and hands them
 * to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageView

class MembersManagePresenter(var v: MembersManageView) : BaseIPresenter<MembersManageView>(v){
    companion object {
        var schoolId = "";
        var certificationState = 1;
        var aiState = 0;
        var mode = Mode.UNAUTHENTICATION
        enum class Mode{
            AUTHENTICATION,//认证
            UNAUTHENTICATION,//未认证
        }
    }
    override fun initPresenter() {
        // The school id extra is required, because !! throws if it is missing. These companion
        // fields are shared by every instance, so each init overwrites the previous values.
        schoolId = intent.getStringExtra(MembersManageView.SCHOOLID)!!
        certificationState= intent.getIntExtra(MembersManageView.CERTIFICATIONSTATE,1)
        aiState = intent.getIntExtra(MembersManageView.AISTATE,0);
        // Only state 4 counts as authenticated. For example, 3 or the default 1 gives
        // UNAUTHENTICATION.
        mode = if(certificationState == 4) Mode.AUTHENTICATION
        else Mode.UNAUTHENTICATION
        val applyNum = intent.getIntExtra(MembersManageView.APPLY_NUM,0)
        getAdapterData(mode,applyNum)
    }

    private fun getAdapterData(mode: Companion.Mode,applyNum: Int) {
        val item1 = MembersManageEntity(R.drawable.ic_members_manage, "成员管理","去管理",mode == Mode.AUTHENTICATION, false)
        val item2 = MembersManageEntity(R.drawable.ic_translate_manage, "转交管理员","去管理",mode == Mode.AUTHENTICATION, true)
        val item3 = MembersManageEntity(R.drawable.ic_deliver_announcement, "发布教师通知","去发布",mode == Mode.AUTHENTICATION, false)
        // This entry receives the apply count as its last argument. Item5 also gets aiState>0, so
        // aiState 0 passes false.
        val item4 = MembersManageEntity(R.drawable.ic_membership_audit, "成员审核","去审核",mode == Mode.AUTHENTICATION,applyNum)
        val item5 = MembersManageEntity(R.drawable.ic_trans_ai_manage, "修改AI超级管理员","去修改",mode == Mode.AUTHENTICATION,aiState>0, true)
        val list = arrayListOf(item1, item2,item3,item4,item5)
        v.getAdapterData(list)
    }
}
