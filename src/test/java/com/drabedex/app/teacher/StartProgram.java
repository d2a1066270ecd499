/*
 * Drives the start flow screen by screen. Each next screen is built from the Intent the previous
 * one actually started, taken from Robolectric's record of started activities, so the chain
 * follows the app's own navigation. A helper prints each screen's visible texts by walking its
 * view tree. The launcher's countdown is awaited by polling with real sleeps. Each bottom tab is
 * then checked and the fragment shown in the main container is compared with the expected class
 * name.
 */
package com.drabedex.app.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drabedex.app.teacher.activity.GuideActivity;
import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.OpenScreenActivity;
import com.wangqing.huipai.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The program's start under Robolectric, as a user meets it: MyApplication, the launcher OpenScreenActivity,
 * the privacy dialog accepted, the guide, MainActivity and each of its five tabs. Prints each screen shown
 * with its visible texts and saves a PNG of the main screen to target/start-screen.png.
 * Run: mvn -o test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /**
     * Started once for the class, before the launcher's first request.
     */
    @BeforeClass
    public static void startBackendStandIn() {
        BackendStandIn.start();
    }

    @Test
    public void job1_privacyAccepted_guide_mainScreen_everyTab() throws Exception {
        JobTests.leftBehindForgotten();
        ActivityController<OpenScreenActivity> open = Robolectric.buildActivity(OpenScreenActivity.class).setup();
        show(open.get());
        // The most recently created dialog, or null if none was created.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy dialog is shown first", privacy);
        assertTrue(privacy.isShowing());
        // Confirming stores the SP_HOME_GUIDE_INFO flag, which later starts read to skip the
        // privacy dialog.
        privacy.findViewById(R.id.btn_confirm).performClick();
        assertTrue(MySPreferences.getBoolean("SP_HOME_GUIDE_INFO"));

        // the one-second countdown runs on a real clock
        Intent next = waitForNextActivity(open.get());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // After the first start the launcher has recorded "guide" as 1, so later starts do not
        // open the guide again.
        assertEquals(1, MySPreferences.getInt("guide"));

        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, next).setup();
        show(guide.get());
        // Tapping the bottom image is what moves the guide on to MainActivity.
        guide.get().findViewById(R.id.bottom_image).performClick();
        next = shadowOf(guide.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // a logged-in user, as the log-in screen leaves one (flag, user id and token)
        MySPreferences.putBoolean("login", true);
        MySPreferences.putLong("userId", 1);
        MySPreferences.setStringData("token", "t");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity activity = main.get();
        // Runs work MainActivity posted during setup before its texts are read and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        savePng(activity, new File("target/start-screen.png"));

        RadioGroup tabs = activity.findViewById(R.id.rg_main_navi_bar);
        int[] tabIds = {R.id.rb_main_home, R.id.rb_main_party, R.id.rb_main_ai, R.id.rb_main_ai_creation, R.id.rb_main_my};
        // Matched to tabIds by index; a null entry means that tab's fragment is printed but not
        // checked.
        String[] fragmentNames = {"HomeFragment", null, "AiHomeFragment", "AiCreationFragment", "MyFragment"};
        for (int i = 0; i < tabIds.length; i++) {
            tabs.check(tabIds[i]);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = shownFragment(activity);
            System.out.println("tab " + i + ": " + (shown == null ? "-" : shown.getClass().getSimpleName()));
            if (fragmentNames[i] != null) {
                assertNotNull(shown);
                assertEquals(fragmentNames[i], shown.getClass().getSimpleName());
            }
        }
    }

    /**
     * Among fragments in the R.id.fragme container that are added and not hidden, returns the last
     * one listed, or null if none match.
     */
    private static Fragment shownFragment(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fragme) {
                shown = f;
            }
        }
        return shown;
    }

    /**
     * Polls for up to 5000 ms of wall-clock time. Each round sleeps 50 ms and then idles the main
     * looper, so the launcher's real-time countdown can fire; a one-second countdown is seen after
     * about 20 rounds.
     */
    private static Intent waitForNextActivity(Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with this message if no activity was started within the 5 seconds.
        assertNotNull("the launcher moves on", next);
        assertFalse(from.isFinishing() && next == null);
        return next;
    }

    private static void show(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getName() + " texts: " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with all its children, so hidden
        // texts are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view not yet laid out has zero size, so 1080 by 1920 is used instead, which
        // keeps createBitmap from failing on a zero dimension.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode this draw renders real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist; try-with-resources
        // closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
