/*
 * Drives the management-centre screens of the AI tab under Robolectric: each test builds real
 * activities from the intents the app itself builds, then checks what they show and what
 * BackendStandIn keeps. Helpers make the data a job needs the way a user would. newGroup creates a
 * group on its creation screen, groupWithOnePerson adds a person to it, and todaysCourse fills
 * that group's routine and today's course, while seed and serveJson place server records that no
 * screen creates. Results between screens are carried by hand: the started intent is taken from
 * the opener's shadow, the next activity is built from it, and its result code and data are passed
 * back with receiveResult. Static state shared by all tests (the logged-in user and chosen school
 * 7) is set again before each test.
 */
package com.drabedex.app.teacher.zxiaotong3;

import static com.drabedex.app.teacher.JobTests.AI;
import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.serveForm;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import cn.jpush.android.api.JPushInterface;
import com.drabedex.app.teacher.ui.aia.AiaHasBeenSentActivityV2;
import com.drabedex.app.teacher.ui.institution.ShareHuiPaiMiniProgramActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesPresenter.Companion.Mode;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClassScreeningPushPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassStudentDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaCurriculumSettingActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaOneDayTimeLineActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaTimeLineEditActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AppendCurriculumTableActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CurriculumThereforeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassScreeningPushActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassWithAdministratorsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesEditActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.TemplateCustomActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.RemarkEditActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.wangqing.huipai.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendStandIn;

/**
 * AI-tab jobs of the management centre and what hangs off it (JOBS.md 30 groups and their people,
 * 31 editing a person, 35 a child's observation record, 36 comments on a sent album, 38 sharing the class album), on their screens
 * opened as the app opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AiaManageJobsTest {

    /**
     * Starts the backend once for the class; seed calls start() again because it builds its
     * request address on the value start() returns.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /**
     * Every test begins logged in with school 7 chosen; the school id is static on HomePresenter,
     * so setting it here undoes any change an earlier test made.
     */
    @Before
    public void loggedIn() {
        JobTests.loggedIn();
        HomePresenter.Companion.setChooseSchoolId(7);
    }

    /**
     * Runs whatever is still posted to the main looper once a test ends, so callbacks a test set
     * off complete before the next test's setup rather than during it.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts a record on the backend stand-in as the server would hold it (a form POST to a write path); returns its id. */
    private static String seed(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // Fields come as name/value pairs. For seed(p, "schoolId", "7", "roomName", "一号教室") the
        // loop runs with i = 0 and i = 2 and builds schoolId=7&roomName= followed by the
        // percent-encoded UTF-8 of the room name. An odd count fails with an index error on the
        // missing value.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // Posts the form as a write would reach the server; the address is the backend base from
        // start(), then the AI prefix, then the path.
        serveForm(BackendStandIn.start() + AI + path, form.toString());
        // The record just posted is taken to be the last one kept under that path, so the id
        // returned is the newest record's; with no record kept, get(-1) throws.
        List<Map<String, Object>> kept = BackendStandIn.records(AI + path);
        return String.valueOf(kept.get(kept.size() - 1).get("id"));
    }

    /** A small real JPEG photo. */
    private static void writeJpeg(File file) throws Exception {
        // Parent directories are created first so the stream can open even in a folder that does
        // not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 60 by 60 bitmap compressed at quality 90 yields a decodable JPEG;
            // try-with-resources closes the stream before anyone reads the file.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Taps an entry of the bottom menu (DownMenuDialogManager) the screen just showed. */
    private static void menuEntry(String entry) {
        // Looks only in the most recent dialog, so it must be called right after the tap that
        // showed the menu; with no dialog shown yet this throws.
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.menu_body);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.menu_text);
            // Rows without a menu_text view are skipped, and contentEquals compares against the
            // shown CharSequence. The loop does not stop at a match, so every row carrying that
            // text is tapped.
            if (text != null && entry.contentEquals(text.getText())) {
                items.getChildAt(i).performClick();
            }
        }
    }

    /** The remark editor (RemarkEditActivity) the screen just opened: the text typed, saved (its 保存), the result handed back. */
    private static void remarkSaved(android.app.Activity opener, String text) throws InterruptedException {
        // Takes the editor's intent from the opener's queue of activities started for result, so
        // the opener must have just launched the remark editor and started nothing after it.
        Intent open = shadowOf(opener).getNextStartedActivityForResult().intent;
        RemarkEditActivity remark = Robolectric.buildActivity(RemarkEditActivity.class, open).setup().get();
        ((TextView) remark.findViewById(R.id.content_edit)).setText(text);
        // The save button is the right-hand text button inside the editor's status bar.
        remark.findViewById(R.id.status_bar).findViewById(R.id.right_text_btn).performClick();
        waitFor(remark::isFinishing);
        // Passes the editor's result code and data to the opener as if the editor had returned;
        // this is how the opener's result handling runs under Robolectric.
        shadowOf(opener).receiveResult(open, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
    }

    /** A group of school 7 made on ClassWithAdministratorsActivity (job 29); returns it as the screen hands it on. */
    private static ClassManagerShouResponse.DataBean.ListBean newGroup() throws Exception {
        // SCHOOLID is 7, the same school chosen before each test, so the group belongs to the
        // school the other screens list.
        ClassWithAdministratorsActivity made = Robolectric.buildActivity(ClassWithAdministratorsActivity.class,
                intent(ClassWithAdministratorsActivity.class).putExtra("SCHOOLID", 7)).setup().get();
        ((TextView) made.findViewById(R.id.class_name_edittext)).setText("大一班");
        made.findViewById(R.id.add_class_btn).performClick();
        // The screen finishes only after the server has kept the group; only then has it started
        // the details screen whose intent is read below.
        waitFor(made::isFinishing);
        // The group comes back as the serializable extra handed to AiaClassStudentDetailsActivity,
        // carrying the id the server gave it.
        return (ClassManagerShouResponse.DataBean.ListBean) shadowOf(made).getNextStartedActivity()
                .getSerializableExtra(AiaClassStudentDetailsActivity.CLASSMANAGERSHOU_INTENT);
    }

    /** newGroup() with one person added on its add-person screen (the face photo as the crop hands it back); returns the group's id. */
    private static String groupWithOnePerson() throws Exception {
        ClassManagerShouResponse.DataBean.ListBean group = newGroup();
        AiaAddStudentClassInformationActivity add = Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class,
                intent(AiaAddStudentClassInformationActivity.class)
                        .putExtra(AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT, group)).setup().get();
        // The face photo is written into the app's cache directory, a location the app can read.
        File face = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        writeJpeg(face);
        // Setting phoneFile directly skips the camera, album and crop steps; the add screen then
        // sends this file as the face photo.
        add.phoneFile = face;
        ((TextView) add.findViewById(R.id.student_name)).setText("小明");
        // The finish button; the screen closes once the server has kept the person, which waitFor
        // below polls for.
        add.findViewById(R.id.compelte_btn).performClick();
        waitFor(add::isFinishing);
        // Only the group id is returned; tests read the person from BackendStandIn's
        // classset/addstudent records.
        return String.valueOf(group.getId());
    }

    /**
     * The group's timetable as ManageCenter's 课程表 opens it (job 32): its daily routine 12:30～13:30 and 14:30～15:30, and
     * in the free hour between them today's course of that type (13:30-14:30).
     */
    private static void todaysCourse(int classId, String type) throws Exception {
        // A bare Activity acts as the caller, so the intent the companion's startActivity builds
        // can be read from its shadow.
        Activity center = Robolectric.buildActivity(Activity.class).setup().get();
        AiaCurriculumSettingActivity.Companion.startActivity(center, classId, "大一班");
        // Kept so the timetable can be opened a second time later with exactly the same extras.
        Intent timetableOpen = shadowOf(center).getNextStartedActivity();
        AiaCurriculumSettingActivity first = Robolectric.buildActivity(AiaCurriculumSettingActivity.class, timetableOpen).setup().get();
        // The first timetable instance is used only to reach today's routine screen.
        first.findViewById(R.id.today_setting_btn).performClick();
        AiaOneDayTimeLineActivity routine = Robolectric.buildActivity(AiaOneDayTimeLineActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        // Adds two routine entries in turn, each through its own edit screen started from the
        // routine.
        for (String step : new String[] {"午餐", "户外活动"}) {
            routine.findViewById(R.id.tv_compile).performClick();
            AiaTimeLineEditActivity add = Robolectric.buildActivity(AiaTimeLineEditActivity.class, shadowOf(routine).getNextStartedActivity()).setup().get();
            ((TextView) add.findViewById(R.id.tv_name)).setText(step);
            // rl_time opens the time-wheel dialog; the first entry keeps the wheels as they open.
            add.findViewById(R.id.rl_time).performClick();
            android.app.Dialog picker = ShadowDialog.getLatestDialog();
            if (step.equals("户外活动")) {
                // For the second entry both hour wheels move two steps, placing it two hours after
                // the first, which leaves the free hour between them.
                AiTabJobsTest.turn(picker.findViewById(R.id.wheel_hours_two), 2);
                AiTabJobsTest.turn(picker.findViewById(R.id.wheel_hours_one), 2);
            }
            picker.findViewById(R.id.sure_btn).performClick();
            add.findViewById(R.id.save_btn).performClick();
            waitFor(add::isFinishing);
        }
        // A fresh timetable built from the kept intent loads the routine just saved; the first
        // instance has not reloaded it.
        AiaCurriculumSettingActivity timetable = Robolectric.buildActivity(AiaCurriculumSettingActivity.class, timetableOpen).setup().get();
        // The day shown is the pager's current page, and that page's fragment holds the list of
        // the day's rows.
        RecyclerView today = timetable.getFragments().get(((androidx.viewpager.widget.ViewPager) timetable.findViewById(R.id.cu_pager)).getCurrentItem())
                .getView().findViewById(R.id.syllabus_recycler);
        // Three rows: the two routine entries with the free hour between them at index 1, the only
        // row that offers append_btn.
        waitFor(() -> today.getChildCount() == 3 && today.getChildAt(1).findViewById(R.id.append_btn) != null);
        today.getChildAt(1).findViewById(R.id.append_btn).performClick();
        // The append screen is opened for result, but its result is never passed back to the
        // timetable; the course is checked later through what the server keeps.
        Intent open = shadowOf(timetable).getNextStartedActivityForResult().intent;
        seed("course/addClassRoom", "schoolId", "7", "roomName", "一号教室"); // rooms: no screen of the app adds one
        // The room is seeded before this screen is built so the room list its dialog loads already
        // contains it.
        AppendCurriculumTableActivity screen = Robolectric.buildActivity(AppendCurriculumTableActivity.class, open).setup().get();
        screen.findViewById(R.id.class_student_name_btn).performClick();
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.class_room_list);
        // Row 0 of the dialog's list must show the seeded room before it can be picked.
        waitFor(() -> "一号教室".equals(JobTests.rowText(rooms, 0, R.id.school_name)));
        // Tapping the row selects the room and sure_btn confirms it.
        rooms.getChildAt(0).findViewById(R.id.layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        JobTests.settled(); // the course types answered (a tap before them, through the loading dialog, ends the app)
        // A one-element array lets the lambda keep the found intent between polls; a poll that
        // starts nothing leaves the earlier intent in place.
        Intent[] types = new Intent[1];
        waitFor(() -> {
            // Each poll taps contentText again and runs the looper. The wait ends only when a
            // started intent carries a non-empty CLASSTYPEENTITYS list, so a tap made before the
            // types arrived is simply retried.
            screen.findViewById(R.id.contentText).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            types[0] = next == null ? types[0] : next.intent;
            return types[0] != null && !((List<?>) types[0].getSerializableExtra("CLASSTYPEENTITYS")).isEmpty();
        });
        // The type list is built from the intent that carried the loaded types.
        CurriculumThereforeActivity typeList = Robolectric.buildActivity(CurriculumThereforeActivity.class, types[0]).setup().get();
        waitFor(() -> JobTests.shown(typeList.getWindow().getDecorView(), type) != null);
        // Taps the view showing the requested type name; the resulting choice is then handed back
        // to the append screen.
        JobTests.tap(JobTests.shown(typeList.getWindow().getDecorView(), type));
        shadowOf(screen).receiveResult(types[0], shadowOf(typeList).getResultCode(), shadowOf(typeList).getResultIntent());
        // Saves the course; the screen finishes once the server has kept it.
        screen.findViewById(R.id.saveBtn).performClick();
        waitFor(screen::isFinishing);
    }

    /**
     * A group with one person appears in the management centre's list, and the row's manage entry
     * leads to that group's person list.
     */
    @Test
    public void job30_manageCentreListsGroupsAndTheirPeople() throws Exception {
        groupWithOnePerson();
        // Home's manage_center / AiHomeAdapter: ManageCenterActivity.startActivity(context, schoolId, adminType).
        Intent open = intent(ManageCenterActivity.class)
                .putExtra(ManageCenterActivity.Companion.getSCHOOL_ID(), 7)
                .putExtra(ManageCenterActivity.Companion.getROLE_ID(), 0);
        // Opened with school 7 and role 0, the extras Home passes through
        // ManageCenterActivity.startActivity.
        ManageCenterActivity centre = Robolectric.buildActivity(ManageCenterActivity.class, open).setup().get();
        RecyclerView groups = centre.findViewById(R.id.rv_classes);
        // The list fills only after the server answers, so the test waits for row 0 to show the
        // group's name.
        waitFor(() -> "大一班".equals(JobTests.rowText(groups, 0, R.id.class_name_title)));
        assertEquals("大一班", ((TextView) groups.getChildAt(0).findViewById(R.id.class_name_title)).getText().toString());

        // ll_manage is the row's manage entry; it starts the person list.
        groups.getChildAt(0).findViewById(R.id.ll_manage).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(AiaClassStudentDetailsActivity.class.getName(), next.getComponent().getClassName());
        AiaClassStudentDetailsActivity details = Robolectric.buildActivity(AiaClassStudentDetailsActivity.class, next).setup().get();
        RecyclerView people = details.findViewById(R.id.recycle_view);
        waitFor(() -> "小明".equals(JobTests.rowText(people, 0, R.id.student_age_nubmer)));

        // The title is the group name followed by 人物组.
        assertEquals("大一班人物组", ((TextView) details.findViewById(R.id.recruit_tv_title)).getText().toString());
        // The person's name is shown in the student_age_nubmer view of the row.
        assertEquals("小明", ((TextView) people.getChildAt(0).findViewById(R.id.student_age_nubmer)).getText().toString());
    }

    /**
     * Editing a person updates the same server record and sends the face photo again as a new
     * file.
     */
    @Test
    public void job31_editPersonKeepsTheFacePhoto() throws Exception {
        String classId = groupWithOnePerson();
        // The group as ManageCenterActivity's ll_manage opens it (job 30); a person's row opens the edit.
        Intent open = intent(AiaClassStudentDetailsActivity.class);
        // The group row is built here from its id and name alone.
        open.putExtra(AiaClassStudentDetailsActivity.CLASSMANAGERSHOU_INTENT,
                new ClassManagerShouResponse.DataBean.ListBean(Integer.parseInt(classId), "大一班"));
        AiaClassStudentDetailsActivity details = Robolectric.buildActivity(AiaClassStudentDetailsActivity.class, open).setup().get();
        RecyclerView people = details.findViewById(R.id.recycle_view);
        // Waits for the single person row to be bound, since its line_layout is the tap target.
        waitFor(() -> people.getChildCount() == 1 && people.getChildAt(0).findViewById(R.id.line_layout) != null);
        people.getChildAt(0).findViewById(R.id.line_layout).performClick();

        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(AiaAddStudentClassInformationActivity.class.getName(), next.getComponent().getClassName());
        AiaAddStudentClassInformationActivity edit =
                Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class, next).setup().get();
        TextView name = edit.findViewById(R.id.student_name);
        // The edit screen opens already filled with the stored name.
        assertEquals("小明", name.getText().toString());
        // Saving before phoneFile is set would send no photo, so the test waits for the download
        // to finish.
        waitFor(() -> edit.phoneFile != null); // the face photo it has is downloaded as the cover
        // Copied into a new map so the values from before the edit survive for comparison, even if
        // BackendStandIn changes that record in place.
        Map<String, Object> added = new java.util.HashMap<>(BackendStandIn.records(AI + "classset/addstudent").get(0));
        name.setText("王小明");
        edit.findViewById(R.id.compelte_btn).performClick();
        waitFor(edit::isFinishing);

        assertTrue(edit.isFinishing());
        Map<String, Object> kept = BackendStandIn.records(AI + "classset/addstudent").get(0);
        // The same cardId shows the edit updated the record the add had kept instead of adding
        // another.
        assertEquals(added.get("cardId"), kept.get("cardId"));
        // the face photo goes with it: sent again, a file of its own (the edit is kept into the person the add kept)
        assertTrue(String.valueOf(kept.get("file")).contains("/files/"));
        // The path differs from the earlier one, so the photo was uploaded again rather than the
        // old reference being kept.
        assertNotEquals(added.get("file"), kept.get("file"));
        // the group opened again lists the person under the new name
        AiaClassStudentDetailsActivity again = Robolectric.buildActivity(AiaClassStudentDetailsActivity.class, open).setup().get();
        RecyclerView listed = again.findViewById(R.id.recycle_view);
        waitFor(() -> "王小明".equals(JobTests.rowText(listed, 0, R.id.student_age_nubmer)));
        assertEquals("王小明", JobTests.rowText(listed, 0, R.id.student_age_nubmer));
    }

    /**
     * On a device whose only camera faces back, switching cameras on the face screen must keep
     * that screen open.
     */
    @Test
    public void job31_faceCameraSwitchedOnAPhoneWithOnlyABackCamera() throws Exception {
        // Registers a single camera at index 0, facing back.
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // Camera permission is granted so the camera screen opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Group 3 is never asked of the server here; only the local camera flow runs.
        AiaAddStudentClassInformationActivity add = Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class, intent(AiaAddStudentClassInformationActivity.class)
                .putExtra(AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT, new ClassManagerShouResponse.DataBean.ListBean(3, "大一班"))).setup().get();
        add.findViewById(R.id.upload_phone_btn).performClick();
        menuEntry("拍摄");
        // Built from the intent that the 拍摄 entry started.
        Activity camera = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.other.FaceSweepCameraActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        camera.findViewById(R.id.camera_change_btn).performClick();

        assertFalse(camera.isFinishing()); // the back camera previews on
    }

    /**
     * Choosing the 31st and then moving to February must clamp the birthday to February's last
     * day.
     */
    @Test
    public void job31_birthdayOnThe31stTurnedToFebruaryIsFebruarysLastDay() {
        AiaAddStudentClassInformationActivity add = Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class, intent(AiaAddStudentClassInformationActivity.class)
                .putExtra(AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT, new ClassManagerShouResponse.DataBean.ListBean(3, "大一班"))).setup().get();
        add.findViewById(R.id.tv_choose_birthday).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        java.time.LocalDate today = java.time.LocalDate.now();
        // last year's 1月31日 (the picker opens on today; its lists run from the latest down), then 2月
        AiTabJobsTest.turn(picker.findViewById(R.id.wheel_year), 1);
        // The month wheel moves by the current month number minus one: with month 5 it moves four
        // steps and lands on the first month.
        AiTabJobsTest.turn(picker.findViewById(R.id.wheel_month), today.getMonthValue() - 1);
        // The day wheel moves by the day of month minus 31: on the 10th it moves −21 steps and
        // lands on the 31st.
        AiTabJobsTest.turn(picker.findViewById(R.id.wheel_day), today.getDayOfMonth() - 31);
        // One step back on the month wheel reaches February, which has no 31st, so the day must
        // fall to February's last.
        AiTabJobsTest.turn(picker.findViewById(R.id.wheel_month), -1);
        picker.findViewById(R.id.sure_btn).performClick();

        // YearMonth.atEndOfMonth gives the 28th, or the 29th in a leap year, and
        // LocalDate.toString prints yyyy-MM-dd, the form the birthday text must match.
        assertEquals(java.time.YearMonth.of(today.getYear() - 1, 2).atEndOfMonth().toString(),
                ((TextView) add.findViewById(R.id.tv_choose_birthday)).getText().toString());
    }

    /**
     * Adds a person whose face photo is picked from the album and cropped, and checks what the
     * server keeps.
     */
    @Test
    public void job31_addPersonWithCroppedFacePhoto() throws Exception {
        String classId = String.valueOf(newGroup().getId());
        // Grants the media-images permission that the album picker requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The group's person list (the group as its creation, AddManagerSavePresenter, hands it on): its 添加人物, then 自己填写.
        Intent group = intent(AiaClassStudentDetailsActivity.class).putExtra(AiaClassStudentDetailsActivity.CLASSMANAGERSHOU_INTENT,
                new ClassManagerShouResponse.DataBean.ListBean(Integer.parseInt(classId), 7, "大一班"));
        AiaClassStudentDetailsActivity people = Robolectric.buildActivity(AiaClassStudentDetailsActivity.class, group).setup().get();
        // Runs the looper so the floating add button is laid out and can take touches.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View addPerson = JobTests.shown(people.getWindow().getDecorView(), "添加人物");
        // A touch reaches the button only if it is shown with a non-zero width.
        assertTrue(addPerson.isShown() && addPerson.getWidth() > 0);
        long now = android.os.SystemClock.uptimeMillis(); // a tap (the button can also be dragged aside)
        // Down and up at the same point, 50 ms apart, count as a tap without movement.
        addPerson.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        addPerson.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        menuEntry("自己填写");
        AiaAddStudentClassInformationActivity add =
                Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class, shadowOf(people).getNextStartedActivity()).setup().get();
        // The title is composed from the group name.
        assertEquals("添加大一班人物组人物", ((TextView) add.findViewById(R.id.title_name_text)).getText().toString());
        // A height above zero means the photo button is visible and laid out before any photo is
        // chosen.
        assertTrue(add.findViewById(R.id.upload_phone_btn).getHeight() > 0); // the face photo's button, before a photo is chosen
        add.findViewById(R.id.upload_phone_btn).performClick();
        // PictureSelector opens only if its last opening (a static time, kept across tests) is 600 ms past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        menuEntry("从相册选择");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-face.jpg");
        writeJpeg(photo);
        // The selector starts after the menu entry is handled, so the test waits until an activity
        // has been started.
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"));
        // Calls the selector's result listener directly, as if the photo had been picked on its
        // screen, since that screen is never driven here.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Running the looper lets the app react to the pick by starting the crop.
        shadowOf(Looper.getMainLooper()).idle();

        Intent crop = shadowOf(add).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertFalse(cropScreen.isFinishing()); // it shows the photo (a failed load finishes it with an error)
        // What its crop button gives back (its own crop fails under Robolectric's bitmaps): the cropped photo
        // in the output file the app chose, RESULT_OK with that file's Uri.
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        writeJpeg(new File(output.getPath()));
        // Handing back RESULT_OK with that Uri is what makes the app read the cropped file into
        // phoneFile.
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        waitFor(() -> add.phoneFile != null);
        ((TextView) add.findViewById(R.id.student_name)).setText("小红");
        add.findViewById(R.id.compelte_btn).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        // Index 0 is safe because newGroup adds no person, so this person is the only record.
        Map<String, Object> kept = BackendStandIn.records(AI + "classset/addstudent").get(0);
        assertEquals("小红", kept.get("studentName"));
        // Compared as text so the check holds whether the stored classId is a number or a string.
        assertEquals(classId, String.valueOf(kept.get("classId")));
        assertTrue(String.valueOf(kept.get("file")).contains("/files/")); // the cropped face photo
    }

    /**
     * Walks a child's observation record: its photos, editing a part's comment and picture, the
     * course's template comments, sending the report, and reading it back once sent.
     */
    @Test
    public void job35_observationRecordShowsTheDaysPhotos() throws Exception {
        String classId = groupWithOnePerson();
        // The child's id is the id of the only record under classset/addstudent.
        String child = String.valueOf(BackendStandIn.records(AI + "classset/addstudent").get(0).get("id"));
        // Today as yyyy-MM-dd; it goes into the record time and is checked on the sent report.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        AiSchoolEntity school = new AiSchoolEntity(); // photo and data push enabled (job 34 does it on its settings)
        school.setMySchoolId(7);
        school.setPayType(1);
        // The chosen AI school is static on AiHomePresenter's companion; the record screens read
        // it from there.
        AiHomePresenter.Companion.setChooseAiSchool(school);
        // Creates today's 美术 course in the group's free hour, the course the seeded photo time
        // falls in.
        todaysCourse(Integer.parseInt(classId), "美术");
        // The AI server's records of the child's day: its row in the group's list, and the photos it recognised.
        seed("admin/addPhiz", "id", child, "classId", classId, "studentName", "小明", "type", "2", "isImg", "1");
        // Served as JSON at savePoshPhoto: one part at 13:30 for 美术 with a system comment and two
        // pictures, and admin name 李老师, whom the record later shows as its analyst.
        JobTests.serveJson(BackendStandIn.start() + AI + "posh/savePoshPhoto", "{\"adminId\":42,\"studentId\":" + child + ",\"time\":\"" + today + " 01:00:00\",\"classId\":" + classId + ","
                + "\"imgNum\":2,\"student\":{\"childName\":\"小明\"},\"admin\":{\"name\":\"李老师\"},\"aiPoshVos\":[{\"startTime\":\"13:30\",\"courseName\":\"美术\","
                + "\"aiSettingComment\":{\"systemCommentContent\":\"画得认真\"},"
                + "\"aiEmoticons\":[{\"id\":1,\"imgUrl\":\"http://127.0.0.1:9/a.jpg\"},{\"id\":2,\"imgUrl\":\"http://127.0.0.1:9/b.jpg\"}]}]}");
        // and a photo of him the AI camera recognised that day in the course, happy (1 开心)
        seed("admin/addStudentImg", "studentId", child, "classId", classId, "emotion", "1", "imgUrl", "http://127.0.0.1:9/c.jpg", "imgTime", today + " 13:40:00");
        // The group's recognitions as AiHomeAdapter opens them; the child's photos' 分析报告 opens the record so.
        ClassScreeningPushActivity screen = Robolectric.buildActivity(ClassScreeningPushActivity.class, intent(ClassScreeningPushActivity.class)
                .putExtra(ClassScreeningPushActivity.Companion.getCLASS_ID(), Integer.parseInt(classId)).putExtra(ClassScreeningPushActivity.Companion.getCLASS_NAME(), "大一班")
                .putExtra(ClassScreeningPushActivity.Companion.getCLASS_MODE(), ClassScreeningPushPresenter.Mode.Nomal)).setup().get();
        // The list of the group's recognitions, one row per child.
        RecyclerView list = screen.findViewById(R.id.re_push_list);
        // The child's row reads 未发送 until a report is sent; waiting on it also means the list has
        // loaded.
        waitFor(() -> "未发送".equals(JobTests.rowText(list, 0, R.id.state_text)));
        // Opens the record through its companion with an empty student list, the day's time
        // string, the child and group ids, and Mode.EDIT_NO_PREVIEW.
        ObservationalNotesActivity.Companion.startACtivity(screen, new ArrayList<StudentListBean>(), today + " 01:00:00", "小明",
                Integer.parseInt(child), Integer.parseInt(classId), 2, Mode.EDIT_NO_PREVIEW);
        ObservationalNotesActivity notes = Robolectric.buildActivity(ObservationalNotesActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView records = notes.findViewById(R.id.clazz_pics_list);
        // Waits until the first part's inner list has bound both pictures from the served JSON.
        waitFor(() -> records.getChildCount() > 0 && records.getChildAt(0).findViewById(R.id.item_recycleView) != null
                && ((RecyclerView) records.getChildAt(0).findViewById(R.id.item_recycleView)).getChildCount() == 2);

        RecyclerView photos = records.getChildAt(0).findViewById(R.id.item_recycleView);
        assertEquals(2, photos.getChildCount());
        // 编辑: a part's comment opens its remark; the draft saved keeps the analyst, shown on the record
        android.view.View edit = notes.findViewById(R.id.edit_report_btn);
        // Down at time 0 and up at 50 ms on edit_report_btn make a plain tap.
        edit.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        edit.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        ObservationalNotesEditActivity editor = Robolectric.buildActivity(ObservationalNotesEditActivity.class, shadowOf(notes).getNextStartedActivity()).setup().get();
        RecyclerView parts = editor.findViewById(R.id.clazz_pics_list);
        // The comment row must show text before it is tapped; at first it holds the system comment
        // from the JSON.
        waitFor(() -> JobTests.rowText(parts, 0, R.id.comment) != null && !JobTests.rowText(parts, 0, R.id.comment).isEmpty());
        // The comment opens the remark editor for result.
        parts.getChildAt(0).findViewById(R.id.comment).performClick();
        Intent remarkOpen = shadowOf(editor).getNextStartedActivityForResult().intent;
        RemarkEditActivity remark = Robolectric.buildActivity(RemarkEditActivity.class, remarkOpen).setup().get();
        ((TextView) remark.findViewById(R.id.content_edit)).setText("画得认真，色彩大胆");
        remark.findViewById(R.id.status_bar).findViewById(R.id.right_text_btn).performClick();
        waitFor(remark::isFinishing);
        shadowOf(editor).receiveResult(remarkOpen, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        waitFor(() -> "画得认真，色彩大胆".equals(JobTests.rowText(parts, 0, R.id.comment)));
        assertEquals("画得认真，色彩大胆", JobTests.rowText(parts, 0, R.id.comment));
        // 挑选更多 (the part's last picture): 推荐 lists the day's photos under their course, the emotion tabs by emotion
        // (an exception no callback catches, which ends the app on a phone, fails the test)
        List<Throwable> uncaught = new ArrayList<>();
        // Collects uncaught exceptions from any thread instead of letting them end the run, so the
        // assertion below can print them.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        RecyclerView pics = parts.getChildAt(0).findViewById(R.id.item_recycleView);
        // The part's last picture tile is the entry that opens the picture chooser.
        pics.getChildAt(pics.getChildCount() - 1).findViewById(R.id.image).performClick();
        Intent chooseOpen = shadowOf(editor).getNextStartedActivityForResult().intent;
        com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesEditChoosePicsActivity choose = Robolectric.buildActivity(
                com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesEditChoosePicsActivity.class, chooseOpen).setup().get();
        // Fragment 0 is the recommended tab and fragment 1 the first emotion tab.
        RecyclerView recommended = choose.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle_view);
        RecyclerView happy = choose.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycle_view);
        waitFor(() -> happy.getChildCount() > 0 && recommended.getChildCount() > 0 && recommended.getChildAt(0).findViewById(R.id.photo_list) != null
                && ((RecyclerView) recommended.getChildAt(0).findViewById(R.id.photo_list)).getChildCount() > 0);
        // An empty list prints as "[]", so this fails and shows any exception that was caught.
        assertEquals("[]", uncaught.toString());
        assertEquals("美术", JobTests.rowText(recommended, 0, R.id.name_title));
        RecyclerView ofCourse = recommended.getChildAt(0).findViewById(R.id.photo_list);
        // Only the seeded 13:40 photo falls in the 13:30–14:30 course, so the 美术 row holds one
        // photo.
        assertEquals(1, ofCourse.getChildCount());
        // Its emotion 1 puts that same photo under the first emotion tab.
        assertEquals(1, happy.getChildCount());
        // the photo chosen under its course, 预览 shows it, 完成 puts it on the part
        ofCourse.getChildAt(0).findViewById(R.id.check_btn).performClick();
        // share_btn opens the preview of the checked photos for result.
        choose.findViewById(R.id.share_btn).performClick();
        Intent previewOpen = shadowOf(choose).getNextStartedActivityForResult().intent;
        android.app.Activity preview = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesEditChoosePicsPreviewActivity.class,
                previewOpen).setup().get();
        // The preview's adapter data is the list of checked photos.
        List<?> shown = ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) ((RecyclerView) preview.findViewById(R.id.clazz_pics_list)).getAdapter()).getData();
        assertEquals(1, shown.size());
        assertEquals("http://127.0.0.1:9/c.jpg", ((com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity) shown.get(0)).getImgUrl());
        // tv_compile on the preview confirms the choice.
        preview.findViewById(R.id.tv_compile).performClick();
        // Results are handed back in the order the screens would return: preview to chooser, then
        // chooser to editor.
        shadowOf(choose).receiveResult(previewOpen, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertTrue(choose.isFinishing());
        shadowOf(editor).receiveResult(chooseOpen, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The part now holds one picture, the chosen photo replacing the two it had.
        waitFor(() -> ((RecyclerView) parts.getChildAt(0).findViewById(R.id.item_recycleView)).getChildCount() == 1);
        // Saving the draft closes the editor, and the record shows the saved content.
        editor.findViewById(R.id.tv_compile).performClick();
        waitFor(editor::isFinishing);
        waitFor(() -> "小明".contentEquals(((TextView) notes.findViewById(R.id.student_name)).getText()));
        assertEquals("李老师", ((TextView) notes.findViewById(R.id.analysis_teacher_name)).getText().toString());
        // the draft kept shows the remark; the part's comment opens the template comments of its course
        waitFor(() -> "画得认真，色彩大胆".equals(JobTests.rowText(records, 0, R.id.evaluate_string)));
        assertEquals("画得认真，色彩大胆", JobTests.rowText(records, 0, R.id.evaluate_string));
        records.getChildAt(0).findViewById(R.id.evaluate_string).performClick();
        // The template comments are opened for result, so the choice comes back to the record.
        Intent templates = shadowOf(notes).getNextStartedActivityForResult().intent;
        assertEquals(TemplateCustomActivity.class.getName(), templates.getComponent().getClassName());
        assertEquals("美术", templates.getStringExtra(TemplateCustomActivity.Companion.getCLASSNAME()));
        // there the remark saved is listed beside the course's default comment (the server's); 添加 makes a second
        // comment of the default one; 编辑 of the second changes the second; choosing it puts it on the part; 删除 drops it
        seed("posh/addSettingComment", "className", "美术", "systemCommentContent", "画得很用心");
        TemplateCustomActivity template = Robolectric.buildActivity(TemplateCustomActivity.class, templates).setup().get();
        RecyclerView custom = template.findViewById(R.id.re_custom_model);
        RecyclerView defaults = template.findViewById(R.id.re_default_model);
        // Custom row 0 is the remark saved in the editor; default row 0 is the seeded comment.
        waitFor(() -> "画得认真，色彩大胆".equals(JobTests.rowText(custom, 0, R.id.content)) && "画得很用心".equals(JobTests.rowText(defaults, 0, R.id.content)));
        // The title's right button adds a custom comment through the remark editor.
        template.findViewById(R.id.status_bar).findViewById(R.id.right_text_btn).performClick();
        remarkSaved(template, "画面整洁");
        // The new comment becomes custom row 1, below the saved remark.
        waitFor(() -> "画面整洁".equals(JobTests.rowText(custom, 1, R.id.content)));
        // edit_btn on row 1 opens the remark editor for that comment.
        custom.getChildAt(1).findViewById(R.id.edit_btn).performClick();
        remarkSaved(template, "画得专注");
        waitFor(() -> "画得专注".equals(JobTests.rowText(custom, 1, R.id.content)));
        // Editing row 1 leaves row 0 unchanged.
        assertEquals("画得认真，色彩大胆", JobTests.rowText(custom, 0, R.id.content));
        // Tapping the row chooses it, which sets the template screen's result.
        custom.getChildAt(1).findViewById(R.id.item).performClick();
        shadowOf(notes).receiveResult(templates, shadowOf(template).getResultCode(), shadowOf(template).getResultIntent());
        waitFor(() -> "画得专注".equals(JobTests.rowText(records, 0, R.id.evaluate_string)));
        assertEquals("画得专注", JobTests.rowText(records, 0, R.id.evaluate_string));
        // A second template screen built from the same intent reads the list afresh.
        TemplateCustomActivity dropping = Robolectric.buildActivity(TemplateCustomActivity.class, templates).setup().get();
        RecyclerView left = dropping.findViewById(R.id.re_custom_model);
        waitFor(() -> "画得专注".equals(JobTests.rowText(left, 1, R.id.content)));
        // Deleting row 1 leaves only the saved remark.
        left.getChildAt(1).findViewById(R.id.delete_btn).performClick();
        waitFor(() -> JobTests.rowText(left, 1, R.id.content) == null);
        assertEquals(null, JobTests.rowText(left, 1, R.id.content));
        assertEquals("画得认真，色彩大胆", JobTests.rowText(left, 0, R.id.content));
        // 发送报告: the group's list, read again, shows him 已发送, and his row opens the report sent
        notes.findViewById(R.id.push_presentation_btn).performClick();
        waitFor(notes::isFinishing);
        // The recognition list, read again, shows the child's report as sent.
        waitFor(() -> "已发送".equals(JobTests.rowText(list, 0, R.id.state_text)));
        assertEquals("已发送", JobTests.rowText(list, 0, R.id.state_text));
        // Tapping the row opens the sent report.
        list.getChildAt(0).performClick();
        ObservationalNotesActivity sent = Robolectric.buildActivity(ObservationalNotesActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The mode is static on the presenter's companion, so it is read there rather than from
        // the screen.
        assertEquals(Mode.PREVIEW_SEND, com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesPresenter.Companion.getMode());
        // the report sent: its title, analyst and the part's photo, the one chosen under its course
        RecyclerView report = sent.findViewById(R.id.clazz_pics_list);
        waitFor(() -> report.getChildCount() > 0 && report.getChildAt(0).findViewById(R.id.item_recycleView) != null
                && ((RecyclerView) report.getChildAt(0).findViewById(R.id.item_recycleView)).getChildCount() == 1);
        assertEquals("小明", ((TextView) sent.findViewById(R.id.student_name)).getText().toString());
        assertEquals("李老师", ((TextView) sent.findViewById(R.id.analysis_teacher_name)).getText().toString());
        // The time is shown with slashes, today's yyyy-MM-dd turned into yyyy/MM/dd.
        assertEquals(today.replace('-', '/'), ((TextView) sent.findViewById(R.id.analysis_time_text)).getText().toString());
        RecyclerView reported = report.getChildAt(0).findViewById(R.id.item_recycleView);
        // The sent part's one photo is the seeded addStudentImg photo chosen earlier.
        assertEquals("http://127.0.0.1:9/c.jpg", ((com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity)
                ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) reported.getAdapter()).getData().get(0)).getImgUrl());
    }

    /**
     * A parent's comment push opens the album comments; the teacher then comments, edits, deletes
     * and replies, and every step is checked against the server's records.
     */
    @Test
    public void job36_parentCommentsOfSentAlbumOpenFromPush() throws Exception {
        JobTests.logIn("13800138000", "pass1234"); // the teacher, known by name (userName) to the backend
        // An album for student 21 of school 7; seed returns its id, which the push and the
        // comments carry.
        String album = seed("albumComment/addAlbumInfo", "schoolId", "7", "studentId", "21", "date", "2026-12-16");
        // The parent comments as user 90.
        seed("albumComment/publishComment", "albumId", album, "userId", "90", "userNickname", "小明妈妈", "commentContent", "谢谢老师"); // the parent's phone
        // A parent's comment push (tag 210) carries the album page's parameters as JSON.
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast that a tapped notification sends.
        Intent tapped = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The page parameters, with their quotes escaped once.
        String params = "{\\\"studentId\\\":21,\\\"classId\\\":3,\\\"studentName\\\":\\\"小明\\\",\\\"viewDate\\\":\\\"2026-12-16\\\","
                + "\\\"weekDay\\\":\\\"星期三\\\",\\\"albumId\\\":" + album + ",\\\"commentId\\\":1}";
        // The parameters sit two strings deep: each backslash becomes three, so a quote written \"
        // becomes \\\". Decoding the outer JSON turns it back into \" inside data, and decoding
        // data yields a plain quote inside resourceId.
        tapped.putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"tag\":\"210\",\"data\":\"{\\\"resourceId\\\":\\\"" + params.replace("\\", "\\\\\\") + "\\\"}\"}");
        // The app's push receiver handles the broadcast and starts the album page.
        app.sendBroadcast(tapped);
        shadowOf(Looper.getMainLooper()).idle();
        // The page is started from the application context, so its intent is read from the
        // application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(AiaHasBeenSentActivityV2.class.getName(), open.getComponent().getClassName());

        AiaHasBeenSentActivityV2 sent = Robolectric.buildActivity(AiaHasBeenSentActivityV2.class, open).setup().get();
        // Waits until the comment content view exists, showing the list has loaded.
        waitFor(() -> sent.findViewById(R.id.tv_content) != null);
        assertEquals("谢谢老师", ((TextView) sent.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("小明妈妈", ((TextView) sent.findViewById(R.id.tv_author)).getText().toString());
        // under the list only the input panel: 修改 and 回复 are a row's, where its comment allows them
        assertEquals(2, ((ViewGroup) sent.findViewById(R.id.srv).getParent()).getChildCount());
        // with when it was made (today), the parent's phone sending none; so the teacher's own, below
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date());
        assertTrue(((TextView) sent.findViewById(R.id.tv_time)).getText().toString().startsWith(today));
        ((TextView) sent.findViewById(R.id.et_input)).setText("今天表现很好");
        sent.findViewById(R.id.tv_send).performClick();
        // The teacher's comment counts as the second publishComment record.
        waitFor(() -> BackendStandIn.records(AI + "albumComment/publishComment").size() == 2);

        // Record 1 is the teacher's; record 0 is the parent's.
        Map<String, Object> kept = BackendStandIn.records(AI + "albumComment/publishComment").get(1);
        assertEquals("今天表现很好", kept.get("commentContent"));
        assertEquals(album, String.valueOf(kept.get("albumId")));
        waitFor(() -> JobTests.shown(sent.findViewById(R.id.srv), "今天表现很好") != null);
        // A row is the parent of the view showing its text, so that row's own buttons are found
        // inside it.
        android.view.View own = (android.view.View) JobTests.shown(sent.findViewById(R.id.srv), "今天表现很好").getParent();
        assertTrue(((TextView) own.findViewById(R.id.tv_time)).getText().toString().startsWith(today));
        assertEquals("13800138000", ((TextView) own.findViewById(R.id.tv_author)).getText().toString()); // by the teacher's name
        // her own comment offers 修改 and 删除, the parent's neither but 回复; 修改 changes it, 删除 (确定) takes it away
        android.view.View parents = (android.view.View) JobTests.shown(sent.findViewById(R.id.srv), "谢谢老师").getParent();
        assertFalse(parents.findViewById(R.id.tv_modify).isShown() || parents.findViewById(R.id.tv_delete).isShown());
        assertTrue(own.findViewById(R.id.tv_modify).isShown() && own.findViewById(R.id.tv_delete).isShown());
        assertTrue(parents.findViewById(R.id.tv_reply).isShown() && !own.findViewById(R.id.tv_reply).isShown());
        // 修改 loads the comment into the input so that sending it changes the comment.
        own.findViewById(R.id.tv_modify).performClick();
        ((TextView) sent.findViewById(R.id.et_input)).setText("今天表现非常好");
        // Taps send a moment later, after the modify tap has been handled.
        JobTests.tapAMomentLater(sent.findViewById(R.id.tv_send));
        waitFor(() -> JobTests.shown(sent.findViewById(R.id.srv), "今天表现非常好") != null && JobTests.shown(sent.findViewById(R.id.srv), "今天表现很好") == null);
        assertNull(JobTests.shown(sent.findViewById(R.id.srv), "今天表现很好"));
        // Still two records: the edit changed the existing comment rather than adding one.
        assertEquals(2, BackendStandIn.records(AI + "albumComment/publishComment").size());
        ((android.view.View) JobTests.shown(sent.findViewById(R.id.srv), "今天表现非常好").getParent()).findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation in a dialog; btn_confirm confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> JobTests.shown(sent.findViewById(R.id.srv), "今天表现非常好") == null);
        // The parent's comment remains at the top.
        assertEquals("谢谢老师", ((TextView) sent.findViewById(R.id.tv_content)).getText().toString());
        // 回复 on the parent's comment: the reply listed under it, by the teacher
        ((android.view.View) JobTests.shown(sent.findViewById(R.id.srv), "谢谢老师").getParent()).findViewById(R.id.tv_reply).performClick();
        ((TextView) sent.findViewById(R.id.et_input)).setText("不客气");
        JobTests.tapAMomentLater(sent.findViewById(R.id.tv_send));
        waitFor(() -> JobTests.shown(sent.findViewById(R.id.srv), "不客气") != null);
        // StatefulRecyclerView wraps the list; its data view holds the rows.
        RecyclerView listed = ((com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView) sent.findViewById(R.id.srv)).getDataView();
        // The reply is listed as row 1, right under the parent's comment at row 0.
        assertEquals("不客气", JobTests.rowText(listed, 1, R.id.tv_content));
        assertEquals("13800138000", JobTests.rowText(listed, 1, R.id.tv_author));
        // the parent's phone answers her reply; opened again, that reply is listed under the comment too, naming whom it
        // answers (被回复人), and offers 回复; her answer to it is listed there, naming the parent
        List<Map<String, Object>> replies = BackendStandIn.records(AI + "albumComment/reply");
        seed("albumComment/reply", "parentCommentId", String.valueOf(replies.get(0).get("id")), "userId", "90", "userNickname", "小明妈妈", "commentContent", "好的");
        // Reopened from the same intent so the thread is read again with the parent's answer.
        AiaHasBeenSentActivityV2 again = Robolectric.buildActivity(AiaHasBeenSentActivityV2.class, open).setup().get();
        waitFor(() -> again.findViewById(R.id.tv_content) != null);
        RecyclerView thread = ((com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView) again.findViewById(R.id.srv)).getDataView();
        assertFalse(thread.getChildAt(1).findViewById(R.id.tv_reply_target).isShown()); // hers answers the comment it is under
        // scrolledTo brings row 2 into view so it is bound before it is read.
        android.view.View parentsReply = JobTests.scrolledTo(thread, 2);
        assertNotNull("the parent's reply to hers is listed under the comment", JobTests.shown(parentsReply, "好的"));
        assertEquals("13800138000", ((TextView) parentsReply.findViewById(R.id.tv_reply_target)).getText().toString());
        assertTrue(parentsReply.findViewById(R.id.tv_reply_target).isShown() && parentsReply.findViewById(R.id.tv_reply).isShown());
        parentsReply.findViewById(R.id.tv_reply).performClick();
        ((TextView) again.findViewById(R.id.et_input)).setText("明天见");
        JobTests.tapAMomentLater(again.findViewById(R.id.tv_send));
        // Three reply records now: the teacher's, the parent's and the teacher's answer to it.
        waitFor(() -> BackendStandIn.records(AI + "albumComment/reply").size() == 3 && thread.getAdapter().getItemCount() > 4);
        // The teacher's answer is listed as row 3, naming the parent as its target.
        android.view.View hers = JobTests.scrolledTo(thread, 3);
        assertNotNull("her answer to the parent's reply is listed", JobTests.shown(hers, "明天见"));
        assertEquals("小明妈妈", ((TextView) hers.findViewById(R.id.tv_reply_target)).getText().toString());

        // the same day's photos as 发送成功's count opens them (no comments shown first): the page loads (the child and day
        // asked come back), none kept here, so 暂无数据, not 加载失败
        AiaHasBeenSentActivityV2 photos = Robolectric.buildActivity(AiaHasBeenSentActivityV2.class,
                new Intent(open).putExtra("auto_display_comments", false)).setup().get();
        // The page with no comments shown must end on its empty text once loaded.
        waitFor(() -> JobTests.shown(photos.getWindow().getDecorView(), "暂无数据") != null);
        assertNotNull(JobTests.shown(photos.getWindow().getDecorView(), "暂无数据"));
    }

    /**
     * Sharing a class album hands a text share to the messaging app, starting with the album's
     * title.
     */
    @Test
    public void job38_shareClassAlbumToWeChat() throws Exception {
        // Installs the messaging app's package so the share screen finds it present.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ComponentName weChatShare = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChatShare);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        // The ACTION_SEND filter for text/plain lets a share intent resolve to that activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChatShare, send);
        // ClassScreeningPushActivity's title button, which has a word to tap: start(this, chooseSchoolId, classId, className, date shown).
        ViewGroup screen = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_class_screening_push, null);
        // The title button of the screening layout reads 分享, the entry that opens the share
        // screen.
        assertEquals("分享", ((TextView) screen.findViewById(R.id.status_bar).findViewById(R.id.right_text_btn)).getText().toString());
        // The extras the screening screen passes: school, group id, group name and the date shown.
        Intent open = intent(ShareHuiPaiMiniProgramActivity.class)
                .putExtra("school_id", 7).putExtra("class_id", 3)
                .putExtra("class_name", "大一班").putExtra("selected_date", "2026-12-16");
        ShareHuiPaiMiniProgramActivity share = Robolectric.buildActivity(ShareHuiPaiMiniProgramActivity.class, open).setup().get();
        // The share button gets its click listener only once the page is ready, so the test waits
        // for it.
        waitFor(() -> share.findViewById(R.id.iv_distribute_to_wechat).hasOnClickListeners());
        // The album title is the group name followed by 的相册.
        assertEquals("大一班的相册", ((TextView) share.findViewById(R.id.tv_album_title)).getText().toString());

        share.findViewById(R.id.iv_distribute_to_wechat).performClick();
        waitFor(() -> shadowOf(share).peekNextStartedActivity() != null);
        Intent handed = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, handed.getAction());
        // The share targets the messaging app's package directly.
        assertEquals("com.tencent.mm", handed.getPackage());
        assertTrue(handed.getStringExtra(Intent.EXTRA_TEXT).startsWith("大一班的相册"));
    }

    /**
     * Sending an empty comment only shows a toast: no record is kept and the page stays open.
     */
    @Test
    public void emptyAlbumCommentIsNotSent() throws Exception {
        // ClassScreeningPushActivity's 已发送 row: AiaHasBeenSentActivityV2.start(context, row, autoDisplayComments).
        PushDetailResponse.DataBean.PageInfoBean.ListBean row = new PushDetailResponse.DataBean.PageInfoBean.ListBean();
        row.setId(21);
        row.setClassId(3);
        row.setChildName("小明");
        row.setViewDate("2026-12-16");
        // The row goes in as student_info, with comments shown on open.
        Intent open = intent(AiaHasBeenSentActivityV2.class).putExtra("student_info", row).putExtra("auto_display_comments", true);
        AiaHasBeenSentActivityV2 sent = Robolectric.buildActivity(AiaHasBeenSentActivityV2.class, open).setup().get();
        waitFor(() -> sent.findViewById(R.id.tv_send) != null);
        // Sends with the input still empty.
        sent.findViewById(R.id.tv_send).performClick();

        // The toast is the only response to empty input.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // No publishComment record is kept.
        assertTrue(BackendStandIn.records(AI + "albumComment/publishComment").isEmpty());
        assertFalse(sent.isFinishing());
    }
}
