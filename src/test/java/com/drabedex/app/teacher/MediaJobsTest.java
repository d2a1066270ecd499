/*
 * Drives the app's live, video, audio, article and paid-content screens from end to end under
 * Robolectric. Each test first writes records to the backend through serveJson or serveForm. It
 * then builds each activity from the intent that the previous screen or receiver queued, and taps
 * its views. Screens answer asynchronously, so every check polls with waitFor until the expected
 * text, row count or finishing state appears before it asserts. Static player state in Constant
 * and MusicData is reset by the tests that depend on it, and the main looper is idled after each
 * test.
 */
package com.drabedex.app.teacher;

import static com.drabedex.app.teacher.JobTests.shown;
import static com.drabedex.app.teacher.JobTests.shows;
import static com.drabedex.app.teacher.JobTests.tap;
import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.serveJson;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import com.drabedex.app.teacher.activity.DiscountsActivity;
import com.drabedex.app.teacher.activity.LiveListActivity;
import com.drabedex.app.teacher.activity.PayActivity;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.buy.ConfirmOrderActivity;
import com.drabedex.app.teacher.buy.have_buy.HaveBuyActivity;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.hear.MusicData;
import com.drabedex.app.teacher.hear.bean.HearCommentBean;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.db.HearDataDB;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.fragment.HearMusicListFragment;
import com.drabedex.app.teacher.hear.service.MediaPlayerService;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.activity.MyShoppingActivity;
import com.drabedex.app.teacher.my.activity.order.MyOrderActivity;
import com.drabedex.app.teacher.my.activity.order.OrderDetailActivity;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.Constant;
import com.drabedex.app.teacher.video.activity.AuthCodeActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent;
import com.google.gson.Gson;
import com.wangqing.huipai.R;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import standin.backend.BackendStandIn;

/**
 * Jobs of the legacy knowledge content (JOBS.md 62 live courses, 63 video courses, 64 audio albums,
 * 65 articles, 66 paid content) on their screens, against the backend stand-in; then the gates
 * they rest on (the paid check holds, payment answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /**
     * Runs once before any test in the class, so the backend is already answering when the first
     * serveJson, serveForm or screen request is made.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /**
     * Runs before each test, so every screen built in a test sees the session that
     * JobTests.loggedIn sets up.
     */
    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    /**
     * Runs the main looper's pending messages after each test, so callbacks posted by one test's
     * screens run before the next test starts and not during it.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves a free course with a future begin time, so the list labels it 直播预告. Its row must start
     * ApplyActivity with the saved id as text, and signing up must toast 报名成功. A second course,
     * already running and not signed up for, must answer 未完成 from both its row and its 进入 button
     * without opening a screen.
     */
    @Test
    public void job62_upcomingLiveCourseOpensSignUp() throws Exception {
        // The save path is LIVE_LIST_BY_TYPE with /listByType swapped for /save. The answer is
        // read as a map, and its id comes back as a Number, which the check below turns into a
        // long and then text, so no fraction part appears in the comparison.
        Object course = ((java.util.Map<?, ?>) serveJson(Urls.LIVE_LIST_BY_TYPE.replace("/listByType", "/save"), "{\"typeId\":\"5\","
                + "\"vidName\":\"幼儿安全第一课\",\"beginTime\":\"2099-01-01 10:00:00\",\"endTime\":\"2099-01-01 11:00:00\"}")).get("id");
        // Home banner type 1 opens the list with the banner's type id.
        Intent open = intent(LiveListActivity.class);
        // The same typeId "5" is written with every course saved in this test, so these courses
        // are the ones this list is expected to show.
        open.putExtra("typeId", "5");
        LiveListActivity live = Robolectric.buildActivity(LiveListActivity.class, open).setup().get();
        RecyclerView list = live.findViewById(R.id.rv_common);
        // setup() returns before the rows arrive from the backend, so the test polls until the
        // RecyclerView has at least one child.
        waitFor(() -> list.getChildCount() > 0);

        // The first row is the saved course. Its begin time lies ahead, so its status text must
        // read 直播预告.
        TextView status = list.getChildAt(0).findViewById(R.id.tv_item_frag_classroom_status);
        assertEquals("直播预告", status.getText().toString());
        list.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each queued intent can be read only once.
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(((Number) course).longValue()), next.getStringExtra("id"));

        // 立即报名 (the layout's onClick) signs up for the free course.
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, next).setup().get();
        // The wait needs both the author label to have text and tv_go to read 立即报名, which together
        // show that the course details have been loaded into the screen.
        TextView author = apply.findViewById(R.id.tv_live_author);
        waitFor(() -> author.getText().length() > 0 && "立即报名".contentEquals(((TextView) apply.findViewById(R.id.tv_go)).getText()));
        // Only the label's prefix shows, because the saved course names no speaker.
        assertEquals("主讲人：", author.getText().toString());
        apply.findViewById(R.id.tv_go).performClick();
        // The sign-up answer comes back asynchronously, so the toast is polled for before it is
        // asserted.
        waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // a running course not signed up for: entering it is refused with its reason
        serveJson(Urls.LIVE_LIST_BY_TYPE.replace("/listByType", "/save"), "{\"typeId\":\"5\","
                + "\"vidName\":\"绘本共读\",\"beginTime\":\"2000-01-01 10:00:00\",\"endTime\":\"2099-01-01 11:00:00\"}");
        // A fresh list is built from the same intent, so it loads both courses saved so far under
        // type "5".
        LiveListActivity again = Robolectric.buildActivity(LiveListActivity.class, open).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_common);
        // Rows exist as children only after layout. The supplier measures the list 1080 wide and
        // up to 8000 tall, lays it out, and then looks for a view showing the running course's
        // name, so a row below the first one can be found.
        java.util.function.Supplier<View> runningShown = () -> { // its rows laid out
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 8000);
            return JobTests.shown(rows, "绘本共读");
        };
        // Returns null until the second course has loaded and been laid out, so the wait repeats
        // the layout on each poll.
        waitFor(() -> runningShown.get() != null);
        View running = runningShown.get();
        // shown returns the view holding the text, which may sit deep inside the row. Climbing the
        // parents until the RecyclerView's direct child gives the row itself, whose click handler
        // is the one under test.
        while (running.getParent() != rows) {
            running = (View) running.getParent();
        }
        // The begin time is in the past and the end time in the future, so this row reads 直播中.
        assertEquals("直播中", ((TextView) running.findViewById(R.id.tv_item_frag_classroom_status)).getText().toString());
        running.performClick();
        waitFor(() -> "未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未完成", ShadowToast.getTextOfLatestToast());
        // The refused entry must queue no screen on this list activity.
        assertNull(shadowOf(again).getNextStartedActivity());
        // its 进入 is the row's: the same answer
        ShadowToast.reset();
        // The 进入 button is looked up inside this row, so the tap belongs to the running course and
        // not to another row.
        JobTests.tapAMomentLater(shown(running, "进入"));
        waitFor(() -> "未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未完成", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends a six-character passcode for video 301 to the server, which knows no purchase for it.
     * The screen must toast 未支付, start nothing and stay open. A comment sent from
     * VideoDatilsCommentActivity must then be listed with today's date as its time.
     */
    @Test
    public void job63_videoPasscodeIsCheckedByServer() throws Exception {
        // VideoActivity's passcode button opens this screen with the video's id and cover.
        Intent open = intent(AuthCodeActivity.class);
        open.putExtra("vodId", "301");
        open.putExtra("imgPath", "http://127.0.0.1:9/cover.png");
        AuthCodeActivity code = Robolectric.buildActivity(AuthCodeActivity.class, open).setup().get();
        ((TextView) code.findViewById(R.id.et_pay_auth_code)).setText("ABCDE1");
        code.findViewById(R.id.tv_go_auth_code).performClick();
        waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));

        // The server knows no purchase for this code: the video stays locked.
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(code).getNextStartedActivity());
        // isFinishing stays false: a refused code leaves the screen open for another try.
        assertFalse(code.isFinishing());
        // the teacher's comment on it, sent from its comments, is listed with when it was made (today)
        com.drabedex.app.teacher.video.activity.VideoDatilsCommentActivity comments = Robolectric.buildActivity(com.drabedex.app.teacher.video.activity.VideoDatilsCommentActivity.class,
                intent(com.drabedex.app.teacher.video.activity.VideoDatilsCommentActivity.class).putExtra("vodEntryId", "301")).setup().get();
        ((TextView) comments.findViewById(R.id.et_comment)).setText("视频很好");
        // The comment is sent for vodEntryId "301", the video the passcode screen was opened for.
        comments.findViewById(R.id.tv_send_meassge).performClick();
        android.widget.ListView list = comments.findViewById(R.id.list);
        // The adapter is set only once the comments arrive. A count of exactly one shows the sent
        // comment is listed once and not twice.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The row's time must start with today's date as yyyy-MM-dd followed by a space, so a time
        // of day comes after it. The row is built through getView, so the check needs no layout
        // pass.
        assertTrue(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_use_time)).getText().toString()
                .startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date())));
    }

    /**
     * Three characters are refused: the toast asks for the whole code and the screen stays. The
     * toast is asserted at once with no wait, because the length check answers on the tap itself
     * without a round trip.
     */
    @Test
    public void aShortVideoPasscodeIsNotSent() {
        // VideoActivity opens the passcode screen with the video's id.
        Intent open = intent(AuthCodeActivity.class);
        open.putExtra("vodId", "301");
        AuthCodeActivity code = Robolectric.buildActivity(AuthCodeActivity.class, open).setup().get();
        ((TextView) code.findViewById(R.id.et_pay_auth_code)).setText("123");
        code.findViewById(R.id.tv_go_auth_code).performClick();

        assertEquals("请输入完整验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
    }

    /** The album as HearDetailActivity hands it to its track list: two tracks, price and paid state. */
    private static HearMusicListFragment trackList(FragmentActivity host, double price) {
        // Builds the album the detail screen receives: two chatFreeLies entries, each with cfid,
        // cfname, cfmp3 and shiChang. shiChang is text that is parsed below to an int duration.
        HearDetailBean album = new Gson().fromJson("{\"id\":\"9\",\"chatFreeLies\":["
                + "{\"cfid\":101,\"cfname\":\"第一集\",\"cfmp3\":\"http://127.0.0.1:9/a.mp3\",\"shiChang\":\"60000\"},"
                + "{\"cfid\":102,\"cfname\":\"第二集\",\"cfmp3\":\"http://127.0.0.1:9/b.mp3\",\"shiChang\":\"60000\"}]}", HearDetailBean.class);
        // MusicData.allMusicList is static, so it keeps what earlier tests and the player put in
        // it. It is cleared before these tracks are added.
        MusicData.allMusicList.clear();
        // Each entry becomes an AlbumMessage carrying its id, title, data path and duration.
        // Integer.parseInt throws NumberFormatException on a shiChang that is not a whole number.
        for (HearDetailBean.ChatFreeLiesBean track : album.getChatFreeLies()) {
            AlbumMessage m = new AlbumMessage();
            m.setId(track.getCfid());
            m.setTitle(track.getCfname());
            m.set_data(track.getCfmp3());
            m.setDuration(Integer.parseInt(track.getShiChang()));
            MusicData.allMusicList.add(m);
            // With a price of 9.9, the loop adds only 第一集, so allMusicList holds one entry while
            // the album passed to the fragment still names two. With a price of 0, both tracks are
            // added.
            if (price != 0) break; // an unpaid priced album lists its first track only
        }
        // The arguments mirror what the detail screen passes: the price, isPay false (the unpaid
        // case), detailId 9, and the album itself, which is serialized into the bundle.
        Bundle args = new Bundle();
        args.putDouble("price", price);
        args.putBoolean("isPay", false);
        args.putInt("detailId", 9);
        args.putSerializable("hearDetailBean", album);
        HearMusicListFragment tracks = new HearMusicListFragment();
        tracks.setArguments(args);
        // commitNow attaches the fragment at once under the activity's content view. Idling the
        // looper for 50 ms then lets the list lay out, so its rows exist as children when the
        // caller taps them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tracks).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return tracks;
    }

    /** The album's 列表 tab, once HearDetailActivity has put it up. */
    private static HearMusicListFragment listTab(FragmentActivity album) {
        // The activity can hold several fragments. Only a HearMusicListFragment whose view has
        // been created is returned. null means it is not ready yet, which the caller polls on.
        for (Fragment f : album.getSupportFragmentManager().getFragments()) {
            if (f instanceof HearMusicListFragment && f.getView() != null) {
                return (HearMusicListFragment) f;
            }
        }
        return null;
    }

    /**
     * JPush tag 13 opens album 9, which is free, with both tracks listed. Play all starts
     * MediaPlayerService. Choosing the second track keeps the first in recenthear with its 60000
     * length, and 上一首 moves back to 第一集. A parent's comment then shows with the parent's photo,
     * and a one-track banner leaves only 第二集 in allMusicList.
     */
    @Test
    public void job64_playedTrackIsKeptInRecentList() throws Exception {
        // ShadowMediaPlayer needs media info registered for each data source before a player
        // prepares it. Each track gets a length of 60000 ms and no preparation delay.
        for (String mp3 : new String[] {"http://127.0.0.1:9/a.mp3", "http://127.0.0.1:9/b.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApplicationProvider.getApplicationContext(), Uri.parse(mp3)),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // Saves album 9 with two tracks, through HEAR_DETAIL with /detail swapped for /save.
        serveJson(Urls.HEAR_DETAIL.replace("/detail", "/save"), "{\"id\":9,\"tjtname\":\"睡前故事\",\"teacher\":\"李老师\",\"chatFreeLies\":["
                + "{\"cfid\":101,\"cfname\":\"第一集\",\"cfmp3\":\"http://127.0.0.1:9/a.mp3\",\"shiChang\":\"60000\"},"
                + "{\"cfid\":102,\"cfname\":\"第二集\",\"cfmp3\":\"http://127.0.0.1:9/b.mp3\",\"shiChang\":\"60000\"}]}");
        serveJson(Urls.READ_DETAIL.replace("/detail", "/saveDetail"), "{\"title\":\"秋季食谱\"}"); // the console's articles beside it
        // Constant.oldId, Constant.currentIndex and MusicData.allMusicList are static and outlive
        // a test, so they are reset before this album plays. currentIndex starts at -1, below any
        // list position.
        Constant.oldId = 0;
        Constant.currentIndex = -1;
        MusicData.allMusicList.clear();
        // JPush 13 (an audio album) opens the album by its id; its 列表 tab lists the free album's tracks.
        Application app = ApplicationProvider.getApplicationContext();
        // The push's data is itself a JSON string nested inside the outer JSON, hence the doubled
        // escapes. Its resourceFatherId "9" is the album saved above.
        new JPushReceiver().onReceive(app, new Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"tag\":\"13\",\"data\":\"{\\\"resourceFatherId\\\":\\\"9\\\"}\"}"));
        // The receiver starts the screen through the application context, so the intent is read
        // from the application's shadow and not from an activity's.
        HearDetailActivity host = Robolectric.buildActivity(HearDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView album = host.findViewById(R.id.tv_title);
        // Waits for both the title loaded from the server and the list tab's view, since the
        // tracks fragment can be ready after the title is set or before it.
        waitFor(() -> "睡前故事".contentEquals(album.getText()) && listTab(host) != null);
        assertEquals("睡前故事", album.getText().toString());
        assertTrue(shows(host.getWindow().getDecorView(), "主讲人：李老师"));
        HearMusicListFragment tracks = listTab(host);
        ((com.google.android.material.tabs.TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(1).select(); // 列表
        RecyclerView list = tracks.getView().findViewById(R.id.recycler);
        // Row 1 reading 第二集 shows that the free album lists both tracks, unlike the priced album
        // in trackList, which keeps only the first.
        waitFor(() -> "第二集".equals(JobTests.rowText(list, 1, R.id.tv_music_name)));
        assertEquals("第二集", JobTests.rowText(list, 1, R.id.tv_music_name));
        // findViewById returns the first img_single_share in the fragment. Its parent's parent
        // being the RecyclerView places that button inside a row layout.
        assertSame(list, tracks.getView().findViewById(R.id.img_single_share).getParent().getParent()); // 分享 in the rows only

        // "Play all" starts the player service on the first track.
        tracks.getView().findViewById(R.id.ff_ll_all_play).performClick();
        // Other services can be queued on the application before this one. The loop drops them
        // until it reaches the MediaPlayerService intent. If none is queued, first is null and the
        // flag check fails.
        Intent first = shadowOf(app).getNextStartedService();
        while (first != null && !MediaPlayerService.class.getName().equals(first.getComponent().getClassName())) {
            first = shadowOf(app).getNextStartedService(); // the application's own services started first
        }
        assertEquals("all", first.getStringExtra("flag"));
        // The service is built from the queued intent and given start id 1. The later commands go
        // to this same instance with ids 2 and 3, so its state carries over from track to track.
        MediaPlayerService player = Robolectric.buildService(MediaPlayerService.class, first).create().startCommand(0, 1).get();

        // Choosing the second track opens the player screen, which moves the service on.
        list.getChildAt(1).performClick();
        Intent screen = shadowOf(host).getNextStartedActivity();
        assertEquals(HearPlayActivity.class.getName(), screen.getComponent().getClassName());
        Intent second = new Intent(app, MediaPlayerService.class).putExtra("flag", "all").putExtra("position", Constant.currentIndex);
        player.onStartCommand(second, 0, 2);

        // recenthear must hold hear_id 101 (第一集), the track played before the move, with alldate
        // equal to the 60000 ms given to ShadowMediaPlayer. The try-with-resources block closes
        // the cursor.
        try (Cursor recent = new HearDataDB(app).getReadableDatabase().rawQuery(
                "select hear_id, alldate from recenthear where hear_id = ?", new String[] {"101"})) {
            assertTrue(recent.moveToNext());
            assertEquals(60000, recent.getInt(1));
        }

        // On the player, 设置 opens the teaching screen; back from it, 上一首 still steps to the album's first track.
        org.robolectric.android.controller.ActivityController<HearPlayActivity> playing = Robolectric.buildActivity(HearPlayActivity.class, screen).setup();
        RecyclerView playList = playing.get().findViewById(R.id.recycler);
        waitFor(() -> playList.getChildCount() > 0);
        View controls = playList.getChildAt(0); // the list's header: mode, previous, play, next, settings
        controls.findViewById(R.id.img_music_play_setting).performClick();
        // The settings tap queues the HearTeachingActivity intent on the player activity's own
        // shadow.
        assertEquals(com.drabedex.app.teacher.hear.HearTeachingActivity.class.getName(), shadowOf(playing.get()).getNextStartedActivity().getComponent().getClassName());
        // Pausing, stopping, restarting and resuming the player screen is the round trip to the
        // teaching screen and back. The prior tap then checks that the screen still drives the
        // service after it.
        playing.pause().stop().restart().resume();
        controls.findViewById(R.id.img_music_play_prior).performClick();
        // Skips queued service intents until one carries the flag "previous". If no such intent is
        // queued, getStringExtra is called on null and the test fails there.
        Intent prior = shadowOf(app).getNextStartedService();
        while (!"previous".equals(prior.getStringExtra("flag"))) {
            prior = shadowOf(app).getNextStartedService();
        }
        // Delivered with start id 3. From the second track, previous moves to the first, so
        // Constant.title becomes 第一集.
        player.onStartCommand(prior, 0, 3);
        assertEquals("第一集", Constant.title); // the track the service moved to, which the screen then shows
        playing.pause().stop().destroy();

        // A parent with a photo of its own comments on the album; a web page's openHearAlbum (ids as text) opens it again,
        // its speaker shown, and its 评论 tab the comment with the parent's photo.
        java.util.Map<?, ?> parent = (java.util.Map<?, ?>) JobTests.serveForm(Urls.LOGIN, "mobile=13900007777&password=e14fcd72fc01736928c70c08a0328de5");
        long parentId = ((Number) parent.get("userId")).longValue();
        // Uploads a three-byte file named parent.png as this user's image, as a multipart form
        // sent with OkHttp. The response is closed at once, because only the upload's effect on
        // the user's record is checked later.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(Urls.MY_EDIT_image).post(new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM).addFormDataPart("userId", String.valueOf(parentId)).addFormDataPart("token", (String) parent.get("token"))
                .addFormDataPart("image", "parent.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new byte[] {1, 2, 3})).build()).build()).execute().close();
        // cfID is 9, the album's id, so this comment belongs under that album's 评论 tab.
        JobTests.serveForm(Urls.HEAR_SEND_COMMENT, "userID=" + parentId + "&cfID=9&comment=宝宝很爱听");
        FragmentActivity web = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openHearAlbum takes the title and the id as text. The page's host is a bare
        // FragmentActivity, so the started intent is read from that activity's shadow.
        new com.drabedex.app.teacher.activity.web.InteractiveWeb(web, new android.webkit.WebView(web), 0).openHearAlbum("睡前故事", "9");
        HearDetailActivity again = Robolectric.buildActivity(HearDetailActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(again.getWindow().getDecorView(), "主讲人：李老师"));
        assertTrue(shows(again.getWindow().getDecorView(), "主讲人：李老师"));
        ((com.google.android.material.tabs.TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(2).select(); // 评论
        android.widget.ListView comments = again.findViewById(R.id.list);
        // Waits for exactly one comment, the one sent above, with its text shown.
        waitFor(() -> comments.getCount() == 1 && shows(comments, "宝宝很爱听"));
        // The row shows the commenting user's login name.
        assertTrue(shows(comments, "13900007777"));
        // The user image attached to the comment ends with the uploaded file name, so it is the
        // photo sent above.
        assertTrue(((HearCommentBean) comments.getItemAtPosition(0)).getUser().getUserImage().endsWith("parent.png"));

        // Home's audio banner for one track (第二集), after the album's page: the player gets that track alone
        new com.drabedex.app.teacher.zxiaotong3.weiget.HomeBannerOnClickListener(web, java.util.Collections.singletonList(new Gson().fromJson("{\"relationAbroad\":\"3\","
                + "\"correlationPageContent\":\"9\",\"correlationSingleDetail\":\"102\"}", com.drabedex.app.teacher.fragment.home.HomeBean.DataBean.AbroadBean.class))).OnBannerClick(0);
        waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        // The static allMusicList, which the album page had left starting with 第一集, now starts
        // with 第二集, the track with cfid 102.
        assertEquals("第二集", MusicData.allMusicList.get(0).getTitle());
    }

    /**
     * trackList with a price of 9.9 keeps only the first track. Tapping the second row must toast
     * 未支付 and start no screen.
     */
    @Test
    public void anUnpaidAlbumPlaysOnlyItsFirstTrack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HearMusicListFragment tracks = trackList(host, 9.9);
        RecyclerView list = tracks.getView().findViewById(R.id.recycler);
        // Row 1 is the second track, which the unpaid album does not play.
        list.getChildAt(1).performClick();

        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Saves an article with counts of its own, then sends a comment and a like. It checks that the
     * like is counted for this article and not for one saved later. The article must then open
     * from a web page with its comment listed, and an article banner with no id must open nothing.
     */
    @Test
    public void job65_commentOnArticle() throws Exception {
        // The article, as the web console writes it with its counts (no screen of the app does); Home banner type 4 opens it by its id.
        Object id = JobTests.serveJson(Urls.READ_DETAIL.replace("/detail", "/saveDetail"),
                "{\"title\":\"秋季食谱\",\"contentUrl\":\"about:blank\",\"articleLike\":{\"likeCount\":3,\"disLikeCount\":1}}");
        Intent open = intent(ReadDetailActivity.class);
        // The save answer's id is a Number, and the screen takes it as the int extra contentId.
        open.putExtra("contentId", ((Number) ((java.util.Map<?, ?>) id).get("id")).intValue());
        ReadDetailActivity article = Robolectric.buildActivity(ReadDetailActivity.class, open).setup().get();
        TextView comment = article.findViewById(R.id.tv_comment);
        comment.setText("写得很实用");
        article.findViewById(R.id.tv_send_meassge).performClick();
        article.findViewById(R.id.ll_zan).performClick(); // 赞 while the comment is on its way: refused for now, not counted and lost
        assertEquals("动作慢一点", ShadowToast.getTextOfLatestToast());

        // The server takes the comment: the box is emptied for the next one, and the comments read again list it.
        waitFor(() -> comment.getText().length() == 0);
        assertEquals("", comment.getText().toString());
        android.widget.ListView comments = article.findViewById(R.id.list);
        waitFor(() -> comments.getAdapter().getCount() == 1);
        assertEquals("写得很实用", ((com.drabedex.app.teacher.read.bean.ReadCommentBean.DataBean) comments.getAdapter().getItem(0)).getComments());

        // A like is kept: the article opened again counts it beside those it had, not another article kept since.
        article.findViewById(R.id.ll_zan).performClick();
        waitFor(() -> "喜欢".equals(ShadowToast.getTextOfLatestToast()));
        // A second article with no counts of its own, saved after the like. If the like were kept
        // against the newest article instead, it would show up here.
        Object other = JobTests.serveJson(Urls.READ_DETAIL.replace("/detail", "/saveDetail"),
                "{\"title\":\"冬季食谱\",\"contentUrl\":\"about:blank\"}");
        Number otherId = (Number) ((java.util.Map<?, ?>) other).get("id");
        // Three records for the other article: two with likeCount 1 and one with disLikeCount 0.
        for (String like : new String[] {"likeCount\":1", "likeCount\":1", "disLikeCount\":0"}) { // other phones' two likes and a dislike
            JobTests.serveJson(Urls.READ_LIKE_DISLIKE, "{\"contentId\":" + otherId.intValue() + ",\"" + like + "}");
        }
        Intent openOther = intent(ReadDetailActivity.class);
        openOther.putExtra("contentId", otherId.intValue());
        ReadDetailActivity second = Robolectric.buildActivity(ReadDetailActivity.class, openOther).setup().get();
        // 2 is only the two likes recorded for that article. This user's like on the first article
        // is not among them.
        waitFor(() -> "2".equals(((TextView) second.findViewById(R.id.tv_zan_nmb)).getText().toString()));
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_zan_nmb)).getText().toString());
        ReadDetailActivity again = Robolectric.buildActivity(ReadDetailActivity.class, open).setup().get();
        // 4 is the first article's 3 saved likes plus the 1 this user added.
        waitFor(() -> "4".equals(((TextView) again.findViewById(R.id.tv_zan_nmb)).getText().toString()));
        assertEquals("4", ((TextView) again.findViewById(R.id.tv_zan_nmb)).getText().toString());

        // A web page's openArticle (its id as text) opens the same article, the comment listed.
        FragmentActivity web = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // openArticle takes the id as text. It is read back from the first intent's int extra,
        // which would give -1 only if the extra were missing.
        new com.drabedex.app.teacher.activity.web.InteractiveWeb(web, new android.webkit.WebView(web), 0).openArticle(String.valueOf(open.getIntExtra("contentId", -1)));
        android.widget.ListView listed = Robolectric.buildActivity(ReadDetailActivity.class, shadowOf(web).getNextStartedActivity()).setup().get().findViewById(R.id.list);
        // One listed comment: the one sent above, loaded again for the article opened through the
        // page.
        waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getCount() == 1);
        assertEquals(1, listed.getAdapter().getCount());

        // Home's article banner that names no article opens nothing.
        new com.drabedex.app.teacher.zxiaotong3.weiget.HomeBannerOnClickListener(web, java.util.Collections.singletonList(new Gson().fromJson("{\"relationAbroad\":\"4\"}",
                com.drabedex.app.teacher.fragment.home.HomeBean.DataBean.AbroadBean.class))).OnBannerClick(0);
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    /**
     * Saves eleven articles. The list's first page must show 文章1 first. Scrolling to position 10
     * brings the second page, so the adapter's data grows to 11 and that position shows 文章11.
     */
    @Test
    public void job65_theArticleListLoadsMoreAtItsEnd() throws Exception {
        // eleven articles of the web console; Home's 阅读 opens the list of every article
        for (int i = 1; i <= 11; i++) {
            // The titles run from 文章1 to 文章11, and each one also appears once in its
            // articleContent.
            serveJson(Urls.READ_DETAIL.replace("/detail", "/saveDetail"), "{\"title\":\"文章" + i + "\",\"articleContent\":[{\"title\":\"文章" + i + "\"}]}");
        }
        com.drabedex.app.teacher.activity.ReadActivity read = Robolectric.buildActivity(com.drabedex.app.teacher.activity.ReadActivity.class,
                intent(com.drabedex.app.teacher.activity.ReadActivity.class)).setup().get();
        RecyclerView list = read.findViewById(R.id.rv_common);
        // Row 0 must read 文章1, the first one saved.
        waitFor(() -> "文章1".equals(JobTests.rowText(list, 0, R.id.tv_read_title_item)));
        // scrolled to its end (its loading row), the next page follows the first ten
        JobTests.scrolledTo(list, 10);
        // The adapter's data goes from 10 to 11 items once the second page arrives.
        waitFor(() -> ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) list.getAdapter()).getData().size() == 11, 5);
        // Position 10 held the loading row before, and after the load it must show 文章11.
        assertTrue(shows(JobTests.scrolledTo(list, 10), "文章11"));
    }

    /**
     * A comment of three spaces must be refused with 内容不能为空, and no add-comment request may reach
     * the backend.
     */
    @Test
    public void anEmptyArticleCommentIsRefused() {
        // Home banner type 4 opens the article with its content id.
        Intent open = intent(ReadDetailActivity.class);
        open.putExtra("contentId", 12);
        ReadDetailActivity article = Robolectric.buildActivity(ReadDetailActivity.class, open).setup().get();
        ((TextView) article.findViewById(R.id.tv_comment)).setText("   ");
        article.findViewById(R.id.tv_send_meassge).performClick();

        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // BackendStandIn.records lists what reached READ_DETAIL_ADD_COMMENT. An empty list means
        // the comment was never sent.
        assertTrue(BackendStandIn.records(Urls.READ_DETAIL_ADD_COMMENT).isEmpty());
    }

    /**
     * Orders a course with a chargeCount of 19.9 and applies the user's coupon worth 5, so the
     * total is 14.90. 去支付 then creates an order and opens PayActivity for its number, and WeChat
     * payment must leave it unpaid with the screen still open.
     */
    @Test
    public void job66_paidLiveCourseOrderStaysUnpaid() throws Exception {
        // the console's paid live course, and a coupon it gave the user
        Object course = ((java.util.Map<?, ?>) serveJson(Urls.LIVE_LIST_BY_TYPE.replace("/listByType", "/save"), "{\"typeId\":\"5\","
                + "\"vidName\":\"绘本阅读指导课\",\"chargeCount\":19.9,\"beginTime\":\"2099-01-01 10:00:00\",\"endTime\":\"2099-01-01 11:00:00\"}")).get("id");
        // A coupon for user 42, couponsType "1", with money "5" and min "10".
        serveJson(Urls.LIST_DISCOUNT.replace("/list", "/save"), "{\"userId\":42,\"name\":\"满减券\",\"couponsType\":\"1\",\"money\":\"5\",\"min\":\"10\"}");
        // the live list opens the course by its id; 立即报名 orders it
        Intent open = intent(ApplyActivity.class).putExtra("id", String.valueOf(((Number) course).longValue()));
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, open).setup().get();
        waitFor(() -> "¥19.9".contentEquals(((TextView) apply.findViewById(R.id.tv_live_price)).getText()));
        apply.findViewById(R.id.tv_go).performClick();
        // On a priced course, 立即报名 finishes ApplyActivity and queues the coupon screen, unlike the
        // free course in job62, which signs up in place.
        waitFor(apply::isFinishing);
        DiscountsActivity coupons = Robolectric.buildActivity(DiscountsActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        TextView total = coupons.findViewById(R.id.discounts_money);
        // The total before any coupon is 19.9, the course's chargeCount.
        assertEquals("19.9", total.getText().toString());

        // 选择: the user's coupon comes off the total
        coupons.findViewById(R.id.discounts_choose).performClick();
        // The popup is the latest one the application has shown. Its RecyclerView is measured and
        // laid out by hand, so its single offered coupon exists as a child.
        View popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        RecyclerView offered = popup.findViewById(R.id.discountpop_recycler);
        offered.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        offered.layout(0, 0, 1080, 1920);
        assertEquals(1, offered.getChildCount());
        offered.getChildAt(0).performClick();
        popup.findViewById(R.id.discountpop_tv).performClick();
        // 19.9 − 5 = 14.9, shown with two decimals as 14.90.
        assertEquals("14.90", total.getText().toString());

        // 去支付: a new order, and the pay screen for its number
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once the looper has run
        tap(shown(coupons.getWindow().getDecorView(), "去支付"));
        waitFor(coupons::isFinishing);
        Intent next = shadowOf(coupons).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // The order number extra must be present and not empty.
        assertFalse(next.getStringExtra("orderNo").isEmpty());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        // The pay screen repeats the discounted 14.90 with a ¥ sign.
        assertEquals("¥14.90", ((TextView) pay.findViewById(R.id.tv_pay_activity_price)).getText().toString()); // the amount, and when it was ordered
        // The creation line must read 创建时间： followed by a four-digit year and a dash.
        assertTrue(((TextView) pay.findViewById(R.id.tv_pay_activity_time)).getText().toString().matches("创建时间：\\d{4}-.+"));
        // 微信支付: the payment stays unpaid, the pay screen stays and says why
        pay.findViewById(R.id.rb_pay_activity_weichat).performClick();
        // mProgress going back to GONE shows that the payment request has returned.
        waitFor(() -> pay.findViewById(R.id.mProgress).getVisibility() == View.GONE);
        assertEquals(View.GONE, pay.findViewById(R.id.mProgress).getVisibility());
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        // On an unpaid answer the pay screen starts nothing and stays open.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    /**
     * Applies a coupon of 2.5 to the 19.9 course. Once it is chosen and the popup is closed, the
     * total is 17.40. Tapping the chosen coupon restores 19.90, and the popup's list still holds
     * the coupon exactly once.
     */
    @Test
    public void aCouponWithCentsComesOffOnceAndGoesBackOnce() throws Exception {
        Object course = ((java.util.Map<?, ?>) serveJson(Urls.LIVE_LIST_BY_TYPE.replace("/listByType", "/save"), "{\"typeId\":\"5\","
                + "\"vidName\":\"绘本阅读指导课\",\"chargeCount\":19.9,\"beginTime\":\"2099-01-01 10:00:00\",\"endTime\":\"2099-01-01 11:00:00\"}")).get("id");
        // money "2.5" has a fraction, so the total is checked at two decimals: 19.9 − 2.5 = 17.4,
        // shown as 17.40.
        serveJson(Urls.LIST_DISCOUNT.replace("/list", "/save"), "{\"userId\":42,\"name\":\"满减券\",\"couponsType\":\"1\",\"money\":\"2.5\",\"min\":\"10\"}");
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, intent(ApplyActivity.class).putExtra("id", String.valueOf(((Number) course).longValue()))).setup().get();
        waitFor(() -> "¥19.9".contentEquals(((TextView) apply.findViewById(R.id.tv_live_price)).getText()));
        apply.findViewById(R.id.tv_go).performClick();
        waitFor(apply::isFinishing);
        DiscountsActivity coupons = Robolectric.buildActivity(DiscountsActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        TextView total = coupons.findViewById(R.id.discounts_money);

        // 选择, the coupon checked, the popup closed by a touch outside it: 2.5 comes off
        coupons.findViewById(R.id.discounts_choose).performClick();
        android.widget.PopupWindow window = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        RecyclerView offered = window.getContentView().findViewById(R.id.discountpop_recycler);
        offered.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        offered.layout(0, 0, 1080, 1920);
        offered.getChildAt(0).performClick();
        // Dismissing the window directly plays the touch outside the popup. The coupon comes off
        // on dismissal, without the discountpop_tv tap used in job66.
        window.dismiss();
        assertEquals("17.40", total.getText().toString());

        // the chosen coupon tapped: the whole total again, and the coupon offered once
        RecyclerView chosen = coupons.findViewById(R.id.usetick_recy);
        chosen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        chosen.layout(0, 0, 1080, 1920);
        chosen.getChildAt(0).performClick();
        // Tapping the chosen coupon takes it back off: 17.40 + 2.5 = 19.90.
        assertEquals("19.90", total.getText().toString());
        // The coupon goes back to the popup's list once, so its data size is 1, not 2.
        assertEquals(1, ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) offered.getAdapter()).getData().size());
    }

    /**
     * A cart line of 2 × 12.5 is stepped up to 3 and back down to 2, and each step is checked in a
     * freshly opened cart. Checking the line gives 25.0, which goes through 确认订单 to PayActivity
     * and stays unpaid. The order list's 付款 then leads to order details, whose 支付 opens
     * PayActivity again for the same order number and total.
     */
    @Test
    public void job66_cartOrderOpensThePayScreenUnpaid() throws Exception {
        // the shop (another client) keeps what the user put in the cart; a web page opens the cart by its class
        JobTests.serveForm(Urls.SHOP_CAR_LIST.replace("/list", "/save"), "userid=42&pid=7&title=绘本套装&price=12.5&proNum=2&shareNum=0");
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // startActivityPage takes a class name as text and starts that activity from the page's
        // host.
        new InteractiveWeb(page, new android.webkit.WebView(page), 0).startActivityPage(MyShoppingActivity.class.getName());
        MyShoppingActivity cart = Robolectric.buildActivity(MyShoppingActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView rows = cart.findViewById(R.id.recycler);
        waitFor(() -> "绘本套装".equals(JobTests.rowText(rows, 0, R.id.tv_order_title)));
        // 加 and 减 step the row's count, as the shop answers them
        rows.getChildAt(0).findViewById(R.id.img_buy_add).performClick();
        // 加 moves the count from 2 to 3 once the shop answers.
        waitFor(() -> "3".equals(JobTests.rowText(rows, 0, R.id.tv_buy_nmb)));
        assertEquals("3", JobTests.rowText(rows, 0, R.id.tv_buy_nmb));
        // A freshly opened cart also reads 3 from the shop, so the step was stored and not only
        // shown.
        assertEquals("3", reopenedCartCount(page));
        rows.getChildAt(0).findViewById(R.id.img_buy_delete).performClick();
        waitFor(() -> "2".equals(JobTests.rowText(rows, 0, R.id.tv_buy_nmb)));
        assertEquals("2", JobTests.rowText(rows, 0, R.id.tv_buy_nmb));
        assertEquals("2", reopenedCartCount(page));
        // 成功 is the toast left by the last step's answer.
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        rows.getChildAt(0).findViewById(R.id.img_is_checked).performClick();
        // Checking the row totals it: 12.5 × 2 = 25.0, shown with one decimal.
        assertEquals("25.0", ((TextView) cart.findViewById(R.id.tv_amount)).getText().toString());
        tap(shown(cart.getWindow().getDecorView(), "结算"));

        // 确认订单's 去支付: a new order, and the pay screen for its number and total
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        tap(shown(confirm.getWindow().getDecorView(), "去支付"));
        waitFor(confirm::isFinishing);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // The pay intent carries the same 25.0 as text.
        assertEquals("25.0", next.getStringExtra("price"));
        assertFalse(next.getStringExtra("orderNo").isEmpty());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        pay.findViewById(R.id.rb_pay_activity_weichat).performClick();
        // Any toast ends the wait, and it must then be 未支付.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // the web page opens the order list by its class: the order, unpaid; its 付款 shows its details, whose 支付 is the pay screen's
        new InteractiveWeb(page, new android.webkit.WebView(page), 0).startActivityPage(MyOrderActivity.class.getName());
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The order list loads asynchronously, so the wait ends when a 付款 button is shown.
        waitFor(() -> shown(orders.getWindow().getDecorView(), "付款") != null);
        tap(shown(orders.getWindow().getDecorView(), "付款"));
        OrderDetailActivity details = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The order has one product line whose count is 2, and the footer reads 共1件商品.
        assertEquals("共1件商品", ((TextView) details.findViewById(R.id.tv_foot_rv_order_detail_count)).getText().toString());
        tap(shown(details.getWindow().getDecorView(), "支付"));
        Intent again = shadowOf(details).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), again.getComponent().getClassName());
        // The detail screen's 支付 reuses the order number made through ConfirmOrderActivity, along
        // with its total of 25.0.
        assertEquals(next.getStringExtra("orderNo"), again.getStringExtra("orderNo"));
        assertEquals("25.0", again.getStringExtra("price"));
    }

    /** The count of the cart's first row as the cart, opened again by its class from a web page, reads it from the shop. */
    private static String reopenedCartCount(FragmentActivity page) throws Exception {
        // A new InteractiveWeb and a new MyShoppingActivity are built on each call, so the count
        // is read from the shop and not from the cart that is already open.
        new InteractiveWeb(page, new android.webkit.WebView(page), 0).startActivityPage(MyShoppingActivity.class.getName());
        RecyclerView rows = Robolectric.buildActivity(MyShoppingActivity.class, shadowOf(page).getNextStartedActivity()).setup().get().findViewById(R.id.recycler);
        // The rows arrive from the shop after setup, so the title is waited for before the count
        // is read.
        waitFor(() -> "绘本套装".equals(JobTests.rowText(rows, 0, R.id.tv_order_title)));
        return JobTests.rowText(rows, 0, R.id.tv_buy_nmb);
    }

    /**
     * A purchased audio album is saved, and JPush tag 9.3 must open HaveBuyActivity on its audio
     * tab. The album's row shows its title and speaker, and tapping it opens HearDetailActivity
     * with the album's id.
     */
    @Test
    public void job66_pushOpensPurchasedAudioAlbums() throws Exception {
        // Saves a purchase with tag "3", title, teacher, money and image, through HAVE_BUY with
        // /haveBuy swapped for /saveBuy.
        serveJson(Urls.HAVE_BUY.replace("/haveBuy", "/saveBuy"), "{\"tag\":\"3\",\"title\":\"睡前故事专辑\","
                + "\"teacher\":\"王老师\",\"money\":\"9.90\",\"image\":\"http://127.0.0.1:9/album.png\"}");
        // The save answer is not kept, so the album's id is read back from the first record stored
        // at that path.
        Object albumId = BackendStandIn.records(Urls.HAVE_BUY.replace("/haveBuy", "/saveBuy")).get(0).get("id");
        // JPush 9.3 ("purchased audio") opens the purchased list on its audio tab.
        Application app = ApplicationProvider.getApplicationContext();
        // The push's data is an empty JSON object, so tag 9.3 alone has to choose both the screen
        // and its tab.
        JPushEvent push = new Gson().fromJson("{\"tag\":\"9.3\",\"data\":\"{}\"}", JPushEvent.class);
        push.startActivity(app, JPushEvent.FromType.JIGUANG);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HaveBuyActivity.class.getName(), open.getComponent().getClassName());
        HaveBuyActivity bought = Robolectric.buildActivity(HaveBuyActivity.class, open).setup().get();
        ViewPager pages = bought.findViewById(R.id.view_pager_study_fragment);
        // Page index 1 is the audio tab.
        assertEquals(1, pages.getCurrentItem());
        // instantiateItem gives the fragment for page 1, and its view holds the audio list.
        RecyclerView audio = ((Fragment) ((FragmentPagerAdapter) pages.getAdapter()).instantiateItem(pages, 1))
                .getView().findViewById(R.id.rv_common);
        waitFor(() -> "睡前故事专辑".equals(JobTests.rowText(audio, 0, R.id.tv_item_frag_recommend_hear_title)));

        assertEquals("睡前故事专辑", ((TextView) audio.getChildAt(0).findViewById(R.id.tv_item_frag_recommend_hear_title)).getText().toString());
        // The speaker line puts 主讲: and a space before the teacher's name.
        assertEquals("主讲: 王老师", ((TextView) audio.getChildAt(0).findViewById(R.id.tv_item_frag_recommend_hear_speaker)).getText().toString());
        audio.getChildAt(0).performClick();
        Intent next = shadowOf(bought).getNextStartedActivity();
        assertEquals(HearDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is an int. The record's id is compared through its text with
        // Integer.parseInt, so that text must be a whole number.
        assertEquals(Integer.parseInt(String.valueOf(albumId)), next.getIntExtra("id", -1));
    }
}
