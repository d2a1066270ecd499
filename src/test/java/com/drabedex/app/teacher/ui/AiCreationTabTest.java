/*
 * Checks, under Robolectric, what AiCreationFragment shows when no school is chosen. Each test
 * hosts a fresh fragment in a bare FragmentActivity and reads the school-name label, the
 * empty-state panel, the pager and the start button. JobTests.loggedIn() runs before every test,
 * so the logged-out test has to overwrite the "login" preference after that and before the
 * fragment is built.
 */
package com.drabedex.app.teacher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drabedex.app.teacher.ui.aiCreation.AiCreationFragment;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.wangqing.huipai.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/**
 * MainActivity's tab 3, AiCreationFragment.newInstance(), added to a plain host activity: the states it shows
 * without a chosen school (JOBS.md 48 rests on them).
 */
@RunWith(RobolectricTestRunner.class)
public class AiCreationTabTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, so every fragment built here has BackendStandIn to send its
        // requests to.
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        // Restores the logged-in state before each test; a test that needs another state changes
        // preferences after this runs.
        JobTests.loggedIn();
    }

    private static FragmentActivity openTab3() {
        // setup() takes the host through create, start and resume, so the fragment is added to a
        // live activity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's views exist when this
        // returns.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AiCreationFragment.newInstance(), "3")
                .commitNow();
        // Runs the tasks the fragment posted to the main looper while starting, before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void withoutASchoolTheTabOffersToStart() {
        FragmentActivity host = openTab3();

        assertEquals("暂无机构", ((TextView) host.findViewById(R.id.tv_school_name)).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.cl_no_data).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.vp).getVisibility());
    }

    @Test
    public void loggedOutTheTabOffersToLogIn() {
        // Set after loggedIn() and before openTab3(), so the fragment, created afterwards, finds
        // the flag false.
        MySPreferences.putBoolean("login", false);
        FragmentActivity host = openTab3();

        assertEquals("未登录", ((TextView) host.findViewById(R.id.tv_school_name)).getText().toString());
        assertEquals(host.getString(R.string.goto_login),
                ((TextView) host.findViewById(R.id.tv_start_using)).getText().toString());
    }
}
