package com.drabedex.app.teacher.activity;

import static com.drabedex.app.teacher.JobTests.waitFor;
import static com.drabedex.app.teacher.JobTests.leftBehindForgotten;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.drabedex.app.teacher.JobTests;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.activity.MyRegardWeActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.OpenScreenActivity;
import com.wangqing.huipai.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.backend.BackendStandIn;

/**
 * Job 1 (the guide page the launcher opens on first start) and job 9 (app update), against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndUpdateJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void reset() {
        leftBehindForgotten();
        BackendStandIn.reset();
        // Logged in, so the main screen doesn't open the log-in screen over the test.
        MySPreferences.putBoolean("login", true);
        MySPreferences.putLong("userId", 1);
        MySPreferences.setStringData("token", "t");
    }

    /** Publishes a version on the backend stand-in, as the release process does. */
    private static void publishVersion(String versionName, String downloadUrl) throws Exception {
        String save = Urls.APP_VERSION.replace("findNewestVersion", "saveNewestVersion");
        Request request = new Request.Builder().url(save).post(new FormBody.Builder()
                .add("platform", "android")
                .add("versionName", versionName)
                .add("downloadUrl", downloadUrl)
                .add("content", "修复已知问题")
                .build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void job1_guidePageOpensTheMainScreen() throws Exception {
        // The start advert the backend offers (admin's), which the Home tab keeps for the next start.
        JobTests.serveForm(BaseUrls.BASE_AI + "/admin/saveAppBanner", "bannerStatus=1&bannerAttribute=1&runningType=1"
                + "&bannerUrl=http%3A%2F%2F127.0.0.1%2Fad&bannerImg=" + BaseUrls.BASE_AI + "/files/ad.jpg&bannerImgSmall=" + BaseUrls.BASE_AI + "/files/ad.jpg");
        // OpenScreenActivity opens the guide on the first start (pref guide == 0).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("慧拍AI，见证你的每一天", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        guide.findViewById(R.id.bottom_image).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        Robolectric.buildActivity(MainActivity.class, next).setup();
        waitFor(() -> MySPreferences.getStringData("OPEN_SCREEN_ADVERTISEMENT") != null);
        assertTrue(MySPreferences.getStringData("OPEN_SCREEN_ADVERTISEMENT").contains("http://127.0.0.1/ad"));

        // The next start shows the advert with 跳过 over it, which goes on at once.
        MySPreferences.putBoolean("SP_HOME_GUIDE_INFO", true); // the privacy terms were accepted on the first start
        OpenScreenActivity again = Robolectric.buildActivity(OpenScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View skip = again.findViewById(R.id.spit_btn);
        assertTrue(skip.isShown() && skip.getHeight() > 0 && skip.getBottom() <= again.findViewById(R.id.cover_img).getBottom());
        skip.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void job9_appUpdate() throws Exception {
        publishVersion("99.0.0", BackendStandIn.start() + "/files/teacher.apk");
        // The launcher (or the guide) opens the main screen, which checks for a new version.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getTitle().toString().contains("99.0.0"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the dialog hands the click to its listener through the main looper
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        // Robolectric's download manager numbers its requests from 0
        assertTrue(shadowOf(shadow.getRequest(shadow.getRequestCount() - 1)).getUri().toString().endsWith("/files/teacher.apk"));
    }

    @Test
    public void checkingByHandSaysWhenTheAppIsCurrent() throws Exception {
        // My tab → 关于我们 → 版本 row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRegardWeActivity.class);
        MyRegardWeActivity about = Robolectric.buildActivity(MyRegardWeActivity.class, intent).setup().get();
        about.findViewById(R.id.ll_this_version_code).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
