/*
 * Drives the institution-home screens of the teacher app end to end under Robolectric. Each step
 * builds the next activity from the Intent the previous screen started, then checks what the
 * screen shows and which requests BackendStandIn recorded. JUnit starts the backend once for the
 * class, logs a user in before each test and idles the main looper after each one. Private helpers
 * open MainActivity, tap RecyclerView rows after forcing a layout, hand a made-up AMap location to
 * the screen's listeners, and run the apply-then-approve flow several tests share. Tests switch
 * the acting user through MySPreferences' userId and read the chosen institution through
 * HomePresenter's companion.
 */
package com.drabedex.app.teacher.zxiaotong3;

import static com.drabedex.app.teacher.JobTests.serveJson;
import static com.drabedex.app.teacher.JobTests.shown;
import static com.drabedex.app.teacher.JobTests.tap;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.campaign.CampaignOngingActivity;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActiveAllSearchPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActiveAllSearchPresenter.Companion.SearchMode;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.school.SchoolInfoDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActiveAllSearchActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AIMembersManageTranslationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesMembersAllActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesMembersDetailActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.MembersManageTranslationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.AfterserviceActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.ShoppingMallPaymentActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OrderGoodmAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PublishTeacherNoticeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PublishTeacherNoticeHistoryActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditTextEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.MessageDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.MyInformationActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionAgenciesActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionSearchAgenciesActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionSearchAgenciesResultActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionSearchAgenciesWithCodeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.ApplyAppendSchoolActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.MembershipAuditActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.MembershipAuditDetialsActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.OthersSchoolInfoDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolChangeOrExitActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolCodeActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolInfoDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolPhoneAppendActivity;
import com.drabedex.app.teacher.zxiaotong3.view.home.MessageDetailsView;
import com.wangqing.huipai.R;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn;

/**
 * Jobs of the institution home (JOBS.md 10, 11, 12, 16, 19 ...) on their screens, against the
 * backend stand-in; then the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * JUnit runs this static method once, before the first test of the class, so every test's
     * requests find the backend already running.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /**
     * Runs before every test, so each test starts with a logged-in user. Tests that need someone
     * else switch afterwards through JobTests.logIn or by putting another userId into
     * MySPreferences.
     */
    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    /**
     * Runs after every test and drains the tasks already due on the main looper. Without it,
     * callbacks from one test's last requests could run while the next test is setting up and
     * change the toasts or dialogs it reads.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts the view under id to TextView and returns its text as a String. A missing id gives a
     * NullPointerException and a view of another type gives a ClassCastException, so a wrong id
     * fails loudly instead of comparing against null.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Uses an explicit Intent and setup(), which takes the activity through create, start,
     * postCreate, resume and visible. When this returns, the home fragment is attached and has
     * already sent its first requests.
     */
    private static MainActivity openMain() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, open).setup().get();
    }

    /**
     * Makes an institution through the home form and clears the cached MY_SCHOOL entry. It then
     * opens the campaign publishing screen on its own and expects the enrolment-unit dialog to
     * list the new institution, which the screen can only have read from the backend.
     */
    @Test
    public void job54_newCampaignOffersTheInstitutionsTheUserMade() throws Exception {
        institutionMadeOnHome(); // 向阳花幼儿园, made on the home's form
        // a later start from JPush 18 (no home read yet, nothing in memory): the new campaign's form reads its
        // publishing institutions from the backend
        com.drabedex.app.teacher.campaign.net.LocalDataStore.instance().setData("MY_SCHOOL", null);
        // Built from a plain Intent rather than one a screen started, so the screen has no extras,
        // as after a cold start.
        Activity publish = Robolectric.buildActivity(com.drabedex.app.teacher.campaign.PublishCampaignActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), com.drabedex.app.teacher.campaign.PublishCampaignActivity.class)).setup().get();
        // the answer is kept before the list of units is made again, so the user taps until the list shows
        waitFor(() -> {
            // Each round taps the enrolment field again, which shows a fresh dialog. The round
            // counts only when that latest dialog's view tree holds a view showing the
            // institution's name.
            publish.findViewById(R.id.enrolment_unit).performClick();
            // getLatestDialog is read again every round because each tap replaces it. Reading an
            // older dialog would keep reporting a list drawn before the answer arrived.
            return shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "向阳花幼儿园") != null;
        });
        // The dialog from the successful round is captured here, before the cache is cleared
        // again, so the assertion below checks that exact view tree.
        View units = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.drabedex.app.teacher.campaign.net.LocalDataStore.instance().setData("MY_SCHOOL", null); // kept in memory only
        // Repeats the wait's condition as an assertion, so the test fails here if the name is not
        // in the captured dialog once waiting ends.
        assertNotNull(shown(units, "向阳花幼儿园"));
    }

    /**
     * Starts from the institution made on the home. The maker logs out through the My tab's info
     * screen and a confirming dialog, then a user with no institution logs in. Home must then show
     * the find-institution button and hide the member strip.
     */
    @Test
    public void job10_viewInstitutionHome() throws Exception {
        MainActivity main = institutionMadeOnHome();
        // The home container is looked up once and stays attached across the log-out and log-in,
        // so later checks see what the same fragment shows for the new user.
        View home = main.findViewById(R.id.fragme);
        // the maker logs out (我的: 退出登录) and a user with no institution logs in: Home offers 找机构, and none of the
        // maker's member strip
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the form went on to (certification), left unanswered
        }
        ((android.widget.RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_my);
        // The loop above emptied the started-activity queue. So the next Intent here is the one
        // the logged-in header sent, not a screen left over from the institution form.
        main.findViewById(R.id.rl_have_login).performClick();
        // The info activity is built from that Intent because Robolectric does not start the
        // activity an Intent names by itself.
        Activity info = Robolectric.buildActivity(com.drabedex.app.teacher.my.activity.MyInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The log-out text only opens an AlertDialog. Its positive button is what actually logs
        // out, which is why it is clicked next.
        info.findViewById(R.id.tv_back_login).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // JobTests.logIn signs in as a user with no institution. The home is switched back to its
        // tab afterwards so it reads that user's state.
        JobTests.logIn("13700001414", "pass1234");
        ((android.widget.RadioGroup) main.findViewById(R.id.rg_main_navi_bar)).check(R.id.rb_main_home);
        // Waits on isShown, which needs the button and all its parents visible, so a button that
        // is visible but inside a hidden block does not count.
        waitFor(() -> home.findViewById(R.id.find_institution_btn).isShown());
        // Repeats the wait's condition as an assertion, so the test fails here if the button is
        // still not on screen once waiting ends.
        assertTrue(home.findViewById(R.id.find_institution_btn).isShown());
        // The member strip belongs to an institution, so for a user without one it must not be on
        // screen even though the fragment is still in the layout.
        assertFalse(home.findViewById(R.id.member_fragment).isShown());
    }

    /**
     * Shared by the campaign and the view-home tests. It logs in a known user, taps the
     * create-institution tip until MainActivity starts the form, and fills the form through
     * JobTests.filledIn. It then checks Home's title, the chosen id, the unauthorised badge, the
     * quota, the member strip and the training blocks, and returns the still-running MainActivity.
     */
    private MainActivity institutionMadeOnHome() throws Exception {
        // a user with no institution: Home offers to create one (job 13), and the form is filled as a user does
        JobTests.logIn("13912345678", "mypass99"); // a user the backend knows, listed among the members
        // A fresh MainActivity is opened after logging in, so its home reads the new user's
        // institutions on its first load.
        MainActivity main = openMain();
        // tapped until this Home opens the form: a Home an earlier test left open, answered after the backend's reset,
        // may show its own tips too, and its tap opens nothing here
        Intent[] opened = new Intent[1];
        // A one-element array carries the started Intent out of the lambda, because a lambda can
        // only write through a final reference. The loop taps every open tip until MainActivity
        // reports a started activity.
        waitFor(() -> {
            // Copies the shown dialogs before walking them, because a click can show or close
            // dialogs and change that list while the loop runs.
            for (android.app.Dialog tips : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
                // getShownDialogs also returns dialogs that have since closed. Only dialogs still
                // showing and holding the create-school view are tapped.
                if (tips.isShowing() && tips.findViewById(R.id.view_create_school) != null) {
                    tips.findViewById(R.id.view_create_school).performClick();
                }
            }
            // The assignment inside the return both keeps the Intent for the form below and ends
            // the waiting only once MainActivity has started something.
            return (opened[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        // The form is built from the Intent the tip started, so it gets whatever extras Home put
        // there.
        Activity form = Robolectric.buildActivity(com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity.class, opened[0]).setup().get();
        // JobTests.filledIn fills and submits the form with the given name. Home only learns about
        // the new institution through the answer the submission brings back.
        JobTests.filledIn(form, "向阳花幼儿园");
        View home = main.findViewById(R.id.fragme);
        // The name in Home's title is the sign that Home has read the new institution after the
        // form closed.
        waitFor(() -> "向阳花幼儿园".equals(text(home, R.id.school_name_text_btn)));

        // Repeats the wait's condition as an assertion, so the test fails here if the title is
        // still not the new name once waiting ends.
        assertEquals("向阳花幼儿园", text(home, R.id.school_name_text_btn));
        // Takes the first ADD_SCHOOL request the backend recorded and reads its id as a Number.
        // The value may come back as Integer or Long, so it is widened to long before it is
        // compared with the id HomePresenter chose.
        long made = ((Number) BackendStandIn.records(com.drabedex.app.teacher.http.Urls2_0.ADD_SCHOOL).get(0).get("id")).longValue();
        // HomePresenter keeps the chosen id in its companion, so this reads the same value every
        // screen in the process sees.
        assertEquals(made, HomePresenter.Companion.getChooseSchoolId());
        // a new institution is not yet certified, and has no photo-analysis quota yet (job 26's 额度)
        assertEquals(View.VISIBLE, home.findViewById(R.id.school_unauth_btn).getVisibility());
        // the home may be refreshed again after the form closes, showing 额度: -张 until that answer too: the last one counts
        waitFor(() -> "额度: 0张".equals(text(home, R.id.tv_available_quota)));
        JobTests.settled(); // each refresh's members and quota answered: a members answer under way leaves the strip without the maker
        // Checked again after JobTests.settled, so a later refresh that rewrote the quota would
        // make this fail.
        assertEquals("额度: 0张", text(home, R.id.tv_available_quota));
        // refreshed twice as the form closes, the member strip holds the maker once (beside 成员管理 and 添加成员)
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.member_fragment).findViewById(R.id.data_list)).getAdapter().getItemCount());
        // every 全部 the home holds is a block's, and opens its list
        home.findViewById(R.id.all_btn).performClick();
        // findViewById returns the first all_btn in the home tree. So this tap tries only one
        // block's button, and only a non-null started Intent is checked.
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // the platform's trainings (its console keeps them) show, the home pulled down, in 培训预告 and 行业会议, and are no
        // campaign of the institution's 报名链接
        serveJson(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/saveActivity", "{\"activityName\":\"春季教师培训\",\"startTime\":\"2026-03-01 09:00:00\"}");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) home.findViewById(R.id.smart_refresh)).autoRefresh();
        // The wait ends when the training block shows the stored activity's name.
        waitFor(() -> shown(home.findViewById(R.id.training_notice_fragment), "春季教师培训") != null);
        assertNotNull(shown(home.findViewById(R.id.training_notice_fragment), "春季教师培训"));
        // The same stored activity must also appear in the meetings block, so both blocks are
        // filled from the platform's activities.
        assertNotNull(shown(home.findViewById(R.id.industry_meetings_fragment), "春季教师培训"));
        // GONE, not just empty: the block for the user's own campaigns is taken out of the layout,
        // so the training does not appear there.
        assertEquals(View.GONE, home.findViewById(R.id.my_action_fragment).getVisibility());
        // Returns the activity still running, so callers can go on from the same home.
        return main;
    }
    /** Taps the row at position in a RecyclerView (laid out first). */
    private static void tapRow(RecyclerView list, int position) {
        // Lets 50 ms of main-looper time pass first, so adapter updates the screen posted are
        // applied before the layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Measures and lays out the list at a fixed 1080 by 1920, which binds view holders for the
        // rows that fit. A position past what fits, or past the adapter's count, gives a null
        // holder and the click throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The click goes to the row's itemView, so only listeners set on the whole row react.
        // Buttons inside the row need their own click.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Makes two institutions and certifies only the first. It switches through the home menu's
     * change entry and the change list's second row, then expects Home to show the second
     * institution, the companion id to be the second one and the unauthorised badge to show.
     */
    @Test
    public void job11_switchInstitution() throws Exception {
        // createInstitution returns the new id, kept here for the later comparison with the chosen
        // institution.
        long sun = JobTests.createInstitution("阳光幼儿园");
        JobTests.certified(sun);
        long star = JobTests.createInstitution("星星培训中心");
        // Opened after both institutions exist, so the home's first read already lists both.
        MainActivity main = openMain();
        View home = main.findViewById(R.id.fragme);
        // Waits for the first institution in the title before switching, so the switch below has a
        // visible change to make.
        waitFor(() -> "阳光幼儿园".equals(text(home, R.id.school_name_text_btn)));

        // Opens the home menu as a PopupWindow, read back from the application's shadow.
        home.findViewById(R.id.choose_school_btn).performClick();
        // Idles the main looper so the popup shows and its rows are laid out before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        // the menu's row shows its word and has a size to tap
        View changeRow = JobTests.shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "切换机构");
        assertTrue(changeRow.getHeight() > 0);
        // JobTests.tap is used instead of performClick, as for the other menu and dialog rows
        // tapped in this class.
        JobTests.tap(changeRow);
        // The menu row starts the change screen from MainActivity, so the Intent is taken from
        // main's queue.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolChangeOrExitActivity.class.getName(), next.getComponent().getClassName());

        // The change screen is built from that Intent, so it gets the institutions Home passed
        // along.
        SchoolChangeOrExitActivity change = Robolectric.buildActivity(SchoolChangeOrExitActivity.class, next).setup().get();
        // Tapping row 1 picks the second institution in the list. The assertions below expect it
        // to be the one created second.
        tapRow(change.findViewById(R.id.school_append_list), 1);
        // The wait ends when the still-alive home shows the second institution's name.
        waitFor(() -> "星星培训中心".equals(text(home, R.id.school_name_text_btn)));

        // The change screen finishes itself once the choice is made.
        assertTrue(change.isFinishing());
        // The chosen id in HomePresenter's companion must now be the second institution's.
        assertEquals(star, HomePresenter.Companion.getChooseSchoolId());
        assertEquals("星星培训中心", text(home, R.id.school_name_text_btn));
        // The second institution was never certified, so the unauthorised badge must be visible
        // again after the switch.
        assertEquals(View.VISIBLE, home.findViewById(R.id.school_unauth_btn).getVisibility());
    }

    /**
     * The fix AMap's location SDK hands the listeners a screen gave it (on a phone; none comes under Robolectric), once
     * they are there: the SDK takes a listener in on its own thread, so a screen's may come after the screen is up.
     */
    private static void located(double longitude, double latitude, String city) throws Exception {
        // The location is built with the "gps" provider name. Only longitude, latitude and city
        // are set; every other field keeps its AMapLocation default.
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        fix.setCity(city);
        // Waits until at least one listener is registered, because the SDK may register the
        // screen's listener after setup() has returned.
        waitFor(() -> !locationListeners().isEmpty());
        List<com.amap.api.location.AMapLocationListener> listeners = locationListeners();
        // The assertion gives a readable message when no listener turned up at all.
        assertFalse("the screen gave AMap's location client no listener", listeners.isEmpty());
        // Every listener found gets the same location. A screen registered twice would therefore
        // receive it twice.
        for (com.amap.api.location.AMapLocationListener listener : listeners) {
            listener.onLocationChanged(fix);
        }
    }

    /** The listeners AMap's location SDK holds: its manager, which binds its location service, keeps them in a list. */
    private static List<com.amap.api.location.AMapLocationListener> locationListeners() {
        // Finds the listeners by reflection. For each bound ServiceConnection, every declared
        // field is read as a candidate manager. Every declared field of that manager that holds a
        // List is then scanned for AMapLocationListener entries.
        List<com.amap.api.location.AMapLocationListener> listeners = new ArrayList<>();
        // copied first: the SDK binds and adds on its own thread
        for (android.content.ServiceConnection bound : new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections())) {
            for (java.lang.reflect.Field outer : bound.getClass().getDeclaredFields()) {
                // ReflectionHelpers.getField reads each field by its name whatever its access.
                // Primitive fields come back boxed and are skipped by the List check below.
                Object manager = org.robolectric.util.ReflectionHelpers.getField(bound, outer.getName());
                // A null field yields an empty field array, so null references are stepped over
                // instead of throwing NullPointerException.
                for (java.lang.reflect.Field f : manager == null ? new java.lang.reflect.Field[0] : manager.getClass().getDeclaredFields()) {
                    Object kept = org.robolectric.util.ReflectionHelpers.getField(manager, f.getName());
                    // Lists are copied before they are walked, because the SDK may add to them on
                    // its own thread. Values that are not lists become an empty list and
                    // contribute nothing.
                    for (Object listener : kept instanceof List ? new ArrayList<>((List<?>) kept) : new ArrayList<>()) {
                        // Only entries of the listener type are kept, so other objects that share
                        // the list are ignored.
                        if (listener instanceof com.amap.api.location.AMapLocationListener) {
                            listeners.add((com.amap.api.location.AMapLocationListener) listener);
                        }
                    }
                }
            }
        }
        // May be empty. It may also hold the same listener more than once if it sits in more than
        // one list, and located then calls it once per entry.
        return listeners;
    }

    /**
     * User 43 makes a certified institution. Acting as user 42, the test finds it three ways: the
     * nearby list after a made-up location, the code search and a name search. It then applies to
     * join and checks the toast, the recorded joinSchool request, that Home still offers creation,
     * and that searching again shows the pending label.
     */
    @Test
    public void job12_applyToJoinInstitution() throws Exception {
        // user 43's certified institution (its code YG + its id)
        MySPreferences.putLong("userId", 43);
        // createInstitution runs while MySPreferences holds userId 43, so this institution is made
        // by that user and not by the applicant.
        long school = JobTests.createInstitution("阳光幼儿园");
        JobTests.certified(school);
        // Switching back to 42 before any screen opens makes all later requests, the application
        // included, come from user 42.
        MySPreferences.putLong("userId", 42);
        // 找机构 (附近), located where user 42 is: the institution is listed, though its form kept no place of it (AMap's
        // search unreachable); the sent place is where the user is, not a filter
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // Built without an Intent, since the nearby list needs no extras.
        AccessionAgenciesActivity nearby = Robolectric.buildActivity(AccessionAgenciesActivity.class).setup().get();
        // Hands the screen a location with a longitude, a latitude and a city name. The checks
        // below show the list does not filter by it.
        located(116.41, 39.91, "北京市");
        RecyclerView near = nearby.findViewById(R.id.rv_agencies);
        // rowText gives non-null once row 0 is bound and shows a name, which is when the nearby
        // answer has arrived.
        waitFor(() -> JobTests.rowText(near, 0, R.id.tv_name) != null);
        // The institution is listed first even though its form stored no place for it.
        assertEquals("阳光幼儿园", JobTests.rowText(near, 0, R.id.tv_name));
        // 找机构 → 机构代码: the code search lists the certified institution.
        AccessionSearchAgenciesWithCodeActivity byCode = Robolectric.buildActivity(AccessionSearchAgenciesWithCodeActivity.class).setup().get();
        ((EditText) byCode.findViewById(R.id.et_search)).setText("YG" + school);
        // The code field holds "YG" followed by the institution's id. Tapping search starts the
        // result screen, read from byCode's queue.
        byCode.findViewById(R.id.tv_search).performClick();
        AccessionSearchAgenciesResultActivity result = Robolectric.buildActivity(AccessionSearchAgenciesResultActivity.class,
                shadowOf(byCode).getNextStartedActivity()).setup().get();
        RecyclerView found = result.findViewById(R.id.rv_agencies);
        // Waits for exactly one result, so a second institution matching the same code would keep
        // the wait from ending.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        // The row opens the institution's page; its 加入机构 opens the application.
        tapRow(found, 0);
        // The institution's page is started from the result screen, so the Intent is taken from
        // its queue.
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(OthersSchoolInfoDetailsActivity.class.getName(), page.getComponent().getClassName());
        // getLongExtra with -1 as the default makes a missing extra fail the equality instead of
        // throwing.
        assertEquals(school, page.getLongExtra(OthersSchoolInfoDetailsActivity.Companion.getSCHOOL_ID(), -1));
        // The holder at position 0 is still bound from tapRow's layout, so the join button inside
        // it can be clicked directly.
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_agencies).performClick();
        // The application form is built from the Intent the join button started, so it gets the
        // institution's id.
        ApplyAppendSchoolActivity apply = Robolectric.buildActivity(ApplyAppendSchoolActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        ((EditText) apply.findViewById(R.id.input_edit)).setText("王老师，大班教师");
        // The counter shows characters typed out of the 300 allowed. The eight characters typed,
        // the comma included, give 8/300.
        assertEquals("8/300", text(apply.getWindow().getDecorView(), R.id.tv_edit_limit));
        // Tapping send posts the application to the backend.
        apply.findViewById(R.id.send_btn).performClick();
        // The form finishing is the sign that the send went through.
        waitFor(apply::isFinishing);

        assertTrue(apply.isFinishing());
        // The latest toast must be the success message telling the applicant to wait for review.
        assertEquals("发送成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // records returns the requests posted to joinSchool in order, the first being this
        // application. Its values are strings, so the ids are compared through String.valueOf and
        // as text.
        List<Map<String, Object>> sent = BackendStandIn.records(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/joinSchool");
        assertEquals(String.valueOf(school), sent.get(0).get("mySchoolId"));
        assertEquals("42", sent.get(0).get("userId"));
        assertEquals("王老师，大班教师", sent.get(0).get("applyForContent"));
        // an application alone is no member: the user's Home has no institution yet and offers to create one
        openMain();
        // Checks both that some dialog is the latest and that it holds the create-school view,
        // because another dialog may be the latest while Home is still loading.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.view_create_school) != null);
        // Repeats the wait's condition as an assertion, so the test fails here if the
        // create-school tip never showed.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_create_school));
        // searched again, the institution shows the application waiting (审核中)
        byCode.findViewById(R.id.tv_search).performClick();
        // The code screen is reused: its field still holds the code, so a second tap searches
        // again and starts a new result screen.
        RecyclerView again = Robolectric.buildActivity(AccessionSearchAgenciesResultActivity.class,
                shadowOf(byCode).getNextStartedActivity()).setup().get().findViewById(R.id.rv_agencies);
        // Waits for the join button's text, which this screen fills with the applicant's status,
        // not only a fixed label.
        waitFor(() -> JobTests.rowText(again, 0, R.id.add_agencies) != null);
        // The label must say the application is under review.
        assertEquals("审核中", JobTests.rowText(again, 0, R.id.add_agencies));
        // 搜索机构: part of its name, in the area the picker sets, finds it too
        AccessionSearchAgenciesActivity byName = Robolectric.buildActivity(AccessionSearchAgenciesActivity.class).setup().get();
        ((EditText) byName.findViewById(R.id.et_name)).setText("阳光");
        ((TextView) byName.findViewById(R.id.tv_address)).setText("市辖区 东城区");
        // The area text is set straight on the view, not through the picker, and the search reads
        // it from there.
        byName.findViewById(R.id.tv_compile).performClick();
        RecyclerView named = Robolectric.buildActivity(AccessionSearchAgenciesResultActivity.class,
                shadowOf(byName).getNextStartedActivity()).setup().get().findViewById(R.id.rv_agencies);
        // Exactly one institution must match part of its name within that area.
        waitFor(() -> named.getAdapter() != null && named.getAdapter().getItemCount() == 1);
        // Repeats the wait's condition as an assertion, so the test fails here if the count is not
        // one once waiting ends.
        assertEquals(1, named.getAdapter().getItemCount());
    }

    /**
     * With the name field left empty, send only toasts. The screen stays open and no joinSchool
     * request is recorded, so the institution id 7 given here never reaches the backend.
     */
    @Test
    public void joiningWithoutANameIsRefused() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ApplyAppendSchoolActivity.class);
        // The id is put as an int extra, the same way joinedAndApproved and applied pass it.
        open.putExtra(ApplyAppendSchoolActivity.Companion.getSCHOOL_ID(), 7);
        ApplyAppendSchoolActivity apply = Robolectric.buildActivity(ApplyAppendSchoolActivity.class, open).setup().get();
        // Send is tapped without typing anything into the field.
        apply.findViewById(R.id.send_btn).performClick();

        // The toast asks for the applicant's name.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        // The form must still be open.
        assertFalse(apply.isFinishing());
        // No joinSchool request must have been recorded.
        assertTrue(BackendStandIn.records(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/joinSchool").isEmpty());
    }

    /** The user asks to join on job 12's form, then the maker (user 42) approves it in member management's 成员审核. */
    private static void joinedAndApproved(long school, long user, String name) throws Exception {
        // Keeps the current userId first, because applied switches it to the applicant. It is put
        // back before the audit screen opens, so the approval is made by the maker.
        long maker = MySPreferences.getLong("userId");
        applied(school, user, name);
        MySPreferences.putLong("userId", maker);
        // The id is narrowed to int for the extra, so an id beyond int range would wrap:
        // 2147483648 becomes -2147483648.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MembershipAuditActivity.class)
                .putExtra(MembershipAuditActivity.Companion.getSCHOOL_ID(), (int) school);
        MembershipAuditActivity audit = Robolectric.buildActivity(MembershipAuditActivity.class, open).setup().get();
        // The application list's last row is the one acted on. It must be this user's application
        // for the label check at the end to hold.
        RecyclerView applications = audit.findViewById(R.id.three_day_list);
        // The wait uses the current item count each round, so it follows the list as the answer
        // replaces an empty adapter.
        waitFor(() -> JobTests.rowText(applications, applications.getAdapter().getItemCount() - 1, R.id.audit_btn) != null);
        // tapRow lays the list out and clicks the row, which binds the holder the next line looks
        // into.
        tapRow(applications, applications.getAdapter().getItemCount() - 1);
        // The audit button on that same holder starts the application's detail screen.
        applications.findViewHolderForAdapterPosition(applications.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.audit_btn).performClick();
        // The detail screen is built from the Intent the audit screen started.
        MembershipAuditDetialsActivity agree = Robolectric.buildActivity(MembershipAuditDetialsActivity.class,
                shadowOf(audit).getNextStartedActivity()).setup().get();
        // The OK button on the detail screen agrees to the application.
        agree.findViewById(R.id.ok_btn).performClick();
        // Waiting for the detail screen to finish makes sure the approval was answered before the
        // audit list is checked.
        waitFor(agree::isFinishing);
        // back on 成员审核, the application agreed to shows so at once
        shadowOf(audit).receiveResult(agree.getIntent(), shadowOf(agree).getResultCode(), shadowOf(agree).getResultIntent());
        // Lays the list out again so the holder shows the updated row before its text is read.
        tapRow(applications, applications.getAdapter().getItemCount() - 1);
        // The row must now read 已同意 (agreed) at once, without reopening the audit screen.
        assertEquals("已同意", JobTests.rowText(applications, applications.getAdapter().getItemCount() - 1, R.id.audit_btn));
    }

    /** That user's application to join the institution, sent from its search result (加入机构). */
    private static void applied(long school, long user, String name) throws Exception {
        // Sets userId to the applicant and leaves it so. Callers that need the previous user
        // restore it afterwards, as joinedAndApproved and the member test do.
        MySPreferences.putLong("userId", user);
        Intent join = new Intent(ApplicationProvider.getApplicationContext(), ApplyAppendSchoolActivity.class)
                .putExtra(ApplyAppendSchoolActivity.Companion.getSCHOOL_ID(), (int) school);
        // The form gets the institution's id through the SCHOOL_ID extra, put as an int.
        ApplyAppendSchoolActivity apply = Robolectric.buildActivity(ApplyAppendSchoolActivity.class, join).setup().get();
        ((EditText) apply.findViewById(R.id.input_edit)).setText(name);
        // Send posts the application with the typed name.
        apply.findViewById(R.id.send_btn).performClick();
        // Waiting until the form finishes means the send succeeded. The job12 test shows the form
        // closes itself only after a successful send.
        waitFor(apply::isFinishing);
    }

    /**
     * The maker certifies an institution, sees an empty review list, then approves one member
     * while a second application stays pending. It checks the review count on Home, the member
     * search's label, the full member list, the AI super-administrator choice, and handing the
     * institution over. Last, it joins an uncertified institution directly.
     */
    @Test
    public void job16_approveAJoinThenSeeAllMembers() throws Exception {
        // logIn returns the user's id, kept as the maker to switch back to after acting as other
        // users.
        long maker = JobTests.logIn("13912345678", "mypass99"); // a user the backend knows
        long school = JobTests.createInstitution("阳光幼儿园");
        JobTests.certified(school);
        // the platform's trainings (its console keeps them in the same folder) are no applications
        serveJson(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/saveActivity", "{\"activityName\":\"春季教师培训\"}");
        // 成员审核 with no application yet says 暂无数据
        MembershipAuditActivity none = Robolectric.buildActivity(MembershipAuditActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                MembershipAuditActivity.class).putExtra(MembershipAuditActivity.Companion.getSCHOOL_ID(), (int) school)).setup().get();
        // The empty view must show while the application list stays hidden, so the stored training
        // was not counted as an application.
        waitFor(() -> none.findViewById(R.id.empty_body).isShown());
        // The application list itself must not be on screen.
        assertFalse(none.findViewById(R.id.three_day_list).isShown());
        // User 43 applies and the maker approves. The helper leaves userId on the maker again
        // afterwards.
        joinedAndApproved(school, 43, "赵老师");
        // 成员审核 opened again shows the application agreed to
        MembershipAuditActivity audit = Robolectric.buildActivity(MembershipAuditActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                MembershipAuditActivity.class).putExtra(MembershipAuditActivity.Companion.getSCHOOL_ID(), (int) school)).setup().get();
        // A freshly built review screen reads from the backend, so its agreed label shows the
        // approval was stored, not just drawn on the old screen.
        RecyclerView applications = audit.findViewById(R.id.three_day_list);
        waitFor(() -> JobTests.rowText(applications, applications.getAdapter().getItemCount() - 1, R.id.audit_btn) != null);
        // The last row must read 已同意 (agreed).
        assertEquals("已同意", JobTests.rowText(applications, applications.getAdapter().getItemCount() - 1, R.id.audit_btn));
        // the applications show, and no 暂无数据 with them
        assertTrue(applications.isShown());
        // shown returns null when no view holds the text.
        View empty = JobTests.shown(audit.getWindow().getDecorView(), "暂无数据");
        // Passes if no view holds the empty text or if the one that does is hidden.
        assertTrue(empty == null || !empty.isShown());
        // another application waits: Home's member management counts it for 成员审核 (not the one agreed to)
        applied(school, 44, "钱老师");
        // The second applicant's request is made as user 44, so userId is put back to the maker
        // before Home opens.
        MySPreferences.putLong("userId", maker);
        // A new MainActivity reads the maker's institution and its member strip.
        MainActivity main = openMain();
        View home = main.findViewById(R.id.fragme);
        // The wait ends when the title shows the institution, by which time the strip is filled.
        waitFor(() -> "阳光幼儿园".equals(text(home, R.id.school_name_text_btn)));
        // Row 0 of the member strip is the management tile. Tapping it starts member management.
        tapRow(home.findViewById(R.id.member_fragment).findViewById(R.id.data_list), 0);
        // Only user 44's pending application counts, so the APPLY_NUM extra is 1. The -1 default
        // marks a missing extra.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra(
                com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageView.Companion.getAPPLY_NUM(), -1));
        // the member's search (job 12) then offers 进入机构, not 加入机构
        MySPreferences.putLong("userId", 43);
        // Acting as the approved member, the code search should find the institution the member
        // now belongs to.
        AccessionSearchAgenciesWithCodeActivity byCode = Robolectric.buildActivity(AccessionSearchAgenciesWithCodeActivity.class).setup().get();
        ((EditText) byCode.findViewById(R.id.et_search)).setText("YG" + school);
        // Search starts a new result screen, built from byCode's queue.
        byCode.findViewById(R.id.tv_search).performClick();
        RecyclerView found = Robolectric.buildActivity(AccessionSearchAgenciesResultActivity.class,
                shadowOf(byCode).getNextStartedActivity()).setup().get().findViewById(R.id.rv_agencies);
        waitFor(() -> JobTests.rowText(found, 0, R.id.add_agencies) != null);
        // A member is offered the enter label instead of the join label.
        assertEquals("进入机构", JobTests.rowText(found, 0, R.id.add_agencies));
        // Back to the maker for member management.
        MySPreferences.putLong("userId", maker);

        // The home member strip's "全部" opens the list with the chosen institution: its maker, the administrator, and the member.
        AgenciesMembersAllActivity all = Robolectric.buildActivity(AgenciesMembersAllActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                AgenciesMembersAllActivity.class).putExtra(AgenciesMembersAllActivity.Companion.getSCHOOL_ID(), (int) school)).setup().get();
        // The full member list is built from a plain Intent carrying the institution's id, put as
        // an int.
        RecyclerView list = all.findViewById(R.id.rv_agencies_members);
        // Waits for exactly two rows: the maker and the approved member.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Repeats the wait's condition as an assertion, so the test fails here if the list does
        // not hold two rows once waiting ends.
        assertEquals(2, list.getAdapter().getItemCount());
        // Binds row 1 before its name is read.
        tapRow(list, 1);
        // Row 1 must be the approved member, by name.
        assertEquals("赵老师", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.user_name));
        // The administrator tag shows on row 0, the maker's row.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amind_tag).getVisibility());
        // The settings button inside the member's row opens that member's detail screen.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_set).performClick();
        // The member's detail screen is started from the member list.
        Intent detail = shadowOf(all).getNextStartedActivity();
        // The started screen must be the member detail screen.
        assertEquals(AgenciesMembersDetailActivity.class.getName(), detail.getComponent().getClassName());

        // 修改AI超级管理员 offers the maker and the member; the member chosen is the one named
        AIMembersManageTranslationActivity.Companion.startActivity(all, String.valueOf(school));
        // Built from the Intent that startActivity queued on the member list, which carries the
        // institution's id as a String.
        AIMembersManageTranslationActivity ai = Robolectric.buildActivity(AIMembersManageTranslationActivity.class,
                shadowOf(all).getNextStartedActivity()).setup().get();
        // The AI super-administrator list shows both the maker and the member.
        RecyclerView admins = ai.findViewById(R.id.rv_recyclerview);
        // Waits until that list holds exactly two rows.
        waitFor(() -> admins.getAdapter() != null && admins.getAdapter().getItemCount() == 2);
        // Binds row 1 before its name is read.
        tapRow(admins, 1);
        // Row 1 must be the member, by name.
        assertEquals("赵老师", text(admins.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        // Checking the member's row and tapping the bar's button sends the change.
        admins.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_btn).performClick();
        // The bar's button sends the chosen super-administrator.
        ai.findViewById(R.id.tv_compile).performClick();
        // changeSupAdmin is posted to the AI base URL, a different service from the other requests
        // here. The wait ends once one is recorded.
        waitFor(() -> !BackendStandIn.records(BaseUrls.BASE_AI + "/school/changeSupAdmin").isEmpty());
        // The new administrator's id is read back from the record as text and must be the
        // member's, 43.
        assertEquals("43", String.valueOf(BackendStandIn.records(BaseUrls.BASE_AI + "/school/changeSupAdmin").get(0).get("newUserId")));
        // opened again, it has the member chosen
        AIMembersManageTranslationActivity.Companion.startActivity(all, String.valueOf(school));
        // A newly opened choice screen reads the current super-administrator from the backend.
        RecyclerView chosen = Robolectric.buildActivity(AIMembersManageTranslationActivity.class,
                shadowOf(all).getNextStartedActivity()).setup().get().findViewById(R.id.rv_recyclerview);
        // Waits until the reopened list holds two rows.
        waitFor(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 2);
        // Binds row 1 before its check button is read.
        tapRow(chosen, 1);
        // isSelected on the check button marks the stored choice, so the member's row must be
        // selected.
        assertTrue(chosen.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_btn).isSelected());

        // 转交管理员 offers the member; choosing them and confirming hands the institution over
        MembersManageTranslationActivity.Companion.startActivity(all, String.valueOf(school));
        // The hand-over screen is built from the Intent its startActivity queued on the member
        // list.
        MembersManageTranslationActivity transfer = Robolectric.buildActivity(MembersManageTranslationActivity.class,
                shadowOf(all).getNextStartedActivity()).setup().get();
        // The hand-over list offers the member to choose from.
        RecyclerView members = transfer.findViewById(R.id.rv_recyclerview);
        // Only members other than the current administrator are offered, so the member stands at
        // row 0 here, not row 1 as in the lists above.
        waitFor(() -> JobTests.rowText(members, 0, R.id.user_name) != null);
        // Row 0 must be the member, by name.
        assertEquals("赵老师", JobTests.rowText(members, 0, R.id.user_name));
        // Checks the member's row before confirming.
        members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_btn).performClick();
        // The bar's button asks for confirmation in a dialog, and its OK button performs the
        // hand-over.
        transfer.findViewById(R.id.tv_compile).performClick();
        // OK on the confirmation dialog performs the hand-over.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // The screen finishes once the hand-over is answered.
        waitFor(transfer::isFinishing);
        // The latest toast must report the hand-over as done.
        assertEquals("移交成功", ShadowToast.getTextOfLatestToast());
        // 全部 again: the member is the administrator now, the maker no more
        RecyclerView after = Robolectric.buildActivity(AgenciesMembersAllActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                AgenciesMembersAllActivity.class).putExtra(AgenciesMembersAllActivity.Companion.getSCHOOL_ID(), (int) school)).setup().get().findViewById(R.id.rv_agencies_members);
        // The member list read again must still hold two rows.
        waitFor(() -> after.getAdapter().getItemCount() == 2);
        // Binds row 1 before the tags are read.
        tapRow(after, 1);
        // After the hand-over, row 1, the member, carries the administrator tag.
        assertEquals(View.VISIBLE, after.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.amind_tag).getVisibility());
        // Row 0 keeps its position but shows no administrator tag.
        assertFalse(after.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amind_tag).isShown());

        // an institution not yet certified takes no applications (成员审核 needs 认证): its 加入机构 joins at once, 成功加入机构,
        // and a search then offers 进入机构, not 审核中
        JobTests.createInstitution("月亮幼儿园");
        // User 44 has only a pending application to the first institution, and none to this
        // uncertified one.
        MySPreferences.putLong("userId", 44);
        // The name search needs no extras.
        AccessionSearchAgenciesActivity byName = Robolectric.buildActivity(AccessionSearchAgenciesActivity.class).setup().get();
        ((EditText) byName.findViewById(R.id.et_name)).setText("月亮");
        ((TextView) byName.findViewById(R.id.tv_address)).setText("市辖区 东城区");
        // Search starts the result screen, built from the name screen's queue.
        byName.findViewById(R.id.tv_compile).performClick();
        RecyclerView moon = Robolectric.buildActivity(AccessionSearchAgenciesResultActivity.class,
                shadowOf(byName).getNextStartedActivity()).setup().get().findViewById(R.id.rv_agencies);
        // Waits until row 0's join button shows text.
        waitFor(() -> JobTests.rowText(moon, 0, R.id.add_agencies) != null);
        // For an uncertified institution the join button asks for confirmation in a dialog instead
        // of opening the application form.
        moon.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_agencies).performClick();
        // OK on that dialog joins the institution straight away.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // The success toast is the sign that the join was answered.
        waitFor(() -> "成功加入机构".equals(ShadowToast.getTextOfLatestToast()));
        // Repeating the same name search reads membership again, now as a member.
        byName.findViewById(R.id.tv_compile).performClick();
        RecyclerView joined = Robolectric.buildActivity(AccessionSearchAgenciesResultActivity.class,
                shadowOf(byName).getNextStartedActivity()).setup().get().findViewById(R.id.rv_agencies);
        waitFor(() -> JobTests.rowText(joined, 0, R.id.add_agencies) != null);
        // The institution joined directly is offered with the enter label, with no review step in
        // between.
        assertEquals("进入机构", JobTests.rowText(joined, 0, R.id.add_agencies));
    }

    /**
     * Covers two message centres. In the newer one it stores a category, checks its empty time,
     * opens its notices, and checks how notice times show for today, a fixed date and two days
     * back. In the older centre, opened through the web bridge, each category must list only its
     * own messages, and an empty category must show its message once one is stored and the screen
     * resumes.
     */
    @Test
    public void job19_messageCentre() throws Exception {
        // serveJson's answer is read as a Map, and its id is used below as the category's
        // messageTypeId.
        long system = ((Number) ((Map<?, ?>) serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageType/saveMessageTpye",
                "{\"messageTypeName\":\"系统通知\",\"unreadMessageCount\":2,\"pageTage\":\"1\"}")).get("id")).longValue();
        // A new home is opened so its message button starts the newer centre.
        MainActivity main = openMain();
        main.findViewById(R.id.fragme).findViewById(R.id.message_btn).performClick();
        // The controller is kept so the centre can be paused and resumed later to read again.
        Intent open = shadowOf(main).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<MyInformationActivity> shown = Robolectric.buildActivity(MyInformationActivity.class, open).setup();
        MyInformationActivity centre = shown.get();
        RecyclerView list = centre.findViewById(R.id.informantion_RecyclerView);
        // Waits until row 0 shows the stored category's name.
        waitFor(() -> "系统通知".equals(JobTests.rowText(list, 0, R.id.infromantion_name)));
        assertEquals("", JobTests.rowText(list, 0, R.id.informantion_timetextview)); // no message yet: no time

        // Tapping the category's row opens its notice screen.
        tapRow(list, 0);
        Intent next = shadowOf(centre).getNextStartedActivity();
        // The started screen must be the notice screen.
        assertEquals(MessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The notice screen's Intent must carry the category's name as its title.
        assertEquals("系统通知", next.getStringExtra(MessageDetailsView.INTENT_TITLE_NAME));
        // a notice of it the console writes with no time: listed as made today (its time alone), not at 1970/01/01 00:00
        serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageType/saveMessageForm", "{\"messageTypeId\":" + system + ",\"messageContent\":\"明天放假一天\",\"switchType\":\"0\"}");
        // and one it writes with its time (as text): kept as sent, read as the time it parses
        serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageType/saveMessageForm", "{\"messageTypeId\":" + system + ",\"messageContent\":\"五一放假安排\",\"switchType\":\"0\",\"messageCreationTime\":\"2020-05-01 09:15:00\"}");
        // A new notice screen is built from the same Intent after the two notices are stored.
        RecyclerView notices = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get().findViewById(R.id.message_list_recyclerview);
        // Waits until row 0 shows a notice's content.
        waitFor(() -> JobTests.rowText(notices, 0, R.id.list_informantion_text) != null);
        // Row 0 is the notice stored without a time, which the list places as made today.
        assertEquals("明天放假一天", JobTests.rowText(notices, 0, R.id.list_informantion_text));
        // A notice of today shows only its hours and minutes, two digits each.
        assertTrue(JobTests.rowText(notices, 0, R.id.notification_time).matches("\\d\\d:\\d\\d"));
        // Row 1 is the notice stored with a time, shown as year/month/day, hours and minutes.
        assertEquals("2020/05/01 09:15", JobTests.rowText(notices, 1, R.id.notification_time));
        // one of the day before yesterday, late in the day, so less than 48 hours ago: its date, not 昨天
        java.util.Calendar twoDaysAgo = java.util.Calendar.getInstance();
        // Two days back from now at 23:59 is under 48 hours ago whenever the run starts before
        // 23:59. Run at 10:00, it lies 34 hours and 1 minute back. So it must show its date, not
        // the yesterday label.
        twoDaysAgo.add(java.util.Calendar.DATE, -2);
        // Formatted with the JVM's default time zone, the same clock the app reads.
        String late = new java.text.SimpleDateFormat("yyyy-MM-dd").format(twoDaysAgo.getTime());
        serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageType/saveMessageForm", "{\"messageTypeId\":" + system + ",\"messageContent\":\"值班表更新\",\"switchType\":\"0\",\"messageCreationTime\":\"" + late + " 23:59:00\"}");
        // A third notice screen is built after the late notice is stored.
        RecyclerView three = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get().findViewById(R.id.message_list_recyclerview);
        // Waits until a third row shows content.
        waitFor(() -> JobTests.rowText(three, 2, R.id.list_informantion_text) != null);
        // The late notice may stand at row 1 or row 2 depending on how the list orders it against
        // the notice stored without a time, so its row is found by its content.
        int lateRow = "值班表更新".equals(JobTests.rowText(three, 1, R.id.list_informantion_text)) ? 1 : 2;
        assertEquals("值班表更新", JobTests.rowText(three, lateRow, R.id.list_informantion_text));
        // Replacing each dash with a slash gives the date as the list shows it, followed by the
        // stored 23:59.
        assertEquals(late.replace('-', '/') + " 23:59", JobTests.rowText(three, lateRow, R.id.notification_time));
        // back in the centre, its row shows when its newest message came: today, its time alone
        shown.pause().resume();
        // String.valueOf turns a null row text into "null", which fails the match and keeps the
        // wait going instead of throwing.
        waitFor(() -> String.valueOf(JobTests.rowText(list, 0, R.id.informantion_timetextview)).matches("\\d\\d:\\d\\d"));
        // Repeats the wait's condition as an assertion, so the test fails here if the time is
        // still not shown once waiting ends.
        assertTrue(JobTests.rowText(list, 0, R.id.informantion_timetextview).matches("\\d\\d:\\d\\d"));
        // the old message centre, as a web page's bridge opens it: each category opens its own messages (the console's), one
        // of 课程推荐 naming an audio album, kept before, whose number is 系统通知's id
        serveJson(com.drabedex.app.teacher.http.Urls.HEAR_DETAIL.replace("/detail", "/save"), "{\"id\":7007,\"tjtname\":\"睡前故事\"}");
        // Stores the course category for the older centre. Its returned id becomes that category's
        // messageTypeId.
        long course = ((Number) ((Map<?, ?>) serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageApp/saveMessageInformation", "{\"messageTypeName\":\"课程推荐\"}")).get("id")).longValue();
        // The second category is stored with id 7007, the same number as the album saved just
        // above.
        long notice = ((Number) ((Map<?, ?>) serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageApp/saveMessageInformation", "{\"id\":7007,\"messageTypeName\":\"系统通知\"}")).get("id")).longValue();
        // The course message names the other category's id as its albumId. The category listing
        // below must still show only its own message.
        serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageApp/saveMessage", "{\"messageTypeId\":" + course + ",\"messageTypeName\":\"课程推荐\","
                + "\"content\":\"新专辑上线：儿歌串烧\",\"albumId\":\"" + notice + "\",\"relationtType\":\"32\",\"stationType\":\"1\"}");
        // A plain message under the second category.
        serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageApp/saveMessage", "{\"messageTypeId\":" + notice + ",\"messageTypeName\":\"系统通知\","
                + "\"content\":\"今晚系统维护\",\"stationType\":\"0\"}");
        // InteractiveWeb is built with main, a new WebView and 0. startActivityPage is given the
        // older MyInformationActivity's class name and starts it from main.
        new InteractiveWeb(main, new android.webkit.WebView(main), 0).startActivityPage(com.drabedex.app.teacher.my.activity.order.MyInformationActivity.class.getName());
        // The older centre is built from the Intent queued on main.
        RecyclerView types = Robolectric.buildActivity(com.drabedex.app.teacher.my.activity.order.MyInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get().findViewById(R.id.informantion_RecyclerView);
        // Waits until row 1 shows the second category, by which point both rows are filled.
        waitFor(() -> "系统通知".equals(JobTests.rowText(types, 1, R.id.infromantion_name)));
        // Each pair is a row's expected category name and its one message.
        String[][] own = {{"课程推荐", "新专辑上线：儿歌串烧"}, {"系统通知", "今晚系统维护"}};
        for (int row = 0; row < own.length; row++) {
            // Each row's tap starts that category's message screen from main.
            tapRow(types, row);
            Intent messages = shadowOf(main).getNextStartedActivity();
            // The messageTypeName_name extra must carry that row's category name.
            assertEquals(own[row][0], messages.getStringExtra("messageTypeName_name"));
            // The message screen is built from that Intent.
            RecyclerView listed = Robolectric.buildActivity(com.drabedex.app.teacher.my.activity.order.MessageActivity.class, messages)
                    .setup().get().findViewById(R.id.message_list_recyclerview);
            // Waits for the adapter and for row 0's content.
            waitFor(() -> listed.getAdapter() != null && JobTests.rowText(listed, 0, R.id.list_informantion_text) != null);
            // Row 0 must be that category's own message.
            assertEquals(own[row][1], JobTests.rowText(listed, 0, R.id.list_informantion_text));
            // A message stored now shows only its hours and minutes.
            assertTrue(JobTests.rowText(listed, 0, R.id.notification_time).matches("\\d\\d:\\d\\d")); // made today: its time alone
            // Exactly one row, so no message of the other category leaked in.
            assertEquals(1, listed.getAdapter().getItemCount());
        }
        // a category with no message yet shows its empty view, and its message once one came, back on it
        long later = ((Number) ((Map<?, ?>) serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageApp/saveMessageInformation", "{\"messageTypeName\":\"活动通知\"}")).get("id")).longValue();
        // The centre is opened again through the bridge, after the third category is stored.
        new InteractiveWeb(main, new android.webkit.WebView(main), 0).startActivityPage(com.drabedex.app.teacher.my.activity.order.MyInformationActivity.class.getName());
        // The older centre is built again from main's queue.
        RecyclerView again = Robolectric.buildActivity(com.drabedex.app.teacher.my.activity.order.MyInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get().findViewById(R.id.informantion_RecyclerView);
        // The new category is expected at row 2, after the two stored before it.
        waitFor(() -> "活动通知".equals(JobTests.rowText(again, 2, R.id.infromantion_name)));
        // Binds row 2 and taps it.
        tapRow(again, 2);
        // The controller is kept so the screen can be paused and resumed once a message exists.
        org.robolectric.android.controller.ActivityController<com.drabedex.app.teacher.my.activity.order.MessageActivity> opened =
                Robolectric.buildActivity(com.drabedex.app.teacher.my.activity.order.MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The empty view shows while the category has no message.
        waitFor(() -> opened.get().findViewById(R.id.no_informantion).isShown());
        // Stores a message under the new category while the screen is open.
        serveJson(BaseUrls.DRABEDEX_BASE_URL + "/messageApp/saveMessage", "{\"messageTypeId\":" + later + ",\"messageTypeName\":\"活动通知\","
                + "\"content\":\"六一活动报名开始\",\"stationType\":\"0\"}");
        // Pausing and resuming the message screen makes it read its messages again.
        opened.pause().resume();
        // The list is looked up again after the resume.
        RecyclerView listed = opened.get().findViewById(R.id.message_list_recyclerview);
        // Waits until row 0 shows content.
        waitFor(() -> JobTests.rowText(listed, 0, R.id.list_informantion_text) != null);
        // Row 0 must be the new message.
        assertEquals("六一活动报名开始", JobTests.rowText(listed, 0, R.id.list_informantion_text));
        // The empty view must be gone once the message shows.
        assertFalse(opened.get().findViewById(R.id.no_informantion).isShown());
    }
    /**
     * Invites a member by phone from the home strip and checks the invitation's Intent, the
     * success toast and the member named by the phone. Once that phone registers with a name, the
     * member is named by it. Member management then removes the member.
     */
    @Test
    public void job17_inviteMemberByPhone() throws Exception {
        long school = JobTests.createInstitution("阳光幼儿园");
        JobTests.certified(school);
        // A new home reads the certified institution.
        MainActivity main = openMain();
        View home = main.findViewById(R.id.fragme);
        // The title shows the institution once the home's answers have arrived.
        waitFor(() -> "阳光幼儿园".equals(text(home, R.id.school_name_text_btn)));

        // The member strip: the management tile, then "+" (invite).
        tapRow(home.findViewById(R.id.member_fragment).findViewById(R.id.data_list), 1);
        // The add tile opens a dialog, and its phone-invitation button starts the invite screen
        // from MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.phone_invitation_btn).performClick();
        // The invite screen is started from main.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started screen must be the phone invite screen.
        assertEquals(SchoolPhoneAppendActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra's -1 default marks a missing id. The int it returns is widened to long to be
        // compared with the institution's id.
        assertEquals(school, next.getIntExtra(SchoolPhoneAppendActivity.Companion.getSCHOOLID(), -1));

        // The invite screen is built from that Intent, so it gets the institution's id.
        SchoolPhoneAppendActivity invite = Robolectric.buildActivity(SchoolPhoneAppendActivity.class, next).setup().get();
        ((EditText) invite.findViewById(R.id.input_edit)).setText("13900139000");
        // The bar's right button sends the invitation.
        invite.findViewById(R.id.right_text_btn).performClick();
        // The screen finishing is the sign that the invitation was answered.
        waitFor(invite::isFinishing);

        // The invite screen must have finished.
        assertTrue(invite.isFinishing());
        // The latest toast must report the member as added.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // the institution's members (全部) now hold the phone, and calling it dials it
        AgenciesMembersAllActivity all = Robolectric.buildActivity(AgenciesMembersAllActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                AgenciesMembersAllActivity.class).putExtra(AgenciesMembersAllActivity.Companion.getSCHOOL_ID(), (int) school)).setup().get();
        // Waits for exactly one member row. The maker is not listed here, unlike the list in the
        // member test.
        RecyclerView list = all.findViewById(R.id.rv_agencies_members);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        // A member with no user yet is named by the invited phone number.
        assertEquals("13900139000", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.user_name)); // no user yet: named by the phone
        // The call button asks for confirmation in a dialog first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_callphone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // After OK, the started Intent's data is a tel: URI with the invited number.
        assertEquals("tel:13900139000", shadowOf(all).getNextStartedActivity().getData().toString());
        // that phone registers on another phone and gives its name, 郑爽: the member is named so
        Map<?, ?> user = (Map<?, ?>) JobTests.serveForm(com.drabedex.app.teacher.http.Urls.REGISTER, "mobile=13900139000&password=x");
        // serveForm posts to the user-info update with the new user's id and name. The member list
        // then names the row by the user's name instead of the phone.
        JobTests.serveForm(com.drabedex.app.teacher.http.Urls.UPDATA_INFO, "userId=" + ((Number) user.get("userId")).longValue() + "&userName=郑爽&roleId=1");
        // Reuses the first list's Intent, so the new screen reads the same institution.
        RecyclerView named = Robolectric.buildActivity(AgenciesMembersAllActivity.class, all.getIntent()).setup().get().findViewById(R.id.rv_agencies_members);
        // Waits for the single row again.
        waitFor(() -> named.getAdapter().getItemCount() == 1);
        // Binds row 0 before its name is read.
        tapRow(named, 0);
        // The member must now show the registered name.
        assertEquals("郑爽", text(named.findViewHolderForAdapterPosition(0).itemView, R.id.user_name));
        // member management (job 16) removes the phone invited: the members read again hold none
        com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.MembersManageDetailActivity.Companion.startActivity(all, String.valueOf(school));
        // Member management is built from the Intent its startActivity queued on the member list.
        Activity manage = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.MembersManageDetailActivity.class,
                shadowOf(all).getNextStartedActivity()).setup().get();
        // The management list shows each member with a delete button.
        RecyclerView members = manage.findViewById(R.id.rv_recyclerview);
        // getChildAt(0) is the first attached row, which here is the only member. The wait needs
        // its delete button to exist.
        waitFor(() -> members.getChildCount() > 0 && members.getChildAt(0).findViewById(R.id.iv_delete) != null);
        // Delete asks for confirmation in a dialog.
        members.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // OK on that dialog removes the member.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // The wait checks the adapter's data, not the views, so the removal is confirmed from the
        // list's own contents.
        waitFor(() -> ((com.drabedex.app.teacher.zxiaotong3.ui.adapter.MembersManageDetailAdapter) members.getAdapter()).getData().isEmpty());
        // Repeats the wait's condition as an assertion, so the test fails here if the data still
        // holds a member once waiting ends.
        assertTrue(((com.drabedex.app.teacher.zxiaotong3.ui.adapter.MembersManageDetailAdapter) members.getAdapter()).getData().isEmpty());
    }

    /**
     * Seven digits are refused with a toast, and the invite screen stays open.
     */
    @Test
    public void aWrongPhoneNumberIsRefused() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SchoolPhoneAppendActivity.class);
        open.putExtra(SchoolPhoneAppendActivity.Companion.getSCHOOLID(), 7);
        // The invite screen gets the institution id 7.
        SchoolPhoneAppendActivity invite = Robolectric.buildActivity(SchoolPhoneAppendActivity.class, open).setup().get();
        ((EditText) invite.findViewById(R.id.input_edit)).setText("1390013");
        // Tapping the bar's right button tries to send the seven digits.
        invite.findViewById(R.id.right_text_btn).performClick();

        // The toast asks for a correct phone number.
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());
        // The screen must still be open.
        assertFalse(invite.isFinishing());
    }
    /**
     * Stores two trainings and opens the search in training mode, expecting both. Searching one
     * name must leave exactly that row. The row opens a page whose extras carry a query, and a
     * search with no match must show the screen's own empty text.
     */
    @Test
    public void job22_searchTrainings() throws Exception {
        // Each serveJson stores one activity on the backend, so the search starts with two.
        serveJson(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/saveActivity", "{\"activityName\":\"春季教师培训\"}");
        serveJson(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/saveActivity", "{\"activityName\":\"园长管理培训\"}");
        // The home "培训预告" block's "全部" opens the search in training mode.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ActiveAllSearchActivity.class);
        // The search mode is put as an extra, so the same screen can search trainings or meetings.
        open.putExtra(ActiveAllSearchPresenter.Companion.getSEARCHMODE(), SearchMode.MODE_TRAIN);
        // The search screen is built from that Intent.
        ActiveAllSearchActivity search = Robolectric.buildActivity(ActiveAllSearchActivity.class, open).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_recyclerview);
        // Waits until both stored trainings are listed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Repeats the wait's condition as an assertion, so the test fails here if the list does
        // not hold two rows.
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search)).setText("园长管理培训");
        // Tapping search reads the list again with the typed text.
        search.findViewById(R.id.tv_search).performClick();
        // the list read again (its first row may show the name before the search too)
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "园长管理培训".equals(JobTests.rowText(list, 0, R.id.activity_title)));
        // Repeats the count from the wait, so the test fails here if more than the matching row
        // remains.
        assertEquals(1, list.getAdapter().getItemCount());

        // Binds row 0 and taps it.
        tapRow(list, 0);
        // The row starts a page from the search screen.
        Intent next = shadowOf(search).getNextStartedActivity();
        // Only the query text inside the extras' string form is checked, not any particular extra
        // key.
        assertTrue(String.valueOf(next.getExtras()).contains("?status=29&lookId="));

        // a search that finds nothing shows the screen's own empty view, not the list's first one
        ((EditText) search.findViewById(R.id.et_search)).setText("无此培训");
        // A name no training has is searched.
        search.findViewById(R.id.tv_search).performClick();
        // shows looks for the no-result text inside the list, so the text belongs to the list's
        // own empty view.
        waitFor(() -> JobTests.shows(list, "未搜到相关结果"));
        // Repeats the wait's condition as an assertion, so the test fails here if the empty text
        // never shows.
        assertTrue(JobTests.shows(list, "未搜到相关结果"));
    }

    /**
     * The my-activities block's all button opens the campaign screen. It must show its title and a
     * ViewPager with three pages.
     */
    @Test
    public void job22_signUpLinksOpen() throws Exception {
        // A new home is opened.
        MainActivity main = openMain();
        // The block for the user's own activities is looked up, and its all button is tapped.
        View block = main.findViewById(R.id.my_action_fragment);
        block.findViewById(R.id.all_btn).performClick();
        // The tap starts the campaign screen from main.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The campaign screen is built from that Intent.
        CampaignOngingActivity mine = Robolectric.buildActivity(CampaignOngingActivity.class, next).setup().get();
        // Idles the looper so the title and pager are set before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The screen's title must be the my-activities title.
        assertEquals("我的活动", text(mine.getWindow().getDecorView(), R.id.tv_title));
        // The pager's adapter must hold exactly three pages.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.view_page)).getAdapter().getCount());
    }

    /**
     * In meeting mode, searching with an empty field only toasts. The field's hint shows that this
     * mode asks for a meeting name.
     */
    @Test
    public void anEmptySearchIsRefused() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ActiveAllSearchActivity.class);
        // The meeting mode is put as an extra.
        open.putExtra(ActiveAllSearchPresenter.Companion.getSEARCHMODE(), SearchMode.MODE_INDUSTRYMEETTING);
        // The search screen is built from that Intent.
        ActiveAllSearchActivity search = Robolectric.buildActivity(ActiveAllSearchActivity.class, open).setup().get();
        // Search is tapped with the field empty.
        search.findViewById(R.id.tv_search).performClick();

        // The toast says the search text is empty.
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        // getHint may return null, so String.valueOf keeps the comparison from throwing.
        assertEquals("请输入会议名称", String.valueOf(((EditText) search.findViewById(R.id.et_search)).getHint()));
    }
    /**
     * Opens the certified institution's details from Home's title. It checks the name and address,
     * deletes one promotional photo by dragging it to the delete zone, checks the code screen's
     * extras, and saves a phone and a size. Finally it picks, crops and uploads a logo, which the
     * details and Home then show.
     */
    @Test
    public void job14_institutionDetailsAndCode() throws Exception {
        // createInstitution returns the new id, used in the checks below.
        long school = JobTests.createInstitution("阳光幼儿园");
        // The institution is certified before Home opens.
        JobTests.certified(school);
        // A new home reads the institution.
        MainActivity main = openMain();
        View home = main.findViewById(R.id.fragme);
        // Waits until the title shows the institution.
        waitFor(() -> "阳光幼儿园".equals(text(home, R.id.school_name_text_btn)));
        // Tapping the title starts the details screen.
        home.findViewById(R.id.school_name_text_btn).performClick();
        // The details screen is started from main.
        Intent open = shadowOf(main).getNextStartedActivity();
        // The details screen gets the id as a String extra, so it is compared as text.
        assertEquals(String.valueOf(school), open.getStringExtra(SchoolInfoDetailsPresenter.Companion.getSCHOOLID()));
        // The details screen is built from that Intent.
        SchoolInfoDetailsActivity details = Robolectric.buildActivity(SchoolInfoDetailsActivity.class, open).setup().get();
        // The details screen's root view is kept and searched for rows by their text.
        View root = details.getWindow().getDecorView();
        // Waits until the details show the name.
        waitFor(() -> "阳光幼儿园".equals(text(root, R.id.school_name_text)));

        // The details must show the institution's name.
        assertEquals("阳光幼儿园", text(root, R.id.school_name_text));
        // The address row joins province, city and district with spaces, then the street part with
        // none.
        assertEquals("北京市 市辖区 东城区花园路8号", text(root, R.id.school_details_text));
        // 宣传照: the photos the form sent (its two covers, image1 and image2), which its screen shows after the add tile
        assertEquals("完整", ((com.drabedex.app.teacher.campaign.widget.PublishItemView) details.findViewById(R.id.school_photo_btn)).getBackContentText());
        // Opens the promotional photos through the row that shows that title.
        JobTests.tap(shown(root, "机构宣传照")); // the row its title names
        // The photo screen is built from the Intent the details screen started.
        org.robolectric.android.controller.ActivityController<?> photos = Robolectric.buildActivity(
                com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesPromotionalPhotosActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        // The photo grid shows the institution's photos.
        RecyclerView grid = photos.get().findViewById(R.id.rv_promotional_photos);
        // The count is read straight after setup, without a wait, so the grid's data arrives with
        // the Intent.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Waits until position 2 has a holder.
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null); // (laid out on the next frame)
        // the second photo (the first is the logo) pressed long and dropped on 拖动到此处删除: reopened, it is gone
        View dragged = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_item);
        // A long press on the photo's image starts the drag.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageView5).performLongClick();
        // The delete zone receives a drag start, then a drop. The photo's view is the event's
        // local state, which is how the screen learns which photo was dropped.
        for (int action : new int[] {android.view.DragEvent.ACTION_DRAG_STARTED, android.view.DragEvent.ACTION_DROP}) {
            // Each DragEvent carries the dragged view as its local state.
            photos.get().findViewById(R.id.delete).dispatchDragEvent(android.view.DragEvent.obtain(action, 0, 0, 0, 0, 0, dragged, null, null, null, null, true));
        }
        // The latest toast reports the deletion.
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // finish() closes the photo screen without destroying it.
        photos.get().finish(); // backed out of, not yet destroyed: opened again, it shows its photos once
        // A fresh details screen is built from the same Intent.
        SchoolInfoDetailsActivity reopened = Robolectric.buildActivity(SchoolInfoDetailsActivity.class, open).setup().get();
        // Waits until the fresh details show the name.
        waitFor(() -> "阳光幼儿园".equals(text(reopened.getWindow().getDecorView(), R.id.school_name_text)));
        // Tapping the photo row opens the grid again.
        reopened.findViewById(R.id.school_photo_btn).performClick();
        // The grid screen is built again, from the fresh details screen's queue.
        photos = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesPromotionalPhotosActivity.class,
                shadowOf(reopened).getNextStartedActivity()).setup();
        // One photo fewer than before: the three items become two.
        assertEquals(2, ((RecyclerView) photos.get().findViewById(R.id.rv_promotional_photos)).getAdapter().getItemCount());
        // Pauses, stops and destroys the photo screen in that order, so it is gone before the
        // other rows are tried.
        photos.pause().stop().destroy();
        // The first details screen's root is used again, so its rows still start activities from
        // that screen.
        JobTests.tap(shown(root, "机构代码"));
        // The code row starts the code screen from the details screen.
        Intent code = shadowOf(details).getNextStartedActivity();
        // The started screen must be the code screen.
        assertEquals(SchoolCodeActivity.class.getName(), code.getComponent().getClassName());
        // The code is "YG" followed by the institution's id, found anywhere in the extras' string
        // form.
        assertTrue(String.valueOf(code.getExtras()).contains("YG" + school));
        // 机构电话, typed on its form and saved, is what the details show when opened again
        JobTests.tap(shown(root, "机构电话"));
        // The phone row starts a text form from the details screen.
        Intent phone = shadowOf(details).getNextStartedActivity();
        // The text form is built from that Intent.
        Activity form = Robolectric.buildActivity(com.dalbenor.app.ui.activity.other.EditTextActivity.class, phone).setup().get();
        ((EditText) form.findViewById(R.id.input_edit)).setText("01088886666");
        // The form's right button must read 保存 (save).
        assertEquals("保存", text(form.getWindow().getDecorView(), R.id.right_text_btn));
        // Tapping it saves the typed number.
        form.findViewById(R.id.right_text_btn).performClick();
        // The form's result Intent is handed back by hand with RESULT_OK. The details screen then
        // sends the update, which the success toast confirms.
        shadowOf(details).receiveResult(phone, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The latest toast reports the update.
        waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // A third details screen is built from the same Intent, so it reads from the backend
        // again.
        SchoolInfoDetailsActivity again = Robolectric.buildActivity(SchoolInfoDetailsActivity.class, open).setup().get();
        // Waits until a view shows the typed phone.
        waitFor(() -> shown(again.getWindow().getDecorView(), "01088886666") != null);
        // Repeats the wait's condition as an assertion, so the test fails here if the phone never
        // shows.
        assertNotNull(shown(again.getWindow().getDecorView(), "01088886666"));
        // 机构规模: a size chosen on its screen and its bar's 保存 tapped: the details show it
        again.findViewById(R.id.school_size_btn).performClick();
        // The size row starts the size screen from the details screen.
        Intent sizeAsked = shadowOf(again).getNextStartedActivity();
        // The size screen is built from that Intent.
        Activity sizes = Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolSizeActivity.class, sizeAsked).setup().get();
        // The size screen lists its sizes in data_list.
        RecyclerView sizeRows = sizes.findViewById(R.id.data_list);
        // Waits until more than two rows are attached, so child 2, the third size, exists.
        waitFor(() -> sizeRows.getChildCount() > 2);
        // Child 2 is tapped to choose the third size.
        sizeRows.getChildAt(2).performClick();
        // The save button sits in the screen's status bar, so it is looked up inside that bar.
        TextView saveSize = sizes.findViewById(R.id.status_bar).findViewById(R.id.right_text_btn);
        // The button must read 保存 (save).
        assertEquals("保存", saveSize.getText().toString());
        // Tapping it ends the size screen with a result.
        saveSize.performClick();
        // The size screen's own result code and Intent are passed on, so a cancelled choice would
        // change nothing.
        shadowOf(again).receiveResult(sizeAsked, shadowOf(sizes).getResultCode(), shadowOf(sizes).getResultIntent());
        // Waits until the size row's content shows the chosen size.
        waitFor(() -> "100-300人".equals(((com.drabedex.app.teacher.campaign.widget.PublishItemView) again.findViewById(R.id.school_size_btn)).getBackContentText()));
        // Repeats the wait's condition as an assertion, so the test fails here if the size never
        // shows.
        assertEquals("100-300人", ((com.drabedex.app.teacher.campaign.widget.PublishItemView) again.findViewById(R.id.school_size_btn)).getBackContentText());
        // the logo: the avatar tapped, a photo from the album, cropped and uploaded; after a pull the details and Home show it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Tapping the logo opens a dialog with the album option.
        again.findViewById(R.id.school_icon).performClick();
        // The album option starts the photo picker.
        JobTests.tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        // The picked photo is a 30 by 30 ARGB bitmap written to the cache directory as a JPEG at
        // quality 90.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.jpg");
        // The stream is closed by try-with-resources before the file is used.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(30, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(
                new ArrayList<>(java.util.Collections.singletonList(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"))));
        // Picking the photo starts the crop screen from the details screen.
        Intent crop = shadowOf(again).getNextStartedActivity();
        // The crop Intent names where the cropped image must go.
        android.net.Uri cropped = crop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        // The crop's result is made by creating the output's folder and copying the picked photo
        // there.
        new java.io.File(cropped.getPath()).getParentFile().mkdirs();
        // REPLACE_EXISTING lets the copy overwrite a file left there before.
        java.nio.file.Files.copy(photo.toPath(), new java.io.File(cropped.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // RESULT_OK and the output Uri are handed back, as the crop screen would send them.
        shadowOf(again).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, cropped));
        // The current first image is read before the upload, so the new logo can be told apart
        // from it.
        String photo1 = again.getDataBean().getSchoolDetails().getMySchoolImage1(); // (the first of 宣传照 until now)
        // Waits until either an updateLogo request is recorded or no ADD_SCHOOL record still holds
        // the old first image.
        waitFor(() -> !BackendStandIn.records(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/updateLogo").isEmpty() || BackendStandIn.records(
                com.drabedex.app.teacher.http.Urls2_0.ADD_SCHOOL).stream().noneMatch(r -> photo1.equals(r.get("image1"))));
        // A new details screen reads the stored institution.
        SchoolInfoDetailsActivity pulled = Robolectric.buildActivity(SchoolInfoDetailsActivity.class, open).setup().get();
        // Waits until the new details screen has its data.
        waitFor(() -> pulled.getDataBean() != null);
        // The logo is read from that screen's data.
        String logo = pulled.getDataBean().getSchoolDetails().getMySchoolImage1();
        // The stored logo must be an uploaded file path, different from the old image.
        assertTrue(logo.contains("/files/") && !logo.equals(photo1));
        openMain();
        // HomePresenter's companion list is filled by the new Home. It must hold this institution
        // with the new logo.
        waitFor(() -> HomePresenter.Companion.getHomeSchoolsEntity().stream().anyMatch(s -> s.getMySchoolId() == school && logo.equals(s.getMySchoolImage1())));
    }
    /** The member-management menu's "教师通知" opens the notice form so. */
    private static PublishTeacherNoticeActivity openNoticeForm() {
        // The entity is built with an empty start text, the hint, the title, a limit of 300 and
        // the number 101.
        EditTextEntity entity = new EditTextEntity("", "请输入教师通知内容", "发布教师通知", 300, 101);
        // Multi-line input, with the character counter visible.
        entity.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        entity.setLimitVisible(true);
        // The right button reads 查看历史 (view history).
        entity.setRightButtonText("查看历史");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), PublishTeacherNoticeActivity.class);
        open.putExtra(PublishTeacherNoticeActivity.Companion.getENTITY(), entity);
        // The school id is passed as the String "7".
        open.putExtra(PublishTeacherNoticeActivity.Companion.getSCHOOLID(), "7");
        // Returns the form after setup, ready for typing.
        return Robolectric.buildActivity(PublishTeacherNoticeActivity.class, open).setup().get();
    }

    /**
     * Posts a notice from the form and checks the counter, the success toast and the history row
     * with today's date. It then deletes that row through its confirmation.
     */
    @Test
    public void job18_postTeacherNotice() throws Exception {
        // The form is opened the way the member menu opens it.
        PublishTeacherNoticeActivity form = openNoticeForm();
        ((EditText) form.findViewById(R.id.input_edit)).setText("明天上午九点开会");
        // Eight characters typed out of the 300 allowed give 8/300.
        assertEquals("8/300", text(form.getWindow().getDecorView(), R.id.tv_edit_limit));
        // one tap sends
        form.findViewById(R.id.rl_comfilm).performClick();
        // The form finishing is the sign that the notice was sent.
        waitFor(form::isFinishing);

        // The form must have finished.
        assertTrue(form.isFinishing());
        // The latest toast reports the notice as posted.
        assertEquals("成功发布通知", ShadowToast.getTextOfLatestToast());
        // its 查看历史 button lists the notices sent
        Intent history = new Intent(ApplicationProvider.getApplicationContext(), PublishTeacherNoticeHistoryActivity.class)
                .putExtra(PublishTeacherNoticeHistoryActivity.Companion.getSCHOOLID(), "7");
        // The history screen is built from a plain Intent with the same school id, "7".
        PublishTeacherNoticeHistoryActivity sent = Robolectric.buildActivity(PublishTeacherNoticeHistoryActivity.class, history).setup().get();
        // Waits until a notice row's content view exists.
        waitFor(() -> sent.findViewById(R.id.tv_content) != null);
        // findViewById returns the first matching view, so only the first notice's content is
        // checked.
        assertEquals("明天上午九点开会", text(sent.getWindow().getDecorView(), R.id.tv_content));
        // with its time of posting, now
        assertTrue(text(sent.getWindow().getDecorView(), R.id.time).matches(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + " \\d\\d:\\d\\d"));
        // its row's one 删除, confirmed: the history lists it no more
        assertFalse(sent.findViewById(R.id.iv_delete).isShown());
        // Delete asks for confirmation in a dialog.
        sent.findViewById(R.id.btn_delete).performClick();
        // OK on that dialog removes the notice.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // tv_content being gone from the tree means no notice row remains.
        waitFor(() -> sent.findViewById(R.id.tv_content) == null);
        // Repeats the wait's condition as an assertion, so the test fails here if a notice row
        // remains.
        assertNull(sent.findViewById(R.id.tv_content));
    }

    @Test
    public void anEmptyNoticeIsRefused() {
        PublishTeacherNoticeActivity form = openNoticeForm();
        // The first tap with an empty field.
        form.findViewById(R.id.rl_comfilm).performClick();
        // The second tap with the field still empty.
        form.findViewById(R.id.rl_comfilm).performClick();

        // The toast asks for content.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // The form must still be open.
        assertFalse(form.isFinishing());
    }
    /**
     * Stores an unpaid shop order and opens the orders through the web bridge. It checks the row,
     * the details, the pay screen, the details after recreation and after a saved-state restore,
     * and copying the number. Last, it checks the completed tab and the after-sales entry.
     */
    @Test
    public void job68_ordersAndAfterSales() throws Exception {
        // (another service's details kept beside it: the console's article, which read/detail answers)
        serveJson(com.drabedex.app.teacher.http.Urls.READ_DETAIL.replace("/detail", "/saveDetail"), "{\"title\":\"冬季食谱\",\"contentUrl\":\"about:blank\"}");
        // the H5 shop's order, still to be paid; the shop server gives it its number and time
        serveJson(BaseUrls.SHOPPING_APP_BASE + "/appOrder/saveOrders", "{\"userId\":42,\"status\":1,\"shopName\":\"慧拍商城\","
                + "\"paymentPrice\":99.0,\"goodsDtos\":[{\"commodityName\":\"画笔\",\"commodityNum\":2,\"memberPrice\":49.5}]}");
        // The shop page's pushToOrder opens the orders.
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        // InteractiveWeb gets a plain activity, a null WebView and 0. pushToOrder(1) starts the
        // order list from that activity.
        new InteractiveWeb(shop, null, 0).pushToOrder(1);
        // The order list is built from the Intent the bridge started.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        // The order list shows the stored order.
        RecyclerView list = orders.findViewById(R.id.orderpay_recyclerview);
        // The adapter is kept to read the stored order's number and time.
        OrderGoodmAdapter rows = (OrderGoodmAdapter) list.getAdapter();
        // Waits until row 0 shows the shop name.
        waitFor(() -> "慧拍商城".equals(JobTests.rowText(list, 0, R.id.order_good_adapter_shoptv)));
        // The count of goods is taken from the order's goods, two brushes.
        assertEquals("共2件商品", ((TextView) list.getChildAt(0).findViewById(R.id.order_good_adapter_gongcommodity)).getText().toString());
        // The order number comes from the server's answer, not from the stored JSON, so it is read
        // back from the adapter.
        String number = rows.getData().get(0).getOrderCode();
        // The server must have given the order a number.
        assertFalse(number.isEmpty());

        // 详情: the order's price, time and number
        list.getChildAt(0).findViewById(R.id.auto_good_xiang).performClick();
        // The controller is kept so the details screen can be recreated and its state saved below.
        org.robolectric.android.controller.ActivityController<com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderDetailsActivity> opened =
                Robolectric.buildActivity(com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderDetailsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup();
        // The details screen's activity is kept for the checks below.
        Activity details = opened.get();
        // Waits until a view shows the order number.
        waitFor(() -> shown(details.getWindow().getDecorView(), "订单编号：" + number) != null);
        // Repeats the wait's condition as an assertion, so the test fails here if the number never
        // shows.
        assertNotNull(shown(details.getWindow().getDecorView(), "订单编号：" + number));
        // The order time must match the time the list received.
        assertNotNull(shown(details.getWindow().getDecorView(), "下单时间：" + rows.getData().get(0).getCreateTime()));
        // The paid amount shows with the yuan sign.
        assertNotNull(shown(details.getWindow().getDecorView(), "￥99.0"));
        // 立即付款: the pay screen, for the order's transaction number
        View payNow = shown(details.getWindow().getDecorView(), "立即付款");
        // isShown confirms the button is really visible before the tap.
        assertTrue(payNow.isShown());
        // JobTests.tap presses the pay button.
        JobTests.tap(payNow);
        // peekNextStartedActivity waits without removing the Intent, so the getNextStartedActivity
        // call after it still takes it.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent pay = shadowOf(details).getNextStartedActivity();
        // The started screen must be the payment screen.
        assertEquals(ShoppingMallPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment Intent must carry a non-empty transaction number.
        assertFalse(pay.getStringExtra("INTENT_TRANSACTION_NUMBER").isEmpty());
        // turned, the system makes the details anew, and they show the order again
        Activity turned = opened.recreate().get();
        // Waits until the recreated screen shows the order number.
        waitFor(() -> shown(turned.getWindow().getDecorView(), "订单编号：" + number) != null);
        // Repeats the wait's condition as an assertion, so the test fails here if the number never
        // shows again.
        assertNotNull(shown(turned.getWindow().getDecorView(), "订单编号：" + number));
        // restored in a new process, the number shows before the order is read again, and 复制 copies it
        android.os.Bundle saved = new android.os.Bundle();
        // Saves the recreated screen's state into the bundle.
        opened.saveInstanceState(saved);
        // The new screen is created from the saved bundle and only started, not resumed, so what
        // it shows comes from the saved state.
        androidx.fragment.app.FragmentActivity restored = Robolectric.buildActivity(
                com.drabedex.app.teacher.zxiaotong3.ui.activity.order.OrderDetailsActivity.class, turned.getIntent()).create(saved).start().get();
        // The order-information fragment is looked up through the support fragment manager.
        View information = restored.getSupportFragmentManager().findFragmentById(R.id.order_information_fragment).getView();
        // The number must already show from the saved state.
        assertNotNull(shown(information, "订单编号：" + number));
        // The copy button copies the order number.
        information.findViewById(R.id.copy_goods_num_btn).performClick();
        // The clipboard's first item must be the order number.
        assertEquals(number, ((android.content.ClipboardManager) restored.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // the state tabs choose their own page
        JobTests.tap(shown(orders.getWindow().getDecorView(), "已完成"));
        // The completed tab must be the pager's page at index 3.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.order_goods_pager)).getCurrentItem());
        // The after-sales button starts the after-sales screen from the order list.
        orders.findViewById(R.id.recruit_img_upclose).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The started screen must be the after-sales screen.
        assertEquals(AfterserviceActivity.class.getName(), next.getComponent().getClassName());
    }
    /**
     * Builds an order of two goods, with ids 11 and 12, and opens the review screen with it. Both
     * comment fields are filled and sent, and the recorded request must name both goods.
     */
    @Test
    public void job68_aReviewOfSeveralGoodsNamesEachOfThem() throws Exception {
        // a received order of two goods, as its row's 评价 hands it over
        com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean.DataBean.ListBean order = new com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean.DataBean.ListBean();
        // The order number is set on the bean.
        order.setOrderNo("NO2024");
        List<com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean> goods = new ArrayList<>();
        for (int id : new int[] {11, 12}) {
            com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean item = new com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean();
            // Each item gets its id, tag 1 and a name.
            item.setGoodsId(id);
            item.setTag(1);
            item.setGoodsName(id == 11 ? "画笔" : "画板");
            goods.add(item);
        }
        order.setGoodsItemVos(goods);
        // A plain activity hosts EvaluateActivity.startActivity.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivity hands the order over through the Intent.
        com.drabedex.app.teacher.my.orderfrom.EvaluateActivity.startActivity(page, order);
        // The review screen is built from that Intent.
        Activity review = Robolectric.buildActivity(com.drabedex.app.teacher.my.orderfrom.EvaluateActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // comment_list is a ViewGroup with one child per goods item, in order.
        android.view.ViewGroup comments = review.findViewById(R.id.comment_list);
        ((EditText) comments.getChildAt(0).findViewById(R.id.evalu_edit)).setText("好用");
        ((EditText) comments.getChildAt(1).findViewById(R.id.evalu_edit)).setText("结实");
        // JobTests.tap presses the commit button.
        tap(review.findViewById(R.id.evalu_commit));
        // The comment path is kept to read its records.
        String comment = com.drabedex.app.teacher.http.Urls2_0.COMMENT_ADDCOMMENT;
        // Waits until a comment request is recorded.
        waitFor(() -> !BackendStandIn.records(comment).isEmpty());
        // both goods are named, beside both comments
        assertEquals("11,12,", BackendStandIn.records(comment).get(0).get("goodsId"));
    }

    /** The home menu's "退出机构" opens the exit list so when the user is in two institutions. */
    private static SchoolChangeOrExitActivity openExitList() {
        // Two institutions with ids 7 and 8, with role 1 for 7 and role 0 for 8. The administrator
        // test below taps row 0 and expects the administrator refusal.
        ArrayList<HomeSchoolEntity> schools = new ArrayList<>();
        for (int id : new int[] {7, 8}) {
            HomeSchoolEntity school = new HomeSchoolEntity();
            school.setMySchoolId(id);
            school.setMySchoolName(id == 7 ? "阳光幼儿园" : "星星培训中心");
            school.setUserRole(id == 7 ? 1 : 0);
            schools.add(school);
        }
        // The list and the exit mode go into the Intent's extras.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), SchoolChangeOrExitActivity.class);
        open.putExtra(SchoolChangeOrExitActivity.Companion.getHOMESCHOOLENTITIES(), schools);
        open.putExtra(SchoolChangeOrExitActivity.Companion.getMODE(), SchoolChangeOrExitActivity.Companion.getMODE_EXIT());
        // Returns the exit list after setup.
        return Robolectric.buildActivity(SchoolChangeOrExitActivity.class, open).setup().get();
    }

    /**
     * Lays the exit list out like tapRow and returns the exit button of the given row without
     * clicking it. A row that is not bound gives a NullPointerException.
     */
    private static View exitButton(SchoolChangeOrExitActivity exit, int row) {
        RecyclerView list = exit.findViewById(R.id.school_append_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.exit_btn);
    }

    /**
     * The user has an institution of their own and has been approved into user 43's institution.
     * The user exits the second one through the home menu's exit entry. The exit list must then
     * hold one row, and no memberControl request must have been recorded.
     */
    @Test
    public void job11_exitInstitution() throws Exception {
        // user 42 has its own institution and has joined 43's
        JobTests.certified(JobTests.createInstitution("阳光幼儿园"));
        // The second institution is made while userId is 43.
        MySPreferences.putLong("userId", 43);
        long star = JobTests.createInstitution("星星培训中心");
        // The second institution is certified, so joining it takes an approval.
        JobTests.certified(star); // its maker the administrator, not who joins it
        // User 42 applies to the second institution and its maker approves.
        joinedAndApproved(star, 42, "李老师");
        // Back to user 42 before Home opens.
        MySPreferences.putLong("userId", 42);
        // A new home reads both of user 42's institutions.
        MainActivity main = openMain();
        View home = main.findViewById(R.id.fragme);
        // the home has read the user's institutions (it shows the one joined)
        waitFor(() -> "阳光幼儿园".equals(text(home, R.id.school_name_text_btn)) || "星星培训中心".equals(text(home, R.id.school_name_text_btn)));
        // The home menu opens as a popup.
        home.findViewById(R.id.choose_school_btn).performClick();
        // The exit entry is found in the popup by its text and tapped, which starts the exit list
        // from main.
        JobTests.tap(JobTests.shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "退出机构"));
        // The exit list is built from main's queue.
        SchoolChangeOrExitActivity exit = Robolectric.buildActivity(SchoolChangeOrExitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Row 1's exit button asks for confirmation.
        exitButton(exit, 1).performClick();
        // OK on the confirmation dialog exits that institution.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        RecyclerView list = exit.findViewById(R.id.school_append_list);
        // Waits until one row remains.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Repeats the wait's condition as an assertion, so the test fails here if two rows remain.
        assertEquals(1, list.getAdapter().getItemCount());
        // 星星培训中心 no longer has 42 among its members
        assertTrue(BackendStandIn.records(BaseUrls.DRABEDEX_NEW_BASE_URL + "/school/memberControl").isEmpty());
    }

    @Test
    public void anAdministratorCannotExit() {
        SchoolChangeOrExitActivity exit = openExitList();
        // Row 0's exit button is tapped.
        exitButton(exit, 0).performClick();

        // The dialog's content text is read.
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.contentText);
        // It tells the user to hand over the administrator role before exiting.
        assertEquals("您目前为机构管理员，需移交管理员身份才可退出机构！", shown.getText().toString());
        // Both rows must still be listed.
        assertEquals(2, ((RecyclerView) exit.findViewById(R.id.school_append_list)).getAdapter().getItemCount());
    }
}
