/*
 * Robolectric tests drive the home screen's device, publicity, quota, photo-upload and
 * video-upload entries end to end against BackendStandIn. serveJson seeds server data, and
 * BackendStandIn.records reads back what the app sent. Before each test, a fresh login owns one
 * new certified institution. openHome waits until the home shows that institution and its admin
 * type, then the test taps an entry and builds the started activity from the captured Intent.
 * Upload tests also point bos.local.dir at a temporary folder, register a class and a child's face
 * through serveChildrenOnFile, and serve permits from permits(). The app decrypts those permits to
 * learn where to put files, and bosObject gives the resulting path. pick skips the real album and
 * hands the chosen LocalMedia straight to PictureSelector's result callback.
 */
package com.drabedex.app.teacher.ui;

import static com.drabedex.app.teacher.JobTests.serveJson;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import com.wangqing.huipai.wxapi.WXPayEntryActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView;
import com.drabedex.app.teacher.ui.device.DeviceManagementActivity;
import com.drabedex.app.teacher.ui.institution.PublicitySettingsActivity;
import com.drabedex.app.teacher.ui.institution.VideoChannelInfoActivity;
import com.drabedex.app.teacher.ui.photo.BuyPhotoAnalyseQuotaActivity;
import com.drabedex.app.teacher.ui.photo.UploadPhotoByAlbumActivity;
import com.drabedex.app.teacher.ui.photo.UploadPhotoByCameraActivity;
import com.drabedex.app.teacher.ui.photo.UploadVideoByAlbumActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassStudentDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AutoShootingSettingActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ClassWithAdministratorsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.WelcomeSecondActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.wangqing.huipai.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * Jobs of the home's device, publicity, upload and quota entries (JOBS.md 20, 21, 23, 24, 25, 26), each
 * started from its opener on the home screen, against the backend stand-in; then the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadAndSettingsJobsTest {

    /**
     * Runs once before any test in the class. Later code calls BackendStandIn.start() again and
     * uses its return value as the server's base address, in permits and in job25's vUrl check.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /** The user's institution, made through job 13's form and certified (openHome's). */
    private static long school;

    /**
     * Runs before every test, so each test gets its own institution. The chosen school is reset to
     * -1 last. That way, openHome's later equality check shows the home itself picked the new
     * school, not an id left over from a previous test.
     */
    @Before
    public void loggedIn() throws Exception {
        JobTests.loggedIn();
        // school is static and overwritten here for every test. openHome, the serveJson bodies and
        // serveChildrenOnFile all read the current test's value. The name must match the one
        // openHome waits for.
        school = JobTests.createInstitution("阳光幼儿园");
        JobTests.certified(school);
        HomePresenter.Companion.setChooseSchoolId(-1);
    }

    /**
     * After each test, runs whatever is still queued on the main looper, so callbacks posted by
     * one test do not run during the next.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen of a user in one certified institution (tag 4), once its home shows it. */
    private static MainActivity openHome() throws Exception {
        // setup() takes the activity through create, start and resume, so the home fragment and
        // its views exist before findViewById.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        // The school name button lives inside the home fragment's container R.id.fragme, not
        // directly in the activity layout.
        TextView name = main.findViewById(R.id.fragme).findViewById(R.id.school_name_text_btn);
        // Shown, and the user's role in it known from its members (the camera, upload and quota entries ask it).
        waitFor(() -> "阳光幼儿园".contentEquals(name.getText()) && HomePresenter.Companion.getChooseSchoolEntity() != null
                && HomePresenter.Companion.getChooseSchoolEntity().getAdminType() != -1);
        // Fails if the home chose some other school, even after the name matched.
        assertEquals(school, HomePresenter.Companion.getChooseSchoolId());
        return main;
    }

    /** Taps a home entry and returns the screen it starts. */
    private static Intent tap(MainActivity main, int id, Class<?> expected) {
        // The click goes through the fragment container, like openHome's lookup.
        // getNextStartedActivity consumes the intent, so the next call sees only activities
        // started after this one.
        main.findViewById(R.id.fragme).findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // If the click started nothing, next is null and getComponent throws, so a dead entry also
        // fails here.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void job20_deviceManagementListsBoxesAndCameras() throws Exception {
        // Seeds one box for this school with two cameras, with cameraStatus 1 and 0. The list is
        // expected to flatten them into 1 + 2 = 3 rows.
        serveJson(BaseUrls.BASE_AI + "/deviceManagement/saveDevices", "{\"schoolId\":" + school + ",\"serverBoxName\":\"AI盒子\","
                + "\"serverBoxDesc\":\"大班教室\",\"serverBoxStatus\":1,\"cameras\":["
                + "{\"cameraName\":\"摄像头1\",\"cameraDesc\":\"前门\",\"cameraStatus\":1},"
                + "{\"cameraName\":\"摄像头2\",\"cameraDesc\":\"后门\",\"cameraStatus\":0}]}");
        MainActivity main = openHome();
        Intent next = tap(main, R.id.tv_device_management, DeviceManagementActivity.class);
        // The school id travels as the int extra "school_id". It is widened to long for the
        // comparison, and the default -1 makes a missing extra fail.
        assertEquals(school, next.getIntExtra("school_id", -1));

        DeviceManagementActivity devices = Robolectric.buildActivity(DeviceManagementActivity.class, next).setup().get();
        RecyclerView list = ((StatefulRecyclerView) devices.findViewById(R.id.srv)).getDataView();
        // The adapter may be set only after the device answer arrives, hence the null check before
        // counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // The box, then its two cameras.
        assertEquals(3, list.getAdapter().getItemCount());
        // View type 1 is the box row and 2 a camera row. Index 2 is the second camera; index 1 is
        // not checked.
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(2, list.getAdapter().getItemViewType(2));
    }

    @Test
    public void job21_photoWatermarkAndVideoChannel() throws Exception {
        MainActivity main = openHome();
        Intent next = tap(main, R.id.tv_publicity, PublicitySettingsActivity.class);
        PublicitySettingsActivity settings = Robolectric.buildActivity(PublicitySettingsActivity.class, next).setup().get();
        View none = settings.findViewById(R.id.tv_watermark_mode_none);
        View qr = settings.findViewById(R.id.tv_watermark_mode_qr);
        // The page first loads the saved settings. With nothing saved, the none mode ends up
        // selected, and only then is it safe to tap another mode.
        waitFor(none::isSelected);

        // The school's QR code as the photos' watermark.
        qr.performClick();
        waitFor(qr::isSelected);
        assertTrue(qr.isSelected());
        assertFalse(none.isSelected());
        // Reads the first body recorded for the update call, as a map. Values go through
        // String.valueOf, so the check holds whatever numeric type the parsed body uses for
        // schoolId or photoWatermarkMode.
        Map<String, Object> sent = BackendStandIn.records(BaseUrls.BASE_AI + "/school/updatePublicitySettings").get(0);
        assertEquals(String.valueOf(school), String.valueOf(sent.get("schoolId")));
        // Mode 1 is what the QR option sends.
        assertEquals("1", String.valueOf(sent.get("photoWatermarkMode")));

        // No video channel yet: the rows say so, and the channel form adds one, then changes it.
        assertEquals("暂无", ((TextView) settings.findViewById(R.id.tv_video_channel_id)).getText().toString());
        // Tapping the channel id row, still showing 暂无, opens the channel form captured just
        // below.
        settings.findViewById(R.id.tv_video_channel_id).performClick();
        Intent form = shadowOf(settings).getNextStartedActivity();
        assertEquals(VideoChannelInfoActivity.class.getName(), form.getComponent().getClassName());
        VideoChannelInfoActivity channel = Robolectric.buildActivity(VideoChannelInfoActivity.class, form).setup().get();
        EditText video = channel.findViewById(R.id.et_video_id);
        // the form reads what is kept first: its button works once the answer came
        waitFor(() -> channel.findViewById(R.id.btn_commit).hasOnClickListeners());
        // Both rounds keep channel id sph0001 and change only the video id. The first save is
        // reported as an add (新增成功) and the second as a change (修改成功). Together with the single
        // kept record below, this shows the second save updated the first.
        for (String videoId : new String[] {"v0001", "v0002"}) {
            ((EditText) channel.findViewById(R.id.et_video_channel_id)).setText("sph0001");
            video.setText(videoId);
            JobTests.tapAMomentLater(channel.findViewById(R.id.btn_commit));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(videoId.equals("v0001") ? "新增成功" : "修改成功", ShadowToast.getTextOfLatestToast());
            // Clears the toast so the next round's wait sees that round's own message, not the
            // previous one.
            ShadowToast.reset();
        }
        // The form closes itself after the last successful save.
        assertTrue(channel.isFinishing());
        List<Map<String, Object>> kept = BackendStandIn.records(BaseUrls.BASE_AI + "/albumVideoChannel/saveOrUpdate");
        // Two saves, one record, holding the latest videoId v0002.
        assertEquals(1, kept.size());
        assertEquals("v0002", kept.get(0).get("videoId"));

        // The logo watermark picked from the album; the page opened again shows both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        JobTests.tapAMomentLater(settings.findViewById(R.id.tv_preview_watermark));
        // Chooses the album option from the dialog the preview row opened.
        JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        pick(settings, mediaFile("logo.jpg"), "image/jpeg");
        // The preview row reads 查看效果 once a logo watermark exists.
        waitFor(() -> "查看效果".contentEquals(((TextView) settings.findViewById(R.id.tv_preview_watermark)).getText()));
        // A new page built from the same intent reloads everything from the server. Seeing v0002
        // and 查看效果 shows both the channel and the logo were kept, not just shown on the first
        // page.
        PublicitySettingsActivity again = Robolectric.buildActivity(PublicitySettingsActivity.class, next).setup().get();
        waitFor(() -> "v0002".contentEquals(((TextView) again.findViewById(R.id.tv_video_id)).getText()));
        assertEquals("查看效果", ((TextView) again.findViewById(R.id.tv_preview_watermark)).getText().toString());
        // the school's QR code, uploaded by tapping its empty image (organization_qr_code/upload, the school as organizationId)
        JobTests.tapAMomentLater(again.findViewById(R.id.iv_institution_qr));
        // Same album route as the logo, but started from the empty QR image, so the upload goes to
        // the school's QR code instead.
        JobTests.tapAMomentLater(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        pick(again, mediaFile("qr.jpg"), "image/jpeg");
        // The re-upload label appears only once a QR image is set.
        waitFor(() -> again.findViewById(R.id.tv_re_upload_institution_qr).getVisibility() == View.VISIBLE);
        // Reopened again, so the QR code is read from the server rather than from the page that
        // uploaded it.
        PublicitySettingsActivity reopened = Robolectric.buildActivity(PublicitySettingsActivity.class, next).setup().get();
        waitFor(() -> "v0002".contentEquals(((TextView) reopened.findViewById(R.id.tv_video_id)).getText()));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.tv_re_upload_institution_qr).getVisibility());
    }

    @Test
    public void job26_quotaModeAndPackageOrderStaysUnpaid() throws Exception {
        // One package for this school: 1000张识图额度 at 99.00. The radio group below should hold
        // exactly this one choice.
        serveJson(BaseUrls.BASE_AI + "/pictureAnalyse/saveQuotaPackages",
                "{\"schoolId\":" + school + ",\"packageName\":\"1000张识图额度\",\"packagePrice\":\"99.00\"}");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is installed under WeChat's name, but its signature does not match. The
        // assertion on 未安装微信 shows the app then treats WeChat as absent.
        weChat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")}; // not WeChat's own
        // Registers the package with the shadow PackageManager before the buy page is opened, so
        // the page sees it.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
        MainActivity main = openHome();
        Intent next = tap(main, R.id.bg_available_quota, BuyPhotoAnalyseQuotaActivity.class);
        BuyPhotoAnalyseQuotaActivity buy = Robolectric.buildActivity(BuyPhotoAnalyseQuotaActivity.class, next).setup().get();
        View paid = buy.findViewById(R.id.tv_not_free_mode);
        RadioGroup packages = buy.findViewById(R.id.rg_package_group);
        // The paid option is enabled and the package listed only after the page's loads finish.
        waitFor(() -> paid.isEnabled() && packages.getChildCount() == 1);
        // Opened the first time, the school has chosen no mode: it has the first the app names (免费, 0).
        assertTrue(buy.findViewById(R.id.tv_free_mode).isSelected());
        // A mode the app does not know would show this toast with the raw value. Checking for -1
        // shows an unset mode is mapped to free instead.
        assertNotEquals("未知的额度模式：-1", ShadowToast.getTextOfLatestToast());

        // The paid mode (1), 付费, lets packages be bought.
        assertEquals("付费", ((TextView) paid).getText().toString());
        // the package, number and total read under their labels
        assertEquals("套餐包", ((TextView) buy.findViewById(R.id.tv_package_title)).getText().toString());
        assertEquals("数量", ((TextView) buy.findViewById(R.id.tv_package_num_title)).getText().toString());
        assertEquals("合计", ((TextView) buy.findViewById(R.id.tv_total_label)).getText().toString());
        // Choosing the paid mode asks for confirmation first. Only after 确定 is quotaMode 1 sent
        // and the option selected.
        paid.performClick();
        assertEquals("确定", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(paid::isSelected);
        assertEquals("1", String.valueOf(BackendStandIn.records(BaseUrls.BASE_AI + "/pictureAnalyse/updateQuotaMode").get(0).get("quotaMode")));

        // Cleared so the wait at the end of the order flow sees only the payment's toast.
        ShadowToast.reset();
        packages.getChildAt(0).performClick();
        // One package at 99.00 with quantity 1 gives a total of ￥99.00.
        assertEquals("￥99.00", ((TextView) buy.findViewById(R.id.tv_total_price)).getText().toString());
        // Buying goes through two dialogs, tv_ok and then tv_confirm, before the payment is
        // attempted.
        buy.findViewById(R.id.btn_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // WeChat can't take the order (no signed WeChat app): the user is told, nothing is bought and the page stays.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());

        // Had WeChat reported a payment, the page asks the server for the order's state: still unpaid.
        ShadowToast.reset();
        // The payment result screen is built with the answer (0, null) and finishes at once. The
        // buy page is then expected to ask the server. Either a toast or the "finished paying?"
        // dialog counts as its reaction, and neither may report success.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, JobTests.weChatPayAnswer(0, null)).setup().get().isFinishing());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                || JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buy.getString(R.string.whether_or_not_finished_pay)) != null);
        assertNotEquals(buy.getString(R.string.buy_succeeded), ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
        // opened again, the page shows the paid mode kept, beside the one package
        BuyPhotoAnalyseQuotaActivity again = Robolectric.buildActivity(BuyPhotoAnalyseQuotaActivity.class, next).setup().get();
        RadioGroup listed = again.findViewById(R.id.rg_package_group);
        // The reopened page must show the paid mode kept by the server and the one package again.
        waitFor(() -> again.findViewById(R.id.tv_not_free_mode).isSelected() && listed.getChildCount() > 0);
        assertTrue(again.findViewById(R.id.tv_not_free_mode).isSelected());
        assertEquals(1, listed.getChildCount());
        // once paid (the server's record of it, which the test stands in for), 查看订单 lists the purchase with when it was made
        serveJson(BaseUrls.BASE_AI + "/pictureAnalyse/saveQuotaPurchaseRecords", "{\"schoolId\":" + school
                + ",\"quota\":1000,\"money\":\"99.00\",\"availableQuota\":1000,\"quotaPackagePrice\":\"99.00\",\"quotaPackageNum\":1,\"desc\":\"1000张识图额度\"}");
        JobTests.tapAMomentLater(again.findViewById(R.id.tv_view_order));
        // The order list is built from the intent 查看订单 started.
        android.app.Activity orders = Robolectric.buildActivity(com.drabedex.app.teacher.ui.photo.PhotoAnalyseQuotaOrderListActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((StatefulRecyclerView) orders.findViewById(R.id.srv)).getDataView();
        waitFor(() -> JobTests.rowText(rows, 0, R.id.tv_name) != null);
        assertEquals("1000张识图额度", JobTests.rowText(rows, 0, R.id.tv_name));
        // The row's title must begin with today's date as yyyy-MM-dd, the day the record was made
        // during the test.
        assertTrue(String.valueOf(JobTests.rowText(rows, 0, R.id.tv_title)).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void buyingWithoutChoosingAPackageIsRefused() throws Exception {
        // Seeds a package for school 7, the same id as the intent below. This id is not the test's
        // own school, so this test does not use openHome or school.
        serveJson(BaseUrls.BASE_AI + "/pictureAnalyse/saveQuotaPackages",
                "{\"schoolId\":7,\"packageName\":\"1000张识图额度\",\"packagePrice\":\"99.00\"}");
        // As the home quota entry opens it: BuyPhotoAnalyseQuotaActivity.start(context, schoolId).
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), BuyPhotoAnalyseQuotaActivity.class)
                .putExtra("school_id", 7);
        BuyPhotoAnalyseQuotaActivity buy = Robolectric.buildActivity(BuyPhotoAnalyseQuotaActivity.class, open).setup().get();
        View paid = buy.findViewById(R.id.tv_not_free_mode);
        waitFor(paid::isEnabled);
        paid.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(paid::isSelected);

        // Counts the dialogs shown so far. An unchanged count afterwards shows the buy button
        // opened no confirmation.
        int dialogs = ShadowDialog.getShownDialogs().size();
        buy.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择套餐包", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // With no package chosen, the total stays ￥0.
        assertEquals("￥0", ((TextView) buy.findViewById(R.id.tv_total_price)).getText().toString());
    }

    /** Taps the main screen's upload button (iv_upload_photo), then an entry of the menu it opens. */
    private static void uploadMenu(MainActivity main, String entry) {
        // The upload button opens a menu dialog. Its rows are children of menu_body, each carrying
        // a menu_text label.
        main.findViewById(R.id.iv_upload_photo).performClick();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.menu_body);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.menu_text);
            // Rows without a menu_text are skipped. Every row whose label matches is clicked, not
            // just the first.
            if (text != null && entry.contentEquals(text.getText())) {
                items.getChildAt(i).performClick();
            }
        }
    }

    /**
     * What the school's upload permit holds: where to put files (the local BOS stand-in, folder
     * bos.local.dir), AES-encrypted with the key the app decrypts it with, in hex.
     */
    private static String permits(String key) throws Exception {
        // The decrypted config names the upload endpoint (BackendStandIn's address), keys, bucket
        // class-album and folder school-7. bosObject and job25's vUrl check rely on that bucket
        // and folder.
        String config = "{\"endPoint\":\"" + BackendStandIn.start() + "\",\"accessKey\":\"test-ak\","
                + "\"secretKey\":\"test-sk\",\"bucketName\":\"class-album\",\"objectDir\":\"school-7\"}";
        // ECB with PKCS5 padding. The key is the UTF-8 bytes of the given string. Both keys used
        // here are 16 characters, which gives AES-128; a key of another length would make init
        // throw.
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        StringBuilder hex = new StringBuilder();
        // Each ciphertext byte becomes two lowercase hex digits. PKCS5 pads the config to the next
        // multiple of 16 bytes; a 150-byte config, for example, becomes 160 bytes and 320 hex
        // characters.
        for (byte b : aes.doFinal(config.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The school has a child's face on file, entered as the user does (job 29's group form as the AI tab's
     * management centre opens it, then the group's add-person screen, in the school chosen on the home), and quota
     * photos left to analyse (no screen of the app sets those but a WeChat payment).
     */
    private static void serveChildrenOnFile(int quota) throws Exception {
        // The group form and add-person screen read the chosen school, so it is set for them here
        // and reset to -1 afterwards. That keeps openHome's later check meaningful.
        HomePresenter.Companion.setChooseSchoolId((int) school);
        // The forms take the school id as an int extra, so the long is narrowed.
        ClassWithAdministratorsActivity made = Robolectric.buildActivity(ClassWithAdministratorsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassWithAdministratorsActivity.class).putExtra("SCHOOLID", (int) school)).setup().get();
        ((TextView) made.findViewById(R.id.class_name_edittext)).setText("大一班");
        made.findViewById(R.id.add_class_btn).performClick();
        // Creating the group finishes the form and starts the group's detail screen. That intent
        // carries the group under the detail screen's key, and it is handed on under the
        // add-person screen's key.
        waitFor(made::isFinishing);
        Intent people = shadowOf(made).getNextStartedActivity();
        AiaAddStudentClassInformationActivity add = Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiaAddStudentClassInformationActivity.class).putExtra(
                        AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT,
                        people.getSerializableExtra(AiaClassStudentDetailsActivity.CLASSMANAGERSHOU_INTENT))).setup().get();
        // A blank 60 by 60 bitmap saved as a quality-90 JPEG serves as the child's face photo.
        File face = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(face)) {
            android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        add.phoneFile = face; // as the face-photo crop hands it back
        ((TextView) add.findViewById(R.id.student_name)).setText("小明");
        add.findViewById(R.id.compelte_btn).performClick();
        waitFor(add::isFinishing);
        HomePresenter.Companion.setChooseSchoolId(-1);
        // Clears toasts from the forms so later waits for a toast see only the upload's messages.
        ShadowToast.reset();
        // The quota parameter becomes availableQuota: 10 lets uploads through, 0 tests the used-up
        // case. The picture permits use their own key.
        serveJson(BaseUrls.BASE_AI + "/pictureAnalyse/savePictureUploadPermits",
                "{\"schoolId\":" + school + ",\"availableQuota\":" + quota + ",\"permits\":\"" + permits("PICTURE_AES_KEY_") + "\"}");
    }

    /** A file in the app's cache, as the album or the camera gives it. */
    private static File mediaFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Every media file gets the same eight bytes, whatever its name or type, including the
        // .mp4.
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, 6});
        return file;
    }

    /** The album picker (PictureSelector) opened by the screen; the user picks the file. */
    private static void pick(android.app.Activity screen, File file, String mimeType) throws Exception {
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // consumes it to check the picker was opened.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Instead of running the picker, one LocalMedia is built with a name, duration and date
        // added. It is passed to the callback the screen registered in the selector config, as a
        // real pick would.
        LocalMedia picked = LocalMedia.generateLocalMedia(file.getPath(), mimeType);
        picked.setFileName(file.getName());
        picked.setDuration(3000);
        picked.setDateAddedTime(1_700_000_000L);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Runs the work the result posts, so the screen has taken the pick before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where the BOS stand-in keeps an uploaded object. */
    private static File bosObject(File root, String name) {
        return new File(root, "127.0.0.1/class-album/school-7/" + name);
    }

    /**
     * Home upload button → 选择照片 → 无妆/淡妆: the album upload screen; the photo is picked from the
     * album it opens, then 开始上传 and 确定上传 are tapped.
     */
    private static UploadPhotoByAlbumActivity uploadFromAlbum(File photo) throws Exception {
        // Granted first, so the album upload is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        MainActivity main = openHome();
        uploadMenu(main, "选择照片");
        // Confirms the dialog that follows the menu entry. The album screen starts only after
        // that.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadPhotoByAlbumActivity.class.getName(), next.getComponent().getClassName());

        UploadPhotoByAlbumActivity upload = Robolectric.buildActivity(UploadPhotoByAlbumActivity.class, next).setup().get();
        pick(upload, photo, "image/jpeg");
        // Before an upload the button reads 开始上传; the tests wait for it to change to 完成 when done.
        assertEquals("开始上传", ((TextView) upload.findViewById(R.id.btn_start_upload)).getText().toString());
        upload.findViewById(R.id.btn_start_upload).performClick();
        // This dialog's confirm is 确定上传.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        return upload;
    }

    @Test
    public void job23_uploadAlbumPhotoForAnalysis() throws Exception {
        // Each upload test uses a fresh temporary folder, so files from another test cannot
        // satisfy its checks.
        File bos = Files.createTempDirectory("bos").toFile();
        System.setProperty("bos.local.dir", bos.getPath());
        serveChildrenOnFile(10);
        UploadPhotoByAlbumActivity upload = uploadFromAlbum(mediaFile("class-photo.jpg"));
        TextView start = upload.findViewById(R.id.btn_start_upload);
        // 完成 replaces 开始上传 only after the upload ends.
        waitFor(() -> "完成".contentEquals(start.getText()));

        assertEquals("完成", start.getText().toString());
        assertTrue(bosObject(bos, "class-photo.jpg").isFile());
        // One batch record per upload run.
        assertEquals(1, BackendStandIn.records(BaseUrls.BASE_AI + "/pictureAnalyse/createBatchRecord").size());
        View back = upload.findViewById(R.id.back_btn); // the title bar's back, no icon given
        // A width above zero shows the back button was laid out and visible even without an icon.
        assertTrue(back.getWidth() > 0);
        back.performClick();
        assertTrue(upload.isFinishing());
    }

    @Test
    public void anInstitutionWithNoPersonsAsksForThemBeforeUploading() throws Exception {
        // nothing is kept of the school's persons: the upload screen says to enter them, and the upload is refused
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // No serveChildrenOnFile here, so the school has no persons and no upload permits.
        MainActivity main = openHome();
        uploadMenu(main, "选择照片");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        UploadPhotoByAlbumActivity upload = Robolectric.buildActivity(UploadPhotoByAlbumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The tip dialog appears once the screen learns there are no persons. Its cancelBtn is the
        // sign it is shown.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn) != null);

        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) tip.findViewById(R.id.cancelBtn)).getText().toString());
        tip.findViewById(R.id.cancelBtn).performClick(); // on to the album
        pick(upload, mediaFile("class-photo.jpg"), "image/jpeg");
        upload.findViewById(R.id.btn_start_upload).performClick();
        // The upload is refused with this toast before anything is sent.
        assertEquals("还未添加学生", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUsedUpQuotaStopsTheUploadBeforeAnyRecord() throws Exception {
        File bos = Files.createTempDirectory("bos").toFile();
        System.setProperty("bos.local.dir", bos.getPath());
        // Quota 0: the upload must stop before a batch record or file is made. The page stays
        // open, as the last check shows.
        serveChildrenOnFile(0);
        UploadPhotoByAlbumActivity upload = uploadFromAlbum(mediaFile("class-photo.jpg"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("剩余额度已用完，无法上传", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.records(BaseUrls.BASE_AI + "/pictureAnalyse/createBatchRecord").isEmpty());
        assertFalse(bosObject(bos, "class-photo.jpg").exists());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void job24_cameraShotIsUploaded() throws Exception {
        File bos = Files.createTempDirectory("bos").toFile();
        System.setProperty("bos.local.dir", bos.getPath());
        serveChildrenOnFile(10);
        // Granted first, so the camera entry is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity main = openHome();
        // The first time, the camera entry shows the welcome page first.
        uploadMenu(main, "拍摄照片");
        Intent welcome = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeSecondActivity.class.getName(), welcome.getComponent().getClassName());
        WelcomeSecondActivity first = Robolectric.buildActivity(WelcomeSecondActivity.class, welcome).setup().get();
        first.findViewById(R.id.open_camera_btn).performClick();
        // Confirms the dialog after open_camera_btn; the camera screen starts only after that.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(UploadPhotoByCameraActivity.class.getName(), next.getComponent().getClassName());

        UploadPhotoByCameraActivity camera = Robolectric.buildActivity(UploadPhotoByCameraActivity.class, next).setup().get();
        // The shot button gets its listener once the screen is ready.
        waitFor(() -> camera.findViewById(R.id.btn_shot).hasOnClickListeners());
        // CameraX has no camera here: the shot is what the camera would hand back.
        camera.getPresenter().takePicture(camera);
        // the flash, or the camera's answer (none here: 拍照失败), once the batch record is made
        waitFor(() -> camera.findViewById(R.id.shoot_mask).getVisibility() == View.VISIBLE || "拍照失败".equals(ShadowToast.getTextOfLatestToast()));
        // Hands the screen a successful shot as a file Uri. Its file name is the object name
        // checked in the upload folder.
        camera.onTakePictureSucceeded(Uri.fromFile(mediaFile("20261217101500000.jpg")));
        // Done when the file is in the upload folder and the presenter has no unfinished task.
        waitFor(() -> bosObject(bos, "20261217101500000.jpg").isFile() && !camera.getPresenter().hasUnfinishedTask());

        assertTrue(bosObject(bos, "20261217101500000.jpg").isFile());
        assertFalse(camera.getPresenter().hasUnfinishedTask());

        // Auto capture greys out the settings and camera switch while it runs.
        camera.findViewById(R.id.tv_auto_shoot).performClick();
        camera.getPresenter().takePicture(camera);
        waitFor(() -> camera.getPresenter().isAutoShooting());
        assertFalse(camera.findViewById(R.id.tv_setting).isEnabled());
        camera.getPresenter().stopAutoShoot();
        // Stopping auto shooting enables the settings entry again.
        assertTrue(camera.findViewById(R.id.tv_setting).isEnabled());

        // 设置: face recognition turned off there is kept on 确定 for the next shots
        camera.findViewById(R.id.tv_setting).performClick();
        AutoShootingSettingActivity settings = Robolectric.buildActivity(AutoShootingSettingActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        // One tap turns face checking off. The assertion after 确定 shows the setting was kept.
        settings.findViewById(R.id.check_face).performClick();
        settings.findViewById(R.id.sure_btn).performClick();
        assertFalse(camera.getPresenter().getCameraSetting(true).getCheckFace());
    }

    @Test
    public void job25_uploadAlbumVideo() throws Exception {
        File bos = Files.createTempDirectory("bos").toFile();
        System.setProperty("bos.local.dir", bos.getPath());
        serveChildrenOnFile(10);
        // Video permits come from a different base URL, with their own key and videoMaxDuration
        // 120. They decrypt to the same endpoint, bucket and folder as the photo permits.
        serveJson(BaseUrls.BASE_HUI_PAI + "/pubvideos/saveVideoUploadPermits",
                "{\"schoolId\":" + school + ",\"videoMaxDuration\":120,\"permits\":\"" + permits("VIDEO_AES_KEY___") + "\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        File video = mediaFile("class-video.mp4");
        MainActivity main = openHome();
        uploadMenu(main, "选择视频");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadVideoByAlbumActivity.class.getName(), next.getComponent().getClassName());

        UploadVideoByAlbumActivity upload = Robolectric.buildActivity(UploadVideoByAlbumActivity.class, next).setup().get();
        pick(upload, video, "video/mp4");
        RecyclerView list = upload.findViewById(R.id.rv);
        // The picked video must be listed before the upload is started.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        TextView start = upload.findViewById(R.id.btn_start_upload);
        start.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "完成".contentEquals(start.getText()));

        assertEquals("完成", start.getText().toString());
        assertTrue(bosObject(bos, "class-video.mp4").isFile());
        List<Map<String, Object>> analysed = BackendStandIn.records(BackendStandIn.start() + "/uploadVideoInfo/");
        assertEquals(BackendStandIn.start() + "/class-album/school-7/class-video.mp4", analysed.get(0).get("vUrl"));
    }
}
