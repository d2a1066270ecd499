/*
 * Collects the addresses the app uses as string constants. A few are full literal asset and help
 * links, and most are a fixed path appended to a base address statically imported from BaseUrls.
 * Entries are grouped by base: recruitment and school management, the points shop and its web
 * pages, agreement files, activities, the AI service, and two further bases for messages and
 * school joining. Changing a base in BaseUrls changes every entry built on it, while the literal
 * links stay as written. Some entries keep {name} placeholders inside the string, and nothing here
 * fills them in.
 */
package com.drabedex.app.teacher.http;

import static com.drabedex.app.teacher.http.BaseUrls.AGREEMENT_BASE;
import static com.drabedex.app.teacher.http.BaseUrls.BASE_ACTIVITY;
import static com.drabedex.app.teacher.http.BaseUrls.BASE_AI;
import static com.drabedex.app.teacher.http.BaseUrls.QUERY_ORDER_WEB;
import static com.drabedex.app.teacher.http.BaseUrls.RECRUITMENT_BASE_URL;
import static com.drabedex.app.teacher.http.BaseUrls.SHOPPING_APP_BASE;
import static com.drabedex.app.teacher.http.BaseUrls.WEB_SHOPPING;
import static com.drabedex.app.teacher.http.BaseUrls.DRABEDEX_BASE_URL;
import static com.drabedex.app.teacher.http.BaseUrls.DRABEDEX_NEW_BASE_URL;

/**
 * Declares only constant fields and no methods. Each field is implicitly public, static and final,
 * so code reads them as Urls2_0.NAME or by static import and cannot reassign them.
 */
public interface Urls2_0 {

    /**
     * The three AI creation intro entries are full literal addresses on one asset host, not paths
     * on a BaseUrls base, so changing a base in BaseUrls does not move them.
     */
    String AI_CREATION_INTRO_IMAGE_URL = "https://assets.campus.example/systemImg/AIGC/AIGC-head.jpg";

    String AI_CREATION_INTRO_VIDEO_COVER_URL = "https://assets.campus.example/systemImg/AIGC/AIGC-videoCover.jpg";
    /**
     * The cover above and this video file sit in the same folder, so moving that folder means
     * editing both strings by hand.
     */
    String AI_CREATION_INTRO_VIDEO_URL = "https://assets.campus.example/systemImg/AIGC/AIGC-video.mp4";

    //帮助中心
    String HELP = "https://ai.campus.example/B_Help/index.html";
    /**
     * Like HELP above, this help page is a literal address on its own host and is not built from
     * any BaseUrls base.
     */
    String VIDEO_CHANNEL_ID_HELP = "https://base.campus.example/B_Help/sph.html";
    /**
     * A literal HTML page address on a separate host with no base prefix, unlike the path-on-base
     * entries that follow.
     */
    String WEB_ES6_MONITOR = "http://checker.example/es-checker/index.cn.html";

    /**
     * First of the recruitment entries. Every entry from here through IMG_SCHOOL_UPLOAD appends
     * its path to RECRUITMENT_BASE_URL, so that one base sets the host for the whole recruitment
     * and school section.
     */
    String RECRUITMENT_OPERATIN = RECRUITMENT_BASE_URL + "/AppStream/find";
    /**
     * 我的账户信息（招聘平台）
     */
    String MY_ACCOUNT_INFO = RECRUITMENT_BASE_URL + "/AppAccount/find";
    /**
     * 忘记支付密码(招聘平台)
     */
    String FORGET_APPPAY_PWD = RECRUITMENT_BASE_URL + "/AppPaySecurity/reset";
    /**
     * 重置支付密码（招聘平台）
     */
    String RESET_APPPAY_PWD = RECRUITMENT_BASE_URL + "/AppPaySecurity/update";
    /**
     * 设置支付密码(招聘平台)
     */
    String SET_APPPAY_PWD = RECRUITMENT_BASE_URL + "/AppPaySecurity/save";

    //*****************************************招聘模块*******************************************

    /**
     * 获取职位信息
     */
    String RECRUITMENT_REQUIRE = RECRUITMENT_BASE_URL + "/publish/getCallOfDutyData.app";
    /**
     * 招聘信息工作地址
     */
    String RECRUITMENT_WORKE_ADRESS = RECRUITMENT_BASE_URL + "/city/province_data.json";
    /**
     * 根据职位分类Id获取招聘职位名称列表
     */
    String RECRUITMENT_JOB_NAME = RECRUITMENT_BASE_URL + "/publish/getJopTitle.app";
    /**
     * 职位标签+招聘信息发布时间
     */
    String RECRUITMENT_ENUMANDTAG = RECRUITMENT_BASE_URL + "/publish/releaseTimeEnumAndTag";
    /**
     * 保存招聘信息
     */
    String RECRUITMENT_SAVERECRUITMENT = RECRUITMENT_BASE_URL + "/publish/saveRecruitment.app";
    /**
     * 保存模板
     */
    String RECRUITMENT_SAVERETEMPLATE = RECRUITMENT_BASE_URL + "/publish/saveMyTemplate.app";

    /**
     * Two constants near this one, RECRUITMENT_WORKE_ADRESS above and CITY_INFO below, hold the
     * same province data path. They are separate constants, so editing one does not update the
     * other.
     */
    String GETMYSCHOOL = RECRUITMENT_BASE_URL + "/publish/getMySchool.app";

//********************************************我的学校板块********************************************
    /**
     * 获取学校性质
     */
    String SCHOOL_NATURE = RECRUITMENT_BASE_URL + "/Unit/findUnit";
    /**
     * 获取学校规模
     */
    String SCHOOL_SCALE = RECRUITMENT_BASE_URL + "/Size/find";
    /**
     * 获得市区（选择城市）
     */
    String CITY_INFO = RECRUITMENT_BASE_URL + "/city/province_data.json";
    /**
     * 新增校园
     */
    String ADD_SCHOOL = RECRUITMENT_BASE_URL + "/AppMySchool/save";
    /**
     * 删除校园(招聘平台)
     */
    String DELETE_SCHOOL = RECRUITMENT_BASE_URL + "/AppMySchool/delete";
    /**
     * 修改学校信息（招聘平台）
     */
    String UPDATA_SCHOOL = RECRUITMENT_BASE_URL + "/AppMySchool/update";
    /**
     * 获得学校详情
     */
    String SCHOOL_INFO = RECRUITMENT_BASE_URL + "/AppMySchool/preview";
    /**
     * 获得所有学校列表
     */
    String SCHOOL_ALL_INFO = RECRUITMENT_BASE_URL + "/AppMySchool/find";
    /**
     * 判断学校是否入驻过招聘平台
     */
    String IS_SCHOOL_AUTHENTICATION = RECRUITMENT_BASE_URL + "/AppMySchool/isSchoolAuthentication";
    /**
     * 确认学校
     */
    String FIND_AFFIRM = RECRUITMENT_BASE_URL + "/appHint/authenticationSchool.json";
    /**
     * 确认添加学校(招聘平台)
     */
    String SCHOOL_ADD_AFFIRM = RECRUITMENT_BASE_URL + "/AppReCertificationSchool/saveReCertificationSchool";

    //***********************************招聘管理（发布）发布模块**********************************************
    /**
     * 已发布招聘（首页查询）
     */
    String FIND_RELEASE = RECRUITMENT_BASE_URL + "/RePublish/findRelease";
    /**
     * 筛选我发布的条网络配置
     */
    String FIND_PUBLISH = RECRUITMENT_BASE_URL + "/RePublish/findPublish";
    /**
     * 查询单学校的（发布数量，入池人数）
     */
    String FIND_RELEASED = RECRUITMENT_BASE_URL + "/RePublish/findReleased";
    /**
     * 查询学校所有发布的人（招聘平台）
     */
    String FIND_RESUME_BY_MANY_CONDITIONS = RECRUITMENT_BASE_URL + "/RePublish/findResumeByManyConditions";
    /**
     * 停止发布
     */
    String STOP_PUBLISH = RECRUITMENT_BASE_URL + "/RePublish/stopPublish";
    /**
     * 查询所有未发布的
     */
    String FIND_NOT_RELEASE = RECRUITMENT_BASE_URL + "/RePublish/findNotRelease";
    /**
     * 查询历史发布的
     */
    String FIND_HISTORY_OF_HIRING = RECRUITMENT_BASE_URL + "/RePublish/findHistoryOfHiring";
    /**
     * 查询招聘详情(招聘平台)
     */
    String FIND_DETAILS = RECRUITMENT_BASE_URL + "/RePublish/findDetails";
    /**
     * 已投递数据未查看数据(招聘平台)
     */
    String FIND_STAY_VIEW = RECRUITMENT_BASE_URL + "/RePublish/findStayView";
    /**
     * 查询已发布人才池(招聘平台)
     */
    String FIND_TAL_POOL = RECRUITMENT_BASE_URL + "/RePublish/findtalPool";
    /**
     * 查询简历列表
     */
    String FIND_RE_SUME = RECRUITMENT_BASE_URL + "/ReReSume/findReSume";
    /**
     * 查看简历详情---进入这个界面就会修改简历的状态(招聘平台)
     */
    String RESUME_FIND_DETAILS = RECRUITMENT_BASE_URL + "/ReReSume/findDetails";
    /**
     * 安排面试
     */
    String SAVE_INTERVIEW = RECRUITMENT_BASE_URL + "/ReInterview/saveInterview";
    /**
     * 加入人才池
     */
    String SAVE_TALENT = RECRUITMENT_BASE_URL + "/ReInterview/saveTalent";
    /**
     * 不浏览
     */
    String NO_SEE = RECRUITMENT_BASE_URL + "/RePublish/noSee";
    /**
     * 修改面试状态（发送消息）
     */
    String ONLINE_NOTICE = RECRUITMENT_BASE_URL + "/ReReSume/onlineNotice";
    /**
     * 人才池的数据对入职（招聘平台）
     */
    String UP_TALEN = RECRUITMENT_BASE_URL + "/ReInterview/upTalen";
    /**
     * 邀约信息（选择人+选择过滤）
     */
    String ADD_INTERVIEW = RECRUITMENT_BASE_URL + "/ReInterview/addInterview";
    /**
     * 重新发布（招聘平台）
     */
    String RELEASE_PUBLISH = RECRUITMENT_BASE_URL + "/RePublish/releasePublish";
    /**
     * 修改信息
     */
    String UPMORE_PUBLISHTAG = RECRUITMENT_BASE_URL + "/RePublish/upMorePublishTag";
    /**
     * 点击发布时更新修改了编辑的数据
     */
    String UPDATE_PUBLISH = RECRUITMENT_BASE_URL + "/RePublish/updatePublish";


    //***********************************授权管理***************************************
    /**
     * 删除授权(校企)
     */
    String DELETE_ACCOUNT_ACCREDIT = RECRUITMENT_BASE_URL    + "/accredit/deleteAccountAccredit";
    /**
     * 新增
     */
    String ACCOUNT_ACCREDIT = RECRUITMENT_BASE_URL    + "/accredit/accountAccredit";
    /**
     * 获取账号授权对象
     */
    String GET_ACCOUNT_ACCREDIT = RECRUITMENT_BASE_URL    + "/accredit/getAccountAccredit";

    //*******************************************************************
    /**
     * 获取当前用户可查看的学校列表 主账户获取全部
     */
    String FIND_SCHOOL_ALL = RECRUITMENT_BASE_URL + "/publish/getMySchooleAuthentication";
    /**
     * 判断单个学校是否属于该用户（招聘平台）
     */
    String IS_AUTHENTICATION = RECRUITMENT_BASE_URL + "/authenticationSchool/isAuthenticationSchool";
    /**
     * 判断添加学校是否存在校通系统（校通人）
     */
    String SCHOOL_REPETITION = RECRUITMENT_BASE_URL + "/AppMySchool/schoolRepetition";
    /**
     * 确认添加学校发送短信(招聘平台)
     */
    String AUTH_SEND_MASSAGE = RECRUITMENT_BASE_URL + "/AppMySchool/authSendMassage";
    /**
     * 学校照片（招聘平台）
     */
    String IMG_SCHOOL_UPLOAD = RECRUITMENT_BASE_URL + "/imgLoad/uploadToALi";

    /**
     * 积分商城相关接口
     */
    String QUERY_MY_ORDER = SHOPPING_APP_BASE + "/myOrder/queryMyOrder";
    /**
     * Shop group: each order, payment and points entry from QUERY_MY_ORDER through
     * HOME_COLUMN_INFO appends a path to SHOPPING_APP_BASE. The WEB_ entries after them build page
     * addresses on QUERY_ORDER_WEB instead.
     */
    String DELETE_ORDER = SHOPPING_APP_BASE + "/myOrder/deleteOrder";
    String CANCELLATION_ORDER = SHOPPING_APP_BASE + "/myOrder/cancellationOrder";
    String CONFIRM_RECEIPT = SHOPPING_APP_BASE + "/myOrder/confirmReceipt";
    String COMMENT_ADDCOMMENT = SHOPPING_APP_BASE + "/comment/addComment";
    String QUERY_MY_PARTICULAR_ORDER = SHOPPING_APP_BASE + "/myOrder/queryMyParticularOrder";
    String GENERATE_VIRTUAL_ID = SHOPPING_APP_BASE + "/virtual/generateVirtualId";
    /**
     * The two pay entries differ only in the last segment under /pay, one per payment channel, so
     * choosing a channel means choosing which constant to use.
     */
    String PAY_WECHATPAY = SHOPPING_APP_BASE + "/pay/wechatPay";
    String PAY_ZHIFUBAOPAY = SHOPPING_APP_BASE + "/pay/zhiFuBaoPay";
    /**
     * Ends in the same queryMyOrder segment as QUERY_MY_ORDER but sits under /myIntegalOrder, so
     * the two are distinct endpoints despite sharing a final name.
     */
    String MY_INTEGAL_QUERY_MY_ORDER = SHOPPING_APP_BASE + "/myIntegalOrder/queryMyOrder";
    String INTEGRAL_HISTORY = SHOPPING_APP_BASE + "/integral/integralHistory";
    String HOME_COLUMN_INFO = SHOPPING_APP_BASE + "/homeColumn/homeColumnInfo";
    /**
     * Takes QUERY_ORDER_WEB with no path added, so it is the shop web root itself and follows any
     * change to that base.
     */
    String WEB_INTEGRAL_SHOPPING = "" + QUERY_ORDER_WEB;
    /**
     * Appends the page path with no leading slash, unlike the .html entries below, so the joined
     * address depends on how QUERY_ORDER_WEB ends. {commodityId} and {shopId} stay as literal
     * braces in the constant.
     */
    String WEB_INTEGRAL_SHOPPING_GOODS = QUERY_ORDER_WEB + "integralDetail?commodityId={commodityId}&shopId={shopId}";
    /**
     * {state} and {orderNo} remain literal tokens in this string, in the same brace form as the
     * product-detail entries.
     */
    String WEB_EXCHANGE_DETAILS = QUERY_ORDER_WEB + "/exchange.html?state={state}&&orderNo={orderNo}";
    String WEB_INTEGRAL_RULE = QUERY_ORDER_WEB + "/rule.html";
    /**
     * Built from exactly the same expression as WEB_INTEGRAL_SHOPPING_GOODS, so both constants
     * hold equal strings, and editing one does not change the other.
     */
    String WEB_INT_DETAILS = QUERY_ORDER_WEB + "integralDetail?commodityId={commodityId}&shopId={shopId}" ;
    /**
     * 开放协议
     */
    String QUERY_SALES = AGREEMENT_BASE + "/returnPolicy.json";
    /**
     * Agreement group: each entry appends a file name to AGREEMENT_BASE, mixing .json files and
     * .html pages under one base.
     */
    String USE_SALES = AGREEMENT_BASE + "/generalUserUsage.html";
    String USE_ABUOTUS = AGREEMENT_BASE + "/intro.json";
    /**
     * Like QUERY_SALES, USE_ABUOTUS and UPDATE_HISTORY, this is a named .json file under the
     * agreement base rather than a controller-style path.
     */
    String IS_LOGOUT = AGREEMENT_BASE + "/B_isLogout.json";
    String PRIVACY_POLICY = AGREEMENT_BASE + "/privacyPolicy.html";
    String UPDATE_HISTORY = AGREEMENT_BASE + "/history.json";
    /**
     * /h5页面的购物车
     */
    String WEB_SHOPPING_CART = WEB_SHOPPING + "chart";
    /**
     * /进入订单
     */
    String WEB_SHOPPING_ORDER = WEB_SHOPPING + "initConfirmOrder?orderCode={orderCode}";
    /**
     * /商品详情
     */
    String WEB_PRODUCT_DETAILS = WEB_SHOPPING + "productDetail?id={id}&shopId={shopId}";

    /**
     * 活动相关接口
     */
    String ACTIVITY_MAIL = BASE_ACTIVITY + "/activityActivity/activityMail";
    /**
     * Activity group: from ACTIVITY_MAIL down to SHOW_MONEY, every entry appends to BASE_ACTIVITY.
     * They are grouped by first path segment, such as /activityActivity, /activityOnlookers,
     * /tackActivity, /analysis, /verification, /leader, /user and /reAccount.
     */
    String FIND_OTHER_MESSAGE = BASE_ACTIVITY + "/activityActivity/findOtherMessage";
    String FIND_SIGN_DETAILS = BASE_ACTIVITY + "/activityActivity/findSignDetails";
    String ADD_ACTIVITY = BASE_ACTIVITY + "/activityActivity/addActivity";
    String FIND_ALL_ONLOOOKS =  BASE_ACTIVITY  +"/activityOnlookers/findAllOnloooks";
    String QUERY_ALL_HOT_WORD =  BASE_ACTIVITY  +"/activityHotWord/queryAllHotWord";
    /**
     * QRCODEYANZ, PHONE_FIND and FINDNUM share the /verification prefix, as do GET_CHECK_URL and
     * GET_CHECK_EXCEL further down.
     */
    String QRCODEYANZ = BASE_ACTIVITY +"/verification/qrcodeyanz";
    String PHONE_FIND = BASE_ACTIVITY +"/verification/find";
    String FINDNUM = BASE_ACTIVITY +"/verification/findnum";

    String FIND_BY_USER_ID = BASE_ACTIVITY +"/activityActivity/findByUserId";
    String CLICK_CANCEL = BASE_ACTIVITY +"/activityActivity/clickCancel";
    String CANCEL_ACTIVITY = BASE_ACTIVITY +"/activityActivity/cancelActivity";

    String FIND_TACK_ACTIVITY_DETAILS = BASE_ACTIVITY +"/tackActivity/findTackActivityDetails";
    String QUERY_ALL_INSURANCE = BASE_ACTIVITY +"/activityActivity/queryAllInsurance";
    String FIND_ACTIVITY_DETAILS = BASE_ACTIVITY +"/activityActivity/findActivityDetails";
    /**
     * Uses /imgUpload/uploadToALi on BASE_ACTIVITY, while IMG_SCHOOL_UPLOAD uses
     * /imgLoad/uploadToALi on the recruitment base, so the two upload constants point to different
     * addresses.
     */
    String IMG_UPLOAD = BASE_ACTIVITY +"/imgUpload/uploadToALi";

    String ACTIVITY_ANALYSIS_LIST = BASE_ACTIVITY +"/analysis/activityAnalysisList";
    String QUERY_ACTIVIT_ANALYSIS = BASE_ACTIVITY +"/analysis/queryActivitAnalysis";
    String QUERY_SCHOOL_DISTANCE = BASE_ACTIVITY +"/analysis/querySchoolDistance";
    String HISTORY_CHECK = BASE_ACTIVITY +"/activityActivity/historyCheck";


    String FINDONLOOKER_BOX = BASE_ACTIVITY+"/activityOnlookers/findOnlookerBox";
    String FIND_BY_YEAR = BASE_ACTIVITY+"/tackActivity/findByYear";
    String MY_JOIN_ACTIVITY = BASE_ACTIVITY +"/activityActivity/myJoinActivity";
    String DELETE_NOT_RELEASE = BASE_ACTIVITY +"/activityActivity/deleteNotRelease";
    String UPDATE_ACTIVITY = BASE_ACTIVITY +"/activityActivity/updateActivity";
    String UPDATE_IMAGE = BASE_ACTIVITY +"/activityActivity/updateImage";
    String QUERY_BANNER_HISTORY = BASE_ACTIVITY +"/activityActivity/queryBannerHistory";
    String QUERY_ONLOOKERS = BASE_ACTIVITY +"/activityOnlookers/queryOnlookers";
    /**
     * Holds the same string as DESCRIPTION_FIND further down, /description/find on BASE_ACTIVITY.
     * They are separate constants, so a path change must be made in both.
     */
    String INSURANCE_DESCRIPTION_FIND = BASE_ACTIVITY+"/description/find";
    String FIND_SCHOOL_DETAILS = BASE_ACTIVITY +"/activityOnlookers/findSchoolDetails";
    String SCHOOL_ATTENT = BASE_ACTIVITY +"/activityAttention/attent";
    String FIN_ONLOOKERS_DETAIL = BASE_ACTIVITY+"/activityOnlookers/findOnlookersDetail";
    String FIND_MY_ALLONLOOKER = BASE_ACTIVITY +"/activityOnlookers/findMyAllOnlookers";
    String DELETE_ONLOOKER = BASE_ACTIVITY +"/activityOnlookers/deleteOnlooker";

    String ADD_SHOWACT = BASE_ACTIVITY +"/activityOnlookers/saveOnlookers";
    String UPDATE_SHOWACT = BASE_ACTIVITY +"/activityOnlookers/updateOnlokers";
    String ACTION_GET_POSTER = BASE_ACTIVITY +"/activityActivity/getposter";
    String FIND_TACK_ACTIVITY_TYPE = BASE_ACTIVITY +"/tackActivity/findTackActivityType";
    String FIND_TACK_ACTIVITY_BY_TYPE = BASE_ACTIVITY +"/tackActivity/findTackActivityByType";
    String GET_PLAN = BASE_ACTIVITY +"/tackActivity/getPlan";
    String CLICK_REFUND_MONEY = BASE_ACTIVITY +"/activityActivity/clickRefundMoney";
    String REFUND_MONEY_DETAILS = BASE_ACTIVITY +"/activityActivity/refundMoneyDetails";
    String REFUND_MONEY = BASE_ACTIVITY +"/activityActivity/refundMoney";
    String CANCEL_REGISTRATION = BASE_ACTIVITY +"/activityActivity/cancelRegistration";
    String FIND_JOIN_MESSAGE = BASE_ACTIVITY +"/activityActivity/findJoinMessage";
    String REFUND_RECORD = BASE_ACTIVITY +"/activityActivity/refundRecord";
    String QUERY_MY_SCHOOL = BASE_ACTIVITY +"/activityActivity/queryMySchool";
    String FIND_COMMON_WORD = BASE_ACTIVITY +"/activityActivity/findCommonWord";
    /**
     * The four /leader entries form their own group on BASE_ACTIVITY, apart from the
     * /activityActivity paths around them.
     */
    String LEADER_FIND_ONLINE = BASE_ACTIVITY +"/leader/findOnline";
    String FIND_BANG_HISTORY_BYID = BASE_ACTIVITY +"/leader/findBangHistoryById";
    String FIN_BAND_DATEBYID = BASE_ACTIVITY +"/leader/finBandDateById";
    String LEADER_FINDCITY = BASE_ACTIVITY +"/leader/findcity";

    String SELECT_SHARE_INTEGRAL = BASE_ACTIVITY +"/activityActivity/selectShareIntegral";
    String ADD_INTEGRAL = BASE_ACTIVITY +"/activityActivity/addIntegral";
    String FIND_GOOD_TAKE= BASE_ACTIVITY +"/tackActivity/findGoodTake";

    String GET_EXCEL_URL= BASE_ACTIVITY +"/activityActivity/getExcelUrl";
    /**
     * These /analysis entries share their prefix with ACTIVITY_ANALYSIS_LIST,
     * QUERY_ACTIVIT_ANALYSIS and QUERY_SCHOOL_DISTANCE above. QUERY_SHARE and QUERY_JOIN map to
     * getResult and getJoin, so constant names do not always match the final path segment.
     */
    String QUERY_ANALYSIS= BASE_ACTIVITY +"/analysis/queryAnalysis";
    String QUERY_SHARE= BASE_ACTIVITY +"/analysis/getResult";
    String QUERY_JOIN= BASE_ACTIVITY +"/analysis/getJoin";
    String QUERY_ANALYSIS_BY_TIME= BASE_ACTIVITY +"/analysis/queryAnalysisByTime";
    String GET_CHECK_URL= BASE_ACTIVITY +"/verification/getCheckUrl";
    String GET_CHECK_EXCEL= BASE_ACTIVITY +"/verification/getCheckExcel";
    String ANALYSIS_BYDAY= BASE_ACTIVITY +"/analysis/analysisByday";
    String ANALYSIS_BYWEEK= BASE_ACTIVITY +"/analysis/analysisByWeek";
    String ANALYSIS_MAP= BASE_ACTIVITY +"/analysis/analysisMap";

    String GET_SHARE= BASE_ACTIVITY +"/analysis/getShare";

    /**
     * Myaccount is used with its mixed casing as it stands. It shares the /reAccount prefix with
     * USERWITH_DRAWAL, HISTORY_TRADING, CHANGE_DETAILS and SHOW_MONEY, while the /user entries in
     * between are named for password, ID card and bank card actions.
     */
    String Myaccount= BASE_ACTIVITY +"/reAccount/myAccount";
    String CHANGE_PWD= BASE_ACTIVITY +"/user/updatePwd";
    String SET_PWD= BASE_ACTIVITY +"/user/setPay";
    String CERTIFIDE_IDCARD= BASE_ACTIVITY +"/user/certifiedIDCard";
    String FINDALL_BANKLIST= BASE_ACTIVITY +"/user//findAllBankList";
    /**
     * SETBANKCARD_FIRST and SETBANKCARD_SECOND point to two different paths, setBankCard and
     * certifiedBankCard; the FIRST and SECOND suffixes exist only in the names.
     */
    String SETBANKCARD_FIRST= BASE_ACTIVITY +"/user/setBankCard";
    String SETBANKCARD_SECOND= BASE_ACTIVITY +"/user/certifiedBankCard";
    String FORGET_SENDCODE= BASE_ACTIVITY +"/user/sendCode";
    String RELEASE_BANK= BASE_ACTIVITY +"/user/releaseBank";
    String CLICK_CERTIFIED= BASE_ACTIVITY +"/user/clickCertified";
    String CHECK_CODE_PWD= BASE_ACTIVITY +"/user/checkCode";
    String USERWITH_DRAWAL= BASE_ACTIVITY +"/reAccount/userWithdrawal";
    String HISTORY_TRADING= BASE_ACTIVITY +"/reAccount/historyTrading";
    String CHANGE_DETAILS= BASE_ACTIVITY +"/reAccount/changeDetails";
    String DESCRIPTION_FIND= BASE_ACTIVITY +"/description/find";
    /**
     * SHOW_MONEY maps to /reAccount/clickWithdrawal, a path not named after the constant.
     */
    String SHOW_MONEY= BASE_ACTIVITY +"/reAccount/clickWithdrawal";

    /**
     * AI group: the entries from here to AI_REPORT_ERRORS append a single segment directly to
     * BASE_AI. ADDBASEMAP, the two upload entries and SEARCHBAIDUSTUDENTANDSCHOOLID add a folder
     * such as /classset or /teachingInstitute first.
     */
    String AI_GET_ALARM          =  BASE_AI +"/getAlarm";//Ai服务器根据userid获取对应预警信息(班级)
    String AI_GET_YEAR          =  BASE_AI +"/getYear";//Ai服务器根据userid获取对应预警信息（学生）
    String AI_GET_MONTH_PARTICULARS_DATA             =  BASE_AI +"/getMonthParticularsData";//Ai服务器根据userid获取对应预警信息班学生二级）
    String AI_DELETEALARM                            =  BASE_AI +"/deleteAlarm";//AI 删除指定预警信息
    String AI_GET_SEARCH                             =  BASE_AI +"/getSearch";//AI搜索班级/学校预警信息统计
    /***获取学校信息*/
    String AI_GET_INFO_SCHOOL           =  BASE_AI +"/getInfoSchool";
    String AI_GET_Z           =  BASE_AI +"/getZ";//地理z值
    String AI_REPORT_ERRORS            =  BASE_AI +"/reportErrors";
    /**
     * ADDBASEMAP and SEARCHBAIDUSTUDENTANDSCHOOLID both sit under /classset on BASE_AI, though
     * they are declared far apart.
     */
    String ADDBASEMAP = BASE_AI +"/classset/addBaseMap";

    /**
     * This is built on DRABEDEX_BASE_URL, while the two school entries below use
     * DRABEDEX_NEW_BASE_URL. The bases are separate, so changing one leaves the other entries
     * untouched.
     */
    String JPUSH_ACTIVITY = DRABEDEX_BASE_URL + "/messageApp/activityMessage";
    //客户端扫描二维码申请加入学校
    String SCHOOL_CODE_JOIN = DRABEDEX_NEW_BASE_URL + "/school/schoolCodeJoin";
    //客户端树形结构获取校级管理员接口
    String SELECT_SCHOOL_ADMINISTRATOR = DRABEDEX_NEW_BASE_URL + "/school/selectSchoolAdministrator";

    /**
     * After the two DRABEDEX-based entries, these return to BASE_AI. They differ only by the
     * trailing Tow in the last segment, so each is a separate endpoint.
     */
    String UPLOADTOBAIDU = BASE_AI +"/teachingInstitute/uploadToBaidu";
    String UPLOADTOBAIDUTOW = BASE_AI +"/teachingInstitute/uploadToBaiduTow";

    /**
     * Like ADDBASEMAP, this joins /classset to BASE_AI. A new AI entry written the same way, as
     * BASE_AI plus a path, moves with that base when it changes.
     */
    String SEARCHBAIDUSTUDENTANDSCHOOLID = BASE_AI +"/classset/searchBaiduStudentAndSchoolId";
}
