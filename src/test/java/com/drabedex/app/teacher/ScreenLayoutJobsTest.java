/*
 * Robolectric tests that open the live-course screen and the video screens with the extras their
 * callers pass, then check what those screens show. BackendStandIn is started once for the class,
 * and each test begins logged in through JobTests.loggedIn. The video test first seeds records on
 * the backend through JobTests.serveJson and reads back each stored record's generated id. It then
 * opens the screens with those ids, so they load the seeded records. After each test the main
 * looper is drained so posted work does not spill into the next test.
 */
package com.drabedex.app.teacher;

import static com.drabedex.app.teacher.JobTests.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.VideoService;
import com.wangqing.huipai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** Screens of jobs 62 and 63 open with what their openers hand them and lay out their content. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutJobsTest {

    /**
     * Runs once before any test in the class, so every test talks to the same running backend.
     */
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
        // Runs every task still queued on the main looper, so callbacks posted during a test
        // finish before the next test sets up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job62_liveCourseScreenOpensAndSaysWhenOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity manager reports no network, which is the
        // condition that makes LiveActivity show the toast checked below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // LiveListActivity opens it with the course's vidCastId.
        Intent open = intent(LiveActivity.class);
        open.putExtra("id", "88");
        // setup() drives create, start and resume and makes the window visible, so the layout and
        // any toast exist when get() returns.
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, open).setup().get();

        assertEquals("当前无网络", ShadowToast.getTextOfLatestToast());
        // Even offline, the video area stays visible rather than being hidden.
        assertEquals(View.VISIBLE, live.findViewById(R.id.layout_live_activity_video).getVisibility());
    }

    @Test
    public void job63_videoCourseScreenOpens() throws Exception {
        // The bought-videos list opens it with the video's id and cover.
        Intent open = intent(VideoActivity.class);
        open.putExtra("vodId", "301");
        open.putExtra("img", "http://127.0.0.1:9/cover.png");
        // The application binds the video service at start, as Android would hand it over.
        VideoService service = Robolectric.buildService(VideoService.class).create().get();
        // Registers this service's binder under VideoService's component name, so a bindService
        // call from the activity is connected to this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), VideoService.class), service.onBind(null));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, open).setup().get();
        // The screen must stay open with the extras given, and its root view must have a
        // background.
        assertFalse(video.isFinishing());
        assertTrue(video.findViewById(R.id.activity_video).getBackground() != null);
        // a paid video, its comments counted by the server: its label shows that count, not the price
        Object paid = ((java.util.Map<?, ?>) JobTests.serveJson(com.drabedex.app.teacher.http.Urls.VIDEO_DETAIL.replace("/detail", "/save"),
                "{\"title\":\"绘本共读\",\"price\":9.9,\"isPay\":0,\"commentCount\":2}")).get("id");
        // Copying the first intent keeps its cover extra and only replaces vodId.
        VideoActivity paidVideo = Robolectric.buildActivity(VideoActivity.class, new Intent(open).putExtra("vodId", String.valueOf(((Number) paid).longValue()))).setup().get();
        android.widget.TextView comments = paidVideo.findViewById(R.id.tv_amount_comment);
        // The comment label is filled after an asynchronous load, so the test waits for text
        // first; commentCount 2 should show as "(2)".
        JobTests.waitFor(() -> comments.getText().length() > 0);
        assertEquals("(2)", comments.getText().toString());

        // JPush 12 opens the console's free album: its head and its videos offer nothing to buy (the price rows hidden)
        Object album = JobTests.serveJson(com.drabedex.app.teacher.http.Urls.VIDEO_YK_SPECIAL.replace("/special", "/saveSpecial"),
                "{\"albumTheme\":\"幼儿手工课\",\"albumAllNumber\":2,\"isToll\":0,\"videos\":[{\"vodId\":\"v801\",\"title\":\"折纸青蛙\"},{\"vodId\":\"v802\",\"title\":\"剪纸窗花\"}]}");
        // The "data" field is itself a JSON string, escaped inside the outer JSON, that carries
        // resourceFatherId set to the album's generated id; Gson builds the push event from it.
        com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent push = new com.google.gson.Gson().fromJson("{\"tag\":\"12\",\"data\":\"{\\\"resourceFatherId\\\":\\\""
                + ((Number) ((java.util.Map<?, ?>) album).get("id")).longValue() + "\\\"}\"}", com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent.class);
        push.startActivity(RuntimeEnvironment.getApplication(), com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent.FromType.JIGUANG);
        // The intent the push event started is taken from the application's record and used to
        // build VideoSpecialActivity.
        android.app.Activity special = Robolectric.buildActivity(com.drabedex.app.teacher.video.activity.VideoSpecialActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView videos = special.findViewById(R.id.recycler);
        // Waits until row 2 shows the second video's title, which means the album has loaded.
        JobTests.waitFor(() -> "剪纸窗花".equals(JobTests.rowText(videos, 2, R.id.tv_video_title_item)));
        assertFalse(special.findViewById(R.id.head_tv_spcial_buy).isShown());
        // getChildAt(2) is the child at index 2 among the attached views, which matches row 2 only
        // while the list is not scrolled.
        assertFalse(videos.getChildAt(2).findViewById(R.id.tv_video_buy_item).isShown());
    }
}
