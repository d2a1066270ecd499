/*
 * Callbacks through which the home screen receives its data: schools, calendar, today's trainings
 * and meetings, members, campaigns, the message dot, banners, school levels, quota, messages,
 * recommended images, an advertisement and the network state. Each kind of data arrives through
 * its own method.
 */
package com.drabedex.app.teacher.zxiaotong3.view.home;

import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity;
import com.drabedex.app.teacher.data.entity.response.SimpleImage;
import com.drabedex.app.teacher.fragment.home.HomeBean;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAppBannerResponse;

import java.util.ArrayList;
import java.util.List;

public interface HomeView extends BaseIView {
    /**
     * 获取到学校列表的数据
     */
    void onEventHomeSchools(ArrayList<HomeSchoolEntity> schools);

    /**
     * Carries no data, unlike onEventHomeSchools, which delivers the list itself.
     */
    void onEventHomeSchoolsFinish();

    /**
     * 获取到年间表的数据
     */
    void onEventCalendar(ArrayList<FindByYearEntity> c);

    /**
     * 获取到今日培训的数据
     */
    void onEventTrain(List<HomeActionEntity> homeActionEntitys);

    /**
     * 获取到今日会议的数据
     */
    void onEventMeeting(List<HomeActionEntity> homeActionEntitys);

    /**
     * 获取到我的学校成员信息
     */
    void onEventHomeMembers(ArrayList<HomeMemberEntity> members);

    void onEventActions(ArrayList<CampaignOngingEntity> actions);

    /**
     * 是否显示消息红点
     */
    void onEventHomeMessageRedBot(boolean show);

    void onEventHomeBannerEntity(List<HomeBean.DataBean.AbroadBean> homeBannerEntitys);

    void onEventSchoolLevel(ArrayList<Integer> level);

    /**
     * Takes a boxed Long, so an implementation has to handle null.
     */
    void showAvailableQuota(Long availableQuota);

    void onEventSchoolMessage(ArrayList<HomeMessageFormEntity> messages);

    void onEventRecommendedImages(List<SimpleImage> recommendedImages);

    /**
     * Takes one advertisement record rather than a list.
     */
    void findAdvertisement(FindAppBannerResponse.DataBean data);

    /**
     * 网络状态回调
     */
    void onNetState(int state, String message);
}
