/*
 * Central table of server base addresses and web page templates, kept as public static non-final
 * strings so that other classes can build request and share addresses from them. Field
 * initializers run in textual order before the static block at the end, so
 * SHARE_INVITE_PARENT_TO_ADD_STUDENT, SHARE_INVITE_PARENT_TO_ADD_CURATOR and WEB_ACTIVITY_H5 are
 * built from WEB_BASIC_H5 as written. The block then rewrites each of them on its own. Several
 * templates carry placeholders in braces, such as {status} or {userId}.
 */
package com.drabedex.app.teacher.http;

public class BaseUrls {

    public static String AGREEMENT_BASE = "http://ai.service.example";
    public static String BASE_ACTIVITY = "http://base.service.example/drabedexActivity_App_web";
    public static String BASE_AI = "http://ai.service.example/drabedex-ai-web-1";
    public static String BASE_AI_HOST = "http://ai.service.example/";
    public static String BASE_HUI_PAI = "https://ai.service.example/hp-app-xiaochengxu";
    public static String QUERY_ORDER_WEB = "http://base.service.example/integral-h5-web/#/";
    public static String RECRUITMENT_BASE_URL = "http://base.service.example/drabedex-recruitment-app-1";
    public static String SHOPPING_APP_BASE = "http://base.service.example/shopping-web-app";
    public static String WEB_BASIC_H5 = "http://ai.service.example/activity-web/dist/index.html";
    public static String WEB_SHOPPING = "http://base.service.example/shopping-h5-web/#/";
    public static String DRABEDEX_BASE_URL = "http://base.service.example/drabedex-app-1";
    public static String DRABEDEX_NEW_BASE_URL = "http://base.service.example/knowledge_web";
    public static String DEMO_APP_SERVER = "http://203.0.113.10:8081";//两处页面直接写的地址（首页横幅点击统计、我的奖品）
    public static String FILE_SERVER = "http://192.168.1.252";//视频分类“全部”的占位图

    //分享的地址-----------------Star-------------
    public static String SHARE_INVITE_PARENT_TO_ADD_STUDENT = WEB_BASIC_H5 + "?status=37&schoolId=";//家长-邀请其他家长添加孩子
    public static String SHARE_INVITE_PARENT_TO_ADD_CURATOR = WEB_BASIC_H5 + "?status=37&lookId={studentId}#/zhajiGuardian";//家长-邀请其他家长添加孩子为监护人

    public static String WEB_SHARE_H5 = "http://base.service.example/drabedex_b_qian-1/index.html?status={status}";//学生，老师，学校（根据status进行区分）
    public static String WEB_AI = "http://ai.service.example/researcher/index.html";
    public static String SHEAR_SINGUP_H5 ="http://base.service.example/baoming/index.html#/activity-details/{activityId},1,0";
    public static String SHEAR_FINE_ARTS_H5="http://base.service.example/baoming/index.html#/enroll/{userId}";

    @Deprecated
    public static String CONTACT_CUSTOMER_SERVICE = "http://base.service.example/service";//联系客服
    public static String SHARE_APP = "http://base.service.example/share/app.html";//应用分享
    public static String PERSON_PORTRAYAL = "http://base.service.example/drabedex-user-portrait/portait/save";//个人画像
    public static String MALL_CUSTOMER_SERVICE = "http://webchat.7moor.com/wapchat.html?accessId={accessId}&clientId={userId}&otherParams={otherParams}";//商城客服跳转地址
    public static String WEB_ACTIVITY_H5 = WEB_BASIC_H5 + "?status={status}&state={state}&lookId={lookId}&userId={userId}&baskId={baskId}&explain={explain}&activityId={activityId}&activitId={activitId}&share={share}";

    //分享的地址-----------------End-------------

    /**
     * Read once when this class is first used. An address MyDeBugActivity saved under the field's
     * name takes the field's place. Then the setting backend.url (a Java system property, e.g.
     * http://127.0.0.1:8080): when set, every address above keeps its path and takes that
     * scheme and host instead; Urls2_0, Urls and the APIs build theirs from these fields. Unset,
     * the addresses stay as written.
     */
    static {
        // A null preferences object falls back to each field's initial value, so the class still
        // loads without stored overrides.
        android.content.SharedPreferences saved = com.drabedex.app.teacher.utilitys.MySPreferences.getSp();
        String backend = System.getProperty("backend.url");
        // An empty property counts as unset. Trailing slashes are stripped so that joining with a
        // path that starts with "/" does not double the slash.
        backend = backend == null || backend.isEmpty() ? null : backend.replaceAll("/+$", "");
        for (java.lang.reflect.Field field : BaseUrls.class.getDeclaredFields()) {
            try {
                // Only static String fields are touched, which in this class covers every field.
                if (field.getType() == String.class && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    String url = saved == null ? (String) field.get(null) : saved.getString(field.getName(), (String) field.get(null));
                    // The "(?s)" flag lets values containing line breaks match. A stored value
                    // without an http or https scheme, or a null one, is kept unchanged.
                    if (backend != null && url != null && url.matches("(?s)https?://.*")) {
                        // Drops the scheme and the host part up to the first "/", "?" or "#",
                        // keeping the path, query and fragment. A value that has no path becomes
                        // exactly the backend value.
                        url = backend + url.replaceFirst("^https?://[^/?#]*", "");
                    }
                    field.set(null, url);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
