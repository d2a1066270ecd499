package com.drabedex.app.teacher.ui;

import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.ui.aiCreation.DailyNewMediaFragment;
import com.drabedex.app.teacher.ui.aiCreation.SchoolVideosActivity;
import com.drabedex.app.teacher.ui.aiCreation.VideoPagerActivity;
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

        // 全部视频 opens the school's videos, each row with its cover and length.
        JobTests.serveForm(BaseUrls.BASE_AI + "/aiCreation/saveSchoolVideos", "schoolId=7&videoCoverUrl=http://127.0.0.1:9/c.png&videoDuration=00:12");
        // The page, refreshed, shows the school's latest video and its photos to choose from (the AI server's).
        JobTests.serveForm(BaseUrls.BASE_AI + "/aiCreation/saveSchoolImages", "schoolId=7&url=http://127.0.0.1:9/p.jpg");
        page.refresh(7);
        waitFor(() -> host.findViewById(R.id.cl_select_photo).getVisibility() == View.VISIBLE);
        assertEquals("00:12", ((TextView) host.findViewById(R.id.tv_video_duration)).getText().toString());
        // with when the AI server made it (today), none sent
        assertTrue(((TextView) host.findViewById(R.id.tv_video_time)).getText().toString().startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date())));
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) host.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        // A video the AI server made on an earlier day is not among today's (the day 全部视频 opens on).
        String earlier = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 3 * 86_400_000L));
        JobTests.serveForm(BaseUrls.BASE_AI + "/aiCreation/saveSchoolVideos", "schoolId=7&videoCoverUrl=http://127.0.0.1:9/d.png&videoDuration=00:20&createTime=" + earlier + "+08%3A30%3A00");
        JobTests.tap(host.findViewById(R.id.tv_all_videos));
        SchoolVideosActivity videos = Robolectric.buildActivity(SchoolVideosActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> videos.findViewById(R.id.tv_duration) != null);
        assertEquals("00:12", ((TextView) videos.findViewById(R.id.tv_duration)).getText().toString());
        assertEquals(1, ((com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView) videos.findViewById(R.id.srv)).getDataList().size());
        androidx.recyclerview.widget.RecyclerView classes = videos.findViewById(R.id.rv_classes);
        assertTrue("全部 is a chip, not the list's whole width", classes.getChildAt(0).getWidth() < classes.getWidth() / 2);

        // A video opens the pager on it, its page filling the pager.
        JobTests.tap(videos.findViewById(R.id.tv_duration));
        VideoPagerActivity pager = Robolectric.buildActivity(VideoPagerActivity.class, shadowOf(videos).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pager.findViewById(R.id.player_view).isShown());
    }

    @Test
    public void job48_secondFingerEndsDragToCloseOfThePhotoPreview() throws Exception {
        JobTests.serveForm(BaseUrls.BASE_AI + "/aiCreation/saveSchoolImages", "schoolId=8&url=http://127.0.0.1:9/q.jpg");
        DailyNewMediaFragment page = DailyNewMediaFragment.newInstance();
        page.refresh(8);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        androidx.recyclerview.widget.RecyclerView photos = host.findViewById(R.id.rv_photo);
        waitFor(() -> photos.getChildCount() > 0);
        JobTests.tap(photos.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog preview = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());

        // A drag down, then a second finger (a zoom) past the 200 ms the photo takes to go back, then both
        // lift far below: the zoom ended the drag, so the lift closes nothing.
        float exit = host.getResources().getDisplayMetrics().density * 100;
        long t = android.os.SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100 + exit / 2, 0));
        preview.dispatchTouchEvent(twoFingers(t, t + 20, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100 + exit / 2));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        preview.dispatchTouchEvent(twoFingers(t, t + 400, MotionEvent.ACTION_MOVE, 100 + 2 * exit));
        preview.dispatchTouchEvent(twoFingers(t, t + 410, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100 + 2 * exit));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, 100, 100 + 2 * exit, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isShowing());
    }

    private static MotionEvent twoFingers(long down, long at, int action, float y) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] places = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i].x = 100 + 100 * i;
            places[i].y = y;
        }
        return MotionEvent.obtain(down, at, action, 2, fingers, places, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }
}
