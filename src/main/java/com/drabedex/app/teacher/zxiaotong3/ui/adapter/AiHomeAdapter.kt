/*
 * Shows a paged list of AI classes as expandable cards. Only the row at unfoldIndex shows its
 * body. Every bind rebuilds the row from unfoldIndex and from whether the class already has
 * homeClassEntity. Expanding a row without data switches it to a loading state and hands the
 * request to the host through onOpenClick; expanding a loaded row, or collapsing, just redraws the
 * list. Loaded rows bind a grid of newest items and two action buttons, and the header opens a
 * management screen after a role check on shared presenter state.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeAiClassEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeClassEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClassScreeningPushPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassScreeningPushActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity

class AiHomeAdapter(var context: Context, var data: ArrayList<HomeAiClassEntity>) :
        PagingBaiscAdapter<HomeAiClassEntity>(R.layout.adapter_ai_home, data, context) {

    /**
     * Passed to ManageCenterActivity from the header taps; it stays 0 unless the host sets it.
     */
    var schoolId = 0
    /**
     * Receives the adapter position and class id when a row without loaded data is expanded; it is
     * not called for rows that already have data.
     */
    var onOpenClick: ((position: Int, classId: Int) -> Unit)? = null
    /**
     * Fires after every expansion, loaded or not, but never on collapse.
     */
    var openCloseScroBtnClick: ((position: Int) -> Unit)? = null
    /**
     * Position of the single expanded row, where -1 means none; starting at 0 makes the first row
     * open on its first bind.
     */
    var unfoldIndex = 0

    override fun convert(base: BaseViewHolder, homeaiclass: HomeAiClassEntity) {
        // Opens the management center only when a school is chosen, its adminType is not -1 and
        // its tag is 4; chooseAiSchool must be non-null then or the !! throws.
        base.setOnClickListener(R.id.ic_tou) {
            if (HomePresenter.chooseSchoolEntity != null) {
                val manager =
                        HomePresenter.chooseSchoolEntity?.adminType != null && HomePresenter.chooseSchoolEntity?.adminType == -1
                if (!manager && HomePresenter.chooseSchoolEntity?.tag == 4) {
                    ManageCenterActivity.startActivity(
                            context,
                            schoolId,
                            AiHomePresenter.chooseAiSchool!!.adminType
                    )

                }
            }
        }

        // Same check and target as the header, so tapping the class name behaves identically.
        base.setOnClickListener(R.id.class_name_text) {
            if (HomePresenter.chooseSchoolEntity != null) {
                val manager =
                        HomePresenter.chooseSchoolEntity?.adminType != null && HomePresenter.chooseSchoolEntity?.adminType == -1
                if (!manager && HomePresenter.chooseSchoolEntity?.tag == 4) {
                    ManageCenterActivity.startActivity(
                            context,
                            schoolId,
                            AiHomePresenter.chooseAiSchool!!.adminType
                    )
                }
            }
        }

        base.setText(R.id.class_name_text, homeaiclass.className)

        val openCloseBtn = base.getView<TextView>(R.id.open_close_btn)

        // Tapping the expanded row sets unfoldIndex to -1 and redraws so every body hides; tapping
        // any other row makes it the only expanded one.
        openCloseBtn.setOnClickListener {
            if (unfoldIndex == base.position) {
                unfoldIndex = -1
                notifyDataSetChanged()
            } else {
                unfoldIndex = base.position
                // With no data yet, the views are switched in place to the loading state rather
                // than redrawn, and the fetch is handed to the host; data_body appears only when
                // the row is bound again with homeClassEntity set.
                if (homeaiclass?.homeClassEntity == null) {
                    base.setVisible(R.id.show_body, true).also {
                        openCloseBtn.text = "收起"
                    }
                    base.setVisible(R.id.data_loading, true)
                    base.setVisible(R.id.data_body, false)
                    if (onOpenClick != null) {
                        onOpenClick?.invoke(base.position, homeaiclass.classId)
                    }
                } else {
                    // The data is already here, so a full redraw closes the previously expanded
                    // row and opens this one from unfoldIndex.
                    notifyDataSetChanged()
                }

                openCloseScroBtnClick?.invoke(base.position)
            }

        }


        val body = base.getView<RelativeLayout>(R.id.show_body)

        // Visibility is set on every bind because recycled holders keep the previous row's state.
        if (unfoldIndex == base.position) {
            body.visibility = View.VISIBLE
        } else {
            body.visibility = View.GONE
        }

        // The label follows the body: with unfoldIndex 2, row 2 gets the collapse text and every
        // other row the expand text.
        openCloseBtn.text = if (body.visibility == View.GONE) "展开" else "收起"
        base.setVisible(R.id.data_loading, homeaiclass.homeClassEntity == null)
        base.setVisible(R.id.data_body, homeaiclass.homeClassEntity != null)
        // The red tag marks classes whose classReadRecord is 0.
        base.setVisible(R.id.red_class_tag, homeaiclass.classReadRecord == 0)

        // Rows without data stop here, keeping the loading indicator and leaving the grid and
        // buttons unbound.
        if (homeaiclass.homeClassEntity == null) return

        val newDataRecycler = base.getView<RecyclerView>(R.id.newest_recycler)
        // Three columns laid out vertically, so 7 newest items fill rows of 3, 3 and 1.
        newDataRecycler.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        // Turned off so the outer list handles all scrolling.
        newDataRecycler.isNestedScrollingEnabled = false
        // A new adapter is built on every bind; the cast needs newDataDtoList to be an ArrayList
        // at runtime or it throws ClassCastException.
        newDataRecycler.adapter = NewestDataAdapter(
                context,
                homeaiclass.homeClassEntity!!.newDataDtoList as ArrayList<HomeClassEntity.NewDataDtoListBean>
        )
        homeaiclass.homeClassEntity!!.newDataDtoList.size

        base.setText(R.id.today_report_btn, "查看照片识别结果")

        // Opens the screening push screen in normal mode for this class and records an analytics
        // click event.
        base.getView<TextView>(R.id.today_report_btn).setOnClickListener { savedInstanceState ->
            ClassScreeningPushActivity.startActivity(context, homeaiclass.classId, homeaiclass.className, ClassScreeningPushPresenter.Mode.Nomal)
            MobclickAgent.onEvent(context, "FIND_CLICK_20")
        }

        // Opens the take-or-pick photo dialog for the chosen school; chooseSchoolEntity must be
        // non-null here or the !! throws.
        base.getView<TextView>(R.id.add_student_photo_btn).setOnClickListener { savedInstanceState ->
            PhotoUploadUtils.showTakePhotosOrSelectPhotosDialog(context, HomePresenter.chooseSchoolEntity!!.mySchoolId)
        }

    }

}
