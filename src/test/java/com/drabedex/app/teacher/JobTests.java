package com.drabedex.app.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.app.teacher.campaign.net.LocalDataStore;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.my.recruit.MyRecruitActivity;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.safety.SecurityCodeView;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.library.app.click.debounce.ClickDebouncer;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.utils.DoubleUtils;
import com.wangqing.huipai.R;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wangqing.huipai.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import de.greenrobot.event.EventBus;

import standin.backend.BackendStandIn;

/** What the job tests share: a user logged in on an empty backend stand-in, what another client wrote there, and waiting for the app's answer. */
public final class JobTests {

    /** The AI service's path on the backend stand-in. */
    public static final String AI = "/drabedex-ai-web-1/";

    /** The OkHttp clients of the app's earlier starts that leftBehindForgotten has not yet cancelled (OkGo's is made anew at each start). */
    private static final java.util.Set<okhttp3.OkHttpClient> CLIENTS = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private JobTests() {
    }

    /** An intent for this screen of the app. */
    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Forgets what the stand-in kept and logs in user 42 (李老师), so no screen opens the log-in screen over a test. */
    public static void loggedIn() {
        leftBehindForgotten();
        BackendStandIn.reset();
        MySPreferences.putBoolean("login", true);
        MySPreferences.putLong("userId", 42);
        MySPreferences.setStringData("token", "token-42");
        MySPreferences.setStringData("userName", "李老师");
        MySPreferences.setStringData("phone", "13800138000");
    }

    /**
     * Forgets what earlier tests left in the app's statics (one process runs them all): the screens they never
     * destroyed stay subscribed to EventBus's default instance and would take this test's events (a new instance, no
     * sticky events); their requests still under way (OkGo's, on the client of the app's last start, which this test's
     * start has replaced; Retrofit's) would answer into this test: cancelled, and what was answered before delivered now,
     * its dialogs and toasts forgotten; the institution chosen, and the
     * institutions 我的招聘 has read (it reads none again under the same id, which the stand-in gives again) and the
     * campaign form has (it keeps them for the process, so a later test's institution was never offered); the tap
     * debouncers (the last test's taps were long ago, though the album picker's uptime clock restarts with each test;
     * ButterKnife's is enabled again by a post that a test's end drops with the main looper's queue);
     * the crash handlers (Bugly's, the location SDK's) an earlier test's app start put in, which end the test process
     * on an exception no one catches: none, as in a JVM of its own.
     */
    public static void leftBehindForgotten() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        CLIENTS.add(OkGo.getInstance().getOkHttpClient());
        CLIENTS.add(ReflectionHelpers.<okhttp3.OkHttpClient>getField(com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper.instance(), "okHttpClient"));
        for (okhttp3.OkHttpClient client : CLIENTS) {
            client.dispatcher().cancelAll();
        }
        // what was answered before the cancel reaches the screens that asked now, not in the middle of this test
        for (int i = 0; i < 40 && CLIENTS.stream().anyMatch(c -> c.dispatcher().runningCallsCount() > 0); i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
        }
        shadowOf(Looper.getMainLooper()).idle();
        CLIENTS.clear();
        CLIENTS.add(OkGo.getInstance().getOkHttpClient());
        ShadowDialog.reset();
        ShadowToast.reset();
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        HomePresenter.Companion.setChooseSchoolId(-1);
        HomePresenter.Companion.setChooseHomeSchoolEntity(null);
        HomePresenter.Companion.getHomeSchoolsEntity().clear();
        AiHomePresenter.Companion.setChooseAiSchool(null);
        java.util.Arrays.fill(MyRecruitActivity.gardenId, -1);
        DataStorage.onDestroy();
        ReflectionHelpers.setStaticField(LocalDataStore.class, "localDataStore", null);
        ClickDebouncer.getInstance().cancel();
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Runs the main looper and its clock (lists lay out with frames) until the condition holds, for thirty seconds at
     * most: on a slow machine the first request of a run (OkHttp, Gson warming up) can take seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 30);
    }

    /** As waitFor(condition), for the seconds given at most: where nothing shows that an answer came, the wait is that long. */
    public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the app's requests (NetHelper's) are all answered and handled: none under way and nothing due on the
     * main looper, seen three times in a row (an answer may ask again, as a screen's first answer reloads its lists).
     */
    public static void settled() throws InterruptedException {
        okhttp3.Dispatcher requests = ReflectionHelpers.<okhttp3.OkHttpClient>getField(
                com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper.instance(), "okHttpClient").dispatcher();
        int[] quiet = {0};
        waitFor(() -> (quiet[0] = requests.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0) >= 3);
    }

    /** The text a list's row shows in the view of this id; null while that row isn't there (an empty view or a loading row shows first). */
    public static String rowText(ViewGroup list, int row, int id) {
        View shown = list.getChildCount() > row ? list.getChildAt(row).findViewById(id) : null;
        return shown instanceof TextView ? ((TextView) shown).getText().toString() : null;
    }

    /** The row a list shows for the item at this position, scrolled to as a user does; null where it has none. */
    public static View scrolledTo(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5);
        return list.findViewHolderForAdapterPosition(position) == null ? null : list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the WeChat app hands back after a payment: WXPayEntryActivity's intent, as the WeChat SDK checks and reads it. */
    public static Intent weChatPayAnswer(int errCode, String extData) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0, "com.tencent.mm"));
    }

    /** Writes what the backend holds, as another client would: a JSON body POSTed to a write path. Returns the answer's data. */
    public static Object serveJson(String url, String json) throws IOException {
        return save(url, "application/json", json);
    }

    /** Puts a record on the backend stand-in the way the server would hold it (a form or JSON POST to a write path). */
    public static void seed(String path, String form) throws IOException {
        serveForm(BackendStandIn.start() + path, form);
    }

    /** As serveJson, with a form body (name=value&...). */
    public static Object serveForm(String url, String form) throws IOException {
        return save(url, "application/x-www-form-urlencoded", form);
    }

    private static Object save(String url, String contentType, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner answer = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new Gson().fromJson(answer.next(), Map.class).get("data");
        }
    }

    /**
     * Job 13's form as Home's create tip opens it, filled in and saved as a user does (kind, name, region, address,
     * phone; the bundled covers as its photos). Returns the new institution's id.
     */
    public static long createInstitution(String name) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CompileSchoolIFActivity.class)
                .putExtra("NEWLY_CREATE", true).putExtra("PUBLISH_CAMPAIGN", false);
        Activity form = Robolectric.buildActivity(CompileSchoolIFActivity.class, open).setup().get();
        int made = BackendStandIn.records(Urls2_0.ADD_SCHOOL).size();
        filledIn(form, name);
        waitFor(form::isFinishing); // saved: the form goes on to certification (a new institution's tag 1) and closes
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the form's screens were answered above: none is left for the test's next screen
        }
        return ((Number) BackendStandIn.records(Urls2_0.ADD_SCHOOL).get(made).get("id")).longValue();
    }

    /** Job 13's form filled in and saved as a user does (kind, name, region, address, phone). */
    public static void filledIn(Activity form, String name) throws Exception {
        filledIn(form, name, R.id.compile_sc_if_go);
    }

    /** As filledIn(form, name), saved by the button given (保存并预览: tv_preview). */
    public static void filledIn(Activity form, String name, int save) throws Exception {
        form.findViewById(R.id.ll_school_type).performClick();
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "幼儿园或学校"));
        form.findViewById(R.id.ll_name).performClick();
        answered(form, screen -> ((TextView) screen.findViewById(R.id.et_compile_name)).setText(name));
        // until the form shows the region: a 确定 of another dialog (the home's, shown meanwhile) chooses none
        waitFor(() -> {
            form.findViewById(R.id.ll_address).performClick();
            View ok = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            if (ok != null) {
                tap(ok);
            }
            return ((TextView) form.findViewById(R.id.compile_sc_if_address)).getText().length() > 0;
        });
        ((TextView) form.findViewById(R.id.et_address_details)).setText("花园路8号");
        form.findViewById(R.id.ll_phone).performClick();
        answered(form, screen -> ((TextView) screen.findViewById(R.id.input_text)).setText("01088886666"));
        form.findViewById(save).performClick();
    }

    /** The backend's review certifies the institution (tag, certificationState 4), gives its code, its maker the administrator: no screen of the app writes these. */
    public static void certified(long school) throws IOException {
        serveForm(Urls2_0.UPDATA_SCHOOL, "id=" + school + "&tag=4&certificationState=4&schoolCode=YG" + school + "&adminType=0&userRole=1");
    }

    /** Opens the screen the form started for a result, types on it, saves (tv_compile) and hands its result back. */
    private static void answered(Activity form, java.util.function.Consumer<Activity> typing) throws Exception {
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        @SuppressWarnings("unchecked")
        Activity child = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(asked.getComponent().getClassName()), asked).setup().get();
        typing.accept(child);
        child.findViewById(R.id.tv_compile).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the view as a finger does: its nearest clickable parent takes the tap (a menu row's text). */
    public static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** As tap, a moment after the last tap, as a user's taps come: the app's debouncer (System.currentTimeMillis) drops a second tap of a view within half a second. */
    public static void tapAMomentLater(View v) {
        ClickDebouncer.getInstance().cancel();
        tap(v);
    }

    /** Whether the view or one under it shows the text. */
    public static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /** Types digits into a pay-password box, as the keyboard would. */
    public static void typeCode(SecurityCodeView box, String digits) {
        EditText field = null;
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) field = (EditText) box.getChildAt(i);
        }
        field.setText(digits);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the log-in screen; returns the user id the app keeps. */
    public static long logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent(LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.et_login_activity_phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_activity_password)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.tv_hint)).setChecked(true);
        MySPreferences.putBoolean("login", false);
        login.findViewById(R.id.tv_login_activity_login).performClick();
        waitFor(() -> MySPreferences.getBoolean("login"));
        assertTrue(MySPreferences.getBoolean("login"));
        return MySPreferences.getLong("userId");
    }

    /** The shown view under root with this text, or null. */
    public static View shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
