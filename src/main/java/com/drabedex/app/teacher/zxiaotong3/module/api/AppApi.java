package com.drabedex.app.teacher.zxiaotong3.module.api;

import com.drabedex.app.teacher.my.orderfrom.bean.VirtualGoodsNumberResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMessageFormResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMessageTpyeResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.WriteOffResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * app相关的接口
 */

public interface AppApi {
    //销毁当前的账户
    @FormUrlEncoded
    @POST("AppLogin/logout")
    Observable<WriteOffResponse> writeOff(@Field("mobile") String mobile);

    /**
     * 门店
     * 虚拟产品/课程，查询机构的在售数，查询用户的购买数
     * 接口验证，只有合作方且机构管理员才能查询
     *
     * @userId          必填     机构管理员的用户id
     */
    @FormUrlEncoded
    @POST("goodsNumber/virtualGoodsNumber")
    Observable<VirtualGoodsNumberResponse> virtualGoodsNumber(@Field("token") String token,
                                                              @Field("userId") long userId);

    /**
     * 消息类型列表
     *
     * @userId                 教师用户id
     */
    @FormUrlEncoded
    @POST("messageType/getMessageTpye")
    Observable<GetMessageTpyeResponse> getMessageTpye(@Field("userId") Integer userId);



    /**
     * @param userId                必填    用户ID
     * @param messageTypeId         必填    消息类型：
     * 1、系统消息（活动，平台通知），
     * 2、课程消息（课程发布成功或审核通过）
     * 3、提醒消息（审核回复，作业提交）
     * @param messagePlatform       非必填   消息渠道1：APP推送，2短信，3邮箱
     */
    @FormUrlEncoded
    @POST("messageType/getMessageForm")
    Observable<GetMessageFormResponse> getMessageForm(
            @Field("userId") Integer userId,
            @Field("messageTypeId") Integer messageTypeId,
            @Field("messagePlatform") String messagePlatform,
            @Field("pageTag") String pageTag);
}
