/*
 * Shows the coupons held for one chosen school and lets the user hand a coupon out through a share
 * link. initData creates the presenter, then builds `schools` from HomePresenter's static school
 * list and selects the entry that matches the home screen's chosen school. Choosing a school
 * updates the header, clears the list and asks the presenter for coupons. The presenter reports
 * back through onLoadStart, onLoadError and onMyCouponListLoadSuccess, which switch the
 * StatefulRecyclerView between its loading, error and data-or-empty states. Tapping an item's
 * dispatch button builds a link from the presenter's base link and opens a two-option menu.
 */
package com.drabedex.app.teacher.ui.coupon

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.library.app.adapter.core.OnItemChildClickListener
import com.library.app.adapter.ext.BaseBrvahItemContract
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.ui.text.DrawableTextView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager
import com.drabedex.app.teacher.data.entity.response.CouponInfo
import com.drabedex.app.teacher.presenter.coupon.MyCouponListPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.ui.coupon.item.MyCouponInfoViewBinder
import com.drabedex.app.teacher.ui.coupon.iview.MyCouponListIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter

/**
 * 优惠卷列表
 */
class MyCouponListActivity : BaseActivity<MyCouponListPresenter>(), MyCouponListIView,
    OnItemChildClickListener {
    /**
     * Each launch starts with no extras, because the school is resolved from HomePresenter instead
     * of the intent.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCouponListActivity::class.java))
        }
    }

    /**
     * Copies of the home screen's schools, wrapped as AiSchoolEntity so each one can carry an
     * isChoose flag; the list stays null until initSchoolData fills it.
     */
    private var schools: ArrayList<AiSchoolEntity>? = null
    /**
     * Stays null until onSchoolChosen accepts an index, and while it is null getChosenSchool
     * returns null.
     */
    private var chosenSchoolIndex: Int? = null

    override fun getContentResource(): Int {
        return R.layout.activity_my_coupon_list
    }

    override fun getBackgroundDrawable(): Drawable? {
        // -0x1 has every bit set, which as an ARGB int is opaque white.
        return ColorDrawable(-0x1)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(DebouncedOnClickListener {
            finish()
        })
        initStatefulRecyclerView()
        findViewById<CommonCommitButton>(R.id.btn_buy_coupon).setOnClickListener(
            DebouncedOnClickListener {
                // Both screens get the chosen school's id as Long?, which is null when no school
                // is selected.
                PurchasableCouponListActivity.start(this, getChosenSchool()?.mySchoolId?.toLong())
            })
        findViewById<DrawableTextView>(R.id.tv_trading_records).setOnClickListener(
            DebouncedOnClickListener{
                CouponTradingRecordsActivity.start(this, getChosenSchool()?.mySchoolId?.toLong())
            }
        )
        return true
    }

    private fun initStatefulRecyclerView() {
        // The contract creates the same binder for every viewType, so the list shows only one kind
        // of row.
        findViewById<StatefulRecyclerView>(R.id.srv).setItemContract(object : BaseBrvahItemContract<MyCouponInfoViewBinder>() {
            override fun createViewBinder(viewType: Int): MyCouponInfoViewBinder {
                return MyCouponInfoViewBinder()
            }
        })
        // Registers this activity as the child-click listener, which routes item button taps to
        // onItemChildClick.
        findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.setItemSharedInfo(
            ItemClickListeners.Builder().childClick(this).build()
        )
        findViewById<StatefulRecyclerView>(R.id.srv).setOnErrorViewClickListener {
            refreshData()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnRefreshListener {
            refreshData()
        }
    }

    override fun initData() {
        super.initData()
        // The presenter must exist before initSchoolData runs, because that call ends in
        // refreshData, and getPresenter() would otherwise be null and the load would be skipped
        // without notice.
        initPresenter(MyCouponListPresenter(this))
        initSchoolData()
    }

    private fun initSchoolData(){
        val schools: ArrayList<HomeSchoolEntity>? = HomePresenter.homeSchoolsEntity
        // With no schools there is nothing to list coupons for, so the screen shows a toast and
        // closes.
        if (schools.isNullOrEmpty()){
            ToastUtile.showText(this, "暂无可选机构")
            finish()
            return
        }
        val chooseHomeSchoolEntity: HomeSchoolEntity? = HomePresenter.chooseHomeSchoolEntity
        var initChosenSchoolIndex = 0
        this.schools = ArrayList<AiSchoolEntity>()
        // Starts at index 0, and the last entry whose mySchoolId equals the home selection wins;
        // for ids [3, 7, 9] with 7 selected, index 1 is chosen.
        schools.forEachIndexed { index, item ->
            this.schools!!.add(AiSchoolEntity(item))
            if (chooseHomeSchoolEntity?.mySchoolId == item.mySchoolId){
                initChosenSchoolIndex = index
            }
        }
        onSchoolChosen(initChosenSchoolIndex)
    }

    private fun onSchoolChosen(chosenSchoolIndex: Int){
        val schools1 = schools
        // An out-of-range index is ignored and leaves the previous selection and list as they are.
        if (schools1.isNullOrEmpty() || chosenSchoolIndex < 0 || chosenSchoolIndex >= schools1.size){
            return
        }
        this.chosenSchoolIndex = chosenSchoolIndex
        var chosenSchool: AiSchoolEntity? = null
        // Exactly one entry ends up with isChoose true, and all others are reset to false.
        schools1.forEachIndexed { index, item ->
            if (index == chosenSchoolIndex){
                item.isChoose = true
                chosenSchool = item
            }else{
                item.isChoose = false
            }
        }
        findViewById<TextView>(R.id.tv_school_name).text = chosenSchool?.name
        ImageLoaders.def().loadRemote(findViewById<ShapeableImageView>(R.id.iv_school_icon), chosenSchool?.schoolImg ?: "")
        // Clears the old school's coupons so they are not shown while the new school's list loads.
        findViewById<StatefulRecyclerView>(R.id.srv).clearData()
        refreshData()
    }

    private fun getChosenSchool(): AiSchoolEntity?{
        val schools1 = schools
        // Re-checks the stored index against the current list size so a stale index yields null
        // and not an exception.
        if (schools1.isNullOrEmpty() || chosenSchoolIndex == null || chosenSchoolIndex!! < 0 || chosenSchoolIndex!! >= schools1.size){
            return null
        }
        return schools1[chosenSchoolIndex!!]
    }

    private fun refreshData(){
        // Passes a null id when no school is chosen, and the presenter decides what that loads.
        getPresenter()?.getMyCouponList(getChosenSchool()?.mySchoolId?.toLong())
    }

    override fun onItemChildClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        if (view.id == R.id.tv_dispatch){
            val dataList: ArrayList<Any>? = findViewById<StatefulRecyclerView>(R.id.srv)?.dataList
            // Ignores taps whose position no longer falls inside the current data list.
            if (dataList.isNullOrEmpty() || position < 0 || position >= dataList.size){
                return
            }
            val couponInfo = dataList[position] as CouponInfo?
            showDispatchOptionsDialog(couponInfo)
        }
    }

    override fun onLoadStart(tag: Int) {
        findViewById<StatefulRecyclerView>(R.id.srv).showLoading()
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        findViewById<StatefulRecyclerView>(R.id.srv).showError(ResponseHelper.getErrorMessage(cause))
    }

    override fun onMyCouponListLoadSuccess(data: ArrayList<CouponInfo>?) {
        findViewById<StatefulRecyclerView>(R.id.srv).showDataOrEmpty(data)
    }

    /**
     * Reloads each time the activity comes back from being stopped, for example after returning
     * from the purchase or trading-record screens.
     */
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }

    /**
     * 已领优惠券，点击发放按钮，显示选择发放的方式
     */
    private fun showDispatchOptionsDialog(coupon: CouponInfo?) {
        // 拼接分享链接
        var shareLink: String = getPresenter()?.getCouponH5link() ?: ""
        // Without a base link from the presenter no share URL can be built, so the user is asked
        // to try again and no menu is shown.
        if (TextUtils.isEmpty(shareLink)) {
            ToastUtile.showText(
                this,
                getString(R.string.give_out_link_is_empty_please_try_again_later)
            )
            return
        }
        // Also covers a null coupon, because the safe call yields null in that case.
        if (coupon?.couponTwoLevelId == null) {
            ToastUtile.showText(
                this,
                getString(R.string.coupon_id_is_empty) //优惠券id为空
            )
            return
        }

        // Appends the school and coupon ids as query parameters; base B, school 12 and coupon 5
        // give B?organization_id=12&coupon_two_level_id=5.
        shareLink =
            "$shareLink?organization_id=${getChosenSchool()?.mySchoolId}&coupon_two_level_id=${coupon.couponTwoLevelId}"

        // Copied into a val so both menu listeners capture the finished link.
        val link = shareLink
        DownMenuDialogManager.instance(this@MyCouponListActivity)
            .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
            .setItemDismiss(true)
            .addItem(
                getString(R.string.wechat_dispatch), //微信发放
                object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(content: String) {
                        // Sends the coupon as a one-element list together with the link.
                        SharedToWeChatActivity.start(this@MyCouponListActivity, link, arrayListOf(coupon))
                    }
                })
            .addItem(
                getString(R.string.put_on_the_public_account1), //放到公号
                object : DownMenuDialogManager.OnMenuItemClickListener() {
                    override fun onClick(content: String) {
                        DispatchToPublicAccountActivity.start(this@MyCouponListActivity, link)
                    }
                })
            .create().show()
    }
}
