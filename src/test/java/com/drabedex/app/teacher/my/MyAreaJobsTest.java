package com.drabedex.app.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.compile.CompileNameActivity;
import com.drabedex.app.teacher.recruitment.JobDescriptionActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.wangqing.huipai.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * Jobs of the My tab area (JOBS.md 13 institution profile, 70 recruitment) on the screens of the
 * area that are in the build, against the backend stand-in; then the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAreaJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        BackendStandIn.reset();
        MySPreferences.putBoolean("login", true);
        MySPreferences.putLong("userId", 42);
        MySPreferences.setStringData("token", "token-42");
    }

    /** Runs the main looper until the condition holds (the HTTP calls run on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The institution form (CompileSchoolIFActivity) opens the name editor with the current name. */
    private static CompileNameActivity openNameEditor() {
        Intent open = intent(CompileNameActivity.class);
        open.putExtra("name", "阳光幼儿园");
        return Robolectric.buildActivity(CompileNameActivity.class, open).setup().get();
    }

    @Test
    public void job13_editInstitutionName() {
        CompileNameActivity editor = openNameEditor();
        assertEquals("阳光幼儿园", ((TextView) editor.findViewById(R.id.et_compile_name)).getText().toString());

        ((TextView) editor.findViewById(R.id.et_compile_name)).setText("  星星幼儿园 ");
        editor.findViewById(R.id.tv_compile).performClick();

        assertTrue(editor.isFinishing());
        ShadowActivity shadow = shadowOf(editor);
        assertEquals("星星幼儿园", shadow.getResultIntent().getStringExtra("name"));
    }

    @Test
    public void anEmptyInstitutionNameIsRefused() {
        CompileNameActivity editor = openNameEditor();
        ((TextView) editor.findViewById(R.id.et_compile_name)).setText("");
        editor.findViewById(R.id.tv_compile).performClick();

        assertEquals("请填写名称", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void job70_describeJobAndKeepItAsTemplate() throws Exception {
        // The job-ad form (RecruitActivity) opens the description screen for its first item.
        Intent open = intent(JobDescriptionActivity.class);
        open.putExtra("tag", 1); // RecruitActivity.RECRUITONE
        JobDescriptionActivity describe = Robolectric.buildActivity(JobDescriptionActivity.class, open).setup().get();

        ((TextView) describe.findViewById(R.id.jobdescription_edit1)).setText("带班教学");
        ((TextView) describe.findViewById(R.id.jobdescription_edit2)).setText("学前教育专业");
        ((TextView) describe.findViewById(R.id.jobdescription_edit3)).setText("可升主班");
        describe.findViewById(R.id.jobdescripton_tv_rb).performClick();
        describe.findViewById(R.id.jobdescripton_tv_true).performClick();

        assertTrue(describe.isFinishing());
        String text = shadowOf(describe).getResultIntent().getStringExtra("jobdescritext");
        String[] parts = text.split("&");
        assertEquals("带班教学", parts[1]);
        assertEquals("学前教育专业", parts[2]);

        // Keeping it as a template sends the three texts to the recruitment server.
        waitFor(() -> !BackendStandIn.records(Urls2_0.RECRUITMENT_SAVERETEMPLATE).isEmpty());
        List<Map<String, Object>> kept = BackendStandIn.records(Urls2_0.RECRUITMENT_SAVERETEMPLATE);
        assertEquals("带班教学", kept.get(0).get("unitTemplate"));
        assertEquals("可升主班", kept.get(0).get("futureDevelopment"));
    }
}
