/*
 * Drives the growth-archive flow from start to finish under Robolectric. The long test registers a
 * group by served form and adds two people through the app's own add screen. It then opens the
 * class chooser the way the web page does and taps the second person. From there it follows the
 * chain of started intents into the archive and then the basic-information page, building each
 * activity from the intent the previous one sent, so the order of taps matters. A second test
 * checks that the archive shows a toast and finishes when the repository holds no students.
 */
package com.drabedex.app.teacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.bean.AiStudent;
import com.drabedex.app.teacher.data.source.ArchiveClassesAndStudentsRepository;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.ui.archives.ClassesAndStudentsActivity;
import com.drabedex.app.teacher.ui.archives.StudentBasicInformationActivity;
import com.drabedex.app.teacher.ui.archives.StudentGrowthAndArchiveActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.wangqing.huipai.R;
import java.io.File;
import java.io.FileOutputStream;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * The student growth archive (JOBS.md 44): the class chooser ClassesAndStudentsActivity (ClassesAndStudentsPresenter)
 * keeps the chosen group's students in ArchiveClassesAndStudentsRepository; StudentGrowthAndArchiveActivity pages
 * through them and opens a student's basic information.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once for the class; the first test calls start() again only to get
        // its base address.
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        // Every test begins logged in.
        JobTests.loggedIn();
    }

    /**
     * Builds an AiStudent with only its id and child name set.
     */
    private static AiStudent student(int id, String name) {
        AiStudent s = new AiStudent();
        s.setId(id);
        s.setChildName(name);
        return s;
    }

    /**
     * The intent the archive is opened with. An Integer argument binds to the Serializable
     * overload of putExtra, so a null id is stored as a null extra instead of being unboxed.
     */
    private static Intent archive(Integer studentId) {
        return new Intent(ApplicationProvider.getApplicationContext(), StudentGrowthAndArchiveActivity.class)
                .putExtra("selected_student_id", studentId)
                .putExtra("selected_class_name", "大一班");
    }

    @Test
    public void job44_studentArchiveOpensTheChosenStudent() throws Exception {
        // What the server's growth archive holds for the institution: its person groups; their people are those added
        // on the group's page (AiaAddStudentClassInformationActivity, with a face photo).
        String growth = BackendStandIn.start() + "/drabedex-ai-web-1/growth/";
        // The group (classId 3) must exist on the server before people are added to it.
        JobTests.serveForm(growth + "saveclassesbyschoolinfo", "classId=3&className=%E5%A4%A7%E4%B8%80%E7%8F%AD");
        // Writes a real 60×60 JPEG into the cache directory so the add screen has a face file to
        // upload.
        File face = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Two people are added in order. The chooser later waits for exactly two rows and taps
        // index 1, which must be the second one added.
        for (String name : new String[] {"小明", "小红"}) {
            AiaAddStudentClassInformationActivity add = Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class,
                    JobTests.intent(AiaAddStudentClassInformationActivity.class).putExtra(AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT,
                            new ClassManagerShouResponse.DataBean.ListBean(3, "大一班"))).setup().get();
            // Sets the photo file directly, in place of the screen's own way of picking a photo.
            add.phoneFile = face;
            ((TextView) add.findViewById(R.id.student_name)).setText(name);
            add.findViewById(R.id.compelte_btn).performClick();
            // Waits until the add screen finishes itself after saving, so each person is saved
            // before the next add screen is built.
            JobTests.waitFor(add::isFinishing);
        }
        // The web page opens the chooser by its name (InteractiveWeb.startActivityPage).
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The web bridge starts an activity from a class-name string; the page activity serves as
        // its context.
        new InteractiveWeb(page, null, 0).startActivityPage(ClassesAndStudentsActivity.class.getName());
        // Built from the intent the page started, so the chooser gets that intent's extras.
        Activity chooser = Robolectric.buildActivity(ClassesAndStudentsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView people = chooser.findViewById(R.id.rv_student);
        // The rows appear only after the chooser's request returns, so the test polls instead of
        // reading them at once.
        JobTests.waitFor(() -> people.getChildCount() == 2);
        people.getChildAt(1).performClick();

        Intent open = shadowOf(chooser).getNextStartedActivity();
        // The chooser passes on the chosen group's name along with the student.
        assertEquals("大一班", open.getStringExtra("selected_class_name"));
        StudentGrowthAndArchiveActivity archive = Robolectric.buildActivity(StudentGrowthAndArchiveActivity.class, open).setup().get();
        // Advances the main looper 100 ms so posted and delayed work has run before the name is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("小红", ((TextView) archive.findViewById(R.id.tv_name)).getText().toString());
        archive.findViewById(R.id.title_bar).findViewById(R.id.right_text_btn).performClick();
        Intent next = shadowOf(archive).getNextStartedActivity();
        assertEquals(StudentBasicInformationActivity.class.getName(), next.getComponent().getClassName());
        // 基本信息 lists the child's guardians (a guardian a parent filled in on the page 家长来填 shares names the child)
        JobTests.serveForm(BaseUrls.BASE_AI + "/curator/saveorupdate", "childIds=" + next.getLongExtra("student_id", 0)
                + "&schoolId=7&name=%E7%8E%8B%E8%8A%B3&phoneNumber=13800138000&relationType=1");
        Activity basic = Robolectric.buildActivity(StudentBasicInformationActivity.class, next).setup().get();
        // Guardians load asynchronously; the assert that follows repeats the check so that a
        // timeout shows up as a failure.
        JobTests.waitFor(() -> JobTests.shows(basic.getWindow().getDecorView(), "监护人一：王芳"));
        assertTrue(JobTests.shows(basic.getWindow().getDecorView(), "监护人一：王芳"));
        // and the child as added: its birthday (the page's default, today), its age and its face photo
        String birthday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(JobTests.shows(basic.getWindow().getDecorView(), "出生日期：" + birthday));
        // The age is 0 because the birthday is today.
        assertTrue(JobTests.shows(basic.getWindow().getDecorView(), "年龄：0岁"));
        android.widget.ImageView photo = basic.findViewById(R.id.iv_avatar);
        // The avatar is loaded asynchronously, so the test waits for a drawable before asserting.
        JobTests.waitFor(() -> photo.getDrawable() != null);
        assertTrue(photo.getDrawable() != null);
    }

    @Test
    public void archiveWithoutStudentsCloses() {
        // Clears the students held in the Kotlin companion object so the archive has no one to
        // page through.
        ArchiveClassesAndStudentsRepository.Companion.setStudentsInSelectedClass(null);
        StudentGrowthAndArchiveActivity page = Robolectric.buildActivity(StudentGrowthAndArchiveActivity.class,
                archive(null)).setup().get();

        assertEquals("该人物组暂无人物", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
