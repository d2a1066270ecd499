/*
 * Declares the Retrofit HTTP contract that the teacher and administrator screens call for schools,
 * classes, students, courses, photo and emotion reports, attendance (clocking), push settings and
 * payments. Every method maps to a path relative to the Retrofit base URL and returns an RxJava 2
 * Observable, so a request only runs when that Observable is subscribed to. Most calls are
 * form-encoded POSTs built from @Field values. Some calls are GETs built from @Query values.
 * Uploads are multipart. Caller identity travels either as a userId form field or as a userId HTTP
 * header, depending on the endpoint. Callers obtain one proxy for this interface, which also
 * carries the declarations inherited from AiApi2021.
 */
package com.drabedex.app.teacher.zxiaotong3.module.api;

import com.drabedex.app.teacher.data.source.remote.api.AiApi2021;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UpdateAiCheckingInPeriodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIiHomeClassResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddClassAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddSchduleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddstudentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminListResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiActivityStudentReportResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiHomeClassDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AllPhotosResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ChangeSupAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckIsExistDriverResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckWorkPushMsgModleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassIdClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CreateDriverResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DelAbnormalResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DelClassAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteAiOnedayProcessResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteCustomCommentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EditClockingStateResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EditClokingStatusResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.EditStudentFileResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ExcelStudentMonthClockingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAllClassResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAppBannerResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetAdminClassStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetAllFearEmoticonResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetBillResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCheckingInByClassIdTimeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCheckingInHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetClokingInResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCountPushSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMessageFormLockInResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMonthClockingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackRecordResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushWayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentFileResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetStudentMonthClockingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetUserByschoolResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.InsertAiSettingImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.InsetOneDayProcessResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.InsetPushTheTemplateResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.JoinClassResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ManageClassListResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MessageClokingProcessingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoodDisordersDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoodDisordersResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OpenExperienceResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushCheckWorkMsgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushViewResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryAllCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassStudentDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassroomResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryRecommendStudentImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryStudentByClass;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryStudentImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.RemindPushResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolOfDayDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolOfMonthDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolOfWeekDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ScreenStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchBaseMapResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiOnedayProcessByClassIdResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiPushPhotoByStudentIdAndTimeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiSettingImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectCourseDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectDayAllPhotoResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPhotoByTimeIntervalRecommendResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPhotoByTimeIntervalResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectSchoolUploadCountResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectStudentGraphResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectTheTemplateByTimeIntervalResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectVideoIdResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ServiceOpenDetailsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SetPushWayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SharePhotoResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StuPushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StudentManagementListResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UnhappyImagesResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateAiSettingImgRecommendStatusResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateAiSettingImgResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateCountSchoolPushSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdatePushFeedbackSettingResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdatePushStatusResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdatePushTheTemplateResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSchudleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSystemCommentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpgradedToFormalResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UploadToBaiduResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.VerificationPayPasswordResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ViewAbnormalResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.VoiceHomeGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WithDrawResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Several server paths are declared more than once with different fields or result types:
 * admin/adminHome four times, and appoint/addClass, appoint/updateClass, data_count/summaryReport,
 * emoticon/viewAbnormal and posh/selectPhotoByTimeInterval twice each. Java overload resolution on
 * argument count and types decides which declaration a call uses. Changing a parameter type can
 * therefore move a call to another path or result type without a compile error. For example,
 * editClokingStatus(String) posts to studentFile/editStudentFile, while editClokingStatus(Map)
 * posts to clockingIn/editClokingStatus.
 */
public interface AiApi extends AiApi2021 {
    //选择视频id
    @POST("teachingInstitute/selectVideoId")
    Observable<SelectVideoIdResponse> selectVideoId();

    //判断数采设备是否存在
    @FormUrlEncoded
    @POST("teachingInstitute/checkIsExistDriver")
    Observable<CheckIsExistDriverResponse> checkIsExistDriver(@Field("schoolId") int schoolId,
                                                              @Field("snName") String snName);

    //创建设备账号
    @FormUrlEncoded
    @POST("teachingInstitute/createDriver")
    Observable<CreateDriverResponse> createDriver(@Field("schoolId") int schoolId,
                                                  @Field("snName") String snName);

    //图像上传
    @POST("teachingInstitute/uploadToBaidu")
    @Multipart
    Observable<UploadToBaiduResponse> uploadToBaidu(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    //图像上传2
    @POST("teachingInstitute/uploadToBaiduTow")
    @Multipart
    Observable<UploadToBaiduResponse> uploadToBaiduTow(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    //排课管理
    @FormUrlEncoded
    @POST("class/classList")
    Observable<AIClassListResponse> classList(
            @Field("schoolId") Integer schoolId,
            @Field("pageNum") Integer pageNum,
            @Field("pageSize") Integer pageSize,
            @Field("userId") Long userId);

    //创建/开通体验版
    @FormUrlEncoded
    @POST("school/openExperience")
    Observable<OpenExperienceResponse> openExperience(@Field("mySchoolId") int mySchoolId,
                                                      @Field("userId") Long userId);

    //升级为正式版
    @FormUrlEncoded
    @POST("school/upgradedToFormal")
    Observable<UpgradedToFormalResponse> upgradedToFormal(@Field("userId") Long userId,
                                                          @Field("mySchoolId") int mySchoolId);

    /**
     * Reads back the base map for one student. studentId is a primitive long, so it is always
     * sent, even when it is 0. The matching upload goes to classset/addBaseMap, further down, as a
     * multipart request.
     */
    @FormUrlEncoded
    @POST("classset/searchBaseMap")
    Observable<SearchBaseMapResponse> searchBaseMap(@Field("studentId") long studentId);


    /**
     * The authenticationPay credential travels as an HTTP header, not in the form body, and
     * Retrofit leaves the header out if the value is null. The result is a raw OkHttp ResponseBody
     * with no converter applied. The subscriber must read it itself, and must close it to release
     * the connection. A null tag is dropped from the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("pay/pay")
    Observable<ResponseBody> pay(@Header("authenticationPay") String authenticationPay,
                                 @Field("billId") String billId,
                                 @Field("tag") Integer tag,
                                 @Field("userId") String userId);


    /**
     * Uses the same authenticationPay header name and the same tag field as pay. Unlike pay, its
     * body is parsed into VerificationPayPasswordResponse. Because the header and the field are
     * separate parameters, the caller supplies both on every call; this declaration keeps no pay
     * state between requests.
     */
    @FormUrlEncoded
    @POST("pay/verificationPayPassword")
    Observable<VerificationPayPasswordResponse> verificationPayPassword(@Header("authenticationPay") String authenticationPay,
                                                                        @Field("tag") Integer tag);


    /**
     * The Java name differs from the server path school/countClick. clickJson must already be a
     * serialized JSON string, sent whole as one form field. Form encoding escapes its quotes and
     * braces on the wire, so the caller must not URL-encode it first, or it would be encoded
     * twice.
     */
    @FormUrlEncoded
    @POST("school/countClick")
    Observable<BaseResponse> behaviorStatistics(@Field("clickJson") String clickJson);

    /**
     * 课表选择
     *
     * @return 所有课程
     */
    @POST("course/queryAllCourse")
    Observable<QueryAllCourseResponse> queryAllCourse();

    /**
     * 查询班级课程
     *
     * @param classId classId
     * @param time    时间
     * @return 返回详情
     */
    @FormUrlEncoded
    @POST("course/queryCourse")
    Observable<ClassCourseResponse> getClassCourse(@Field("time") String time,
                                                   @Field("classId") Integer classId);

    /**
     * 管理员首页
     *
     * @param userId userId
     * @param status status
     * @return 返回
     */
    @FormUrlEncoded
    @POST("admin/adminHome")
    Observable<ClassManagerShouResponse> getClassManagerData(@Field("userId") Long userId,
                                                             @Field("schoolId") Integer schoolId,
                                                             @Field("status") Integer status);

    /**
     * 管理员首页
     *
     * @param userId userId
     * @param status 体验版信息
     * @return 返回
     */
    @FormUrlEncoded
    @POST("admin/adminHome")
    Observable<AdminHomeResponse> getserviceOpenData(@Field("userId") Long userId,
                                                     @Field("status") Integer status);


    /**
     * 查询服务开通情况
     *
     * @param userId userId
     * @param status 服务开通情况
     * @return 返回班级列表
     */
    @FormUrlEncoded
    @POST("admin/adminHome")
    Observable<AdminServiceResponse> getserviceOpenData(@Field("userId") Long userId,
                                                        @Field("schoolId") Integer schoolId,
                                                        @Field("status") Integer status);

    // 编辑学生档案
    @FormUrlEncoded
    @POST("studentFile/editStudentFile")
    Observable<EditStudentFileResponse> editClokingStatus(@Field("aiStudentFileList") String aiStudentFileList);

    //查询所有班级,教学总监看班级报告使用
    @FormUrlEncoded
    @POST("data_count/findAllClass")
    Observable<FindAllClassResponse> findAllClass(@Field("id") int id,
                                                  @Field("reportType") int reportType);

    //ai首页
    @FormUrlEncoded
    @POST("admin/aiHome")
    Observable<AiHomeResponse> aiHome(@Field("userId") Long userId);


    //ai首页-班级列表
    @FormUrlEncoded
    @POST("admin/aiHomeClass")
    Observable<AIiHomeClassResponse> aiHomeClass(@Field("userId") Long userId,
                                                 @Field("schoolId") int schoolId,
                                                 @Field("page") int page,
                                                 @Field("rows") int rows);

    //ai首页-班级详情
    @FormUrlEncoded
    @POST("admin/aiHomeClassDetails")
    Observable<AiHomeClassDetailsResponse> aiHomeClassDetails(@Field("userId") Long userId,
                                                              @Field("classId") int classId);

    //ai体验-活动报告，活动名称列表
    @FormUrlEncoded
    @POST("class/aiActivityStudentReport")
    Observable<AiActivityStudentReportResponse> aiActivityStudentReport(@Field("schoolId") int schoolId,
                                                                        @Field("classId") int classId,
                                                                        @Field("time") String time,
                                                                        @Field("studentId") int studentId,
                                                                        @Field("activityId") int activityId);

    //ai体验-活动报告，活动学生名称列表列表
    @FormUrlEncoded
    @POST("class/aiExperienceStudentList")
    Observable<AiExperienceStudentListResponse> aiExperienceStudentList(@Field("userId") Long userId,
                                                                        @Field("schoolId") Integer schoolId,
                                                                        @Field("activityId") String activityId,
                                                                        @Field("classId") Integer classId,
                                                                        @Field("time") String time);

    // 新增班级
    @FormUrlEncoded
    @POST("appoint/addClass")
    Observable<AddClassAdminResponse> getaddClass(@Field("schoolId") Integer schoolId,
                                                  @Field("className") String className);

    // 删除体验学员班级
    @FormUrlEncoded
    @POST("classset/deldetAIExperienceStudent")
    Observable<DeleteStudentResponse> deldetAIExperienceStudent(
            @Field("studentId") Integer studentId,
            @Field("classId") Integer classId);

    //ai设置-同行荐片
    @FormUrlEncoded
    @POST("aiSetting/selectAiSettingImg")
    Observable<SelectAiSettingImgResponse> getSelectAiSettingImg(@Field("userId") Long userId,
                                                                 @Field("schoolId") String schoolId);

    //ai设置-同行荐片-初始化
    @FormUrlEncoded
    @POST("aiSetting/insertAiSettingImg")
    Observable<InsertAiSettingImgResponse> insertAiSettingImg(@Field("userId") Long userId,
                                                              @Field("schoolId") String schoolId,
                                                              @Field("recommendStatus") int recommendStatus,
                                                              @Field("recommendNum") int recommendNum,
                                                              @Field("customizeSort") String customizeSort,
                                                              @Field("sadStatus") int sadStatus);


    //ai设置-同行荐片-荐片开关及荐片数量
    @FormUrlEncoded
    @POST("aiSetting/updateAiSettingImg")
    Observable<UpdateAiSettingImgResponse> updateAiSettingImg(@Field("userId") Long userId,
                                                              @Field("id") String id,
                                                              @Field("schoolId") String schoolId,
                                                              @Field("recommendStatus") int recommendStatus,
                                                              @Field("recommendNum") int recommendNum,
                                                              @Field("customizeSort") String customizeSort,
                                                              @Field("sadStatus") int sadStatus);

    //ai设置-同行荐片-荐片开关及开关状态修改
    @FormUrlEncoded
    @POST("aiSetting/updateAiSettingImgRecommendStatus")
    Observable<UpdateAiSettingImgRecommendStatusResponse> updateAiSettingImgRecommendStatus(@Field("userId") Long userId,
                                                                                            @Field("id") String id,
                                                                                            @Field("recommendStatus") int recommendStatus,
                                                                                            @Field("schoolId") String schoolId);

    //ai设置-上午下午进程设置
    @FormUrlEncoded
    @POST("aiSetting/insetOneDayProcess")
    Observable<InsetOneDayProcessResponse> insetOneDayProcess(@Field("userId") Long userId,
                                                              @Field("schoolId") String schoolId,
                                                              @Field("breakfastStartTime") String breakfastStartTime,
                                                              @Field("breakfastEndTime") String breakfastEndTime,
                                                              @Field("lunchStartTime") String lunchStartTime,
                                                              @Field("lunchEndTime") String lunchEndTime,
                                                              @Field("dinnerStartTime") String dinnerStartTime,
                                                              @Field("dinnerEndTime") String dinnerEndTime,
                                                              @Field("siestaStartTime") String siestaStartTime,
                                                              @Field("siestaEndTime") String siestaEndTime,
                                                              @Field("toSchoolTime") String toSchoolTime,
                                                              @Field("leaveSchoolTime") String leaveSchoolTime);


    //ai设置-一日常规设置
    @FormUrlEncoded
    @POST("aiOnedayProcess/insetAiOnedayProcess")
    Observable<DeleteAiOnedayProcessResponse> insetAiOnedayProcess(@Field("classId") String classId,
                                                                   @Field("startTime") String startTime,
                                                                   @Field("endTime") String endTime,
                                                                   @Field("processName") String processName);

    //ai设置-一日常规设置查询
    @FormUrlEncoded
    @POST("aiOnedayProcess/selectAiOnedayProcessByClassId")
    Observable<SelectAiOnedayProcessByClassIdResponse> selectAiOnedayProcessByClassId(@Field("classId") String classId);

    //ai设置-一日常规设置更新
    @FormUrlEncoded
    @POST("aiOnedayProcess/updateAiOnedayProcess")
    Observable<DeleteAiOnedayProcessResponse> updateAiOnedayProcess(@Field("id") String id,
                                                                    @Field("classId") String classId,
                                                                    @Field("startTime") String startTime,
                                                                    @Field("endTime") String endTime,
                                                                    @Field("processName") String processName);

    //ai设置-一日常规设置删除
    @FormUrlEncoded
    @POST("aiOnedayProcess/deleteAiOnedayProcess")
    Observable<DeleteAiOnedayProcessResponse> deleteAiOnedayProcess(@Field("ids") String ids);

    //ai设置-推送模板
    @FormUrlEncoded
    @POST("posh/selectTheTemplateByTimeInterval")
    Observable<SelectTheTemplateByTimeIntervalResponse> selectTheTemplateByTimeInterval(@Field("studentId") int studentId,
                                                                                        @Field("classId") int classId,
                                                                                        @Field("singleClassNameId") int singleClassNameId,
                                                                                        @Field("choiceId") int choiceId,
                                                                                        @Field("className") String className);

    //ai设置-统计推送设置
    @FormUrlEncoded
    @POST("countPushSetting/getCountPushSetting")
    Observable<GetCountPushSettingResponse> getCountPushSetting(@Field("userId") Long userId,
                                                                @Field("schoolId") String schoolId);

    //ai设置-统计推送设置修改
    @FormUrlEncoded
    @POST("countPushSetting/updateCountSchoolPushSetting")
    Observable<UpdateCountSchoolPushSettingResponse> updateCountSchoolPushSetting(@Field("id") int id,
                                                                                  @Field("countType") int countType,
                                                                                  @Field("week") int week,
                                                                                  @Field("pushTime") String pushTime,
                                                                                  @Field("schoolId") String schoolId);


    //推送反馈设置查询
    @FormUrlEncoded
    @POST("feedbackSetting/getPushFeedbackSetting")
    Observable<GetPushFeedbackSettingResponse> getPushFeedbackSetting(@Field("userId") Long userId,
                                                                      @Field("schoolId") String schoolId);

    //推送反馈设置修改
    @FormUrlEncoded
    @POST("feedbackSetting/updatePushFeedbackSetting")
    Observable<UpdatePushFeedbackSettingResponse> updatePushFeedbackSetting(@Field("id") String id,
                                                                            @Field("pushStatus") int pushStatus,
                                                                            @Field("pushTime") String pushTime,
                                                                            @Field("schoolId") String schoolId);


    //AI首页-推送反馈记录
    @FormUrlEncoded
    @POST("record_pushFeedback/getPushFeedbackRecord")
    Observable<GetPushFeedbackRecordResponse> getPushFeedbackRecord(@Field("userId") Long userId,
                                                                    @Field("page") Integer page,
                                                                    @Field("rows") Integer rows);

    //AI首页-推送反馈记录-提醒推送
    @FormUrlEncoded
    @POST("record_pushFeedback/remindPush")
    Observable<RemindPushResponse> remindPush(@Field("userId") Long userId,
                                              @Field("id") String id);

    //获取打卡消息表单
    @GET("clokingInMessage/getClokingInMessageFrom")
    Observable<GetMessageFormLockInResponse> getClokingInMessageFrom(@Query("userId") String userId,
                                                                     @Query("classId") String classId);

    // 获取账单
    @GET("bill/getBill")
    Observable<GetBillResponse> getBill(@Query("userId") String userId,
                                        @Query("payTag") int payTag);

    //修改支付方式
    @FormUrlEncoded
    @POST("admin/updatePayType")
    Observable<DeleteAiOnedayProcessResponse> updatePayType(@Field("schoolId") String schoolId,
                                                            @Field("payType") String payType);

    //获取学生推送提交班级
    @FormUrlEncoded
    @POST("appoint/classList")
    Observable<ClassListResponse> getClassList(@Field("userId") Integer userId,
                                               @Field("schoolId") Integer schoolId,
                                               @Field("pageNum") Integer pageNum,
                                               @Field("pageSize") Integer pageSize);

    //查询班级id与班级名称
    @GET("clockingIn/getClassIdClassName")
    Observable<ClassIdClassNameResponse> getClassIdClassName(@Header("userId") long userId,
                                                             @Query("schoolId") int schoolId);

    /**
     * 走读生打卡
     *
     * @param userId userId
     * @return 本周打卡信息
     */
    @GET("clockingIn/getCheckingInHome")
    Observable<GetCheckingInHomeResponse> getCheckingInHome(@Header("userId") String userId,
                                                            @Query("schoolId") String schoolId);

    /**
     * 走读生打卡
     * 根据班级id，时间查询打卡
     *
     * @param classId  classId
     * @param dataTime 时间
     * @return 返回数据
     */
    @GET("clockingIn/getCheckingInByClassIdTime")
    Observable<GetCheckingInByClassIdTimeResponse> getCheckingInByClassIdTime(@Header("userId") Long userId,
                                                                              @Query("classId") Integer classId,
                                                                              @Query("dataTime") String dataTime);

    /**
     * 走读生打卡
     * 获取打卡状况
     *
     * @param params params
     * @return 获取月份信息
     */
    @GET("clokingInMessage/getClokingIn")
    Observable<GetClokingInResponse> getClokingIn(@Header("userId") Long userId,
                                                  @QueryMap Map<String, String> params);

    /**
     * 走读生打卡
     * 打卡后状态编辑
     *
     * @return 编辑结果
     */
    @FormUrlEncoded
    @POST("clockingIn/editClockingState")
    Observable<EditClockingStateResponse> editClockingState(@Field("stateClocking") String stateClocking,
                                                            @Field("clockingTime") String clockingTime,
                                                            @Field("classId") Integer classId,
                                                            @Field("studentId") Integer studentId,
                                                            @Field("id") Integer id,
                                                            @Field("schoolId") Integer schoolId,
                                                            @Field("monthClockingInId") Integer monthClockingInId);

    /**
     * 走读生打卡
     * 月份查询
     *
     * @param classId classId
     * @return 获取月份信息
     */
    @GET("clockingIn/getMonthClocking")
    Observable<GetMonthClockingResponse> getMonthClocking(@Query("classId") int classId,
                                                          @Query("time") String time);

    /**
     * 走读生打卡
     * 查询所有学生打卡
     *
     * @param classId classId
     * @return 学生打卡信息
     */
    @FormUrlEncoded
    @POST("clockingIn/getAdminClassStudent")
    Observable<GetAdminClassStudentResponse> getAdminClassStudent(@Header("userId") Long userId,
                                                                  @Field("schoolId") Integer schoolId,
                                                                  @Field("classId") Integer classId,
                                                                  @Field("date") String date);

    /**
     * 走读生打卡
     * 查询所有学生月打卡数据
     *
     * @param classId classId
     * @param startTime 开始时间
     * @return 月打卡数据
     */
    @GET("clockingIn/getStudentMonthClocking")
    Observable<GetStudentMonthClockingResponse> getStudentMonthClocking(@Query("classId") int classId,
                                                                        @Query("studentId") int studentId,
                                                                        @Query("startTime") String startTime,
                                                                        @Query("stopTime") String stopTime,
                                                                        @Query("monthCheckingInId") int monthCheckingInId);

    /**
     * 走读生打卡
     * 走读生消息查询
     *
     * @param userId userId
     * @param page   page
     * @param rows   rows
     * @return 消息数据
     */
    @GET("clokingInMessage/messageClokingProcessing")
    Observable<MessageClokingProcessingResponse> messageClokingProcessing(@Header("userId") String userId,
                                                                          @Query("page") String page,
                                                                          @Query("rows") String rows,
                                                                          @Query("classId") String classId);
    /**
     * 走读生打卡
     * 发送走读生打卡消息
     *
     * @param params params
     * @return 是否成功
     */
    @FormUrlEncoded
    @POST("clockingIn/sendClockingInMessage")
    Observable<PushCheckWorkMsgResponse> pushCheckWorkMsg(@FieldMap(encoded = true) Map<String, Object> params);

    /**
     * 走读生打卡
     * 获取消息模板
     *
     * @param params params
     * @return 消息内容
     */
    @GET("clockingIn/getMessageFrom")
    Observable<CheckWorkPushMsgModleResponse> getpushMsgmodle(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 走读生打卡
     * 修改具体的打卡时间
     *
     * @param params params
     * @return 成功
     */
    @FormUrlEncoded
    @POST("clockingIn/editClockingTime")
    Observable<PushCheckWorkMsgResponse> editClockingTime(@FieldMap(encoded = true) Map<String, Object> params);

    /**
     * 走读生打卡
     * 修改打卡状态
     *
     * @param params params
     * @return 成功
     */
    @FormUrlEncoded
    @POST("clockingIn/editClokingStatus")
    Observable<EditClokingStatusResponse> editClokingStatus(@FieldMap(encoded = true) Map<String, Object> params);

    /**
     * 走读生打卡
     * 问题反馈
     *
     * @param messageId        messageId
     * @param studentId        studentId
     * @param checkingInState  checkingInState
     * @param studentName      studentName
     * @param classId          classId
     * @return 成功
     */
    @FormUrlEncoded
    @POST("clockingIn/savaStudentCheckingIn")
    Observable<EditClokingStatusResponse> savaStudentCheckingIn(@Header("userId") String userId,
                                                                @Field("messageId") String messageId,
                                                                @Field("studentId") String studentId,
                                                                @Field("checkingInState") String checkingInState,
                                                                @Field("studentName") String studentName,
                                                                @Field("classId") String classId);

    /**
     * 走读生打卡
     * 导出数据
     *
     * @param classId   classId
     * @param startTime 时间
     * @return 返回字符串
     */
    @FormUrlEncoded
    @POST("clockingIn/excelStudentMonthClocking")
    Observable<ExcelStudentMonthClockingResponse> excelStudentMonthClocking(@Field("classId") int classId,
                                                                            @Field("startTime") String startTime);

    //添加底图
    @Multipart
    @POST("classset/addBaseMap")
    Observable<BaseResponse> addBaseMap(@Part List<MultipartBody.Part> files,
                                        @PartMap Map<String, RequestBody> params);

    //添加学生
    @Multipart
    @POST("classset/addstudent")
    Observable<AddstudentResponse> addStudent(@Header("userId") Long userId,
                                              @Part MultipartBody.Part file,
                                              @PartMap Map<String, RequestBody> params);

    //管理员列表
    @FormUrlEncoded
    @POST("school/adminList")
    Observable<AdminListResponse> adminList(@Field("mySchoolId") Integer mySchoolId);

    //汇总报告
    @FormUrlEncoded
    @POST("data_count/summaryReport")
    Observable<SummaryReportResponse> aisummaryReport(
            @Field("schoolId") String schoolId,
            @Field("dataType") int dataType,
            @Field("dataTime") String dataTime,
            @Field("currentPage") int currentPage,
            @Field("pageSize") int pageSize,
            @Field("reportType") String reportType,
            @Field("classId") String classId,
            @Field("userId") Long userId);

    /**
     * Pages through photos with currentPage and pageSize. Every parameter is a primitive int, so
     * all five are always sent, and zero is sent as 0 rather than left out. The id plus reportType
     * pair is the same key used by findAllClass, moodDisorders, the schoolOf…Details calls,
     * selectDayAllPhoto and sharePhoto under data_count.
     */
    @FormUrlEncoded
    @POST("data_count/allPhotos")
    Observable<AllPhotosResponse> allPhotos(
            @Field("id") int id,
            @Field("classId") int classId,
            @Field("currentPage") int currentPage,
            @Field("pageSize") int pageSize,
            @Field("reportType") int reportType);

    //更换超级管理员
    @FormUrlEncoded
    @POST("school/changeSupAdmin")
    Observable<ChangeSupAdminResponse> changeSupAdmin(
            @Field("sysUserId") Long sysUserId,
            @Field("mySchoolId") Integer mySchoolId,
            @Field("newUserId") Long newUserId);

    /**
     * imgMsgIds carries every targeted id in a single string field. The separator is not set here,
     * so it must match what the caller builds. getwithdraw sends the same field name to
     * emoticon/withdraw.
     */
    @FormUrlEncoded
    @POST("emoticon/delAbnormal")
    Observable<DelAbnormalResponse> delAbnormal(@Field("imgMsgIds") String imgMsgIds);

    //删除课程
    @FormUrlEncoded
    @POST("course/deleteCourse")
    Observable<DeleteSchoursResponse> deleteCourse(@Field("courseIds") String courseIds);

    //删除自定义评语
    @FormUrlEncoded
    @POST("posh/deleteCustomComment")
    Observable<DeleteCustomCommentResponse> deleteCustomComment(@Field("customCommentId") int customCommentId);

    @GET("admin/findAppBanner")
    Observable<FindAppBannerResponse> findAppBanner();

    /**
     * Keyed by classId and a String faceId, with paging. It has the same faceId, currentPage and
     * pageSize shape as moodDisordersDetails, but sits under the admin path and has no reportType.
     * Primitive ints are always sent, and a null faceId is omitted from the body.
     */
    @FormUrlEncoded
    @POST("admin/getAllFearEmoticon")
    Observable<GetAllFearEmoticonResponse> getAllFearEmoticon(
            @Field("classId") int classId,
            @Field("faceId") String faceId,
            @Field("currentPage") int currentPage,
            @Field("pageSize") int pageSize);

    /**
     * This overload of getClassManagerData takes an Integer userId and no schoolId, and it also
     * posts to admin/adminHome. A two-argument call with a Long userId does not compile against
     * it, because Long does not convert to Integer. Such a call has to use
     * getserviceOpenData(Long, Integer) instead, which returns AdminHomeResponse rather than
     * ClassManagerShouResponse.
     */
    @FormUrlEncoded
    @POST("admin/adminHome")
    Observable<ClassManagerShouResponse> getClassManagerData(
            @Field("userId") Integer userId,
            @Field("status") Integer status);

    /**
     * The Java name and the path admin/queryStudentByClassId differ, and the body is parsed as
     * QueryClassStudentDetailResponse. If classId is null, Retrofit drops the field, and the
     * request goes out with an empty form body.
     */
    @FormUrlEncoded
    @POST("admin/queryStudentByClassId")
    Observable<QueryClassStudentDetailResponse> getClassVipList(@Field("classId") Integer classId);

    /**
     * Posts to admin/queryClassVipList under the field name id, not classId. The result type is
     * ServiceOpenDetailsResponse, not a list type, so callers work with the fields of that
     * response class.
     */
    @FormUrlEncoded
    @POST("admin/queryClassVipList")
    Observable<ServiceOpenDetailsResponse> getClassVipListCh(@Field("id") Integer id);

    /**
     * imgIds is one string holding all image ids. userId, classId and studentId are boxed, and any
     * of them left null is omitted from the body rather than sent empty. The result reuses
     * DeleteSchoursResponse, the same type returned by deleteCourse.
     */
    @FormUrlEncoded
    @POST("admin/PushImg")
    Observable<DeleteSchoursResponse> getPushImg(
            @Field("imgIds") String imgIds,
            @Field("userId") Long userId,
            @Field("classId") Integer classId,
            @Field("studentId") Integer studentId);

    //获取推送方式
    @FormUrlEncoded
    @POST("admin/getPushWay")
    Observable<GetPushWayResponse> getPushWay(
            @Field("userId") Long userId,
            @Field("schoolId") String schoolId);

    //获取学生档案
    @GET("studentFile/getStudentFile")
    Observable<GetStudentFileResponse> getStudentFile(
            @Query("studentId") String studentId,
            @Query("classId") String classId);

    /**
     * Per-student view of push details. It adds studentId and studentName to the classId, viewDate
     * and weekDay that getpushDetail sends, but has no pageNum or pageSize, so the result is not
     * paged by the client.
     */
    @FormUrlEncoded
    @POST("emoticon/stupushdetail")
    Observable<StuPushDetailResponse> getStupushdetail(
            @Field("studentId") Integer studentId,
            @Field("classId") Integer classId,
            @Field("studentName") String studentName,
            @Field("viewDate") String viewDate,
            @Field("weekDay") String weekDay);

    /**
     * GET with mySchoolId as a query parameter. If mySchoolId is null, Retrofit omits the
     * parameter and requests the bare path.
     */
    @GET("admin/getUserByschool")
    Observable<GetUserByschoolResponse> getUserByschool(@Query("mySchoolId") Integer mySchoolId);

    // 新增班级并指定管理员
    @FormUrlEncoded
    @POST("appoint/addClass")
    Observable<AddClassAdminResponse> getaddClass(
            @Field("schoolId") Integer schoolId,
            @Field("className") String className,
            @Field("adminMsg") String adminMsg);

    /**
     * Attaches admins to a class that already exists, identified by classId. The three-argument
     * getaddClass creates a new class and assigns admins in the same call. adminMsg is an opaque
     * string whose format the caller builds; it is the same field name used by getupdateClass and
     * getupdateManager.
     */
    @FormUrlEncoded
    @POST("appoint/addClassAdmin")
    Observable<AddClassAdminResponse> getaddClassAdmin(
            @Field("classId") Integer classId,
            @Field("schoolId") Integer schoolId,
            @Field("adminMsg") String adminMsg);

    /**
     * All fields come from the map. Each value is turned into text through the Retrofit string
     * converter, by default toString. A null key or value makes Retrofit throw
     * IllegalArgumentException when the request is built, before anything is sent. Without encoded
     * = true, Retrofit URL-encodes keys and values itself, unlike the clockingIn maps above.
     */
    @FormUrlEncoded
    @POST("course/addCourse")
    Observable<AddSchduleResponse> getaddCourse(@FieldMap Map<String, Object> params);

    /**
     * Looks up the admins of one class by classId. Its result, ClassAdminResponse, is the read
     * side of the admin assignments that getaddClassAdmin, getupdateManager and getdelClassAdmin
     * change.
     */
    @FormUrlEncoded
    @POST("appoint/classAdmin")
    Observable<ClassAdminResponse> getclassAdmin(@Field("classId") Integer classId);

    /**
     * Deletes a whole class by id. It shares DelClassAdminResponse with getdelClassAdmin, so
     * callers of the two distinguish them by the call made, not by the result type.
     */
    @FormUrlEncoded
    @POST("appoint/delClass")
    Observable<DelClassAdminResponse> getdelClass(@Field("classId") Integer classId);

    /**
     * adminIds is plural and sent as one string, so several admins can be removed in one request
     * if the caller joins their ids. The separator is fixed by the caller, not here.
     */
    @FormUrlEncoded
    @POST("appoint/delClassAdmin")
    Observable<DelClassAdminResponse> getdelClassAdmin(@Field("adminIds") String adminIds);

    /**
     * Sends the same studentId and classId pair, and gets the same DeleteStudentResponse, as
     * deldetAIExperienceStudent. Only the path differs: classset/delstu versus
     * classset/deldetAIExperienceStudent. Picking the wrong method calls the other server
     * operation with identical data.
     */
    @FormUrlEncoded
    @POST("classset/delstu")
    Observable<DeleteStudentResponse> getdelstu(
            @Field("studentId") Integer studentId,
            @Field("classId") Integer classId);

    /**
     * Class-level push details for one viewDate and weekDay, paged with pageNum and pageSize.
     * These are boxed Integers, so a null page value is omitted and the server default applies.
     * getStupushdetail is the per-student variant, without paging.
     */
    @FormUrlEncoded
    @POST("emoticon/pushdetail")
    Observable<PushDetailResponse> getpushDetail(
            @Field("classId") Integer classId,
            @Field("viewDate") String viewDate,
            @Field("weekDay") String weekDay,
            @Field("pageNum") Integer pageNum,
            @Field("pageSize") Integer pageSize);

    /**
     * School-level counterpart of getpushView's class view. It is keyed by schoolId and viewDate
     * only, with no weekDay field, and is paged like getpushDetail with pageNum and pageSize.
     */
    @FormUrlEncoded
    @POST("emoticon/pushview")
    Observable<PushViewResponse> getpushView(
            @Field("schoolId") Integer schoolId,
            @Field("viewDate") String viewDate,
            @Field("pageNum") Integer pageNum,
            @Field("pageSize") Integer pageSize);

    /**
     * Fetches classroom data for a user within a school. Both values are boxed, so either can be
     * left null and is then dropped from the form body rather than sent as an empty string.
     */
    @FormUrlEncoded
    @POST("course/queryClassRoom")
    Observable<QueryClassroomResponse> getqueryClassRoom(
            @Field("userId") Long userId,
            @Field("schoolId") Integer schoolId);

    /**
     * Per-class emotion query for one time string. getqueryPhizHome is the school-wide form of the
     * same query. Both take userId as a form field, not a header, and return different response
     * types.
     */
    @FormUrlEncoded
    @POST("admin/queryPhizByClassId")
    Observable<QueryStudentByClass> getqueryPhizByClassId(
            @Field("userId") Long userId,
            @Field("classId") Integer classId,
            @Field("time") String time);

    /**
     * School-wide form of getqueryPhizByClassId, keyed by schoolId instead of classId. It is
     * parsed into QueryScreenPhoto, a response class whose name lacks the Response suffix used
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("admin/queryPhizHome")
    Observable<QueryScreenPhoto> getqueryPhizHome(
            @Field("userId") Long userId,
            @Field("schoolId") Integer schoolId,
            @Field("time") String time);

    /**
     * Its four fields, classId, id, time and emotion, match the first four of queryStudentImgById,
     * which adds currentPage and pageSize. A null emotion is omitted from the body, so the request
     * then carries no emotion filter at all.
     */
    @FormUrlEncoded
    @POST("admin/queryStudentPhizById")
    Observable<ScreenStudentResponse> getqueryStudentPhizById(
            @Field("classId") Integer classId,
            @Field("id") Integer id,
            @Field("time") String time,
            @Field("emotion") Integer emotion);

    @FormUrlEncoded
    @POST("appoint/updateClass")
    Observable<UpdateClassNameResponse> getupdateClass(
            @Field("classId") Integer classId,
            @Field("className") String className,
            @Field("adminMsg") String adminMsg);

    /**
     * Uses the same map-based contract as getaddCourse: values are converted to text, null keys or
     * values throw before sending, and Retrofit performs the URL encoding. The result type is
     * UpdateSchudleResponse rather than AddSchduleResponse.
     */
    @FormUrlEncoded
    @POST("course/updateCourse")
    Observable<UpdateSchudleResponse> getupdateCourse(@FieldMap Map<String, Object> params);

    /**
     * Same path as getupdateClass but without className, so only the admin assignment in adminMsg
     * reaches the server. Its result is parsed into the same UpdateClassNameResponse.
     */
    @FormUrlEncoded
    @POST("appoint/updateClass")
    Observable<UpdateClassNameResponse> getupdateManager(
            @Field("classId") Integer classId,
            @Field("adminMsg") String adminMsg);

    /**
     * Multipart update of a student. Retrofit skips a null MultipartBody.Part, so the text parts
     * in params can be sent without a file. A null params map, or a null value inside it, makes
     * Retrofit throw before the request is built.
     */
    @Multipart
    @POST("classset/updatestu")
    Observable<UpdateClassNameResponse> getupdatestu(
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> params);

    /**
     * Takes the same imgMsgIds string field as delAbnormal but posts to emoticon/withdraw. The two
     * calls are told apart only by path, not by their data.
     */
    @FormUrlEncoded
    @POST("emoticon/withdraw")
    Observable<WithDrawResponse> getwithdraw(@Field("imgMsgIds") String imgMsgIds);

    //新增推送模板
    @FormUrlEncoded
    @POST("posh/insetPushTheTemplate")
    Observable<InsetPushTheTemplateResponse> insetPushTheTemplate(
            @Field("focusComments") String focusComments,
            @Field("moodComments") String moodComments,
            @Field("adminName") String adminName,
            @Field("json") String json,
            @Field("studentId") int studentId,
            @Field("classId") int classId,
            @Field("theTitle") String theTitle,
            @Field("userId") String userId,
            @Field("time") String time,
            @Field("pushStatus") int pushStatus,
            @Field("imgIds") String imgIds);

    /**
     * The caller's userId goes in an HTTP header, while classId and studentId go in the form body.
     * If userId is null, the header is omitted entirely rather than sent empty.
     */
    @FormUrlEncoded
    @POST("classset/joinClass")
    Observable<JoinClassResponse> joinClass(
            @Header("userId") Long userId,
            @Field("classId") Integer classId,
            @Field("studentId") Integer studentId);

    /**
     * userId is an Integer here, while most other calls in this interface take a Long. A caller
     * holding a Long id must narrow it before calling, which silently changes values outside the
     * int range.
     */
    @FormUrlEncoded
    @POST("class/manageClassList")
    Observable<ManageClassListResponse> manageClassList(
            @Field("userId") Integer userId,
            @Field("schoolId") Integer schoolId,
            @Field("pageNum") Integer pageNum,
            @Field("pageSize") Integer pageSize);

    /**
     * Paged through currentPage and pageSize, keyed by the shared id and reportType pair. All are
     * primitive ints and always sent. moodDisordersDetails narrows the same data to one faceId.
     */
    @FormUrlEncoded
    @POST("data_count/moodDisorders")
    Observable<MoodDisordersResponse> moodDisorders(
            @Field("id") int id,
            @Field("reportType") int reportType,
            @Field("currentPage") int currentPage,
            @Field("pageSize") int pageSize);

    /**
     * Adds a String faceId to the id, reportType and paging fields of moodDisorders. faceId is the
     * only field that can be omitted, which Retrofit does when it is null.
     */
    @FormUrlEncoded
    @POST("data_count/moodDisordersDetails")
    Observable<MoodDisordersDetailsResponse> moodDisordersDetails(
            @Field("id") int id,
            @Field("faceId") String faceId,
            @Field("currentPage") int currentPage,
            @Field("pageSize") int pageSize,
            @Field("reportType") int reportType);

    /**
     * Paged version of the getqueryStudentPhizById field set. All six values are boxed Integers or
     * Strings, so any null one is left out of the form body instead of being sent.
     */
    @FormUrlEncoded
    @POST("admin/queryStudentImgById")
    Observable<QueryStudentImgResponse> queryStudentImgById(
            @Field("classId") Integer classId,
            @Field("id") Integer id,
            @Field("time") String time,
            @Field("emotion") Integer emotion,
            @Field("currentPage") Integer currentPage,
            @Field("pageSize") Integer pageSize);

    /**
     * Day-level school details keyed by id and reportType. It takes the same two fields as the
     * week and month variants below; only the path and the response class differ.
     */
    @FormUrlEncoded
    @POST("data_count/schoolOfDayDetails")
    Observable<SchoolOfDayDetailsResponse> schoolOfDayDetails(
            @Field("id") int id,
            @Field("reportType") int reportType);

    /**
     * Month-level variant of schoolOfDayDetails, with identical fields, parsed into
     * SchoolOfMonthDetailsResponse.
     */
    @FormUrlEncoded
    @POST("data_count/schoolOfMonthDetails")
    Observable<SchoolOfMonthDetailsResponse> schoolOfMonthDetails(
            @Field("id") int id,
            @Field("reportType") int reportType);

    /**
     * Week-level variant of schoolOfDayDetails, with identical fields, parsed into
     * SchoolOfWeekDetailsResponse.
     */
    @FormUrlEncoded
    @POST("data_count/schoolOfWeekDetails")
    Observable<SchoolOfWeekDetailsResponse> schoolOfWeekDetails(
            @Field("id") int id,
            @Field("reportType") int reportType);

    /**
     * Pushed photos for one student on one time string within a class. All three values are
     * required at the type level, since studentId and classId are primitive ints and only time can
     * be null.
     */
    @FormUrlEncoded
    @POST("posh/selectAiPushPhotoByStudentIdAndTime")
    Observable<SelectAiPushPhotoByStudentIdAndTimeResponse> selectAiPushPhotoByStudentIdAndTime(
            @Field("studentId") int studentId,
            @Field("time") String time,
            @Field("classId") int classId);

    //课程详情
    @FormUrlEncoded
    @POST("course/selectCourseDetails")
    Observable<SelectCourseDetailsResponse> selectCourseDetails(@Field("id") Integer id);

    /**
     * All photos for one day, keyed by the data_count id and reportType pair. There is no paging,
     * unlike allPhotos, which takes currentPage and pageSize for the same pair.
     */
    @FormUrlEncoded
    @POST("data_count/selectDayAllPhoto")
    Observable<SelectDayAllPhotoResponse> selectDayAllPhoto(
            @Field("id") int id,
            @Field("reportType") int reportType);

    /**
     * Takes a startTime but no end time. status and courseStatus are boxed, so leaving either null
     * removes that field from the request. selectPhotoByTimeIntervalRecommend must keep this same
     * field list, or the two methods will send different requests to the shared path.
     */
    @FormUrlEncoded
    @POST("posh/selectPhotoByTimeInterval")
    Observable<SelectPhotoByTimeIntervalResponse> selectPhotoByTimeInterval(
            @Field("classId") Integer classId,
            @Field("studentId") Integer studentId,
            @Field("startTime") String startTime,
            @Field("status") Integer status,
            @Field("courseStatus") Integer courseStatus);

    // 与 selectPhotoByTimeInterval 同一接口，按推荐照片解析返回
    @FormUrlEncoded
    @POST("posh/selectPhotoByTimeInterval")
    Observable<SelectPhotoByTimeIntervalRecommendResponse> selectPhotoByTimeIntervalRecommend(
            @Field("classId") Integer classId,
            @Field("studentId") Integer studentId,
            @Field("startTime") String startTime,
            @Field("status") Integer status,
            @Field("courseStatus") Integer courseStatus);

    /**
     * Pushed photos for a student on one time string, filtered by adminId and classId. All ids are
     * primitive ints, so 0 is sent rather than omitted when no value is known.
     */
    @FormUrlEncoded
    @POST("posh/selectPoshPhoto")
    Observable<SelectPoshPhotoResponse> selectPoshPhoto(
            @Field("adminId") int adminId,
            @Field("studentId") int studentId,
            @Field("time") String time,
            @Field("classId") int classId);

    /**
     * Recommended images for a class and an id on a given time string. The result reuses
     * QueryRecommendStudentImgResponse, the same type name as the student image queries.
     */
    @FormUrlEncoded
    @POST("admin/selectRecommendImg")
    Observable<QueryRecommendStudentImgResponse> selectRecommendImg(
            @Field("classId") Integer classId,
            @Field("id") Integer id,
            @Field("time") String time);

    /**
     * Reads upload counts for a school. It sits under the teachingInstitute prefix with the upload
     * calls uploadToBaidu and uploadToBaiduTow declared above.
     */
    @FormUrlEncoded
    @POST("teachingInstitute/selectSchoolUploadCount")
    Observable<SelectSchoolUploadCountResponse> selectSchoolUploadCount(
            @Field("schoolId") int schoolId,
            @Field("userId") Long userId);

    /**
     * Student graph data keyed by studentId, classId and a time string. The id fields are
     * primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("posh/selectStudentGraph")
    Observable<SelectStudentGraphResponse> selectStudentGraph(
            @Field("studentId") int studentId,
            @Field("classId") int classId,
            @Field("time") String time);

    //设置推送方式
    @FormUrlEncoded
    @POST("admin/setPushWay")
    Observable<SetPushWayResponse> setPushWay(
            @Field("userId") Long userId,
            @Field("isAuto") Integer isAuto,
            @Field("isLeaveSchoolMessage") Integer isLeaveSchoolMessage,
            @Field("noToSchoolTime") String noToSchoolTime,
            @Field("noToSchoolManualTime") String noToSchoolManualTime,
            @Field("isToSchoolMessage") Integer isToSchoolMessage,
            @Field("isCheckingIn") Integer isCheckingIn,
            @Field("isNoToSchoolMessage") Integer isNoToSchoolMessage,
            @Field("schoolId") String schoolId,
            @Field("morningTime") String morningTime,
            @Field("pmTime") String pmTime);

    /**
     * Share data keyed by the data_count id and reportType pair, with no paging. Both ints are
     * always sent.
     */
    @FormUrlEncoded
    @POST("data_count/sharePhoto")
    Observable<SharePhotoResponse> sharePhoto(
            @Field("id") int id,
            @Field("reportType") int reportType);

    //学生管理列表
    @FormUrlEncoded
    @POST("class/studentManagementList")
    Observable<StudentManagementListResponse> studentManagementList(
            @Field("classId") Integer classId,
            @Field("pageNum") Integer pageNum,
            @Field("pageSize") Integer pageSize);

    //汇总报告
    @FormUrlEncoded
    @POST("data_count/summaryReport")
    Observable<SummaryReportResponse> summaryReport(
            @Field("schoolId") String schoolId,
            @Field("currentPage") int currentPage,
            @Field("pageSize") int pageSize);

    /**
     * Paged by pageNum and pageSize and filtered by studentId, date, emotion and schoolId. Every
     * parameter is boxed or a String, so any null one is left out of the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("emoticon/unhappyImages")
    Observable<UnhappyImagesResponse> unhappyImages(
            @Field("studentId") Integer studentId,
            @Field("date") String date,
            @Field("emotion") Integer emotion,
            @Field("pageNum") Integer pageNum,
            @Field("pageSize") Integer pageSize,
            @Field("schoolId") Integer schoolId);

    /**
     * The result type is imported from the bean.entity package, while every other call in this
     * interface returns a class from bean.response. isOpen is boxed, so a null value is omitted
     * from the body.
     */
    @FormUrlEncoded
    @POST("admin/updateAiCheckingInPeriod")
    Observable<UpdateAiCheckingInPeriodResponse> updateAiCheckingInPeriod(
            @Field("id") Integer id,
            @Field("isOpen") Integer isOpen);

    //修改自定义评语
    @FormUrlEncoded
    @POST("posh/updateCustomComment")
    Observable<UpdateSystemCommentResponse> updateCustomComment(
            @Field("customCommentId") int customCommentId,
            @Field("customCommentContent") String customCommentContent);

    /**
     * Sends id and pushStatus as primitive ints, so both are always present. pushStatus is the
     * same field name that insetPushTheTemplate and updatePushTheTemplate send alongside full
     * template content.
     */
    @FormUrlEncoded
    @POST("posh/updatePushStatus")
    Observable<UpdatePushStatusResponse> updatePushStatus(
            @Field("id") int id,
            @Field("pushStatus") int pushStatus);

    //修改推送模板
    @FormUrlEncoded
    @POST("posh/updatePushTheTemplate")
    Observable<UpdatePushTheTemplateResponse> updatePushTheTemplate(
            @Field("focusComments") String focusComments,
            @Field("moodComments") String moodComments,
            @Field("adminName") String adminName,
            @Field("id") int id,
            @Field("json") String json,
            @Field("studentId") int studentId,
            @Field("classId") int classId,
            @Field("theTitle") String theTitle,
            @Field("userId") String userId,
            @Field("time") String time,
            @Field("pushStatus") int pushStatus,
            @Field("imgIds") String imgIds);

    //修改系统评语
    @FormUrlEncoded
    @POST("posh/updateSystemComment")
    Observable<UpdateSystemCommentResponse> updateSystemComment(
            @Field("classId") int classId,
            @Field("className") String className,
            @Field("systemCommentId") int systemCommentId,
            @Field("customCommentContent") String customCommentContent);

    /**
     * Includes classId, whereas viewAbnormalClass posts to the same path with the same result type
     * but no classId field. A null classId here therefore produces the same body as
     * viewAbnormalClass.
     */
    @FormUrlEncoded
    @POST("emoticon/viewAbnormal")
    Observable<ViewAbnormalResponse> viewAbnormal(
            @Field("userId") Long userId,
            @Field("date") String date,
            @Field("classId") Integer classId,
            @Field("schoolId") Integer schoolId);

    /**
     * Same path and result as viewAbnormal, minus classId. The server sees only userId, date and
     * schoolId for this variant.
     */
    @FormUrlEncoded
    @POST("emoticon/viewAbnormal")
    Observable<ViewAbnormalResponse> viewAbnormalClass(
            @Field("userId") Long userId,
            @Field("date") String date,
            @Field("schoolId") Integer schoolId);

    /**
     * The path has no controller prefix, unlike every other call, so it resolves directly under
     * the base URL. Both fields are nullable and are omitted when null.
     */
    @FormUrlEncoded
    @POST("voiceHomeGood")
    Observable<VoiceHomeGoodResponse> voiceHomeGood(
            @Field("schoolId") Integer schoolId,
            @Field("date") String date);
}
