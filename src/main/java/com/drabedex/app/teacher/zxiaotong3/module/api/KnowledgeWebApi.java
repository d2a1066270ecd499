/*
 * Declares the school-related Retrofit endpoints: school lookup and search, joining and leaving,
 * member and administrator management, school messages, activity queries and the knowledge home
 * page. Each method maps to one POST path and returns an RxJava Observable of its response type,
 * so no request is sent until something subscribes. Every method except knowledgeHomePage is
 * form-encoded and sends its arguments as named fields; knowledgeHomePage sends no fields.
 */
package com.drabedex.app.teacher.zxiaotong3.module.api;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorListResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.JoinSchoolResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.KnowledgeHomePageResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MemberCheckResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoveMemberResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PopWindowsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryAllMemberResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryMemberDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailInfoUpdataResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchActivityResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchByUserSchoolResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolCodeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolDimensionalCodeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchNearBySchoolResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchSchoolByNameAddressResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectActivityOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SwitchSchoolResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherDeleteMessageResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherPostMessageResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherSearchMessageageResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface KnowledgeWebApi {


    //获取学校详细信息
    @FormUrlEncoded
    @POST("school/schoolDetails")
    Observable<SchoolDetailResponse> schoolDetail(@Field("mySchoolId") String showSchoolId, @Field("userId") String userId);

    //根据学校名称或者是学校的位置来搜索学校
    @FormUrlEncoded
    @POST("school/schoolNameAndAddressSearch")
    Observable<SearchSchoolByNameAddressResponse> searchSchoolByNameAddress(@Field("mySchoolName") String mySchoolName, @Field("mySchoolAddress") String mySchoolAddress, @Field("userId") long userId);


    //菜单弹出窗
    @FormUrlEncoded
    @POST("school/popWindows")
    Observable<PopWindowsResponse> popWindows(@Field("userId") Long userId, @Field("tag") Integer tag, @Field("versionsNumberText") String versionsNumberText, @Field("platform") int platform);

    //审核用户加入学校的申请
    @FormUrlEncoded
    @POST("school/agreeJoinSchool")
    Observable<BaseResponse> agreeJoinSchool(@Field("id") Integer id, @Field("userId") Long userId, @Field("mySchoolId") Integer mySchoolId);

    //搜索用户的当前用学校列表
    @FormUrlEncoded
    @POST("school/searchByUserSchool")
    Observable<SearchByUserSchoolResponse> searchByUserSchool(@Field("userId") long userId, @Field("sn") String sn);


    /**
     * 根据公式去查询附近学校
     *
     * @param dimensions:String|经纬度:纬度
     * @param longitude:String|经纬度:经度
     * @param city           :String|位置:地区，如：浦东新区
     * @param row:           String|分页参数:每页多少行
     * @param page : String|分页参数:页号
     */
    @FormUrlEncoded
    @POST("school/searchNearbySchool")
    Observable<SearchNearBySchoolResponse> searchNearbySchool(@Field("city") String city, @Field("page") String page, @Field("rows") String row,
                                                              @Field("longitude") String longitude, @Field("dimensions") String dimensions);

    /**
     * 扫描二维码
     */
    @FormUrlEncoded
    @POST("school/twoDimensionalCode")
    Observable<SearchNearBySchoolDimensionalCodeResponse> searchNearbySchoolDimensionalCode(@Field("mySchoolId") String mySchoolId, @Field("userId") long userId);

    /**
     * 搜索附近学校获取学校编号
     */
    @FormUrlEncoded
    @POST("school/schoolCode")
    Observable<SearchNearBySchoolCodeResponse> searchNearbySchoolCode(@Field("schoolCode") String schoolCode, @Field("userId") long userId);

    //加入学校
    @FormUrlEncoded
    @POST("school/joinSchool")
    Observable<JoinSchoolResponse> joinSchool(@Field("mySchoolId") String mySchoolId, @Field("userId") String userId, @Field("applyForContent") String applyForContent, @Field("teacherName") String teacherName);

    //加入学校
    @FormUrlEncoded
    @POST("school/joinSchool")
    Observable<JoinSchoolResponse> joinSchool(@Field("mySchoolId") String mySchoolId, @Field("userId") String userId, @Field("applyForContent") String applyForContent, @Field("tag") Integer tag);

    //退出学校
    @FormUrlEncoded
    @POST("school/exitSchool")
    Observable<BaseResponse> exitSchool(@Field("userId") Long userId, @Field("mySchoolId") Integer mySchoolId);

    /**
     * 更新学校logo
     *
     * @ logoName         学校logo
     * @ mySchoolId       学校id
     */
    @FormUrlEncoded
    @POST("school/updateLogo")
    Observable<BaseResponse> exitSchool(@Field("mySchoolId") Integer mySchoolId, @Field("logoName") String logoName);


    // 移动成员
    @FormUrlEncoded
    @POST("school/moveMember")
    Observable<MoveMemberResponse> moveMember(@Field("mySchoolId") String mySchoolId,
                                                @Field("userId") String userId,
                                                @Field("userIds") String userIds);

    //扫描二维码加入学校的功能
    @FormUrlEncoded
    @POST("school/mobileJoin")
    Observable<BaseResponse> mobileJoin(@Field("mySchoolId") String mySchoolId, @Field("mobile") String mobile);


    //查看加入学校的消息
    @FormUrlEncoded
    @POST("school/searchMessage")
    Observable<TeacherSearchMessageageResponse> searchMessage(@Field("mySchoolId") String mySchoolId);

    //发消息的功能
    @FormUrlEncoded
    @POST("school/teacherPostMessage")
    Observable<TeacherPostMessageResponse> teacherPostMessage(@Field("mySchoolId") String mySchoolId, @Field("userId") String userId, @Field("content") String content);

    //删除消息
    @FormUrlEncoded
    @POST("school/deleteMessage")
    Observable<TeacherDeleteMessageResponse> deleteMessage(@Field("id") String id);


    //查询用户的活动
    @FormUrlEncoded
    @POST("school/selectActivityOrder")
    Observable<SelectActivityOrderResponse> selectActivityOrder(@Field("userId") Long userId);

    //获取当前学校的相关绑定信息
    @Deprecated
    @FormUrlEncoded
    @POST("school/memberControl")
    Observable<QueryAllMemberResponse> queryAllMember(@Field("mySchoolId") Integer mySchoolId);

    //会员信息确认
    @FormUrlEncoded
    @POST("school/memberCheck")
    Observable<MemberCheckResponse> memberCheck(@Field("mySchoolId") Integer mySchoolId);

    //详细信息获取
    @FormUrlEncoded
    @POST("school/queryMemberDetails")
    Observable<QueryMemberDetailsResponse> queryMemberDetails(@Field("userId") long userid, @Field("mySchoolId") Integer id);

    //切换学校
    @FormUrlEncoded
    @POST("school/switchSchool")
    Observable<SwitchSchoolResponse> switchSchool(@Field("mySchoolId") Integer mySchoolId);


    //搜索活动列表
    @FormUrlEncoded
    @POST("school/searchActivity")
    Observable<SearchActivityResponse> searchActivity(@Field("activityName") String activityName);


    //根据学校Id去跟换管理员
    @FormUrlEncoded
    @POST("school/careOfAdministrator")
    Observable<CareOfAdministratorResponse> careOfAdministrator(@Field("mySchoolId") String mySchoolId, @Field("userId") String userId, @Field("giveUserId") String giveUserId);


    //更换管理员可选列表
    @FormUrlEncoded
    @POST("school/careOfAdministratorList")
    Observable<CareOfAdministratorListResponse> careOfAdministratorList(@Field("mySchoolId") String mySchoolId);

    /**
     * 更新学校的介绍信息
     *
     * @param mySchoolContent 不能为null
     * @param mySchoolPhone   不能为null
     * @param mySchoolId      不能为null
     */
    @FormUrlEncoded
    @POST("school/updateSchoolIntro")
    Observable<SchoolDetailInfoUpdataResponse> updateSchoolIntro(@Field("mySchoolId") String mySchoolId,
                                                                 @Field("mySchoolContent") String mySchoolContent,
                                                                 @Field("mySchoolPhone") String mySchoolPhone,
                                                                 @Field("mySchoolUnitSize") String mySchoolUnitSize);

    //知识首页
    @POST("studyHomePage/knowledgeHomePage")
    Observable<KnowledgeHomePageResponse> knowledgeHomePage();

}
