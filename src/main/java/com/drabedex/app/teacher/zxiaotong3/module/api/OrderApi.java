/*
 * Declares the order, after-sale, visit-record, comment and payment endpoints that
 * NetHelper.getOrderApi turns into a live client against the shopping base URL. Each relative path
 * is resolved against that base. Nearly every method is form-encoded, so each @Field argument
 * becomes a name=value pair in the POST body. Replies pass through the shared client's
 * interceptors and are parsed by Jackson, which ignores unknown properties. transactionNumber
 * returns a TransactionNumberResponse, while wechatPay, zhiFuBaoPay, huiJuPay and payCallBack each
 * take a transactionNumber string.
 */
package com.drabedex.app.teacher.zxiaotong3.module.api;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AppAfterSaleDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BpOrderDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CanCelOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CommentEvaluateResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.HuiJuPayResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.OrderGoodResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PayCallBackResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PreRefundPartResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ReceiptResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.RefundPartResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SaveUserVisitResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectByUserIdResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TimedSpecialsResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TransactionNumberResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WechatPayOrResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ZhiFuBaoPayResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime in NetHelper.createApi, so every method here needs
 * an HTTP annotation and must return a type the RxJava2 adapter accepts. Each returned Observable
 * is cold: nothing is sent until it is subscribed, and each new subscription sends a fresh
 * request. The no-argument saveUserVisit overloads the four-argument saveUserVisit only by its
 * parameter list. It carries no form annotation and no fields, and it posts to
 * homeColumn/timedSpecials.
 */
public interface OrderApi {

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("appOrder/bpOrderDetail")
    Observable<BpOrderDetailResponse> bpOrderDetail(@Field("bpOrderId") int id);

    /**
     * 获取售后数据
     */
    @FormUrlEncoded
    @POST("appAfterSale/list")
    Observable<AfterServiceResponse> getAfterServiceData(@Field("userId") long userId,
                                                         @Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("type") int type);

    /**
     * 获取商品订单数据
     */
    @FormUrlEncoded
    @POST("appOrder/orders")
    Observable<OrderGoodResponse> getgoodData(@Field("userId") long userId,
                                              @Field("pageNum") int pageNum,
                                              @Field("pageSize") int pageSize,
                                              @Field("type") int type,
                                              @Field("status") int status);

    /**
     * 取消订单
     */

    @FormUrlEncoded
    @POST("appOrder/cancel")
    Observable<CanCelOrderResponse> getCanCelOrder(@Field("orderId") Integer orderId,
                                                   @Field("type") int type);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("appOrder/receipt")
    Observable<ReceiptResponse> receipt(@Field("userId") long userId,
                                                   @Field("orderId") Integer orderId,
                                                   @Field("type") int type);





    @FormUrlEncoded
    @POST("appAfterSale/detail")
    Observable<AppAfterSaleDetailResponse> appAfterSaleDetail(@Field("serviceId") Integer serviceId);

    /**
     * All three arguments are primitive ints, so each one is always sent. A 0 goes out as "0", not
     * as a missing field. The same holds for the other int and long fields in this interface,
     * while the Integer and String ones may be null.
     */
    @FormUrlEncoded
    @POST("appOrder/preRefundPart")
    Observable<PreRefundPartResponse> preRefundPart(@Field("orderId") int orderId
            , @Field("skuId") int skuId
            , @Field("type") int type);

    /**
     * Each map entry becomes one form field, with its value turned to text by Retrofit's string
     * conversion. Retrofit throws before sending if any key or value is null. A raw Map built by
     * NetHelper.objectToMap fits this type, and its values are already strings.
     */
    @FormUrlEncoded
    @POST("appOrder/refundPart")
    Observable<RefundPartResponse> refundPart(@FieldMap Map<String, Object> params);


    /** 校通教师相关接口 start */
    /**
     * 教师访问我的时间
     */
    @FormUrlEncoded
    @POST("userVisit/saveUserVisit")
    Observable<SaveUserVisitResponse> saveUserVisit(@Field("userId") long userId,
                                                    @Field("shopId") Integer shopId,
                                                    @Field("shopName") String shopName,
                                                    @Field("visitTime") String visitTime);

    /**
     * 教师访问记录
     */
    @FormUrlEncoded
    @POST("userVisit/selectByUserId")
    Observable<SelectByUserIdResponse> selectByUserId(@Field("userId") Integer userId,
                                                      @Field("pageNum") Integer pageNum,
                                                      @Field("pageSize") Integer pageSize);

    /** 校通教师相关接口 end */


    //评价

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("appOrder/comment")
    Observable<CommentEvaluateResponse> comment(@Field("orderId") int orderId,
                                                @Field("type") int type,
                                                @Field("userId") int userId,
                                                @Field("commentJson") String commentJson);


    /** 限时特惠 */
    @POST("homeColumn/timedSpecials")
    Observable<TimedSpecialsResponse> saveUserVisit();
    /**
     * 获取交易号
     */
    @FormUrlEncoded
    @POST("appBpExchange/transactionNumber")
    Observable<TransactionNumberResponse> transactionNumber(@Field("orderId") Integer orderId,
                                                            @Field("type") Integer type);


    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("order/wechatPay")
    Observable<WechatPayOrResponse> wechatPay(@Field("userId") Integer userId,
                                                   @Field("transactionNumber") String transactionNumber);

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("order/zhiFuBaoPay")
    Observable<ZhiFuBaoPayResponse> zhiFuBaoPay(@Field("userId") Integer userId,
                                            @Field("transactionNumber") String transactionNumber);

    /**
     * 支付成功回调
     */
    @FormUrlEncoded
    @POST("order/payCallBack")
    Observable<PayCallBackResponse> payCallBack(@Field("transactionNumber") String transactionNumber);




    /**
     * 汇聚支付
     */
    @FormUrlEncoded
    @POST("order/huiJuPay")
    Observable<HuiJuPayResponse> huiJuPay(@Field("transactionNumber") String transactionNumber,
                                          @Field("type") String type,
                                          @Field("userId") Integer userId);

    /**
     * Posts orderId to appOrder/orderDetail and returns an OrderDetailResponse, while
     * bpOrderDetail sends bpOrderId to appOrder/bpOrderDetail. The two are separate endpoints with
     * separate response types.
     */
    @FormUrlEncoded
    @POST("appOrder/orderDetail")
    Observable<OrderDetailResponse> orderDetail(@Field("orderId") int orderId);

}
