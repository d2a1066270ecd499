package com.drabedex.app.teacher.ui;

import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drabedex.app.teacher.ui.aiCreation.DailyNewMediaFragment;
import com.wangqing.huipai.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/**
 * AI creation (JOBS.md 48). MainActivity's tab 3 (AiCreationFragment) pages DailyNewMediaFragment.newInstance()
 * and hands it the chosen school with refresh(schoolId) before it is shown; here the page is created and
 * handed the school the same way, then added to a plain host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AiCreationJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    @Test
    public void job48_browseChosenSchoolsNewMedia() throws Exception {
        DailyNewMediaFragment page = DailyNewMediaFragment.newInstance();
        page.refresh(7);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The page asks the AI server for school 7's latest records; with nothing generated yet it offers
        // the intro video in place of recommended photos.
        waitFor(() -> host.findViewById(R.id.tv_no_recommended_image).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_no_recommended_image).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_intro_video_cover).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.cl_select_photo).getVisibility());
    }
}
