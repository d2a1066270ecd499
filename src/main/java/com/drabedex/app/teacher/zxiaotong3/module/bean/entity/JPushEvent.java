/*
 * Carries one push message as a tag string plus a JSON data string, and turns it into navigation
 * inside the app. The Notion payload is parsed from data with Gson on the first call to isUrl or
 * startActivity and cached in the notion field, so later calls reuse it unless setNotion replaced
 * it. startActivity compares tag against fixed strings in one if-else chain. Each matching branch
 * builds an Intent or calls a screen's own starter, and some also post EventBus events to steer
 * the main screen. FromType records where the message came from: prepareIntent adds
 * FLAG_ACTIVITY_NEW_TASK only for JIGUANG, and tag 108 behaves differently for each source.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.buy.have_buy.HaveBuyActivity;
import com.drabedex.app.teacher.campaign.ActionTakeYouAllActivity;
import com.drabedex.app.teacher.campaign.CampaignOngingActivity;
import com.drabedex.app.teacher.campaign.PublishCampaignActivity;
import com.drabedex.app.teacher.campaign.ShowActivity;
import com.drabedex.app.teacher.campaign.SignUpManagerActivity;
import com.drabedex.app.teacher.data.entity.response.AlbumCommentPageParams;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.r2_0.MySchoolActivity;
import com.drabedex.app.teacher.my.recruit.AddauthActivity;
import com.drabedex.app.teacher.my.recruit.AuthorizationActivity;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.ui.aia.AiaHasBeenSentActivityV2;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.drabedex.app.teacher.zxiaotong3.event.AiPageChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ChooseAiEvent;
import com.drabedex.app.teacher.zxiaotong3.event.HomeSwitchSchoolEvent;
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CheckWorkNoticeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushFeedbackActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.MembershipAuditActivity;

import de.greenrobot.event.EventBus;

public class JPushEvent {
    private String tag;//消息类型
    private String data;//数据
    /**
     * Filled lazily from data; if data is null, Gson yields null, notion stays null and is parsed
     * again on each later call.
     */
    private Notion notion;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Supplying a Notion here skips parsing data, since isUrl and startActivity parse only while
     * notion is null.
     */
    public void setNotion(Notion notion) {
        this.notion = notion;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public boolean isUrl(){
        if (notion==null){
            // The parsed result only serves later calls, because this method's answer depends on
            // tag alone; malformed JSON makes Gson throw JsonSyntaxException, which isUrl neither
            // declares nor catches.
            notion = new Gson().fromJson(data, Notion.class);
        }
        // True only for tag "0.1", the same tag that startActivity opens in
        // MultipurposeWebActivity with resourceFatherId as the URL.
        if ("0.1".equals(tag)){
            return true;
        }
        return false;
    }

    public void startActivity(Context context) throws Exception {
        // Uses DEAFULT, so prepareIntent adds no flags and tag 108 takes its plain branch.
        startActivity(context, FromType.DEAFULT);
    }

    public void startActivity(Context context, FromType fromType) throws Exception {
        // Parsing comes before the tag check, so malformed data throws even when tag is empty and
        // nothing would be launched.
        if (notion==null){
            notion = new Gson().fromJson(data, Notion.class);
        }
        // A null or empty tag returns quietly. Tags matching no branch also launch nothing, as do
        // the empty branches for 0, 4, 4.1, 4.2, 8, 10, 10.1, 10.2, 10.3 and 20.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (tag.equals("0")) {//通知
        } else if (tag.equals("4") || tag.equals("4.1") || tag.equals("4.2")) {//签到
        } else if (tag.equals("8")) {//卡巴卡巴活动
        } else if (tag.equals("10") || tag.equals("10.2") || tag.equals("10.1")||tag.equals("10.3")) {//智能评估
        } else if (tag.equals("0.1")){//网页跳转
            // resourceFatherId is used as the whole URL here, with default WebActivitySettings.
            Intent intent = new Intent(context, MultipurposeWebActivity.class);
            intent.putExtra("URL",notion.getResourceFatherId());
            WebActivitySettings settings = new WebActivitySettings();
            intent.putExtra("WEB_ACTIVITY_SETTINGS",settings);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
            } else if (tag.equals("15")) {
            // Tag 15 passes 0 as the first argument and hands fromType on to that screen's
            // starter.
            ActionTakeYouAllActivity.startActivity(context, 0,fromType);

            } else if (tag.equals("1") || tag.equals("2")) {//预约
            // parseInt throws NumberFormatException on a missing or non-numeric resourceFatherId,
            // and the exception leaves startActivity through its throws clause; the same holds for
            // every unguarded parseInt below.
            SignUpManagerActivity.startActivity(context, Integer.parseInt(notion.getResourceFatherId()),
                    notion.getIsArtContest(), "活动_进行中_报名管理");

        } else if (tag.equals("16")) {
            // A stored userId of -1 is treated as no signed-in user, so tag 16 opens login instead
            // of ShowActivity.
            if (MySPreferences.getLong("userId") == -1) {
                Intent intent = new Intent(context, LoginActivity.class);
                prepareIntent(intent, fromType);
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, ShowActivity.class);
                prepareIntent(intent, fromType);
                context.startActivity(intent);
            }

        } else if (tag.equals("2.1") || tag.equals("2.2")) {
            CampaignOngingActivity.startActivity(context, false, "活动_我的活动",fromType);
        } else if (tag.equals("3")) { //发现消息
            WebActivitySettings settings = new WebActivitySettings();
            Intent intent = new Intent(context, MultipurposeWebActivity.class);
            // {status} becomes 2, {userId} the stored id, {lookId} resourceFatherId, and the other
            // six placeholders become 0. For example, with userId 42 and resourceFatherId "7",
            // {userId} becomes "42" and {lookId} becomes "7". A null resourceFatherId makes
            // String.replace throw NullPointerException.
            String url = BaseUrls.WEB_ACTIVITY_H5
                    .replace("{status}", String.valueOf(2))
                    .replace("{state}", String.valueOf(0))
                    .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                    .replace("{lookId}", notion.getResourceFatherId())
                    .replace("{activityId}", String.valueOf(0))
                    .replace("{baskId}", String.valueOf(0))
                    .replace("{activitId}", String.valueOf(0)).
                            replace("{share}", String.valueOf(0)).
                            replace("{explain}", String.valueOf(0));
            intent.putExtra("URL", url);
            intent.putExtra("WEB_ACTIVITY_SETTINGS", settings);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
        } else if (tag.equals("6") || tag.equals("7") || tag.equals("11.2")) {
            // Tags 6, 7 and 11.2 share one screen and send no extras.
            Intent intent = new Intent(context, AuthorizationActivity.class);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
        } else if (tag.equals("9")) { //我的订单
            Intent intent = new Intent(context, OrderActivity.class);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
        } else if (tag.equals("11") || tag.equals("11.1") || tag.equals("11.3")) {
            // Tags 11, 11.1 and 11.3 open MySchoolActivity without extras; 11.2 goes to the
            // authorization screen above instead.
            Intent intent = new Intent(context, MySchoolActivity.class);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
        } else if (tag.equals("12")) {


            Intent intent = new Intent(context, VideoSpecialActivity.class);
            // The id extra stays a String here, while tag 13 puts it as an int, so the receiver
            // must read the matching type.
            intent.putExtra("id", notion.getResourceFatherId());
            // setFlags replaces all flags with NEW_TASK whatever fromType is, so prepareIntent is
            // not called in this branch; 12.1 and 13 do the same, and 14 adds the flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (tag.equals("9.2.1") || tag.equals("9.3") || tag.equals("9.2") || tag.equals("9.1") || tag.equals("9.1.1")) {
            Intent intent = new Intent(context, HaveBuyActivity.class);
            // Only 9.3 sets pageIndex to 1; the other four tags send no pageIndex extra, leaving
            // the receiver's default.
            if (tag.equals("9.3")) {
                intent.putExtra("pageIndex", 1);
            }

            prepareIntent(intent, fromType);
            context.startActivity(intent);
        } else if (tag.equals("106.4")) {
            // Logs the analytics event through MobclickAgent before opening the notice screen with
            // resourceId.
            MobclickAgent.onEvent(context, "FIND_CLICK_1");
            CheckWorkNoticeActivity.Companion.startActivity(context,
                    notion.getResourceId(), fromType);
        } else if (tag.equals("109") || tag.equals("109.1")) {//意见反馈相关
            // Both feedback tags pass a fixed two-space string rather than anything from notion.
            PushFeedbackActivity.Companion.startActivity(context, "  ", fromType);
        } else if (tag.equals("108")) {//亲子相册
            // fromType picks one of three paths: JIGUANG launches with the tab extra and NEW_TASK,
            // LOCAL_MESSAGE does nothing, and any other source starts MainActivity plainly; both
            // launching paths post the same events.
            if (fromType.equals(FromType.JIGUANG)) {
                Intent intent = new Intent(context, MainActivity.class);
                // A main screen that is not running yet opens on the AI tab by its extra.
                intent.putExtra(MainActivity.TAG_DEFAULT_SWITHC, 2);
                prepareIntent(intent, fromType);
                context.startActivity(intent);
                // MainPageEvent is posted non-sticky, so only subscribers already registered
                // receive it. AiPageChooseEvent is sticky and stays available to a subscriber that
                // registers after this post.
                EventBus.getDefault().post(new MainPageEvent(2));
                EventBus.getDefault().postSticky(new AiPageChooseEvent(2,0));
                if (!TextUtils.isEmpty(notion.getResourceFatherId())) {
                    // An empty resourceFatherId skips ChooseAiEvent; a non-numeric one throws
                    // after MainActivity has already been started.
                    EventBus.getDefault().post(new ChooseAiEvent(Integer.parseInt(notion.getResourceFatherId())));
                }
            } else if (fromType.equals(FromType.LOCAL_MESSAGE)) {
                return;
            } else {
                context.startActivity(new Intent(context, MainActivity.class));
                EventBus.getDefault().post(new MainPageEvent(2));
                EventBus.getDefault().postSticky(new AiPageChooseEvent(2,0));
                if (!TextUtils.isEmpty(notion.getResourceFatherId())) {
                    EventBus.getDefault().post(new ChooseAiEvent(Integer.parseInt(notion.getResourceFatherId())));
                }
            }
        } else if (tag.equals("12.1")) {
            Intent intent = new Intent(context, VideoActivity.class);
            // The vodId extra carries resourceId as a String.
            intent.putExtra("vodId", notion.getResourceId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (tag.equals("13")) {
            //跳转英语启蒙详情
            Intent intent = new Intent(context, HearDetailActivity.class);
            intent.putExtra("id", Integer.parseInt(notion.getResourceFatherId()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (tag.equals("13.1")) {
            // Tag 13.1 parses resourceId, not resourceFatherId, and passes 1 as the last argument.
            HearPlayActivity.starttActivity(context, Integer.parseInt(notion.getResourceId()), 1);
        } else if (tag.equals("14")) {
            Intent intent = new Intent(context, ReadDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("contentId", Integer.parseInt(notion.getResourceFatherId()));
            context.startActivity(intent);
        } else if (tag.equals("17")) {
            Intent intent = new Intent(context, MainActivity.class);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
            // Posted sticky after startActivity, so a subscriber that registers after this call
            // still receives tab 1; tag 23.1, by contrast, posts non-sticky events.
            EventBus.getDefault().postSticky(new MainPageEvent(1));
        } else if (tag.equals("18")) {//创建活动
            // Passes -1 as the id argument and reads nothing from notion.
            PublishCampaignActivity.startActivityCreate(context, -1, "活动_发布活动",fromType);
        } else if (tag.equals("19.1") || tag.equals("19")) {//活动跳转
            // Tags 19 and 19.1 reach the same screen as 1 and 2 without first checking
            // resourceFatherId, unlike tag 27.
            SignUpManagerActivity.startActivity(context, Integer.parseInt(notion.getResourceFatherId()), notion.getIsArtContest(), "活动_进行中_报名管理");
        } else if (tag.equals("6.1")) {//攒一攒
            // Tag 6.1 needs both fields: resourceId as given and resourceFatherId parsed to int.
            AddauthActivity.startActivity(context, notion.getResourceId(), Integer.parseInt(notion.getResourceFatherId()),fromType);
        } else if (tag.equals("20")) {
        } else if (tag.equals("23")) {
            // An empty resourceFatherId skips the launch entirely, and no message is shown.
            if (!TextUtils.isEmpty(notion.getResourceFatherId())) {
                MembershipAuditActivity.Companion.startActivity(context, Integer.parseInt(notion.getResourceFatherId()));
            }
        } else if (tag.equals("23.1")|| tag.equals("24.1")|| tag.equals("24")) {//跳转到主页
            // Both events are posted before MainActivity is started and neither is sticky, so they
            // reach only subscribers registered at this moment. They ask for tab 0 and, when
            // resourceFatherId is numeric, a school switch.
            EventBus.getDefault().post(new MainPageEvent(0));
            if (!TextUtils.isEmpty(notion.getResourceFatherId())) {
                EventBus.getDefault().post(new HomeSwitchSchoolEvent(Integer.parseInt(notion.getResourceFatherId())));
            }
            Intent intent = new Intent(context, MainActivity.class);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
        } else if (tag.equals("27")) {
            if (!TextUtils.isEmpty(notion.getResourceFatherId())) {
                SignUpManagerActivity.startActivity(context, Integer.parseInt(notion.getResourceFatherId()), notion.getIsArtContest(), "活动_进行中_报名管理");
            }
        } else if (tag.equals("201")) {
            if (!TextUtils.isEmpty(notion.getResourceId())) {
                // Tags 201, 202 and 203 differ only in the DateType passed (DAY, WEEK, MONTH); an
                // empty resourceId launches nothing.
                FinalReportDetailsActivity.Companion.startACtivity(context, DateTimeFromatUtil.DateType.DAY, Integer.parseInt(notion.getResourceId()), 0,fromType);
            }

        } else if (tag.equals("202")) {
            if (!TextUtils.isEmpty(notion.getResourceId())) {
                FinalReportDetailsActivity.Companion.startACtivity(context, DateTimeFromatUtil.DateType.WEEK, Integer.parseInt(notion.getResourceId()), 0,fromType);
            }
        } else if (tag.equals("203")) {
            if (!TextUtils.isEmpty(notion.getResourceId())) {
                FinalReportDetailsActivity.Companion.startACtivity(context, DateTimeFromatUtil.DateType.MONTH, Integer.parseInt(notion.getResourceId()), 0,fromType);
            }
        } else if (tag.equals("204") || tag.equals("205")) {//积分商城
            WebActivitySettings settings = new WebActivitySettings();

            // Hides the close control and sets a fixed title; the URL is the constant
            // WEB_INTEGRAL_SHOPPING, so nothing from notion is read.
            settings.setCloseShow(false);
            settings.setTitleText("积分商城");
            Intent intent = new Intent(context, MultipurposeWebActivity.class);
            intent.putExtra("URL", Urls2_0.WEB_INTEGRAL_SHOPPING);
            intent.putExtra("WEB_ACTIVITY_SETTINGS", settings);
            prepareIntent(intent, fromType);
            context.startActivity(intent);
        } else if (tag.equals("210")) {//跳转到专辑评论页面
            String resourceId = notion.getResourceId();
            try {
                // Here resourceId holds a JSON object that is parsed into AlbumCommentPageParams;
                // an empty resourceId passes null params to the screen.
                AlbumCommentPageParams albumCommentPageParams = TextUtils.isEmpty(resourceId) ? null: new Gson().fromJson(resourceId, AlbumCommentPageParams.class);
                AiaHasBeenSentActivityV2.start(context, albumCommentPageParams);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtile.showText(context,"跳转失败");
            }
        }
    }

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * context. This adds it only for JIGUANG and leaves other intents unchanged, and addFlags
     * keeps any flags already set.
     */
    public static void prepareIntent(Intent intent, FromType fromType) {
        if (fromType == FromType.JIGUANG) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * Payload parsed from data. Gson fills its fields directly, so resourceId and resourceFatherId
     * arrive as strings that some branches parse to int.
     */
    public static class Notion {

        private String resourceId;
        private String resourceFatherId;
        private int isArtContest;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public boolean getIsArtContest() {
            // Only 1 reads true; 0 from a missing JSON field and 2 from setIsArtContest(false)
            // both read false.
            return isArtContest == 1;
        }

        public void setIsArtContest(boolean isArtContest) {
            // Stores 1 or 2, never 0, so a false set here differs in the field from a false that
            // came from absent JSON, though the getter hides the difference.
            this.isArtContest = isArtContest?1:2;
        }

        public String getResourceFatherId() {
            return resourceFatherId;
        }

        public void setResourceFatherId(String resourceFatherId) {
            this.resourceFatherId = resourceFatherId;
        }
    }

    /**
     * Source of a launch; DEAFULT is also what the one-argument startActivity uses.
     */
    public enum FromType {
        DEAFULT, LOCAL_MESSAGE, JIGUANG
    }
}
