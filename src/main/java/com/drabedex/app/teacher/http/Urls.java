/*
 * Interface used as a constant holder: each field is implicitly public static final and is built
 * by joining a statically imported host from BaseUrls with a path that starts with a slash. The
 * host for each constant follows its section heading, so moving a constant to another host changes
 * only its left operand. Paths are case-sensitive and several differ from their constant names, so
 * find a constant by its value rather than guessing from the name.
 */
package com.drabedex.app.teacher.http;

import static com.drabedex.app.teacher.http.BaseUrls.BASE_ACTIVITY;
import static com.drabedex.app.teacher.http.BaseUrls.BASE_AI;
import static com.drabedex.app.teacher.http.BaseUrls.DRABEDEX_BASE_URL;
import static com.drabedex.app.teacher.http.BaseUrls.DRABEDEX_NEW_BASE_URL;
import static com.drabedex.app.teacher.http.BaseUrls.SHOPPING_APP_BASE;

/**
 * API paths of the first (OkGo) generation of the app, composed on the hosts of BaseUrls like
 * Urls2_0: account and user data on DRABEDEX_BASE_URL, knowledge content (live, video, audio,
 * articles) on DRABEDEX_NEW_BASE_URL, the cart on SHOPPING_APP_BASE, campaign extras on
 * BASE_ACTIVITY and the AI data on BASE_AI.
 */
public interface Urls {

    // <------------------------------------ 登录注册 ------------------------------------>
    /** 手机号+密码(MD5)登录 */
    String LOGIN = DRABEDEX_BASE_URL + "/AppLogin/login";
    /** 验证码登录（验证码在客户端比对后调用） */
    String CODE_LOGIN = DRABEDEX_BASE_URL + "/AppLogin/codeLogin";
    /** 注册：发送验证码 */
    String REGISTER_GET_CODE = DRABEDEX_BASE_URL + "/AppLogin/registerCode";
    /** 注册 */
    String REGISTER = DRABEDEX_BASE_URL + "/AppLogin/register";
    /** 找回密码/验证码登录：发送验证码 */
    String FORGET_PASSWORD_GET_CODE = DRABEDEX_BASE_URL + "/AppLogin/forgetPasswordCode";
    /** 找回密码：重置 */
    String FORGET_PASSWORD_RESET = DRABEDEX_BASE_URL + "/AppLogin/resetPassword";
    /** 完善资料（选择身份） */
    String UPDATA_INFO = DRABEDEX_BASE_URL + "/AppUser/updateInfo";
    /** 检查新版本（versionUtile） */
    String APP_VERSION = DRABEDEX_BASE_URL + "/appVersion/findNewestVersion";

    // <------------------------------------ 我的 ------------------------------------>
    String MY_INFO = DRABEDEX_BASE_URL + "/AppUser/userInfo";
    /**
     * The profile-edit paths and the bind/change phone pair all live under /AppUser, like MY_INFO.
     */
    String MY_EDIT_NAME = DRABEDEX_BASE_URL + "/AppUser/updateUserName";
    String MY_EDIT_image = DRABEDEX_BASE_URL + "/AppUser/updateUserImage";
    String MY_EDIT_PASSWORD = DRABEDEX_BASE_URL + "/AppUser/updatePassword";
    String MY_BIND_PHONE = DRABEDEX_BASE_URL + "/AppUser/bindMobile";
    String MY_CHANGE_PHONE = DRABEDEX_BASE_URL + "/AppUser/updateMobile";
    /**
     * MY_FEEDBACK and MY_ATTENTION use /AppUser, while MY_MESSAGE uses /messageApp.
     */
    String MY_FEEDBACK = DRABEDEX_BASE_URL + "/AppUser/feedback";
    String MY_MESSAGE = DRABEDEX_BASE_URL + "/messageApp/myMessage";
    String MY_ATTENTION = DRABEDEX_BASE_URL + "/AppUser/myAttention";
    /**
     * MY_COLLECT lists items under /collect, and the three delete paths below split removal by
     * kind: video, hear and read.
     */
    String MY_COLLECT = DRABEDEX_BASE_URL + "/collect/myCollect";
    String DELETE_COLLECT_VIDEO = DRABEDEX_BASE_URL + "/collect/deleteVideo";
    String DELETE_COLLECT_HEAR = DRABEDEX_BASE_URL + "/collect/deleteHear";
    String DELETE_COLLECT_READ = DRABEDEX_BASE_URL + "/collect/deleteRead";
    /** 消息中心 */
    String POST_CESHI_HEAD = DRABEDEX_BASE_URL + "/messageApp/messageHead";
    /**
     * POST_CESHI_LIST and POST_CESHI_IFMTIONG share the /messageApp prefix with POST_CESHI_HEAD
     * and MY_MESSAGE.
     */
    String POST_CESHI_LIST = DRABEDEX_BASE_URL + "/messageApp/messageList";
    String POST_CESHI_IFMTIONG = DRABEDEX_BASE_URL + "/messageApp/messageInformation";
    /** 虚拟商品数量（与 AppApi.virtualGoodsNumber 同一接口） */
    String VIRTUAL_GOODS_NUMBER = DRABEDEX_BASE_URL + "/goodsNumber/virtualGoodsNumber";

    // <------------------------------------ 优惠券、订单、支付 ------------------------------------>
    String LIST_DISCOUNT = DRABEDEX_BASE_URL + "/appCoupons/list";
    /**
     * GET_DISCOUNT maps to /appCoupons/exchange, a path with no "get" in it.
     */
    String GET_DISCOUNT = DRABEDEX_BASE_URL + "/appCoupons/exchange";
    String NEW_ORDER_APPCOUPONS = DRABEDEX_BASE_URL + "/order/newOrderAppCoupons";
    /**
     * CONFIRM_NEW_ORDER and CONFIRM_ORDER are separate endpoints: /order/confirmNewOrder and
     * /order/confirmOrder.
     */
    String CONFIRM_NEW_ORDER = DRABEDEX_BASE_URL + "/order/confirmNewOrder";
    String CONFIRM_ORDER = DRABEDEX_BASE_URL + "/order/confirmOrder";
    /**
     * PAY_SUCCEED and PAY_HEAR are both on the account host under /order.
     */
    String PAY_SUCCEED = DRABEDEX_BASE_URL + "/order/paySucceed";
    String PAY_HEAR = DRABEDEX_BASE_URL + "/order/payHear";
    String ORDER_LIST = DRABEDEX_BASE_URL + "/order/orderList";
    String DELETE_ORDER = DRABEDEX_BASE_URL + "/order/deleteOrder";
    String COMMENT_ORDER = DRABEDEX_BASE_URL + "/order/commentOrder";
    String HAVE_BUY = DRABEDEX_BASE_URL + "/order/haveBuy";

    // <------------------------------------ 购物车 ------------------------------------>
    String SHOP_CAR_LIST = SHOPPING_APP_BASE + "/shopCar/list";
    /**
     * The item count is changed through two separate paths, addGoodsCount and subGoodsCount,
     * rather than through one setter.
     */
    String ADD_GOODS_COUNT = SHOPPING_APP_BASE + "/shopCar/addGoodsCount";
    String SUB_GOODS_COUNT = SHOPPING_APP_BASE + "/shopCar/subGoodsCount";
    String DELETE_SHOP_CAR_GOODS = SHOPPING_APP_BASE + "/shopCar/deleteGoods";

    // <------------------------------------ 摇一摇抽奖 ------------------------------------>
    String POST_SHAKE_ACTIVITY = DRABEDEX_BASE_URL + "/shake/receivePrize";
    /**
     * Like POST_SHAKE_ACTIVITY, every shake path uses DRABEDEX_BASE_URL, not BASE_ACTIVITY.
     */
    String POST_SHAKE_ACTIVITY_ALL = DRABEDEX_BASE_URL + "/shake/allPrizeRecord";
    String POST_SHAKE_ACTIVITY_COUNT = DRABEDEX_BASE_URL + "/shake/shakeCount";
    String POST_SHAKE_ACTIVITY_DIALOGS = DRABEDEX_BASE_URL + "/shake/shakeDialogs";
    /**
     * POST_SHAKE_DIALOGS points at /shake/openBox, while POST_SHAKE_ACTIVITY_DIALOGS points at
     * /shake/shakeDialogs; the names are close but the endpoints differ.
     */
    String POST_SHAKE_DIALOGS = DRABEDEX_BASE_URL + "/shake/openBox";
    String POST_SHAKE_ACTIVITY_SHAR = DRABEDEX_BASE_URL + "/shake/share";
    String POST_SHAKE_ACTIVITY_GET = DRABEDEX_BASE_URL + "/shake/receiveGoods";
    String POST_SHAKE_ACTIVITY_MODIFICATION = DRABEDEX_BASE_URL + "/shake/updatePrize";
    /**
     * POST_SHAKE_ACTIVITY_MYCHAT maps to /shake/myPrize, and POST_SHAKE_ACTIVITY_SHOPPING maps to
     * /shake/myPrizeGoods.
     */
    String POST_SHAKE_ACTIVITY_MYCHAT = DRABEDEX_BASE_URL + "/shake/myPrize";
    String POST_SHAKE_ACTIVITY_SHOPPING = DRABEDEX_BASE_URL + "/shake/myPrizeGoods";
    String POST_SHAKE_ACTIVITY_PRIZE = DRABEDEX_BASE_URL + "/shake/prizeList";
    String POST_SHAKE_ACTIVITY_QUER = DRABEDEX_BASE_URL + "/shake/queryPrize";

    // <------------------------------------ 首页、推荐、广告 ------------------------------------>
    String HOME = DRABEDEX_NEW_BASE_URL + "/home/homePage";
    /** 首页"全部"分类（AllTypeActivity） */
    String HOME_ALL_ICON = DRABEDEX_NEW_BASE_URL + "/home/allIcon";
    /**
     * SHOW_LIVE_MDEO is /home/showLiveVideo on the content host.
     */
    String SHOW_LIVE_MDEO = DRABEDEX_NEW_BASE_URL + "/home/showLiveVideo";
    /**
     * The three /abroad paths are list, click and share, all on the content host.
     */
    String ABROAD_URL = DRABEDEX_NEW_BASE_URL + "/abroad/list";
    String ABROAD_CLICK_URL = DRABEDEX_NEW_BASE_URL + "/abroad/click";
    String AD1_SHARE = DRABEDEX_NEW_BASE_URL + "/abroad/share";
    String RECOMMEND_TYPE_LIST = DRABEDEX_NEW_BASE_URL + "/recommend/typeList";
    String RECOMMEND_LIST_BY_TYPE = DRABEDEX_NEW_BASE_URL + "/recommend/listByType";
    /**
     * Grouped with the home calls, but its path is under /read.
     */
    String SAVEARTICLESHARE = DRABEDEX_NEW_BASE_URL + "/read/saveArticleShare";

    // <------------------------------------ 直播 ------------------------------------>
    String LIVE_LIST_BY_PAGE = DRABEDEX_NEW_BASE_URL + "/live/listByPage";
    String LIVE_LIST_BY_TYPE = DRABEDEX_NEW_BASE_URL + "/live/listByType";
    String LIVE_ID_query = DRABEDEX_NEW_BASE_URL + "/live/queryById";
    /**
     * The live paths include an isApply/apply pair and an attentionCheck/attention pair, each
     * split into a query and an action.
     */
    String LIVE_IS_APPLY = DRABEDEX_NEW_BASE_URL + "/live/isApply";
    String LIVE_APPLY = DRABEDEX_NEW_BASE_URL + "/live/apply";
    String LIVE_ATTENTION = DRABEDEX_NEW_BASE_URL + "/live/attention";
    String LIVE_ATTENTION_CHECK = DRABEDEX_NEW_BASE_URL + "/live/attentionCheck";
    /**
     * roomJoin and roomLeave are separate paths under the same /live prefix.
     */
    String LIVE_ROOM_JOIN = DRABEDEX_NEW_BASE_URL + "/live/roomJoin";
    String LIVE_ROOM_LEAVE = DRABEDEX_NEW_BASE_URL + "/live/roomLeave";
    String PREVIOUS_COURSE = DRABEDEX_NEW_BASE_URL + "/live/previousCourse";

    // <------------------------------------ 视频 ------------------------------------>
    String VIDEO_TYPE_LIST = DRABEDEX_NEW_BASE_URL + "/video/typeList";
    String VIDEO_TYPE_LIST_WITH_SUB = DRABEDEX_NEW_BASE_URL + "/video/typeListWithSub";
    String VIDEO_LIST_BY_TYPE = DRABEDEX_NEW_BASE_URL + "/video/listByType";
    /**
     * Differs from VIDEO_LIST_BY_TYPE only by the Charge suffix of its path.
     */
    String VIDEO_LIST_BY_TYPE_CHARGE = DRABEDEX_NEW_BASE_URL + "/video/listByTypeCharge";
    String VIDEO_LIST_BY_SEARCH = DRABEDEX_NEW_BASE_URL + "/video/listBySearch";
    String VIDEO_DETAIL = DRABEDEX_NEW_BASE_URL + "/video/detail";
    String VIDEO_DETAIL_COLLECT = DRABEDEX_NEW_BASE_URL + "/video/collect";
    String VIDEO_DETAIL_COMMENT = DRABEDEX_NEW_BASE_URL + "/video/commentList";
    String VIDEO_DETAIL_SEND_COMMENT = DRABEDEX_NEW_BASE_URL + "/video/sendComment";
    String VIDEO_STATISTICS = DRABEDEX_NEW_BASE_URL + "/video/statistics";
    String VIDEO_SHARE = DRABEDEX_NEW_BASE_URL + "/video/share";
    /**
     * The /videoYk paths form a family separate from /video, with their own type list, list,
     * special, specialDownline and share.
     */
    String VIDEO_YK_TYPE_LIST = DRABEDEX_NEW_BASE_URL + "/videoYk/typeList";
    String VIDEO_YK_TYPE_LIST_item = DRABEDEX_NEW_BASE_URL + "/videoYk/listByType";
    String VIDEO_YK_SPECIAL = DRABEDEX_NEW_BASE_URL + "/videoYk/special";
    String VIDEO_YK_SPECIAL_DOWNLINE = DRABEDEX_NEW_BASE_URL + "/videoYk/specialDownline";
    String VIDEO_YK_SHARE = DRABEDEX_NEW_BASE_URL + "/videoYk/share";
    /** 视频授权码 */
    String AUTH_CODE_FILL = DRABEDEX_NEW_BASE_URL + "/authCode/fill";
    /**
     * Both authorization code paths, fill and verify, sit under /authCode on the content host.
     */
    String AUTH_CODE_VERIFY = DRABEDEX_NEW_BASE_URL + "/authCode/verify";

    // <------------------------------------ 音频 ------------------------------------>
    String HEAR_TYPE = DRABEDEX_NEW_BASE_URL + "/hear/typeList";
    /**
     * HEAR_RECOMMEND and HEAR_MASTER_SPEAK are list paths under /hear, beside the type list.
     */
    String HEAR_RECOMMEND = DRABEDEX_NEW_BASE_URL + "/hear/recommend";
    String HEAR_MASTER_SPEAK = DRABEDEX_NEW_BASE_URL + "/hear/masterSpeak";
    String HEAR_LIST_BY_SEARCH = DRABEDEX_NEW_BASE_URL + "/hear/listBySearch";
    String HEAR_DETAIL = DRABEDEX_NEW_BASE_URL + "/hear/detail";
    /**
     * HEAR_XX_DETAIL maps to /hear/albumDetail, distinct from HEAR_DETAIL at /hear/detail.
     */
    String HEAR_XX_DETAIL = DRABEDEX_NEW_BASE_URL + "/hear/albumDetail";
    String HEAR_CORRELATION = DRABEDEX_NEW_BASE_URL + "/hear/correlation";
    String HEAR_IS_COLLECT = DRABEDEX_NEW_BASE_URL + "/hear/isCollect";
    String HEAR_COLLECT = DRABEDEX_NEW_BASE_URL + "/hear/collect";
    String HEAR_COMMENT = DRABEDEX_NEW_BASE_URL + "/hear/commentList";
    String HEAR_SEND_COMMENT = DRABEDEX_NEW_BASE_URL + "/hear/sendComment";
    String HEAR_STATIS = DRABEDEX_NEW_BASE_URL + "/hear/statistics";
    String HEAR_SHARE = DRABEDEX_NEW_BASE_URL + "/hear/share";
    /**
     * HEAR_CLASS_SHARE maps to /hear/albumShare, while HEAR_SHARE is /hear/share.
     */
    String HEAR_CLASS_SHARE = DRABEDEX_NEW_BASE_URL + "/hear/albumShare";

    // <------------------------------------ 文章 ------------------------------------>
    String READ_LIST_BY_SEARCH = DRABEDEX_NEW_BASE_URL + "/read/listBySearch";
    String READ_DETAIL = DRABEDEX_NEW_BASE_URL + "/read/detail";
    /**
     * READ_ACOUNT maps to /read/readCount.
     */
    String READ_ACOUNT = DRABEDEX_NEW_BASE_URL + "/read/readCount";
    /**
     * Reading a collection is split into a check (isCollect) and an action (collect), as with the
     * hear pair.
     */
    String READ_IS_COLLENT = DRABEDEX_NEW_BASE_URL + "/read/isCollect";
    String READ_DETAIL_ADD_COLLENT = DRABEDEX_NEW_BASE_URL + "/read/collect";
    String READ_DETAIL_COMMENT = DRABEDEX_NEW_BASE_URL + "/read/commentList";
    String READ_DETAIL_ADD_COMMENT = DRABEDEX_NEW_BASE_URL + "/read/sendComment";
    /**
     * One path serves both like and dislike; the URL alone does not tell them apart.
     */
    String READ_LIKE_DISLIKE = DRABEDEX_NEW_BASE_URL + "/read/likeOrDislike";
    String READ_SHARE = DRABEDEX_NEW_BASE_URL + "/read/share";

    // <------------------------------------ 活动 ------------------------------------>
    String GET_COUPONS = BASE_ACTIVITY + "/activityCoupons/getCoupons";
    /**
     * Like GET_COUPONS, all campaign paths use BASE_ACTIVITY; ACTION_WX_PAy points at
     * /activityPay/wechatPay there.
     */
    String GET_EXCLUSIVE = BASE_ACTIVITY + "/activityActivity/getExclusive";
    String GET_HELP_ACTIVITY = BASE_ACTIVITY + "/activityActivity/helpActivity";
    String ACTION_WX_PAy = BASE_ACTIVITY + "/activityPay/wechatPay";

    // <------------------------------------ AI ------------------------------------>
    String AIHOME = BASE_AI + "/admin/aiHomeData";
    /**
     * Both AI paths sit under /admin on BASE_AI.
     */
    String AIMYDATA = BASE_AI + "/admin/myData";
}
