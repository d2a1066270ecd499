/*
 * Runs the phone-and-password, WeChat and registration log-ins and the My tab profile through
 * Robolectric against BackendStandIn. Before each test the backend is reset and MySPreferences is
 * set to logged out (flag false, userId -1, empty token); the assertions then read those keys,
 * plus phone and userName, to see what each flow stored. openLogin starts the log-in screen with
 * the intent MainActivity uses, and sentCode reads the SMS code an activity generated from its
 * private mCode field. Some tests run other tests first to reach a state: job6 registers through
 * job5, and the wrong-password check logs in through job2.
 */
package com.drabedex.app.teacher.login;

import static com.drabedex.app.teacher.JobTests.waitFor;
import static com.drabedex.app.teacher.JobTests.leftBehindForgotten;
import static com.drabedex.app.teacher.JobTests.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.MyFragment;
import com.drabedex.app.teacher.my.activity.MyInfoActivity;
import com.drabedex.app.teacher.my.activity.MychangeUseNameActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.UMengLoginUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangqing.huipai.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import standin.backend.BackendStandIn;

/**
 * Account jobs 2, 4, 5 and 6 (JOBS.md): log-in with phone and password, with WeChat, registration, and the profile the My tab shows, against the backend stand-in; then the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedOut() {
        leftBehindForgotten();
        // Clearing BackendStandIn before each test means a phone registered by one test is unknown
        // to the next.
        BackendStandIn.reset();
        MySPreferences.putBoolean("login", false);
        MySPreferences.putLong("userId", -1);
        // The token is emptied so the password log-in test can tell that a fresh one was stored.
        MySPreferences.setStringData("token", "");
    }

    /** MainActivity opens the log-in screen this way when the user isn't logged in. */
    private static LoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // The screen is then taken through its full create, start and resume cycle by setup().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static int sentCode(Object activity) throws Exception {
        // The code is made by the app and goes to the server, which texts it to the phone; the
        // test reads it where the app keeps it, as the user reads the SMS.
        Field f = activity.getClass().getDeclaredField("mCode");
        // Looking the field up on the runtime class lets the helper serve RegisterActivity as
        // well; getDeclaredField does not search superclasses, so the class passed in must declare
        // mCode itself.
        f.setAccessible(true);
        return f.getInt(activity);
    }

    @Test
    public void job2_logInWithPhoneAndPassword() throws Exception {
        LoginActivity login = openLogin();
        ((TextView) login.findViewById(R.id.et_login_activity_phone_number)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_login_activity_password)).setText("abcd1234");
        ((CheckBox) login.findViewById(R.id.tv_hint)).setChecked(true);

        // tv_hint is the agreement box checked above; logInNeedsTheAgreementAccepted shows the
        // log-in is refused while it is unchecked.
        login.findViewById(R.id.tv_login_activity_login).performClick();
        waitFor(() -> MySPreferences.getBoolean("login"));

        assertTrue(MySPreferences.getBoolean("login"));
        assertTrue(MySPreferences.getLong("userId") > 0);
        assertEquals("13800138000", MySPreferences.getStringData("phone"));
        // A non-empty token shows the server's answer was stored, since the setup left it empty.
        assertFalse(MySPreferences.getStringData("token").isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void job4_logInWithWeChat() throws Exception {
        // a new user opens the AI tab first; it reloads when the sign-in posts LoginSuccessEvent
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_ai);
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null); // MainActivity opens the log-in screen
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((CheckBox) login.findViewById(R.id.tv_hint)).setChecked(true);
        // Without the WeChat app the sign-in SDK reports an error, and the user stays logged out.
        login.findViewById(R.id.iv_login_activity_weichat).performClick();
        // Idling the main looper runs what the click posted, so the error toast is there before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权出错", ShadowToast.getTextOfLatestToast());
        assertFalse(MySPreferences.getBoolean("login"));

        // With WeChat, the SDK hands over the account: the app registers it and asks for a profile.
        Map<String, String> account = new HashMap<>();
        // The keys used are uid, name, iconurl and gender; the same map is reused below to sign in
        // as the same account again.
        account.put("uid", "wx-openid-1");
        account.put("name", "微信老师");
        account.put("iconurl", "http://127.0.0.1/avatar.png");
        account.put("gender", "女");
        // Calling onComplete directly hands the account map over under WEIXIN, as the sign-in SDK
        // would after a successful authorisation.
        new UMengLoginUtil(login, true, login).onComplete(SHARE_MEDIA.WEIXIN, 2, account);
        // the profile screen opens on the main thread after the registration's answer
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertTrue(MySPreferences.getBoolean("login"));
        // At this point userName comes from the map's name entry, before any profile has been
        // filled in.
        assertEquals("微信老师", MySPreferences.getStringData("userName"));
        Intent profile = shadowOf(login).getNextStartedActivity();
        assertEquals(SelectRolesActivity.class.getName(), profile.getComponent().getClassName());
        TextView aiSchool = main.findViewById(R.id.school_name_text);
        // contentEquals compares against the CharSequence getText returns; the wait covers the AI
        // tab reloading after the log-in.
        waitFor(() -> "暂无机构".contentEquals(aiSchool.getText())); // was 点击登录
        assertEquals("暂无机构", aiSchool.getText().toString());
        SelectRolesActivity roles = Robolectric.buildActivity(SelectRolesActivity.class, profile).setup().get();
        ((TextView) roles.findViewById(R.id.et_select_roles_activity_username)).setText("周老师");
        // The teacher choice is what the recorded update request below is expected to carry as
        // roleId 2.
        roles.findViewById(R.id.rb_select_roles_activity_teacher).performClick();
        roles.findViewById(R.id.tv_select_roles_activity_login).performClick();
        waitFor(roles::isFinishing);
        // records returns the requests BackendStandIn received on that URL as parameter maps;
        // String.valueOf lets the check pass whether roleId arrived as a number or a string.
        assertEquals("2", String.valueOf(BackendStandIn.records(Urls.UPDATA_INFO).get(0).get("roleId"))); // 老师

        // Signing in with the same WeChat account again is that user, with the name its profile gave it.
        long userId = MySPreferences.getLong("userId");
        // Only the flag is cleared, so the user id kept above can be compared with the one the
        // second sign-in stores.
        MySPreferences.putBoolean("login", false);
        LoginActivity again = openLogin();
        new UMengLoginUtil(again, true, again).onComplete(SHARE_MEDIA.WEIXIN, 2, account);
        waitFor(() -> MySPreferences.getBoolean("login"));
        // The same uid must map to the same user, so the second sign-in may not create a new
        // account.
        assertEquals(userId, MySPreferences.getLong("userId"));
        // The name is now the profile's 周老师, not the map's 微信老师, so the saved profile takes
        // precedence over the name the SDK sends.
        assertEquals("周老师", MySPreferences.getStringData("userName"));
        // the My tab names the account, which has no phone yet
        ((RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_my);
        TextView name = main.findViewById(R.id.tv_use_name);
        waitFor(() -> "昵称：周老师".contentEquals(name.getText()));
        // Nothing follows the label because this account was never given a phone.
        assertEquals("账号：", ((TextView) main.findViewById(R.id.tv_use_account)).getText().toString());
    }

    @Test
    public void job5_register() throws Exception {
        LoginActivity login = openLogin();
        // tv_compile on the log-in screen is the way into registration.
        login.findViewById(R.id.tv_compile).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((TextView) register.findViewById(R.id.et_register_activity_phone_number)).setText("13700137000");
        register.findViewById(R.id.tv_register_activity_get_code).performClick();
        // The get-code button turns disabled once the code is sent, which the test takes as its
        // sign that mCode is set.
        waitFor(() -> !register.findViewById(R.id.tv_register_activity_get_code).isEnabled());
        ((TextView) register.findViewById(R.id.et_register_activity_code)).setText(String.valueOf(sentCode(register)));
        ((TextView) register.findViewById(R.id.et_register_activity_password)).setText("pass12345");
        // a number other than the one the code went to is refused
        ((TextView) register.findViewById(R.id.et_register_activity_phone_number)).setText("13700137001");
        // The phone was changed after the code went out, so this step fails with the wrong-code
        // toast, showing the code is tied to the number it was sent to.
        register.findViewById(R.id.tv_register_activity_next_step).performClick();
        assertEquals("您输入的验证码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        ((TextView) register.findViewById(R.id.et_register_activity_phone_number)).setText("13700137000");
        // With the original phone back, the same code and password go through.
        register.findViewById(R.id.tv_register_activity_next_step).performClick();
        waitFor(() -> MySPreferences.getBoolean("login"));

        assertTrue(MySPreferences.getBoolean("login"));
        assertEquals("13700137000", MySPreferences.getStringData("phone"));
        // Registration, like the WeChat sign-in, goes on to the profile screen.
        Intent profile = shadowOf(register).getNextStartedActivity();
        assertEquals(SelectRolesActivity.class.getName(), profile.getComponent().getClassName());

        // Completing the profile sends the nickname and keeps it.
        ActivityController<SelectRolesActivity> roles = Robolectric.buildActivity(SelectRolesActivity.class, profile).setup();
        ((TextView) roles.get().findViewById(R.id.et_select_roles_activity_username)).setText("王老师");
        roles.get().findViewById(R.id.rb_select_roles_activity_principal).performClick();
        roles.get().findViewById(R.id.tv_select_roles_activity_login).performClick();
        // The controller rather than the activity is held, so the lambda reads roles.get(), which
        // returns the same activity each time.
        waitFor(() -> roles.get().isFinishing());
        assertTrue(roles.get().isFinishing());
        assertEquals("王老师", MySPreferences.getStringData("userName"));
        // The nickname sent in the first update request must match what is stored locally.
        assertEquals("王老师", BackendStandIn.records(Urls.UPDATA_INFO).get(0).get("userName"));
        // The principal choice is recorded as roleId 1.
        assertEquals("1", String.valueOf(BackendStandIn.records(Urls.UPDATA_INFO).get(0).get("roleId"))); // 园长 as MyInfoActivity reads it
    }

    @Test
    public void job6_myTabAndProfileShowTheUserAndTheirEdits() throws Exception {
        // Runs the whole registration inside this test, so the backend and preferences keep its
        // user, phone 13700137000 and nickname 王老师.
        job5_register(); // 13700137000, whose profile says 王老师
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = opened.get();
        ((RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_my);
        View my = null;
        // Keeps the view of the last MyFragment among the attached fragments; if none were
        // attached, my would stay null and the lookups below would throw.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            my = f instanceof MyFragment ? f.getView() : my;
        }
        TextView name = my.findViewById(R.id.tv_use_name);
        waitFor(() -> "昵称：王老师".equals(name.getText().toString()));
        assertEquals("昵称：王老师", name.getText().toString());
        assertEquals("账号：13700137000", ((TextView) my.findViewById(R.id.tv_use_account)).getText().toString());

        my.findViewById(R.id.rl_have_login).performClick();
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The phone is shown as its first three and last four digits around four stars:
        // 13700137000 gives 137****7000.
        assertEquals("137****7000", ((TextView) info.findViewById(R.id.tv_setting_phone)).getText().toString());
        info.findViewById(R.id.rl_use_name).performClick();
        MychangeUseNameActivity rename = Robolectric.buildActivity(MychangeUseNameActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((TextView) rename.findViewById(R.id.et_use_name)).setText("张老师");
        rename.findViewById(R.id.save).performClick();
        // The rename goes to the backend, so the test waits for the screen to finish before
        // returning to the My tab.
        waitFor(rename::isFinishing);

        // back on the My tab, the profile is read again
        opened.pause().resume();
        // Pausing and resuming the main screen makes the My tab read the profile again, so the row
        // must now show 张老师.
        waitFor(() -> "昵称：张老师".equals(name.getText().toString()));
        assertEquals("昵称：张老师", name.getText().toString());
        // Renaming leaves the stored phone unchanged.
        assertEquals("13700137000", MySPreferences.getStringData("phone"));
    }

    @Test
    public void logInWithEmptyPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity login = openLogin();
        ((TextView) login.findViewById(R.id.et_login_activity_password)).setText("abcd1234");
        ((CheckBox) login.findViewById(R.id.tv_hint)).setChecked(true);
        login.findViewById(R.id.tv_login_activity_login).performClick();

        // The empty phone is caught with a toast; nothing is stored and the screen stays open.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(MySPreferences.getBoolean("login"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInNeedsTheAgreementAccepted() {
        LoginActivity login = openLogin();
        ((TextView) login.findViewById(R.id.et_login_activity_phone_number)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_login_activity_password)).setText("abcd1234");
        login.findViewById(R.id.tv_login_activity_login).performClick();

        // With the phone and password filled in but the agreement box unchecked, the agreement
        // toast is all that happens.
        assertEquals("请同意《慧拍使用协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(MySPreferences.getBoolean("login"));
    }

    @Test
    public void wrongPasswordOfAKnownPhoneIsRefused() throws Exception {
        // Logging in through job2 first makes 13800138000 a known phone with password abcd1234;
        // clearing the flag then logs out locally only.
        job2_logInWithPhoneAndPassword();
        MySPreferences.putBoolean("login", false);

        LoginActivity login = openLogin();
        ((TextView) login.findViewById(R.id.et_login_activity_phone_number)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_login_activity_password)).setText("wrong5678");
        ((CheckBox) login.findViewById(R.id.tv_hint)).setChecked(true);
        login.findViewById(R.id.tv_login_activity_login).performClick();
        // The null check covers the time before any toast is shown; contains lets the wait match a
        // longer text, while the assertion below checks the exact text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("密码错误"));

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MySPreferences.getBoolean("login"));
    }

    @Test
    public void job6_nicknameScreenClosesByItsBackArrow() throws Exception {
        // logIn signs in through the backend before the main screen opens, so the My tab has a
        // profile to load.
        logIn("13800138000", "abcd1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_my);
        View my = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            my = f instanceof MyFragment ? f.getView() : my;
        }
        TextView account = my.findViewById(R.id.tv_use_account);
        // Waiting on the account row makes sure the My tab has loaded the profile before its row
        // is tapped.
        waitFor(() -> "账号：13800138000".equals(account.getText().toString()));
        my.findViewById(R.id.rl_have_login).performClick();
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.rl_use_name).performClick();
        MychangeUseNameActivity rename = Robolectric.buildActivity(MychangeUseNameActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();

        rename.findViewById(R.id.back_iv).performClick();
        // The back arrow finishes the rename screen at once, with no wait and no request.
        assertTrue(rename.isFinishing());
    }
}
