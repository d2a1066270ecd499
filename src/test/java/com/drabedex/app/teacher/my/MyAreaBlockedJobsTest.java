/*
 * Covers the password change and log-out reached from MyInfoActivity, and the refusal of an
 * incomplete job ad on RecruitActivity, with BackendStandIn answering. Each test starts from
 * JobTests.loggedIn. The password test also logs in with logIn before opening the profile screen,
 * changes the password, logs out through the confirm dialog, and proves the change by logging in
 * again with the new password.
 */
package com.drabedex.app.teacher.my;

import static com.drabedex.app.teacher.JobTests.logIn;
import static com.drabedex.app.teacher.JobTests.typeCode;
import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.activity.MyChangePassWordActivity;
import com.drabedex.app.teacher.my.activity.MyDeBugActivity;
import com.drabedex.app.teacher.my.activity.MyInfoActivity;
import com.drabedex.app.teacher.my.r2_0.compile.CompileNameActivity;
import com.drabedex.app.teacher.recruitment.JobDescriptionActivity;
import com.drabedex.app.teacher.recruitment.RecruitActivity;
import com.drabedex.app.teacher.safety.SecondpwdActivity;
import com.drabedex.app.teacher.safety.SecurityCodeView;
import com.drabedex.app.teacher.safety.SetpwdActivity;
import com.drabedex.app.teacher.shopping.ShoppingPayActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.wangqing.huipai.R;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendStandIn;

/**
 * Job 6 (profile and log-out, MyInfoActivity) and the job-ad check (RecruitActivity) of the My tab area;
 * listed in excluded-sources.txt until MyInfoActivity (MyBindPhoneActivity -> ShareUtile) and
 * RecruitActivity (RecrPopupActivity -> LoginActivity, RecruitPreviewActivity -> MainActivity) compile.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAreaBlockedJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    @Test
    public void job6_changePasswordAndLogOut() throws Exception {
        logIn("13800138000", "abcd1234");
        // The My tab hands the loaded profile over as JSON under "info".
        Intent open = intent(MyInfoActivity.class);
        // The profile arrives as a JSON string in the info extra, with userName, vsername, mobile
        // and roleId 1.
        open.putExtra("info", "{\"userName\":\"李老师\",\"vsername\":\"13800138000\",\"mobile\":\"13800138000\",\"roleId\":1}");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, open).setup().get();

        // The password row starts MyChangePassWordActivity, whose intent the next line takes from
        // the queue.
        info.findViewById(R.id.ll_setting_password).performClick();
        MyChangePassWordActivity password = Robolectric.buildActivity(MyChangePassWordActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // each field says what it takes (before, three blank ones)
        assertEquals("请输入原密码", String.valueOf(((TextView) password.findViewById(R.id.et_old_psd)).getHint()));
        // what is typed stays hidden until its eye is tapped
        assertTrue(((TextView) password.findViewById(R.id.et_old_psd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        ((TextView) password.findViewById(R.id.et_old_psd)).setText("abcd1234");
        ((TextView) password.findViewById(R.id.et_new_psd)).setText("efgh5678");
        // a mistyped confirmation is refused on the spot
        ((TextView) password.findViewById(R.id.et_true_new_psd)).setText("efgh5679");
        // The confirmation efgh5679 differs from the new efgh5678 in its last digit, so this
        // submit is refused with no wait.
        password.findViewById(R.id.tv_subimt).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((TextView) password.findViewById(R.id.et_true_new_psd)).setText("efgh5678");
        password.findViewById(R.id.tv_subimt).performClick();
        // The change goes to the backend, so the test waits for the screen to finish before
        // reading the success toast.
        waitFor(password::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The log-out row is found by the text it shows and tapped; idling the looper then lets
        // the confirm dialog appear.
        JobTests.tap(JobTests.shown(info.getWindow().getDecorView(), "退出登录"));
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is to the androidx AlertDialog imported here, which getButton is then called
        // on.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Logging out leaves the flag false, userId -1 and an empty token, the same logged-out
        // values the log-in tests start from.
        assertFalse(MySPreferences.getBoolean("login"));
        assertEquals(-1, MySPreferences.getLong("userId"));
        assertEquals("", MySPreferences.getStringData("token"));
        assertTrue(info.isFinishing());
        // the next log-in takes the new password
        assertTrue(logIn("13800138000", "efgh5678") > 0);
    }

    @Test
    public void anIncompleteJobAdIsNotPublished() throws Exception {
        // RecrPopupActivity opens the job-ad form this way once the school may recruit.
        RecruitActivity form = Robolectric.buildActivity(RecruitActivity.class, intent(RecruitActivity.class)).setup().get();
        // Idling runs what the form posted while setting up, before the publish button is tapped
        // on the empty form.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.recruit_recruit).performClick();

        assertEquals("信息不完善", ShadowToast.getTextOfLatestToast());
        // No request reached the save endpoint, so the refusal happened before anything was sent.
        assertTrue(BackendStandIn.records(Urls2_0.RECRUITMENT_SAVERECRUITMENT).isEmpty());
    }

}
