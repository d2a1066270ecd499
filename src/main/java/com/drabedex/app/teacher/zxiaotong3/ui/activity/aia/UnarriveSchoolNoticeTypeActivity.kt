/*
 * Shows a list of options for the notice, lets the user pick one and edit a row's time, and
 * returns the chosen entry to the caller. The presenter created in iPresenter loads the data. It
 * reports back through onNetSuccess or onNetError, which toggle the PageLayout, and through
 * getAdapterData, which builds the list. A tap on a row's time cell opens an hour-and-minute
 * dialog that writes into that row's entity. The save button asks for confirmation, then sets
 * RESULT_CODE with the first selected entry and finishes. The lateinit create is only assigned in
 * initializationActivity, so network callbacks must not arrive before it runs.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.TeacherNoticeEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UnArriveSchoolNoticeTypeEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.UnarriveSchoolNoticeTypePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.UnArriveSchoolNoticeAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeChooseHHMMDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.UnarriveSchoolNoticeTypeView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_select_unarrive_school_notice_type.*

/**
 * description: 未到校通知设置
 */
class UnarriveSchoolNoticeTypeActivity : BaseActivity<UnarriveSchoolNoticeTypePresenter>(),
        UnarriveSchoolNoticeTypeView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    // Swaps the list area for the PageLayout error state. The list itself is left untouched.
    override fun onNetError(message: String?) {
        create.showError()
    }

    // Assigned in initializationActivity. Any access before that throws
    // UninitializedPropertyAccessException.
    lateinit var create: PageLayout
    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    // The index is ignored. Any deletion posts TeacherNoticeEvent(0) on the default bus for its
    // subscribers.
    override fun deleteNoticeSuccess(i: Int) {
        EventBus.getDefault().post(TeacherNoticeEvent(0))
    }

    override fun iPresenter(): UnarriveSchoolNoticeTypePresenter =
            UnarriveSchoolNoticeTypePresenter(this)

    override fun pageId(): Int = 0

    override fun initView(): Int {
        return R.layout.activity_select_unarrive_school_notice_type
    }

    // The first three strings are Intent extra keys read back in this class, and RESULT is the key
    // for the returned entry.
    companion object {
        val STATUS = "STATUS"
        val NOTOTIME = "NOTOTIME"
        val NOTOMANUALTIME = "NOTOMANUALTIME"
        val REQUEST_CODE = 105
        val RESULT_CODE = 106
        val RESULT = "RESULT"
        /**
         * Opens the screen for a result under REQUEST_CODE (105); a saved choice comes back with
         * RESULT_CODE (106) under the RESULT key. Null or empty times are stored as "", so both
         * time extras are always non-null strings.
         */
        fun startActivity(context: Activity, status: Int, noToSchoolTime: String?, noToSchoolManualTime: String?) {
            context.startActivityForResult(Intent(context, UnarriveSchoolNoticeTypeActivity::class.java)
                    .apply {
                        this.putExtra(STATUS, status)
                        this.putExtra(NOTOTIME, if (TextUtils.isEmpty(noToSchoolTime)) "" else noToSchoolTime)
                        this.putExtra(NOTOMANUALTIME, if (TextUtils.isEmpty(noToSchoolManualTime)) "" else noToSchoolManualTime)
                    }, REQUEST_CODE)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        status_bar.setTitleName("未到校通知设置")
        status_bar.setRightText("保存")
        val builder = PageLayout.Builder(this)
                .initPage(rv_recyclerview)
        create = builder.create()

    }

    override fun getAdapterData(data: ArrayList<UnArriveSchoolNoticeTypeEntity>) {
        rv_recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter receives the STATUS extra passed by startActivity, which falls back to 0 if
        // it is absent.
        rv_recyclerview.adapter = UnArriveSchoolNoticeAdapter(intent.getIntExtra(STATUS, 0),
                data, this)
        (rv_recyclerview.adapter as UnArriveSchoolNoticeAdapter).setOnRecyclerViewItemChildClickListener(
                this)
        (rv_recyclerview.adapter as UnArriveSchoolNoticeAdapter).setEmptyView(false, LayoutInflater.from(this)
                .inflate(R.layout.layout_empty_msg, null, false)
                .also {
                    // Inflating with a null parent gives the view no layout params, so they are
                    // set here to make the empty view fill the list.
                    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.ll_time -> {
                // Each tap creates a new dialog. Its callback uses the position captured at tap
                // time, writes the formatted time into that row and redraws only that row.
                var mTimeChooseHHMMDialog = TimeChooseHHMMDialog(this)
                mTimeChooseHHMMDialog.setChooseComplete {
                    ((rv_recyclerview.adapter as UnArriveSchoolNoticeAdapter).data[position] as UnArriveSchoolNoticeTypeEntity).tvTime =
                            it.formatText
                    (rv_recyclerview.adapter as UnArriveSchoolNoticeAdapter).notifyItemChanged(position)
                }
                // The dialog opens on the row's current tvTime rather than a blank value.
                mTimeChooseHHMMDialog.setDate(TimeChooseHHMMDialog.DateTime(((rv_recyclerview.adapter as UnArriveSchoolNoticeAdapter).data[position] as UnArriveSchoolNoticeTypeEntity).tvTime,
                        8, 0))
                mTimeChooseHHMMDialog.setTitleText("请选择时间")
                mTimeChooseHHMMDialog.show()
            }
        }
    }

    override fun initViewClickListeners() {
        status_bar.setRightBtnClickListener {
            // The adapter stays null until getAdapterData has run. Saving before the data arrives
            // only shows a toast.
            if (rv_recyclerview.adapter == null) {
                ToastUtile.showText(this@UnarriveSchoolNoticeTypeActivity, "请选择方式")
                return@setRightBtnClickListener
            }
            (rv_recyclerview.adapter as UnArriveSchoolNoticeAdapter).chooses.apply chooses@{
                // An empty chooses set means nothing is selected, so the user gets the same toast
                // instead of a dialog.
                if (size > 0) {
                    TipsDialog(this@UnarriveSchoolNoticeTypeActivity).apply {
                        setContentText("是否保存现在的选择？")
                        setTitleText("提示")
                        setOkBtnText("确定")
                        setCancelText("取消")
                        setOkClickListener {
                            Intent().apply {
                                // Only the first element in chooses' iteration order is returned,
                                // even when several are present.
                                putExtra(RESULT, this@chooses.elementAt(0) as Parcelable)
                                // setResult must come before finish so the caller sees RESULT_CODE
                                // and the extra in onActivityResult.
                                this@UnarriveSchoolNoticeTypeActivity.setResult(RESULT_CODE, this)
                            }.let {
                                this@UnarriveSchoolNoticeTypeActivity.finish()
                            }

                        }
                    }.show()

                } else ToastUtile.showText(this@UnarriveSchoolNoticeTypeActivity, "请选择方式")
            }
        }
    }
}
