/*
 * Runs three AI-tab jobs and one refusal through real screens under Robolectric, against
 * BackendStandIn. Each test seeds records with form or JSON posts, opens a screen from the intent
 * the previous screen started, acts by clicks, polls with waitFor until the asynchronous answers
 * show, and then asserts on views, toasts and the records the backend kept. The backend starts
 * once for the class. Each test starts logged in and ends by running what is still queued on the
 * main looper. AiHomePresenter's chosen school and the EmotionSecurityManager singleton are shared
 * static state that the screens read.
 */
package com.drabedex.app.teacher.zxiaotong3;

import static com.drabedex.app.teacher.JobTests.seed;
import static com.drabedex.app.teacher.JobTests.AI;
import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.serveForm;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.drabedex.app.teacher.AppConfigs;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.PublishFinishPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.PublishFinish;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.ai.CustomActivityCalendarActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AbnormalChildrenActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FearAbnormalityActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.LivingExperienceClassActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.LivingExperienceNotesActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesOrderActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PayMyBillActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PayMyBillResultActivity;
import com.wangqing.huipai.wxapi.WXPayEntryActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.SafeWarningAllActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.SafeWarningPictureLookActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaCampusPhotoFragment;
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionSecurityManager;
import com.wangqing.huipai.R;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendStandIn;

/**
 * AI-tab jobs 41 (safety / emotion alerts), 43 (bill and payment) and 47 (trial-activity classes) on
 * their screens, opened as the app opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AiTabAlertBillJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once for the whole class; the tests later call start() again and use
        // the string it returns as the address prefix of image URLs and served paths.
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        // Runs before each test, so every screen below opens with a logged-in user.
        JobTests.loggedIn();
    }

    @After
    public void idleMainLooper() {
        // Runs after each test, so tasks still queued on the main looper run here and not during
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job43_payBillByWeChatStaysUnpaid() throws Exception {
        assertFalse(AppConfigs.isMyBillEnabled()); // the bill entry stays switched off; its screens open as the code would
        // The bill's payMoney of 12345 is what the row later shows divided by 100: 12345 / 100
        // gives ￥123.45.
        seed(AI + "bill/saveBill", "payTag=0&schoolName=%E9%98%B3%E5%85%89%E5%B9%BC%E5%84%BF%E5%9B%AD&payMoney=12345&cost=12345"
                + "&studentNumber=30&createTime=2026-12-01+10%3A00%3A00");
        ObservationalNotesOrderActivity bills =
                Robolectric.buildActivity(ObservationalNotesOrderActivity.class, intent(ObservationalNotesOrderActivity.class)).setup().get();
        RecyclerView list = bills.findViewById(R.id.clazz_pics_list);
        // The row must be both laid out and holding a price view, because the list fills only
        // after its request is answered.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.price) != null);
        assertEquals("￥123.45", ((TextView) list.getChildAt(0).findViewById(R.id.price)).getText().toString());
        // The first row's continue_pay button starts the pay screen. getNextStartedActivity takes
        // that intent off the queue, so it can build the screen.
        list.getChildAt(0).findViewById(R.id.continue_pay).performClick();
        Intent open = shadowOf(bills).getNextStartedActivity();
        assertEquals(PayMyBillActivity.class.getName(), open.getComponent().getClassName());

        // Built from the exact intent the bill list started, so it carries the bill as the list
        // passed it.
        PayMyBillActivity pay = Robolectric.buildActivity(PayMyBillActivity.class, open).setup().get();
        // Choosing the WeChat radio button starts the payment request whose refused answer the
        // lines below check.
        pay.findViewById(R.id.rb_pay_activity_weichat).performClick();
        // the answer (code 300) changes nothing on the screen: ten seconds for a wrong page to come
        waitFor(() -> pay.isFinishing() || shadowOf(pay).peekNextStartedActivity() != null, 10);

        // the pay-password check is refused (unpaid): no result page, no success, the bill stays open
        assertFalse(pay.isFinishing());
        // Null means the pay screen has started no activity at all.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        // Exactly one getBill request is kept, so the bill was read once.
        assertEquals(1, BackendStandIn.records(AI + "bill/getBill").size());

        // WeChat's answer that the bill wasn't paid reaches the bill screen: it shows the failed payment.
        Robolectric.buildActivity(WXPayEntryActivity.class, JobTests.weChatPayAnswer(-1, "{\"type\":\"RAYBILL\"}")).setup();
        // The failure toast comes first. The pay screen, reached by the answer, then starts
        // PayMyBillResultActivity and finishes.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(PayMyBillResultActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void job41_safetyWarningsOfOneChild() throws Exception {
        // Each warning is this form with a face id appended, because it ends in faceId=. The image
        // URL points at the backend's file path.
        String warning = "classId=3&className=%E5%A4%A7%E4%B8%80%E7%8F%AD&emotion=6&imgTime=2026-12-17+09%3A00%3A00"
                + "&imgUrl=" + BackendStandIn.start() + "/files/0/face.jpg&faceId=";
        seed(AI + "admin/saveAllFearEmoticon", warning + "f1");
        seed(AI + "admin/saveAllFearEmoticon", warning + "f1");
        // Face f1 gets two warnings and f2 one, all in class 3. The screen opened for f1 below
        // must therefore list 2, not 3.
        seed(AI + "admin/saveAllFearEmoticon", warning + "f2");
        // SafeWarningAdapter (a child's row of the safety alerts) opens the child's warnings this way.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Class 3 and face f1 select the child. The name passed is the one the picture screen
        // shows later.
        SafeWarningAllActivity.Companion.startActivity(host, 3, "f1", "小明");
        SafeWarningAllActivity screen = Robolectric.buildActivity(SafeWarningAllActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView pictures = screen.findViewById(R.id.clazz_pics_list);
        // The test waits for both the adapter's data and two laid-out rows, because the second row
        // is tapped next and needs a view.
        waitFor(() -> screen.getSummarizeReportAllAdapter().getData().size() == 2 && pictures.getChildCount() >= 2);

        assertEquals(2, screen.getSummarizeReportAllAdapter().getData().size());
        // Tapping the second picture starts the full-picture screen, which carries the child's
        // name along.
        pictures.getChildAt(1).findViewById(R.id.iv_imageview).performClick();
        Intent look = shadowOf(screen).getNextStartedActivity();
        assertEquals(SafeWarningPictureLookActivity.class.getName(), look.getComponent().getClassName());
        SafeWarningPictureLookActivity picture = Robolectric.buildActivity(SafeWarningPictureLookActivity.class, look).setup().get();
        assertEquals("小明", ((TextView) picture.findViewById(R.id.student_name_text)).getText().toString());

        // The AI's day report 15 (JPush 201): its children of abnormal mood, each with its pictures of the day.
        JobTests.serveJson(BackendStandIn.start() + AI + "data_count/saveSchoolOfDayDetails", "{\"id\":15,\"message\":{\"numberStudent\":2,"
                + "\"numberAttendance\":2,\"startTime\":\"2026-12-17 00:00:00\",\"endTime\":\"2026-12-17 23:59:59\"}}");
        // Two mood rows for report 15 with disorderNum 2 and 1. These become the (2张) and (1张) of
        // the rows asserted below, in that order.
        seed(AI + "data_count/saveMoodDisorders", "reportId=15&childName=%E5%B0%8F%E6%98%8E&className=%E5%A4%A7%E4%B8%80%E7%8F%AD&emotion=3&disorderNum=2&faceId=f1");
        seed(AI + "data_count/saveMoodDisorders", "reportId=15&childName=%E5%B0%8F%E7%BA%A2&className=%E5%A4%A7%E4%B8%80%E7%8F%AD&emotion=5&disorderNum=1&faceId=f2");
        // Three detail photos, two for f1 and one for f2, so the first child's picture screen
        // reaches exactly 2.
        for (String face : new String[] {"f1", "f1", "f2"}) {
            seed(AI + "data_count/saveMoodDisordersDetails", "reportId=15&faceId=" + face + "&imgTime=2026-12-17+09%3A00%3A00&imgUrl="
                    + BackendStandIn.start() + "/files/0/face.jpg");
        }
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // The opened-notification broadcast carries JPush's extras JSON: tag 201 and a data field
        // that is itself JSON text holding resourceId 15. That is why its inner quotes are escaped
        // twice.
        Intent tapped = new Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"tag\":\"201\",\"data\":\"{\\\"resourceId\\\":\\\"15\\\"}\"}");
        app.sendBroadcast(tapped);
        // Idling runs the receiver, which starts the report screen from the application context,
        // where shadowOf(app) records the start.
        shadowOf(Looper.getMainLooper()).idle();
        Activity report = Robolectric.buildActivity(FinalReportDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView moods = report.findViewById(R.id.mood_recycleView);
        // The first row's count text is polled, since the rows fill only after the report's
        // request is answered.
        waitFor(() -> "不开心 (2张)".equals(JobTests.rowText(moods, 0, R.id.photo_num_text)));
        assertEquals("小明", JobTests.rowText(moods, 0, R.id.name_text));
        assertEquals("不开心 (2张)", JobTests.rowText(moods, 0, R.id.photo_num_text));
        assertEquals("好奇 (1张)", JobTests.rowText(moods, 1, R.id.photo_num_text));
        // Tapping the first row (face f1) starts its pictures screen, which then lists f1's two
        // detail photos.
        moods.getChildAt(0).performClick();
        Intent fear = shadowOf(report).getNextStartedActivity();
        assertEquals(FearAbnormalityActivity.class.getName(), fear.getComponent().getClassName());
        FearAbnormalityActivity childPictures = Robolectric.buildActivity(FearAbnormalityActivity.class, fear).setup().get();
        waitFor(() -> childPictures.getSummarizeReportAdapter().getData().size() == 2);
        assertEquals(2, childPictures.getSummarizeReportAdapter().getData().size());
    }

    @Test
    public void job47_trialActivityClassFromPublishFinish() throws Exception {
        // The AI message ties activity 9 to class 3 of school 7. Activity 9 is the one the publish
        // page reports below.
        seed("/drabedexActivity_App_web/activityActivity/saveAiMessage", "activityId=9&classId=3&schoolId=7&startTime=2026-12-17");
        // The class's experience data: activity 9, with student 5 joined to it. The class list
        // shows that student's name.
        seed(AI + "class/saveAiExperienceStudent", "{\"classId\":3,\"schoolId\":7,\"className\":\"大一班\","
                + "\"activityActivities\":[{\"id\":9,\"activityName\":\"亲子手工\"}],"
                + "\"activityJoinStudentVos\":[{\"activityId\":9,\"activityName\":\"亲子手工\",\"pushStatus\":1,"
                + "\"studentId\":5,\"studentName\":\"小明\"}]}");
        // Student 5's report on activity 9, which the notes screen reads once that student is
        // tapped.
        seed(AI + "class/saveAiActivityStudentReport", "{\"studentId\":5,\"activityId\":9,\"studentName\":\"小明\","
                + "\"activityName\":\"亲子手工\",\"comment\":\"专注，乐于动手\"}");
        // The H5 publish page reports an AI campaign (sign 4) published through the app's JavaScript bridge.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Calls the bridge object's method directly in place of the page's JavaScript. It starts
        // PublishFinish from host.
        new com.drabedex.app.teacher.activity.web.InteractiveWeb(host, new android.webkit.WebView(host), 0).openActivityPublishComplete(9, 4);
        PublishFinish finish = Robolectric.buildActivity(PublishFinish.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // getDeclaredField finds only fields declared on that exact class, so the lookup names
        // BaseActivity rather than PublishFinish. setAccessible lets the private field be read.
        Field held = BaseActivity.class.getDeclaredField("presenter");
        held.setAccessible(true);
        PublishFinishPresenter asked = (PublishFinishPresenter) held.get(finish);
        // The AI button is tapped only once the presenter holds the AI message answer.
        waitFor(() -> asked.getFindAiMessageResponseData() != null);
        finish.findViewById(R.id.open_ai_btn).performClick();
        Intent open = shadowOf(finish).getNextStartedActivity();
        assertEquals(LivingExperienceClassActivity.class.getName(), open.getComponent().getClassName());

        LivingExperienceClassActivity classes = Robolectric.buildActivity(LivingExperienceClassActivity.class, open).setup().get();
        RecyclerView students = classes.findViewById(R.id.re_push_list);
        waitFor(() -> students.getChildCount() > 0 && students.getChildAt(0).findViewById(R.id.student_lv_name) != null);
        assertEquals("小明", ((TextView) students.getChildAt(0).findViewById(R.id.student_lv_name)).getText().toString());
        assertEquals("亲子手工", ((TextView) classes.findViewById(R.id.activity_name)).getText().toString());
        // The list's third ancestor must be the swipe layout itself, so that the pull-down gesture
        // reaches the list.
        assertSame(classes.findViewById(R.id.swiptlayout), students.getParent().getParent().getParent()); // pulled down, the list reloads
        View back = classes.findViewById(R.id.back_btn);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // getLocationInWindow gives the button's top, and adding its height gives its bottom. That
        // bottom must not pass the window's bottom, so the button lies fully on screen.
        assertTrue(at[1] + back.getHeight() <= classes.getWindow().getDecorView().getHeight()); // 返回 on a 470-high window
        classes.findViewById(R.id.select_choose_btn).performClick(); // the day chooser's calendar
        Intent calendar = shadowOf(classes).getNextStartedActivity();
        assertEquals(CustomActivityCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        RecyclerView months = Robolectric.buildActivity(CustomActivityCalendarActivity.class, calendar).setup().get()
                .findViewById(R.id.month_list);
        waitFor(() -> months.getAdapter() != null);
        // At least one month is listed once the calendar's adapter is set.
        assertTrue(months.getAdapter().getItemCount() > 0);
        // The student row's root starts the notes screen for that student.
        students.getChildAt(0).findViewById(R.id.root).performClick();
        Intent notes = shadowOf(classes).getNextStartedActivity();
        assertEquals(LivingExperienceNotesActivity.class.getName(), notes.getComponent().getClassName());

        LivingExperienceNotesActivity report = Robolectric.buildActivity(LivingExperienceNotesActivity.class, notes).setup().get();
        TextView name = report.findViewById(R.id.student_name);
        // contentEquals compares the String against the CharSequence that getText returns.
        waitFor(() -> "小明".contentEquals(name.getText()));
        // The activity name appears after the fixed prefix 活动名称：.
        assertEquals("活动名称：亲子手工", ((TextView) report.findViewById(R.id.avtivity_name)).getText().toString());
    }

    @Test
    public void deletingAlertPhotosWithNoneChosenIsRefused() throws Exception {
        AiSchoolEntity school = new AiSchoolEntity(); // the AI tab's school
        school.setMySchoolId(7);
        // The chosen school lives on AiHomePresenter's companion. The photo screens read school 7
        // from there, matching the schoolId of the photos seeded below.
        AiHomePresenter.Companion.setChooseAiSchool(school);
        // BehavioraDetailsAdapter opens a child's abnormal photos this way (row of a class's alerts).
        StudentListBean child = new StudentListBean(5, "小明", 2, 1);
        child.setViewDate("2026-12-17");
        // The form ends in emotion=, so each seed appends its emotion code. The student, school
        // and day match the child bean set above.
        String photo = "studentId=5&schoolId=7&imgTime=2026-12-17+09%3A00%3A00&imgUrl=" + BackendStandIn.start() + "/files/0/face.jpg&emotion=";
        seed(AI + "emoticon/saveUnhappyImages", photo + "0"); // one of the child's day in 全部, none in 恐惧
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened as the adapter opens it, with the child bean and the class name. The screen is
        // then built from the intent host started.
        AbnormalChildrenActivity.startActivity(host, child, "大一班");
        AbnormalChildrenActivity screen = Robolectric.buildActivity(AbnormalChildrenActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // selection_btn enters choosing mode. With no photo chosen, the delete below must be
        // refused.
        screen.findViewById(R.id.selection_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce is lifted by a posted task
        screen.findViewById(R.id.aia_safe_delete_btn).performClick();

        // The refusal is a toast, and the screen stays open.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A fear photo is recognised since (恐惧 has shown it has none); the one in 全部 chosen and deleted, the tabs
        // load again: 恐惧 shows its photo
        JobTests.settled();
        // JobTests.settled just above lets the screen's own loads finish first, so this photo is
        // only found by the loads the delete triggers.
        seed(AI + "emoticon/saveUnhappyImages", photo + "6");
        // campusPhotos picks the tab by its mode. Mode 0 is the tab holding the photo seeded
        // first.
        View all = campusPhotos(screen, 0).getView();
        waitFor(() -> all.findViewById(R.id.check_btn) != null);
        // Checking the single photo puts it in the EmotionSecurityManager singleton's chosen list,
        // which the delete button reads. The wait confirms the list holds exactly 1.
        all.findViewById(R.id.check_btn).performClick();
        waitFor(() -> EmotionSecurityManager.getInstance().getPushEntityChooseAll().size() == 1);
        screen.findViewById(R.id.aia_safe_delete_btn).performClick();
        AIaCampusPhotoFragment fear = campusPhotos(screen, 6);
        // After the delete the tabs load again, and the mode-6 tab must find the photo seeded with
        // emotion 6.
        waitFor(() -> fear.getAdapter().getData().size() == 1);
        assertEquals(View.VISIBLE, fear.getView().findViewById(R.id.recycle_view).getVisibility());
    }

    /** The tab of a child's alert photos listing this mode (0 全部, 6 恐惧, 4 生气). */
    private static AIaCampusPhotoFragment campusPhotos(AbnormalChildrenActivity screen, int mode) {
        // Searches the fragment manager for the AIaCampusPhotoFragment whose getMode matches.
        // findFirst().get() throws NoSuchElementException when no tab has that mode.
        return (AIaCampusPhotoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AIaCampusPhotoFragment && ((AIaCampusPhotoFragment) f).getMode() == mode).findFirst().get();
    }
}
