/*
 * Shows one class's monthly attendance list, with header counts and two Excel previews. A date
 * passed to settimeNet is turned into a presenter request, formatted as yyyy-MM-dd HH:mm:ss. If
 * the fragment's view is not ready yet, that request is made in initializationActivity instead.
 * The presenter answers through the onEvent callbacks, which switch between a loading or empty
 * message and the list. The tapped row and the chosen Excel option reuse the adapter's current
 * rows and the stored date.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.attendance.PreviewTemperatureExcelWebActivity
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaMonthDataPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaMonthSignInDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PreviewExcelWebActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaMonthDataAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.SimpleOptionListDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthDataView

import kotlinx.android.synthetic.main.fragment_aia_month_data.*

import java.util.ArrayList
import java.util.Calendar

class AiaMonthDataFragment : BaseFragment<AiaMonthDataPresenter>(), AiaMonthDataView,
        BaseQuickAdapter.OnRecyclerViewItemClickListener {

    companion object {
        /**
         * Sets classId and className straight on the new instance. Both are read later, by the
         * load request and by the Excel previews.
         */
        fun instance(classId: Int, className: String): AiaMonthDataFragment {
            val f = AiaMonthDataFragment()
            f.classId = classId
            f.className = className
            return f
        }
    }

    override fun iPresenter(): AiaMonthDataPresenter {
        return AiaMonthDataPresenter(this)
    }

    var className = ""
    var classId = 0
    /**
     * Month currently shown. It stays null until settimeNet is called, and every request formats
     * it the same way.
     */
    private var currentDate: Calendar? = null
    lateinit var aiaMonthDataAdapter: AiaMonthDataAdapter

    override fun initializationActivity(savedInstanceState: Bundle?) {
        val data = arrayListOf<ClockingInEntity>()
        aiaMonthDataAdapter = AiaMonthDataAdapter(requireContext(), data)
        list_data.isNestedScrollingEnabled = false
        list_data.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        list_data.adapter = aiaMonthDataAdapter
        aiaMonthDataAdapter.setOnRecyclerViewItemClickListener(this)
        // Covers the case where settimeNet ran before the view existed. The date was stored then,
        // and the load is sent here once the adapter can take results.
        if (currentDate != null)
            presenter.getMonthClocking(classId, DateTimeFromatUtil.toCustomTime(currentDate!!.time, "yyyy-MM-dd HH:mm:ss"))
    }

    fun settimeNet(cdata: Calendar) {
        currentDate = cdata
        // When there is no presenter yet, only the date is kept, and initializationActivity sends
        // the request later.
        if (presenter != null) {
            presenter.getMonthClocking(classId, DateTimeFromatUtil.toCustomTime(currentDate!!.time, "yyyy-MM-dd HH:mm:ss"))
        }
    }

    override fun netStart() {
        // The synthetic view references are null when the fragment has no view, so the loading
        // state is shown only while the layout exists.
        if (loading_empty_text != null && list_data != null) {
            loading_empty_text.text = "加载中..."
            loading_empty_text.visibility = View.VISIBLE
            list_data.visibility = View.GONE
        }
    }

    override fun onEvent(peopleNumber: Int, clockingIn: Int) {
        // Fills the total count and the signed-in count, and does nothing when those views are
        // gone.
        if (presion_all != null && sing_number_text != null) {
            presion_all.text = peopleNumber.toString()
            sing_number_text.text = clockingIn.toString()
        }
    }

    override fun onEvent(data: ArrayList<ClockingInEntity>) {
        // A result that arrives after the view is gone is dropped.
        if (loading_empty_text == null) return
        // On an empty result the message is shown and the adapter is emptied as well.
        if (data.size == 0) {
            aiaMonthDataAdapter.setNewData(data)
            loading_empty_text.text = "暂无数据"
            loading_empty_text.visibility = View.VISIBLE
            list_data.visibility = View.GONE
        } else {
            loading_empty_text.visibility = View.GONE
            list_data.visibility = View.VISIBLE
            aiaMonthDataAdapter.setNewData(data)
        }

    }


    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == create_excl_btn) {
            showCreateExcelOptions()
        }
    }

    override fun initViewClickListeners() {
        create_excl_btn.setOnClickListener(this)
    }

    override fun onItemClick(view: View?, position: Int) {
        // Passes the whole adapter list plus the tapped position, so the details screen gets every
        // row and not only the selected one. The date uses the same format as the list request.
        AiaMonthSignInDetailsActivity.startActivity(requireContext(), aiaMonthDataAdapter.data, DateTimeFromatUtil.toCustomTime(currentDate!!.time, "yyyy-MM-dd HH:mm:ss"), position, classId)
    }

    /**
     * Option ids checked in the dialog listener. Cancel uses 0, which matches no branch, so
     * choosing it only dismisses the dialog.
     */
    private val OPTION_MONTH_CLOCKING = 1
    private val OPTION_MONTH_TEMPERATURE = 2
    private var OPTION_CANCEL = 0

    private fun showCreateExcelOptions() {
        // Returns without showing a dialog when the fragment is detached and has no context.
        val context = context ?: return
        val dialog = SimpleOptionListDialog(context)

        val options = arrayListOf<SimpleOptionListDialog.Option>()
        options.add(SimpleOptionListDialog.Option(OPTION_MONTH_CLOCKING, "生成月度考勤Excel"))
        options.add(SimpleOptionListDialog.Option(OPTION_MONTH_TEMPERATURE, "生成月度体温Excel"))
        options.add(SimpleOptionListDialog.Option(OPTION_CANCEL, "取消"))
        dialog.updateOptionList(options)

        dialog.setOnOptionClickListener { clickDialog, option ->
            when (option.id) {
                OPTION_MONTH_CLOCKING -> {
                    previewStudentMonthClockingExcel()
                }
                OPTION_MONTH_TEMPERATURE -> {
                    previewStudentMonthTemperatureExcel()
                }
            }

            // Runs for every option, after any preview has been started.
            clickDialog.dismiss()
        }

        dialog.show()
    }

    private fun previewStudentMonthClockingExcel() {
        // The preview opens only when the adapter holds rows, so it is blocked unless the latest
        // result shown was non-empty.
        if (aiaMonthDataAdapter.data.size != 0)
            PreviewExcelWebActivity.startActivity(requireActivity(), className, classId, DateTimeFromatUtil.toCustomTime(currentDate!!.time, "yyyy-MM-dd HH:mm:ss"))
        else {
            showToast("还没有人物哦~")
        }
        // This analytics event is sent whether or not the preview opened, while the temperature
        // path sends none.
        MobclickAgent.onEvent(context, "FIND_CLICK_35")
    }

    private fun previewStudentMonthTemperatureExcel() {
        // Same guard as the attendance preview, but it opens the temperature sheet page.
        if (aiaMonthDataAdapter.data.size != 0)
            PreviewTemperatureExcelWebActivity.startActivity(requireActivity(), className, classId, DateTimeFromatUtil.toCustomTime(currentDate!!.time, "yyyy-MM-dd HH:mm:ss"))
        else {
            showToast("还没有人物哦~")
        }
    }

    override fun initView() = R.layout.fragment_aia_month_data


}
