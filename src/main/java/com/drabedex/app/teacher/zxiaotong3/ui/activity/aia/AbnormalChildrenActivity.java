/*
 * Shows one student's photos in three tabbed pages titled all, fear and anger, and lets the user
 * pick photos to delete, send or download. The student and class name arrive as intent extras, and
 * onEvent() builds one AIaCampusPhotoFragment per tab and wires each page's check callback.
 * Selection state lives in the shared EmotionSecurityManager singleton, which is reset on entry
 * and after a delete, and every action button reads the chosen list from it. A pick on any page,
 * or a PushEntityPictureChooseEvent, refreshes adapters so other pages show the same choice. The
 * next button replaces this screen with a new instance for the presenter's next student.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.library.app.wrapper.download.impl.DownloadTask;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSafePhotoDeleteEvent;
import com.drabedex.app.teacher.zxiaotong3.event.PushEntityPictureChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AbnormalPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AbnormalPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AIaCampusPhotoFragment;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AbnormalView;
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionSecurityManager;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AbnormalChildrenActivity extends BaseActivity<AbnormalPresenter> implements AbnormalView, AIaCampusPhotoFragment.LoadMore {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.relayout_two)
    AutoRelativeLayout relayoutTwo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.className)
    TextView classNameText;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.aisystem_tablayout)
    TabLayout aisystemTablayout;
    @BindView(R.id.biao_viewpage)
    ViewPager biaoViewpage;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.send_p_btn)
    AutoRelativeLayout sendPBtn;
    @BindView(R.id.bootom_layioyt)
    RelativeLayout bootomLayioyt;
    @BindView(R.id.back_student_list_btn)
    TextView backStudentListBtn;
    @BindView(R.id.re_body)
    RelativeLayout reBody;
    @BindView(R.id.sel_body)
    RelativeLayout selBody;
    @BindView(R.id.selection_btn)
    TextView selectionBtn;
    @BindView(R.id.download_aia_safe_btn)
    TextView downloadAiaSafeBtn;
    @BindView(R.id.aia_safe_delete_btn)
    TextView aiaSafeDeleteBtn;
    /**
     * Intent extra key for the class name; startActivity and startActivityFo both write it, and
     * onEvent() reads it again for every fragment.
     */
    private static String CLASSNAME = "CLASSNAME";
    public static final String STUDENT_INFO = "STUDENT_INFO";
    public static final int REQUEST_CODE = 1233;
    /**
     * Static, so it is shared by every instance; startActivity clears it to null before launching,
     * while startActivityFo leaves it as it is.
     */
    public static List<StudentListBean> studentListBeans;

    /**
     * Filled from the CLASSNAME extra in initializationActivity and shown in the header text.
     */
    private String className = "";
    private List<Fragment> fragments;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Lets the layout draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        aisystemTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        className = getIntent().getStringExtra(CLASSNAME);
        onEvent();
    }

    public void onEvent() {
        //初始化恐惧生气选择列表数据
        EmotionSecurityManager.getInstance().resetData();
        // The STUDENT_INFO extra must be present, since its getters are called below without a
        // null check.
        StudentListBean studentListBean = (StudentListBean) getIntent().getSerializableExtra(STUDENT_INFO);
        //初始化 背景色
        bootomLayioyt.setBackgroundColor(getResources().getColor(R.color.white));
        List<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Titles and fragments are added in the same order, so tab i shows fragment i: the first
        // tab uses mode 0, the second mode 6 and the third mode 4.
        titles.add("全部");
        titles.add("恐惧");
        titles.add("生气");
        fragments.add(AIaCampusPhotoFragment.instance(0, studentListBean.getId(), studentListBean.getViewDate(), this, studentListBean.getStudentName(), getIntent().getStringExtra(CLASSNAME)));
        fragments.add(AIaCampusPhotoFragment.instance(6, studentListBean.getId(), studentListBean.getViewDate(), this, studentListBean.getStudentName(), getIntent().getStringExtra(CLASSNAME)));
        fragments.add(AIaCampusPhotoFragment.instance(4, studentListBean.getId(), studentListBean.getViewDate(), this, studentListBean.getStudentName(), getIntent().getStringExtra(CLASSNAME)));
        FragmentViewPagerAdapter myViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        biaoViewpage.setAdapter(myViewPagerAdapter);
        aisystemTablayout.setupWithViewPager(biaoViewpage, true);
        // A limit of 99 is well above the three pages, so all pages stay alive and the refresh
        // loops below can reach every fragment's adapter.
        biaoViewpage.setOffscreenPageLimit(99);
        /**
         * 为每页设置选中回调
         */
        for (Fragment fragment : fragments) {
            AIaCampusPhotoFragment fragment1 = (AIaCampusPhotoFragment) fragment;
            // Captured per fragment so each callback knows which page the pick came from.
            int mode = fragment1.getMode();
            fragment1.setOnItemCheck(new AbnormalPhotoAdapter.OnItemCheck() {
                @Override
                public void onCheck(PushEntity pushEntity) {
                    // The chooseSingle update runs on an io thread; the adapter refresh runs
                    // afterwards on the main thread, because views may only be touched there.
                    Observable.just(pushEntity).map(new Function<PushEntity, PushEntity>() {
                        @Override
                        public PushEntity apply(PushEntity pushEntity) throws Exception {
                            EmotionSecurityManager.getInstance().chooseSingle(mode, pushEntity);
                            return pushEntity;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<PushEntity>() {
                        @Override
                        public void onNext(PushEntity value) {
                            // A pick on the mode 0 page refreshes every page; a pick on any other
                            // page refreshes only the mode 0 page, which holds the same photos as
                            // well.
                            if (mode == 0) {
                                // 是否在全部选择中选择
                                for (Fragment f : fragments) {
                                    Fragment aIaCampusPhotoFragment = f;
                                    ((AIaCampusPhotoFragment) aIaCampusPhotoFragment).getAdapter().notifyDataSetChanged();
                                }
                            } else {
                                for (Fragment f : fragments) {
                                    Fragment aIaCampusPhotoFragment = f;
                                    if (((AIaCampusPhotoFragment) aIaCampusPhotoFragment).getMode() == 0) {
                                        ((AIaCampusPhotoFragment) aIaCampusPhotoFragment).getAdapter().notifyDataSetChanged();
                                    }
                                }
                            }

                        }
                    });
                    // Runs on the calling thread right after subscribing, so it does not wait for
                    // the io-thread chooseSingle step.
                    EmotionSecurityManager.getInstance().setChooseNum(pushEntity.isChoose());
                }
            });
        }
        biaoViewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        name.setText(studentListBean.getStudentName());
        classNameText.setText(className);
        time.setText(studentListBean.getViewDate());
        /**
         * 下一个
         */
        RxView.clicks(nextBtn).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // throttleFirst above drops any further clicks for 1.5 s after one is handled.
                // getNextStudent is called again when the next screen is launched.
                if (presenter.getNextStudent() == null) {
                    showToast("没有下一名人物");
                } else {
                    // Finishes this screen before starting the next one, so repeated next presses
                    // do not stack screens.
                    AbnormalChildrenActivity.this.finish();
                    startActivityFo(AbnormalChildrenActivity.this, presenter.getNextStudent(), getIntent().getStringExtra(CLASSNAME));
                }
            }
        });
    }

    /**
     * PushEntityPictureChooseEvent 图片选中状态通知
     */
    @Subscribe
    public void onEvent(PushEntityPictureChooseEvent pictureChooseEvent) {
        // Only the page on screen is searched for the entity named by the event.
        AIaCampusPhotoFragment fragment = (AIaCampusPhotoFragment) fragments.get(biaoViewpage.getCurrentItem());
        fragment.getMode();
        List<PushEntity> pushEntities = fragment.getAdapter().getData();
        label:
        for (PushEntity pushEntity : pushEntities) {
            // A match needs both the same emotion and the same id; the loop copies the choose flag
            // to the first match and stops there.
            if (pushEntity.getEmotion() == pictureChooseEvent.getPushEntity().getEmotion() && pushEntity.getId() == pictureChooseEvent.getPushEntity().getId()) {
                pushEntity.setChoose(pictureChooseEvent.getPushEntity().isChoose());
                break label;
            }
        }
        /**
         * 刷新所有页面
         */
        for (Fragment f : fragments) {
            ((AIaCampusPhotoFragment) f).getAdapter().notifyDataSetChanged();
        }
        // The manager's count is updated from the event's flag even if no entity on the current
        // page matched.
        EmotionSecurityManager.getInstance().setChooseNum(pictureChooseEvent.getPushEntity().isChoose());
    }

    @Override
    protected AbnormalPresenter iPresenter() {
        return new AbnormalPresenter(this);
    }

    /**
     * @param activity
     * @param studentListBean 学生信息
     */
    public static void startActivity(Activity activity, StudentListBean studentListBean, String className) {
        // Clears the shared static list before each launch from outside this screen; the next
        // button goes through startActivityFo instead, which keeps it.
        AbnormalChildrenActivity.studentListBeans = null;
        Intent intent = new Intent(activity, AbnormalChildrenActivity.class);
        intent.putExtra(STUDENT_INFO, studentListBean);
        intent.putExtra(CLASSNAME, className);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Used by the next button; every launch path uses REQUEST_CODE, so the caller gets the same
     * result code whichever student screen is closed last.
     */
    public static synchronized void startActivityFo(Activity activity, StudentListBean studentListBean, String className) {
        Intent intent = new Intent(activity, AbnormalChildrenActivity.class);
        intent.putExtra(STUDENT_INFO, studentListBean);
        intent.putExtra(CLASSNAME, className);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick({R.id.back_btn, R.id.back_student_list_btn, R.id.selection_btn, R.id.send_p_btn, R.id.download_aia_safe_btn, R.id.aia_safe_delete_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.back_student_list_btn:
                onBackPressed();
                break;
            /**
             * 删除
             */
            case R.id.aia_safe_delete_btn:
                // An empty selection only shows a toast and sends no request.
                if (EmotionSecurityManager.getInstance().getPushEntityChooseAll().size() == 0) {

                    showToast("请选择图片");
                    return;
                }
                // Ids are joined with a trailing comma, for example ids 5 and 9 give "5,9,".
                String ids = "";
                for (PushEntity pushEntity : EmotionSecurityManager.getInstance().getPushEntityChooseAll()) {
                    ids = ids + pushEntity.getId() + ",";
                }
                presenter.delStudentImg(ids);
                break;
            /**
             * 多选
             */
            case R.id.selection_btn:
                // Switches between browse mode (reBody shown, button reads select) and selection
                // mode (selBody shown, button reads cancel).
                if (reBody.getVisibility() == View.VISIBLE) {
                    selectionBtn.setText("取消");
                    reBody.setVisibility(View.GONE);
                    selBody.setVisibility(View.VISIBLE);
                } else {
                    selectionBtn.setText("选择");
                    reBody.setVisibility(View.VISIBLE);
                    selBody.setVisibility(View.GONE);
                }
                // Runs after the toggle, so check boxes become visible exactly when reBody is now
                // hidden.
                for (Fragment f : fragments) {
                    Fragment aIaCampusPhotoFragment = f;
                    ((AIaCampusPhotoFragment) aIaCampusPhotoFragment).getAdapter().setChooseVisibli(reBody.getVisibility() != View.VISIBLE);
                }
                break;
            case R.id.send_p_btn:
                /**
                 * 发送选中图片
                 */
                if (EmotionSecurityManager.getInstance().getChooseNum() == 0) {
                    // With no picks the send button does nothing, unlike delete and download,
                    // which show a toast.
                    return;
                }
                // Passes the manager's chosen list together with the original student extra.
                WillSendImageActivity.startActivity(this, EmotionSecurityManager.getInstance().getPushEntityChooseAll(), (StudentListBean) getIntent().getSerializableExtra(STUDENT_INFO));
                break;
            /**
             * 下载
             */
            case R.id.download_aia_safe_btn:
                if (EmotionSecurityManager.getInstance().getPushEntityChooseAll().size() == 0) {

                    showToast("请选择图片");
                    return;
                }
                // The downloads start only after write access to shared media is granted; each
                // chosen entity becomes one task whose index sets both its task number and its
                // album file name.
                Permissions.target(AbnormalChildrenActivity.this).writeNewMedia().easyApply(() ->
                        DownloadHelpers.basic()
                                .addTasks(
                                        EmotionSecurityManager.getInstance().getPushEntityChooseAll(),
                                        (index, item) -> new DownloadTask.Builder(index)
                                                .input(item.getImgUrl())
                                                .output(Storage.Public.External.Files.Album.fsdImage(index))
                                                .build()
                                )
                                .onTaskStateChanged((helper, task, state) -> {
                                    // The toast counts from 1, so a failed task at index 0 reads
                                    // as picture 1.
                                    if (state.isFailed()) {
                                        Toaster.create("第" + (task.getIndex() + 1) + "张图片保存失败").error(state.latestError()).show();
                                    }
                                })
                                .onStateChanged((helper, state) -> {
                                    // The success toast appears only once the whole batch has
                                    // stopped and every task succeeded.
                                    if (state.isStopped() && helper.statistics().isAllSucceeded()) {
                                        showToast("全部保存成功");
                                    }
                                }).build().start()
                );

                break;
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_abnormal_childen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers after the base class has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int pageId() {
        // Returns 0 as this screen's page id.
        return 0;
    }

    @Override
    public void delOver() {
        // Clears all picks first, then each page reloads through getImg(1) so deleted photos
        // disappear.
        EmotionSecurityManager.getInstance().resetData();
        for (Fragment fragment : fragments) {
            ((AIaCampusPhotoFragment) fragment).getImg(1);
        }
    }

    @Override
    public void onMore(int num) {

    }

    /**
     * AiaSafePhotoDeleteEvent 图片删除通知
     */
    @Subscribe
    public void onEvent(AiaSafePhotoDeleteEvent aiaSafePhotoDeleteEvent) {
        // Handles a delete reported from elsewhere the same way as a delete finished here.
        delOver();
    }
}
