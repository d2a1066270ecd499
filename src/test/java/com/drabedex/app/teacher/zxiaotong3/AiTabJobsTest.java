package com.drabedex.app.teacher.zxiaotong3;

import static com.drabedex.app.teacher.JobTests.serveForm;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiHomeFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClassScreeningPushPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushSettingPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassStudentDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AppendCurriculumTableActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassScreeningPushActivity;
import com.drabedex.app.teacher.ui.aia.AiaHasBeenSentActivityV2;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaCurriculumSettingActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaOneDayTimeLineActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaTimeLineEditActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassWithAdministratorsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.OpeningAiActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PushSettingActivity0;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.SendToParentResultActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsPushToParentDialog;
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

    private static final String AI = "/drabedex-ai-web-1/";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a record on the backend stand-in the way the server would hold it (a form POST to a write path). */
    private static void seed(String path, String form) throws Exception {
        serveForm(BackendStandIn.start() + AI + path, form);
    }

    /** MainActivity's AI tab (rb_main_ai): a new AiHomeFragment, once its schools are shown. */
    private static FragmentActivity openAiTab(String schoolName) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AiHomeFragment(), "2").commitNow();
        TextView shown = host.findViewById(R.id.school_name_text);
        waitFor(() -> schoolName.contentEquals(shown.getText()));
        return host;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    @Test
    public void job27_aiHomeShowsTheSchool() throws Exception {
        seed("admin/addAiHome", "mySchoolId=7&mySchoolName=%E9%98%B3%E5%85%89%E5%B9%BC%E5%84%BF%E5%9B%AD&schoolType=1&adminType=0&tag=4");
        // The main screen's AI tab.
        com.drabedex.app.teacher.activity.MainActivity host = Robolectric.buildActivity(
                com.drabedex.app.teacher.activity.MainActivity.class, intent(com.drabedex.app.teacher.activity.MainActivity.class)).setup().get();
        ((android.widget.RadioGroup) host.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_ai);
        TextView shown = host.findViewById(R.id.school_name_text);
        waitFor(() -> shown.isShown() && "阳光幼儿园".contentEquals(shown.getText()));

        assertTrue(shown.isShown());
        assertEquals("阳光幼儿园", shown.getText().toString());
        assertEquals("标准版", ((TextView) host.findViewById(R.id.version_btn)).getText().toString());
        assertEquals(7, AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId());
    }

    @Test
    public void job28_openAiAsksToCertifyTheSchool() throws Exception {
        seed("admin/addAiHome", "mySchoolId=7&mySchoolName=%E9%98%B3%E5%85%89%E5%B9%BC%E5%84%BF%E5%9B%AD&schoolType=0&adminType=0&tag=0");
        FragmentActivity host = openAiTab("阳光幼儿园");
        host.findViewById(R.id.open_ai_btn).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OpeningAiActivity.class.getName(), next.getComponent().getClassName());
        OpeningAiActivity opening = Robolectric.buildActivity(OpeningAiActivity.class, next).setup().get();
        assertEquals("去认证", ((TextView) opening.findViewById(R.id.go_next_page_btn)).getText().toString());
        opening.findViewById(R.id.go_next_page_btn).performClick();
        Intent certify = shadowOf(opening).getNextStartedActivity();
        assertEquals(MySchoolInfoActivity.class.getName(), certify.getComponent().getClassName());
        assertEquals(7, certify.getIntExtra("id", 0));
    }

    @Test
    public void job29_createPersonGroup() throws Exception {
        // AddClassAndManageActivity's add button opens this with the school of the AI tab.
        Intent open = intent(ClassWithAdministratorsActivity.class);
        open.putExtra("SCHOOLID", 7);
        ClassWithAdministratorsActivity screen =
                Robolectric.buildActivity(ClassWithAdministratorsActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.class_name_edittext)).setText("大一班");
        screen.findViewById(R.id.add_class_btn).performClick();
        waitFor(() -> !BackendStandIn.records(AI + "appoint/addClass").isEmpty());

        List<Map<String, Object>> kept = BackendStandIn.records(AI + "appoint/addClass");
        assertEquals(1, kept.size());
        assertEquals("大一班", kept.get(0).get("className"));
        assertEquals("7", String.valueOf(kept.get(0).get("schoolId")));
        // The new group's people open next, under its name.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        AiaClassStudentDetailsActivity group = Robolectric.buildActivity(AiaClassStudentDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("大一班人物组", ((TextView) group.findViewById(R.id.recruit_tv_title)).getText().toString());
    }

    @Test
    public void job37_enablePushToParents() throws Exception {
        AiSchoolEntity school = new AiSchoolEntity();
        school.setMySchoolId(7);
        school.setMySchoolName("阳光幼儿园");
        AiHomePresenter.Companion.setChooseAiSchool(school);
        // AiaFragment's push-setting entry (PushSettingActivity.startActivity opens this one).
        Intent open = intent(PushSettingActivity0.class);
        open.putExtra(PushSettingPresenter.SCHOOLID, "7");
        open.putExtra(PushSettingPresenter.HEADER, (String) null);
        open.putExtra(PushSettingPresenter.SCHOOLNAME, "阳光幼儿园");
        PushSettingActivity0 screen = Robolectric.buildActivity(PushSettingActivity0.class, open).setup().get();
        screen.findViewById(R.id.paytype_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce is lifted by a posted task
        for (Dialog shown : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (shown instanceof TipsPushToParentDialog) shown.findViewById(R.id.okBtn).performClick();
        }
        waitFor(() -> !BackendStandIn.records(AI + "admin/updatePayType").isEmpty());
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Map<String, Object> kept = BackendStandIn.records(AI + "admin/updatePayType").get(0);
        assertEquals("7", kept.get("schoolId"));
        assertEquals("1", kept.get("payType"));
        assertEquals(SendToParentResultActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPersonGroupNameIsRefused() {
        Intent open = intent(ClassWithAdministratorsActivity.class);
        open.putExtra("SCHOOLID", 7);
        ClassWithAdministratorsActivity screen =
                Robolectric.buildActivity(ClassWithAdministratorsActivity.class, open).setup().get();
        screen.findViewById(R.id.add_class_btn).performClick();

        assertEquals("请填写人物组名称", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.records(AI + "appoint/addClass").isEmpty());
    }

    @Test
    public void job33_addThenEditDailyRoutineStep() throws Exception {
        // ManageCenterActivity's 课程表 on class 11 opens the class's settings; its 一日流程 button the routine.
        android.app.Activity center = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AiaCurriculumSettingActivity.Companion.startActivity(center, 11, "大一班");
        AiaCurriculumSettingActivity setting = Robolectric.buildActivity(AiaCurriculumSettingActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.today_setting_btn).performClick();
        AiaOneDayTimeLineActivity routine = Robolectric.buildActivity(AiaOneDayTimeLineActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        routine.findViewById(R.id.tv_compile).performClick(); // 新增
        AiaTimeLineEditActivity add = Robolectric.buildActivity(AiaTimeLineEditActivity.class,
                shadowOf(routine).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.tv_name)).setText("早操");
        add.findViewById(R.id.rl_time).performClick();
        Dialog time = ShadowDialog.getLatestDialog(); // starts at 12:30～13:30; the end wheel turned to 14
        ((com.bigkoo.pickerview.lib.WheelView) time.findViewById(R.id.wheel_hours_two)).setCurrentItem(14);
        time.findViewById(R.id.sure_btn).performClick();
        add.findViewById(R.id.save_btn).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The new step shows in the routine; its edit button renames it.
        RecyclerView rows = routine.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.iv_edit) != null);
        assertEquals("12:30～14:30", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        AiaTimeLineEditActivity edit = Robolectric.buildActivity(AiaTimeLineEditActivity.class,
                shadowOf(routine).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.tv_name)).setText("晨间活动");
        edit.findViewById(R.id.save_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        waitFor(edit::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> kept = BackendStandIn.records(AI + "aiOnedayProcess/updateAiOnedayProcess").get(0);
        assertEquals("晨间活动", kept.get("processName"));
        assertEquals("11", String.valueOf(kept.get("classId")));
        assertTrue(String.valueOf(kept.get("startTime")).contains(" 12:30:"));
    }

    @Test
    public void job32_editTimetableCourse() throws Exception {
        // AiaSyllabusFragment's edit button on a course of the class timetable.
        AiSchoolEntity school = new AiSchoolEntity();
        school.setMySchoolId(7);
        AiHomePresenter.Companion.setChooseAiSchool(school);
        seed("course/addCourse", "classId=11&week=2&roomId=4&courseContent=%E7%BE%8E%E6%9C%AF");
        int id = Integer.parseInt(String.valueOf(BackendStandIn.records(AI + "course/addCourse").get(0).get("id")));
        CourseEntity course = new CourseEntity(11, id, 2, 4, "2026-12-17 09:00:00", "2026-12-17 09:40:00");
        course.setCourseContent("美术");
        Intent open = intent(AppendCurriculumTableActivity.class);
        open.putExtra(AppendCurriculumTableActivity.COURSEENTITY, course);
        AppendCurriculumTableActivity screen =
                Robolectric.buildActivity(AppendCurriculumTableActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.contentText)).setText("音乐");
        screen.findViewById(R.id.saveBtn).performClick();
        waitFor(() -> "音乐".equals(BackendStandIn.records(AI + "course/updateCourse").get(0).get("courseContent")));

        Map<String, Object> kept = BackendStandIn.records(AI + "course/updateCourse").get(0);
        assertEquals("音乐", kept.get("courseContent"));
        assertEquals("11", String.valueOf(kept.get("classId")));
        assertEquals("4", String.valueOf(kept.get("roomId")));
        assertEquals("2", String.valueOf(kept.get("week")));
    }

    @Test
    public void job34_reviewRecognisedChildrenOfGroup() throws Exception {
        seed("admin/addPhiz", "classId=3&studentName=%E5%B0%8F%E6%98%8E&type=1&pushWay=2&isImg=1");
        seed("admin/addPhiz", "classId=3&studentName=%E5%B0%8F%E7%BA%A2&type=2&isImg=0");
        seed("admin/addPhiz", "classId=4&studentName=%E5%B0%8F%E5%88%9A&type=2");
        // AiHomeAdapter opens a group's recognitions this way.
        Intent open = intent(ClassScreeningPushActivity.class);
        open.putExtra(ClassScreeningPushActivity.Companion.getCLASS_ID(), 3);
        open.putExtra(ClassScreeningPushActivity.Companion.getCLASS_NAME(), "大一班");
        open.putExtra(ClassScreeningPushActivity.Companion.getCLASS_MODE(), ClassScreeningPushPresenter.Mode.Nomal);
        ClassScreeningPushActivity screen =
                Robolectric.buildActivity(ClassScreeningPushActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.re_push_list);
        waitFor(() -> list.getChildCount() == 2);

        assertEquals(2, list.getChildCount());
        assertEquals("小明", ((TextView) list.getChildAt(0).findViewById(R.id.child_name)).getText().toString());
        assertEquals("已发送", ((TextView) list.getChildAt(0).findViewById(R.id.state_text)).getText().toString());
        assertEquals("未发送", ((TextView) list.getChildAt(1).findViewById(R.id.state_text)).getText().toString());
        list.getChildAt(1).findViewById(R.id.state_text).performClick();
        assertEquals("照片未发送", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).findViewById(R.id.state_text).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AiaHasBeenSentActivityV2.class.getName(), sent.getComponent().getClassName());
    }

    @Test
    public void personWithoutNameIsRefused() {
        // AiaClassStudentDetailsActivity's add button.
        Intent open = intent(AiaAddStudentClassInformationActivity.class);
        open.putExtra(AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT,
                new ClassManagerShouResponse.DataBean.ListBean(3, "大一班"));
        AiaAddStudentClassInformationActivity screen =
                Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class, open).setup().get();
        screen.findViewById(R.id.compelte_btn).performClick();

        assertEquals("请输入人物姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void courseWithoutClassroomIsRefused() {
        // AiaSyllabusFragment's append button on a free period of the timetable.
        AiSchoolEntity school = new AiSchoolEntity();
        school.setMySchoolId(7);
        AiHomePresenter.Companion.setChooseAiSchool(school);
        Intent open = intent(AppendCurriculumTableActivity.class);
        open.putExtra(AppendCurriculumTableActivity.COURSEENTITY,
                new CourseEntity(11, -1, 2, -1, "2026-12-17 10:00:00", "2026-12-17 10:40:00"));
        AppendCurriculumTableActivity screen =
                Robolectric.buildActivity(AppendCurriculumTableActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.contentText)).setText("体育");
        screen.findViewById(R.id.saveBtn).performClick();

        assertEquals("请选择教室", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.records(AI + "course/addCourse").isEmpty());
    }
}
