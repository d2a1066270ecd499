/*
 * Robolectric tests of the moon box growth album, driven through the app's own screens against the
 * local backend that BackendStandIn starts once per class. Before each test a user is logged in
 * and photos of 2021 are written for child 7; open2021Entry attaches the album hub for a child and
 * hands back the 2021 row. The first test follows a child from being added through the year album,
 * the month album, both previews and a deletion; the other two check that a non-VIP child and a
 * year without photos open nothing.
 */
package com.dalbenor.app;

import static com.drabedex.app.teacher.JobTests.serveForm;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.app.event.BabyInfoEvent;
import com.dalbenor.app.ui.activity.home.MonthMoonActivity;
import com.dalbenor.app.ui.activity.home.YearMoonActivity;
import com.dalbenor.app.ui.activity.other.BabyMonthMoonBoxPhotoPreviewActivity;
import com.dalbenor.app.ui.activity.other.BabyMoonBoxPhotoPreviewActivity;
import com.dalbenor.app.ui.growth.MoonlightBoxFragment;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity;
import com.wangqing.huipai.R;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * Job 46 (JOBS.md): the monthly "moon box" growth album. The album hub (MoonlightBoxFragment) asks
 * the AI server which years of the child have photos (moonbox/selectImgIsHave) and opens the year
 * album (YearMoonActivity) from an annual entry; the album is for VIP users only.
 */
@RunWith(RobolectricTestRunner.class)
public class MoonBoxJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedInWithPhotosIn2021() throws Exception {
        JobTests.loggedIn();
        // Child 7 is the id that child(vipType) uses, so the hub tests find these photos.
        photosIn2021(7);
    }

    /** The server knows photos of the child taken in 2021. */
    private static void photosIn2021(int child) throws Exception {
        // Marks 2021 as a year with photos for the child; the time is form-encoded, %20 standing
        // for the space.
        serveForm(BaseUrls.BASE_AI + "/moonbox/saveImgIsHave", "studentId=" + child + "&time=2021-05-01%2008:00:00&status=1");
        // One photo of May 2021 with concentration 82; the tests later expect 五月 as the month
        // title and 82.0 as the preview's value.
        JobTests.serveJson(BaseUrls.BASE_AI + "/moonbox/saveImgYearhByTime", "{\"studentId\":" + child + ",\"ai4Month\":[{\"id\":31,\"studentId\":"
                + child + ",\"imgUrl\":\"http://127.0.0.1:9/a.jpg\",\"photoTime\":\"2021-05-01 08:00:00\",\"concentration\":82}]}");
    }

    private static BabyInfoEvent child(int vipType) {
        return child(vipType, 7);
    }

    private static BabyInfoEvent child(int vipType, int id) {
        BabyInfoEvent child = new BabyInfoEvent();
        child.setId(id);
        child.setChildName("小明");
        child.setVipType(vipType);
        return child;
    }

    /** Shows the album hub for the child and returns the entry of 2021 once the server answered. */
    private static View open2021Entry(FragmentActivity host, BabyInfoEvent child) throws InterruptedException {
        MoonlightBoxFragment hub = MoonlightBoxFragment.Companion.newInstance();
        hub.updateStudent(child, true);
        // commitNow attaches the fragment synchronously, so its list can be looked up right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        RecyclerView entries = host.findViewById(R.id.rv_annual_album_entries);
        // entries: one a year from 2019
        waitFor(() -> entries.getChildCount() > 2);
        // Index 2 is 2021 (2019 at 0, 2020 at 1); the wait above guarantees the row exists.
        return entries.getChildAt(2);
    }

    @Test
    public void job46_openYearAlbumFromTheHub() throws Exception {
        // the child added on its group's add-person page (its name and face photo are the child's record)
        AiaAddStudentClassInformationActivity add = Robolectric.buildActivity(AiaAddStudentClassInformationActivity.class, JobTests.intent(AiaAddStudentClassInformationActivity.class)
                .putExtra(AiaAddStudentClassInformationActivity.CLASSMANAGERSHOU_INTENT, new ClassManagerShouResponse.DataBean.ListBean(3, "大一班"))).setup().get();
        // Sets the face photo file directly and fills it with a blank 60 by 60 JPEG, so the page
        // has an image to send.
        add.phoneFile = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90,
                new java.io.FileOutputStream(add.phoneFile));
        ((TextView) add.findViewById(R.id.student_name)).setText("小明");
        add.findViewById(R.id.compelte_btn).performClick();
        // The page closing is the sign that the save went through.
        waitFor(add::isFinishing);
        // loggedIn reset the backend, so the first addstudent record is this child; going through
        // Number covers whichever numeric type the parsed record holds.
        int id = ((Number) BackendStandIn.records(BaseUrls.BASE_AI + "/classset/addstudent").get(0).get("id")).intValue();
        // Photos are written again under the new id, since those from setup belong to child 7.
        photosIn2021(id);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View entry2021 = open2021Entry(host, child(1, id));
        // the 2021 flag arrives with the server's answer
        waitFor(() -> {
            // Clicked on each pass until a start is recorded; peek leaves the intent queued for
            // getNextStartedActivity below.
            entry2021.performClick();
            return shadowOf(host).peekNextStartedActivity() != null;
        });

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(YearMoonActivity.class.getName(), started.getComponent().getClassName());
        // The extras carry the id and the year as strings, and the child's name as given to the
        // hub.
        assertEquals(String.valueOf(id), started.getStringExtra(YearMoonActivity.Companion.getSTUDENT_ID()));
        assertEquals("2021", started.getStringExtra(YearMoonActivity.Companion.getYEAR()));
        assertEquals("小明", started.getStringExtra(YearMoonActivity.Companion.getUSERNAME()));
        // the year album shows the month that has photos
        YearMoonActivity year = Robolectric.buildActivity(YearMoonActivity.class, started).setup().get();
        RecyclerView months = year.findViewById(R.id.rv_month);
        // Row 0 of the month list is May's title row; the wait covers the album's load from the
        // backend.
        waitFor(() -> "五月".equals(JobTests.rowText(months, 0, R.id.tv_title)));
        assertEquals("五月", JobTests.rowText(months, 0, R.id.tv_title));

        // a photo (its row holds no 全部) opens the preview; the month's 全部 opens the month album
        assertNull(months.getChildAt(1).findViewById(R.id.tv_all));
        // Row 1 is the photo itself; tap climbs to a clickable parent if the image is not
        // clickable.
        JobTests.tap(months.getChildAt(1).findViewById(R.id.iv_pic));
        assertEquals(BabyMoonBoxPhotoPreviewActivity.class.getName(), shadowOf(year).getNextStartedActivity().getComponent().getClassName());
        months.getChildAt(0).findViewById(R.id.tv_all).performClick();
        // The controller is kept so the month album can be destroyed at the end of the test.
        ActivityController<MonthMoonActivity> monthAlbum = Robolectric.buildActivity(MonthMoonActivity.class, shadowOf(year).getNextStartedActivity()).setup();
        MonthMoonActivity month = monthAlbum.get();
        // the month's photo opens its preview, which shows the photo's 专注度
        RecyclerView days = month.findViewById(R.id.rv_day);
        // Row 0 is the day's header with its mark and row 1 the photo, so more than one row means
        // the photo is shown.
        waitFor(() -> days.getChildCount() > 1);
        JobTests.tap(days.getChildAt(1).findViewById(R.id.iv_pic));
        Intent preview = shadowOf(month).getNextStartedActivity();
        BabyMonthMoonBoxPhotoPreviewActivity shown = Robolectric.buildActivity(BabyMonthMoonBoxPhotoPreviewActivity.class, preview).setup().get();
        // The concentration 82 from setup shows as 82.0.
        assertEquals("82.0", ((TextView) shown.findViewById(R.id.value_value)).getText().toString());
        // 编辑, then a day's mark: the day's photos show as chosen too
        JobTests.tap(month.findViewById(R.id.status_bar).findViewById(R.id.right_text_btn));
        // Edit mode makes each photo's mark visible; tapping the day header's mark in row 0 then
        // selects the photo in row 1.
        waitFor(() -> days.getChildAt(1).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE);
        JobTests.tap(days.getChildAt(0).findViewById(R.id.iv_select));
        waitFor(() -> days.getChildAt(1).findViewById(R.id.iv_select).isSelected());
        assertTrue(days.getChildAt(1).findViewById(R.id.iv_select).isSelected());

        // the photo's preview from the year album, turned with the phone, still shows it; deleted there, May goes from both albums
        JobTests.tap(months.getChildAt(1).findViewById(R.id.iv_pic));
        // recreate() rebuilds the preview as a rotation does, and the value must survive it.
        BabyMoonBoxPhotoPreviewActivity turned = Robolectric.buildActivity(BabyMoonBoxPhotoPreviewActivity.class, shadowOf(year).getNextStartedActivity()).setup().recreate().get();
        assertEquals("82.0", ((TextView) turned.findViewById(R.id.value_value)).getText().toString());
        turned.findViewById(R.id.delete_btn).performClick();
        // The toast is the only sign that the delete was answered, so the wait watches for it.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // (what each shows is its empty view)
        assertEquals(0, ((com.dalbenor.app.ui.adapter.YearMoonAdapter2) months.getAdapter()).getData().size());
        assertEquals(0, ((com.dalbenor.app.ui.adapter.MonthMoonAdapter2) days.getAdapter()).getData().size());
        // Destroyed so the month album does not stay alive into later tests.
        monthAlbum.pause().stop().destroy();
    }

    @Test
    public void theAlbumIsForVipUsersOnly() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // vipType 0 with the 2021 photos from setup, so only the VIP status can block the opening.
        View entry2021 = open2021Entry(host, child(0));
        // Nothing on screen shows the server's answer, so the test pauses half a second and runs
        // what was queued on the main looper before clicking.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        entry2021.performClick();

        assertEquals(host.getString(R.string.vip_user_vip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aYearWithoutPhotosDoesNotOpen() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView entries;
        MoonlightBoxFragment hub = MoonlightBoxFragment.Companion.newInstance();
        // A VIP child, so the refusal below can only come from the missing photos.
        hub.updateStudent(child(1), true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        entries = host.findViewById(R.id.rv_annual_album_entries);
        // More than one row means 2020, at index 1, is laid out.
        waitFor(() -> entries.getChildCount() > 1);
        // As in the VIP test, a fixed pause lets the photo flags arrive before the click.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // 2020: no photos on the server
        entries.getChildAt(1).performClick();

        // Setup wrote photos only for 2021, so 2020 gives the 没有照片 toast and starts nothing.
        assertEquals("没有照片", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
    }
}
