/*
 * Shows a school's devices as one refreshable list. start() puts the school id and name into the
 * Intent. initView titles the screen from the name and registers a binder for each item type, and
 * initData builds the presenter with the id and asks for the devices. The IView callbacks then
 * switch srv between its loading, data-or-empty and error states. Both pull-to-refresh and a tap
 * on the error view call getDevices again to reload the whole list.
 */
package com.drabedex.app.teacher.ui.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.library.app.adapter.utils.ItemContracts
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.RoundItem
import com.drabedex.app.teacher.presenter.device.DeviceManagementPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.device.item.CameraInfoViewBinder
import com.drabedex.app.teacher.ui.device.item.ServerBoxInfoViewBinder
import com.drabedex.app.teacher.ui.device.iview.DeviceManagementIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import kotlinx.android.synthetic.main.activity_device_management.*

import java.util.ArrayList

class DeviceManagementActivity : BaseActivity<DeviceManagementPresenter>(), DeviceManagementIView {


    /**
     * 获取 背景Drawable
     *
     * @return BackgroundDrawable
     */
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.parseColor("#FFF3F3F3"))
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // If no name extra was passed, getStringExtra gives null and the title is formatted with
        // that null.
        title_bar.setTitleName(String.format(getString(R.string.s_all_devices), intent?.getStringExtra(ARG_SCHOOL_NAME)))
        ViewUtils.closeDefaultAnimator(srv.dataView)
        // Load-more is off, so the list only changes through a full getDevices reload.
        srv.setEnableLoadMore(false)

//		初始化Item数据适配
        val itemContract = ItemContracts.brvah()

        // Keys 1 and 2 decide which binder draws an item: server box items under 1, camera items
        // under 2.
        itemContract
                .register(1) { ServerBoxInfoViewBinder() }
        itemContract
                .register(2) { CameraInfoViewBinder() }

        srv.setItemContract(itemContract)
        srv.setOnErrorViewClickListener {
            presenter?.getDevices()
        }
        srv.setOnRefreshListener {
            presenter?.getDevices()
        }
        return true
    }

    override fun initData() {
        super.initData()
        // A missing intent and a missing school id extra both fall back to -1. The presenter must
        // exist before getDevices, because the presenter?. calls in the listeners do nothing while
        // it is null.
        initPresenter(DeviceManagementPresenter(this, intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))
        presenter?.getDevices()
    }

    override fun onGetDevicesStart() {
        srv.showLoading()
    }

    override fun onGetDevicesSuccess(data: ArrayList<RoundItem<*>>) {
        srv.showDataOrEmpty(data)
    }

    override fun onGetDevicesError(cause: Throwable) {
        srv.showError(ResponseHelper.getErrorMessage(cause))
    }

    override fun getContentResource(): Int {
        return R.layout.activity_device_management
    }

    companion object {
        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_SCHOOL_NAME = "school_name"

        @JvmStatic
        fun start(context: Context, schoolId: Int, schoolName: String?) {
            context.startActivity(Intent(context, DeviceManagementActivity::class.java)
                    .putExtra(ARG_SCHOOL_ID, schoolId)
                    .putExtra(ARG_SCHOOL_NAME, schoolName))
        }
    }

}
