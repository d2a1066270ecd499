/*
 * Lists institutions near the user's current location and offers shortcut buttons for other ways
 * to find one. Setup builds the list adapter with load-more and an empty view, and wraps the list
 * in a PageLayout. It then requires GPS to be on and both location permissions to be granted
 * before getLocation starts an AMap client. The first fix that carries a city stores the city,
 * longitude and latitude on the presenter and requests page 1. The presenter's results return
 * through getAgenciesData, getAdapterData and onNetSuccess/onNetError. Item clicks open the search
 * screens or a school's detail page.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.library.app.wrapper.toast.Toaster
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.utile
import com.drabedex.app.teacher.utils.wrapper.IntentPermissions
import com.drabedex.app.teacher.utils.wrapper.Permissions
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AccessionAgenciesPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.OthersSchoolInfoDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AccessionAgenciesAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AccessionAgenciesFunctionAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionAgenciesView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout
import kotlinx.android.synthetic.main.activity_accession_agencies.*

class AccessionAgenciesActivity :BaseActivity<AccessionAgenciesPresenter>(),AccessionAgenciesView, PagingBaiscAdapter.LoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    // Assigned in initializationActivity; onNetSuccess or onNetError reached before that would
    // throw, because the property is lateinit.
    private lateinit var create: PageLayout
    // Stays null until getLocation runs, and is kept so that onDestroy can stop and release the
    // client.
    private var aMapLocationClient: AMapLocationClient? = null
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccessionAgenciesActivity::class.java))
        }
    }
    override fun initView(): Int = R.layout.activity_accession_agencies
    override fun pageId(): Int = 0
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The spacer's height is set to the status bar height so that the custom title row sits
        // below the status bar.
        view_padding.layoutParams= LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        view_xian.visibility=View.INVISIBLE
        tv_title.text="加入机构"
        img_back.setOnClickListener(this)

        rv_agencies.layoutManager=LinearLayoutManager(this@AccessionAgenciesActivity)
        // The adapter starts empty; rows are appended page by page in getAgenciesData.
        rv_agencies.adapter= AccessionAgenciesAdapter(arrayListOf(),this@AccessionAgenciesActivity)
        (rv_agencies.adapter as AccessionAgenciesAdapter).openLoadMore(rv_agencies,this@AccessionAgenciesActivity)
        (rv_agencies.adapter as AccessionAgenciesAdapter).setOnRecyclerViewItemChildClickListener(this@AccessionAgenciesActivity)
        (rv_agencies.adapter as AccessionAgenciesAdapter).setEmptyView(
                false,
                LayoutInflater.from(this@AccessionAgenciesActivity).inflate(R.layout.layout_empty_content, null).apply {
                    // The view is inflated with a null root, so it has no layout params of its
                    // own; match_parent is set by hand so the empty message fills the list area.
                    layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                    findViewById<TextView>(R.id.tv_empty).text="附近暂无机构"
                }
        )
        // hide() and showError() on this wrapper switch between the list and its error state.
        create = PageLayout
                .Builder(this@AccessionAgenciesActivity)
                .initPage(rv_agencies)
                .create()
        // There are two gates: GPS must be on, and then coarse and fine location must both be
        // granted. Only when both pass does getLocation run; otherwise a toast is shown and no
        // request is made.
        IntentPermissions.target(this)
                .openGps("您需要打开GPS定位服务，才可以查看附近机构。请到设置中开启GPS定位服务。")
                .apply { gpsResults ->
                    //定位
                    if (gpsResults.isAllSucceeded) {
                        Permissions.target(this)
                                .accessCoarseLocation()
                                .accessFineLocation()
                                .explanation("定位权限说明", "便于您查看附近的机构，请您确认授权，否则无法使用该功能。")
                                .apply { permissionResults ->
                                    if (permissionResults.isAllGranted) {
                                        getLocation()
                                    } else {
                                        Toaster.create("定位权限已关闭。您需要打开定位权限，才可以查看附近机构。请到设置中开启定位权限。")
                                                .longDuration()
                                                .show()
                                    }
                                }
                    }else
                    {
                        Toaster.show("请打开GPS定位服务以便进行定位")
                    }
                }
    }

    override fun onClick(v: View?) {
        if (img_back==v)
        {
            onBackPressed()
        }
    }

    private fun getLocation() {
        // The local client shadows the field. It is copied into the field for onDestroy, while the
        // listener uses the local.
        val aMapLocationClient = utile.getLocationClient(this@AccessionAgenciesActivity)
        this.aMapLocationClient = aMapLocationClient
        aMapLocationClient.setLocationListener {
            // A fix with a null or empty city is treated as a failure.
            if (it.city!=null&&it.city.isNotEmpty())
            {
                presenter.LOCATION_CITY = it.city.toString()
                presenter.LOCATION_LONGITUDE = it.longitude.toString()
                presenter.LOCATION_DIMENSIONS = it.latitude.toString()
                // Updates are stopped after the first good fix, so later fixes do not request page
                // 1 again.
                aMapLocationClient.stopLocation()
                onLoadMoreRequested(1)
            }else
            {
                // For errorCode 12 the screen shows the permission toast and finishes; any other
                // failure only shows a short toast and the screen stays open.
                if (it.errorCode==12)
                {
                    Toaster.create("定位权限已关闭。您需要打开定位权限，才可以查看附近机构。请到设置中开启定位权限。")
                            .longDuration()
                            .show()
                    finish()
                }else
                {
                    Toaster.show("定位失败")
                }

            }
        }
        Toaster.show("正在获取位置信息...")
        aMapLocationClient.startLocation()
    }

    override fun onDestroy() {
        // The ?. calls skip both steps when getLocation never ran.
        aMapLocationClient?.stopLocation()
        aMapLocationClient?.onDestroy()
        super.onDestroy()
    }

    override fun iPresenter(): AccessionAgenciesPresenter = AccessionAgenciesPresenter(this)
    override fun getAdapterData(data: ArrayList<MembersManageEntity>) {
        // Each call replaces the layout manager and the adapter. The grid has three columns, and
        // positions 0 to 2 map to the search modes in onItemChildClick.
        rv_recyclerview.layoutManager= GridLayoutManager(this@AccessionAgenciesActivity,3)
        rv_recyclerview.adapter= AccessionAgenciesFunctionAdapter(data,this@AccessionAgenciesActivity)
        (rv_recyclerview.adapter as AccessionAgenciesFunctionAdapter).setOnRecyclerViewItemChildClickListener(this)
    }

    override fun getAgenciesData(data: SearchNearBySchoolResponse.DataBean) {
        // Example: with currentPage 3 and totalPage 3, addCompleteData ends paging. With
        // currentPage 1 and totalPage 3, addLoadData keeps load-more open.
        if (data.schoolNameList.currentPage >= data.schoolNameList.totalPage)
        {
            (rv_agencies.adapter as AccessionAgenciesAdapter).addCompleteData(data.schoolNameList.list)
        }else
        {
            (rv_agencies.adapter as AccessionAgenciesAdapter).addLoadData(data.schoolNameList.list)
        }
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun onLoadMoreRequested(page: Int) {
        // A load-more request that arrives before a fix does nothing, because the three location
        // fields are still empty. The latitude is held in LOCATION_DIMENSIONS.
        if (!TextUtils.isEmpty(presenter.LOCATION_CITY)&&!TextUtils.isEmpty(presenter.LOCATION_LONGITUDE)&&!TextUtils.isEmpty(presenter.LOCATION_DIMENSIONS))
        {
            presenter.getAgenciesData(page)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // Both adapters share this listener and are told apart by type. A function position
        // outside 0 to 2 does nothing.
        if (adapter is AccessionAgenciesFunctionAdapter)
        {
            when(position)
            {
                //机构名称搜索
                0 -> AccessionSearchAgenciesActivity.startActivity(this@AccessionAgenciesActivity)

               //机构识别码搜索
               1 ->AccessionSearchAgenciesWithCodeActivity.startActivity(this@AccessionAgenciesActivity)

                //扫码识别
               2 -> AccessionSearchAgenciesByScanActivity.startActivity(this@AccessionAgenciesActivity)
            }
        }
        if (adapter is AccessionAgenciesAdapter)
        {
            // The position indexes the adapter's data list, and that row's mySchoolId is passed to
            // the detail screen.
            OthersSchoolInfoDetailsActivity.startActivity(this@AccessionAgenciesActivity,adapter.data[position].mySchoolId)

        }
    }
}
