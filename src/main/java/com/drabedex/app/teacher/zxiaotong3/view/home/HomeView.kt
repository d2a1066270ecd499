package com.drabedex.app.teacher.zxiaotong3.view.home

import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.fragment.home.HomeBean
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAppBannerResponse

/**
 * Callbacks for the home screen; each method delivers one kind of home data to the implementer.
 */
interface HomeView : BaseIView {
    /**
     * 获取到学校列表的数据
     */
    fun onEventHomeSchools(schools: ArrayList<HomeSchoolEntity>)

    /**
     * Carries no data, unlike the list callback above it.
     */
    fun onEventHomeSchoolsFinish()

    /**
     * 获取到年间表的数据
     */
    fun onEventCalendar(c: ArrayList<FindByYearEntity>)

    /**
     * 获取到今日培训的数据
     */
    fun onEventTrain(homeActionEntitys: List<HomeActionEntity?>)

    /**
     * 获取到今日会议的数据
     */
    fun onEventMeeting(homeActionEntitys: List<HomeActionEntity?>)

    /**
     * 获取到我的学校成员信息
     */
    fun onEventHomeMembers(members: ArrayList<HomeMemberEntity>)

    fun onEventActions(actions: ArrayList<CampaignOngingEntity>)

    /**
     * 是否显示消息红点
     */
    fun onEventHomeMessageRedBot(show: Boolean)

    /**
     * Banner entries use the AbroadBean type from HomeBean, while findAdvertisement takes a
     * FindAppBannerResponse.DataBean.
     */
    fun onEventHomeBannerEntity(homeBannerEntitys: List<HomeBean.DataBean.AbroadBean>)

    fun onEventSchoolLevel(level: ArrayList<Int>)

    /**
     * The quota arrives as a nullable Long, so implementers must handle a null value.
     */
    fun showAvailableQuota(availableQuota: Long?)

    fun onEventSchoolMessage(messages: ArrayList<HomeMessageFormEntity>)

    fun onEventRecommendedImages(recommendedImages: List<SimpleImage>)

    fun findAdvertisement(data: FindAppBannerResponse.DataBean?)

    /**
     * 网络状态回调
     */
    fun onNetState(state: Int, message: String)
}
