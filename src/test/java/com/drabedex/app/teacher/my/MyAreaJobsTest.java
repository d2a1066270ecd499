package com.drabedex.app.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.activity.MyInfoActivity;
import com.drabedex.app.teacher.my.activity.MychangeUseNameActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/**
 * Jobs of the My tab area (JOBS.md 6, 67, 71): profile and log-out, shop payment, pay password;
 * against the backend stand-in, then the checks they (and recruitment, job 70) rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAreaJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        BackendStandIn.reset();
        MySPreferences.putBoolean("login", true);
        MySPreferences.putLong("userId", 42);
        MySPreferences.setStringData("token", "token-42");
        MySPreferences.setStringData("userName", "李老师");
        MySPreferences.setStringData("phone", "13800138000");
    }

    /** Runs the main looper until the condition holds (the HTTP calls run on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits into a pay-password box, as the keyboard would. */
    private static void typeCode(SecurityCodeView box, String digits) {
        EditText field = null;
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) field = (EditText) box.getChildAt(i);
        }
        field.setText(digits);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen);
    }

    @Test
    public void job6_editNicknameAndLogOut() throws Exception {
        // The My tab hands the loaded profile over as JSON under "info".
        Intent open = intent(MyInfoActivity.class);
        open.putExtra("info", "{\"userName\":\"李老师\",\"vsername\":\"13800138000\",\"mobile\":\"13800138000\",\"roleId\":1}");
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, open).setup().get();

        info.findViewById(R.id.rl_use_name).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(MychangeUseNameActivity.class.getName(), next.getComponent().getClassName());
        MychangeUseNameActivity rename = Robolectric.buildActivity(MychangeUseNameActivity.class, next).setup().get();
        ((TextView) rename.findViewById(R.id.et_use_name)).setText("王老师");
        rename.findViewById(R.id.save).performClick();
        waitFor(rename::isFinishing);
        assertTrue(rename.isFinishing());
        List<Map<String, Object>> sent = BackendStandIn.records(Urls.MY_EDIT_NAME);
        assertEquals("王老师", sent.get(sent.size() - 1).get("userName"));

        info.findViewById(R.id.tv_back_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(MySPreferences.getBoolean("login"));
        assertEquals(-1, MySPreferences.getLong("userId"));
        assertEquals("", MySPreferences.getStringData("token"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void emptyNicknameIsRefused() {
        Intent open = intent(MychangeUseNameActivity.class);
        open.putExtra("name", "李老师");
        MychangeUseNameActivity rename = Robolectric.buildActivity(MychangeUseNameActivity.class, open).setup().get();
        ((TextView) rename.findViewById(R.id.et_use_name)).setText("");
        rename.findViewById(R.id.save).performClick();

        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
        assertTrue(BackendStandIn.records(Urls.MY_EDIT_NAME).isEmpty());
    }

    @Test
    public void job67_shopPaymentStaysUnpaid() throws Exception {
        // The shop page's pay(orderNo) opens the payment screen this way.
        Intent open = intent(ShoppingPayActivity.class);
        open.putExtra("price", "0");
        open.putExtra("time", "2026-12-17 10:00:00");
        open.putExtra("orderNo", "SO-1001");
        ShoppingPayActivity pay = Robolectric.buildActivity(ShoppingPayActivity.class, open).setup().get();
        MySPreferences.setStringData("orderNo", "");

        View progress = pay.findViewById(R.id.pb_horizontal);
        pay.findViewById(R.id.rb_pay_activity_weichat).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);

        // The order server's answer is no WeChat order (code 1 would be one): nothing is paid, the
        // screen stays and no order is remembered as waiting for the WeChat result.
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(pay.isFinishing());
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", MySPreferences.getStringData("orderNo"));
    }

    @Test
    public void anIncompleteJobAdIsNotPublished() throws Exception {
        // RecrPopupActivity opens the job-ad form this way once the school may recruit.
        RecruitActivity form = Robolectric.buildActivity(RecruitActivity.class, intent(RecruitActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.recruit_recruit).performClick();

        assertEquals("信息不完善", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.records(Urls2_0.RECRUITMENT_SAVERECRUITMENT).isEmpty());
    }

    @Test
    public void job71_setPayPassword() throws Exception {
        // MyAccountActivity opens this when no pay password is set yet.
        Intent open = intent(SetpwdActivity.class);
        open.putExtra("setpwd", true);
        SetpwdActivity first = Robolectric.buildActivity(SetpwdActivity.class, open).setup().get();
        typeCode(first.findViewById(R.id.setpwd_secur), "258369");

        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SecondpwdActivity.class.getName(), next.getComponent().getClassName());
        SecondpwdActivity second = Robolectric.buildActivity(SecondpwdActivity.class, next).setup().get();
        typeCode(second.findViewById(R.id.setpwd_secur), "258369");
        second.findViewById(R.id.setpwd_button).performClick();
        waitFor(second::isFinishing);

        assertTrue(second.isFinishing());
        List<Map<String, Object>> sent = BackendStandIn.records(Urls2_0.SET_PWD);
        assertEquals("258369", sent.get(sent.size() - 1).get("payPwd"));
    }

    @Test
    public void payPasswordsThatDifferAreRefused() {
        Intent open = intent(SecondpwdActivity.class);
        open.putExtra("pwd", "258369");
        open.putExtra("setpwd", true);
        SecondpwdActivity second = Robolectric.buildActivity(SecondpwdActivity.class, open).setup().get();
        typeCode(second.findViewById(R.id.setpwd_secur), "111111");
        second.findViewById(R.id.setpwd_button).performClick();

        assertEquals("密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        assertTrue(BackendStandIn.records(Urls2_0.SET_PWD).isEmpty());
    }
}
