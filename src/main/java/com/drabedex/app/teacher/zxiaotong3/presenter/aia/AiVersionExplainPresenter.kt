/*
 * Supplies the version description pages: initData builds three fixed AiVersionExplainEntity
 * items, stores them in pagers and passes them to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiVersionExplainEntity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiVersionExplainView

/**
 * 版本说明
 */

class AiVersionExplainPresenter(v: AiVersionExplainView) : BaseIPresenter<AiVersionExplainView>(v) {

    lateinit var typeId: String
    lateinit var pagers: ArrayList<AiVersionExplainEntity>
    lateinit var titles: ArrayList<String>

    var v: AiVersionExplainView = v

    /**
     * Must run before pagers is read, because reading the lateinit field earlier throws.
     */
    fun initData() {
        pagers = findCouponPager()
        v.data(pagers)
    }

    /**
     * Each entry pairs a drawable with a device text, a feature list split by newlines and payment
     * terms, and the view receives them in this order.
     */
    private fun findCouponPager(): ArrayList<AiVersionExplainEntity> {
        return arrayListOf(
            AiVersionExplainEntity(R.drawable.ic_version_tiyanban, "手机", "1、每日AI照片量25张\n2、无限量添加人物组与人物\n3、家长端可享受全部会员功能", "免费"),
            AiVersionExplainEntity(R.drawable.ic_version_release, "手机", "1、每日AI照片量3000张\n2、无限量添加人物组与人物\n3、家长服务费可自主定价", "A.机构代付开通家长端高级会员\nB.家长自主付费开通高级会员\n注：任选一种 "),
            AiVersionExplainEntity(R.drawable.ic_version_company, "支持人工智能的AI摄像头+手机", "1、保障平均每名人物每天照片量20张\n2、同时享受无限量上传并识别功能\n3、无限量添加人物组与人物\n4、家长服务费可自主定价\n5、企业版专属客服\n6、上门安装实施，硬件质保服务\n7、免费升级硬件功能，更多智能分析", "线下支付")
        )
    }
}
