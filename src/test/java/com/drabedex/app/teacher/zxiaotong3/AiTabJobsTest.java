/*
 * Drives the AI tab's jobs through real screens under Robolectric, against BackendStandIn, and
 * checks the refusals the forms make. A test seeds or serves records, then opens each screen from
 * the intent the previous screen started, read back through Robolectric's shadows, often for a
 * result that the test later delivers by hand. It acts by clicks, raw touch events and typed text,
 * polls with waitFor until asynchronous answers show, and asserts on views, toasts and the records
 * the backend kept. Several tests set the school chosen on AiHomePresenter's companion, static
 * state that the screens read. Helpers open the AI tab in a bare host, log in through the login
 * screen, and turn picker wheels by simulated drags.
 */
package com.drabedex.app.teacher.zxiaotong3;

import static com.drabedex.app.teacher.JobTests.AI;
import static com.drabedex.app.teacher.JobTests.shows;
import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.serveForm;
import static com.drabedex.app.teacher.JobTests.serveJson;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiHomeFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiaSyllabusFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClassScreeningPushPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushSettingPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassStudentDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaCurriculumSettingActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AppendCurriculumTableActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassScreeningPushActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CurriculumThereforeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AIUpdataActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiVersionExplainActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaScreeningPushActivity;
import com.drabedex.app.teacher.ui.aia.AiaHasBeenSentActivityV2;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaOneDayTimeLineActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaTimeLineEditActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AddClassAndManageActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddMannagerTwoActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassManagerActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassWithAdministratorsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.OpeningAiActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushSettingActivity0;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushSettingPushNumbActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesSendResultActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.SendToParentResultActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.WillSendImageActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsPushToParentDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaExpressionFragment;
import com.wangqing.huipai.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendStandIn;

/**
 * Jobs of the AI tab (JOBS.md section D) on their screens, opened as the app opens them, against the
 * backend stand-in; then the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AiTabJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the class; later calls to start() are used for the address they return.
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        // Runs before each test, so every screen opens for a logged-in user unless a test logs out
        // itself.
        JobTests.loggedIn();
    }

    @After
    public void idleMainLooper() {
        // Runs after each test, so tasks left on the main looper run here and not inside the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a record on the backend stand-in the way the server would hold it (a form POST to a write path). */
    private static void seed(String path, String form) throws Exception {
        // Joins every path to the AI prefix, so callers pass only the part after it.
        JobTests.seed(AI + path, form);
    }

    /** MainActivity's AI tab (rb_main_ai): a new AiHomeFragment, once its schools are shown. */
    private static FragmentActivity openAiTab(String schoolName) throws Exception {
        // A bare FragmentActivity hosts the fragment, so the AI tab runs without the rest of
        // MainActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its school-name view exists before the
        // wait below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AiHomeFragment(), "2").commitNow();
        TextView shown = host.findViewById(R.id.school_name_text);
        // Returns only once the given name is shown, that is, once the tab's school request has
        // been answered.
        waitFor(() -> schoolName.contentEquals(shown.getText()));
        return host;
    }

    @Test
    public void job27_aiHomeShowsTheSchool() throws Exception {
        // The new institution's id is later compared with the school the tab chose on its own.
        long school = JobTests.createInstitution("阳光幼儿园");
        // The main screen's AI tab.
        com.drabedex.app.teacher.activity.MainActivity host = Robolectric.buildActivity(
                com.drabedex.app.teacher.activity.MainActivity.class, intent(com.drabedex.app.teacher.activity.MainActivity.class)).setup().get();
        ((android.widget.RadioGroup) host.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_ai);
        // The radio button checked just above switches MainActivity to the AI tab, as a tap would.
        // The name view is looked up only after that.
        TextView shown = host.findViewById(R.id.school_name_text);
        // The text alone is not enough: the view must also be shown, so the AI tab has to be the
        // visible one.
        waitFor(() -> shown.isShown() && "阳光幼儿园".contentEquals(shown.getText()));

        assertTrue(shown.isShown());
        assertEquals("阳光幼儿园", shown.getText().toString());
        // a new institution has no AI service yet: the open-AI button, no version badge
        assertTrue(host.findViewById(R.id.open_ai_btn).isShown());
        assertFalse(host.findViewById(R.id.version_btn).isShown());
        // The school the tab selected, kept on the presenter's companion, is the institution just
        // created.
        assertEquals(school, AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId());
    }

    /** An album notice (JPush 108) tapped while the app is closed opens the main screen on the AI tab. */
    @Test
    public void job27_albumNoticeOpensTheAiTab() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // JPush's opened-notification action, with extras JSON carrying tag 108 and an empty data
        // object.
        Intent tapped = new Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED);
        tapped.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"tag\":\"108\",\"data\":\"{}\"}");
        app.sendBroadcast(tapped);
        // Idling runs the broadcast receiver, which starts the main screen from the application
        // context; shadowOf(app) records that start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(com.drabedex.app.teacher.activity.MainActivity.class.getName(), open.getComponent().getClassName());

        com.drabedex.app.teacher.activity.MainActivity main = Robolectric.buildActivity(
                com.drabedex.app.teacher.activity.MainActivity.class, open).setup().get();
        // Built from that intent, MainActivity checks its AI radio button by itself.
        assertEquals(R.id.rb_main_ai, ((android.widget.RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).getCheckedRadioButtonId());
    }

    /** The log-in screen, as MainActivity opens it for a user logged out, with this phone logged in. */
    private static void logIn(String phone) throws Exception {
        com.drabedex.app.teacher.login.LoginActivity login = Robolectric.buildActivity(com.drabedex.app.teacher.login.LoginActivity.class,
                intent(com.drabedex.app.teacher.login.LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
        ((TextView) login.findViewById(R.id.et_login_activity_phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_activity_password)).setText("pass1234");
        ((android.widget.CheckBox) login.findViewById(R.id.tv_hint)).setChecked(true);
        login.findViewById(R.id.tv_login_activity_login).performClick();
        // The login screen finishes once the login answer is handled, so isFinishing marks the end
        // of logIn.
        waitFor(login::isFinishing);
    }

    /** A member its maker invited, who administers none of the institution's groups (adminType -1), is shown its AI 超级管理员 to contact. */
    @Test
    public void job27_aMemberIsShownTheSuperAdmin() throws Exception {
        // Setting the "login" preference to false puts the app in a logged-out state before the
        // log-in below.
        com.drabedex.app.teacher.utilitys.MySPreferences.putBoolean("login", false);
        logIn("13800138000");
        // The institution's id is cast to int, because the group form's SCHOOLID extra is put as
        // an int.
        int school = (int) JobTests.createInstitution("阳光幼儿园");
        JobTests.certified(school);
        // a group of it (job 29) the member will not administer
        ClassWithAdministratorsActivity made = Robolectric.buildActivity(ClassWithAdministratorsActivity.class,
                intent(ClassWithAdministratorsActivity.class).putExtra("SCHOOLID", school)).setup().get();
        ((TextView) made.findViewById(R.id.class_name_edittext)).setText("大一班");
        // The group is saved with no administrator chosen, so the member invited later administers
        // none of the institution's groups.
        made.findViewById(R.id.add_class_btn).performClick();
        // The form finishes once the group is saved.
        waitFor(made::isFinishing);
        com.drabedex.app.teacher.activity.MainActivity main = Robolectric.buildActivity(
                com.drabedex.app.teacher.activity.MainActivity.class, intent(com.drabedex.app.teacher.activity.MainActivity.class)).setup().get();
        // 开通AI on the AI tab, then 添加成员 by phone on the home member strip (job 17)
        ((android.widget.RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_ai);
        waitFor(() -> "阳光幼儿园".contentEquals(((TextView) main.findViewById(R.id.school_name_text)).getText()));
        // The institution is certified, so 开通AI opens the service at once and the version badge
        // appears.
        main.findViewById(R.id.open_ai_btn).performClick();
        waitFor(() -> main.findViewById(R.id.version_btn).isShown());
        ((android.widget.RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_home);
        // The member strip is the RecyclerView inside the home tab's member fragment.
        RecyclerView strip = main.findViewById(R.id.member_fragment).findViewById(R.id.data_list);
        waitFor(() -> {
            // Each poll measures the strip at exactly 1080 by 1920, because its rows become child
            // views only after a layout pass, and the list can change between polls.
            strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            strip.layout(0, 0, 1080, 1920); // laid out as on the screen, so its rows are there to tap
            // Row 1 must be the 添加成员 entry, found by its name text.
            return "添加成员".equals(JobTests.rowText(strip, 1, R.id.head_name_text));
        });
        strip.getChildAt(1).performClick();
        // The add dialog's phone-invitation button starts the phone entry screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.phone_invitation_btn).performClick();
        Intent inviting = shadowOf(main).getNextStartedActivity();
        android.app.Activity invite = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolPhoneAppendActivity.class, inviting).setup().get();
        ((TextView) invite.findViewById(R.id.input_edit)).setText("13900139000");
        // right_text_btn sends the invite, and the screen finishes once the answer arrives.
        invite.findViewById(R.id.right_text_btn).performClick();
        waitFor(invite::isFinishing);
        // the maker logs out (设置: 退出登录); the member logs in and opens the AI tab
        android.app.Activity settings = Robolectric.buildActivity(com.drabedex.app.teacher.my.activity.MySettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_back_login).performClick();
        // Idling runs what the tap posted before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The invited phone logs in, and the same MainActivity instance has its AI tab checked
        // again.
        logIn("13900139000");
        ((android.widget.RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_ai);
        TextView superAdmin = main.findViewById(R.id.admin_name_text_empty);
        // The empty state shows the super admin's contact: the maker's phone, the first one logged
        // in.
        waitFor(() -> superAdmin.isShown() && "13800138000".contentEquals(superAdmin.getText()));

        assertEquals("13800138000", superAdmin.getText().toString());
        assertTrue(superAdmin.isShown());
        // The empty state's text for a user who administers no group.
        assertEquals("您还不是人物组管理员", ((TextView) main.findViewById(R.id.not_class_text)).getText().toString());
    }

    @Test
    public void job28_openAiAsksToCertifyTheSchool() throws Exception {
        long school = JobTests.createInstitution("阳光幼儿园");
        FragmentActivity host = openAiTab("阳光幼儿园");
        // The institution is not certified, so open_ai_btn starts OpeningAiActivity instead of
        // opening the service.
        host.findViewById(R.id.open_ai_btn).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OpeningAiActivity.class.getName(), next.getComponent().getClassName());
        OpeningAiActivity opening = Robolectric.buildActivity(OpeningAiActivity.class, next).setup().get();
        // With certification missing, the button reads 去认证.
        assertEquals("去认证", ((TextView) opening.findViewById(R.id.go_next_page_btn)).getText().toString());
        opening.findViewById(R.id.go_next_page_btn).performClick();
        Intent certify = shadowOf(opening).getNextStartedActivity();
        assertEquals(MySchoolInfoActivity.class.getName(), certify.getComponent().getClassName());
        // getIntExtra defaults to 0, and the int is widened to long to compare with the id. An
        // absent extra therefore gives 0 and fails.
        assertEquals(school, certify.getIntExtra("id", 0));
    }

    @Test
    public void job29_createPersonGroup() throws Exception {
        int school = (int) JobTests.createInstitution("阳光幼儿园");
        // Two phones join the school through mobileJoin, so 选择管理员 has two people to list.
        serveForm(BackendStandIn.start() + "/knowledge_web/school/mobileJoin", "mySchoolId=" + school + "&mobile=13900139000"); // job 16's invite
        serveForm(BackendStandIn.start() + "/knowledge_web/school/mobileJoin", "mySchoolId=" + school + "&mobile=13600136000");
        // AddClassAndManageActivity's add button opens this with the school of the AI tab; 选择管理员 lists its people
        Intent open = intent(ClassWithAdministratorsActivity.class);
        open.putExtra("SCHOOLID", school);
        ClassWithAdministratorsActivity screen =
                Robolectric.buildActivity(ClassWithAdministratorsActivity.class, open).setup().get();
        // right_text_btn opens 选择管理员 as a dialog, read as the latest one shown.
        screen.findViewById(R.id.right_text_btn).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The dialog's list loads asynchronously, so the first phone's view is waited for before
        // any tap.
        waitFor(() -> JobTests.shown(chooser.getWindow().getDecorView(), "13900139000") != null);
        JobTests.tap(JobTests.shown(chooser.getWindow().getDecorView(), "13900139000"));
        JobTests.tap(JobTests.shown(chooser.getWindow().getDecorView(), "13600136000"));
        // sure_btn keeps both tapped people as the group's administrators.
        chooser.findViewById(R.id.sure_btn).performClick();
        ((TextView) screen.findViewById(R.id.class_name_edittext)).setText("大一班");
        screen.findViewById(R.id.add_class_btn).performClick();
        // Saving finishes the form, and the form also starts the new group's person list.
        waitFor(screen::isFinishing);

        // the new group's person list opens with the group's id, under its name; the management centre lists the group
        Intent people = shadowOf(screen).getNextStartedActivity();
        // The started intent carries the new group as a Serializable ListBean. A positive id means
        // the backend assigned one.
        ClassManagerShouResponse.DataBean.ListBean group = (ClassManagerShouResponse.DataBean.ListBean)
                people.getSerializableExtra(AiaClassStudentDetailsActivity.CLASSMANAGERSHOU_INTENT);
        assertTrue(group.getId() > 0);
        AiaClassStudentDetailsActivity groupScreen = Robolectric.buildActivity(AiaClassStudentDetailsActivity.class, people).setup().get();
        // The title is the group's name followed by 人物组.
        assertEquals("大一班人物组", ((TextView) groupScreen.findViewById(R.id.recruit_tv_title)).getText().toString());
        // The centre's school id and role 0 are passed as its extras. Its list is then polled for
        // exactly one group.
        Intent centreOpen = intent(ManageCenterActivity.class).putExtra(ManageCenterActivity.Companion.getSCHOOL_ID(), school)
                .putExtra(ManageCenterActivity.Companion.getROLE_ID(), 0);
        ManageCenterActivity centre = Robolectric.buildActivity(ManageCenterActivity.class, centreOpen).setup().get();
        RecyclerView groups = centre.findViewById(R.id.rv_classes);
        waitFor(() -> groups.getChildCount() == 1 && groups.getChildAt(0).findViewById(R.id.class_name_title) != null);
        assertEquals("大一班", ((TextView) groups.getChildAt(0).findViewById(R.id.class_name_title)).getText().toString());

        // the group's administrator: on 人物组管理's row, and beside the teacher when 选择管理员 is opened again
        AddClassAndManageActivity manage = Robolectric.buildActivity(AddClassAndManageActivity.class,
                intent(AddClassAndManageActivity.class).putExtra(AddClassAndManageActivity.Companion.getSCHOOL_ID(), school)).setup().get();
        // 人物组管理's list, where each row's class_manage text lists the group's administrators.
        RecyclerView managed = manage.findViewById(R.id.rv_classes);
        // String.valueOf turns a missing row text into "null" instead of calling contains on null.
        waitFor(() -> String.valueOf(JobTests.rowText(managed, 0, R.id.class_manage)).contains("13900139000"));
        assertTrue(JobTests.rowText(managed, 0, R.id.class_manage).contains("13900139000"));
        managed.getChildAt(0).findViewById(R.id.rl_edit).performClick(); // 编辑: the group's page, its name and administrator
        // The edit page was started for a result. pageOpen is kept so that result can be delivered
        // later.
        Intent pageOpen = shadowOf(manage).getNextStartedActivity();
        AiaClassManagerActivity page = Robolectric.buildActivity(AiaClassManagerActivity.class, pageOpen).setup().get();
        // Waits for the administrator's phone, which shows only after the page's request is
        // answered.
        waitFor(() -> JobTests.shown(page.getWindow().getDecorView(), "13900139000") != null);
        assertEquals("大一班", ((TextView) page.findViewById(R.id.class_name)).getText().toString());
        // 编辑 beside one administrator (修改管理员信息): that one is changed, the other stays
        View row = JobTests.shown(page.getWindow().getDecorView(), "13900139000");
        while (row.findViewById(R.id.manager_bianji) == null) row = (View) row.getParent();
        row.findViewById(R.id.manager_bianji).performClick();
        // The edit screen is started for a result. Its intent both builds the screen and carries
        // the result back below.
        Intent editing = shadowOf(page).getNextStartedActivityForResult().intent;
        AiaAddMannagerTwoActivity edit = Robolectric.buildActivity(AiaAddMannagerTwoActivity.class, editing).setup().get();
        ((TextView) edit.findViewById(R.id.manager_phone)).setText("13700137000");
        // tv_compile saves the new phone for this one administrator, and the screen finishes once
        // answered.
        edit.findViewById(R.id.tv_compile).performClick();
        waitFor(edit::isFinishing);
        // Result code 0 is Activity.RESULT_CANCELED. Delivering it makes the page read its
        // administrators again, after which the new phone shows.
        shadowOf(page).receiveResult(editing, 0, null);
        waitFor(() -> JobTests.shown(page.getWindow().getDecorView(), "13700137000") != null);
        // The other administrator is still listed beside the changed one.
        assertTrue(JobTests.shown(page.getWindow().getDecorView(), "13600136000") != null);
        // A fresh form built from the first intent. Its chooser now marks the teacher with the
        // group's name in brackets.
        Robolectric.buildActivity(ClassWithAdministratorsActivity.class, open).setup().get().findViewById(R.id.right_text_btn).performClick();
        waitFor(() -> JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "(大一班)") != null);
        assertTrue(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "(大一班)") != null);
        // 删除 of the whole group (全选) on its page: back on 人物组管理 no group is listed
        page.findViewById(R.id.tv_compile).performClick(); // the title's 删除 shows the delete bar
        shadowOf(Looper.getMainLooper()).idle();
        // The delete bar is shown only after the title's button was tapped and the main looper
        // idled.
        assertTrue(page.findViewById(R.id.delete_btn).isShown());
        ((android.widget.CheckBox) page.findViewById(R.id.button_class_xuan)).setChecked(true);
        page.findViewById(R.id.delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next tap, not the same one (ButterKnife's debounce)
        // The confirm dialog's ok_btn deletes the group, and the page finishes when done.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(page::isFinishing);
        // Delivering the page's result as canceled to 人物组管理 makes it read its list again.
        shadowOf(manage).receiveResult(pageOpen, android.app.Activity.RESULT_CANCELED, null);
        waitFor(() -> JobTests.shown(manage.getWindow().getDecorView(), "暂无人物组") != null
                && JobTests.shown(manage.getWindow().getDecorView(), "暂无人物组").isShown());
        // The empty text must be present and shown, because it exists in the layout even while
        // groups are listed.
        assertTrue(JobTests.shown(manage.getWindow().getDecorView(), "暂无人物组").isShown());
        // 21 groups made on its form (添加): 人物组管理 lists 20 (its pages of 20), the 21st once dragged to the end
        RecyclerView.Adapter<?> rows = managed.getAdapter();
        for (int i = 1; i <= 21; i++) {
            manage.findViewById(R.id.add_class_manager_btn).performClick();
            // 添加 starts the form for a result, and each pass builds the form from that intent.
            Intent adding = shadowOf(manage).getNextStartedActivityForResult().intent;
            ClassWithAdministratorsActivity form = Robolectric.buildActivity(ClassWithAdministratorsActivity.class, adding).setup().get();
            ((TextView) form.findViewById(R.id.class_name_edittext)).setText(String.format("组%02d", i));
            // Names are zero-padded to two digits: pass 5 gives 组05 and pass 21 gives 组21.
            form.findViewById(R.id.add_class_btn).performClick();
            waitFor(form::isFinishing); // its AddClassAndManageEvent refreshes the list
            // The list holds at most one page of 20. Pass 21 gives min(21, 20) = 20. The local is
            // effectively final, as the lambda requires.
            int listed = Math.min(i, 20);
            waitFor(() -> ((com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter<?>) rows).getData().size() == listed);
        }
        // Up to five drags, stopping as soon as the 21st group is loaded.
        for (int drag = 0; drag < 5 && ((com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter<?>) rows).getData().size() < 21; drag++) {
            // Scrolled to row 19, the last of the first page, so the drag starts at the list's
            // end.
            JobTests.scrolledTo(managed, 19);
            long t = android.os.SystemClock.uptimeMillis();
            // A down near the bottom, a move to near the top one second later, and an up: a finger
            // dragging the list up past its end, which asks for the next page.
            managed.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, managed.getHeight() - 10, 0));
            managed.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 10, 10, 0));
            managed.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
            // Each drag is given a wait of 3 for the 21st row.
            waitFor(() -> ((com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter<?>) rows).getData().size() == 21, 3);
        }
        // Row 20, counted from 0, is the 21st group.
        assertTrue(shows(JobTests.scrolledTo(managed, 20), "组21"));
    }

    @Test
    public void job37_enablePushToParents() throws Exception {
        int made = (int) JobTests.createInstitution("阳光幼儿园");
        AiSchoolEntity school = new AiSchoolEntity();
        school.setMySchoolId(made);
        school.setMySchoolName("阳光幼儿园");
        // The chosen school is this institution, with its name, as the tab would have set it.
        AiHomePresenter.Companion.setChooseAiSchool(school);
        // the school's attendance settings as the server keeps them: attendance on, its hours, 周一 of its week open
        serveJson(BackendStandIn.start() + AI + "admin/setPushWay", "{\"schoolId\":\"" + made + "\",\"isCheckingInAdmin\":1,"
                + "\"morningTime\":\"2026-12-17 08:00:00\",\"pmTime\":\"2026-12-17 17:00:00\",\"aiCheckingInPeriodList\":"
                + "[{\"checkingInPeriod\":1,\"isOpen\":1},{\"checkingInPeriod\":2,\"isOpen\":0}]}");
        // AiaFragment's push-setting entry (PushSettingActivity.startActivity opens this one).
        Intent open = intent(PushSettingActivity0.class);
        open.putExtra(PushSettingPresenter.SCHOOLID, String.valueOf(made));
        // The null is cast to String to select putExtra(String, String). A bare null would match
        // several overloads and not compile.
        open.putExtra(PushSettingPresenter.HEADER, (String) null);
        open.putExtra(PushSettingPresenter.SCHOOLNAME, "阳光幼儿园");
        PushSettingActivity0 screen = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get();
        // paytype_setting turns on pushing to parents, and a TipsPushToParentDialog asks to
        // confirm.
        screen.findViewById(R.id.paytype_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce is lifted by a posted task
        // The shown dialogs are copied first, so clicks that dismiss or open dialogs don't change
        // the list being walked.
        for (Dialog shown : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (shown instanceof TipsPushToParentDialog) shown.findViewById(R.id.okBtn).performClick();
        }
        // Waits for the pay-type write, then for the result screen's start.
        waitFor(() -> !BackendStandIn.records(AI + "admin/updatePayType").isEmpty());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Map<String, Object> kept = BackendStandIn.records(AI + "admin/updatePayType").get(0);
        // The write carries the school id as a string and payType 1.
        assertEquals(String.valueOf(made), kept.get("schoolId"));
        assertEquals("1", kept.get("payType"));
        assertEquals(SendToParentResultActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // the institution as the AI tab reads it again (its group administrators' 发送 asks this) has it enabled
        AiHomePresenter.Companion.setChooseAiSchool(null);
        openAiTab("阳光幼儿园");
        // The school read again has payType 1, which comes from the write above.
        assertEquals(1, (int) AiHomePresenter.Companion.getChooseAiSchool().getPayType());
        // the week report's time picked (the picker's 周六 08:00) is what the page reads on opening again
        TextView week = screen.findViewById(R.id.tv_week_note_time);
        // The week text starting with 每周 marks the settings as read.
        waitFor(() -> week.getText().toString().startsWith("每周"));
        screen.findViewById(R.id.week_note_time_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // sure_btn without turning the picker saves the picker's initial choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        // The update record marks the save as done.
        waitFor(() -> !BackendStandIn.records(AI + "countPushSetting/updateCountSchoolPushSetting").isEmpty());
        // A new page built from the same intent reads the settings again, so its text shows what
        // was stored rather than what the first page kept.
        TextView again = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get()
                .findViewById(R.id.tv_week_note_time);
        // The day and the time are two spaces apart.
        waitFor(() -> again.getText().toString().startsWith("每周周六  08:00"));
        assertTrue(again.getText().toString().startsWith("每周周六  08:00"));
        // 推送方式 chosen as 系统自动筛选 is what the page reads on opening again
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.push_pic_setting_btn).performClick();
        // The toast count is taken before the tap, so a higher count later marks the answer as
        // shown.
        int chosen = ShadowToast.shownToastCount();
        JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统自动筛选"));
        waitFor(() -> ShadowToast.shownToastCount() > chosen); // its answer shown (the school's record, kept from the start, shows no write)
        // A fresh page must show the chosen push way read back from the backend.
        TextView way = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get().findViewById(R.id.tv_push_pic_setting_btn);
        waitFor(() -> "系统自动筛选".contentEquals(way.getText()));
        assertEquals("系统自动筛选", way.getText().toString());
        // the attendance settings stay; 考勤周期's 周二 checked is read again too
        PushSettingActivity0 reopened = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get();
        // Of the served periods only period 1 is open, and the cycle text must read 周一 alone.
        TextView cycle = reopened.findViewById(R.id.tv_timecycle_btn);
        waitFor(() -> "周一".contentEquals(cycle.getText()));
        // The arrival time 08:00 comes from the served morningTime.
        assertEquals("08:00", ((TextView) reopened.findViewById(R.id.tv_arrive_school_btn)).getText().toString());
        // 到校时间 picked (its picker's 00:00) shows on the page once saved
        reopened.findViewById(R.id.arrive_school_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast count before 确定; the save's answer raises it.
        int saved = ShadowToast.shownToastCount();
        JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(() -> ShadowToast.shownToastCount() > saved); // its answer shown
        // The page that saved shows the new time without being reopened.
        assertEquals("00:00", ((TextView) reopened.findViewById(R.id.tv_arrive_school_btn)).getText().toString());
        // 离校时间 picked too (its picker's hour turned to 18): both read back on opening the page again
        reopened.findViewById(R.id.leave_school_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's 确定 is found by its text. Its grandparent's second child holds the wheels,
        // and the first wheel is the hour wheel turned below.
        View sure = JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Turned by 18 items, which the assertions below expect to leave the leaving time at
        // 18:00.
        turn(((android.view.ViewGroup) ((android.view.ViewGroup) sure.getParent().getParent()).getChildAt(1)).getChildAt(0), 18);
        int left = ShadowToast.shownToastCount();
        JobTests.tap(sure);
        waitFor(() -> ShadowToast.shownToastCount() > left);
        PushSettingActivity0 times = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get();
        TextView leave = times.findViewById(R.id.tv_leave_school_btn);
        waitFor(() -> "18:00".contentEquals(leave.getText()));
        assertEquals("18:00", leave.getText().toString());
        // The arrival time saved earlier survives the second save.
        assertEquals("00:00", ((TextView) times.findViewById(R.id.tv_arrive_school_btn)).getText().toString());
        // The cycle button must be enabled before the tap that starts the week-day screen for a
        // result.
        assertTrue(reopened.findViewById(R.id.timecycle_btn).isEnabled());
        reopened.findViewById(R.id.timecycle_btn).performClick();
        android.app.Activity weekDays = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.SelectWeekActivity.class,
                shadowOf(reopened).getNextStartedActivityForResult().intent).setup().get();
        // The week-day list, built from the intent the cycle button started.
        RecyclerView days = weekDays.findViewById(R.id.recycle_view);
        waitFor(() -> days.getAdapter().getItemCount() == 7 && days.getChildCount() > 2); // the week's days, those checked below laid out
        int toasts = ShadowToast.shownToastCount();
        // Row 1, the second day, is checked. The screen saves at once and answers with a toast.
        days.getChildAt(1).findViewById(R.id.rl_week).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts); // its answer shown
        // the days checked (周一, 周二) show it: their marks' colour is not an unchecked day's (周三)
        assertTrue(days.getChildAt(1).findViewById(R.id.chacked).isSelected());
        // Row 2 (unchecked) and row 1 (checked) must show different mark colours.
        assertNotEquals(markColour(days.getChildAt(2)), markColour(days.getChildAt(1)));
        TextView cycleAgain = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get().findViewById(R.id.tv_timecycle_btn);
        // A fresh page reads both checked days back, in the form 周一,二.
        waitFor(() -> "周一,二".contentEquals(cycleAgain.getText()));
        assertEquals("周一,二", cycleAgain.getText().toString());
        // 每日推送数量 chosen twice (60张 makes the school's photo setting, then 90张): the second changes the one made; 含不开心 left off, 确定 saves each and the page shows it
        PushSettingActivity0 pics = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning 图片推送 on enables the per-day count button.
        pics.findViewById(R.id.pic_push_invoke_btn).performClick(); // 图片推送 on
        waitFor(() -> pics.findViewById(R.id.day_max_pic_numb).isEnabled());
        // Rows 1 and 2 of the six counts, which are 60张 and 90张.
        for (int row : new int[] {1, 2}) {
            JobTests.settled(); // the page's own loads answered, so 确定 saves as a user's would
            pics.findViewById(R.id.day_max_pic_numb).performClick();
            // The count screen is started for a result, and its intent carries the chosen count
            // back.
            Intent numbers = shadowOf(pics).getNextStartedActivityForResult().intent;
            android.app.Activity count = Robolectric.buildActivity(PushSettingPushNumbActivity.class, numbers).setup().get();
            RecyclerView choices = count.findViewById(R.id.recycle_view);
            waitFor(() -> choices.getAdapter().getItemCount() == 6 && choices.getChildCount() > row); // the six counts, the one chosen laid out
            // check_btn marks the row. right_text_btn then asks to confirm in a dialog, and okBtn
            // accepts.
            choices.getChildAt(row).findViewById(R.id.check_btn).performClick();
            count.findViewById(R.id.right_text_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
            int before = ShadowToast.shownToastCount();
            // The count screen's result code and intent are delivered to the settings page, as
            // Android does when that screen finishes.
            shadowOf(pics).receiveResult(numbers, shadowOf(count).getResultCode(), shadowOf(count).getResultIntent());
            waitFor(() -> ShadowToast.shownToastCount() > before && !ShadowDialog.getLatestDialog().isShowing()); // 设置成功, nothing loading
        }
        TextView perDay = pics.findViewById(R.id.tv_day_max_pic_numb);
        // The page shows the second choice.
        assertEquals("90张", perDay.getText().toString());
        List<Map<String, Object>> photoSettings = BackendStandIn.records(AI + "aiSetting/insertAiSettingImg");
        // A single insert record. The first choice inserted the school's photo setting and the
        // second only changed it, so a second insert would fail this.
        assertEquals(1, photoSettings.size());
        // String.valueOf is used because the kept value may be a number or a string.
        assertEquals("90", String.valueOf(photoSettings.get(0).get("recommendNum")));
    }

    @Test
    public void job37_timelineOffersEveryMinuteAfterTheDailyReportsFiveMinutePicker() throws Exception {
        int made = (int) JobTests.createInstitution("阳光幼儿园");
        Intent open = intent(PushSettingActivity0.class);
        open.putExtra(PushSettingPresenter.SCHOOLID, String.valueOf(made));
        open.putExtra(PushSettingPresenter.HEADER, (String) null);
        open.putExtra(PushSettingPresenter.SCHOOLNAME, "阳光幼儿园");
        PushSettingActivity0 screen = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get();
        TextView week = screen.findViewById(R.id.tv_week_note_time);
        waitFor(() -> week.getText().toString().startsWith("每周"));
        screen.findViewById(R.id.day_note_time_btn).performClick(); // the daily report's time, in steps of 5 minutes
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelled without saving, so only opening that picker matters here.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The timeline settings screen is started for a result and built from its intent.
        screen.findViewById(R.id.timeline_setting).performClick();
        android.app.Activity timeline = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.TimeLineSettingActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // Opens the arrival time picker, whose minute wheel is read below.
        timeline.findViewById(R.id.arrive_time_btn).performClick();

        View minutes = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_minutes);
        // 60 items, one for each minute. A five-minute step would give 60 / 5 = 12.
        assertEquals(60, ((com.bigkoo.pickerview.lib.WheelView) minutes).getAdapter().getItemsCount());
    }

    /** The colour a day's check mark shows. */
    private static int markColour(View day) {
        // getCurrent gives the drawable for the background's current state. The cast fails unless
        // it is a GradientDrawable, whose ColorStateList's default colour is returned.
        return ((android.graphics.drawable.GradientDrawable) day.findViewById(R.id.chacked).getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void emptyPersonGroupNameIsRefused() {
        Intent open = intent(ClassWithAdministratorsActivity.class);
        open.putExtra("SCHOOLID", 7);
        ClassWithAdministratorsActivity screen =
                Robolectric.buildActivity(ClassWithAdministratorsActivity.class, open).setup().get();
        // No name is typed, so the add button must refuse before any request.
        screen.findViewById(R.id.add_class_btn).performClick();

        assertEquals("请填写人物组名称", ShadowToast.getTextOfLatestToast());
        // No addClass record means nothing reached the backend.
        assertTrue(BackendStandIn.records(AI + "appoint/addClass").isEmpty());
    }

    @Test
    public void job33_addThenEditDailyRoutineStep() throws Exception {
        // ManageCenterActivity's 课程表 on class 11 opens the class's settings; its 一日流程 button the routine.
        android.app.Activity center = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Opened as ManageCenterActivity's 课程表 opens it, for class 11 and its name. The started
        // intent builds the settings screen.
        AiaCurriculumSettingActivity.Companion.startActivity(center, 11, "大一班");
        AiaCurriculumSettingActivity setting = Robolectric.buildActivity(AiaCurriculumSettingActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().get();
        // 一日流程 starts the routine screen.
        setting.findViewById(R.id.today_setting_btn).performClick();
        AiaOneDayTimeLineActivity routine = Robolectric.buildActivity(AiaOneDayTimeLineActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        routine.findViewById(R.id.tv_compile).performClick(); // 新增
        AiaTimeLineEditActivity add = Robolectric.buildActivity(AiaTimeLineEditActivity.class,
                shadowOf(routine).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.tv_name)).setText("早操");
        add.findViewById(R.id.rl_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick(); // the picker's 12:30～13:30
        // Saving adds the step, and the edit screen finishes after its success toast.
        add.findViewById(R.id.save_btn).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The new step shows in the routine; its edit button renames it.
        RecyclerView rows = routine.findViewById(R.id.recycle_view);
        // The routine reads its steps again, so the test waits for a first row with an edit
        // button.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.iv_edit) != null);
        // The row joins start and end with ～.
        assertEquals("12:30～13:30", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        AiaTimeLineEditActivity edit = Robolectric.buildActivity(AiaTimeLineEditActivity.class,
                shadowOf(routine).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.tv_name)).setText("晨间活动");
        edit.findViewById(R.id.save_btn).performClick();
        // Saving an existing step asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        waitFor(edit::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The first update record holds the renamed step of class 11.
        Map<String, Object> kept = BackendStandIn.records(AI + "aiOnedayProcess/updateAiOnedayProcess").get(0);
        assertEquals("晨间活动", kept.get("processName"));
        assertEquals("11", String.valueOf(kept.get("classId")));
        // The start time is a full date-time string, and only its 12:30 part is checked.
        assertTrue(String.valueOf(kept.get("startTime")).contains(" 12:30:"));
        // the step the school made offers 删除; tapped, it is gone
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.iv_delete) != null && rows.getChildAt(0).findViewById(R.id.iv_delete).isShown());
        assertTrue(rows.getChildAt(0).findViewById(R.id.iv_delete).isShown());
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // After the delete, the update record is gone and the step's name is no longer on screen.
        waitFor(() -> BackendStandIn.records(AI + "aiOnedayProcess/updateAiOnedayProcess").isEmpty() && JobTests.shown(routine.getWindow().getDecorView(), "晨间活动") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aiHomeHidesTheNoGroupTextOnceTheSchoolHasAGroup() throws Exception {
        long school = JobTests.createInstitution("阳光幼儿园");
        // Certified, so 开通AI below opens the service at once.
        JobTests.certified(school);
        Intent open = intent(ClassWithAdministratorsActivity.class);
        open.putExtra("SCHOOLID", (int) school);
        ClassWithAdministratorsActivity screen =
                Robolectric.buildActivity(ClassWithAdministratorsActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.class_name_edittext)).setText("大一班");
        // Saving the named group creates the group the tab lists later.
        screen.findViewById(R.id.add_class_btn).performClick();
        waitFor(screen::isFinishing);

        FragmentActivity host = openAiTab("阳光幼儿园");
        host.findViewById(R.id.open_ai_btn).performClick(); // its AI service opened (job 28)
        RecyclerView groups = host.findViewById(R.id.ai_home_recycler);
        // The tab's list reads groups only after the service is opened, so the first row's name is
        // polled.
        waitFor(() -> "大一班".equals(JobTests.rowText(groups, 0, R.id.class_name_text)));
        // Exactly one group row is laid out.
        assertEquals(1, groups.getChildCount());
        assertFalse(host.findViewById(R.id.not_class_text).isShown());
    }

    @Test
    public void job32_addTimetableCourse() throws Exception {
        // A group made on its screen (job 29), then its timetable as ManageCenter's 课程表 opens it.
        AiSchoolEntity school = new AiSchoolEntity();
        school.setMySchoolId(7);
        // School 7 is chosen on the companion; the timetable's forms read it.
        AiHomePresenter.Companion.setChooseAiSchool(school);
        ClassWithAdministratorsActivity made = Robolectric.buildActivity(ClassWithAdministratorsActivity.class,
                intent(ClassWithAdministratorsActivity.class).putExtra("SCHOOLID", 7)).setup().get();
        ((TextView) made.findViewById(R.id.class_name_edittext)).setText("大一班");
        made.findViewById(R.id.add_class_btn).performClick();
        waitFor(made::isFinishing);
        // The group's id is read from the person-list intent the form started, so the timetable
        // opens for that exact group.
        int classId = ((ClassManagerShouResponse.DataBean.ListBean) shadowOf(made).getNextStartedActivity()
                .getSerializableExtra(AiaClassStudentDetailsActivity.CLASSMANAGERSHOU_INTENT)).getId();
        android.app.Activity center = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AiaCurriculumSettingActivity.Companion.startActivity(center, classId, "大一班");
        // The timetable intent is kept and builds the screen three times: first, again after the
        // steps, and recreated.
        Intent timetableOpen = shadowOf(center).getNextStartedActivity();

        // A new group's week is empty: its 一日流程 button sets the day's steps, 12:30～13:30 and 14:30～15:30.
        AiaCurriculumSettingActivity first = Robolectric.buildActivity(AiaCurriculumSettingActivity.class, timetableOpen).setup().get();
        // 一日流程 starts the routine, where both steps are added.
        first.findViewById(R.id.today_setting_btn).performClick();
        AiaOneDayTimeLineActivity routine = Robolectric.buildActivity(AiaOneDayTimeLineActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        for (String step : new String[] {"午餐", "户外活动"}) {
            routine.findViewById(R.id.tv_compile).performClick(); // 新增
            AiaTimeLineEditActivity add = Robolectric.buildActivity(AiaTimeLineEditActivity.class,
                    shadowOf(routine).getNextStartedActivity()).setup().get();
            ((TextView) add.findViewById(R.id.tv_name)).setText(step);
            add.findViewById(R.id.rl_time).performClick();
            Dialog picker = ShadowDialog.getLatestDialog(); // opens on 12:30～13:30
            // The second step moves both wheels by two hours, 13 + 2 = 15 for the end and 12 + 2 =
            // 14 for the start. That leaves 13:30 to 14:30 free between the steps.
            if (step.equals("户外活动")) {
                turn(picker.findViewById(R.id.wheel_hours_two), 2); // ends at 15
                turn(picker.findViewById(R.id.wheel_hours_one), 2); // starts at 14
            }
            // sure_btn keeps the times, and save_btn adds the step.
            picker.findViewById(R.id.sure_btn).performClick();
            add.findViewById(R.id.save_btn).performClick();
            waitFor(add::isFinishing);
        }

        // The timetable opened again offers 添加 in the free time between them; it opens the add-course form.
        AiaCurriculumSettingActivity timetable = Robolectric.buildActivity(AiaCurriculumSettingActivity.class, timetableOpen).setup().get();
        ((ViewPager) timetable.findViewById(R.id.cu_pager)).setCurrentItem(1);
        // Page 1 of the pager is Tuesday. Its fragment is the second in getFragments, and its
        // syllabus list is read.
        RecyclerView tuesday = timetable.getFragments().get(1).getView().findViewById(R.id.syllabus_recycler);
        // Three rows: the first step, the free hour with its add button, and the second step. Both
        // the count and the laid-out children are waited for.
        waitFor(() -> tuesday.getAdapter().getItemCount() == 3 && tuesday.getChildCount() == 3);
        assertEquals("一日流程", JobTests.rowText(tuesday, 0, R.id.type_title));
        // The free row's append button starts the add form for a result.
        tuesday.getChildAt(1).findViewById(R.id.append_btn).performClick();
        Intent open = shadowOf(timetable).getNextStartedActivityForResult().intent;
        seed("course/addClassRoom", "schoolId=7&roomName=%E4%B8%80%E5%8F%B7%E6%95%99%E5%AE%A4"); // rooms: no screen of the app adds one
        // The room is seeded before the form is built, so the room dialog below lists it.
        AppendCurriculumTableActivity screen = Robolectric.buildActivity(AppendCurriculumTableActivity.class, open).setup().get();
        // its room and content buttons say what they ask for until chosen
        assertEquals("请选择教室", String.valueOf(((TextView) screen.findViewById(R.id.class_student_name_btn)).getHint()));
        assertEquals("请填写课程内容", String.valueOf(((TextView) screen.findViewById(R.id.contentText)).getHint()));
        // Opens the room dialog, whose list fills asynchronously.
        screen.findViewById(R.id.class_student_name_btn).performClick();
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.class_room_list);
        waitFor(() -> "一号教室".equals(JobTests.rowText(rooms, 0, R.id.school_name)));
        rooms.getChildAt(0).findViewById(R.id.layout).performClick();
        // After choosing the row, sure_btn keeps the room.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        // 课程内容 offers the backend's course types (the room kept is none of them); 美术 is chosen from them
        Intent[] types = new Intent[1];
        waitFor(() -> {
            // Each poll taps 课程内容 again and takes any new start. A start whose type list is still
            // empty is kept, but the poll goes on.
            screen.findViewById(R.id.contentText).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            types[0] = next == null ? types[0] : next.intent;
            return types[0] != null && !((List<?>) types[0].getSerializableExtra("CLASSTYPEENTITYS")).isEmpty();
        });
        // The types list is built from the last intent whose type list was non-empty.
        CurriculumThereforeActivity typeList = Robolectric.buildActivity(CurriculumThereforeActivity.class, types[0]).setup().get();
        waitFor(() -> JobTests.shown(typeList.getWindow().getDecorView(), "美术") != null);
        JobTests.tap(JobTests.shown(typeList.getWindow().getDecorView(), "美术"));
        // Tapping a type finishes the list with its result.
        assertTrue(typeList.isFinishing());
        // Delivering that result to the form fills its content text.
        shadowOf(screen).receiveResult(types[0], shadowOf(typeList).getResultCode(), shadowOf(typeList).getResultIntent());
        assertEquals("美术", ((TextView) screen.findViewById(R.id.contentText)).getText().toString());
        screen.findViewById(R.id.saveBtn).performClick();
        waitFor(screen::isFinishing);
        // Delivering the form's result to the timetable makes it read Tuesday again.
        shadowOf(timetable).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // Back on the timetable, Tuesday shows the course between the two steps, 13:30-14:30
        waitFor(() -> "日常课程".equals(JobTests.rowText(tuesday, 1, R.id.type_title)));
        assertEquals(3, tuesday.getAdapter().getItemCount()); // no 添加 left: the steps' times are on the minute, as the course's
        // The adapter is cast to BaseQuickAdapter to read row 1's item, a MultiCourseItemBean
        // holding the course.
        Object row = ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) tuesday.getAdapter()).getData().get(1);
        assertEquals("美术", ((AiaSyllabusFragment.MultiCourseItemBean) row).getCourseEntity().getCourseContent());
        // The time range and the content share one text, four spaces apart.
        assertEquals("13:30-14:30    美术", JobTests.rowText(tuesday, 1, R.id.course_time_text));
        assertEquals("一号教室", JobTests.rowText(tuesday, 1, R.id.class_name_text)); // its room, as 编辑 shows it too
        // The edit button starts the form for a result, filled with the course.
        tuesday.getChildAt(1).findViewById(R.id.edit_btn).performClick();
        AppendCurriculumTableActivity edit = Robolectric.buildActivity(AppendCurriculumTableActivity.class,
                shadowOf(timetable).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> "一号教室".contentEquals(((TextView) edit.findViewById(R.id.class_student_name_btn)).getText()));
        assertEquals("一号教室", ((TextView) edit.findViewById(R.id.class_student_name_btn)).getText().toString());
        // The timetable also shows the group's name.
        assertTrue(shows(timetable.getWindow().getDecorView(), "大一班"));
        // its 预览 shows the week's timetable
        JobTests.tap(JobTests.shown(timetable.getWindow().getDecorView(), "预览"));
        Intent preview = shadowOf(timetable).getNextStartedActivity();
        assertEquals(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PreviewTimetableActivity.class.getName(),
                preview.getComponent().getClassName());

        // Both turned (or restored): 预览 shows the course again, and the timetable's Monday offers 添加 for this group's Monday
        org.robolectric.android.controller.ActivityController<?> previewTurned = Robolectric.buildActivity(
                com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PreviewTimetableActivity.class, preview).setup().recreate();
        // recreate destroys and rebuilds the activity as a rotation does, and the rebuilt preview
        // must show the course again.
        waitFor(() -> shows(previewTurned.get().getWindow().getDecorView(), "美术"));
        assertTrue(shows(previewTurned.get().getWindow().getDecorView(), "美术"));
        // The timetable is rebuilt the same way.
        FragmentActivity turned = Robolectric.buildActivity(AiaCurriculumSettingActivity.class, timetableOpen).setup().recreate().get();
        // The Monday page is found by the tag FragmentPagerAdapter gives its pages:
        // android:switcher:, the pager id, and position 0.
        View monday = turned.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.cu_pager + ":0").getView();
        waitFor(() -> monday.findViewById(R.id.append_btn) != null);
        // The Monday append button starts the form for a result, and the course it carries is read
        // back.
        JobTests.tap(monday.findViewById(R.id.append_btn));
        CourseEntity added = (CourseEntity) shadowOf(turned).getNextStartedActivityForResult().intent
                .getSerializableExtra(AppendCurriculumTableActivity.COURSEENTITY);
        // The course is for this group, with week 1, Monday.
        assertEquals(classId, added.getClassId());
        assertEquals(1, added.getWeek());
    }

    /** Turns a picker's wheel (its items 20sp text, 2.2 lines apart) by so many items, as a finger drags it up, and lets it come to rest. */
    static void turn(android.view.View wheel, int items) {
        // One item is 20 sp × 2.2. Where one sp is one pixel, that is 44 px per item.
        int item = (int) (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 20,
                wheel.getResources().getDisplayMetrics()) * 2.2f);
        long t = android.os.SystemClock.uptimeMillis();
        // The down lands items × item + 5 from the top and the move ends at 5, a drag of exactly
        // items × item. For 2 items at 44 px, that is 88 px.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, items * item + 5, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 10, 5, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 10, 5, 0));
        // Three steps of one second of main-looper time, each followed by computeScroll, let the
        // wheel's scroll run to rest.
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            wheel.computeScroll();
        }
    }

    @Test
    public void job34_reviewRecognisedChildrenOfGroup() throws Exception {
        // The AI's recognitions of the day before (its day sent: 小红 in photos, 小明 in none), then of today's photos: each
        // child's day (its id the child's; of the day it is made) and 小红's two 开心 photos.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Today comes from SimpleDateFormat and the day before from java.time; both use the form
        // yyyy-MM-dd.
        String dayBefore = java.time.LocalDate.now().minusDays(1).toString();
        // Two children of class 3 on the day before: id 20 without photos and id 21 with isImg=1.
        seed("admin/addPhiz", "id=20&classId=3&studentName=%E5%B0%8F%E6%98%8E&type=2&viewDate=" + dayBefore);
        seed("admin/addPhiz", "id=21&classId=3&studentName=%E5%B0%8F%E7%BA%A2&type=2&isImg=1&viewDate=" + dayBefore);
        // Today's records for the same two children, both with photos.
        seed("admin/addPhiz", "id=20&classId=3&studentName=%E5%B0%8F%E6%98%8E&type=1&pushWay=2&isImg=1");
        seed("admin/addPhiz", "id=21&classId=3&studentName=%E5%B0%8F%E7%BA%A2&type=2&isImg=1");
        // Child 22 belongs to class 4, so the class 3 list must show two rows.
        seed("admin/addPhiz", "id=22&classId=4&studentName=%E5%B0%8F%E5%88%9A&type=2");
        // Two photos of child 21 today, at 09:00 and 09:05.
        for (String at : new String[] {"09%3A00%3A00", "09%3A05%3A00"}) {
            seed("admin/addStudentImg", "studentId=21&classId=3&emotion=1&imgUrl=" + BackendStandIn.start() + "/files/0/face.jpg&imgTime=" + today + "+" + at);
        }
        // and the server's own pick of her photos to recommend (推荐), of the day before
        seed("admin/addRecommendImg", "studentId=21&classId=3&emotion=1&imgUrl=" + BackendStandIn.start() + "/files/0/pick.jpg&imgTime=" + dayBefore + "+09%3A00%3A00");
        // AiHomeAdapter opens a group's recognitions this way.
        Intent open = intent(ClassScreeningPushActivity.class);
        open.putExtra(ClassScreeningPushActivity.Companion.getCLASS_ID(), 3);
        open.putExtra(ClassScreeningPushActivity.Companion.getCLASS_NAME(), "大一班");
        open.putExtra(ClassScreeningPushActivity.Companion.getCLASS_MODE(), ClassScreeningPushPresenter.Mode.Nomal);
        ClassScreeningPushActivity screen =
                Robolectric.buildActivity(ClassScreeningPushActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.re_push_list);
        // Polls until both class 3 rows are laid out.
        waitFor(() -> list.getChildCount() == 2);

        assertEquals(2, list.getChildCount());
        assertEquals("小明", ((TextView) list.getChildAt(0).findViewById(R.id.child_name)).getText().toString());
        assertEquals("已发送", ((TextView) list.getChildAt(0).findViewById(R.id.state_text)).getText().toString());
        // The photo column of the first row.
        assertEquals("有", ((TextView) list.getChildAt(0).findViewById(R.id.photo_data)).getText().toString());
        assertEquals("未发送", ((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText().toString());
        // The sent row's state text starts the sent-photos screen.
        list.getChildAt(0).findViewById(R.id.state_text).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AiaHasBeenSentActivityV2.class.getName(), sent.getComponent().getClassName());
        // An unsent child's row opens the child's photos of the group's day, to push them and write the record.
        list.getChildAt(1).performClick();
        Intent choose = shadowOf(screen).getNextStartedActivity();
        assertEquals(AiaScreeningPushActivity.class.getName(), choose.getComponent().getClassName());
        AiaScreeningPushActivity photos = Robolectric.buildActivity(AiaScreeningPushActivity.class, choose).setup().get();
        waitFor(() -> "小红".contentEquals(((TextView) photos.findViewById(R.id.name)).getText()));
        // The photos screen shows today's date in yyyy-MM-dd.
        assertEquals(today, ((TextView) photos.findViewById(R.id.time)).getText().toString());
        // 查看全部, once her charts are read, opens them full screen; turned (or restored), they come back
        waitFor(() -> {
            // Each poll taps 查看全部 and idles. peekNextStartedActivity looks without taking, so the
            // charts intent is still there for the build below.
            photos.findViewById(R.id.scanner_all).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
            return shadowOf(photos).peekNextStartedActivity() != null;
        });
        // Built and recreated at once, as on a rotation. The charts screen must not finish, and it
        // keeps its 8 pages.
        android.app.Activity charts = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.BabyChartAcitivty.class,
                shadowOf(photos).getNextStartedActivity()).setup().recreate().get();
        assertFalse(charts.isFinishing());
        assertEquals(8, ((ViewPager) charts.findViewById(R.id.chart_page)).getAdapter().getCount());
        // its first tab, 推荐: no course yet holds her photos, and the pick is of another day: none
        RecyclerView recommended = photos.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof
                com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaRecommendExpressionFragment).findFirst().get().getView().findViewById(R.id.re_push_list);
        // The 推荐 fragment is found by type among the photos screen's fragments; its list gets an
        // adapter once read.
        waitFor(() -> recommended.getAdapter() != null);
        // PushRecommendPhotoAdapter is the by-course adapter. It holds no row, because the only
        // pick is of the day before.
        assertTrue("推荐 lists no pick of today", recommended.getAdapter() instanceof com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushRecommendPhotoAdapter);
        assertEquals(0, recommended.getAdapter().getItemCount());

        // Pushing asks for the photo push enabled, and the record for the group's courses and the recommended photos: set on their screens.
        AiSchoolEntity school = new AiSchoolEntity();
        school.setMySchoolId(7);
        // School 7 with admin type 0 and pay type 0, so photo push starts off.
        school.setAdminType(0);
        school.setPayType(0);
        AiHomePresenter.Companion.setChooseAiSchool(school);
        PushSettingActivity0 settings = Robolectric.buildActivity(PushSettingActivity0.class, intent(PushSettingActivity0.class)
                .putExtra(PushSettingPresenter.SCHOOLID, "7")).setup().get();
        // The loading dialog closes once the settings are read.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the settings read
        settings.findViewById(R.id.paytype_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick(); // 开通照片推送功能
        // The same school object is polled, because enabling photo push sets pay type 1 on the
        // chosen school.
        waitFor(() -> school.getPayType() == 1);
        assertEquals(1, (int) school.getPayType());
        // Turning 荐片 on writes the recommend status record waited for next.
        settings.findViewById(R.id.pic_push_invoke_btn).performClick(); // 荐片 on
        waitFor(() -> !BackendStandIn.records(AI + "aiSetting/updateAiSettingImgRecommendStatus").isEmpty());
        seed("course/addClassRoom", "schoolId=7&roomName=%E4%B8%80%E5%8F%B7%E6%95%99%E5%AE%A4");
        // A course of class 3 on today's weekday (java.time counts Monday as 1), from 09:00 to
        // 09:40. It spans both of today's photos, at 09:00 and 09:05.
        AppendCurriculumTableActivity course = Robolectric.buildActivity(AppendCurriculumTableActivity.class, intent(AppendCurriculumTableActivity.class)
                .putExtra(AppendCurriculumTableActivity.COURSEENTITY, new CourseEntity(3, -1, java.time.LocalDate.now().getDayOfWeek().getValue(), -1, today + " 09:00:00", today + " 09:40:00"))).setup().get();
        course.findViewById(R.id.class_student_name_btn).performClick();
        Dialog roomDialog = ShadowDialog.getLatestDialog(); // (a later loading dialog may be the latest by the time it is confirmed)
        RecyclerView rooms = roomDialog.findViewById(R.id.class_room_list);
        waitFor(() -> rooms.getChildCount() == 1 && rooms.getChildAt(0).findViewById(R.id.layout) != null); // (not the empty row shown first)
        rooms.getChildAt(0).findViewById(R.id.layout).performClick();
        roomDialog.findViewById(R.id.sure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) course.findViewById(R.id.contentText)).setText("音乐");
        // The content is typed directly rather than chosen from the types list, and saving
        // finishes the form.
        course.findViewById(R.id.saveBtn).performClick();
        waitFor(course::isFinishing);

        // 分析报告 (a tap on the floating button), once the photos screen has read the child's day again: its record.
        android.view.View push = photos.findViewById(R.id.push_presentation_btn);
        assertTrue("分析报告 gets room under the photos", push.getHeight() > 0);
        // Each poll sends a raw down and up on the floating button. A start that is not the notes
        // screen is taken and the poll goes on, until the notes screen starts.
        waitFor(() -> {
            push.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            push.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            Intent next = shadowOf(photos).peekNextStartedActivity();
            if (next != null && !ObservationalNotesActivity.class.getName().equals(next.getComponent().getClassName())) {
                shadowOf(photos).getNextStartedActivity(); // tapped before the day was read again: its settings prompt
                return false;
            }
            return next != null;
        });
        // The notes intent is kept and used at the end of the test.
        Intent record = shadowOf(photos).getNextStartedActivity();
        // 推荐, read again with the course: her day's photos under the course that holds their time
        waitFor(() -> recommended.getAdapter().getItemCount() == 1);
        com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean ofCourse =
                ((com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushRecommendPhotoAdapter) recommended.getAdapter()).getData().get(0);
        assertEquals("音乐", ofCourse.getCourseName());
        assertEquals(2, ofCourse.getList().size());
        // Its 开心 tab: 全选 chooses both photos, 发送 pushes them to the parents.
        TextView chosen = photos.findViewById(R.id.select_num);
        ((com.google.android.material.tabs.TabLayout) photos.findViewById(R.id.aisystem_tablayout)).getTabAt(1).select();
        JobTests.settled(); // the tabs' reloads answered: a reload under way when 全选 is tapped drops or miscounts its choice
        // The mode-1 fragment must hold both photos before 全选.
        waitFor(() -> ((AIaExpressionFragment) photos.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AIaExpressionFragment
                && ((AIaExpressionFragment) f).getMode() == 1).findFirst().get()).getAdapter().getData().size() == 2);
        android.widget.CheckBox all = photos.findViewById(R.id.check_all);
        // 全选 is clicked again whenever it is unchecked. The loop ends when the count reads 已选中2张.
        waitFor(() -> {
            if (!all.isChecked()) {
                all.performClick(); // again where a page loaded since unchecked it
            }
            return "已选中2张".contentEquals(chosen.getText());
        });
        assertEquals("已选中2张", chosen.getText().toString());
        // 发送 starts the confirm screen with the chosen photos, and its send_btn pushes them.
        photos.findViewById(R.id.send_p_btn).performClick();
        Intent confirm = shadowOf(photos).getNextStartedActivity();
        WillSendImageActivity willSend = Robolectric.buildActivity(WillSendImageActivity.class, confirm).setup().get();
        willSend.findViewById(R.id.send_btn).performClick();
        waitFor(() -> !BackendStandIn.records(AI + "admin/PushImg").isEmpty());
        Map<String, Object> pushed = BackendStandIn.records(AI + "admin/PushImg").get(0);
        assertEquals("21", String.valueOf(pushed.get("studentId")));
        assertEquals("3", String.valueOf(pushed.get("classId")));
        // imgIds must be a JSON array of exactly two objects, each starting with a numeric id.
        assertTrue(String.valueOf(pushed.get("imgIds")).matches("\\[\\{\"id\":\\d+,.*\\},\\{\"id\":\\d+,.*\\}\\]"));
        // 发送成功's 2张照片 opens the child's sent photos (job 36): the two pushed; 撤回 of one leaves the other
        Intent[] shown = new Intent[1]; // (the screens started before it, the settings' result page, passed over)
        // Started intents are taken one by one until one is PushCompleteActivity. The array lets
        // the lambda keep the one found.
        waitFor(() -> (shown[0] = shadowOf(willSend).getNextStartedActivity()) != null
                && shown[0].getComponent().getClassName().endsWith(".PushCompleteActivity"));
        android.app.Activity done = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushCompleteActivity.class,
                shown[0]).setup().get();
        // The done screen's count button starts the sent album.
        done.findViewById(R.id.send_count_btn).performClick();
        AiaHasBeenSentActivityV2 album = Robolectric.buildActivity(AiaHasBeenSentActivityV2.class, shadowOf(done).getNextStartedActivity()).setup().get();
        RecyclerView pictures = album.findViewById(R.id.rv);
        waitFor(() -> pictures.getChildCount() == 2);
        assertEquals(2, pictures.getChildCount());
        View revoke = album.findViewById(R.id.title_bar).findViewById(R.id.right_text_btn); // 撤回, on screen above the tabs
        // Both heights above 0 show that the revoke button and the tabs' indicator were laid out
        // with room.
        assertTrue(revoke.getHeight() > 0 && album.findViewById(R.id.indicator).getHeight() > 0);
        // 撤回 enters choosing mode. The second photo is chosen, revoked, and the dialog confirmed.
        JobTests.tap(revoke);
        pictures.getChildAt(1).findViewById(R.id.cb_select).performClick();
        album.findViewById(R.id.tv_revoke).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> pictures.getChildCount() == 1); // read again: the other photo only
        assertEquals(1, pictures.getChildCount());
        // the group's list, read again on 发送成功, shows her row 已发送, which opens her sent photos: the one left
        waitFor(() -> "已发送".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText()));
        assertEquals("已发送", ((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText().toString());
        list.getChildAt(1).findViewById(R.id.state_text).performClick();
        AiaHasBeenSentActivityV2 hers = Robolectric.buildActivity(AiaHasBeenSentActivityV2.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView left = hers.findViewById(R.id.rv);
        waitFor(() -> left.getChildCount() == 1);
        assertEquals(1, left.getChildCount());
        // the day before (前一天) none was sent to her: 未发送 there; the day after (后一天), today, 已发送 again
        screen.findViewById(R.id.front_day_btn).performClick();
        waitFor(() -> "未发送".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText()));
        assertEquals("未发送", ((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText().toString());
        // that day's children, each as recognised that day: 小明 in no photo, 未发送 too
        assertEquals(2, list.getChildCount());
        // 无 for the first child, who was in no photo that day.
        assertEquals("无", ((TextView) list.getChildAt(0).findViewById(R.id.photo_data)).getText().toString());
        assertEquals("未发送", ((TextView) list.getChildAt(0).findViewById(R.id.state_text)).getText().toString());
        // her photos of that day: 推荐 shows the server's pick of it
        list.getChildAt(1).performClick();
        // The second child's photos for the day before.
        AiaScreeningPushActivity before = Robolectric.buildActivity(AiaScreeningPushActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView pickedBefore = before.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof
                com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaRecommendExpressionFragment).findFirst().get().getView().findViewById(R.id.re_push_list);
        // For that day, 推荐 uses RecommendPhotoAdapter, a flat list of the server's picks, rather
        // than the by-course adapter.
        waitFor(() -> pickedBefore.getAdapter() instanceof com.drabedex.app.teacher.zxiaotong3.ui.adapter.RecommendPhotoAdapter);
        List<com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity> picked = ((com.drabedex.app.teacher.zxiaotong3.ui.adapter.RecommendPhotoAdapter) pickedBefore.getAdapter()).getData();
        assertEquals(1, picked.size());
        // The single pick is the pick.jpg seeded for the day before.
        assertTrue(picked.get(0).getImgUrl().endsWith("/pick.jpg"));
        screen.findViewById(R.id.after_day_btn).performClick();
        waitFor(() -> "已发送".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText()));
        assertEquals("已发送", ((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText().toString());

        // the record of the child's day, dated that day, then its push
        assertEquals(ObservationalNotesActivity.class.getName(), record.getComponent().getClassName());
        ObservationalNotesActivity notes = Robolectric.buildActivity(ObservationalNotesActivity.class, record).setup().get();
        waitFor(() -> "小红".contentEquals(((TextView) notes.findViewById(R.id.analysis_person_name)).getText()));
        // The notes show the day with slashes: replace turns yyyy-MM-dd into yyyy/MM/dd.
        assertTrue(shows(notes.getWindow().getDecorView(), today.replace('-', '/')));
        // Pushing the notes finishes the screen, which starts its result screen.
        notes.findViewById(R.id.push_presentation_btn).performClick();
        waitFor(notes::isFinishing);
        Intent result = shadowOf(notes).getNextStartedActivity();
        assertEquals(ObservationalNotesSendResultActivity.class.getName(), result.getComponent().getClassName());

        // The AI server's recommendations kept one a child, course and day (admin/saveRecommendImg): her 推荐, opened again,
        // shows today's under their courses over her photos; hers of the day before and 小明's stay out
        List<Map<String, Object>> photosOfHer = BackendStandIn.records(AI + "admin/addStudentImg");
        String first = new com.google.gson.Gson().toJson(photosOfHer.get(0)), second = new com.google.gson.Gson().toJson(photosOfHer.get(1));
        // Four recommendations. Child 21 today gets 音乐 (both photos) and 户外活动 (the second photo);
        // child 21 gets 美术 on the day before; child 20 gets 美术 today. Only the first two are child
        // 21's today.
        String[][] kept = {{today, "21", "音乐", first + "," + second}, {today, "21", "户外活动", second}, {dayBefore, "21", "美术", first}, {today, "20", "美术", first}};
        for (String[] r : kept) {
            // Each is served with class 3, at noon of its day.
            serveJson(BackendStandIn.start() + AI + "admin/saveRecommendImg", "{\"classId\":3,\"time\":\"" + r[0] + " 12:00:00\",\"studentId\":"
                    + r[1] + ",\"courseName\":\"" + r[2] + "\",\"list\":[" + r[3] + "]}");
        }
        // The photos screen is rebuilt from its first intent, for child 21 today.
        AiaScreeningPushActivity again = Robolectric.buildActivity(AiaScreeningPushActivity.class, choose).setup().get();
        RecyclerView byCourse = again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof
                com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaRecommendExpressionFragment).findFirst().get().getView().findViewById(R.id.re_push_list);
        waitFor(() -> byCourse.getAdapter() != null);
        // The message names the row count, in case a flat grid appears instead.
        assertTrue("推荐 shows the courses, not a flat grid of " + byCourse.getAdapter().getItemCount() + " cells",
                byCourse.getAdapter() instanceof com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushRecommendPhotoAdapter);
        List<com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean> courses =
                ((com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushRecommendPhotoAdapter) byCourse.getAdapter()).getData();
        // Two courses, in the order served: 音乐 with 2 photos and 户外活动 with 1.
        assertEquals(2, courses.size());
        assertEquals("音乐", courses.get(0).getCourseName());
        assertEquals(2, courses.get(0).getList().size());
        assertTrue(courses.get(0).getList().get(0).getImgUrl().endsWith("/face.jpg"));
        assertEquals("户外活动", courses.get(1).getCourseName());
        assertEquals(1, courses.get(1).getList().size());
    }

    @Test
    public void job28_openThenUpgradeAi() throws Exception {
        // Certified before the tab opens, so opening the service shows the version at once.
        JobTests.certified(JobTests.createInstitution("阳光幼儿园"));
        FragmentActivity host = openAiTab("阳光幼儿园");
        // a certified institution opens its AI service at once: the tab shows the version
        host.findViewById(R.id.open_ai_btn).performClick();
        TextView version = host.findViewById(R.id.version_btn);
        waitFor(() -> version.isShown());
        assertEquals("标准版", version.getText().toString());
        version.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        AiVersionExplainActivity explain = Robolectric.buildActivity(AiVersionExplainActivity.class, next).setup().get();
        // The upgrade button starts the upgrade screen.
        explain.findViewById(R.id.upgrade_btn).performClick();
        AIUpdataActivity upgrade = Robolectric.buildActivity(AIUpdataActivity.class, shadowOf(explain).getNextStartedActivity()).setup().get();
        // sure_btn asks for the upgrade, and the screen finishes once answered.
        upgrade.findViewById(R.id.sure_btn).performClick();
        waitFor(upgrade::isFinishing);

        // Asked for (school/upgradedToFormal answered): both screens close; the tab, pulled down, shows the new version.
        assertTrue(upgrade.isFinishing());
        assertTrue(explain.isFinishing());
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) host.findViewById(R.id.smart_refresh)).autoRefresh();
        // After the pull-down started in code just above, the version is polled until the tab has
        // read the school again.
        waitFor(() -> "正式版".contentEquals(version.getText()));
        assertEquals("正式版", version.getText().toString());
    }

    /** Logged out, then in again as a user of no institution: the version badge still shown asks for one. */
    @Test
    public void job28_versionOfNoInstitutionAsksForOne() throws Exception {
        JobTests.certified(JobTests.createInstitution("阳光幼儿园"));
        FragmentActivity host = openAiTab("阳光幼儿园");
        host.findViewById(R.id.open_ai_btn).performClick();
        TextView version = host.findViewById(R.id.version_btn);
        waitFor(version::isShown);
        android.app.Activity settings = Robolectric.buildActivity(com.drabedex.app.teacher.my.activity.MySettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_back_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // This phone belongs to no institution.
        logIn("13700137000");
        // The same host, after the new log-in, shows 暂无机构.
        waitFor(() -> "暂无机构".contentEquals(((TextView) host.findViewById(R.id.school_name_text)).getText()));
        assertTrue(version.isShown());
        version.performClick();

        // The badge, still shown, refuses with a toast and starts nothing.
        assertEquals("请选择园所", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void personWithoutNameIsRefused() {
        // AiaClassStudentDetailsActivity's add button.
        Intent open = intent(AiaAddStudentClassInformationActivity.class);
        // The group passed in is a ListBean with id 3 and a name.
        open.putExtra(AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT,
                new ClassManagerShouResponse.DataBean.ListBean(3, "大一班"));
        AiaAddStudentClassInformationActivity screen =
                Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class, open).setup().get();
        // compelte_btn is tapped with no name typed.
        screen.findViewById(R.id.compelte_btn).performClick();

        assertEquals("请输入人物姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void courseWithoutClassroomIsRefused() {
        // AiaSyllabusFragment's append button on a free period of the timetable.
        AiSchoolEntity school = new AiSchoolEntity();
        // School 7 is chosen; the form reads it.
        school.setMySchoolId(7);
        AiHomePresenter.Companion.setChooseAiSchool(school);
        Intent open = intent(AppendCurriculumTableActivity.class);
        // The form opens for a free period of class 11, from 10:00 to 10:40.
        open.putExtra(AppendCurriculumTableActivity.COURSEENTITY,
                new CourseEntity(11, -1, 2, -1, "2026-12-17 10:00:00", "2026-12-17 10:40:00"));
        AppendCurriculumTableActivity screen =
                Robolectric.buildActivity(AppendCurriculumTableActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.contentText)).setText("体育");
        // Content is typed, but the room is left unchosen.
        screen.findViewById(R.id.saveBtn).performClick();

        assertEquals("请选择教室", ShadowToast.getTextOfLatestToast());
        // No addCourse record, so the refusal comes before any request.
        assertTrue(BackendStandIn.records(AI + "course/addCourse").isEmpty());
    }
}
