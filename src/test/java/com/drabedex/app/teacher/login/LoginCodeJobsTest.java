/*
 * Drives the SMS-code log-in and forgotten-password screens through Robolectric, with
 * BackendStandIn answering their requests. Each test starts logged out: the setup resets the
 * backend, clears the log-in flag, user id and phone in MySPreferences, and swaps RxJava's
 * computation scheduler for a test one that the teardown removes again. openCodeLogin reaches the
 * code screen through the log-in screen's button. askForCode types a phone and waits for the
 * sent-code toast. sentCode reads the code the activity generated from its private mCode field, so
 * the test can type it back as a user would.
 */
package com.drabedex.app.teacher.login;

import static com.drabedex.app.teacher.JobTests.waitFor;
import static com.drabedex.app.teacher.JobTests.leftBehindForgotten;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.wangqing.huipai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.backend.BackendStandIn;

/**
 * Job 3 (JOBS.md): log in with an SMS code, against the backend stand-in; then the checks of the
 * code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; each test's own state is cleared by the reset in the
        // setup instead.
        BackendStandIn.start();
    }

    @Before
    public void loggedOut() {
        // The 60 s countdown of the code button runs on RxJava's computation scheduler; a test
        // scheduler keeps it from ticking into later tests.
        TestScheduler countdown = new TestScheduler();
        // The handler replaces every computation scheduler RxJava hands out, and a TestScheduler
        // only moves when advanceTimeBy or triggerActions is called; these tests call neither, so
        // the countdown never fires.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> countdown);
        leftBehindForgotten();
        BackendStandIn.reset();
        // A false flag, userId -1 and an empty phone make up the logged-out state; the log-in test
        // later checks that all three were overwritten.
        MySPreferences.putBoolean("login", false);
        MySPreferences.putLong("userId", -1);
        MySPreferences.setStringData("phone", "");
    }

    @After
    public void resetSchedulers() {
        // Removes the computation handler so the TestScheduler does not carry over into other test
        // classes run in the same JVM.
        RxJavaPlugins.reset();
    }

    /** The log-in screen's "短信验证码登录" opens this screen with a plain intent. */
    /** The log-in screen's 短信验证码登录 opens it. */
    private static LoginCodeActivity openCodeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_activity_code_login).performClick();
        // getNextStartedActivity takes the intent the click queued, so the code screen is built
        // with whatever extras the log-in screen put on it.
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
    }

    /** The code is made by the app and sent to the server, which texts it; read it as the user reads the SMS. */
    private static int sentCode(LoginCodeActivity activity) throws Exception {
        // getDeclaredField only finds fields declared on LoginCodeActivity itself, and
        // setAccessible lets the read go through whatever access mCode has.
        Field f = LoginCodeActivity.class.getDeclaredField("mCode");
        f.setAccessible(true);
        return f.getInt(activity);
    }

    private static void askForCode(LoginCodeActivity codeLogin, String phone) throws InterruptedException {
        ((TextView) codeLogin.findViewById(R.id.et_phone)).setText(phone);
        codeLogin.findViewById(R.id.tv_get_code).performClick();
        // Waiting on the toast instead of asserting right after the click lets the get-code
        // request finish before the caller goes on.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job3_logInWithSmsCode() throws Exception {
        LoginCodeActivity codeLogin = openCodeLogin();
        askForCode(codeLogin, "13900139000");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        ((TextView) codeLogin.findViewById(R.id.et_code)).setText(String.valueOf(sentCode(codeLogin)));
        codeLogin.findViewById(R.id.tv_commit).performClick();
        // The log-in flag is the condition waited on; the user id, phone and finishing state
        // checked below are expected to be in place once it is true.
        waitFor(() -> MySPreferences.getBoolean("login"));

        assertTrue(MySPreferences.getBoolean("login"));
        // Any positive id shows the -1 from the setup was replaced.
        assertTrue(MySPreferences.getLong("userId") > 0);
        assertEquals("13900139000", MySPreferences.getStringData("phone"));
        assertTrue(codeLogin.isFinishing());
    }

    @Test
    public void aCodeOtherThanTheSentOneIsRefused() throws Exception {
        LoginCodeActivity codeLogin = openCodeLogin();
        askForCode(codeLogin, "13900139000");

        // Picks a six-digit code that cannot equal the sent one: if mCode is 111111 the test types
        // 222222, otherwise it types 111111.
        int wrong = sentCode(codeLogin) == 111111 ? 222222 : 111111;
        ((TextView) codeLogin.findViewById(R.id.et_code)).setText(String.valueOf(wrong));
        codeLogin.findViewById(R.id.tv_commit).performClick();

        // Asserted straight after the click with no wait, so the mismatch is expected to be caught
        // in the activity before any request is made.
        assertEquals("您输入的验证码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(MySPreferences.getBoolean("login"));
    }

    @Test
    public void noCodeIsAskedForAPhoneThatIsNotOne() {
        // 1390013 has only seven digits, too few for a mobile number, so the get-code click is
        // expected to be refused with a toast.
        LoginCodeActivity codeLogin = openCodeLogin();
        ((TextView) codeLogin.findViewById(R.id.et_phone)).setText("1390013");
        codeLogin.findViewById(R.id.tv_get_code).performClick();

        assertEquals("请输入合理的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSentCodeAndTheSamePasswordTwice() throws Exception {
        // The log-in screen's "忘记密码" opens this screen with a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        ((TextView) forget.findViewById(R.id.et_phone)).setText("13800138000");
        forget.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // ForgetPasswordActivity keeps its own mCode, read the same way sentCode reads the code
        // screen's.
        Field code = ForgetPasswordActivity.class.getDeclaredField("mCode");
        code.setAccessible(true);
        ((TextView) forget.findViewById(R.id.et_code)).setText(String.valueOf(code.getInt(forget)));
        forget.findViewById(R.id.tv_commit).performClick();

        // A correct code leads to the reset screen; its intent is passed on unchanged so the reset
        // screen gets the same extras.
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(ForgetPasswordResetActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordResetActivity reset = Robolectric.buildActivity(ForgetPasswordResetActivity.class, next).setup().get();
        ((TextView) reset.findViewById(R.id.et_forget_password_reset_activity_new_password)).setText("newpass123");
        ((TextView) reset.findViewById(R.id.et_forget_password_reset_activity_confirm_password)).setText("newpass124");
        // The confirmation differs in its last character (newpass124 against newpass123), so this
        // first commit must be refused.
        reset.findViewById(R.id.tv_forget_password_reset_activity_commit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        ((TextView) reset.findViewById(R.id.et_forget_password_reset_activity_confirm_password)).setText("newpass123");
        reset.findViewById(R.id.tv_forget_password_reset_activity_commit).performClick();
        // The toast is read only after the screen finishes, because the reset goes to the backend
        // first.
        waitFor(reset::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
