/*
 * Shows one student's captured photos in five selectable tabs and a pager of charts for that
 * student, and lets the teacher pick photos to send or open the observation-notes screen. Photo
 * selection is kept in the EmotionPushManager singleton, keyed by an int mode: 6 for the recommend
 * tab, and each emotion tab's getMode() for the others. The presenter holds the current student
 * and the static student list. It answers through onEvent(HashMap...) with chart data and through
 * onIsDay with the day-flow flag. Those two callbacks fill the two tri-state flags that gate the
 * push button. Moving to the next student goes through nextStudent, the presenter, then
 * refreshData, which clears the selection and reloads every tab.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.utilitys.BabyPerformanceDataManager;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.view.AutoCardView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.BabyChartPageEvent;
import com.drabedex.app.teacher.zxiaotong3.event.GraphSwitchOpenCheckEvent;
import com.drabedex.app.teacher.zxiaotong3.event.NoteSendNextEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesEditedEvent;
import com.drabedex.app.teacher.zxiaotong3.event.OnDayTimeLineInsertEvent;
import com.drabedex.app.teacher.zxiaotong3.event.PushEntityPictureChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ScreeningPushEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyChartEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyCourseDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ScreenStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ScreeningPushPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClassScreeningPushPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesPresenter.Companion.Mode;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.BasicGraphFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.InterestBarChartFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.PushEmotionMoreFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaExpressionFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaRecommendExpressionFragment;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ScreeningPushView;
import com.drabedex.app.teacher.zxiaotong3.weiget.CoordinatorLayoutWithListener;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionPushManager;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiaScreeningPushActivity extends BaseActivity<ScreeningPushPresenter> implements ScreeningPushView, AIaExpressionFragment.LoadMore {

    @BindView(R.id.bootom_layioyt)
    RelativeLayout bootomLayioyt;
    @BindView(R.id.layout_one)
    AutoRelativeLayout layoutOne;
    @BindView(R.id.chart_page)
    ViewPager chartPage;
    @BindView(R.id.relayout_two)
    AutoRelativeLayout relayoutTwo;
    @BindView(R.id.ned_tow)
    View nedTow;
    @BindView(R.id.nid_one)
    View nidOne;
    @BindView(R.id.nid_three)
    View nidThree;
    @BindView(R.id.ned_four)
    View nedFour;
    @BindView(R.id.nid_five)
    View nidFive;
    @BindView(R.id.nid_six)
    View nidSix;
    @BindView(R.id.nid_seven)
    View nidSeven;
    @BindView(R.id.nid_eight)
    View nidEight;
    @BindView(R.id.select_num)
    TextView selectNum;//已选中多少张
    @BindView(R.id.scanner_all)
    TextView scannerAll; //查看全部
    @BindView(R.id.avg_line_switch_btn)
    CheckBox avg_line_switch_btn;
    /**
     * Chart data for the "view all" screen; stays null until the presenter's chart callback runs,
     * and the scanner_all click does nothing while it is null.
     */
    private BabyChartEntity babyChartEntity;
    @BindView(R.id.aisystem_tablayout)
    TabLayout aisystemTablayout;
    @BindView(R.id.bi_aoviewpage)
    ViewPager biaoViewpage;
    @BindView(R.id.cardView)
    AutoCardView cardView;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.send_p_btn)
    AutoRelativeLayout sendPBtn;
    @BindView(R.id.select_photo)
    TextView selectPhoto;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayoutWithListener coordinatorLayout;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.nextBtn)
    TextView nextBtn;
    @BindView(R.id.push_presentation_btn)
    DragView push_presentation_btn;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Cancellable spinner shown while check-all runs on the io thread; the Observer dismisses it
     * on both completion and error.
     */
    private KProgressHUD netloadingDialog;
    /**
     * Photo tabs in a fixed order: index 0 is the AIaRecommendExpressionFragment and indexes 1 to
     * 4 are AIaExpressionFragment. Several handlers cast by index, so the order must match the tab
     * titles.
     */
    private List<Fragment> fragments;
    /**
     * Intent keys used by startActivity; STUDENT_INFO and CLASS_MODE are read back in onEvent()
     * and initViews.
     */
    public final static String STUDENT_INFO = "STUDENT_INFO";
    public final static String STUDENTS = "STUDENTS";
    public final static String CLASS_MODE = "CLASS_MODE";
    public final static int REQUEST_CODE = 1231;
    /**
     * Set to 1 or 2 only by the chart-data callback, from whether courseDatas is empty.
     */
    private int isCurriculumExistence = 0;//0未请求，1不存在,2存在
    /**
     * Set to 1 or 2 only by onIsDay; the push button works only after both flags are non-zero.
     */
    private int isProcedureDayExistence = 0;//0未请求，1不存在,2存在
    /**
     * Mirrors the average-line switch. It is reset to false on every start, and each change posts
     * GraphSwitchOpenCheckEvent so listeners can reread it.
     */
    public static boolean isOpenAvgCheck;

    @Override
    protected int initView() {
        return R.layout.activity_aiascreening_push;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // onEvent() must run before anything else that calls presenter.getCurrentStudent(),
        // because it is where the intent's student is handed to the presenter.
        statusBarMode(true);
        aisystemTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        isOpenAvgCheck = false;
        onEvent();
        // Every toggle updates the static flag first and only then posts the event, so subscribers
        // see the new value.
        avg_line_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOpenAvgCheck = isChecked;
                EventBus.getDefault().post(new GraphSwitchOpenCheckEvent());
            }
        });

        // Chart page 0 is the interest bar chart, so the switch starts hidden until another chart
        // page is selected.
        updateAvgLineSwitchVisibility(0);
    }

    /**
     * Setup step, not an EventBus handler: it loads the student, wires the scroll listener and
     * builds the HUD. It then calls initViews and initViewClickListeners, which both rely on the
     * student being set.
     */
    public void onEvent() {
        StudentListBean studentListBean = (StudentListBean) getIntent().getSerializableExtra(STUDENT_INFO);
        presenter.setCurrentStudent(studentListBean);
        bootomLayioyt.setBackgroundColor(getResources().getColor(R.color.white));
        // Drives the draggable push button from nested scrolling: startHideSelf gets 0.5f when a
        // scroll starts and 1 when it stops.
        coordinatorLayout.setOnNestedScrollListener(new CoordinatorLayoutWithListener.OnNestedScrollListener() {
            /**
             * Called when the scroller stops scrolling
             * @param target
             */
            @Override
            public void onStopNestedScroll(View target) {
                push_presentation_btn.startHideSelf(1);
            }

            /**
             * Called while the scroller is scrolling
             * @param target
             * @param dxConsumed
             * @param dyConsumed
             * @param dxUnconsumed
             * @param dyUnconsumed
             */
            @Override
            public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
                Log.d("onNestedScroll", "dyConsumed = " + dyConsumed + ",=" + dyUnconsumed);
            }

            @Override
            public void onStartNestedScroll(View child, View target, int axes) {
                push_presentation_btn.startHideSelf(0.5f);
            }
        });
        netloadingDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        initViews();
        initViewClickListeners();
    }


    private void initViews() {
        // The extra is an enum, so identity comparison with Try_Play works. In trial mode,
        // selecting all and sending are disabled.
        if (getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play) {
            checkAll.setEnabled(false);
            sendPBtn.setEnabled(false);
        } else {
            checkAll.setEnabled(true);
            sendPBtn.setEnabled(true);
        }
        // Clears the shared selection before any tab is created, so counts start at zero for this
        // student.
        EmotionPushManager.getInstance().resetData();
        // Titles pair with fragments by index: recommend, then four emotion tabs.
        List<String> pagetitles = new ArrayList<>();
        fragments = new ArrayList<>();
        pagetitles.add("推荐");
        pagetitles.add("开心");
        pagetitles.add("平静");
        pagetitles.add("好奇");
        pagetitles.add("不开心");
        StudentListBean studentListBean = presenter.getCurrentStudent();
        // A tab opens view-only when this student's note was already sent (type 1 with pushWay 1)
        // or in Try_Play mode; otherwise it opens in normal mode. Its click listener opens
        // curriculum settings for the student's class.
        fragments.add(AIaRecommendExpressionFragment.instance(studentListBean.getId(), studentListBean.getViewDate()
                , studentListBean.getStudentName(), studentListBean.getClassId()
                , getNoteSend(studentListBean) || getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play ? AIaRecommendExpressionFragment.DataMode.MODE_VIEW : AIaRecommendExpressionFragment.DataMode.MODE_NOMAL
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AiaCurriculumSettingActivity.Companion.startActivity(AiaScreeningPushActivity.this, presenter.getCurrentStudent().getClassId(), null);
                    }
                }));

        // The first argument becomes the fragment's getMode() selection key. Tabs 1 to 4 use keys
        // 1, 2, 5 and 3, and key 6 belongs to the recommend tab.
        fragments.add(AIaExpressionFragment.instance(1, studentListBean.getId()
                , studentListBean.getViewDate(),this, studentListBean.getStudentName()
                , studentListBean.getClassId()
                ,getNoteSend(studentListBean) || getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play ? AIaExpressionFragment.DataMode.MODE_VIEW : AIaExpressionFragment.DataMode.MODE_NOMAL));
        fragments.add(AIaExpressionFragment.instance(2, studentListBean.getId()
                , studentListBean.getViewDate(),this, studentListBean.getStudentName()
                , studentListBean.getClassId()
                ,getNoteSend(studentListBean) || getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play ? AIaExpressionFragment.DataMode.MODE_VIEW : AIaExpressionFragment.DataMode.MODE_NOMAL));
        fragments.add(AIaExpressionFragment.instance(5, studentListBean.getId()
                , studentListBean.getViewDate(),this, studentListBean.getStudentName()
                , studentListBean.getClassId()
                ,getNoteSend(studentListBean) || getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play ? AIaExpressionFragment.DataMode.MODE_VIEW : AIaExpressionFragment.DataMode.MODE_NOMAL));
        fragments.add(AIaExpressionFragment.instance(3, studentListBean.getId()
                , studentListBean.getViewDate(),this, studentListBean.getStudentName()
                , studentListBean.getClassId()
                ,getNoteSend(studentListBean) || getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play ? AIaExpressionFragment.DataMode.MODE_VIEW : AIaExpressionFragment.DataMode.MODE_NOMAL));

        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),
                fragments, pagetitles);
        biaoViewpage.setAdapter(fragmentViewPagerAdapter);
        aisystemTablayout.setupWithViewPager(biaoViewpage, true);
        // Keeps one page on each side alive, so adapters of distant tabs may be null; the refresh
        // loops check getAdapter() for null.
        biaoViewpage.setOffscreenPageLimit(1);
        // Each fragment gets its own callback that captures that tab's selection key.
        for (Fragment fragment : fragments) {
            // 推荐页使用 6
            final int mode = fragment instanceof AIaExpressionFragment ? ((AIaExpressionFragment) fragment).getMode() : 6;
            PushPhotoAdapter.OnItemCheck onItemCheck = new PushPhotoAdapter.OnItemCheck() {
                @Override
                public void onCheck(PushEntity entity) {
                    // chooseSingle runs on the io thread, then the other side is redrawn on the
                    // main thread. A change from the recommend tab (mode 6) redraws the emotion
                    // tabs, and a change from an emotion tab redraws the recommend tab.
                    Observable.just(entity)
                            .map(new Function<PushEntity, PushEntity>() {
                                @Override
                                public PushEntity apply(PushEntity entity) throws Exception {
                                    EmotionPushManager.getInstance().chooseSingle(mode, entity);
                                    return entity;
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseNetCallBack<PushEntity>() {
                                @Override
                                public void onNext(PushEntity pushEntity) {
                                    if(mode == 6){
                                        for (Fragment fragment : fragments) {
                                            if (fragment instanceof AIaExpressionFragment) {
                                                if (((AIaExpressionFragment) fragment).getAdapter() != null) {
                                                    ((AIaExpressionFragment) fragment).getAdapter().notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }else {
                                        AIaRecommendExpressionFragment aIaRecommendExpressionFragment = (AIaRecommendExpressionFragment) fragments.get(0);
                                        aIaRecommendExpressionFragment.setIsCurriculumExistence(isCurriculumExistence == 2);
                                        aIaRecommendExpressionFragment.notifyDataSetChanged();
                                    }


                                }
                            });
                    // Runs immediately, without waiting for chooseSingle. setChooseNum gets the
                    // entity's new checked state, and the label then shows getChooseNum().
                    EmotionPushManager.getInstance().setChooseNum(entity.isChoose());
                    selectNum.setText("已选中" + EmotionPushManager.getInstance().getChooseNum() + "张");
                    // Unchecking any photo means the tab is no longer fully selected, so the
                    // check-all box is cleared.
                    if (!entity.isChoose()) {
                        checkAll.setChecked(false);
                    }
                }
            };
            if (fragment instanceof AIaExpressionFragment) {
                ((AIaExpressionFragment) fragment).setOnItemCheck(onItemCheck);
            }
            if (fragment instanceof AIaRecommendExpressionFragment) {
                ((AIaRecommendExpressionFragment) fragment).setOnItemCheck(onItemCheck);
            }
        }
        biaoViewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (fragments != null) {
                    if (position == 0) {
                        checkAll.setChecked(EmotionPushManager.getInstance().isSelectAll(6));
                    } else {
                        AIaExpressionFragment aIaExpressionFragment = (AIaExpressionFragment) fragments.get(position);
                        checkAll.setChecked(EmotionPushManager.getInstance().isSelectAll(aIaExpressionFragment.getMode()));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setChildInfo();
    }

    /**
     * True only for type 1 with pushWay 1. For example, type 1 with pushWay 2 gives false here and
     * true in getPicsSend, and type 2 gives false in both.
     */
    private boolean getNoteSend(StudentListBean studentListBean) {
        return studentListBean.getType() == 1 && studentListBean.getPushWay() == 1;
    }

    private boolean getPicsSend(StudentListBean studentListBean) {
        return studentListBean.getType() == 1 && studentListBean.getPushWay() == 2;
    }

    /**
     * Reloads every tab for the presenter's current student. The shared selection is reset first
     * so old choices don't count for the new student. The data mode is recomputed because the new
     * student may already have a sent note.
     */
    private void refreshData() {
        EmotionPushManager.getInstance().resetData();
        for (Fragment fragment : fragments) {
            if (fragment instanceof AIaRecommendExpressionFragment) {
                StudentListBean student = presenter.getCurrentStudent();
                ((AIaRecommendExpressionFragment) fragment).setDataMode(getNoteSend(student) || getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play ? AIaRecommendExpressionFragment.DataMode.MODE_VIEW : AIaRecommendExpressionFragment.DataMode.MODE_NOMAL);
                ((AIaRecommendExpressionFragment) fragment).setIsCurriculumExistence(isCurriculumExistence == 2);
                ((AIaRecommendExpressionFragment) fragment).refresh(presenter.getCurrentStudent().getId(), presenter.getCurrentStudent().getStudentName());
            }
            if (fragment instanceof AIaExpressionFragment) {
                StudentListBean student = presenter.getCurrentStudent();
                ((AIaExpressionFragment) fragment).setDataMode(getNoteSend(student) || getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Try_Play ? AIaExpressionFragment.DataMode.MODE_VIEW : AIaExpressionFragment.DataMode.MODE_NOMAL);
                ((AIaExpressionFragment) fragment).refresh(presenter.getCurrentStudent().getId(), presenter.getCurrentStudent().getStudentName());
            }
        }
        // Header name, date and bottom bar must follow the new student too.
        setChildInfo();
    }

    @Override
    public void initViewClickListeners() {
        // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
        // advances one student, not two.
        RxView.clicks(nextBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        nextStudent(0);
                    }
                });
        push_presentation_btn.setOnClickListener(new DragView.OnClickListener() {
            @Override
            public void onClick() {
                MobclickAgent.onEvent(AiaScreeningPushActivity.this, "CLICK_13");
                StudentListBean studentListBean = presenter.getCurrentStudent();
                // Both flags are non-zero only after both the chart data and the day-flow answer
                // have arrived; until then the tap only shows a wait toast.
                if (isCurriculumExistence != 0 && isProcedureDayExistence != 0) {
                    //有数据
                    TipsDialog dialog = new TipsDialog(AiaScreeningPushActivity.this);
                    String str = "";
                    // Picks which setup is missing. For example, curriculum 1 with day flow 2
                    // names only the course, curriculum 2 with day flow 1 names only the day flow,
                    // and 1 with 1 names both.
                    if (isProcedureDayExistence == 1 && isCurriculumExistence == 1) {
                        str = "课程和一日流程都";
                    }
                    if (isCurriculumExistence == 1 && isProcedureDayExistence != 1) {
                        str = "课程";
                    }
                    if (isProcedureDayExistence == 1 && isCurriculumExistence != 1) {
                        str = "一日流程";
                    }
                    dialog.setContentText("园所的" + str + "未设置，建议园长/老师先完善此部分信息。");
                    dialog.setCancelText("我知道了");
                    dialog.setOkBtnText("去设置");
                    dialog.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AiaCurriculumSettingActivity.Companion.startActivity(AiaScreeningPushActivity.this, studentListBean.getClassId(), null);
                        }
                    });

                    // With both set up, the dialog is never shown and the notes screen opens
                    // instead. It gets only students whose type is not 1.
                    if (isCurriculumExistence == 2 && isProcedureDayExistence == 2) {
                        ArrayList<StudentListBean> studentListBeans = new ArrayList<>();
                        for (StudentListBean item : ScreeningPushPresenter.studentListBeans) {
                            if (item.getType() != 1) {
                                studentListBeans.add(item);
                            }
                        }
                        if (getIntent().getSerializableExtra(CLASS_MODE) == ClassScreeningPushPresenter.Mode.Nomal) {
                            // In normal mode the notes screen mode follows the current student. A
                            // sent note gives PREVIEW_SEND and sent photos give PREVIEW_NOSAVE.
                            // Otherwise it opens EDIT_NO_PREVIEW if any student is left, or shows
                            // an "all sent" toast.
                            if (getNoteSend(presenter.getCurrentStudent())) {
                                ObservationalNotesActivity.Companion.startACtivity(AiaScreeningPushActivity.this,
                                        studentListBeans, studentListBean.getViewDate() + " 01:00:00", studentListBean.getStudentName(), studentListBean.getId(),
                                        studentListBean.getClassId(), studentListBean.getType()
                                        , Mode.PREVIEW_SEND);
                            } else if (getPicsSend(studentListBean)) {
                                ObservationalNotesActivity.Companion.startACtivity(AiaScreeningPushActivity.this,
                                        studentListBeans, studentListBean.getViewDate() + " 01:00:00", studentListBean.getStudentName(), studentListBean.getId(),
                                        studentListBean.getClassId(), studentListBean.getType()
                                        , Mode.PREVIEW_NOSAVE);
                            } else {
                                if (studentListBeans.size() > 0) {
                                    ObservationalNotesActivity.Companion.startACtivity(AiaScreeningPushActivity.this,
                                            studentListBeans, studentListBean.getViewDate() + " 01:00:00", studentListBean.getStudentName(), studentListBean.getId(),
                                            studentListBean.getClassId(), studentListBean.getType()
                                            , Mode.EDIT_NO_PREVIEW);
                                } else {
                                    ToastUtile.showText(AiaScreeningPushActivity.this, "已全部发送");
                                }
                            }

                        } else {
                            //非普通模式，一律为灰色
                            ObservationalNotesActivity.Companion.startACtivity(AiaScreeningPushActivity.this,
                                    studentListBeans, studentListBean.getViewDate() + " 01:00:00", studentListBean.getStudentName(), studentListBean.getId(),
                                    studentListBean.getClassId(), studentListBean.getType()
                                    , Mode.PREVIEW_GRAY);
                        }
                    } else {
                        dialog.show();
                    }
                    // Recorded whenever both flags are loaded, whether the dialog or the notes
                    // screen followed.
                    MobclickAgent.onEvent(AiaScreeningPushActivity.this, "FIND_CLICK_24");
                } else {
                    showToast("请稍候 数据加载中...");
                }
            }
        });
    }

    private void setChildInfo() {
        name.setText(presenter.getCurrentStudent().getStudentName());
        time.setText(presenter.getCurrentStudent().getViewDate());
        StudentListBean studentListBean = presenter.getCurrentStudent();
        // Only a sent note hides the bottom selection bar. The push button is visible in all three
        // branches.
        if (getNoteSend(studentListBean)) {
            bootomLayioyt.setVisibility(View.GONE);
            push_presentation_btn.setVisibility(View.VISIBLE);
        } else if (getPicsSend(studentListBean)) {
            bootomLayioyt.setVisibility(View.VISIBLE);
            push_presentation_btn.setVisibility(View.VISIBLE);
        } else {
            bootomLayioyt.setVisibility(View.VISIBLE);
            push_presentation_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noMoreStudent(int type) {
        // Type 0 only shows a toast; any other value also closes the screen. nextStudent uses 0
        // for the Next button and 1 after NoteSendNextEvent.
        if (type == 0) {
            showToast("已经是最后一个");
        } else {
            showToast("已经是最后一个");
            finish();
        }
    }

    private void nextStudent(int type) {
        StudentListBean before = presenter.getCurrentStudent();
        presenter.nextStudent(type);
        // Identity check. If the presenter kept the same student object, nothing is refreshed and
        // the current selection survives.
        if (presenter.getCurrentStudent() == before) {
            return;
        }
        refreshData();
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected ScreeningPushPresenter iPresenter() {
        return new ScreeningPushPresenter(this);
    }

    /**
     * Opens this screen for a result under REQUEST_CODE.
     */
    public static void startActivity(Activity activity, StudentListBean studentListBean,
                                     ArrayList<StudentListBean> studentListBeans, ClassScreeningPushPresenter.Mode mode) {
        Intent intent = new Intent(activity, AiaScreeningPushActivity.class);
        intent.putExtra(STUDENT_INFO, studentListBean);
        intent.putExtra(STUDENTS, studentListBeans);
        // initViews compares this value by identity with Try_Play and Nomal, so it must be a
        // ClassScreeningPushPresenter.Mode constant.
        intent.putExtra(CLASS_MODE, mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Subscribe
    public void onDayTimeLineInsert(OnDayTimeLineInsertEvent event) {
        // Asks the presenter to load the current student's data again.
        presenter.getRequestStudentData();
    }

    @Subscribe
    public void onEdited(ObservationalNotesEditedEvent event) {
        // Type 2 makes getNoteSend and getPicsSend false for this student and lets the push
        // button's type != 1 filter include it. The static list is updated as well, so later
        // students keep the change.
        if (presenter.currentStudent.getId() == event.getStudentId()) {
            presenter.currentStudent.setType(2);
        }
        for (int i = 0; i < ScreeningPushPresenter.studentListBeans.size(); i++) {
            if (ScreeningPushPresenter.studentListBeans.get(i).getId() == event.getStudentId()) {
                ScreeningPushPresenter.studentListBeans.get(i).setType(2);
            }
        }
    }

    @Subscribe
    public void onEvent(NoteSendNextEvent event) {
        // Passes 1, so running out of students closes the screen instead of only warning.
        nextStudent(1);
    }

    @Subscribe
    public void onEvent(final PushEntityPictureChooseEvent event) {
        List<PushEntity> list;
        int mode = 6;
        if (biaoViewpage.getCurrentItem() == 0) {
            AIaRecommendExpressionFragment aIaExpressionFragment = (AIaRecommendExpressionFragment) fragments.get(biaoViewpage.getCurrentItem());
            list = aIaExpressionFragment.getData();
        } else {
            AIaExpressionFragment aIaExpressionFragment = (AIaExpressionFragment) fragments.get(biaoViewpage.getCurrentItem());
            mode = aIaExpressionFragment.getMode();
            list = aIaExpressionFragment.getAdapter().getData();
        }
        for (PushEntity entity : list) {
            if (entity.getEmotion() == event.getPushEntity().getEmotion() && entity.getId() == event.getPushEntity().getId()) {
                entity.setChoose(event.getPushEntity().isChoose());
                break;
            }
        }
        // Uses the visible tab's key: 6 when the recommend tab is shown, otherwise that fragment's
        // getMode().
        EmotionPushManager.getInstance().chooseSingle(mode, event.getPushEntity());
        for (Fragment fragment : fragments) {
            if (fragment instanceof AIaRecommendExpressionFragment) {
                ((AIaRecommendExpressionFragment) fragment).setIsCurriculumExistence(isCurriculumExistence == 2);
                ((AIaRecommendExpressionFragment) fragment).notifyDataSetChanged();
            }
            if (fragment instanceof AIaExpressionFragment) {
                if (((AIaExpressionFragment) fragment).getAdapter() != null) {
                    ((AIaExpressionFragment) fragment).getAdapter().notifyDataSetChanged();
                }
            }
        }
        EmotionPushManager.getInstance().setChooseNum(event.getPushEntity().isChoose());
        selectNum.setText("已选中" + EmotionPushManager.getInstance().getChooseNum() + "张");
        if (!event.getPushEntity().isChoose()) {
            checkAll.setChecked(false);
        }
    }

    @Subscribe
    public void onEvent(ScreeningPushEvent screeningPushEvent) {
        // Type 1 marks the chosen school as paid (payType 1), which lets a later send tap pass the
        // payType <= 0 check.
        presenter.getRequestStudentData();
        if (screeningPushEvent.getType() == 1) {
            AiHomePresenter.Companion.getChooseAiSchool().setPayType(1);
        }
    }

    @OnClick({R.id.backBtn, R.id.check_all, R.id.scanner_all, R.id.send_p_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.check_all:
                netloadingDialog.show();
                // The key is 6 on the recommend tab, otherwise the tab's mode. chooseAll runs on
                // the io thread with the box's state, then all tabs redraw and the count label
                // updates.
                Observable.just(biaoViewpage.getCurrentItem() == 0 ? 6 : ((AIaExpressionFragment) fragments.get(biaoViewpage.getCurrentItem())).getMode())
                        .map(new Function<Integer, Integer>() {
                            @Override
                            public Integer apply(Integer integer) throws Exception {
                                EmotionPushManager.getInstance().chooseAll(integer, checkAll.isChecked());
                                return integer;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Integer integer) {
                                for (Fragment fragment : fragments) {
                                    if (fragment instanceof AIaExpressionFragment) {
                                        if (((AIaExpressionFragment) fragment).getAdapter() != null) {
                                            ((AIaExpressionFragment) fragment).getAdapter().notifyDataSetChanged();
                                        }
                                    } else {
                                        AIaRecommendExpressionFragment aIaRecommendExpressionFragment = (AIaRecommendExpressionFragment) fragment;
                                        aIaRecommendExpressionFragment.setIsCurriculumExistence(isCurriculumExistence == 2);
                                        aIaRecommendExpressionFragment.notifyDataSetChanged();
                                    }
                                }
                                selectNum.setText("已选中" + EmotionPushManager.getInstance().getChooseNum() + "张");
                            }

                            @Override
                            public void onError(Throwable e) {
                                netloadingDialog.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                netloadingDialog.dismiss();
                            }
                        });
                // Logged as soon as the work is scheduled, not when it finishes.
                MobclickAgent.onEvent(this, "FIND_CLICK_22");
                break;
            case R.id.scanner_all:
                if (babyChartEntity == null) {
                    return;
                }
                // Opens the full chart screen at the page currently shown in the chart pager.
                BabyChartAcitivty.startActivity(this, babyChartEntity, chartPage.getCurrentItem());
                break;
            case R.id.send_p_btn:
                // A payType of zero or less blocks sending. -1 means the school has no AI feature.
                // Otherwise the outcome depends on adminType: 1 shows a "contact super admin"
                // dialog, 0 offers push settings, and any other value shows a toast.
                if (AiHomePresenter.Companion.getChooseAiSchool().getPayType() <= 0) {
                    if (AiHomePresenter.Companion.getChooseAiSchool().getPayType() == -1) {
                        ToastUtile.showText(this, "此机构还不是AI机构，请先开通AI功能");
                        return;
                    }
                    if (AiHomePresenter.Companion.getChooseAiSchool().getAdminType() == 1) {
                        TipsDialog dialog = new TipsDialog(this);
                        dialog.setContentText("您的机构AI超级管理员尚未设置启用照片和数据推送给家长功能，请联系AI超级管理员");
                        dialog.setOkBtnText("我知道了");
                        dialog.cancelBtnHidden();
                        dialog.show();
                    } else if (AiHomePresenter.Companion.getChooseAiSchool().getAdminType() == 0) {
                        TipsDialog dialog = new TipsDialog(this);
                        dialog.setContentText("您尚未设置启用照片和数据推送给家长功能，请设置");
                        dialog.setCancelText("我知道了");
                        dialog.setOkBtnText("去设置");
                        dialog.setOkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PushSettingActivity.startActivity(AiaScreeningPushActivity.this);
                            }
                        });
                        dialog.show();
                    } else {
                        ToastUtile.showText(this, "您不是管理员，无法发送");
                    }

                    return;
                }
                // With nothing selected the tap is ignored silently.
                if (EmotionPushManager.getInstance().getChooseNum() == 0) {
                    return;
                }
                WillSendImageActivity.startActivity(this, EmotionPushManager.getInstance().getPushEntityChooseAll(), presenter.getCurrentStudent());
                MobclickAgent.onEvent(this, "FIND_CLICK_23");
                break;
        }
    }

    @Subscribe
    public void onEvent(BabyChartPageEvent event) {
        // Keeps this chart pager on the same page as a page change reported elsewhere.
        chartPage.setCurrentItem(event.getOption());
    }

    @Override
    public void onEvent(HashMap<EmotionType, List<MoodChartDataEntity>> emotionHashMaop, List<BabyPerformanceDataEntity> writeDatas,
                        List<BabyPerformanceDataEntity> absorbedDatas, List<BabyCourseDataEntity> courseDatas,
                        List<MoodChartDataEntity> moodChartDataEntities, List<MoodChartDataEntity> absorbedMoodChartDataEntities,
                        List<ScreenStudentResponse.InterestChartDataEntity> interestChartDataEntities) {
        // Presenter callback with the student's chart data. A null view means the views are not
        // bound, so nothing is built.
        if (chartPage == null) {
            return;
        }
        // An empty course list means no curriculum is set (1); any courses mean it exists (2). The
        // recommend tab and the push button read this flag.
        if (courseDatas.size() == 0) {
            isCurriculumExistence = 1;
        } else {
            isCurriculumExistence = 2;
        }
        babyChartEntity = new BabyChartEntity(writeDatas, absorbedDatas, courseDatas, moodChartDataEntities,
                absorbedMoodChartDataEntities, emotionHashMaop);
        babyChartEntity.setCoursesInterest(interestChartDataEntities);
        // Local list shadowing the field: these are chart pages, and the photo tab list in the
        // field stays unchanged.
        List<Fragment> fragments = new ArrayList<>();
        // Eight pages in order: interests, emotion graph, absorbed graph, then the happy, quiet,
        // curious, sad and fear lists. Indicator dots and titles follow the same order.
        fragments.add(InterestBarChartFragment.newInstance(interestChartDataEntities));
        BabyPerformanceDataManager manager0 = new BabyPerformanceDataManager(writeDatas, courseDatas, 0,
                moodChartDataEntities, BasicGraphFragment.GraphMode.EMOTION);
        fragments.add(new BasicGraphFragment().setData(manager0, BasicGraphFragment.GraphMode.EMOTION, 0));

        BabyPerformanceDataManager manager3 = new BabyPerformanceDataManager(absorbedDatas, courseDatas, 0,
                absorbedMoodChartDataEntities, BasicGraphFragment.GraphMode.ABSORBED);
        fragments.add(new BasicGraphFragment().setData(manager3, BasicGraphFragment.GraphMode.ABSORBED, 0));
        fragments.add(new PushEmotionMoreFragment().setData((ArrayList) emotionHashMaop.get(EmotionType.happy), EmotionType.happy,
                0));
        fragments.add(new PushEmotionMoreFragment().setData((ArrayList) emotionHashMaop.get(EmotionType.quiet), EmotionType.quiet,
                0));
        fragments.add(new PushEmotionMoreFragment().setData((ArrayList) emotionHashMaop.get(EmotionType.curious), EmotionType.curious,
                0));
        fragments.add(new PushEmotionMoreFragment().setData((ArrayList) emotionHashMaop.get(EmotionType.sad), EmotionType.sad,
                0));

        fragments.add(new PushEmotionMoreFragment().setData((ArrayList) emotionHashMaop.get(EmotionType.fear), EmotionType.fear,
                0));

        // One title per chart page, eight in total, paired by index.
        List<String> pagetitles = new ArrayList<>();
        pagetitles.add("1");
        pagetitles.add("2");
        pagetitles.add("3");
        pagetitles.add("4");
        pagetitles.add("5");
        pagetitles.add("6");
        pagetitles.add("7");
        pagetitles.add("8");
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),
                fragments, pagetitles);
        chartPage.setAdapter(fragmentViewPagerAdapter);
        // Large enough to keep all eight chart pages alive at once.
        chartPage.setOffscreenPageLimit(99);
        chartPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears all eight dots, then marks the one for this page. Position 0 marks nidOne
                // and 1 marks nedTow, so the field names do not follow position order.
                updateAvgLineSwitchVisibility(position);
                nedTow.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidOne.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidThree.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nedFour.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidFive.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidSix.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidSeven.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                nidEight.setBackgroundResource(R.drawable.shape_aia_nid_unselect);
                switch (position) {
                    case 0:
                        nidOne.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 1:
                        nedTow.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 2:
                        nidThree.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 3:
                        nedFour.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 4:
                        nidFive.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 5:
                        nidSix.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 6:
                        nidSeven.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                    case 7:
                        nidEight.setBackgroundResource(R.drawable.shape_aia_nid_select);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Reloads the photo tabs with the new curriculum flag. It also resets the shared
        // selection, so the label is set back to zero to match.
        refreshData();
        if (selectNum != null) {
            selectNum.setText("已选中0张");
        }

    }

    private void updateAvgLineSwitchVisibility(int position) {
        // Guards against calls made while views are not bound.
        if (llAvgLineSwitch == null) {
            return;
        }
        if (position == 0) {
            // INVISIBLE, not GONE, keeps the switch's space, so the layout does not shift when
            // pages change.
            llAvgLineSwitch.setVisibility(View.INVISIBLE);
        } else {
            llAvgLineSwitch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIsDay(boolean is) {
        // Presenter callback: true gives 2 (day flow set up), false gives 1.
        isProcedureDayExistence = is ? 2 : 1;
    }

    /**
     * Container of the average-line switch, shown on every chart page except the interest chart.
     */
    @BindView(R.id.ll_avg_line_switch)
    View llAvgLineSwitch;

    @Override
    public void onMore(int mode) {
        if (checkAll == null) {
            return;
        }
        checkAll.setChecked(false);
    }
}
