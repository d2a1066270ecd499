package com.drabedex.app.teacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.drabedex.app.teacher.bean.AiStudent;
import com.drabedex.app.teacher.data.source.ArchiveClassesAndStudentsRepository;
import com.drabedex.app.teacher.ui.archives.StudentBasicInformationActivity;
import com.drabedex.app.teacher.ui.archives.StudentGrowthAndArchiveActivity;
import com.wangqing.huipai.R;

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
 * The student growth archive (JOBS.md 44): StudentGrowthAndArchiveActivity pages through the students that the
 * class chooser (ClassesAndStudentsPresenter) keeps in ArchiveClassesAndStudentsRepository, and opens a student's
 * basic information.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    private static AiStudent student(int id, String name) {
        AiStudent s = new AiStudent();
        s.setId(id);
        s.setChildName(name);
        return s;
    }

    private static Intent archive(Integer studentId) {
        return new Intent(ApplicationProvider.getApplicationContext(), StudentGrowthAndArchiveActivity.class)
                .putExtra("selected_student_id", studentId)
                .putExtra("selected_class_name", "大一班");
    }

    @Test
    public void job44_studentArchiveOpensTheChosenStudent() {
        ArchiveClassesAndStudentsRepository.Companion.setStudentsInSelectedClass(
                Arrays.asList(student(21, "小明"), student(22, "小红")));
        StudentGrowthAndArchiveActivity page = Robolectric.buildActivity(StudentGrowthAndArchiveActivity.class,
                archive(22)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("小红", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        page.findViewById(R.id.title_bar).findViewById(R.id.right_text_btn).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(StudentBasicInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22L, next.getLongExtra("student_id", 0));
    }

    @Test
    public void archiveWithoutStudentsCloses() {
        ArchiveClassesAndStudentsRepository.Companion.setStudentsInSelectedClass(null);
        StudentGrowthAndArchiveActivity page = Robolectric.buildActivity(StudentGrowthAndArchiveActivity.class,
                archive(null)).setup().get();

        assertEquals("该人物组暂无人物", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
