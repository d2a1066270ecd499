/*
 * Sends the recruitment feature's HTTP POST calls through OkGo, one static method per server
 * endpoint. Each method fills in form parameters, tags the request with the caller's Context,
 * turns caching off, and hands the reply to a callback built with the response bean class. List
 * queries and publish actions use a callback variant that also carries the page number or id that
 * was sent. Paged queries share a fixed page size of five, and their short overloads start at page
 * 1. Several calls take the user id and token from MySPreferences instead of from their arguments,
 * so their results depend on what is stored there.
 */
package com.drabedex.app.teacher.my.recruit.net;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.my.recruit.bean.request.UpdatePublishRequest;
import com.drabedex.app.teacher.my.recruit.bean.response.AccountAccreditResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.AppendPersonLibraryResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.BasicNoticeResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.DeleteAccountAccreditResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.FindDetailsResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.FindNotReleaseResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.FindReSumeResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.FindTalPoolResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryOfHiringResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryPublishResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.NoSeeHeResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.OnlineNoticeInfoResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleasePublishResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleaseResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ResumeFindDetailsResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ResumeManyConditionsResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.StopReleaseResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.UpMorePublishTagResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.UpTalenResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.UpdatePublishResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.WaitInterviewResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.getAccountAccreditResponse;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;
import com.drabedex.app.teacher.recruitment.bean.Nameandproperty;
import com.drabedex.app.teacher.recruitment.bean.RecruitmentBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;

/**
 * Holds no state: every method is static and returns as soon as OkGo queues the request, so
 * results arrive only through the callback given to execute. BasicNet supplies the post helper
 * used by updatePublish.
 */
public class NetController extends BasicNet {
    /**
     * 查询已发布的招聘
     *
     * @param schoolId 学校id
     * @param page     页码
     */
    public static void findRelease(Context context, int schoolId, Integer page) {
        // The page is sent as a plain int, but the boxed Integer is what the callback receives, so
        // page must not be null or intValue throws. Tagging with context lets every request
        // started from one screen be cancelled together through OkGo's tag cancellation, and
        // NO_CACHE makes each call go to the network.
        OkGo.<String>post(Urls2_0.FIND_RELEASE)
                .params("schoolId", schoolId)
                .params("page", page.intValue())
                .params("rows", 5)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackCarryParameter<ReleaseResponse, Integer>(ReleaseResponse.class, page));
    }

    public static void findRelease(Context context, int schoolId) {
        // Asks for the first page, boxed here to match the Integer type the callback carries.
        findRelease(context, schoolId, Integer.valueOf(1));
    }

    /**
     * 条件查询招聘
     *
     * @param schoolId                学校id
     * @param publishEducation        学历
     * @param publishJobNature        岗位性质
     * @param publishName             岗位名称
     */
    public static void findResumeByManyConditions(Context context, int schoolId, String publishJobNature, String publishName, String publishEducation) {
        // The argument order is nature, name, education, which differs from the Javadoc's listing,
        // so callers passing strings by position must follow the signature. No parameter is
        // carried into this callback, so the reply does not say which filter values produced it.
        OkGo.<String>post(Urls2_0.FIND_RESUME_BY_MANY_CONDITIONS)
                .params("schoolId",schoolId)
                .params("publishJobNature",publishJobNature)
                .params("publishName",publishName)
                .params("publishEducation",publishEducation)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<ResumeManyConditionsResponse>(
                        ResumeManyConditionsResponse.class));
    }
    /**
     * 条件查询招聘
     *
     * @param schoolId                学校id
     * @param publishEducation        学历
     * @param publishJobNature        岗位性质
     * @param publishName             岗位名称
     */
    public static void findtalPool(Context context, int schoolId,
                                   String publishJobNature,
                                   String publishName,
                                   String publishEducation) {
        // Takes the same arguments in the same order as findResumeByManyConditions, so the same
        // caution applies. It differs only in the endpoint and in parsing into
        // FindTalPoolResponse.
        OkGo.<String>post(Urls2_0.FIND_TAL_POOL)
                .params("schoolId",schoolId)
                .params("publishJobNature",publishJobNature)
                .params("publishName",publishName)
                .params("publishEducation",publishEducation)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<FindTalPoolResponse>(
                        FindTalPoolResponse.class));
    }



    /**
     * 岗位名称(非接口 后期废弃)
     */
    @Deprecated
    public static void getMySchool(Context context) {
        // Sends the stored userId and token rather than any argument. It parses into
        // Nameandproperty, the same bean type used by findReleased and getRecruitmentMySchool.
        OkGo.<String>post(Urls2_0.GETMYSCHOOL)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<Nameandproperty>(Nameandproperty.class));
    }

    /**
     * 停止发布
     *
     * @param publishId 招聘id
     */
    public static void stopPublish(Context context, int publishId) {
        // The publishId is sent and also passed to the callback next to the StopReleaseResponse
        // class, so the handler gets back the id this stop request was for.
        OkGo.<String>post(Urls2_0.STOP_PUBLISH)
                .params("publishId", publishId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackCarryParameter<StopReleaseResponse, Integer>(StopReleaseResponse.class, publishId));
    }

    /**
     * 已经发布
     */
    public static void findReleased(Context context) {
        // Sends only the stored userId, with no token, unlike getMySchool, which parses into the
        // same Nameandproperty bean.
        OkGo.<String>post(Urls2_0.FIND_RELEASED)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<Nameandproperty>(Nameandproperty.class));
    }

    /**
     * 发布招聘
     *
     * @param schoolId 学校id
     */
    public static void findNotRelease(Context context, int schoolId,int page) {
        // The int page is autoboxed into the Integer that the callback carries. Rows is fixed at
        // 5, as in findRelease.
        OkGo.<String>post(Urls2_0.FIND_NOT_RELEASE)
                .params("schoolId", schoolId)
                .params("page",page)
                .params("rows", 5)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackCarryParameter<FindNotReleaseResponse, Integer>(FindNotReleaseResponse.class,page));
    }

    public static void findNotRelease(Context context, int schoolId) {
        // Defaults to the first page.
        findNotRelease(context,schoolId,1);
    }


    /**
     * 招聘历史
     *
     * @param schoolId 学校id
     * @param page     页码
     */
    public static void findHistoryOfHiring(Context context, int schoolId, int page) {
        // Uses the same paging shape as findRelease, with rows fixed at 5 and the page handed back
        // through the callback.
        OkGo.<String>post(Urls2_0.FIND_HISTORY_OF_HIRING)
                .params("schoolId", schoolId)
                .params("page", page)
                .params("rows", 5)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackCarryParameter<HistoryOfHiringResponse,Integer>(
                        HistoryOfHiringResponse.class,page));
    }
    public static void findHistoryOfHiring(Context context, int schoolId) {
        // Defaults to the first page.
        findHistoryOfHiring(context,schoolId,1);
    }

    /**
     * 查看发布状态
     *
     * @param publishId 发布id
     */
    public static void findDetails(Context context, int publishId,int schoolId) {
        // Sends schoolId as well as publishId, although the Javadoc documents only publishId.
        OkGo.<String>post(Urls2_0.FIND_DETAILS)
                .params("publishId", publishId)
                .params("schoolId", schoolId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<FindDetailsResponse>(FindDetailsResponse.class));
    }

    /**
     * 查看待面试
     *
     * @param schoolId 学校id
     */
    public static void findStayView(Context context, int schoolId) {
        // Sends no page or rows, so whatever the server returns for the school comes back in one
        // WaitInterviewResponse.
        OkGo.<String>post(Urls2_0.FIND_STAY_VIEW)
                .params("schoolId", schoolId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<WaitInterviewResponse>(WaitInterviewResponse.class));
    }

    /**
     * 查看简历
     *
     * @param publishId 招聘id
     */
    public static void findReSume(Context context, int publishId) {
        // Sends only the posting id and carries nothing into the callback.
        OkGo.<String>post(Urls2_0.FIND_RE_SUME)
                .params("publishId", publishId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<FindReSumeResponse>(FindReSumeResponse.class));

    }

    /**
     * 查看简历详细
     *
     * @param id        id
     * @param publishId 招聘id
     */
    public static void ReReSumeFindDetails(Context context, int id, int publishId) {
        // The first argument is sent under the key "id", not "resumeId" as in saveInterview, so
        // the server reads it under that name.
        OkGo.<String>post(Urls2_0.RESUME_FIND_DETAILS)
                .params("id", id)
                .params("publishId", publishId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<ResumeFindDetailsResponse>(ResumeFindDetailsResponse.class));
    }

    /**
     * 保存面试
     *
     * @param publishId 发布id
     * @param resumeId  简历id
     */
    public static void saveInterview(Context context, int publishId, int resumeId) {
        // Parses the reply into BasicNoticeResponse and carries no id back, so the caller must
        // keep publishId and resumeId itself if it needs them afterwards.
        OkGo.<String>post(Urls2_0.SAVE_INTERVIEW)
                .params("publishId", publishId)
                .params("resumeId", resumeId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<BasicNoticeResponse>(BasicNoticeResponse.class));
    }


    /**
     * 左划保存人才库
     *
     * @param publishId 发布id
     * @param resumeId  简历id
     */
    public static void saveTalent(Context context, int publishId, int resumeId) {
        // Sends the same two keys as upTalen but to a different endpoint, and parses into
        // AppendPersonLibraryResponse.
        OkGo.<String>post(Urls2_0.SAVE_TALENT)
                .params("publishId", publishId)
                .params("resumeId", resumeId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<AppendPersonLibraryResponse>(AppendPersonLibraryResponse.class));
    }

    /**
     * 点击不感兴趣
     *
     * @param publishId 发布id
     * @param id        id
     */
    public static void onSee(Context context, int publishId, int id) {
        // Posts to NO_SEE and sends its second argument under "id" rather than "resumeId".
        OkGo.<String>post(Urls2_0.NO_SEE)
                .params("publishId", publishId)
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<NoSeeHeResponse>(NoSeeHeResponse.class));
    }

    /**
     * 加入人才库
     *
     * @param publishId 招聘id
     * @param resumeId  简历id
     */
    public static void upTalen(Context context, int publishId, int resumeId) {
        // Uses the same key pair as saveTalent, and its UpTalenResponse type is shared with
        // addInterview.
        OkGo.<String>post(Urls2_0.UP_TALEN)
                .params("publishId", publishId)
                .params("resumeId", resumeId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<UpTalenResponse>(UpTalenResponse.class));
    }

    /**
     * 添加面试
     *
     * @param publishId 招聘id
     * @param resumeId  简历id
     */
    public static void addInterview(Context context, String publishId, String resumeId) {
        // Takes both ids as Strings, unlike the int-taking methods, and they are sent exactly as
        // given. The reply parses into UpTalenResponse, the same type upTalen uses.
        OkGo.<String>post(Urls2_0.ADD_INTERVIEW)
                .params("publishId", publishId)
                .params("resumeId", resumeId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<UpTalenResponse>(UpTalenResponse.class));
    }

    /**
     * 在线通知详细
     *
     * @param id id
     */
    public static void onlineNotice(Context context, int id) {
        // Sends a single id and carries nothing into the callback.
        OkGo.<String>post(Urls2_0.ONLINE_NOTICE)
                .params("id", id)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<OnlineNoticeInfoResponse>(OnlineNoticeInfoResponse.class));

    }

    /**
     * 发布招聘
     *
     * @param publishId 招聘id
     */
    public static void releasePublish(Context context, int publishId) {
        // tag comes before params here, but each builder call only sets a field before execute, so
        // the order does not change the request. The publishId is passed to the callback.
        OkGo.<String>post(Urls2_0.RELEASE_PUBLISH)
                .tag(context)
                .params("publishId", publishId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackCarryParameter<ReleasePublishResponse, Integer>(ReleasePublishResponse.class, publishId));

    }

    /**
     * 发布历史
     *
     * @param publishId 招聘id
     */
    public static void releaseHistoryPublish(Context context, int publishId) {
        // Posts to the same RELEASE_PUBLISH URL with the same publishId key as releasePublish.
        // Only the response class given to the callback differs.
        OkGo.<String>post(Urls2_0.RELEASE_PUBLISH)
                .tag(context)
                .params("publishId", publishId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackCarryParameter<HistoryPublishResponse, Integer>(HistoryPublishResponse.class, publishId));

    }

    /**
     * 更多发布自动打标签
     *
     * @param publishJobArr 岗位
     */
    public static void upMorePublishTag(Context context, String publishJobArr) {
        // The whole string is sent under the key "publishId" and is also passed to the callback as
        // a String parameter.
        OkGo.<String>post(Urls2_0.UPMORE_PUBLISHTAG)
                .tag(context)
                .params("publishId", publishJobArr)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackCarryParameter<UpMorePublishTagResponse, String>(UpMorePublishTagResponse.class, publishJobArr));

    }

    /**
     * 获取招聘信息
     *
     * @param context
     */
    public static void getCallOfDutyData(Context context) {
        // Sends only the stored userId and token and parses the reply into RecruitmentBean.
        OkGo.<String>post(Urls2_0.RECRUITMENT_REQUIRE)
                .tag(context)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<RecruitmentBean>(RecruitmentBean.class));
    }


    /**
     * 改变发布思维导图
     *
     * @param updatePublishRequest 获取招聘id
     */
    public static void updatePublish(Context context, UpdatePublishRequest updatePublishRequest) {
        // Hands the request object and response class to BasicNet's post helper. How the object is
        // encoded, and how tagging and caching are set, is decided there rather than here.
        post(context, Urls2_0.UPDATE_PUBLISH, updatePublishRequest, UpdatePublishResponse.class);
    }
    /**
     * 预览
     *
     * @param schoolId   学校id
     */
    public static void preview(Context context, int schoolId) {
        // The school id is sent under the key "id" to the school-info endpoint. The reply parses
        // into SchoolInfoBean from another package.
        OkGo.<String>post(Urls2_0.SCHOOL_INFO)
                .params("id", schoolId)
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<SchoolInfoBean>(SchoolInfoBean.class));
    }


    /**
     * 岗位名称
     */
    public static void recruitmentJobName(Context context) {
        // Sends the stored userId and token, the same credential pair used by getCallOfDutyData
        // and getRecruitmentMySchool.
        OkGo.<String>post(Urls2_0.RECRUITMENT_JOB_NAME)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<JobNameBean>(JobNameBean.class));
    }

    /**
     * 删除自己子账号的接口
     *
     * @param context
     */
    public static void deleteAccountAccredit(Context context, int accreditId) {
        // Sends only the accreditId, with no stored user id or token.
        OkGo.<String>post(Urls2_0.DELETE_ACCOUNT_ACCREDIT)
                .tag(context)
                .params("accreditId", accreditId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<DeleteAccountAccreditResponse>(DeleteAccountAccreditResponse.class));
    }

    /**
     * 新增自己子账号的接口
     *
     * @param phone    电话
     * @param schoolId 学校id
     */
    public static void accountAccredit(Context context, String phone, int schoolId) {
        // The signed-in user's stored id is sent as "fatherUserId", together with the given phone
        // and school id.
        OkGo.<String>post(Urls2_0.ACCOUNT_ACCREDIT)
                .tag(context)
                .params("fatherUserId", MySPreferences.getLong("userId"))
                .params("phone", phone)
                .params("schoolId", schoolId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<AccountAccreditResponse>(AccountAccreditResponse.class));
    }


    /**
     * 获取招聘中的两个子账号的信息
     *
     * @param context
     * @param schooID
     */
    public static void getAccountAccredit(Context context, int schooID) {
        // Uses the same "fatherUserId" and schoolId pair as accountAccredit, so a listing and an
        // add for the same school send matching keys.
        OkGo.<String>post(Urls2_0.GET_ACCOUNT_ACCREDIT)
                .tag(context)
                .params("fatherUserId", MySPreferences.getLong("userId"))
                .params("schoolId", schooID)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<getAccountAccreditResponse>(getAccountAccreditResponse.class));
    }


    /**
     * 招聘后台内获取学校名称
     *
     * @param context
     */
    public static void getRecruitmentMySchool(Context context) {
        // Sends the same parameters and parses the same Nameandproperty type as the deprecated
        // getMySchool. It posts to FIND_SCHOOL_ALL instead.
        OkGo.<String>post(Urls2_0.FIND_SCHOOL_ALL)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallbackBasicOne<Nameandproperty>(Nameandproperty.class));
    }

}
