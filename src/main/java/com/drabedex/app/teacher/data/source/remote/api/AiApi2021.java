/*
 * Declares, as Retrofit annotations, the HTTP endpoints the teacher app calls for picture and
 * video analysis, analysis and AI-text quota purchases with WeChat orders, AI creation records,
 * album comments, reports, devices, school publicity settings, growth archives, pickup curators
 * and per-student analysis queries. No method has a body. Retrofit builds an implementation from
 * the annotations, turning each argument into a query parameter, form field, multipart part or raw
 * body. It turns each response into the declared type through the converter configured on the
 * Retrofit instance. Every path is relative and is appended to that instance's base URL, and the
 * only field is one absolute URL constant.
 */
package com.drabedex.app.teacher.data.source.remote.api;

import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords;
import com.drabedex.app.teacher.data.entity.response.AiCreationRecommendedImages;
import com.drabedex.app.teacher.data.entity.response.AiCreationTextAvailableQuota;
import com.drabedex.app.teacher.data.entity.response.AiCreationTextGoodsList;
import com.drabedex.app.teacher.data.entity.response.AiCreationTextPresetInfo;
import com.drabedex.app.teacher.data.entity.response.AiCreationTextQuotaOrder;
import com.drabedex.app.teacher.data.entity.response.AiCreationTextRecord;
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse;
import com.drabedex.app.teacher.data.entity.response.AlbumVideoChannelInfo;
import com.drabedex.app.teacher.data.entity.response.AuthorizationHistoryResponse;
import com.drabedex.app.teacher.data.entity.response.AvailableQuotaResponse;
import com.drabedex.app.teacher.data.entity.response.BatchUploadRecordInfo;
import com.drabedex.app.teacher.data.entity.response.ExcelStudentMonthTemperatureResponse;
import com.drabedex.app.teacher.data.entity.response.GetArchiveClassListResponse;
import com.drabedex.app.teacher.data.entity.response.GetArchiveStudentListResponse;
import com.drabedex.app.teacher.data.entity.response.GetCuratorsResponse;
import com.drabedex.app.teacher.data.entity.response.HasTurnstileResponse;
import com.drabedex.app.teacher.data.entity.response.OrderStatusResponse;
import com.drabedex.app.teacher.data.entity.response.PagedResponse;
import com.drabedex.app.teacher.data.entity.response.PayOrderResponse;
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaOrder;
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaPackageResponse;
import com.drabedex.app.teacher.data.entity.response.PictureAnalyseContent;
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits;
import com.drabedex.app.teacher.data.entity.response.PublicitySettings;
import com.drabedex.app.teacher.data.entity.response.QuotaOrderResponse;
import com.drabedex.app.teacher.data.entity.response.ReportRecord;
import com.drabedex.app.teacher.data.entity.response.SaveOrUpdateCuratorResponse;
import com.drabedex.app.teacher.data.entity.response.ServerBoxInfo;
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse;
import com.drabedex.app.teacher.data.entity.response.SimpleImage;
import com.drabedex.app.teacher.data.entity.response.StudentBaseInfoAndCuratorResponse;
import com.drabedex.app.teacher.data.entity.response.StudentMonthlyAnalysisReportResponse;
import com.drabedex.app.teacher.data.entity.response.UploadSchoolLogoWatermarkResponse;
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse;
import com.drabedex.app.teacher.data.entity.response.base.PageInfo;
import com.drabedex.app.teacher.http.BaseUrls;
import com.dalbenor.app.module.bean.response.DeleteImgResponse;
import com.dalbenor.app.module.bean.response.FindAnalysisByTypeResponse;
import com.dalbenor.app.module.bean.response.FindCourseAnalysisByTypeResponse;
import com.dalbenor.app.module.bean.response.FindEmotionByTypeResponse;
import com.dalbenor.app.module.bean.response.SelectImgIsHaveResponse;
import com.dalbenor.app.module.bean.response.SelectImgYearhByTimeResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Most methods return an RxJava 2 Observable, which needs an RxJava 2 call adapter factory on the
 * Retrofit instance and sends its request when subscribed. analysePicture, analyseVideo and
 * notifyPictureUploadFailed return a Call instead, which sends nothing until execute or enqueue is
 * called and can be executed only once; a retry needs clone. Retrofit leaves a null query or field
 * value out of the request. Parameters typed Integer or String can therefore drop out entirely,
 * while int and long parameters are always sent. Form-encoded methods send their fields as an
 * application/x-www-form-urlencoded body.
 */
public interface AiApi2021 {

    /**
     * Interface fields are implicitly public, static and final, so this string is built once by
     * concatenation when the interface is initialized. It is an absolute URL, not a path resolved
     * against the Retrofit base URL. No method in this interface is bound to it, so a request to
     * it is built wherever the constant is read. The path is appended to BaseUrls.BASE_AI exactly
     * as written, with no handling of a slash already at the end of that base.
     */
    String TEXT_CHAT_URL = BaseUrls.BASE_AI + "/aiCreation/textChat";

    /**
     * 上传并解析图片
     *
     * @param requestBody requestBody
     * @return 图片解析结果
     */
    @POST("pictureAnalyse/analyse")
    Call<BaseServerResponse<List<PictureAnalyseContent.PictureInfo>>> analysePicture(@Body RequestBody requestBody);

    /**
     * 上传并解析视频
     *
     * @param requestBody requestBody
     */
    @POST("uploadVideoInfo/")
    Call<ResponseBody> analyseVideo(@Body RequestBody requestBody);

    /**
     * 获取图片分析配额
     *
     * @param schoolId 学校ID
     * @return 配额信息
     */
    @GET("pictureAnalyse/availableQuota")
    Observable<AvailableQuotaResponse> getAvailableQuota(@Query("schoolId") int schoolId);

    /**
     * 修改学校的图片分析配额模式
     *
     * @param schoolId  学校ID
     * @param quotaMode 配额模式
     */
    @FormUrlEncoded
    @POST("pictureAnalyse/updateQuotaMode")
    Observable<BaseServerResponse<Object>> updatePictureAnalyseQuotaMode(@Field("schoolId") int schoolId, @Field("quotaMode") int quotaMode);

    /**
     * 获取图片上传权限
     *
     * @param schoolId 学校ID
     */
    @GET("pictureAnalyse/pictureUploadPermits")
    Observable<BaseServerResponse<PictureUploadPermits>> getPictureUploadPermits(@Query("schoolId") int schoolId);

    /**
     * 获取图片分析额度包
     */
    @GET("pictureAnalyse/quotaPackages")
    Observable<PhotoAnalyseQuotaPackageResponse> getPhotoAnalyseQuotaPackages(@Query("schoolId") Integer schoolId);

    /**
     * 获取学校的小程序码
     */
    @GET("pictureAnalyse/miniProgramQRCodeBySchoolId")
    Observable<BaseServerResponse<String>> getMiniProgramQrCodeBySchoolId(@Query("schoolId") int schoolId);

    /**
     * 创建微信支付订单
     *
     * @param schoolId   学校ID
     * @param packageId  额度包ID
     * @param packageNum 额度包数量
     * @param tradeType  交易类型
     */
    @FormUrlEncoded
    @POST("pictureAnalyse/quotaPackageWeChatOrder")
    Observable<PayOrderResponse.WeChat> generateQuotaOrderForWeChat(@Field("schoolId") Integer schoolId, @Field("packageId") Integer packageId, @Field("packageNum") Integer packageNum, @Field("tradeType") String tradeType);

    /**
     * 检测额度包订单状态
     *
     * @param orderNum 订单号
     */
    @GET("pictureAnalyse/quotaOrderStatus")
    Observable<OrderStatusResponse> checkPhotoAnalyseQuotaOrderStatus(@Query("orderNum") String orderNum);

    /**
     * 获取图片解析生成的额度订单记录
     *
     * @param schoolId 学校ID
     * @param pageNum  页码
     * @param pageSize 页容量
     */
    @GET("pictureAnalyse/quotaPurchaseRecords")
    Observable<PagedResponse<PhotoAnalyseQuotaOrder>> getQuotaPurchaseRecords(@Query("schoolId") Integer schoolId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取AI创作最新记录
     */
    @GET("aiCreation/latestRecords")
    Observable<BaseServerResponse<AiCreationLatestRecords>> getAiCreationLatestRecords(@Query("schoolId") Integer schoolId);

    /**
     * 校正返回结果
     */
    @FormUrlEncoded
    @POST("aiCreation/saveOrUpdateText")
    Observable<BaseServerResponse<Object>> updateAiCreationText(@Field("schoolId") Integer schoolId, @Field("recordId") Integer recordId, @Field("answer") String answer);

    /**
     * 获取AI文本创作历史记录
     */
    @GET("aiCreation/textRecords")
    Observable<PagedResponse<AiCreationTextRecord>> getAiCreationTextRecords(@Query("schoolId") Integer schoolId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取AI文本创作可用额度
     */
    @GET("aiCreation/textAvailableQuota")
    Observable<BaseServerResponse<AiCreationTextAvailableQuota>> getTextAvailableQuota(@Query("schoolId") Integer schoolId);

    /**
     * 尝试初始化AI文本创作额度信息
     */
    @FormUrlEncoded
    @POST("aiCreation/tryInitializeQuotaInfo")
    Observable<BaseServerResponse<Object>> tryInitializeAiCreationTextQuotaInfo(@Field("schoolId") int schoolId);

    /**
     * 历史购买记录
     */
    @GET("aiCreation/textQuotaPurchaseRecords")
    Observable<PagedResponse<AiCreationTextQuotaOrder>> getTextQuotaPurchaseRecords(@Query("schoolId") Integer schoolId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取AI图片创作推荐图片列表
     */
    @GET("aiCreation/recommendedImages")
    Observable<BaseServerResponse<AiCreationRecommendedImages>> getAiCreationRecommendedImages(@Query("schoolId") Integer schoolId, @Query("maxNum") Integer maxNum);

    /**
     * 获取AI文本创作预置信息
     */
    @GET("aiCreation/textPresetInfo")
    Observable<BaseServerResponse<AiCreationTextPresetInfo>> getTextPresetInfo(@Query("schoolId") Integer schoolId);

    /**
     * 获取AI文本创作额度商品
     */
    @GET("aiCreation/textQuotaGoods")
    Observable<BaseServerResponse<AiCreationTextGoodsList>> getTextQuotaGoods(@Query("schoolId") Integer schoolId);

    /**
     * 创建微信支付订单
     */
    @FormUrlEncoded
    @POST("aiCreation/textQuotaWeChatOrder")
    Observable<QuotaOrderResponse> generateTextQuotaOrderForWeChat(
            @Field("schoolId") Integer schoolId,
            @Field("goodsId") Integer goodsId,
            @Field("goodsNum") Integer goodsNum,
            @Field("tradeType") String tradeType
    );

    /**
     * 检测额度订单状态
     */
    @GET("aiCreation/quotaOrderStatus")
    Observable<OrderStatusResponse> getQuotaOrderStatus(@Query("orderNum") String orderNum);

    /**
     * 获取班级列表
     */
    @GET("aiCreation/classes")
    Observable<SimpleClassListResponse> getSchoolClasses(@Query("schoolId") Integer schoolId);

    /**
     * 获取学校图片列表
     */
    @GET("aiCreation/schoolImages")
    Observable<PagedResponse<SimpleImage>> getSchoolImages(@Query("schoolId") Integer schoolId, @Query("date") String date, @Query("classId") String classId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取学校视频列表
     */
    @GET("aiCreation/schoolVideos")
    Observable<PagedResponse<AiCreationLatestRecords.VideoInfo>> getSchoolVideos(@Query("schoolId") Integer schoolId, @Query("date") String date, @Query("classId") String classId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 新增图文留言
     */
    @FormUrlEncoded
    @POST("albumComment/publishComment")
    Observable<BaseServerResponse<Object>> publishComment(@Field("albumId") Integer albumId, @Field("commentContent") String commentContent);

    /**
     * 删除留言
     */
    @FormUrlEncoded
    @POST("albumComment/delete")
    Observable<BaseServerResponse<Object>> delete(@Field("commentId") Integer commentId);

    /**
     * 学校视频栏目设置
     */
    @FormUrlEncoded
    @POST("albumVideoChannel/saveOrUpdate")
    Observable<BaseServerResponse<AlbumVideoChannelInfo>> saveOrUpdateVideoChannelInfo(@Field("id") Integer id, @Field("schoolId") Integer schoolId, @Field("videoChannelId") String videoChannelId, @Field("videoId") String videoId);

    /**
     * 获取学校视频栏目
     */
    @GET("albumVideoChannel/findBySchoolId")
    Observable<BaseServerResponse<AlbumVideoChannelInfo>> getVideoChannelInfo(@Query("schoolId") Integer schoolId);

    /**
     * 删除学校视频栏目设置
     */
    @FormUrlEncoded
    @POST("albumVideoChannel/delete")
    Observable<BaseServerResponse<Object>> deleteVideoChannelInfo(@Field("videoChannelInfoId") Integer videoChannelInfoId);

    /**
     * 创建举报记录
     */
    @POST("report/createReport")
    Observable<BaseServerResponse<Object>> createReportRecord(@Body MultipartBody body);

    /**
     * 举报记录详情
     */
    @GET("report/detail")
    Observable<BaseServerResponse<ReportRecord>> getReportDetail(@Query("recordId") Integer recordId);

    /**
     * 学校举报记录列表
     */
    @GET("report/records")
    Observable<PagedResponse<ReportRecord>> getReportRecords(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 设备列表
     */
    @GET("deviceManagement/devices")
    Observable<BaseServerResponse<List<ServerBoxInfo>>> getDevices(@Query("schoolId") Integer schoolId);

    /**
     * 获取学校宣传设置
     */
    @GET("school/getPublicitySettings")
    Observable<BaseServerResponse<PublicitySettings>> getPublicitySettings(@Query("schoolId") Integer schoolId);

    /**
     * 更新学校宣传设置
     */
    @FormUrlEncoded
    @POST("school/updatePublicitySettings")
    Observable<BaseServerResponse<PublicitySettings>> updatePublicitySettings(@Field("schoolId") Integer schoolId, @Field("photoWatermarkMode") Integer photoWatermarkMode, @Field("beautifyMode") Integer beautifyMode);

    /**
     * 查询留言列表
     */
    @GET("albumComment/getCommentList")
    Observable<AlbumCommentResponse> getAlbumCommentList(@Query("albumId") Integer albumId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("replyPageSize") Integer replyPageSize);

    /**
     * 查询留言回复列表
     */
    @GET("albumComment/getReplyList")
    Observable<BaseServerResponse<PageInfo<AlbumCommentResponse.AlbumCommentReply>>> getAlbumCommentReplyList(@Query("parentCommentId") Integer parentCommentId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 查询图文信息
     */
    @GET("albumComment/getAlbumInfo")
    Observable<BaseServerResponse<Integer>> getAlbumInfo(@Query("schoolId") Integer schoolId, @Query("studentId") Integer studentId, @Query("date") String date);

    /**
     * 上传学校Logo水印
     */
    @Multipart
    @POST("school/uploadSchoolLogoWatermark")
    Observable<UploadSchoolLogoWatermarkResponse> uploadSchoolLogoWatermark(@PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part logoImg);

    /**
     * 更新留言
     */
    @FormUrlEncoded
    @POST("albumComment/update")
    Observable<BaseServerResponse<Object>> update(@Field("commentId") Integer commentId, @Field("commentContent") String commentContent);

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("albumComment/reply")
    Observable<BaseServerResponse<Object>> reply(@Field("parentCommentId") Integer parentCommentId, @Field("commentContent") String commentContent);

    /**
     * 创建批量上传记录
     */
    @POST("pictureAnalyse/createBatchRecord")
    Observable<BaseServerResponse<BatchUploadRecordInfo>> createBatchUploadRecord(@Body RequestBody requestBody);


    /**
     * 通知图片上传失败
     */
    @FormUrlEncoded
    @POST("pictureAnalyse/notifyPictureUploadFailed")
    Call<BaseServerResponse<BatchUploadRecordInfo.Detail>> notifyPictureUploadFailed(@Field("schoolId") Integer schoolId, @Field("detailId") Integer detailId, @Field("batchRecordId") Integer batchRecordId, @Field("picturePath") String picturePath);

    /**
     * 学校班级封面
     */
    @GET("school/getClassCoverPhoto")
    Observable<BaseServerResponse<String>> getClassCoverPhoto(@Query("classId") Integer classId, @Query("date") String date);

    //----------------------------- 存档管理接口 ------------------------------
    @FormUrlEncoded
    @POST("growth/getclassesbyschoolinfo")
    Observable<GetArchiveClassListResponse> getArchiveClassList(@Field("schoolId") long schoolId);

    /**
     * Same form-encoded POST shape as the class list above: the long id is written as its decimal
     * string in the form body. The reply is parsed directly into GetArchiveStudentListResponse,
     * not into the BaseServerResponse wrapper most methods above use, so status and data are read
     * the way that type defines them.
     */
    @FormUrlEncoded
    @POST("growth/getstudentbyclassinfo")
    Observable<GetArchiveStudentListResponse> getArchiveStudentList(@Field("classId") long classId);

    /**
     * The student id is a long here and in the other archive calls. getStudentMonthlyPicture and
     * getStudentMonthlyAnalysisReport take it as an int, so a caller holding a long must narrow it
     * for those two. An id of 2147483648L, one past Integer.MAX_VALUE, would cast to -2147483648
     * and be sent as that negative number.
     */
    @FormUrlEncoded
    @POST("growth/getstudentbaseinfoandcurator")
    Observable<StudentBaseInfoAndCuratorResponse> getStudentBaseInfoAndCurator(@Field("studentId") long studentId);

    /**
     * Paging goes through currentPage and pageSize, not the pageNum and pageSize names used by the
     * picture-analysis and AI-creation listings above. Both are primitive ints, so they are always
     * present in the form body, even when a caller passes zero. Which number the first page has is
     * decided by the server, not here.
     */
    @FormUrlEncoded
    @POST("growth/getauthorizationrecord")
    Observable<AuthorizationHistoryResponse> getAuthorizationRecord(@Field("studentId") long studentId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Unlike its POST neighbours in this group, this is a GET, so studentId and date go into the
     * URL query string, which Retrofit URL-encodes. The reply is read as a BaseServerResponse
     * holding an ArrayList of the AiMonthBean type nested in SelectImgYearhByTimeResponse, the
     * same element type that selectImgYearhByTime's response uses.
     */
    @GET("growth/getmonthlypic")
    Observable<BaseServerResponse<ArrayList<SelectImgYearhByTimeResponse.AiMonthBean>>> getStudentMonthlyPicture(@Query("studentId")int studentId,@Query("date") String date);


    /**
     * Takes an int student id and a date string as form fields. The date is sent exactly as the
     * caller formats it, so its pattern must match what the server parses. The reply is parsed
     * straight into StudentMonthlyAnalysisReportResponse rather than a BaseServerResponse wrapper.
     */
    @FormUrlEncoded
    @POST("growth/findstudentmonthlyanalysisreport")
    Observable<StudentMonthlyAnalysisReportResponse> getStudentMonthlyAnalysisReport(@Field("studentId") int studentId, @Field("date") String date);

    @Multipart
    @POST("growth/savestudentmonthlyanalysisreporta4pic")
    Observable<BaseServerResponse<String>> saveStudentMonthlyAnalysisReportA4Pic(@Part MultipartBody.Part file);
    //-------------------------------------------------------------------------

    //----------------------------- 接送授权接口 ------------------------------
    @FormUrlEncoded
    @POST("curator/getpage")
    Observable<GetCuratorsResponse> getCurators(@Field("childIds") long childIds,@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * A raw-body POST with no form or multipart annotation. The caller's RequestBody is sent as
     * given, with its own media type, so the caller alone decides how the items to delete are
     * encoded. This signature does not check that the body is non-empty.
     */
    @POST("curator/batchdel")
    Observable<BaseServerResponse<Object>> deleteCurators(@Body RequestBody requestBody);

    /**
     * A multipart POST combining a map of text parts with one file part. Each map entry becomes a
     * part named by its key, with that entry's RequestBody as content. Retrofit throws
     * IllegalArgumentException for a null map, a null key or a null value in it. A null file part,
     * by contrast, is simply left out of the request. The reply is parsed into
     * SaveOrUpdateCuratorResponse.
     */
    @Multipart
    @POST("curator/saveorupdate")
    Observable<SaveOrUpdateCuratorResponse> saveOrUpdateCurator(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part paperImgFilePart);

    /**
     * Sends only the school id, as a long form field, and parses the reply into
     * HasTurnstileResponse. Unlike the BaseServerResponse-wrapped calls above, how success is
     * reported depends on that response type.
     */
    @FormUrlEncoded
    @POST("classset/hasTurnstile")
    Observable<HasTurnstileResponse> hasTurnstile(@Field("schoolId") long schoolId);
    //-------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("clockingIn/excelstudentmonthtemperature")
    Observable<ExcelStudentMonthTemperatureResponse> excelStudentMonthTemperature(@Field("classId") int classId,
                                                                                  @Field("className") String className,
                                                                                  @Field("date") String date);


    /**
     * This and the next two POSTs take the same three form fields, time, type and studentId, and
     * differ only in path and response type. type is a raw int whose meaning is set by the server;
     * this interface defines no constants for it. time is passed through as the caller's string,
     * changed only by form encoding, so its format must match what the server expects.
     */
    @FormUrlEncoded
    @POST("moonbox/findAnalysisByType")
    Observable<FindAnalysisByTypeResponse>  findAnalysisByType(@Field("time") String time,
                                                                    @Field("type") int type,
                                                                    @Field("studentId") long studentId);

    /**
     * Same fields and encoding as findAnalysisByType just above. The reply is parsed into
     * FindEmotionByTypeResponse, so a change to the shared parameters has to be made in all three
     * methods to keep them consistent.
     */
    @FormUrlEncoded
    @POST("moonbox/findEmotionByType")
    Observable<FindEmotionByTypeResponse>  findEmotionByType(@Field("time") String time,
                                                                       @Field("type") int type,
                                                                       @Field("studentId") long studentId);
    /**
     * The third of the time, type and studentId group, with its reply parsed into
     * FindCourseAnalysisByTypeResponse. A long studentId is always sent, so there is no way to
     * omit it here, unlike the boxed Integer ids elsewhere.
     */
    @FormUrlEncoded
    @POST("moonbox/findCourseAnalysisByType")
    Observable<FindCourseAnalysisByTypeResponse>  findCourseAnalysisByType(@Field("time") String time,
                                                                           @Field("type") int type,
                                                                           @Field("studentId") long studentId);

    /**
     * All image ids travel in one form field as a single string. Deleting several images means
     * joining their ids into that string before the call, and the separator is agreed between
     * caller and server, not fixed here. A null string is dropped by Retrofit, leaving a form body
     * with no fields.
     */
    @FormUrlEncoded
    @POST("moonbox/deleteImg")
    Observable<DeleteImgResponse>  deleteImg(@Field("imgIds") String imgIds);

    /**
     * A single long form field. The reply is parsed into SelectImgIsHaveResponse, and that type
     * decides how the caller reads the result.
     */
    @FormUrlEncoded
    @POST("moonbox/selectImgIsHave")
    Observable<SelectImgIsHaveResponse>  selectImgIsHave(@Field("studentId") long studentId);

    /**
     * studentId is a String here, while the other moonbox methods take a long, so a numeric id
     * must be converted before this call. For example, String.valueOf(42L) sends "42". A null
     * studentId is dropped by Retrofit, leaving only time in the form, while an empty string is
     * sent as an empty field.
     */
    @FormUrlEncoded
    @POST("moonbox/selectImgYearhByTime")
    Observable<SelectImgYearhByTimeResponse>  selectImgYearhByTime(@Field("studentId") String studentId,@Field("time") String time);

}
