/*
 * Defines a flat set of string constants used as analytics event identifiers, grouped by app
 * screen under the divider comments; there are no methods and no state. Interface fields are
 * implicitly public static final, and every initializer here is a literal, so each value is a
 * compile-time constant that javac copies into any class reading it; changing a string takes
 * effect only in callers that are recompiled. Most values are Chinese paths joined by underscores,
 * module first, then page, then action, such as "活动_发布_地图" for the map picker while publishing.
 * The others are uppercase tokens equal to their own constant names.
 */
package com.drabedex.app.teacher.utilitys.personPortrayal;

/**
 * 功能 :对应公司友盟账号上的名称
 */

public interface MobclickAgentEvent {


    //-----活动日历页面----
    String ACTIVITY_CALENDAR_EVENT = "活动_活动年历";//活动日历入口
    String ACTIVITY_CALENDAR_MORE_AC = "活动_年历_更多精彩活动";//活动日历-查看更多
    String ACTIVITY_CALENDAR_DETAILED_EVENT = "活动_年历详情";//活动日历-详情
    String ACTIVITY_HISTORY_EVENT = "活动_历史记录";//活动日历-历史记录
    String ACTIVITY_ANALYSIS_DETAILED_EVENT = "活动_分析";//活动分析-查看详情
    String ACTIVITY_ANALYSIS_DETAILS_EVENT = "活动_分析详情";//活动分析-详情返回位置
    String ACTIVITY_ANALYSIS_SHARE = "活动_分析详情_分享";//活动分析-分享
    /**
     * ACTIVITY_SEARCH_EVENT holds "活动_围观搜索" and HOME_GATHER_AND_WATCH_SEARCH holds "活动_围观_搜索"; the
     * two differ only by the underscore, so String.equals treats them as different identifiers.
     */
    String ACTIVITY_SEARCH_EVENT = "活动_围观搜索";//搜索-输入搜索内容

    //----发布活动页面---
    String ACTIVITY_PUBLISH_EVENT = "活动_发布活动";//发布活动入口
    String ACTIVITY_DRAFTS_TICKET_EVENT = "活动_草稿箱";//发布活动入口-草稿箱
    String ACTIVITY_CHECK_RECORD_EVENT = "活动_已过期_验票记录";//发布活动入口-验票记录
    String ACTIVITY_ONLOOKERS_EVENT = "活动_围观";//发布活动入口-围观详情
    String ACTIVITY_EXTENSION_EVENT = "活动_发布_活动费用推广";//发布活动入口-费用推广
    String ACTIVITY_DETAILED_DESCRIPTION_EVENT = "活动_发布_详情描述";//详情描述
    String ACTIVITY_SCHEME_EVENT = "活动_带你做活动_活动方案";//活动方案
    String ACTIVITY_TAKE_YOU_TO_RELATED_MATERIALS = "活动_带你做活动_相关材料";//相关材料
    String ACTIVITY_TAKE_YOU_TO_DOIT_EVENT = "活动_带你做活动";//带你做活动
    String ACTIVITY_PUBLISH_WFB_EDIT_EVENT = "活动_发布_编辑未发布活动";//编辑未发布活动
    String ACTIVITY_PUBLISH_DESCRIPTION_EXIT = "活动_发布_详情描述_退出";//退出
    String ACTIVITY_PUBLISH_DESCRIPTION_SAVE = "活动_发布_详情描述_保存";//保存
    String ACTIVITY_PUBLISH_MAP_EVENT = "活动_发布_地图";//地图选点

    //----花瓣秀---
    String PUBLISH_BASK_IN_THE_SUN_EVENT = "活动_发布晒一晒";//晒一晒-入口
    String BASK_IN_THE_SUN_CHANGE = "晒晒修改";//晒晒-修改
    String BASK_IN_THE_SUN_DELETE = "晒晒删除";//晒晒-删除
    String BASK_IN_THE_SUN_PUBLISH = "晒晒发布";//晒晒-发布
    String BASK_IN_THE_SUN_SHARE = "晒晒分享";//晒晒-分享


    //----验票页面---
    String ACTIVITY_CHECK_RECORD_INSPECT_EVENT = "活动_验票_验票记录";//已过期-验票记录
    String ACTIVITY_INSPECT_TICKET_EVENT = "活动_首页_二维码验票";//首页-二维码验票
    String ACTIVITY_PHONE_CHECK_EVENT = "活动_手机号验票";//全部活动-手机号验票
    String ACTIVITY_INSPECT_TICKET_JXZ_EVENT = "活动_活动进行中_二维码验票";//活动进行中-二维码验票
    String ACTIVITY_HISTORICAL_RECORDS_EVENT = "活动_验票历史记录";//验票历史记录


    //------已过期-----
    String ACTIVITY_SIGNUP_MANAGER_YGQ_EVENT = "活动_已过期_报名管理";//已过期-报名管理
    /**
     * Although it sits under the expired divider, its value begins with the withdrawal-request
     * segment "申请提现" rather than "活动", so it does not share the module prefix of its neighbours.
     */
    String ACTIVITY_CACSH_EVENT = "申请提现_提现按钮";//申请提现-提现按钮
    String ACTIVITY_INSURANCE_EVENT = "活动_保险页面";//活动收益-活动保险
    String ACTIVITY_INSURANCE_DETIALS_EVENT = "活动_保险详情";//活动收益-活动保险详情
    String ACTIVITY_RECORD_HISTORY_EVENT = "活动_报名未到名单";//报名未到名单
    String ACTIVITY_RETROSPECT_EVENT = "活动_往期回顾";//-往期回顾

    //-----活动进行中----
    String ACTIVITY_SIGNUP_MANAGER_JXZ_EVENT = "活动_进行中_报名管理";//进行中报名管理


    //-----首页我的账户---

    String ACTIVITY_BANKCARD_ENTER = "我的账户_我的银行卡入口";//银行卡入口
    String ACTIVITY_SMALLCHANGE_EVENT = "我的账户_零钱明细入口";//零钱明细
    String MYACCOUNT_CASH_ENTER = "我的账户_提现申请入口";//提现申请
    String MYACCOUNT_PAYSAFE_ENTER = "我的账户_支付安全入口";//支付安全
    String ACTIVITY_ADDCARD_EVENT = "我的银行卡_添加按钮";//我的银行卡-添加按钮


    //----花瓣秀----
    String BIGGIFTBAG = "首页_活动大礼包";
    String HOME_GODDS_LIMIT_EXEMPTION = "首页_商品限免";
    String HOME_GATHER_AND_WATCH_DETAILED = "首页_围观详情";
    String HOME_GATHER_AND_WATCH_SEARCH = "活动_围观_搜索";

    //----
    String ACTIVITY_PREVIEW_ACT_EVENT = "活动_晒一晒详情";    //晒一晒详情预览
    String ACTIVITY_SHOW_ACT_EVENT = "活动_晒一晒首页";    //晒一晒首页
    String ACTIVITY_EXCLUSIVE = "活动_活动专属页面";    //活动专属
    String ACTIVITY_EXCLUSIVE_ALL = "活动_活动专属页面_活动海报";    //活动专属--活动海报
    String ACTIVITY_ACTION_FINE = "活动_编辑美术大赛活动";    //编辑美术大赛活动
    String ACTIVITY_CREATE_NEW_SCHOOL = "活动_发布_新建园企";    //新建园企
    String ACTIVITY_RICH_TEXT = "活动_富文本编辑器_新";    //富文本编辑器
    String ACTIVITY_MY_ONGING_EVENT = "活动_我的活动";//我的活动
    String QR_CODES_CANNING_EVENT = "二维码扫描页";//二维码扫描页

    //----二维码扫描---
    String QRCODE_SCANNING_TAKE_YOU_TO = "扫一扫_带你做活动";    //带你做活动
    String QRCODE_SCANNING_AUTHORIZATION = "扫一扫_授权";    //授权
    String QRCODE_SCANNING_LOGIN = "扫一扫_登录";    //登录
    String QRCODE_SCANNING_PUBLISH_COMPLETE = "扫一扫_发布完成预览";   //发布完成预览
    /**
     * Written as a single segment with no underscores, unlike the scan events above it.
     */
    String MYACCOUNT_ENTER = "首页我的账户入口";

    //----活动专栏----
    String SCHOOL_ADDRESS_LIST_EVENT = "我的园企_地址列表页";//地址列表页

    //----菜单按钮---
    String MY_INFO_ACTION = "MY_INFO_ACTION";//个人账户信息
    String ACTIVITY_CANCEL_ACTION = "ACTIVITY_CANCEL_ACTION";//删除
    String ACTIVITY_EDIT_ACTION = "ACTIVITY_EDIT_ACTION";//编辑

    //--banner
    String APP_BANNER = "APP_BANNER";//板块名称_轮播banner名称

    String ACTIVITY_HOME_AUTHORIZATION = "活动_授权";  //活动授权
    String ACTION_CURRICULUM = "活动_活动课程";  //活动课程

    String ACTION_HOME_BANNER = "ACTION_HOME_BANNER";//板块名称_轮播banner名称
    String ACTIVITY_SCHOOL_DETAILED = "活动_查看园企详情";//查看园企详情
    //----------------------


    //----文章--
    String ATICAL_1 = "ATICAL_1";
    String ATICAL_2 = "ATICAL_2";
    String ATICAL_3 = "ATICAL_3";
    String ATICAL_4 = "ATICAL_4";
    //----------


    //----发布活动--
    String BASE_ACTIVITY_U_CLICK_1 = "发布活动_进入弹窗_继续发布";
    String BASE_ACTIVITY_U_CLICK_2 = "发布活动_进入弹窗_新建活动";
    String BASE_ACTIVITY_U_CLICK_3 = "发布活动_活动名称";
    String BASE_ACTIVITY_U_CLICK_4 = "发布活动_发布单位";
    String BASE_ACTIVITY_U_CLICK_5 = "发布活动_活动宣传图";
    String BASE_ACTIVITY_U_CLICK_6 = "发布活动_活动宣传图_相机";
    String BASE_ACTIVITY_U_CLICK_7 = "发布活动_活动宣传图_相册";
    String BASE_ACTIVITY_U_CLICK_8 = "发布活动_活动开始时间";
    String BASE_ACTIVITY_U_CLICK_9 = "发布活动_活动结束时间";
    String BASE_ACTIVITY_U_CLICK_10 = "发布活动_报名截止时间";
    String BASE_ACTIVITY_U_CLICK_11 = "发布活动_报名对象";
    String BASE_ACTIVITY_U_CLICK_12 = "发布活动_报名对象_公开报名";
    String BASE_ACTIVITY_U_CLICK_13 = "发布活动_报名对象_学员会员";
    String BASE_ACTIVITY_U_CLICK_14 = "发布活动_活动名额";
    String BASE_ACTIVITY_U_CLICK_15 = "发布活动_报名类型";
    String BASE_ACTIVITY_U_CLICK_16 = "发布活动_报名类型_线上活动";
    String BASE_ACTIVITY_U_CLICK_17 = "发布活动_报名类型_线上报名线下活动";
    String BASE_ACTIVITY_U_CLICK_18 = "发布活动_活动地址";
    String BASE_ACTIVITY_U_CLICK_19 = "发布活动_联系电话";
    String BASE_ACTIVITY_U_CLICK_20 = "发布活动_年龄限制";
    String BASE_ACTIVITY_U_CLICK_21 = "发布活动_年龄限制_不限";
    String BASE_ACTIVITY_U_CLICK_22 = "发布活动_年龄限制_自定义设置";
    String BASE_ACTIVITY_U_CLICK_23 = "发布活动_详情描述";
    String BASE_ACTIVITY_U_CLICK_24 = "发布活动_注意事项";
    String BASE_ACTIVITY_U_CLICK_25 = "发布活动_管理协议";
    String BASE_ACTIVITY_U_CLICK_26 = "发布活动_我同意_管理协议";
    String BASE_ACTIVITY_U_CLICK_27 = "发布活动_扫一扫";
    String BASE_ACTIVITY_U_CLICK_28 = "发布活动_下一步";

    String BASE_ACTIVITY_U_CLICK_29 = "发布活动_费用_报名费单价";
    String BASE_ACTIVITY_U_CLICK_30 = "发布活动_费用_保险开关";
    String BASE_ACTIVITY_U_CLICK_31 = "发布活动_费用_优惠券开关";
    String BASE_ACTIVITY_U_CLICK_32 = "发布活动_费用_减免活动开关";
    String BASE_ACTIVITY_U_CLICK_33 = "发布活动_费用_减免活动";
    String BASE_ACTIVITY_U_CLICK_34 = "发布活动_费用_预览";
    String BASE_ACTIVITY_U_CLICK_35 = "发布活动_发布完成";
    //-------------

    //----搜索-----
    String FIND_CLICK_1 = "FIND_CLICK_1";
    String FIND_CLICK_2 = "FIND_CLICK_2";
    String FIND_CLICK_3 = "FIND_CLICK_3";
    String FIND_CLICK_4 = "FIND_CLICK_4";
    String FIND_CLICK_5 = "FIND_CLICK_5";
    String FIND_CLICK_6 = "FIND_CLICK_6";
    String FIND_CLICK_7 = "FIND_CLICK_7";
    String FIND_CLICK_8 = "FIND_CLICK_8";
    String FIND_CLICK_9 = "FIND_CLICK_9";
    String FIND_CLICK_10 = "FIND_CLICK_10";
    String FIND_CLICK_11 = "FIND_CLICK_11";
    String FIND_CLICK_12 = "FIND_CLICK_12";
    String FIND_CLICK_13 = "FIND_CLICK_13";
    String FIND_CLICK_14 = "FIND_CLICK_14";
    String FIND_CLICK_15 = "FIND_CLICK_15";
    String FIND_CLICK_16 = "FIND_CLICK_16";
    String FIND_CLICK_17 = "FIND_CLICK_17";
    String FIND_CLICK_18 = "FIND_CLICK_18";
    String FIND_CLICK_19 = "FIND_CLICK_19";
    String FIND_CLICK_20 = "FIND_CLICK_20";
    String FIND_CLICK_21 = "FIND_CLICK_21";
    String FIND_CLICK_22 = "FIND_CLICK_22";
    String FIND_CLICK_23 = "FIND_CLICK_23";
    String FIND_CLICK_24 = "FIND_CLICK_24";
    String FIND_CLICK_25 = "FIND_CLICK_25";
    String FIND_CLICK_26 = "FIND_CLICK_26";
    String FIND_CLICK_27 = "FIND_CLICK_27";
    String FIND_CLICK_28 = "FIND_CLICK_28";
    String FIND_CLICK_29 = "FIND_CLICK_29";
    String FIND_CLICK_30 = "FIND_CLICK_30";
    String FIND_CLICK_31 = "FIND_CLICK_31";
    String FIND_CLICK_32 = "FIND_CLICK_32";
    String FIND_CLICK_33 = "FIND_CLICK_33";
    String FIND_CLICK_34 = "FIND_CLICK_34";
    String FIND_CLICK_35 = "FIND_CLICK_35";
    String FIND_CLICK_36 = "FIND_CLICK_36";
    String FIND_CLICK_37 = "FIND_CLICK_37";
    String FIND_CLICK_38 = "FIND_CLICK_38";
    String FIND_CLICK_39 = "FIND_CLICK_39";
    String FIND_CLICK_40 = "FIND_CLICK_40";
    String FIND_CLICK_41 = "FIND_CLICK_41";
    String FIND_CLICK_42 = "FIND_CLICK_42";
    String FIND_CLICK_43 = "FIND_CLICK_43";
    String FIND_CLICK_44 = "FIND_CLICK_44";
    String FIND_CLICK_45 = "FIND_CLICK_45";
    //-----------

    //----点击事件---
    String CLICK_1 = "CLICK_1";
    String CLICK_2 = "CLICK_2";
    String CLICK_3 = "CLICK_3";
    String CLICK_4 = "CLICK_4";
    String CLICK_5 = "CLICK_5";
    String CLICK_6 = "CLICK_6";
    String CLICK_7 = "CLICK_7";
    String CLICK_8 = "CLICK_8";
    String CLICK_9 = "CLICK_9";
    String CLICK_10 = "CLICK_10";
    String CLICK_11 = "CLICK_11";
    String CLICK_12 = "CLICK_12";
    String CLICK_13 = "CLICK_13";
    //--------------------

    //----点击事件---
    String TOUCH_1 = "TOUCH_1";
    String TOUCH_2 = "TOUCH_2";
    String TOUCH_3 = "TOUCH_3";
    String TOUCH_4 = "TOUCH_4";
    String TOUCH_5 = "TOUCH_5";
    String TOUCH_6 = "TOUCH_6";
    String TOUCH_7 = "TOUCH_7";
    String TOUCH_8 = "TOUCH_8";
    String TOUCH_9 = "TOUCH_9";
    String TOUCH_10 = "TOUCH_10";
    String TOUCH_11 = "TOUCH_11";
    String TOUCH_12 = "TOUCH_12";
    String TOUCH_13 = "TOUCH_13";
    String TOUCH_14 = "TOUCH_14";
    String TOUCH_15 = "TOUCH_15";
    String TOUCH_16 = "TOUCH_16";
    String TOUCH_17 = "TOUCH_17";
    String TOUCH_18 = "TOUCH_18";
    String TOUCH_19 = "TOUCH_19";
    String TOUCH_20 = "TOUCH_20";
    String TOUCH_21 = "TOUCH_21";
    String TOUCH_22 = "TOUCH_22";
    String TOUCH_23 = "TOUCH_23";
    String TOUCH_24 = "TOUCH_24";
    String TOUCH_25 = "TOUCH_25";
    String TOUCH_26 = "TOUCH_26";
    String TOUCH_27 = "TOUCH_27";
    String TOUCH_28 = "TOUCH_28";
    String TOUCH_29 = "TOUCH_29";
    String TOUCH_30 = "TOUCH_30";
    //-----------------
}
