/*
 * Shows an AI intro screen with two buttons. One button opens AI for the SchoolEntity passed in
 * through the launch intent. The other opens a web page titled "简介与咨询". Which AI path runs depends
 * on the school's tag.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity
import com.drabedex.app.teacher.activity.web.WebActivitySettings
import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity
import com.drabedex.app.teacher.http.BaseUrls
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiGuideOpeningPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiGuideOpeningView
import java.io.Serializable

class AiGuideOpeningActivity : BaseActivity<AiGuideOpeningPresenter>(), AiGuideOpeningView {
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    override fun initViewClickListeners() {
        findViewById<TextView>(R.id.open_ai_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.information_ai_btn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, then this method checks which of the two
        // registered buttons was pressed.
        super.onClick(v)
        if (v == findViewById<TextView>(R.id.open_ai_btn)) {
            var schoolEntity = intent.getSerializableExtra(SCHOOL_ENTITY) as SchoolEntity
            // A null tag, or any tag other than 4, opens OpeningAiActivity with the school id and
            // 2. Only tag 4 goes to the presenter's openExperience.
            if (schoolEntity.tag == null || schoolEntity.tag != 4) {
                OpeningAiActivity.startActivity(this@AiGuideOpeningActivity, schoolEntity.id, 2)
            } else {
                //体验ai
                presenter.openExperience(schoolEntity)
            }

        } else if (v == findViewById<TextView>(R.id.information_ai_btn)) {
            val webActivitySettings = WebActivitySettings().apply {
                titleText = "简介与咨询"
            }
            // Builds the page address by replacing the {status} placeholder in WEB_SHARE_H5 with
            // "3", and opens it with the title settings above.
            MultipurposeWebActivity.startActivity(this)
                .openNewPage(BaseUrls.WEB_SHARE_H5.replace("{status}", "3"), webActivitySettings)
        }
    }

    companion object {
        /**
         * Key under which startActivity stores the school, read back as SchoolEntity in onClick.
         */
        val SCHOOL_ENTITY = "SCHOOL_ENTITY"
        fun startActivity(context: Context, schoolEntity: SchoolEntity) {
            Intent(context, AiGuideOpeningActivity::class.java).let {
                it.putExtra(SCHOOL_ENTITY, schoolEntity as Serializable)
                context.startActivity(it)
            }
        }
    }

    override fun iPresenter(): AiGuideOpeningPresenter {
        return AiGuideOpeningPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_guide_opening
    }

}
