/*
 * Runs each AI-tab push job end to end under Robolectric: a test first hands the backend the data
 * a device or backend check would send, then fakes a tapped JPush notification and checks which
 * screen the app starts and with what extras. Each test then builds that screen from the same
 * intent and drives its views, dialogs and toasts, waiting on `JobTests.waitFor` while network
 * results come in. The backend is started once per class and a logged-in user is set before every
 * test, so the form posts and JSON below land in the same backend that the screens then read.
 */
package com.drabedex.app.teacher.zxiaotong3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import cn.jpush.android.api.JPushInterface;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CheckWorkNoticeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CheckWorkNoticeHandleActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushFeedbackActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.UnHandleNoticeAdapter;
import com.google.android.material.tabs.TabLayout;
import com.drabedex.app.teacher.http.BaseUrls;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.wangqing.huipai.R;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendStandIn;

/**
 * AI-tab jobs reached only from a tapped JPush notification (JOBS.md 39 attendance 106.4, 40 AI
 * reports 201-203, 42 parent feedback 109): the notification goes through the app's JPushReceiver
 * as the JPush service delivers it, and the screen it opens is started from the intent it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AiTabPushJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Its return value is also used as a base address in the weekly-report test, so it is
        // called again there.
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        // Runs before every test, so each screen opens with a session already in place.
        JobTests.loggedIn();
    }

    @After
    public void idleMainLooper() {
        // Drains work still queued on the main thread, so posts left by one test do not run inside
        // the next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps a JPush notification whose extra is {tag, data}; returns what the app started. */
    private static Intent tapNotification(String tag, String resourceId) {
        Application app = RuntimeEnvironment.getApplication();
        // The extra for tag `106.4` and id `3` becomes
        // `{"tag":"106.4","data":"{\"resourceId\":\"3\"}"}`; `data` is itself a JSON string, hence
        // the escaped inner quotes.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"tag\":\"" + tag + "\",\"data\":\"{\\\"resourceId\\\":\\\"" + resourceId + "\\\"}\"}");
        app.sendBroadcast(opened);
        // Lets the receiver's `onReceive` and anything it posts run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null if the receiver started nothing, and the callers' `getComponent()` then
        // throws.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void job39_attendanceNoticeOpensFromPush() throws Exception {
        // what the attendance device sends the backend (no screen of the app does): two children of class 3 not clocked in, no time
        JobTests.serveForm(BaseUrls.BASE_AI + "/clokingInMessage/saveClokingInMessageFrom", "userId=42&classId=3&resourceFatherId=301,302&resourceId=3"
                + "&switchType=106.4&messageContent=" + java.net.URLEncoder.encode("小班王小丫、陈二二未打卡", "UTF-8"));
        // Each string carries its own `&studentName=`, so `studnetId=` + `301&studentName=王小丫`
        // posts both fields for one child.
        for (String child : new String[] {"301&studentName=王小丫", "302&studentName=陈二二"}) {
            JobTests.serveForm(BaseUrls.BASE_AI + "/clokingInMessage/saveClokingIn", "classId=3&checkworkStatus=0&className=小班&studnetId=" + child);
        }
        Intent open = tapNotification("106.4", "3");

        assertEquals(CheckWorkNoticeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra(CheckWorkNoticeActivity.Companion.getCLASSID()));
        // The activity is started from a receiver, not from another activity, and Android requires
        // `FLAG_ACTIVITY_NEW_TASK` in that case.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        CheckWorkNoticeActivity notice = Robolectric.buildActivity(CheckWorkNoticeActivity.class, open).setup().visible().get();
        TabLayout tabs = notice.findViewById(R.id.tl_coupons_header);
        assertEquals("待处理", tabs.getTabAt(0).getText().toString());
        assertEquals("已处理", tabs.getTabAt(1).getText().toString());
        // the tabs and their list get room on the screen
        JobTests.waitFor(() -> tabs.getHeight() > 0 && notice.findViewById(R.id.vp_coupons_pager).getHeight() > 0);
        assertTrue(notice.findViewById(R.id.vp_coupons_pager).getHeight() > 0);
        assertFalse(notice.isFinishing());

        // 点击处理 opens the children's handling: 王小丫 请假, 保存, 知道了; then 陈二二 忽略, 保存并发送, 确定, 知道了
        JobTests.waitFor(() -> notice.findViewById(R.id.tv_content) != null);
        // The time shows as HH:MM, the form used for a message from today.
        assertTrue(((android.widget.TextView) notice.findViewById(R.id.tvTime)).getText().toString().matches("\\d\\d:\\d\\d")); // made today
        RecyclerView pending = notice.findViewById(R.id.rv_recycle);
        tapClickable(notice.findViewById(R.id.tv_content));
        // The handling screen is built from the intent the notice screen started, so it gets the
        // same class and children.
        CheckWorkNoticeHandleActivity handle = Robolectric.buildActivity(CheckWorkNoticeHandleActivity.class, shadowOf(notice).getNextStartedActivity()).setup().get();
        JobTests.waitFor(() -> JobTests.shown(handle.getWindow().getDecorView(), "王小丫") != null);
        handle.findViewById(R.id.rv_horse).performClick();
        handle.findViewById(R.id.tv_save).performClick();
        // The dialog is created after the save request returns, so the test waits for it instead
        // of reading it at once.
        JobTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.okBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        JobTests.waitFor(() -> JobTests.shown(handle.getWindow().getDecorView(), "陈二二") != null);
        handle.findViewById(R.id.rv_ingnore).performClick();
        handle.findViewById(R.id.tv_save_send).performClick();
        // The confirm dialog is taken right away so that the wait below can tell the next dialog
        // apart from it.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.okBtn).performClick();
        // Waits for a dialog other than `confirm`; otherwise the 确定 dialog, which also has an
        // `okBtn`, would match at once.
        JobTests.waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.okBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        tabs.getTabAt(1).select();
        JobTests.waitFor(() -> JobTests.shown(notice.getWindow().getDecorView(), "人物到校") != null);
        assertTrue(JobTests.shown(notice.getWindow().getDecorView(), "人物请假") != null);
        assertTrue(JobTests.shown(notice.getWindow().getDecorView(), "人物到校") != null);

        // the message is handled: its 点击处理 says so
        tabs.getTabAt(0).select();
        // After both children are handled, the first message's `resourceFatherId`, which started
        // as `301,302`, must be empty before its link is tapped again.
        JobTests.waitFor(() -> pending.getAdapter() instanceof UnHandleNoticeAdapter && pending.findViewById(R.id.tv_content) != null
                && ((UnHandleNoticeAdapter) pending.getAdapter()).getData().get(0).getResourceFatherId().isEmpty());
        tapClickable(pending.findViewById(R.id.tv_content));
        assertEquals("此消息已经处理完成！", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the clickable words of a text (a message's 点击处理). */
    private static void tapClickable(android.widget.TextView text) {
        android.text.Spanned shown = (android.text.Spanned) text.getText();
        // Takes the first `ClickableSpan`. A text that is not `Spanned` throws
        // `ClassCastException`, and one with no span throws `ArrayIndexOutOfBoundsException`.
        shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void job40_weeklyReportOpensFromPush() throws Exception {
        // the AI's week report 15 (no screen of the app writes it)
        JobTests.serveJson(BackendStandIn.start() + JobTests.AI + "data_count/saveSchoolOfWeekDetails", "{\"id\":15,\"message\":{\"numberStudent\":2,"
                + "\"numberAttendance\":2,\"startTime\":\"2026-12-14 00:00:00\",\"endTime\":\"2026-12-20 23:59:59\"}}");
        // Tag `202` selects the weekly report, and `15` matches the `id` posted above.
        Intent open = tapNotification("202", "15");

        assertEquals(FinalReportDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(DateTimeFromatUtil.DateType.WEEK, open.getSerializableExtra(FinalReportDetailsActivity.Companion.getDATE_TYPE()));
        // The default of 0 makes a missing extra fail against 15 rather than pass.
        assertEquals(15, open.getIntExtra(FinalReportDetailsActivity.Companion.getENTITY_ID(), 0));
        FinalReportDetailsActivity report = Robolectric.buildActivity(FinalReportDetailsActivity.class, open).setup().get();
        assertFalse(report.isFinishing());
        android.widget.TextView dates = report.findViewById(R.id.date_time_text);
        JobTests.waitFor(() -> dates.getText().length() > 0);
        // Shows the date parts of `startTime` and `endTime`, joined by a tilde.
        assertEquals("2026-12-14~2026-12-20", dates.getText().toString());

        // the share toggle shows the state the share reads (on at first); one tap turns it off, and 分享 to WeChat says so (or=1)
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        // Installing this package and giving it an activity with an `ACTION_SEND` `text/plain`
        // filter lets the share intent resolve; otherwise nothing could be started for it.
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        android.content.ComponentName weChatShare = new android.content.ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChatShare);
        android.content.IntentFilter send = new android.content.IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChatShare, send);
        android.widget.ToggleButton hide = report.findViewById(R.id.pic_share_uninvisible_btn);
        // Starts checked, so the single click below turns it off.
        assertTrue(hide.isChecked());
        hide.performClick();
        report.findViewById(R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the second item of the chooser list.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // 微信 of QQ, 微信, 朋友圈
        shadowOf(Looper.getMainLooper()).idle();
        Intent handed = shadowOf(report).getNextStartedActivity();
        assertEquals("com.tencent.mm", handed.getPackage());
        // The extra text doubles as the failure message, so a failed run shows the whole shared
        // link.
        assertTrue(handed.getStringExtra(Intent.EXTRA_TEXT), handed.getStringExtra(Intent.EXTRA_TEXT).contains("&or=1"));
    }

    @Test
    public void job42_parentFeedbackOpensFromPush() throws Exception {
        // Two records are posted, so the feedback list below has two rows.
        for (String group : new String[] {"大一班", "大二班"}) { // what the backend's push check recorded
            JobTests.serveForm(BaseUrls.BASE_AI + "/record_pushFeedback/savePushFeedbackRecord", "userId=42&pushStatus=1"
                    + "&pushContent=" + group + "%E6%9C%AA%E6%8E%A8%E9%80%81&noPushClass=" + group + "&createTime=2026-12-16+18%3A00%3A00");
        }
        // An empty id still yields `{"resourceId":""}` in `data`; tag `109` alone chooses the
        // screen.
        Intent open = tapNotification("109", "");

        assertEquals(PushFeedbackActivity.class.getName(), open.getComponent().getClassName());
        PushFeedbackActivity feedback = Robolectric.buildActivity(PushFeedbackActivity.class, open).setup().get();
        RecyclerView rows = feedback.findViewById(R.id.rv_recyclerview);
        // Rows arrive after the fetch returns, so the test waits until both are laid out.
        JobTests.waitFor(() -> rows.getChildCount() >= 2);
        // 提醒老师 on a row: the teachers are reminded and the row turns to reminded.
        rows.getChildAt(0).findViewById(R.id.tv_notify).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // The button is disabled only after the reminder request completes, not at the click.
        JobTests.waitFor(() -> !rows.getChildAt(0).findViewById(R.id.tv_notify).isEnabled());
        assertFalse(rows.getChildAt(0).findViewById(R.id.tv_notify).isEnabled());
        assertFalse(feedback.isFinishing());
        // reopened, the reminded row stays reminded: 提醒 is not offered again
        RecyclerView again = Robolectric.buildActivity(PushFeedbackActivity.class, open).setup().get().findViewById(R.id.rv_recyclerview);
        JobTests.waitFor(() -> again.getChildCount() >= 2);
        assertFalse(again.getChildAt(0).findViewById(R.id.tv_notify).isEnabled());
        // The second row, never reminded, stays enabled, so only the tapped row changed.
        assertTrue(again.getChildAt(1).findViewById(R.id.tv_notify).isEnabled());
    }
}
