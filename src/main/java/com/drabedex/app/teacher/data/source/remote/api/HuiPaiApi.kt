/*
 * Retrofit endpoint declarations whose methods each return an RxJava Observable;
 * BaseRepository.getHuiPaiApi supplies the instance, and its enqueue or execute overloads
 * subscribe to them. Paths are relative to the base URL of the Retrofit client. School-scoped
 * calls send the Kotlin parameter schoolId under the server key organId, except
 * getVideoUploadPermits, which sends it as schoolId.
 */
package com.drabedex.app.teacher.data.source.remote.api

import com.drabedex.app.teacher.data.entity.response.CouponPayResult
import com.drabedex.app.teacher.data.entity.response.CouponTradingRecordsData
import com.drabedex.app.teacher.data.entity.response.MyCouponListResponse
import com.drabedex.app.teacher.data.entity.response.OrganizationQrCode
import com.drabedex.app.teacher.data.entity.response.PayOrderResponse
import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo
import com.drabedex.app.teacher.data.entity.response.UploadSchoolQrCodeResponse
import com.drabedex.app.teacher.data.entity.response.VideoUploadPermits
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface HuiPaiApi {

    /**
     * Multipart upload: each map entry becomes a named part, and file is added as one more part
     * built by the caller.
     */
    @Multipart
    @POST("organization_qr_code/upload")
    fun uploadSchoolQrCode(
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): Observable<UploadSchoolQrCodeResponse>

    /**
     * The same OrganizationQrCode type serves as the request body and as the list item type; the
     * client's converter serializes it.
     */
    @POST("organization_qr_code/getlistbymodel")
    fun getOrganizationQrCode(
        @Body requestBody: OrganizationQrCode
    ): Observable<BaseServerResponse<ArrayList<OrganizationQrCode>>>

    /**
     * Retrofit omits a query parameter whose value is null, so a null date sends no date
     * parameter; page number and size go as strings.
     */
    @GET("coupon/find_organ_coupon_buy_record")
    fun getCouponTradingRecords(
            @Query("organId") schoolId: Long,
            @Query("date") date: String?,
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String
    ): Observable<BaseServerResponse<CouponTradingRecordsData>>

    @GET("coupon/find_organ_buy_coupons")
    fun getMyCouponList(
            @Query("organId") schoolId: Long
    ): Observable<MyCouponListResponse>

    @GET("coupon/find_organ_can_buy_coupons")
    fun getPurchasableCouponList(
            @Query("organId") schoolId: Long
    ): Observable<BaseServerResponse<ArrayList<PurchasableCouponInfo>>>

    /**
     * Form-encoded POST; the WeChat variant below takes the same four fields and differs only in
     * path and response type.
     */
    @FormUrlEncoded
    @POST("coupon/organ_buy_coupons_take_order_zfb")
    fun generateCouponOrderForAliPay(
            @Field("organId") schoolId: Long,
            @Field("oneLevelId") oneLevelId: Long,
            @Field("twoLevelId") twoLevelId: Long,
            @Field("couponQuantity") couponQuantity: Int
    ): Observable<PayOrderResponse.AliPay>

    @FormUrlEncoded
    @POST("coupon/organ_buy_coupons_take_order_wx")
    fun generateCouponOrderForWeChat(
            @Field("organId") schoolId: Long,
            @Field("oneLevelId") oneLevelId: Long,
            @Field("twoLevelId") twoLevelId: Long,
            @Field("couponQuantity") couponQuantity: Int
    ): Observable<PayOrderResponse.WeChat>

    @GET("coupon/find_buy_coupon_order_status")
    fun checkCouponOrderStatus(
            @Query("orderNum") orderNum: String
    ): Observable<BaseServerResponse<CouponPayResult>>

    /**
     * schoolId is an Int here, while the coupon calls take Long ids.
     */
    @GET("pubvideos/videoUploadPermits")
    fun getVideoUploadPermits(
        @Query("schoolId") schoolId: Int
    ): Observable<BaseServerResponse<VideoUploadPermits>>

}
