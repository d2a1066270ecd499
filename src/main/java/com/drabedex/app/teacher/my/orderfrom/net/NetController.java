/*
 * Static helpers that each send one order-related request with OkGo and hand the reply to
 * AbsCallbackBasic. Results are never returned; they are posted on EventBus as the response class
 * chosen for each call. Every request is tagged with the caller's context, which lets OkGo cancel
 * requests by that tag. Where a user id is sent, it is read from MySPreferences on each call.
 */
package com.drabedex.app.teacher.my.orderfrom.net;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.orderfrom.bean.CommentAddCommentResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.ConfirmReceiptResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteCancelOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.DeleteOrderSHResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderAlreadyPaymentResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderReceivedResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderShipResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderWaitPaymentResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyParticularOrderResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.QuerySalesResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.VirtualGoodsNumberResponse;
import com.drabedex.app.teacher.utilitys.MySPreferences;

public class NetController {

    /**
     * Sent as pageSize by QueryMyOrder, so each page request asks for five orders.
     */
    public static final int PAGE_SIZE=5;

    public static void QueryMyOrder(Context context,int orderStatus,int currentPage){
        // Any orderStatus other than 1 to 4 leaves type null, and it is passed to the callback as
        // is.
        Class type=null;
        switch (orderStatus) {
            case 1://待付款
                type=QueryMyOrderWaitPaymentResponse.class;
                break;
            case 2: //已支付
                type= QueryMyOrderAlreadyPaymentResponse.class;
                break;
            case 3://发货
                type= QueryMyOrderShipResponse.class;
                break;
            case 4://收货
                type= QueryMyOrderReceivedResponse.class;
                break;
        }

        // The result class follows the status, so status 3 replies arrive as
        // QueryMyOrderShipResponse events and subscribers can tell the lists apart by type.
        OkGo.<QueryMyOrderBean>post(Urls2_0.QUERY_MY_ORDER)
                .params("userId", MySPreferences.getLong("userId"))
                .params("orderStatus", orderStatus)
                .params("currentPage", currentPage)
                .params("pageSize", PAGE_SIZE)
                .tag(context)
                .execute(new AbsCallbackBasic(type));
    }

    /**
     * CancelOrderY and CancelOrderD send identical requests to the same endpoint; only the
     * response class differs, so subscribers can tell which action finished from the event type.
     */
    public static void CancelOrderY(Context context,String orderNo) {
        // The generic argument on post does not bind the raw callback; the class passed to
        // AbsCallbackBasic decides what is parsed and posted.
        OkGo.<ConfirmReceiptResponse> post(Urls2_0.CANCELLATION_ORDER)
                .params("orderNo", orderNo)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(context)
                .execute(new AbsCallbackBasic(DeleteCancelOrderResponse.class));
    }

    public static void CancelOrderD(Context context,String orderNo) {
        OkGo.<ConfirmReceiptResponse> post(Urls2_0.CANCELLATION_ORDER)
                .params("orderNo", orderNo)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(context)
                .execute(new AbsCallbackBasic(DeleteOrderResponse.class));
    }

    /**
     * Posts to the delete endpoint, not the cancellation one, and reports back as a
     * DeleteOrderSHResponse event.
     */
    public static void CancelOrderS(Context context,String orderNo) {
        OkGo.<ConfirmReceiptResponse> post(Urls2_0.DELETE_ORDER)
                .params("orderNo", orderNo)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(context)
                .execute(new AbsCallbackBasic(DeleteOrderSHResponse.class));
    }

    public static void querySales(Context context) {
        // A plain GET with no parameters and no user id.
        OkGo.<QuerySalesResponse>get(Urls2_0.QUERY_SALES)
                .tag(context)
                .execute(new AbsCallbackBasic(QuerySalesResponse.class));
    }

    //确认收货
   public static void confirmReceipt(Context context, String orderNo){
        // On success the result arrives as a ConfirmReceiptResponse event.
        OkGo.<ConfirmReceiptResponse> post(Urls2_0.CONFIRM_RECEIPT)
                .params("orderNo",orderNo)
                .params("userId",MySPreferences.getLong("userId"))
                .tag(context)
                .execute(new AbsCallbackBasic(ConfirmReceiptResponse.class));
    }
    //查询某个订单
      public static void queryMyParticularOrder(Context context,String orderNo) {
        // Sends only the order number, with no user id.
        OkGo.<QueryMyParticularOrderResponse> post(Urls2_0.QUERY_MY_PARTICULAR_ORDER)
                .params("orderNo",orderNo)
                .tag(context)
                .execute(new AbsCallbackBasic(QueryMyParticularOrderResponse.class));
    }


     //发表评论
    public static void commentAddComment(Context context, String orderNo,String goodsId,String userAvatar,String userName,String tag,String commentContents) {
        // All six strings are forwarded unchanged as form parameters, and no user id is added.
        OkGo.<CommentAddCommentResponse> post(Urls2_0.COMMENT_ADDCOMMENT)
                .params("orderNo",orderNo)
                .params("goodsId",goodsId)
                .params("userAvatar",userAvatar)
                .params("userName",userName)
                .params("tag",tag)
                .params("commentContents",commentContents)
                .tag(context)
                .execute(new AbsCallbackBasic(CommentAddCommentResponse.class));
    }

    public static void virtualGoodsNumber(final Context context) {
         // Uses Urls rather than Urls2_0 and, unlike the other calls, sends the stored token along
         // with the user id.
         OkGo.<VirtualGoodsNumberResponse> post(Urls.VIRTUAL_GOODS_NUMBER)
                .params("userId", MySPreferences.getLong("userId"))
                 .params("token", MySPreferences.getStringData("token"))
                .tag(context)
                 .execute(new AbsCallbackBasic(VirtualGoodsNumberResponse.class));
    }

}
