package com.drabedex.app.teacher.zxiaotong3.module.api;

import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindByYearResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetPosterResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckSchoolUserResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAiMessageResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAllPosterResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindBySortIdResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReportWritingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectJoinListByOrderResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动相关的接口
 */

public interface ActionApi {

    //查询用户的活动
    /**
     * @userId                 用户id
     * @activityStatus         状态id
     *
     */
    @FormUrlEncoded
    @POST("activityActivity/findByUserId")
    Observable<ActivityActivityFindByUserIdResponse> gettickcheckData(@Field("userId") long userid, @Field("activityStatus") Integer activityStatus);

    //退款
    @FormUrlEncoded
    @POST("activityActivity/refundMoney")
    Observable<RefundResponse> returnMoney(@Field("joinId") Integer joinId);



    //取消报名
    @FormUrlEncoded
    @POST("activityActivity/cancelRegistration")
    Observable<CancelRegistrationResponse> cancelRigst(@Field("joinId") Integer joinId);

    //学校验证的接口
    @FormUrlEncoded
    @POST("activityActivity/checkSchoolUser")
    Observable<CheckSchoolUserResponse> checkSchoolUser(@Field("userId") Long userId, @Field("schoolId") Integer schoolId);


    //获取活动详情
    @FormUrlEncoded
    @POST("activityActivity/findActivityDetails")
    Observable<FindActivityDetailsResponse> findActivityDetails(@Field("id") int id);


    //获取自己报名的活动
    @FormUrlEncoded
    @POST("activityActivity/selectJoinListByOrder")
    Observable<SelectJoinListByOrderResponse> findJoinList(@Field("order") String order);



    //获取年份
    @POST("tackActivity/findByYear")
    Observable<FindByYearResponse> findByYear();

    //获取海报的请求
    @FormUrlEncoded
    @POST("activityActivity/getposter")
    Observable<GetPosterResponse> getPoster(@Field("status") int status);
    //查询活动报告编写的状态
    @FormUrlEncoded
    @POST("tackActivity/reportWriting")
    Observable<ReportWritingResponse> reportWriting(@Field("tackActivityId") int tackActivityId);

    //寻找贵宾海报的列表
    @POST("activityPromotionPoster/findAllPoster")
    Observable<FindAllPosterResponse> findAllPoster();
    //根据分类id获取贵宾海报
    @FormUrlEncoded
    @POST("activityPromotionPoster/findBySortId")
    Observable<FindBySortIdResponse> findBySortId(@Field("sortId") Integer sortId);




    /**
     * 查询主页信息
     * @activityId     必填    活动id
     * */
    @FormUrlEncoded
    @POST("activityActivity/findAiMessage")
    Observable<FindAiMessageResponse> findAiMessage(@Field("activityId") Integer activityId);




}
