package com.drabedex.app.teacher.campaign;

import static com.drabedex.app.teacher.JobTests.serveJson;
import static com.drabedex.app.teacher.JobTests.rowText;
import static com.drabedex.app.teacher.JobTests.serveForm;
import static com.drabedex.app.teacher.JobTests.tap;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.lib.WheelView;
import com.drabedex.app.teacher.campaign.bean.entity.PoiItemChooseEntity;
import com.drabedex.app.teacher.campaign.widget.PublishItemView;
import com.drabedex.app.teacher.campaign.widget.rich.RichEditor;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.wangqing.huipai.R;
import com.yalantis.ucrop.UCrop;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.campaign.bean.response.FindSignDetailsResponse;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.ui.activity.SharingPromotionActivityV2;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.PublishFinish;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.RegistrationDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.TicketCheckActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendStandIn;

/**
 * Campaign jobs 54-61 (JOBS.md, section G), each opened the way the app opens it (JPush tag, H5
 * bridge, home/hub entry), against the backend stand-in; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        BackendStandIn.reset();
        MySPreferences.putBoolean("login", true);
        MySPreferences.putLong("userId", 1001);
        MySPreferences.setStringData("token", "token-1001");
        com.drabedex.app.teacher.JobTests.leftBehindForgotten();
    }

    /** What another client (the web console) saved on the server before the app asks for it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> seed(String url, Map<String, Object> fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return (Map<String, Object>) serveForm(url, form.toString());
    }

    /** As seed, for records with nested objects (sent as JSON). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> seedJson(String url, Map<String, Object> record) throws Exception {
        return (Map<String, Object>) serveJson(url, new Gson().toJson(record));
    }

    /** A time this many days from now, as the publish form keeps it. */
    private static String daysAhead(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    private static Map<String, Object> fields(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    /** The screen a JPush notification opens: JPushReceiver hands the message to JPushEvent. */
    private static Intent openedByPush(String tag, String data) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The push SDK hands the tapped notification to the app's receiver.
        new com.drabedex.app.teacher.JPushReceiver().onReceive(app, new Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, new Gson().toJson(fields("tag", tag, "data", data))));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("push tag " + tag + " opens a screen", next);
        return next;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int timesShown(View view, String text) {
        int times = view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            times += timesShown(((ViewGroup) view).getChildAt(i), text);
        }
        return times;
    }

    private static TextView shown(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static long id(Map<String, Object> record) {
        return ((Number) record.get("id")).longValue();
    }

    @Test
    public void job60_campaignTemplatesByCategory() throws Exception {
        long sports = id(seed(Urls2_0.FIND_TACK_ACTIVITY_TYPE.replace("findTackActivityType", "addTackActivityType"),
                fields("typeName", "亲子运动")));
        // the templates as the server keeps them: the list's fields, and the details' under activityMessage
        seedJson(Urls2_0.FIND_TACK_ACTIVITY_BY_TYPE.replace("findTackActivityByType", "addTackActivity"),
                fields("type", sports, "activityName", "春季亲子运动会", "activityImg", "", "isGood", false, "activityMessage",
                        fields("activityName", "春季亲子运动会", "joinNumber", "30", "joinAge", "3-6岁", "activityFee", 20.0)));
        seedJson(Urls2_0.FIND_TACK_ACTIVITY_BY_TYPE.replace("findTackActivityByType", "addTackActivity"),
                fields("type", sports, "activityName", "AI亲子绘画", "activityImg", "http://127.0.0.1:9/ai.png", "isGood", false, "activityMessage",
                        fields("activityName", "AI亲子绘画", "aiIdentity", 1, "startTime", "2099-01-03 09:00:00", "endTime", "2099-01-04 09:00:00",
                                "joinEndTime", "2099-01-02 09:00:00", "activityAddress", "花园路8号", "mobile", "13812345678")));

        seedJson(Urls2_0.FIND_TACK_ACTIVITY_BY_TYPE.replace("findTackActivityByType", "addTackActivity"),
                fields("type", 0, "activityName", "端午香囊", "activityImg", "", "isGood", true));
        Intent intent = openedByPush("15", "{}");
        assertEquals(ActionTakeYouAllActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ActionTakeYouAllActivity> templates = Robolectric.buildActivity(ActionTakeYouAllActivity.class, intent).setup();
        ActionTakeYouAllActivity all = templates.get();
        waitFor(() -> shown(all, "亲子运动") != null && shown(all, "春季亲子运动会") != null);

        // The category tab from the server, then the 精品 tab; the first tab lists its templates.
        assertNotNull(shown(all, "亲子运动"));
        assertNotNull(shown(all, "精品"));
        TextView template = shown(all, "春季亲子运动会");
        assertNotNull(template);
        waitFor(() -> shown(all, "端午香囊") != null); // 精品 lists the server's good templates only
        for (Object page : all.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.drabedex.app.teacher.campaign.fragment.ActionTakeYouAllFragment && (Boolean) ReflectionHelpers.getField(page, "isFirst")) {
                assertEquals(1, ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) ReflectionHelpers.getField(page, "takePagingAdapter")).getData().size());
            }
        }

        // The title sits in the row's clickable body, which opens the template.
        ((View) template.getParent()).performClick();
        Intent opened = shadowOf(all).getNextStartedActivity();
        assertEquals(TakeYouToDoItActivity.class.getName(), opened.getComponent().getClassName());

        // the template's details name it
        TakeYouToDoItActivity details = open(TakeYouToDoItActivity.class, opened);
        TextView title = details.findViewById(com.wangqing.huipai.R.id.tv_title);
        waitFor(() -> "春季亲子运动会".contentEquals(title.getText()));
        assertEquals("春季亲子运动会", title.getText().toString());

        // 使用模板: the plan of the template opens the publish form filled from it
        details.findViewById(com.wangqing.huipai.R.id.using_a_template).performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent publish = shadowOf(details).getNextStartedActivity();
        assertEquals(PublishCampaignActivity.class.getName(), publish.getComponent().getClassName());
        PublishCampaignActivity form = open(PublishCampaignActivity.class, publish);
        TextView name = form.findViewById(com.wangqing.huipai.R.id.ac_name);
        waitFor(() -> "春季亲子运动会".contentEquals(name.getText()));
        assertEquals("春季亲子运动会", name.getText().toString());
        assertEquals("30", ((TextView) form.findViewById(R.id.person_num_edit)).getText().toString()); // the template's fields
        assertEquals("3-6岁", ((PublishItemView) form.findViewById(R.id.age_limit)).getBackContentText());
        assertEquals(20.0, form.addActivityRequest.getEntryFee(), 0);
        assertEquals("no institution of the user's yet: 发布单位 is left to choose", "", form.enrolmentUnit.getBackContentText());

        // back to the templates: an AI template's 使用模板 opens the AI form, which keeps the campaign made from it
        closeScreens();
        screens.clear();
        com.drabedex.app.teacher.JobTests.logIn("13912345678", "mypass99"); // logged in, the user has made an institution since
        com.drabedex.app.teacher.JobTests.createInstitution("向阳花幼儿园");
        com.drabedex.app.teacher.campaign.net.LocalDataStore.instance().setData("MY_SCHOOL", null);
        ((View) shown(all, "AI亲子绘画").getParent()).performClick();
        TakeYouToDoItActivity ai = open(TakeYouToDoItActivity.class, shadowOf(all).getNextStartedActivity());
        waitFor(() -> "AI亲子绘画".contentEquals(((TextView) ai.findViewById(R.id.tv_title)).getText()));
        ai.findViewById(R.id.using_a_template_ai).performClick();
        waitFor(() -> shadowOf(ai).peekNextStartedActivity() != null);
        Intent aiPublish = shadowOf(ai).getNextStartedActivity();
        assertEquals(com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity.class.getName(), aiPublish.getComponent().getClassName());
        com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity aiForm = open(com.drabedex.app.teacher.zxiaotong3.ui.activity.action.AiPublishActionActivity.class, aiPublish);
        waitFor(() -> "AI亲子绘画".contentEquals(((PublishCampaignActivity) aiForm).acName.getText()));
        assertEquals("AI亲子绘画", ((PublishCampaignActivity) aiForm).acName.getText().toString());
        assertNull(shadowOf(aiForm).getNextStartedActivity()); // not handed to the plain form
        assertFalse(aiForm.isFinishing());

        // job 54: published from the institution the user made (its AI super administrator), 下一步 goes on to the fees
        waitFor(() -> {
            click(aiForm, R.id.enrolment_unit);
            return findText(dialogView(), "向阳花幼儿园") != null;
        });
        tap(findText(dialogView(), "向阳花幼儿园"));
        click(aiForm, R.id.sign_up_type);
        tap(findText(dialogView(), "线上报名线下活动"));
        click(aiForm, R.id.detailed_description);
        ShadowActivity.IntentForResult asked = startedForResult(aiForm, RichTextActivity.class);
        RichTextActivity description = open(RichTextActivity.class, asked.intent);
        ((RichEditor) description.findViewById(R.id.re_view)).setHtml("<p>欢迎报名</p>");
        click(description, R.id.tv_compile);
        shadowOf(aiForm).receiveResult(asked.intent, shadowOf(description).getResultCode(), shadowOf(description).getResultIntent());
        ((CheckBox) aiForm.findViewById(R.id.agreement_selector_check_apply)).setChecked(true);
        click(aiForm, R.id.next_go);
        ShadowActivity.IntentForResult[] fees = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (fees[0] = startedForResult(aiForm, ExtensionActivity.class)) != null);
        assertNotNull(ShadowToast.getTextOfLatestToast() + " " + findText(dialogView(), "您尚未关联人物组，请联系AI管理员获得人物组管理权限"), fees[0]); // not stopped at 您尚未关联人物组

        // the templates turned (or restored): the category's tab lists its own templates again
        ActionTakeYouAllActivity turned = templates.recreate().get();
        waitFor(() -> shown(turned, "春季亲子运动会") != null);
        assertNotNull(shown(turned, "春季亲子运动会"));
    }

    /** Fills a new show-off post's form, opened from the posts' first tile (添加新活动), and sends it by that button. */
    private PublishActActivity postShowOff(ShowActivity posts, String name, int button) throws Exception {
        RecyclerView tiles = posts.findViewById(R.id.show_recy);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.getChildAt(0).performClick();
        PublishActActivity form = open(PublishActActivity.class, shadowOf(posts).getNextStartedActivity());
        ((TextView) form.findViewById(R.id.addact_edit)).setText(name);
        waitFor(() -> {
            click(form, R.id.show_unit);
            return findText(dialogView(), "向阳花幼儿园") != null;
        });
        tap(findText(dialogView(), "向阳花幼儿园"));
        // the cover, picked and cropped; then a photo of the post
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        click(form, R.id.addact_cover);
        tap(findText(dialogView(), "相册"));
        File photo = photo("cover.jpg");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"))));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        new File(cropped.getPath()).getParentFile().mkdirs();
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        click(form, R.id.addact_chooseimg);
        tap(findText(dialogView(), "相册"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(photo("p1.jpg").getPath(), "image/jpeg"))));
        ((CheckBox) form.findViewById(R.id.agreement_selector_check_apply)).setChecked(true);
        click(form, button);
        waitFor(form::isFinishing);

        return form;
    }

    @Test
    public void job59_showOffPostsThenOnlookersSearchKeepsLocalHistory() throws Exception {
        long school = com.drabedex.app.teacher.JobTests.createInstitution("向阳花幼儿园");
        com.drabedex.app.teacher.JobTests.certified(school); // only a certified institution publishes
        com.drabedex.app.teacher.campaign.net.LocalDataStore.instance().setData("MY_SCHOOL", null); // a later start
        // a show-off push (tag 16) opens the posts; its first tile (添加新活动) the form of a new one: 发布 publishes it
        postShowOff(open(ShowActivity.class, openedByPush("16", "{}")), "春季亲子运动会", R.id.addact_show);
        // another kept as a draft (存草稿) is in 草稿箱 only, where the one published is not
        PublishActActivity form = postShowOff(open(ShowActivity.class, null), "秋季运动会", R.id.addact_save);
        form.findViewById(R.id.recruit_img_upclose).performClick();
        DraftsActivity drafts = open(DraftsActivity.class, shadowOf(form).getNextStartedActivity());
        waitFor(() -> shown(drafts, "秋季运动会") != null);
        assertNull(shown(drafts, "春季亲子运动会"));

        // the posts list the one published, not the draft
        ShowActivity listed = open(ShowActivity.class, null);
        waitFor(() -> shown(listed, "春季亲子运动会") != null);
        assertNotNull(shown(listed, "春季亲子运动会"));
        assertNull(shown(listed, "秋季运动会"));

        seed(Urls2_0.QUERY_ALL_HOT_WORD.replace("queryAllHotWord", "addAllHotWord"), fields("hotWord", "运动会"));

        // 围观, once located (the AMap location SDK's fix), lists it nearby, and opens the search with the position
        OnlookersActivity onlookers = open(OnlookersActivity.class, null);
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setLatitude(30.5d);
        fix.setLongitude(114.3d);
        fix.setCity("武汉市");
        onlookers.onLocationChanged(fix);
        waitFor(() -> shown(onlookers, "春季亲子运动会") != null);
        assertNotNull(shown(onlookers, "春季亲子运动会"));
        click(onlookers, R.id.search_edit);
        Intent intent = shadowOf(onlookers).getNextStartedActivity();
        OnlookersSearchActivity search = open(OnlookersSearchActivity.class, intent);
        waitFor(() -> shown(search, "运动会") != null);

        // Tapping the hot word searches it and keeps it in the local search history.
        shown(search, "运动会").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        search.finish();

        OnlookersSearchActivity again = open(OnlookersSearchActivity.class, intent);
        TextView history = findText(again.findViewById(com.wangqing.huipai.R.id.history_label), "运动会");
        assertNotNull("the earlier search shows in the history", history);
    }

    @Test
    public void job59_searchHistoryOfAnEarlierVersionStillShows() throws Exception {
        // an earlier version of the app kept its search history at database version 2
        com.drabedex.app.teacher.campaign.widget.CADBHelper earlier = new com.drabedex.app.teacher.campaign.widget.CADBHelper(
                ApplicationProvider.getApplicationContext(), "search_history", null, 2);
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("content", "运动会");
        earlier.getWritableDatabase().insert(com.drabedex.app.teacher.campaign.widget.CADBHelper.TABLE_NAME, null, row);
        earlier.close();

        OnlookersActivity onlookers = open(OnlookersActivity.class, null);
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setLatitude(30.5d);
        fix.setLongitude(114.3d);
        onlookers.onLocationChanged(fix);
        click(onlookers, R.id.search_edit);
        OnlookersSearchActivity search = open(OnlookersSearchActivity.class, shadowOf(onlookers).getNextStartedActivity());
        assertNotNull(findText(search.findViewById(R.id.history_label), "运动会"));
    }

    @Test
    public void job54_publishANewCampaignFromItsForm() throws Exception {
        long id = publishedThroughTheForm();
        // the publish page it opens reports it published: 分享活动 offers the campaign as the form wrote it
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new InteractiveWeb(page, new WebView(page), 0).openActivityPublishComplete((int) id, 1);
        PublishFinish finish = open(PublishFinish.class, shadowOf(page).getNextStartedActivity());
        click(finish, R.id.publish_finish_share);
        SharingPromotionActivityV2 share = open(SharingPromotionActivityV2.class, shadowOf(finish).getNextStartedActivity());
        waitFor(() -> shown(share, "春季亲子运动会") != null);
        assertNotNull(shown(share, "春季亲子运动会"));

        // 我的活动 lists it
        Activity mine = open(CampaignOngingActivity.class, null);
        waitFor(() -> shown(mine, "春季亲子运动会") != null);
        assertNotNull(shown(mine, "春季亲子运动会"));
        waitFor(() -> timesShown(mine.getWindow().getDecorView(), "加载活动中...") == 0);
        assertEquals("in one of its tabs", 1, timesShown(mine.getWindow().getDecorView(), "春季亲子运动会"));
        // turned (or restored), each tab lists what it listed once all three have their answers: the campaign once, in its own tab
        ActivityController<?> turned = screens.get(screens.size() - 1).recreate();
        waitFor(() -> timesShown(turned.get().getWindow().getDecorView(), "加载活动中...") == 0
                && timesShown(turned.get().getWindow().getDecorView(), "春季亲子运动会") > 0);
        assertEquals(1, timesShown(turned.get().getWindow().getDecorView(), "春季亲子运动会"));
        assertEquals("武汉市江汉区花园路8号", BackendStandIn.records(Urls2_0.FIND_ACTIVITY_DETAILS).get(0).get("activityAddress"));
        // the app opened again: Home's 报名链接 block lists it under the institution that published it
        Activity home = open(com.drabedex.app.teacher.activity.MainActivity.class, null);
        waitFor(() -> shown(home, "春季亲子运动会") != null);
        assertNotNull(shown(home, "春季亲子运动会"));

        // edited from the web page's 编辑: what the edit (updateImage) sends is what the form opened again reads
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        new InteractiveWeb(web, new WebView(web), 0).openActivityPublish((int) id);
        Intent edit = shadowOf(web).getNextStartedActivity();
        PublishCampaignActivity publish = open(PublishCampaignActivity.class, edit);
        waitFor(() -> publish.acName.getText().length() > 0);
        publish.acName.setText("秋季亲子运动会");
        pickDay(publish, R.id.signup_begin_time_text, 1); // 报名开始时间: tomorrow, before the deadline (in two days)
        ((CheckBox) publish.findViewById(R.id.agreement_selector_check_apply)).setChecked(true);
        click(publish, R.id.next_go);
        waitFor(() -> shadowOf(publish).peekNextStartedActivity() != null);
        PublishCampaignActivity again = open(PublishCampaignActivity.class, edit);
        waitFor(() -> again.acName.getText().length() > 0);
        assertEquals("秋季亲子运动会", again.acName.getText().toString());
        click(again, R.id.signup_begin_time_text); // its picker starts at the sign-up start saved, not at the deadline
        assertEquals(1, firstWheel(dialogView()).getCurrentItem());
    }

    /** Job 54's form filled in and published, as a user does (JPush 18, 创建活动); the id of the campaign kept. */
    private long publishedThroughTheForm() throws Exception {
        com.drabedex.app.teacher.JobTests.createInstitution("向阳花幼儿园");
        // JPush 18 (创建活动) opens a new campaign's form; the user fills it in row by row
        PublishCampaignActivity form = open(PublishCampaignActivity.class, openedByPush("18", "{}"));
        ArrayList<View> next = new ArrayList<>();
        form.getWindow().getDecorView().findViewsWithText(next, "下一步", View.FIND_VIEWS_WITH_TEXT);
        // and no button that nothing on this form wires: the rows 活动时间 and 报名类别 set the end time and the type
        form.getWindow().getDecorView().findViewsWithText(next, "结束时间", View.FIND_VIEWS_WITH_TEXT);
        form.getWindow().getDecorView().findViewsWithText(next, "报名方式", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("one 下一步", 1, next.size());
        form.acName.setText("春季亲子运动会");
        waitFor(() -> {
            click(form, R.id.enrolment_unit);
            return findText(dialogView(), "向阳花幼儿园") != null;
        });
        tap(findText(dialogView(), "向阳花幼儿园"));
        pickDay(form, R.id.action_begin_time_text, 3);
        pickDay(form, R.id.action_end_time_text, 4);
        pickDay(form, R.id.signup_end_time_text, 2);

        // the cover: picked from the album (PictureSelector), then cropped (UCrop)
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        click(form, R.id.choose_photo);
        tap(findText(dialogView(), "从相册选择"));
        File photo = photo("cover.jpg");
        LocalMedia picked = LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        ShadowActivity.IntentForResult crop = startedForResult(form, com.yalantis.ucrop.UCropActivity.class);
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        new File(cropped.getPath()).getParentFile().mkdirs();
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // the address: a place the map screen's search found (AMap's search service, an outside host, answers it)
        click(form, R.id.activity_address);
        ShadowActivity.IntentForResult asked = startedForResult(form, PublishMapActivity.class);
        PublishMapActivity map = open(PublishMapActivity.class, asked.intent);
        PoiItem place = new PoiItem("B001", new LatLonPoint(30.52, 114.31), "花园路8号", "花园路8号");
        place.setCityName("武汉市");
        place.setAdName("江汉区");
        ReflectionHelpers.<List<PoiItemChooseEntity>>getField(map, "poiItems").add(new PoiItemChooseEntity(place));
        RecyclerView places = map.findViewById(R.id.address_list);
        places.getAdapter().notifyDataSetChanged();
        places.measure(0, 0);
        places.layout(0, 0, 1080, 1920);
        places.getChildAt(0).findViewById(R.id.item_body).performClick();
        click(map, R.id.tv_compile);
        shadowOf(form).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("武汉市江汉区花园路8号", ((PublishItemView) form.findViewById(R.id.activity_address)).getBackContentText());

        // 详细描述: typed in the rich-text editor's page
        click(form, R.id.detailed_description);
        asked = startedForResult(form, RichTextActivity.class);
        RichTextActivity description = open(RichTextActivity.class, asked.intent);
        ((RichEditor) description.findViewById(R.id.re_view)).setHtml("<p>欢迎报名</p>");
        click(description, R.id.tv_compile);
        shadowOf(form).receiveResult(asked.intent, shadowOf(description).getResultCode(), shadowOf(description).getResultIntent());

        ((TextView) form.findViewById(R.id.contact_phone_edit)).setText("13812345678");
        ((CheckBox) form.findViewById(R.id.agreement_selector_check_apply)).setChecked(true);
        click(form, R.id.next_go);
        ShadowActivity.IntentForResult[] fees = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (fees[0] = startedForResult(form, ExtensionActivity.class)) != null);
        ExtensionActivity extension = open(ExtensionActivity.class, fees[0].intent);
        // the fees page, the platform's offers read (no insurance, its coupon not open), totals the campaign: free
        TextView total = extension.findViewById(R.id.money_text);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("¥0.00", total.getText().toString());
        click(extension, R.id.commit_btn);
        waitFor(extension::isFinishing);
        return id(BackendStandIn.records(Urls2_0.FIND_ACTIVITY_DETAILS).get(0));
    }

    /** A tap a moment after the last one (the app's debouncer drops a second tap within half a second). */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        screen.findViewById(id).performClick();
    }

    /** The screen the form opened for its result (the album picker's, answered by its callback, passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity form, Class<?> screen) {
        ShadowActivity.IntentForResult next = shadowOf(form).getNextStartedActivityForResult();
        while (next != null && !screen.getName().equals(next.intent.getComponent().getClassName())) {
            next = shadowOf(form).getNextStartedActivityForResult();
        }
        return next;
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A date picker of the form: the day wheel turned this many days on, then 确定. */
    private static void pickDay(Activity form, int row, int days) {
        click(form, row);
        firstWheel(dialogView()).setCurrentItem(days);
        tap(findText(dialogView(), "确定"));
    }

    private static WheelView firstWheel(View view) {
        for (int i = 0; !(view instanceof WheelView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WheelView ? (WheelView) view : null;
    }

    /** A photo on the phone. */
    private static File photo(String name) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void job54_emptyNameIsRefusedBeforeAnyRequest() throws Exception {
        Intent intent = openedByPush("18", "{}");
        ActivityController<PublishCampaignActivity> controller = Robolectric.buildActivity(PublishCampaignActivity.class, intent).setup();
        controller.get().findViewById(com.wangqing.huipai.R.id.next_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写活动名称", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.records(Urls2_0.IMG_UPLOAD).isEmpty());
        controller.destroy(); // leaves the EventBus, where it would take the next test's answers
    }

    @Test
    public void job56_signUpManagerShowsWhoSignedUp() throws Exception {
        // a campaign the app published (job 54's form): its manager shows its name, 全部数据 opens its analysis, 活动数据 lists it
        long published = publishedThroughTheForm();
        org.robolectric.shadows.ShadowLog.clear();
        SignUpManagerActivity own = open(SignUpManagerActivity.class, openedByPush("19", new Gson().toJson(fields("resourceFatherId", String.valueOf(published), "isArtContest", 2))));
        waitFor(() -> shown(own, "春季亲子运动会") != null);
        assertNotNull(shown(own, "春季亲子运动会"));
        // its map marks the campaign's place, where the form's map screen put it (not 0,0)
        com.amap.api.maps.model.LatLng marked = ReflectionHelpers.getField(ReflectionHelpers.getField(own, "gaoDeMapMarket"), "myLatLng");
        assertEquals("30.52,114.31", marked.latitude + "," + marked.longitude);
        // before any sign-up, its answer handled whole (the map drawn): no exception the event bus swallowed and logged
        assertEquals("[]", org.robolectric.shadows.ShadowLog.getLogsForTag(de.greenrobot.event.EventBus.TAG).stream()
                .filter(log -> log.throwable != null).map(log -> log.throwable).collect(java.util.stream.Collectors.toList()).toString());
        own.findViewById(R.id.all_analysis).performClick();
        Intent analysed = shadowOf(own).getNextStartedActivity();
        assertEquals(AnalysisDetailsActivity.class.getName(), analysed.getComponent().getClassName());
        // its 发布日期: the day the campaign was made
        TextView publishedOn = open(AnalysisDetailsActivity.class, analysed).findViewById(R.id.publish_date);
        waitFor(() -> publishedOn.getText().length() > 0);
        assertEquals(String.valueOf(BackendStandIn.records(Urls2_0.FIND_ACTIVITY_DETAILS).get(0).get("createTime")).substring(0, 10), publishedOn.getText().toString());
        Activity data = open(CampaignAnalysisActivity.class, null);
        waitFor(() -> shown(data, "春季亲子运动会") != null);
        assertNotNull(shown(data, "春季亲子运动会"));

        // parents sign up on the H5 page: the server's sign-up details of that campaign
        seedJson(Urls2_0.FIND_SIGN_DETAILS.replace("findSignDetails", "addSignDetails"), fields("activityId", published, "signTotalMoney", 60.0,
                "signMap", fields("signNumber", 2, "joinList", java.util.Arrays.asList(
                        fields("guardianName", "王妈妈", "userMobile", "13812345678", "joinNumber", 2))),
                "distanceScanMapDetail", fields(), "distanceJoinMapDetail", fields("placeDistance", fields("lat", 30.5, "lng", 114.3))));

        // A sign-up push (tag 19) opens the manager of that campaign.
        Intent intent = openedByPush("19", new Gson().toJson(fields("resourceFatherId", String.valueOf(published), "isArtContest", 2)));
        assertEquals(SignUpManagerActivity.class.getName(), intent.getComponent().getClassName());
        SignUpManagerActivity manager = Robolectric.buildActivity(SignUpManagerActivity.class, intent).setup().get();
        waitFor(() -> shown(manager, "王妈妈") != null);
        View menu = manager.findViewById(com.wangqing.huipai.R.id.titile_menu_more); // the title's menu stays on a 470-high window
        int[] at = new int[2];
        menu.getLocationInWindow(at);
        assertTrue(at[1] + menu.getHeight() <= manager.getWindow().getDecorView().getHeight());

        assertNotNull(shown(manager, "春季亲子运动会"));
        assertNotNull(shown(manager, "王妈妈"));
        assertNotNull(shown(manager, "13812345678"));

        // 全部数据, then the analysis's 推广效果跟踪: who spread the campaign, as the server tracked it
        seed(Urls2_0.QUERY_SHARE.replace("getResult", "saveResult"), fields("activityId", published, "tag", 2, "name", "王妈妈",
                "mobile", "13812345678", "leavlNumber", 1, "countNumber", 3));
        manager.findViewById(com.wangqing.huipai.R.id.all_analysis).performClick();
        Activity analysis = Robolectric.buildActivity(AnalysisDetailsActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        analysis.findViewById(com.wangqing.huipai.R.id.onlook_tk_mask).performClick();
        Activity effect = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PopularizationEffectActivity.class,
                shadowOf(analysis).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(effect, "王妈妈") != null);
        assertNotNull(shown(effect, "第一层"));
    }

    @Test
    public void job55_afterPublishingShareTheCampaign() throws Exception {
        long id = id(seedJson(Urls2_0.FIND_ACTIVITY_DETAILS.replace("findActivityDetails", "addActivityDetails"),
                fields("schoolName", "阳光幼儿园", "activity", fields("activityName", "春季亲子运动会", "activityImg", "", "activitySign", 1))));

        // The H5 publish page reports the campaign published; the app shows the finish screen.
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        new InteractiveWeb(web, new WebView(web), 0).openActivityPublishComplete((int) id, 1);
        Intent intent = shadowOf(web).getNextStartedActivity();
        PublishFinish finish = Robolectric.buildActivity(PublishFinish.class, intent).setup().get();
        assertFalse("a plain campaign offers no AI trial class", finish.findViewById(com.wangqing.huipai.R.id.open_ai_btn).isShown());
        finish.findViewById(com.wangqing.huipai.R.id.publish_finish_share).performClick();

        Intent next = shadowOf(finish).getNextStartedActivity();
        assertEquals(SharingPromotionActivityV2.class.getName(), next.getComponent().getClassName());
        SharingPromotionActivityV2 share = Robolectric.buildActivity(SharingPromotionActivityV2.class, next).setup().get();
        waitFor(() -> shown(share, "春季亲子运动会") != null);
        assertNotNull("the campaign to share is shown", shown(share, "春季亲子运动会"));

        // Sharing goes to the WeChat mini program; without WeChat on the phone it says so.
        share.findViewById(com.wangqing.huipai.R.id.iv_share_to_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job57_checkATicketByItsQrCode() throws Exception {
        // the campaign the app published (job 54's form); its tickets, signed up for on parents' phones
        long id = publishedThroughTheForm();
        // published on its H5 page (进行中, 2), where the server counts its two sign-ups
        seed(BaseUrls.BASE_ACTIVITY + "/activityActivity/updateActivity", fields("id", id, "activityStatus", 2, "haveSignNumber", 2));
        for (String[] ticket : new String[][] {{"HP20261201", "王小宝", "13511112222"}, {"HP20261203", "李小花", "13511113333"}}) {
            seedJson(Urls2_0.QRCODEYANZ.replace("qrcodeyanz", "saveQrcodeyanz"), fields("activityId", id, "jsonStr", ticket[0],
                    "activityJoinDTO", fields("orderSerial", ticket[0], "kidsName", ticket[1], "joinNumber", 2, "userMobile", ticket[2]),
                    "activity", fields("activityName", "春季亲子运动会", "startTime", daysAhead(1))));
        }

        // The hub's ticket-check entry lists the ongoing campaigns.
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        TicketCheckActivity.startActivity(hub);
        TicketCheckActivity check = Robolectric.buildActivity(TicketCheckActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(check, "去验票") != null);
        assertNotNull(shown(check, "春季亲子运动会"));
        assertNotNull("the row counts its sign-ups", shown(check, "已报名2人"));
        shown(check, "去验票").performClick();

        InspectTicketActivity inspect = Robolectric.buildActivity(InspectTicketActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("验票记录 and 手机号验票 get room beside the scanner",
                inspect.findViewById(com.wangqing.huipai.R.id.tv_compile).getHeight() > 0 && inspect.findViewById(com.wangqing.huipai.R.id.phone_yp).getHeight() > 0);
        // The scanner reads the ticket's QR code and hands it to the screen.
        SimpleDateFormat hourMinute = new SimpleDateFormat("H:m");
        String scanned = hourMinute.format(new Date());
        inspect.onScannerCompletion(new Result("HP20261201", null, null, BarcodeFormat.QR_CODE), null, null);
        // (the "验票中" progress is a dialog too: the result dialog is the one that comes after it)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王小宝") != null);

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull("the ticket's child is shown", findText(dialog, "王小宝"));
        assertNotNull(findText(dialog, "2人"));

        // 验票记录 heads the checked tickets with their campaign
        inspect.findViewById(com.wangqing.huipai.R.id.tv_compile).performClick();
        CheckrecordActivity record = Robolectric.buildActivity(CheckrecordActivity.class, shadowOf(inspect).getNextStartedActivity()).setup().get();
        TextView name = record.findViewById(com.wangqing.huipai.R.id.record_activityname);
        waitFor(() -> "春季亲子运动会".contentEquals(name.getText()) && shown(record, "王小宝") != null);
        assertEquals("春季亲子运动会", name.getText().toString());
        // its header counts the campaign's two tickets and the one checked
        assertEquals("2", ((TextView) record.findViewById(com.wangqing.huipai.R.id.record_applynum)).getText().toString());
        assertEquals("1", ((TextView) record.findViewById(com.wangqing.huipai.R.id.record_havenum)).getText().toString());
        // and lists the ticket checked: its child, phone and when it was checked (核销时间)
        RecyclerView checked = record.findViewById(com.wangqing.huipai.R.id.record_recy);
        assertEquals("13511112222", rowText(checked, 1, com.wangqing.huipai.R.id.checkitem_phone));
        String at = rowText(checked, 1, com.wangqing.huipai.R.id.checkitem_time);
        assertTrue(at, at.equals(scanned) || at.equals(hourMinute.format(new Date())));
        assertNull("a ticket not checked is no record", shown(record, "李小花"));
        // the list's header row names its columns
        assertEquals("孩子姓名", rowText(checked, 0, com.wangqing.huipai.R.id.checkitem_name));
        assertEquals("核销时间", rowText(checked, 0, com.wangqing.huipai.R.id.checkitem_time));
        // 未到名单 lists the tickets not checked, not the one checked
        record.findViewById(com.wangqing.huipai.R.id.record_nojoin).performClick();
        Activity absent = Robolectric.buildActivity(com.drabedex.app.teacher.campaign.RecordHistoryActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(absent, "李小花") != null);
        assertNotNull(shown(absent, "李小花"));
        assertNull(shown(absent, "王小宝"));
        RecyclerView absentRows = absent.findViewById(com.wangqing.huipai.R.id.history_recy);
        assertEquals("孩子姓名", rowText(absentRows, 0, com.wangqing.huipai.R.id.nuarriv_name));
        assertEquals("家长姓名", rowText(absentRows, 0, com.wangqing.huipai.R.id.sinup_name));
        // the same ticket again is one used already (二维码已使用)
        inspect.onScannerCompletion(new Result("HP20261201", null, null, BarcodeFormat.QR_CODE), null, null);
        String used = inspect.getString(com.wangqing.huipai.R.string.qrcode_already_used);
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), used) != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), used));

        // a QR code that is no ticket, its text not URL-encoded: nothing is asked, and the scanner goes on
        inspect.onScannerCompletion(new Result("满100%减20", null, null, BarcodeFormat.QR_CODE), null, null);

        // a code it doesn't know (314) is no ticket (无相关信息) and offers 手机号验票: the sign-up's phone finds the ticket
        inspect.onScannerCompletion(new Result("HP00000000", null, null, BarcodeFormat.QR_CODE), null, null);
        String none = inspect.getString(com.wangqing.huipai.R.string.no_relevant_information);
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), none) != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), none));
        assertFalse("the ticket scanned before is not shown beside it",
                findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王小宝").isShown());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(com.wangqing.huipai.R.id.phone_btn).isShown());
        ShadowDialog.getLatestDialog().findViewById(com.wangqing.huipai.R.id.phone_btn).performClick();
        Activity phone = Robolectric.buildActivity(com.drabedex.app.teacher.campaign.PhoneCheckActivity.class, shadowOf(inspect).getNextStartedActivity()).setup().get();
        ((TextView) phone.findViewById(com.wangqing.huipai.R.id.et_phonecheck_phone)).setText("13511112222");
        phone.findViewById(com.wangqing.huipai.R.id.tv_phonecheck_go).performClick();
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王小宝 ") != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1人"));
        // another phone finds no ticket
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) phone.findViewById(com.wangqing.huipai.R.id.et_phonecheck_phone)).setText("13900000001");
        phone.findViewById(com.wangqing.huipai.R.id.tv_phonecheck_go).performClick();
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0人") != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0人"));
        assertNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王小宝 "));
    }

    /** Opens a registration's details as its opener does. */
    private static RegistrationDetailsActivity openRegistration(Intent intent) {
        return Robolectric.buildActivity(RegistrationDetailsActivity.class, intent).setup().get();
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Builds and shows the screen; destroyed after the test, so it leaves the EventBus (it would take the next test's answers). */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : screens) {
            controller.destroy();
        }
    }

    @Test
    public void job58_cancelAFreeRegistration() throws Exception {
        seedJson(Urls2_0.FIND_SIGN_DETAILS.replace("findSignDetails", "addSignDetails"), fields("activityId", 78,
                "isFree", 1, "cancelPeople", 0, "activitAnalysis", fields("activityName", "亲子阅读会"),
                "signMap", fields("signNumber", 1, "joinList", java.util.Arrays.asList(fields("id", 501, "guardianName", "李爸爸",
                        "userMobile", "13900001111", "joinNumber", 1, "joinTotalMoney", 0, "joinStatus", 1, "orderSerial", "HP20261202"))),
                "distanceScanMapDetail", fields(), "distanceJoinMapDetail", fields("placeDistance", fields("lat", 30.5, "lng", 114.3))));
        seedJson(BaseUrls.BASE_ACTIVITY + "/activityActivity/addJoin", fields("order", "HP20261202",
                "applicantsList", java.util.Arrays.asList(fields("joinId", 501, "kidsName", "李小宝", "joinMoney", 0, "signNumber", 1,
                        "userMobile", "13900001111", "joinTime", "2026-12-01 10:00:00", "message", "")),
                "signDetailsVoList", new java.util.ArrayList<>()));

        Intent intent = openedByPush("19", new Gson().toJson(fields("resourceFatherId", "78", "isArtContest", 2)));
        SignUpManagerActivity manager = Robolectric.buildActivity(SignUpManagerActivity.class, intent).setup().get();
        waitFor(() -> shown(manager, "李爸爸") != null);

        // Nothing in the manager opens the refund list now; it is opened as RefundActivity takes it:
        // with the manager's sign-up details (the answer to its findSignDetails) and the campaign id.
        FindSignDetailsResponse details = new Gson().fromJson(new Gson().toJson(fields("code", "200",
                "data", seed(Urls2_0.FIND_SIGN_DETAILS, fields("activityId", 78)))), FindSignDetailsResponse.class);
        RefundActivity.startActivity(manager, details, 78);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(refund, "取消\n报名") != null);
        shown(refund, "取消\n报名").performClick();

        Intent next = shadowOf(refund).getNextStartedActivity();
        assertEquals(RegistrationDetailsActivity.class.getName(), next.getComponent().getClassName());
        RegistrationDetailsActivity registration = openRegistration(next);
        waitFor(() -> shown(registration, "取消报名") != null && shown(registration, "李小宝") != null);
        shown(registration, "取消报名").performClick();
        waitFor(() -> shown(registration, "李小宝") == null);
        assertNull("the cancelled registration's rows are cleared", shown(registration, "李小宝"));

        // the manager no longer lists the registrant nor counts its people; its refund list counts it as cancelled, and 退款记录 lists it
        SignUpManagerActivity again = open(SignUpManagerActivity.class, intent);
        waitFor(() -> ReflectionHelpers.getField(again, "response") != null);
        assertNull(shown(again, "李爸爸"));
        assertEquals("0", ((TextView) again.findViewById(R.id.person_num)).getText().toString()); // 报名人数
        RefundActivity.startActivity(again, ReflectionHelpers.getField(again, "response"), 78);
        RefundActivity counted = open(RefundActivity.class, shadowOf(again).getNextStartedActivity());
        assertEquals("1", ((TextView) counted.findViewById(R.id.person_num_text)).getText().toString());
        counted.findViewById(R.id.more_select).performClick();
        RefundRecordActivity records = open(RefundRecordActivity.class, shadowOf(counted).getNextStartedActivity());
        waitFor(() -> shown(records, "李小宝") != null);
        List<?> pages = records.getSupportFragmentManager().getFragments();
        assertEquals(1, ((com.drabedex.app.teacher.campaign.adapter.RefundRecordAdapter) ReflectionHelpers.getField(pages.get(0), "refundAdapter")).getData().size());
        assertEquals(0, ((com.drabedex.app.teacher.campaign.adapter.RefundRecordAdapter) ReflectionHelpers.getField(pages.get(1), "refundAdapter")).getData().size());
        // turned (or restored), 退款记录 comes back and lists it again
        ActivityController<?> turned = screens.get(screens.size() - 1).recreate();
        waitFor(() -> shown(turned.get(), "李小宝") != null);
        assertNotNull(shown(turned.get(), "李小宝"));
    }

    @Test
    public void job61_honourBoardOpensACampaignsCertificate() throws Exception {
        // The board's seven lists, numbered 1-7 by the server (1 = weekly fire list); only the weekly one is on.
        for (int list = 7; list >= 1; list--) {
            seed(Urls2_0.LEADER_FIND_ONLINE.replace("findOnline", "addOnline"), fields("id", list, "status", list == 1 ? 1 : 0));
        }
        seedJson(Urls2_0.FIN_BAND_DATEBYID.replace("finBandDateById", "addFinBandDate"), fields("leaderId", 1, "randTime", "2026-12-13",
                "acList", java.util.Arrays.asList(fields("id", 77, "schoolName", "阳光幼儿园", "activityName", "春季亲子运动会",
                        "leavlHot", 1200, "joinNum", 35, "sort", 1, "awardword", "[]")),
                "myList", java.util.Arrays.asList(fields("id", 78, "schoolName", "向阳花幼儿园", "activityName", "秋季运动会", "leavlHot", 900, "sort", 2))));

        // The old home page's honour-board tab opens the board on its first list that is on.
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<RedAnnouncementActivity> turned = Robolectric.buildActivity(RedAnnouncementActivity.class, new Intent(app, RedAnnouncementActivity.class)).setup();
        RedAnnouncementActivity board = turned.get();
        waitFor(() -> shown(board, "春季亲子运动会") != null);
        TextView row = shown(board, "春季亲子运动会");
        assertNotNull(row);
        assertNotNull(shown(board, "阳光幼儿园"));
        // no award yet (an empty list of them) shows none; the user's own campaign, ranked next, follows as 2
        assertEquals("无", ((TextView) ((View) row.getParent()).findViewById(R.id.prize_text)).getText().toString());
        assertEquals("2", ((TextView) ((View) shown(board, "秋季运动会").getParent()).findViewById(R.id.rankings_text)).getText().toString());

        // Tapping the row opens the campaign's certificate for that list.
        ((View) row.getParent()).performClick();
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(RedBillboardActivity.class.getName(), next.getComponent().getClassName());
        RedBillboardActivity certificate = Robolectric.buildActivity(RedBillboardActivity.class, next).setup().get();
        assertNotNull(shown(certificate, "荣获  最火爆周榜"));
        assertNotNull(shown(certificate, "第 1 名"));

        // the app's process ended in the background (its statics gone), the board comes back and lists it again
        com.drabedex.app.teacher.campaign.fragment.RedFirstLevelFragment.noticePageEntity = null;
        turned.recreate();
        waitFor(() -> shown(turned.get(), "春季亲子运动会") != null);
        assertNotNull(shown(turned.get(), "春季亲子运动会"));
    }

    @Test
    public void job58_paidRegistrationIsRefundedOnlyOnceConfirmed() throws Exception {
        seedJson(Urls2_0.FIND_SIGN_DETAILS.replace("findSignDetails", "addSignDetails"), fields("activityId", 79,
                "isFree", 0, "refundPeople", 0, "refundMoney", 0, "activitAnalysis", fields("activityName", "亲子手工课"),
                "signMap", fields("signNumber", 1, "joinList", java.util.Arrays.asList(fields("id", 502, "guardianName", "赵妈妈",
                        "userMobile", "13900002222", "joinNumber", 1, "joinTotalMoney", 30, "joinStatus", 4, "orderSerial", "HP20261203"))),
                "distanceScanMapDetail", fields(), "distanceJoinMapDetail", fields("placeDistance", fields("lat", 30.5, "lng", 114.3))));
        seedJson(BaseUrls.BASE_ACTIVITY + "/activityActivity/addJoin", fields("order", "HP20261203",
                "applicantsList", java.util.Arrays.asList(fields("joinId", 502, "kidsName", "赵小宝", "joinMoney", 30, "signNumber", 1,
                        "userMobile", "13900002222", "joinTime", "2026-12-02 09:00:00", "message", "")),
                "signDetailsVoList", new java.util.ArrayList<>()));
        // The refund list opens a registration's details with payment status 2.
        Activity refundList = Robolectric.buildActivity(Activity.class).setup().get();
        RegistrationDetailsActivity.startActivity(refundList, "HP20261203", 2);
        RegistrationDetailsActivity registration = openRegistration(shadowOf(refundList).getNextStartedActivity());
        waitFor(() -> shown(registration, "退费") != null && shown(registration, "赵小宝") != null);

        // A paid registration is not refunded on the tap: the app asks first, and nothing changes yet.
        shown(registration, "退费").performClick();
        android.widget.PopupWindow confirm = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertNotNull(findText(confirm.getContentView(), "是否确认退费？"));
        assertNotNull(shown(registration, "赵小宝"));

        confirm.getContentView().findViewById(com.wangqing.huipai.R.id.rezheng_sure).performClick();
        waitFor(() -> shown(registration, "赵小宝") == null);
        assertNull("the refunded registration's rows are cleared", shown(registration, "赵小宝"));

        // the sign-up manager's refund list counts the refund and its money; 退款记录's 已退费 lists it
        SignUpManagerActivity manager = open(SignUpManagerActivity.class, openedByPush("19", new Gson().toJson(fields("resourceFatherId", "79", "isArtContest", 2))));
        waitFor(() -> ReflectionHelpers.getField(manager, "response") != null);
        assertNull(shown(manager, "赵妈妈"));
        RefundActivity.startActivity(manager, ReflectionHelpers.getField(manager, "response"), 79);
        RefundActivity counted = open(RefundActivity.class, shadowOf(manager).getNextStartedActivity());
        assertEquals("1", ((TextView) counted.findViewById(R.id.person_num_text)).getText().toString());
        assertEquals("30.0", ((TextView) counted.findViewById(R.id.money_text_count)).getText().toString());
        counted.findViewById(R.id.more_select).performClick();
        RefundRecordActivity records = open(RefundRecordActivity.class, shadowOf(counted).getNextStartedActivity());
        waitFor(() -> shown(records, "赵小宝") != null);
        List<?> pages = records.getSupportFragmentManager().getFragments();
        assertEquals(1, ((com.drabedex.app.teacher.campaign.adapter.RefundRecordAdapter) ReflectionHelpers.getField(pages.get(1), "refundAdapter")).getData().size());
    }

    @Test
    public void job59_aDraftPostOpensForEditingFilledFromTheServer() throws Exception {
        long school = com.drabedex.app.teacher.JobTests.createInstitution("向阳花幼儿园");
        com.drabedex.app.teacher.JobTests.certified(school);
        com.drabedex.app.teacher.campaign.net.LocalDataStore.instance().setData("MY_SCHOOL", null);
        // a post kept as a draft (存草稿) opens its page; the page's menu 修改 opens the form with what the server keeps
        PublishActActivity form = postShowOff(open(ShowActivity.class, null), "秋季运动会", R.id.addact_save);
        // the server's details give the images and cover it keeps as activityOriginalImage and activityCover
        Map<String, Object> kept = new LinkedHashMap<>(BackendStandIn.records(Urls2_0.ADD_SHOWACT).get(0));
        seed(Urls2_0.UPDATE_SHOWACT, fields("id", id(kept), "activityOriginalImage", kept.get("imgUrls"), "activityCover", kept.get("activityCoverUrl")));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ActWebActivity.class.getName(), next.getComponent().getClassName());
        ActWebActivity page = open(ActWebActivity.class, next);
        page.findViewById(R.id.right_img).performClick();
        tap(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.change));
        PublishActActivity edit = open(PublishActActivity.class, shadowOf(page).getNextStartedActivity());
        TextView name = edit.findViewById(R.id.addact_edit);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("秋季运动会", name.getText().toString());

        // its image deleted, the post has no content left: 发布 is refused as for a new one
        ((CheckBox) edit.findViewById(R.id.agreement_selector_check_apply)).setChecked(true);
        waitFor(() -> {
            click(edit, R.id.show_unit);
            return findText(dialogView(), "向阳花幼儿园") != null;
        });
        tap(findText(dialogView(), "向阳花幼儿园"));
        RecyclerView images = edit.findViewById(R.id.addact_imgrecy);
        images.measure(0, 0);
        images.layout(0, 0, 1080, 1920);
        images.getChildAt(0).findViewById(R.id.actlist_close).performClick();
        click(edit, R.id.addact_show);
        assertEquals("请选择发布内容", ShadowToast.getTextOfLatestToast());
        // a photo taken with the camera and a cover cropped; the draft opened again from 草稿箱 makes the form the draft's:
        // saved, it keeps its cover and its one image
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        click(edit, R.id.addact_chooseimg);
        tap(findText(dialogView(), "拍摄"));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        click(edit, R.id.addact_cover);
        tap(findText(dialogView(), "相册"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(photo("cover2.jpg").getPath(), "image/jpeg"))));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(photo("cover2.jpg").toPath(), new File(cropped.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        click(edit, R.id.recruit_img_upclose);
        ShadowActivity.IntentForResult asked = startedForResult(edit, DraftsActivity.class);
        DraftsActivity drafts = open(DraftsActivity.class, asked.intent);
        waitFor(() -> shown(drafts, "秋季运动会") != null);
        tap(shown(drafts, "秋季运动会"));
        shadowOf(edit).receiveResult(asked.intent, shadowOf(drafts).getResultCode(), shadowOf(drafts).getResultIntent());
        List<com.drabedex.app.teacher.campaign.bean.entity.AddListbean> listed = ((com.drabedex.app.teacher.campaign.adapter.PreViewAdapter) ReflectionHelpers.getField(edit, "preViewAdapter")).getData();
        waitFor(() -> listed.stream().anyMatch(image -> image.getState() == 2));
        click(edit, R.id.addact_save);
        waitFor(edit::isFinishing);
        assertEquals(kept.get("imgUrls"), BackendStandIn.records(Urls2_0.ADD_SHOWACT).get(0).get("imgUrls"));
        assertEquals(kept.get("activityCoverUrl"), BackendStandIn.records(Urls2_0.ADD_SHOWACT).get(0).get("activityCoverUrl"));
    }
}
