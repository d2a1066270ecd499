/*
 * Shows a preview list of coupons and shares one coupon link through the Umeng share API when the
 * button is tapped. The static start method puts the link and the coupon list into the Intent as
 * extras. initView reads the list back into a RecyclerView whose rows all use
 * PreviewItemViewBinder, and wires the share button to startShare. startShare reads the link extra
 * again on every click. The companion keys are the only contract between the caller and these
 * reads.
 */
package com.drabedex.app.teacher.ui.coupon

import com.drabedex.app.teacher.ui.base.BaseIView
import com.library.app.frame.mvp.base.BasePresenter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.data.BigDecimalUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.response.CouponInfo
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.share.UMShareListenerImpl

class SharedToWeChatActivity : BaseActivity<BasePresenter<BaseIView>>() {

    companion object {
        /**
         * Both keys are shared by start, initView and startShare, so renaming one here changes the
         * writer and the readers together.
         */
        private const val EXTRA_COUPON_LINK = "coupon_link"
        private const val EXTRA_COUPONS = "coupons"

        @JvmStatic
        fun start(context: Context, couponLink: String?, coupons: ArrayList<CouponInfo>?) {
            val intent = Intent(context, SharedToWeChatActivity::class.java)
            intent.putExtra(EXTRA_COUPON_LINK, couponLink)
            intent.putExtra(EXTRA_COUPONS, coupons)
            context.startActivity(intent)
        }
    }

    override fun getContentResource() = R.layout.activity_share_coupon_link_to_wechat

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // This is an unchecked cast, and a missing extra gives null, which then becomes the
        // adapter's list unchanged.
        initRecyclerView(intent?.getSerializableExtra(EXTRA_COUPONS) as ArrayList<CouponInfo>?)
        // Clicks go through DebouncedOnClickListener before startShare runs.
        findViewById<CommonCommitButton>(R.id.btn_share).setOnClickListener(DebouncedOnClickListener {
            startShare()
        })
        return true
    }

    private fun initRecyclerView(coupons: ArrayList<CouponInfo>?) {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        val adapter = SimpleAdapter()
        adapter.list = coupons
        // createViewBinder ignores viewType, so every row, whatever its type, is drawn by
        // PreviewItemViewBinder.
        adapter.setItemContract(object : BaseItemContract<PreviewItemViewBinder>() {
            override fun createViewBinder(viewType: Int): PreviewItemViewBinder {
                return PreviewItemViewBinder()
            }
        })
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    private fun startShare() {
        // The link is read from the intent on each tap rather than cached; both null and "" stop
        // here with a toast and no share call.
        val link = intent?.getStringExtra(EXTRA_COUPON_LINK)
        if (link.isNullOrEmpty()) {
            ToastUtile.showText(this, "要分享的链接为空")
            return
        }
        // The call passes fixed title and description strings, a null third argument, the link,
        // and a listener.
        ShareUtile.shareNewWX(this, "慧拍相册", null, "点击链接，领取优惠券", link, object :
            UMShareListenerImpl() {
            // Only onError is overridden, and it calls super first; the toast uses the application
            // context instead of this activity.
            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                super.onError(platform, t)
                ToastUtile.showText(MyApplication.getAppContext(), "分享失败")
            }
        })
    }

    private class PreviewItemViewBinder : BaseItemViewBinder<CouponInfo, SimpleViewHolder>() {
        override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
            val data = castData(itemDataInfo.itemData)
            holder.setText(
                R.id.tv_value,
                BigDecimalUtils.stripTrailingZeros(data?.price ?: 0.0)
            )
            holder.setText(R.id.tv_coupon_name, data?.couponName)
        }

        override fun getLayoutResource(): Int {
            return R.layout.item_coupon_link_share_preview
        }
    }
}
