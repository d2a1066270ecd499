/*
 * These Robolectric tests drive screens reached from the My tab from start to finish. Each test
 * builds an activity, clicks its views, and feeds each intent a screen starts into the next
 * activity it builds. It then checks texts, visibility, toasts, dialogs and the values kept in
 * MySPreferences. Server data comes from BackendStandIn, started once for the class, and is seeded
 * with serveJson, serveForm or createInstitution before a screen opens, because the screens load
 * on creation. The helpers findText, institutionPage and prizePage locate views or open screens
 * the same way in several tests.
 */
package com.drabedex.app.teacher.my;

import static com.drabedex.app.teacher.JobTests.logIn;
import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.serveJson;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.activity.MyQrCodeActivity;
import com.drabedex.app.teacher.my.activity.AppUpdateRecordsActivity;
import com.drabedex.app.teacher.my.activity.MyPrizeActivity;
import com.drabedex.app.teacher.my.activity.MyRegardWeActivity;
import com.drabedex.app.teacher.my.activity.ShakeActivity;
import com.drabedex.app.teacher.my.exchange.IntegralManagerActivity;
import com.drabedex.app.teacher.my.exchange.RecordExchangeActivity;
import com.drabedex.app.teacher.my.r2_0.AttestationSC3Activity;
import com.drabedex.app.teacher.my.r2_0.AttestationSCActivity;
import com.drabedex.app.teacher.my.r2_0.MySchoolActivity;
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity;
import com.drabedex.app.teacher.my.recruit.AuthorizationActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.other.CancleAccountActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.other.CancleRegistActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.wangqing.huipai.R;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendStandIn;

/**
 * More jobs of the My tab (JOBS.md 7 about / delete account, 8 customer service, 15 certify an
 * institution, 53 my QR code, 69 points mall) on their screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabMoreJobsTest {

    /**
     * Runs once before any test of the class; every test reads or seeds data through this backend.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        // Each test begins in a logged-in state, so screens that need a user open directly.
        JobTests.loggedIn();
    }

    @After
    public void idleMainLooper() {
        // Runs whatever is still queued on the main looper when a test ends, so callbacks posted
        // by that test run here before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job7_aboutShowsTheIntroAndTheUpdateHistory() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and have sizes before they are read.
        MyRegardWeActivity about = Robolectric.buildActivity(MyRegardWeActivity.class, intent(MyRegardWeActivity.class)).setup().get();
        TextView intro = about.findViewById(R.id.tv_xt_content);
        // The intro text loads asynchronously, so the test waits for it before asserting.
        waitFor(() -> intro.getText().toString().startsWith("本应用"));
        assertTrue(intro.getText().toString().startsWith("本应用"));

        // each row shows its word and has a size to tap
        for (String word : new String[] {"隐私条款", "用户协议", "更新记录", "检查更新", "注销账号", "去评价", "联系我们"}) {
            // A height above zero shows the row was laid out and can be tapped; the word is the
            // assertion message, so a failure names the row.
            assertTrue(word, JobTests.shown(about.getWindow().getDecorView(), word).getHeight() > 0);
        }
        // 隐私条款 and 用户协议 open their pages in the WebView: the backend serves each as a page, not JSON
        for (String word : new String[] {"隐私条款", "用户协议"}) {
            // getNextStartedActivity removes the intent it returns, so each pass of this loop
            // reads the intent started by its own tap.
            JobTests.tap(JobTests.shown(about.getWindow().getDecorView(), word));
            // The web screen is not launched; its URL extra is opened directly to check what the
            // backend serves there.
            java.net.URLConnection page = new java.net.URL(shadowOf(about).getNextStartedActivity().getStringExtra(
                    com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity.URL)).openConnection();
            // startsWith is used because the content type may carry a charset parameter after the
            // media type.
            assertTrue(page.getContentType().startsWith("text/html"));
            assertTrue(new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>"));
        }
        JobTests.tap(JobTests.shown(about.getWindow().getDecorView(), "更新记录"));
        // Building the history screen from the started intent gives it the same extras the about
        // screen passed.
        AppUpdateRecordsActivity history = Robolectric.buildActivity(AppUpdateRecordsActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        // The version text sits somewhere in the loaded list, so the whole window is searched
        // rather than one view.
        waitFor(() -> findText(history.getWindow().getDecorView(), "0.0.1"));
        assertTrue(findText(history.getWindow().getDecorView(), "0.0.1"));
    }

    /**
     * Depth-first search that returns true if v or any of its descendants is a TextView whose text
     * equals the given text exactly.
     */
    private static boolean findText(View v, String text) {
        // Only a TextView can match itself; any other view starts as false.
        boolean found = v instanceof TextView && text.equals(((TextView) v).getText().toString());
        // For a view that is not a ViewGroup the loop never runs; the |= below keeps searching
        // after a match, so every view is visited.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found |= findText(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void job7_deleteAccountFromAboutScreen() throws Exception {
        // Logs in with this phone and password, so the log-in at the end tries the same account
        // that is deleted here.
        logIn("13800138000", "abcd1234");
        // My tab ll_regard_we opens the about screen plainly.
        MyRegardWeActivity about = Robolectric.buildActivity(MyRegardWeActivity.class, intent(MyRegardWeActivity.class)).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        // performClick fires the click listener without any touch events.
        about.findViewById(R.id.cancel_withdraw).performClick();
        Intent regist = shadowOf(about).getNextStartedActivity();
        assertEquals(CancleRegistActivity.class.getName(), regist.getComponent().getClassName());

        CancleRegistActivity intro = Robolectric.buildActivity(CancleRegistActivity.class, regist).setup().get();
        intro.findViewById(R.id.rl_botton).performClick();
        Intent account = shadowOf(intro).getNextStartedActivity();
        assertEquals(CancleAccountActivity.class.getName(), account.getComponent().getClassName());

        CancleAccountActivity cancel = Robolectric.buildActivity(CancleAccountActivity.class, account).setup().get();
        cancel.findViewById(R.id.agree_btn).performClick();
        // Deleting the account clears the login flag asynchronously; the checks below need it
        // cleared first.
        waitFor(() -> !MySPreferences.getBoolean("login"));

        assertFalse(MySPreferences.getBoolean("login"));
        // After deletion the user id reads as -1 and the phone as an empty string.
        assertEquals(-1, MySPreferences.getLong("userId"));
        assertEquals("", MySPreferences.getStringData("phone"));
        Intent main = shadowOf(cancel).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of 0 differs from the expected 1, so a missing extra fails this check.
        assertEquals(1, main.getIntExtra("TAG_DEFAULT_SWITHC", 0));
        // the account is gone: its log-in is refused
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent(LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.et_login_activity_phone_number)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_login_activity_password)).setText("abcd1234");
        ((android.widget.CheckBox) login.findViewById(R.id.tv_hint)).setChecked(true);
        // The tv_hint check box is ticked before the tap, so the log-in reaches the backend and
        // its refusal can show.
        login.findViewById(R.id.tv_login_activity_login).performClick();
        // The refusal arrives as a toast after the request returns, so the test waits for it.
        waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(MySPreferences.getBoolean("login"));
    }

    @Test
    public void job8_customerServiceWithoutWeChatSaysSo() {
        MyRegardWeActivity about = Robolectric.buildActivity(MyRegardWeActivity.class, intent(MyRegardWeActivity.class)).setup().get();
        // The Robolectric device has no WeChat installed, so the click takes the branch that shows
        // a toast.
        about.findViewById(R.id.contactcs_text).performClick();

        // No WeChat on this device: the open-kf chat cannot be reached, and the user is told why.
        assertEquals("未安装微信，无法跳转至微信客服", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 我的机构 (My tab ll_school2_0 opens it plainly) once it lists the institution: its row opens the institution's
     * page, shown once read.
     */
    private static MySchoolInfoActivity institutionPage(String name) throws Exception {
        // Opens the list, waits until row 0 shows the name, taps that row and builds the info page
        // from the intent it starts. Callers must make sure the wanted institution is in the first
        // row.
        MySchoolActivity schools = Robolectric.buildActivity(MySchoolActivity.class, intent(MySchoolActivity.class)).setup().get();
        RecyclerView list = schools.findViewById(R.id.data_view);
        waitFor(() -> name.equals(JobTests.rowText(list, 0, R.id.item_tv_school_name)));
        JobTests.tapAMomentLater(list.getChildAt(0));
        MySchoolInfoActivity info = Robolectric.buildActivity(MySchoolInfoActivity.class, shadowOf(schools).getNextStartedActivity()).setup().get();
        // The info page shows the name only once its data is read, so this waits before returning.
        waitFor(() -> name.equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        return info;
    }

    @Test
    public void job15_newSchoolSentForCertificationIsUnderReview() throws Exception {
        // another user's institution, made first, is none of this user's 我的机构
        long me = MySPreferences.getLong("userId");
        // The institution made while the id is me + 1 belongs to another user; the id is restored
        // on the next lines, so everything after runs as this user.
        MySPreferences.putLong("userId", me + 1);
        JobTests.createInstitution("别家培训中心");
        MySPreferences.putLong("userId", me);
        // made holds the new institution's id, checked later against the form's id extra.
        long made = JobTests.createInstitution("阳光幼儿园");
        // 我的机构's row opens the institution's page, not yet certified
        MySchoolInfoActivity info = institutionPage("阳光幼儿园");
        // VISIBLE means the page offers certification, as expected before any request is sent.
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_school_identification).getVisibility());

        // 去认证 opens the form of the institution, sent as it stands
        info.findViewById(R.id.tv_identification).performClick();
        Intent form = shadowOf(info).getNextStartedActivity();
        // getIntExtra falls back to 0 when the extra is missing; the int result widens to long to
        // compare with made.
        assertEquals(made, form.getIntExtra("id", 0));
        AttestationSCActivity certify = Robolectric.buildActivity(AttestationSCActivity.class, form).setup().get();
        waitFor(() -> "阳光幼儿园".equals(((TextView) certify.findViewById(R.id.tv_attes_name)).getText().toString()));
        certify.findViewById(R.id.tv_next_go).performClick();
        // The dialog may not exist yet, so the null check comes before searching it for the
        // success text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "认证成功") != null);
        assertTrue(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "认证成功") != null);

        // sent, the institution is under review: back on 我的机构, its page offers no certification and refuses edits
        MySchoolInfoActivity again = institutionPage("阳光幼儿园");
        assertEquals(View.GONE, again.findViewById(R.id.rl_school_identification).getVisibility());
        again.findViewById(R.id.tv_compile).performClick();
        assertEquals("当前状态不可修改", ShadowToast.getTextOfLatestToast());

        // a second one, not sent for certification, is deleted on 我的机构 and leaves its list
        JobTests.createInstitution("月亮湾托育园");
        // A fresh list is built so it includes the institution just made.
        MySchoolActivity schools = Robolectric.buildActivity(MySchoolActivity.class, intent(MySchoolActivity.class)).setup().get();
        RecyclerView list = schools.findViewById(R.id.data_view);
        // Row 1 is this user's second institution; the other user's institution is not listed, so
        // only two rows are expected.
        waitFor(() -> "月亮湾托育园".equals(JobTests.rowText(list, 1, R.id.item_tv_school_name)));
        // The delete button opens a confirm dialog, and its positive button carries out the
        // deletion.
        list.getChildAt(1).findViewById(R.id.item_school_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The row leaves the list only after the delete request returns, so the test waits for the
        // child count to drop.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        // The remaining row is the one sent for certification, which stays in the list.
        assertEquals("阳光幼儿园", JobTests.rowText(list, 0, R.id.item_tv_school_name));
    }

    @Test
    public void refusedCertificationSentAgainIsUnderReviewAgain() throws Exception {
        long made = JobTests.createInstitution("阳光幼儿园");
        // Seeds the refused certification state directly before the page opens, so the page loads
        // it as refused.
        JobTests.serveForm(Urls2_0.UPDATA_SCHOOL, "id=" + made + "&tag=3&certificationState=3"); // the backend's review refuses
        // the refused institution's page offers 去认证 again: its dialog's button opens the form, sent as it stands
        MySchoolInfoActivity info = institutionPage("阳光幼儿园");
        info.findViewById(R.id.tv_identification).performClick();
        // In the refused state the click first shows a dialog, and its tv_attestation button
        // starts the form; in job15 the click starts the form directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_attestation).performClick();
        AttestationSCActivity certify = Robolectric.buildActivity(AttestationSCActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> "阳光幼儿园".equals(((TextView) certify.findViewById(R.id.tv_attes_name)).getText().toString()));
        certify.findViewById(R.id.tv_next_go).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "认证成功") != null);

        // under review again (审核中): the page offers no certification
        assertEquals(View.GONE, institutionPage("阳光幼儿园").findViewById(R.id.rl_school_identification).getVisibility());
    }

    @Test
    public void certificationWithoutLicencePhotosIsNotSent() {
        Intent open = intent(AttestationSC3Activity.class);
        open.putExtra("id", 7);
        AttestationSC3Activity photos = Robolectric.buildActivity(AttestationSC3Activity.class, open).setup().get();
        // No photo is picked, so the button is tapped with every slot empty.
        photos.findViewById(R.id.tv_go).performClick();

        assertEquals("请补全所需图片", ShadowToast.getTextOfLatestToast());
        // An empty record list shows no request reached the affirm endpoint.
        assertTrue(BackendStandIn.records(Urls2_0.SCHOOL_ADD_AFFIRM).isEmpty());
    }

    @Test
    public void job53_myQrCodeCarriesMyPhone() throws Exception {
        // My tab "authorization" opens it plainly.
        MyQrCodeActivity qr = Robolectric.buildActivity(MyQrCodeActivity.class, intent(MyQrCodeActivity.class)).setup().get();
        assertEquals("李老师", ((TextView) qr.findViewById(R.id.tv_use_name)).getText().toString());
        assertEquals("13800138000", ((TextView) qr.findViewById(R.id.tv_use_account)).getText().toString());

        // The QR image is read back from the ImageView's bitmap and decoded with ZXing to check
        // what it carries.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrcode_img)).getDrawable()).getBitmap();
        // One int per pixel; the stride passed to getPixels equals the width, so rows pack end to
        // end.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The payload is JSON whose content is the user's phone.
        assertEquals("{\"code\":3,\"content\":\"13800138000\"}", text);

        // 授权 (a push of tag 6 opens it) offers the institutions this user made
        JobTests.createInstitution("阳光幼儿园");
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // The receiver is called directly with a notification-opened action. Its extra is JSON
        // with tag "6" and a data field that is itself a JSON string.
        new com.drabedex.app.teacher.JPushReceiver().onReceive(app, new Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"tag\":\"6\",\"data\":\"{}\"}"));
        // The receiver starts the screen from the application context, so the started intent is
        // read from the application's shadow.
        AuthorizationActivity auth = Robolectric.buildActivity(AuthorizationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView school = auth.findViewById(R.id.auth_select);
        waitFor(() -> school.getText().toString().startsWith("阳光幼儿园"));
        // The label ends in a ▼ after the institution name; startsWith in the wait allows for that
        // suffix.
        assertEquals("阳光幼儿园▼", school.getText().toString());

        // its 授权 adds a phone (添加认证成功), which the list of authorised accounts then holds
        auth.findViewById(R.id.auth_authbutton).performClick();
        android.app.Activity add = Robolectric.buildActivity(com.drabedex.app.teacher.my.recruit.AddauthActivity.class, shadowOf(auth).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.getmoney_edit)).setText("13812340000");
        add.findViewById(R.id.addauth_sure).performClick();
        // A one-element array lets the lambda store the adapter, since a lambda can only capture
        // effectively final locals.
        RecyclerView.Adapter<?>[] list = new RecyclerView.Adapter<?>[1];
        // The adapter can be null until the list loads, so it is checked before its item count is
        // read.
        waitFor(() -> (list[0] = ((RecyclerView) auth.findViewById(R.id.auth_recycle)).getAdapter()) != null && list[0].getItemCount() == 1);
        assertEquals("13812340000", ((com.drabedex.app.teacher.my.recruit.adapter.AuthorAdapter) list[0]).getData().get(0).getPhone());
    }

    @Test
    public void job69_pointsMallShowsBalanceAndHistory() throws Exception {
        // What the shop server keeps: the user's points and their entries, and another user's entry.
        String integral = Urls2_0.INTEGRAL_HISTORY.replace("/integralHistory", "");
        // The base is the history URL without its "/integralHistory" suffix, so the save endpoints
        // are reached beside it. This seeds a balance of 120 for user 42.
        serveJson(integral + "/saveIntegral", "{\"userId\":42,\"integral\":120}");
        serveJson(integral + "/saveIntegralHistory", "{\"userId\":42,\"integral\":20,\"turnoverEvent\":3,\"time\":\"2026-12\",\"status\":1}");
        // The entry for user 43 must not appear; the adapter size check below proves it.
        serveJson(integral + "/saveIntegralHistory", "{\"userId\":43,\"integral\":50,\"turnoverEvent\":3,\"time\":\"2026-11\",\"status\":1}");
        // The points mall page's bridge openIntegralManager opens it.
        Activity mall = Robolectric.buildActivity(Activity.class).setup().get();
        new InteractiveWeb(mall, null, 0).openIntegralManager();
        IntegralManagerActivity points = Robolectric.buildActivity(IntegralManagerActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        TextView balance = points.findViewById(R.id.integral_num_text);
        RecyclerView history = points.findViewById(R.id.integral_list);
        // The balance and the history may arrive separately, so the wait covers both before any
        // assert.
        waitFor(() -> "120".equals(balance.getText().toString()) && "+20".equals(JobTests.rowText(history, 0, R.id.integal_num_text)));

        assertEquals("120", balance.getText().toString());
        assertEquals("慧拍", ((TextView) history.getChildAt(0).findViewById(R.id.school_name_text)).getText().toString());
        assertEquals("+20", ((TextView) history.getChildAt(0).findViewById(R.id.integal_num_text)).getText().toString());
        // A size of 1 shows the user 43 entry was left out.
        assertEquals(1, ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) history.getAdapter()).getData().size()); // not another user's
        // 兑换记录 lists what the H5 points mall exchanged; its 详情 opens the exchange's page
        serveJson(integral.replace("/integral", "/myIntegalOrder") + "/saveMyOrder", "{\"userId\":42,\"orderNo\":\"JF0001\",\"tag\":1,\"goodsName\":\"彩笔套装\",\"goodsPrice\":\"60\",\"goodsNum\":1}");
        // This button starts the exchange records screen, whose intent is checked before it is
        // built.
        points.findViewById(R.id.record_of_exchange_btn).performClick();
        Intent next = shadowOf(points).getNextStartedActivity();
        assertEquals(RecordExchangeActivity.class.getName(), next.getComponent().getClassName());
        RecordExchangeActivity exchanges = Robolectric.buildActivity(RecordExchangeActivity.class, next).setup().get();
        // The list is read only once the seeded order's goods name shows in its first row.
        waitFor(() -> "彩笔套装".equals(JobTests.rowText(exchanges.findViewById(R.id.record_list), 0, R.id.title_name)));
        exchanges.findViewById(R.id.detail_text).performClick();
        // The detail page is addressed by the order number, which ends the URL passed in the
        // extra.
        assertTrue(shadowOf(exchanges).getNextStartedActivity().getStringExtra("URL").endsWith("orderNo=JF0001"));
    }

    @Test
    public void noShakeLeftTodayMeansAShakeDrawsNothing() throws Exception {
        // The server keeps no shakes for today. ShakeActivity is opened plainly; the phone has an accelerometer.
        ActivityController<ShakeActivity> opening = Robolectric.buildActivity(ShakeActivity.class, intent(ShakeActivity.class)).create();
        SensorManager sensors = (SensorManager) opening.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // postCreate receives null, so the screen starts with no saved state.
        ShakeActivity shake = opening.start().postCreate(null).resume().visible().get();
        waitFor(() -> "今日抽奖机会已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今日剩余0次机会", ((TextView) shake.findViewById(R.id.but_chance)).getText().toString());

        // A listener is registered only after the lifecycle above, which shows the sensor was
        // found.
        assertFalse(shadowOf(sensors).getListeners().isEmpty()); // the screen listens to the accelerometer
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {25f, 3f, 9.8f}).build());
        // Advancing the clock three seconds runs handlers posted with a delay after the shake.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // No dialog at all means the shake drew no prize.
        assertNull(ShadowDialog.getLatestDialog());
        // With no chances left, the shake button is not clickable.
        assertFalse(shake.findViewById(R.id.but_shake).isClickable());

        // 我的奖品: its first tab lists the prizes won (a list, none yet)
        shake.findViewById(R.id.tv_compile).performClick();
        Activity prizes = Robolectric.buildActivity(MyPrizeActivity.class, shadowOf(shake).getNextStartedActivity()).setup().get();
        android.widget.ListView won = prizes.findViewById(R.id.re_list);
        // The adapter is set only once the prize list loads; a count of 0 means none have been
        // won.
        waitFor(() -> won.getAdapter() != null);
        assertEquals(0, won.getAdapter().getCount());
    }

    @Test
    public void job69_eachPrizeTabListsItsOwnPrizesWhenTurned() throws Exception {
        // The server keeps a course the user won. 我的奖品 (opened from ShakeActivity) is opened plainly.
        JobTests.serveForm(com.drabedex.app.teacher.http.Urls.POST_SHAKE_ACTIVITY_SHOPPING.replace("/myPrizeGoods", "/saveMyPrizeGoods"),
                "userId=42&prizeType=2&audioId=3&tjtname=绘本课&teacher=王老师");
        // The prize is seeded before the screen opens, since the screen loads its tabs on
        // creation.
        ActivityController<MyPrizeActivity> opened = Robolectric.buildActivity(MyPrizeActivity.class, intent(MyPrizeActivity.class)).setup();
        // Tab 0's page is created with the pager, so it can show the course once loaded.
        waitFor(() -> JobTests.shows(prizePage(opened.get(), 0), "绘本课"));
        assertTrue(JobTests.shows(prizePage(opened.get(), 0), "绘本课"));
        // 优惠券 lists no course, also once the screen is turned (or restored)
        JobTests.tap(JobTests.shown(opened.get().getWindow().getDecorView(), "优惠券"));
        // The tab 2 page exists only after its tab is tapped, so prizePage returns null until
        // then.
        waitFor(() -> prizePage(opened.get(), 2) != null);
        waitFor(() -> false, 2);
        assertFalse(JobTests.shows(prizePage(opened.get(), 2), "绘本课"));
        // recreate() destroys and rebuilds the activity as a rotation would; restored fragments
        // keep their tags, so prizePage finds them in the new activity.
        Activity turned = opened.recreate().get();
        waitFor(() -> false, 2);
        assertFalse(JobTests.shows(prizePage(turned, 2), "绘本课"));
    }

    /** The page of 我的奖品's tab at this position, as its pager holds it; null while it has none. */
    private static View prizePage(Activity prizes, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position; for
        // position 2 the tag ends in ":2".
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) prizes).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.page_list + ":" + position);
        // A fragment found without a view also returns null, through getView.
        return page == null ? null : page.getView();
    }

    @Test
    public void job15_licencePhotosPickedFromTheGalleryAreSent() throws Exception {
        // The bean goes in as the "data" extra, which gives the screen the institution's id and
        // name.
        com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean school = new com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean();
        // The long id is narrowed to int to fit the bean's setter.
        school.setMy_school_id((int) JobTests.createInstitution("阳光幼儿园"));
        school.setMy_school_name("阳光幼儿园");
        AttestationSC3Activity photos = Robolectric.buildActivity(AttestationSC3Activity.class,
                intent(AttestationSC3Activity.class).putExtra("data", school)).setup().get();
        // each slot's 从相册选择: the gallery hands back its photo as a content URI
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // One JPEG is used for all four slots, so every uploaded copy can be compared with the
        // same bytes.
        Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The four slots match the four image fields checked after sending.
        int[] slots = {R.id.frame0, R.id.frame1, R.id.frame2, R.id.frame3};
        for (int i = 0; i < slots.length; i++) {
            photos.findViewById(slots[i]).performClick();
            JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
            // getNextStartedActivityForResult returns the pick intent with its request code;
            // receiveResult below matches the result to that request.
            Intent asked = shadowOf(photos).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, asked.getAction());
            // Each slot gets its own URI, numbered 1 to 4.
            android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/" + (i + 1));
            // Registering the stream means that opening this URI through the content resolver
            // reads the JPEG bytes.
            shadowOf(photos.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(jpeg.toByteArray()));
            // RESULT_OK with the URI as data stands for a photo picked in the gallery.
            shadowOf(photos).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picked));
        }
        photos.findViewById(R.id.tv_go).performClick();
        // The upload is asynchronous, so the test waits until the affirm endpoint has a record.
        waitFor(() -> !BackendStandIn.records(Urls2_0.SCHOOL_ADD_AFFIRM).isEmpty());

        // sent with the four photos picked
        java.util.Map<String, Object> sent = BackendStandIn.records(Urls2_0.SCHOOL_ADD_AFFIRM).get(0);
        for (String part : new String[] {"ceIDCardPositiveImage", "ceIDCardOppositeImage", "ceIDCardHandImage", "ceUnitImage"}) {
            // Each field holds a URL string; the bytes fetched from it must equal the JPEG handed
            // in, so each photo reached the server unchanged.
            org.junit.Assert.assertArrayEquals(part, jpeg.toByteArray(), new java.net.URL((String) sent.get(part)).openStream().readAllBytes());
        }
    }
}
