package com.drabedex.app.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** What the job tests share: a user logged in on an empty backend stand-in, and waiting for the app's answer. */
public final class JobTests {

    private JobTests() {
    }

    /** Forgets what the stand-in kept and logs in user 42 (李老师), so no screen opens the log-in screen over a test. */
    public static void loggedIn() {
        BackendStandIn.reset();
        MySPreferences.putBoolean("login", true);
        MySPreferences.putLong("userId", 42);
        MySPreferences.setStringData("token", "token-42");
        MySPreferences.setStringData("userName", "李老师");
        MySPreferences.setStringData("phone", "13800138000");
    }

    /** Runs the main looper and its clock (lists lay out with frames) until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
