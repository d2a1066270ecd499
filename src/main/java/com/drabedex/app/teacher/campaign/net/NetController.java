/*
 * Builds and sends every network call of the campaign screens as an OkGo form POST to an endpoint
 * constant from Urls2_0 (a few from Urls). Each static method sets its own parameters, tags the
 * request with the caller's Context, turns caching off with CacheMode.NO_CACHE and executes it
 * with a callback built from the expected response class. Methods that take a NetLocalInterface
 * pass it, with that class, to AbsCallLocalBasic; the others use AbsCallbackBasic, and many also
 * open a loading or progress dialog on that callback before the request runs. The only shared
 * state is the stored userId, read anew from MySPreferences by getUserId on each call. Request
 * beans are flattened into form fields by BasicNet.objectToMap, and activity beans are first
 * defaulted by actionDefaultComplement.
 */
package com.drabedex.app.teacher.campaign.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.drabedex.app.teacher.campaign.bean.request.AddActRequest;
import com.drabedex.app.teacher.campaign.bean.request.AddActivityRequest;
import com.drabedex.app.teacher.campaign.bean.request.FindAllOnloooksRequst;
import com.drabedex.app.teacher.campaign.bean.request.FindnumRequest;
import com.drabedex.app.teacher.campaign.bean.response.AIGetInfoSchoolResponse;
import com.drabedex.app.teacher.campaign.bean.response.ActivityActivityFindByUserIdResponse;
import com.drabedex.app.teacher.campaign.bean.response.ActivityAnalysisListResponse;
import com.drabedex.app.teacher.campaign.bean.response.ActivityMailBrushHeartResponse;
import com.drabedex.app.teacher.campaign.bean.response.ActivityMailResponse;
import com.drabedex.app.teacher.campaign.bean.response.AddIntegralResponse;
import com.drabedex.app.teacher.campaign.bean.response.AddShowRestponse;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisByWeekResponse;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisBydayResponse;
import com.drabedex.app.teacher.campaign.bean.response.AnalysisMapResponse;
import com.drabedex.app.teacher.campaign.bean.response.AuthSendMassageResponse;
import com.drabedex.app.teacher.campaign.bean.response.CancelActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.campaign.bean.response.ClickCancelRespnse;
import com.drabedex.app.teacher.campaign.bean.response.ClickRefundMoneyResponse;
import com.drabedex.app.teacher.campaign.bean.response.DelActivityRespnse;
import com.drabedex.app.teacher.campaign.bean.response.DeleteAlarmResponse;
import com.drabedex.app.teacher.campaign.bean.response.DeleteNotResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindAllOnloooksResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindBangHistoryByIdResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindByYearResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindCommonWordResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindJoinMessageResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindOnlookersDetailResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindOtherMessageResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindSignDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityByTypeResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityTypeResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindnumResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetAlarmRepnose;
import com.drabedex.app.teacher.campaign.bean.response.GetCheckUrlResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetCouponsResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetExcelUrlResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetExclusiveResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetHelpActivity;
import com.drabedex.app.teacher.campaign.bean.response.GetMonthParticularsDataResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetPlanResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetPosterResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetSearchReponse;
import com.drabedex.app.teacher.campaign.bean.response.GetYearResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetZAIResponse;
import com.drabedex.app.teacher.campaign.bean.response.HistoryCheckResponse;
import com.drabedex.app.teacher.campaign.bean.response.HomeColumnInfoResponse;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.bean.response.IntegralHistoryResponse;
import com.drabedex.app.teacher.campaign.bean.response.LeaderFindOnlineResponse;
import com.drabedex.app.teacher.campaign.bean.response.LeaderFindcityResponse;
import com.drabedex.app.teacher.campaign.bean.response.MyActionSchoolResponse;
import com.drabedex.app.teacher.campaign.bean.response.MyIntegalOrderQueryMyOrderResponse;
import com.drabedex.app.teacher.campaign.bean.response.MyJoinActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.OnlookerBoxResponse;
import com.drabedex.app.teacher.campaign.bean.response.PhoneFindResponse;
import com.drabedex.app.teacher.campaign.bean.response.QrcodeyanzResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryActivitAnalysisResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAllHotWordResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAllInsuranceResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAnalysisByTimeResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryAnalysisResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryBannerHistoryResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryMySchoolResponse;
import com.drabedex.app.teacher.campaign.bean.response.QueryOnlookersResponse;
import com.drabedex.app.teacher.campaign.bean.response.QuerySchoolDistanceResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundMoneyDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundRecordResponse;
import com.drabedex.app.teacher.campaign.bean.response.RefundResponse;
import com.drabedex.app.teacher.campaign.bean.response.ReportErrorsRsponse;
import com.drabedex.app.teacher.campaign.bean.response.SaveShowRestponse;
import com.drabedex.app.teacher.campaign.bean.response.SchoolAttentResponse;
import com.drabedex.app.teacher.campaign.bean.response.SchoolRepetitionResponse;
import com.drabedex.app.teacher.campaign.bean.response.SelectShareIntegralResponse;
import com.drabedex.app.teacher.campaign.bean.response.ShowActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.UpdateActivityResponse;
import com.drabedex.app.teacher.campaign.bean.response.addActivityResponse;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.recruitment.bean.Nameandproperty;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetEffectResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields and no instance state; all members are static, so callers use it as
 * NetController.method(...) and each call starts one independent request. Extending BasicNet gives
 * access to objectToMap, which turns request beans into parameter maps.
 */
public class NetController extends BasicNet {

    /**
     * Reads the stored userId every time it is called rather than keeping a copy, so a change to
     * the stored value is picked up by the next request. Several methods compare the result
     * against -1 to decide whether to send userId at all.
     */
    private static Long getUserId() {
        return MySPreferences.getLong("userId");
    }

    /**
     * 获取我的活动邮箱接口
     */
    public static void activityMail(final Context context) {
        // When the stored userId is -1 the mail request is still sent, only without a userId
        // field; any other value is sent as the userId parameter in the second request below.
        if (getUserId() == -1) {
            OkGo.<ActivityMailResponse>post(Urls2_0.ACTIVITY_MAIL)
                    .tag(context)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new AbsCallbackBasic<>(ActivityMailResponse.class));
            // Returning here keeps the method from also sending the userId form of the request, so
            // exactly one POST goes out per call.
            return;
        }
        // Same endpoint and callback as the branch above, with the stored userId attached as a
        // form field.
        OkGo.<ActivityMailResponse>post(Urls2_0.ACTIVITY_MAIL)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(ActivityMailResponse.class));
    }

    /**
     * 查询其他消息接口
     */
    public static void findOtherMessage(final Context context) {
        // Sends no parameters at all; the request body carries only what OkGo adds itself, and the
        // result goes to an AbsCallbackBasic built for FindOtherMessageResponse.
        OkGo.<FindOtherMessageResponse>post(Urls2_0.FIND_OTHER_MESSAGE)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(FindOtherMessageResponse.class));
    }

    /**
     * 获取我的活动邮箱刷心接口
     */
    public static void activityMailBrushHeart(final Activity context) {
        // The whole request setup, including the openNetLoadingDialog call, is wrapped in
        // Activity.runOnUiThread, which runs it at once when already on the UI thread and
        // otherwise posts it there. This is why the method takes an Activity rather than a plain
        // Context.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same -1 check as activityMail: with -1 no userId is sent, otherwise the
                // stored id is added. Both branches post to ACTIVITY_MAIL but parse into
                // ActivityMailBrushHeartResponse and open a loading dialog.
                if (getUserId() == -1) {
                    OkGo.<ActivityMailBrushHeartResponse>post(Urls2_0.ACTIVITY_MAIL)
                            .tag(context)
                            .cacheMode(CacheMode.NO_CACHE)
                            .execute(new AbsCallbackBasic<>(ActivityMailBrushHeartResponse.class)
                                    .openNetLoadingDialog(
                                    context));
                    return;
                }

                OkGo.<ActivityMailBrushHeartResponse>post(Urls2_0.ACTIVITY_MAIL)
                        .params("userId", getUserId())
                        .tag(context)
                        .cacheMode(CacheMode.NO_CACHE)
                        .execute(new AbsCallbackBasic<>(ActivityMailBrushHeartResponse.class)
                                .openNetLoadingDialog(
                                context));
            }
        });
    }

    /**
     * 查询签到详情接口
     */
    public static void findSignDetails(final Context context, int activityId) {
        // Sends only the activity id; the callback opens a loading dialog against the same Context
        // used as the request tag.
        OkGo.<FindSignDetailsResponse>post(Urls2_0.FIND_SIGN_DETAILS)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(FindSignDetailsResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 查询所有围观信息接口
     */
    public static void findAllOnloooks(final Context context,
            FindAllOnloooksRequst requst,
            NetLocalInterface<FindAllOnloooksResponse> nli) {
        // The request bean is flattened into form fields by BasicNet.objectToMap, so every field
        // name of FindAllOnloooksRequst becomes a parameter name; renaming a bean field changes
        // what the server receives. The caller's nli is handed to AbsCallLocalBasic.
        OkGo.<FindAllOnloooksResponse>post(Urls2_0.FIND_ALL_ONLOOOKS)
                .params(BasicNet.objectToMap(requst))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(FindAllOnloooksResponse.class, nli));
    }

    /**
     * 获取核销地址接口
     */
    public static void getCheckUrl(final Context context, int activityId) {
        // Sends only activityId, and no dialog is opened for this request.
        OkGo.<GetCheckUrlResponse>post(Urls2_0.GET_CHECK_URL)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(GetCheckUrlResponse.class));
    }

    /**
     * 查询所有热词接口
     */
    public static void queryAllHotWord(final Context context) {
        // Parameterless request; the Context serves only as the OkGo tag, which lets all requests
        // started with that Context be cancelled together by tag.
        OkGo.<QueryAllHotWordResponse>post(Urls2_0.QUERY_ALL_HOT_WORD)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QueryAllHotWordResponse.class));
    }

    /**
     * 扫码后进行核销接口
     */
    public static void qrcodeyanz(final Context context, int activityId, String jsonStr) {
        // Sends the stored userId, the activity id and the scanned content as jsonStr exactly as
        // the caller passes it; the string is not parsed or checked here.
        OkGo.<QrcodeyanzResponse>post(Urls2_0.QRCODEYANZ)
                .params("userId", getUserId())
                .params("activityId", activityId)
                .params("jsonStr", jsonStr)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QrcodeyanzResponse.class));
    }

    /**
     * 根据手机号查询报名信息接口
     */
    public static void phoneFind(final Context context, int activityId, String mobile) {
        // The mobile string is forwarded unchanged together with activityId; no format check
        // happens before sending.
        OkGo.<PhoneFindResponse>post(Urls2_0.PHONE_FIND)
                .params("activityId", activityId)
                .params("mobile", mobile)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(PhoneFindResponse.class));
    }

    /**
     * 查询签到，围观，上阵人员签到，未签到数量接口
     */
    public static void findnum(final Context context,
            FindnumRequest requst,
            NetLocalInterface<FindnumResponse> nli) {
        // Parameters come entirely from the FindnumRequest bean through objectToMap, so the fields
        // sent depend on that bean's fields.
        OkGo.<FindnumResponse>post(Urls2_0.FINDNUM)
                .params(BasicNet.objectToMap(requst))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(FindnumResponse.class, nli));
    }

    /**
     * 按活动状态查询我的活动接口
     */
    public static void findByUserId(final Context context,
            int activityStatus,
            NetLocalInterface<ActivityActivityFindByUserIdResponse> nli,
            boolean openDig) {
        // nli2 is only a second reference to the same callback interface; no copy or wrapping
        // happens.
        NetLocalInterface<ActivityActivityFindByUserIdResponse> nli2 = nli;
        // The callback is created before the request so the optional dialog can be attached
        // conditionally; the variable is typed with the raw AbsCallBasic, which is what execute
        // receives below.
        AbsCallBasic absCallBasic = new AbsCallLocalBasic<>(
                ActivityActivityFindByUserIdResponse.class, nli2);
        // With openDig false the request runs silently; with true openNetLoadingDialog is called
        // on the same callback before execution, so the dialog is in place when the request
        // starts.
        if (openDig) {
            absCallBasic.openNetLoadingDialog(context);
        }
        // The activity status filter and the stored userId are sent together; the callback
        // prepared above is reused rather than built inline.
        OkGo.<ActivityActivityFindByUserIdResponse>post(Urls2_0.FIND_BY_USER_ID)
                .params("activityStatus", activityStatus)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(absCallBasic);
    }

    /**
     * 改版的行政验证码接口
     */
    public static void authSendMassage(final Context context, int schoolId) {
        // Here tag is set before the parameters; OkGo builder calls return the same request, so
        // their order does not change the resulting request.
        OkGo.<AuthSendMassageResponse>post(Urls2_0.AUTH_SEND_MASSAGE)
                .tag(context)
                .params("schoolId", schoolId)
                .params("userId", getUserId())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(AuthSendMassageResponse.class));
    }

    /**
     * 添加活动（草稿）接口
     */
    public static void addActivity(final Context context, AddActivityRequest requst) {
        // actionDefaultComplement changes the caller's request object in place and returns that
        // same object, so requst and requst1 refer to one instance; the caller sees typeIds set to
        // "0" afterwards if it was empty.
        final AddActivityRequest requst1 = actionDefaultComplement(requst);
        // The bean fields are added first through objectToMap, then the stored userId; the builder
        // is kept in a variable because the image parameter is only added conditionally.
        PostRequest<addActivityResponse> post = OkGo.<addActivityResponse>post(Urls2_0.ADD_ACTIVITY)
                .params(BasicNet.objectToMap(requst1))
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE);
        // The activity image is added as its own parameter only when the bean holds one; with a
        // null image the request goes out without an activityImg field.
        if (requst1.getActivityImg() != null) {
            post.params("activityImg", requst1.getActivityImg());
        }
        // The callback opens a progress dialog with the argument 1 rather than the plain loading
        // dialog used by most other calls.
        post.execute(
                new AbsCallbackBasic<>(addActivityResponse.class).openNetProgressDialog(context, 1));
    }

    /**
     * Fills the one default the add and update calls rely on: TextUtils.isEmpty is true for both
     * null and "", so either becomes "0". For example a request with typeIds "" is sent with
     * typeIds "0", while "3,5" is left untouched.
     */
    private static AddActivityRequest actionDefaultComplement(AddActivityRequest requst) {
        if (TextUtils.isEmpty(requst.getTypeIds())) {
            requst.setTypeIds("0");
        }
        return requst;
    }

    /**
     * 更新活动接口
     */
    public static void updateActivity(final Context context, AddActivityRequest requst) {
        // Shares the defaulting step with addActivity, so an empty typeIds is sent as "0" here
        // too, and the caller's bean is modified.
        final AddActivityRequest requst1 = actionDefaultComplement(requst);
        // The update posts to Urls2_0.UPDATE_IMAGE with the flattened bean and the stored userId,
        // before the image-dependent part below.
        PostRequest<UpdateActivityResponse> post = OkGo.<UpdateActivityResponse>post(
                Urls2_0.UPDATE_IMAGE)
                .params(BasicNet.objectToMap(requst1))
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE);
        // The dialog style depends on whether an image is attached, so the callback is chosen in
        // the branch below instead of inline.
        AbsCallBasic<UpdateActivityResponse> bc;
        // With an image present the request gets an activityImg field and a progress dialog
        // created with argument 1, matching addActivity.
        if (requst1.getActivityImg() != null) {
            post.params("activityImg", requst1.getActivityImg());
            bc = new AbsCallbackBasic<>(UpdateActivityResponse.class)
                    .openNetProgressDialog(context, 1);
        } else {
            // Without an image only the loading dialog is opened and no activityImg field is sent.
            bc = new AbsCallbackBasic<>(UpdateActivityResponse.class)
                    .openNetLoadingDialog(context);
        }
        post.execute(
                bc);
    }

    /**
     * 查询我的订单接口
     */
    public static void myIntegalOrderQueryMyOrder(final Context context, int currentPage) {
        // Page size is fixed at 10; currentPage is passed as given, so the caller decides where
        // numbering starts.
        OkGo.<MyIntegalOrderQueryMyOrderResponse>post(Urls2_0.MY_INTEGAL_QUERY_MY_ORDER)
                .params("currentPage", currentPage)
                .params("userId", getUserId())
                .params("pageSize", 10)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(MyIntegalOrderQueryMyOrderResponse.class));
    }

    /**
     * 积分历史接口
     */
    public static void integralHistory(final Context context, int currentPage) {
        // Same paging shape as the order query: caller-supplied currentPage, the stored userId and
        // a fixed pageSize of 10.
        OkGo.<IntegralHistoryResponse>post(Urls2_0.INTEGRAL_HISTORY)
                .params("currentPage", currentPage)
                .params("userId", getUserId())
                .params("pageSize", 10)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(IntegralHistoryResponse.class));
    }

    /**
     * 活动轮播图点击取消接口
     */
    public static void clickCancel(final Context context,
            int activityId,
            NetLocalInterface<ClickCancelRespnse> nli) {
        // The current device time is sent as currentTime, formatted as four-digit year, month,
        // day, then a 24-hour hour, minutes and seconds, using the device's default time zone and
        // locale. A new SimpleDateFormat is built per call, so no formatter is shared between
        // threads.
        OkGo.<ClickCancelRespnse>post(Urls2_0.CLICK_CANCEL)
                .params("activityId", activityId)
                .params("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(ClickCancelRespnse.class, nli));
    }

    /**
     * 获取excel信息接口
     */
    public static void getExcelUrl(final Context context, int activityId) {
        // Sends only activityId and shows a loading dialog while the request runs.
        OkGo.<GetExcelUrlResponse>post(Urls2_0.GET_EXCEL_URL)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(GetExcelUrlResponse.class).openNetLoadingDialog(
                                context));
    }

    /**
     * 取消报名接口
     */
    public static void cancelRegistration(final Context context,
            int joinId,
            NetLocalInterface<CancelRegistrationResponse> nli) {
        // Identified by joinId alone; no userId is sent, and the caller's nli goes to
        // AbsCallLocalBasic with no dialog opened.
        OkGo.<CancelRegistrationResponse>post(Urls2_0.CANCEL_REGISTRATION)
                .params("joinId", joinId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallLocalBasic<>(CancelRegistrationResponse.class, nli));
    }

    /**
     * 查询我的报名信息接口
     */
    public static void findJoinMessage(final Context context, int joinId) {
        // Looks up one registration by joinId and opens a loading dialog on the callback.
        OkGo.<FindJoinMessageResponse>post(Urls2_0.FIND_JOIN_MESSAGE)
                .params("joinId", joinId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(FindJoinMessageResponse.class).openNetLoadingDialog(
                                context));
    }

    /**
     * 退款记录分页接口
     */
    public static void refundRecord(final Context context,
            int activityId,
            int refundTag,
            int currentPage,
            NetLocalInterface<RefundRecordResponse> nli) {
        // Page size here is fixed at 12, unlike the 10 used by other paged calls; refundTag and
        // currentPage are forwarded unchanged.
        OkGo.<RefundRecordResponse>post(Urls2_0.REFUND_RECORD)
                .params("activityId", activityId)
                .params("refundTag", refundTag)
                .params("currentPage", currentPage)
                .params("pageSize", 12)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(RefundRecordResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 取消活动接口
     */
    public static void cancelActivity(final Context context,
            int activityId,
            NetLocalInterface<CancelActivityResponse> nli) {
        // The analytics event is recorded through MobclickAgent before the request is built, so it
        // is counted even if the cancel request later fails.
        MobclickAgent.onEvent(context, "ACTIVITY_CANCEL_ACTION");
        OkGo.<CancelActivityResponse>post(Urls2_0.CANCEL_ACTIVITY)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(CancelActivityResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 查询单个带活动详情接口
     */
    public static void findTackActivityDetails(final Context context, int id) {
        // Sends the id as "id" and parses the reply into FindTackActivityDetailsResponse while a
        // loading dialog is shown.
        OkGo.<FindTackActivityDetailsResponse>post(Urls2_0.FIND_TACK_ACTIVITY_DETAILS)
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(FindTackActivityDetailsResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 查询所有险种接口
     */
    public static void queryAllInsurance(final Context context) {
        // No parameters are sent; a loading dialog is opened for the duration of the request.
        OkGo.<QueryAllInsuranceResponse>post(Urls2_0.QUERY_ALL_INSURANCE)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QueryAllInsuranceResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 获取活动详情接口
     */
    public static void findActivityDetails(final Context context, int id) {
        // Same shape as findTackActivityDetails but against FIND_ACTIVITY_DETAILS and parsed into
        // FindActivityDetailsResponse.
        OkGo.<FindActivityDetailsResponse>post(Urls2_0.FIND_ACTIVITY_DETAILS)
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(FindActivityDetailsResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 上传图片接口
     */
    public static void imgUpload(final Context context,
            File file,
            NetLocalInterface<ImgUploadResponse> nli) {
        // Adding a File as a parameter makes OkGo send the POST as a multipart body; the file goes
        // under the field name "file".
        OkGo.<ImgUploadResponse>post(Urls2_0.IMG_UPLOAD)
                .params("file", file)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(ImgUploadResponse.class, nli));
    }

    /**
     * 上传学校图片接口
     */
    public static void imgSchoolUpload(final Context context,
            File file,
            NetLocalInterface<ImgUploadResponse> nli) {
        // Same upload as imgUpload but to IMG_SCHOOL_UPLOAD, with the file under the field name
        // "imgName", which that endpoint's field must match.
        OkGo.<ImgUploadResponse>post(Urls2_0.IMG_SCHOOL_UPLOAD)
                .params("imgName", file)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(ImgUploadResponse.class, nli));
    }

    /**
     * Identical request to imgUpload, differing only in that the callback opens a progress dialog
     * with argument 1 before the upload starts.
     */
    public static void imgUploadDialog(final Context context,
            File file,
            NetLocalInterface<ImgUploadResponse> nli) {
        OkGo.<ImgUploadResponse>post(Urls2_0.IMG_UPLOAD)
                .params("file", file)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallLocalBasic<>(ImgUploadResponse.class, nli).openNetProgressDialog(
                                context, 1));
    }

    /**
     * 围观请求我的企业号
     */
    public static void findOnlookerBox(final Context context) {
        // Sends the stored userId as the only parameter, with no dialog.
        OkGo.<OnlookerBoxResponse>post(Urls2_0.FINDONLOOKER_BOX)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(OnlookerBoxResponse.class));
    }

    /**
     * 获取活动数据列表接口
     */
    public static void activityAnalysisList(final Context context, int currentPage) {
        // Uses the largest fixed page size in this class, 30 rows per page, together with the
        // stored userId.
        OkGo.<ActivityAnalysisListResponse>post(Urls2_0.ACTIVITY_ANALYSIS_LIST)
                .params("userId", getUserId())
                .params("currentPage", currentPage)
                .params("pageSize", 30)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(ActivityAnalysisListResponse.class));
    }

    /**
     * 查询我的活动数据活动接口
     */
    public static void queryActivitAnalysis(final Context context, int activitId) {
        // The parameter key is "activitId", spelled exactly as the server field expected here, not
        // "activityId".
        OkGo.<QueryActivitAnalysisResponse>post(Urls2_0.QUERY_ACTIVIT_ANALYSIS)
                .params("activitId", activitId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QueryActivitAnalysisResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 获取活动数据以及围观数据接口
     */
    public static void queryAnalysis(final Context context, int activityId) {
        // Sends activityId only; the combined activity and onlooker figures are parsed into
        // QueryAnalysisResponse.
        OkGo.<QueryAnalysisResponse>post(Urls2_0.QUERY_ANALYSIS)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QueryAnalysisResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 按时间获取活动数据以及围观数据接口
     */
    public static void queryAnalysisByTime(final Context context,
            int activityId,
            String timeString,
            NetLocalInterface<QueryAnalysisByTimeResponse> nli) {
        // timeString is forwarded unchanged, so its format is whatever the caller builds; the
        // caller's nli and a loading dialog are both attached to the same callback.
        OkGo.<QueryAnalysisByTimeResponse>post(Urls2_0.QUERY_ANALYSIS_BY_TIME)
                .params("activityId", activityId)
                .params("timeString", timeString)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(QueryAnalysisByTimeResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 获取学校距离接口
     */
    public static void querySchoolDistance(final Context context, int activityId, int status) {
        // Both activityId and status are forwarded as given; the same pair of parameters is used
        // by analysisMap further down.
        OkGo.<QuerySchoolDistanceResponse>post(Urls2_0.QUERY_SCHOOL_DISTANCE)
                .params("activityId", activityId)
                .params("status", status)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QuerySchoolDistanceResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 查询常用词接口
     */
    public static void findCommonWord(final Context context) {
        // No parameters; a loading dialog is shown while the word list is fetched.
        OkGo.<FindCommonWordResponse>post(Urls2_0.FIND_COMMON_WORD)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(FindCommonWordResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 在线带活动的我接口
     */
    public static void leaderFindOnline(final Context context) {
        // No parameters and no userId; the reply is parsed into LeaderFindOnlineResponse behind a
        // loading dialog.
        OkGo.<LeaderFindOnlineResponse>post(Urls2_0.LEADER_FIND_ONLINE)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(LeaderFindOnlineResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 查询历史带动我的活动接口
     */
    public static void findBangHistoryById(final Context context,
            int leaderId,
            NetLocalInterface<FindBangHistoryByIdResponse> nli) {
        // Queried by leaderId only; the caller's nli and a loading dialog share one callback.
        OkGo.<FindBangHistoryByIdResponse>post(Urls2_0.FIND_BANG_HISTORY_BYID)
                .params("leaderId", leaderId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(FindBangHistoryByIdResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 带动达人活动查询接口
     */
    public static <S> void finBandDateById(final Context context,
            Class<S> responseClass,
            int leaderId,
            int pageNo,
            int number,
            String address,
            NetLocalInterface<S> nli) {
        // Parameters are collected in an HttpParams object first so that address and userId can be
        // added conditionally before the request is built.
        HttpParams params = new HttpParams();
        params.put("leaderId", leaderId);
        // Page size is fixed at 10 rows; pageNo and number are sent as passed.
        params.put("rows", 10);
        params.put("page", pageNo);
        params.put("number", number);
        // A null address is sent as an empty string, so the address field is present in every
        // request of this method.
        if (address == null) {
            params.put("address", "");
        } else {
            params.put("address", address);
        }
        // userId is only included when the stored value is not -1, matching the rule in
        // activityMail.
        if (getUserId() != -1) {
            params.put("userId", getUserId());
        }
        // Generic over the response type: the caller picks the class S, and the same class and nli
        // are given to AbsCallLocalBasic, so one endpoint can be parsed into different beans.
        OkGo.<S>post(Urls2_0.FIN_BAND_DATEBYID)
                .params(params)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<S>(responseClass, nli));
    }

    /**
     * 查看我的城市接口
     */
    public static void leaderFindcity(final Context context,
            NetLocalInterface<LeaderFindcityResponse> nli) {
        // No parameters; the result goes to the caller's nli through AbsCallLocalBasic without a
        // dialog.
        OkGo.<LeaderFindcityResponse>post(Urls2_0.LEADER_FINDCITY)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(LeaderFindcityResponse.class, nli));
    }

    /**
     * 活动历史核销人员接口
     */
    public static void historyCheck(final Context context) {
        // Sends only the stored userId and opens no dialog.
        OkGo.<HistoryCheckResponse>post(Urls2_0.HISTORY_CHECK)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(HistoryCheckResponse.class));
    }

    /**
     * 按年查询接口
     */
    public static void findByYear(final Context context) {
        // Parameterless request behind a loading dialog.
        OkGo.<FindByYearResponse>post(Urls2_0.FIND_BY_YEAR)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(FindByYearResponse.class).openNetLoadingDialog(context));
    }

    /**
     * 我参与的活动接口
     */
    public static void myJoinActivity(final Context context) {
        // Sends the stored userId only; no dialog is opened.
        OkGo.<MyJoinActivityResponse>post(Urls2_0.MY_JOIN_ACTIVITY)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(MyJoinActivityResponse.class));
    }

    /**
     * 获取教学点接口
     */
    @Deprecated
    public static void getMySchool(final Context context) {
        // Reads userId and token straight from MySPreferences instead of through getUserId, and
        // parses the reply into Nameandproperty.
        OkGo.<Nameandproperty>post(Urls2_0.GETMYSCHOOL)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(Nameandproperty.class));
    }

    /**
     * 删除未发布的接口
     */
    public static void deleteNotRelease(final Context context, String ids) {
        // ids is passed as a single string, so a caller deleting several entries must join them
        // into one value before calling.
        OkGo.<DeleteNotResponse>post(Urls2_0.DELETE_NOT_RELEASE)
                .params("ids", ids)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(DeleteNotResponse.class));
    }

    /**
     * 历史轮播图接口
     */
    public static void queryBannerHistory(final Context context) {
        // No parameters and no dialog; the reply is parsed into QueryBannerHistoryResponse.
        OkGo.<QueryBannerHistoryResponse>post(Urls2_0.QUERY_BANNER_HISTORY)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QueryBannerHistoryResponse.class));
    }

    /**
     * 删除比他活动接口
     */
    public static void deleteShowAct(final Context context, String id) {
        // The id travels as a String, and userId is read directly from MySPreferences rather than
        // through getUserId.
        OkGo.<DelActivityRespnse>post(Urls2_0.DELETE_ONLOOKER)
                .tag(context)
                .params("id", id)
                .params("userId", MySPreferences.getLong("userId"))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(DelActivityRespnse.class));
    }

    /**
     * 保存比他活动接口
     */
    public static void saveShow(final Context context, AddActRequest requst) {
        // All fields come from the AddActRequest bean through objectToMap, with no userId added
        // here; a loading dialog is shown.
        OkGo.<AddShowRestponse>post(Urls2_0.ADD_SHOWACT)
                .tag(context)
                .params(BasicNet.objectToMap(requst))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(AddShowRestponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 更新比他活动接口
     */
    public static void releaseShow(final Context context, int id, AddActRequest requst) {
        // The id is added as a separate field before the bean's fields, while the bean itself
        // supplies the rest of the update.
        OkGo.<SaveShowRestponse>post(Urls2_0.UPDATE_SHOWACT)
                .tag(context)
                .params("id", id)
                .params(BasicNet.objectToMap(requst))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(SaveShowRestponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 活动围观列表接口
     */
    public static void queryOnlookers(final Context context) {
        // Parameterless list request with no dialog.
        OkGo.<QueryOnlookersResponse>post(Urls2_0.QUERY_ONLOOKERS)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(QueryOnlookersResponse.class));
    }

    /**
     * 首页横条配置的接口
     */
    public static void homeColumnInfo(final Context context) {
        // Parameterless request; the reply is parsed into HomeColumnInfoResponse.
        OkGo.<HomeColumnInfoResponse>post(Urls2_0.HOME_COLUMN_INFO)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(HomeColumnInfoResponse.class));
    }

    /**
     * 围观活动详情接口
     */
    public static void findOnlookersDetail(final Context context, int id) {
        // Sends the stored userId together with the detail id, behind a loading dialog.
        OkGo.<FindOnlookersDetailResponse>post(Urls2_0.FIN_ONLOOKERS_DETAIL)
                .params("userId", getUserId())
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(FindOnlookersDetailResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 分页查询我的，比他活动接口
     */
    public static void findMyAllOnlookers(final Context context, int page) {
        // Fixed page size of 10 rows; userId is read directly from MySPreferences here.
        OkGo.<ShowActivityResponse>post(Urls2_0.FIND_MY_ALLONLOOKER)
                .params("page", page)
                .params("userId", MySPreferences.getLong("userId"))
                .params("rows", 10)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(ShowActivityResponse.class));
    }

    /**
     * 查学校详情接口
     */
    public static void findSchoolDetails(final Context context, int schoolId) {
        // Sends only schoolId and shows a loading dialog.
        OkGo.<MyActionSchoolResponse>post(Urls2_0.FIND_SCHOOL_DETAILS)
                .params("schoolId", schoolId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(MyActionSchoolResponse.class).openNetLoadingDialog(
                                context));
    }

    /**
     * 学校关注接口
     */
    public static void schoolAttent(final Context context, int schoolId, boolean attentionState) {
        // The boolean is sent as a number: true becomes 1 and false becomes 0.
        OkGo.<SchoolAttentResponse>post(Urls2_0.SCHOOL_ATTENT)
                .params("schoolId", schoolId)
                .params("attentionState", attentionState ? 1 : 0)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(SchoolAttentResponse.class));
    }

    /**
     * 分享获得的积分
     */
    public static void selectShareIntegral(final Context context,
            int activityId,
            NetLocalInterface<SelectShareIntegralResponse> nli) {
        // Sends the stored userId with the activity id; the caller's nli receives the callback
        // without a dialog.
        OkGo.<SelectShareIntegralResponse>post(Urls2_0.SELECT_SHARE_INTEGRAL)
                .params("userId", getUserId())
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(SelectShareIntegralResponse.class, nli));
    }

    /**
     * 院校重复验证接口
     */
    public static void schoolRepetition(final Context context,
            String schoolName,
            double longitude,
            double dimensions,
            NetLocalInterface<SchoolRepetitionResponse> nli) {
        // Sends the school name and coordinates as doubles under "longitude" and "dimensions",
        // along with the stored userId.
        OkGo.<SchoolRepetitionResponse>post(Urls2_0.SCHOOL_REPETITION)
                .params("userId", getUserId())
                .params("schoolName", schoolName)
                .params("longitude", longitude)
                .params("dimensions", dimensions)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(SchoolRepetitionResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 添加院校接口
     */
    public static void schoolRepetitionAddSchool(final Context context,
            String schoolName,
            double longitude,
            double dimensions,
            NetLocalInterface<SchoolRepetitionResponse> nli) {
        // Posts to the same SCHOOL_REPETITION endpoint as schoolRepetition with identical fields,
        // adding tag=1; that single extra field is the only difference between the two calls.
        OkGo.<SchoolRepetitionResponse>post(Urls2_0.SCHOOL_REPETITION)
                .params("userId", getUserId())
                .params("schoolName", schoolName)
                .params("tag", 1)
                .params("longitude", longitude)
                .params("dimensions", dimensions)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(SchoolRepetitionResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    //根据院校id获取院校详情
    public static void schoolInfo(final Context context,
            int id,
            NetLocalInterface<SchoolInfoBean> nli) {
        // Looks up a school by id, passing both the caller's nli and a loading dialog to one
        // AbsCallLocalBasic.
        OkGo.<SchoolInfoBean>post(Urls2_0.SCHOOL_INFO)
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(SchoolInfoBean.class, nli).openNetLoadingDialog(
                        context));
    }

    /**
     * 上阵积分增加接口
     */
    public static void addIntegral(final Context context, int integral, int activityId) {
        // Sends the integral amount and activity id as given, with the stored userId; no dialog.
        OkGo.<AddIntegralResponse>post(Urls2_0.ADD_INTEGRAL)
                .params("userId", getUserId())
                .params("integral", integral)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(AddIntegralResponse.class));
    }

    /**
     * 智能获取年度报告
     */
    public static void getYear(final Context context, String fromCityId) {
        // The date sent is the current year and month only, in year-dash-month form, taken from
        // the device clock in its default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String time = format.format(new Date());
        // Sends that month string, a constant schoolId of 1 and the stored userId.
        OkGo.<GetYearResponse>post(Urls2_0.AI_GET_YEAR)
                .params("date", time)
                .params("schoolId", 1)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(GetYearResponse.class));
    }

    /**
     * 智能获取月报数据
     */
    public static void getMonthParticularsData(final Context context, String time) {
        // time is forwarded unchanged as "date", together with the stored userId.
        OkGo.<GetMonthParticularsDataResponse>post(Urls2_0.AI_GET_MONTH_PARTICULARS_DATA)
                .params("date", time)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(GetMonthParticularsDataResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 智能获取预警及处理
     */
    public static void getAlarm(final Context context,
            int page,
            int tag,
            String time,
            Integer roomId,
            int schoolId,
            NetLocalInterface<GetAlarmRepnose> nli) {
        // roomId is unboxed with intValue(), so a null roomId throws NullPointerException before
        // any request is sent; page size is fixed at 5 rows with sort "asc".
        OkGo.<GetAlarmRepnose>post(Urls2_0.AI_GET_ALARM)
                .params("page", page)
                .params("tag", tag)
                .params("roomId", roomId.intValue())
                .params("schoolId", schoolId)
                .params("time", time)
                .params("rows", 5)
                .params("sort", "asc")
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(GetAlarmRepnose.class, nli));
    }

    /**
     * 删除预警及处理接口
     */
    public static void deleteAlarm(final Context context,
            int id,
            NetLocalInterface<DeleteAlarmResponse> nli) {
        // Sends the alarm id with the callback carrying the caller's nli and a loading dialog.
        OkGo.<DeleteAlarmResponse>post(Urls2_0.AI_REPORT_ERRORS)
                .params("userId", 1)
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(DeleteAlarmResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 智能获取搜索
     */
    public static void aiGetSearch(final Context context, String search) {
        // The search text is forwarded unchanged with a constant userId of 1.
        OkGo.<GetSearchReponse>post(Urls2_0.AI_GET_SEARCH)
                .params("userId", 1)
                .params("search", search)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(GetSearchReponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 获取首页专属活动接口
     */
    public static void getHelpActivity(final Context context) {
        // Uses the Urls constants rather than Urls2_0 and sends no parameters.
        OkGo.<GetHelpActivity>post(Urls.GET_HELP_ACTIVITY)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(GetHelpActivity.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 院校码接口
     */
    public static void schoolCodeJoin(final Context context,
            String schoolCode,
            NetLocalInterface<BaseResponse> nli) {
        // Sends the school code string as entered with the stored userId; the reply is parsed into
        // the shared BaseResponse type.
        OkGo.<BaseResponse>post(Urls2_0.SCHOOL_CODE_JOIN)
                .params("userId", getUserId())
                .params("schoolCode", schoolCode)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(BaseResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 详情页专属活动接口
     */
    public static void getExclusive(final Context context, String activityId, int jumpOneId) {
        // activityId arrives as a String and is converted with Integer.parseInt, so a null or
        // non-numeric value throws before the request is built.
        OkGo.<GetExclusiveResponse>post(Urls.GET_EXCLUSIVE)
                .params("activityId", Integer.parseInt(activityId))
                .params("jumpOneId", jumpOneId)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(GetExclusiveResponse.class).openNetLoadingDialog(
                                context));
    }

    /**
     * 详情页卡卷接口
     */
    public static void getCoupons(final Context context,
            String activityId,
            int jumpTag,
            String couponsIds,
            NetLocalInterface<GetCouponsResponse> nli) {
        // activityId is parsed the same way as in getExclusive; the jumpTag argument is sent under
        // the key "couponsId" and the couponsIds string under "couponsIds".
        OkGo.<GetCouponsResponse>post(Urls.GET_COUPONS)
                .params("activityId", Integer.parseInt(activityId))
                .params("couponsId", jumpTag)
                .params("couponsIds", couponsIds)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(GetCouponsResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 截屏海报接口
     */
    public static void getPoster(final Context context, int condition) {
        // The condition argument is sent under the key "status".
        OkGo.<GetPosterResponse>post(Urls2_0.ACTION_GET_POSTER)
                .params("status", condition)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(GetPosterResponse.class)
                                .openNetLoadingDialog(context));
    }

    /**
     * 智能获取智能人员费用概况接口
     */
    public static void getInfoSchoolAI(final Context context, int schoolId, String time) {
        // time is forwarded with schoolId and userId both sent as the constant 1, behind a loading
        // dialog.
        OkGo.<AIGetInfoSchoolResponse>post(Urls2_0.AI_GET_INFO_SCHOOL)
                .params("schoolId", 1)
                .params("time", time)
                .params("userId", 1)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(AIGetInfoSchoolResponse.class)
                                .openNetLoadingDialog(context));

    }

    /**
     * 智能获取环比接口
     */
    public static void getZAI(final Context context,
            int schoolId,
            int tag,
            String time,
            NetLocalInterface<GetZAIResponse> nli) {
        // Sends time and tag as given with schoolId fixed at 1; the caller's nli and a loading
        // dialog share the callback.
        OkGo.<GetZAIResponse>post(Urls2_0.AI_GET_Z)
                .params("schoolId", 1)
                .params("time", time)
                .params("tag", tag)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(GetZAIResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 智能获取错误接口
     */
    public static void reportErrorsAI(final Context context,
            int id,
            NetLocalInterface<ReportErrorsRsponse> nli) {
        // Sends only the id; the callback carries both the caller's nli and a loading dialog.
        OkGo.<ReportErrorsRsponse>post(Urls2_0.AI_REPORT_ERRORS)
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(ReportErrorsRsponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 查询单个token带活动类型接口
     *
     * @param tag 0:不传 tag，1:传 tag=0，2:传 tag=1
     */
    public static void findTackActivityType(final Context context, int tag) {
        // The builder is created with only the tag so the optional "tag" parameter can be added by
        // the switch below.
        PostRequest<FindTackActivityTypeResponse> postRequest =
                OkGo.<FindTackActivityTypeResponse>post(Urls2_0.FIND_TACK_ACTIVITY_TYPE)
                        .tag(context);
        // Maps the caller's code to the server value: 0 sends no tag field, 1 sends tag=0 and 2
        // sends tag=1. Any other value matches no case and behaves like 0, since there is no
        // default branch.
        switch (tag) {
            case 0:
                break;
            case 1:
                postRequest.params("tag", 0);
                break;
            case 2:
                postRequest.params("tag", 1);
                break;
        }
        // Caching is turned off and the request executed only after the switch, so the conditional
        // field is part of the sent body.
        postRequest.cacheMode(CacheMode.NO_CACHE).execute(
                new AbsCallbackBasic<>(FindTackActivityTypeResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 获取我的学校接口
     */
    public static void queryMySchool(final Context context) {
        // Sends the stored userId and shows a loading dialog.
        OkGo.<QueryMySchoolResponse>post(Urls2_0.QUERY_MY_SCHOOL)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(QueryMySchoolResponse.class).openNetLoadingDialog(
                                context));
    }

    /**
     * 我的费用退款接口
     */
    public static void refundMoney(final Context context, int joinId) {
        // Identified only by joinId, behind a loading dialog.
        OkGo.<RefundResponse>post(Urls2_0.REFUND_MONEY)
                .params("joinId", joinId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(RefundResponse.class).openNetLoadingDialog(context));
    }

    /**
     * 根据(带活动)活动类型查询
     */
    public static void findTackActivityByType(final Context context,
            int type,
            int page,
            int tag,
            NetLocalInterface<FindTackActivityByTypeResponse> nli) {

        // Type, a fixed page size of 10 and the page number are set first; the tag field depends
        // on the switch below.
        PostRequest<FindTackActivityByTypeResponse> postRequest =
                OkGo.<FindTackActivityByTypeResponse>post(Urls2_0.FIND_TACK_ACTIVITY_BY_TYPE)
                        .params("type", type)
                        .params("rows", 10)
                        .params("page", page);
        // Same mapping as findTackActivityType: 1 sends tag=0, 2 sends tag=1, and 0 or any
        // unlisted value sends no tag.
        switch (tag) {
            case 0:
                break;
            case 1:
                postRequest.params("tag", 0);
                break;
            case 2:
                postRequest.params("tag", 1);
                break;
        }
        // The Context tag and cache mode are applied after the switch, then the caller's nli
        // receives the result through AbsCallLocalBasic.
        postRequest.tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(FindTackActivityByTypeResponse.class, nli));
    }

    /**
     * 查询优质带活动
     */
    public static void findGoodTake(final Context context,
            int page,
            int tag,
            NetLocalInterface<FindTackActivityByTypeResponse> nli) {
        // Same paging and tag scheme as findTackActivityByType, without a type filter, and parsed
        // into the same response class.
        PostRequest<FindTackActivityByTypeResponse> postRequest =
                OkGo.<FindTackActivityByTypeResponse>post(Urls2_0.FIND_GOOD_TAKE)
                        .params("rows", 10)
                        .params("page", page);
        // tag 1 becomes tag=0 and tag 2 becomes tag=1; 0 and other values leave the field out.
        switch (tag) {
            case 0:
                break;
            case 1:
                postRequest.params("tag", 0);
                break;
            case 2:
                postRequest.params("tag", 1);
                break;
        }
        // The request is tagged and executed only after the conditional field, with no dialog.
        postRequest.tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(FindTackActivityByTypeResponse.class, nli));
    }

    /**
     * 获取比他活动计划接口
     */
    public static void getPlan(final Context context, int id) {
        // Sends the plan id with the stored userId, behind a loading dialog.
        OkGo.<GetPlanResponse>post(Urls2_0.GET_PLAN)
                .params("id", id)
                .params("userId", getUserId())
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(GetPlanResponse.class).openNetLoadingDialog(context));
    }

    /**
     * 重新报名或确认退款接口
     */
    public static void clickRefundMoney(final Context context,
            int joinId,
            NetLocalInterface<ClickRefundMoneyResponse> nli) {
        // Sends only joinId; the caller's nli and a loading dialog share the callback.
        OkGo.<ClickRefundMoneyResponse>post(Urls2_0.CLICK_REFUND_MONEY)
                .params("joinId", joinId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(ClickRefundMoneyResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

    /**
     * 我的费用退款详情接口
     */
    public static void refundMoneyDetails(final Context context, int joinId) {
        // Looks up refund details by joinId and shows a loading dialog.
        OkGo.<RefundMoneyDetailsResponse>post(Urls2_0.REFUND_MONEY_DETAILS)
                .params("joinId", joinId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                        new AbsCallbackBasic<>(RefundMoneyDetailsResponse.class).openNetLoadingDialog(
                                context));
    }

    /**
     * 活动分析，按天为单位查看接口
     */
    public static void analysisByday(final Context context, int activityId) {
        // Daily breakdown of one activity, requested by activityId alone.
        OkGo.<AnalysisBydayResponse>post(Urls2_0.ANALYSIS_BYDAY)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(AnalysisBydayResponse.class)
                        .openNetLoadingDialog(context));
    }

    /**
     * 活动分析，按周为单位查看接口
     */
    public static void analysisByWeek(final Context context, int activityId) {
        // Weekly counterpart of analysisByday with the same single activityId parameter.
        OkGo.<AnalysisByWeekResponse>post(Urls2_0.ANALYSIS_BYWEEK)
                .params("activityId", activityId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(AnalysisByWeekResponse.class)
                        .openNetLoadingDialog(context));
    }

    /**
     * 活动分析，地图查看接口
     */
    public static void analysisMap(final Context context, int activityId, int status) {
        // Sends activityId and status as given, the same pair used by querySchoolDistance.
        OkGo.<AnalysisMapResponse>post(Urls2_0.ANALYSIS_MAP)
                .params("activityId", activityId)
                .params("status", status)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(AnalysisMapResponse.class)
                        .openNetLoadingDialog(context));
    }

    /**
     * 查询分享效果数据，回调由调用方提供
     */
    public static void queryEffect(final Context context,
            int activityId,
            int tag,
            int page,
            int rows,
            AbsCallBasic absCallBasic) {
        // Uses the untyped OkGo.post because the response type is set by the callback the caller
        // passes in; openNetLoadingDialog is always called on that callback, so a caller cannot
        // run this request without the dialog.
        OkGo.post(Urls2_0.QUERY_SHARE)
                .params("activityId", activityId)
                .params("tag", tag)
                .params("page", page)
                .params("rows", rows)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(absCallBasic.openNetLoadingDialog(context));
    }

    /**
     * 获取裂变活动效果
     */
    public static void getEffect(final Context context, int fissionId, int page, int rows) {
        // The page and rows values come from the caller here, unlike the fixed page sizes
        // elsewhere, and a loading dialog is opened.
        OkGo.<GetEffectResponse>post(Urls2_0.QUERY_JOIN)
                .params("fissionId", fissionId)
                .params("page", page)
                .params("rows", rows)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasic<>(GetEffectResponse.class).openNetLoadingDialog(
                        context));
    }

    /**
     * 选择行政接口，验证码
     */
    public static void selectSchoolAdministrator(final Context context,
            int mySchoolId,
            NetLocalInterface<AuthSendMassageResponse> nli) {
        // Sends mySchoolId with the stored userId; the caller's nli and a loading dialog share one
        // AbsCallLocalBasic.
        OkGo.<AuthSendMassageResponse>post(Urls2_0.SELECT_SCHOOL_ADMINISTRATOR)
                .tag(context)
                .params("mySchoolId", mySchoolId)
                .params("userId", getUserId())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(AuthSendMassageResponse.class, nli)
                        .openNetLoadingDialog(context));
    }

}
