/*
 * Hosts the recruitment screen: a collapsing header with a banner image, a six-tab strip and a
 * ViewPager whose pages are the six recruitment list fragments. On creation it asks for job names
 * over the network, and EventBus responses and errors come back to the onEvent and
 * setTitleImageEvent subscribers. The selected garden from setTitleImageEvent and the job names
 * are stored in DataStorage for the fragments to read. Paging to a tab loads that tab's list for
 * the selected garden, and the static gardenId array stops it reloading a garden a tab already
 * has. The header's buttons and select-all boxes call straight into the fragment instances set up
 * in initViewPager.
 */
package com.drabedex.app.teacher.my.recruit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.RecruitFragmentAdapter;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.fragment.HistoryRecruitFragment;
import com.drabedex.app.teacher.my.recruit.fragment.MenuContentFragment;
import com.drabedex.app.teacher.my.recruit.fragment.ReleaseFragment;
import com.drabedex.app.teacher.my.recruit.fragment.ResumeFragment;
import com.drabedex.app.teacher.my.recruit.fragment.TalentReserveFragment;
import com.drabedex.app.teacher.my.recruit.fragment.WaitInterviewFragment;
import com.drabedex.app.teacher.my.recruit.fragment.WaitPublishFragment;
import com.drabedex.app.teacher.my.recruit.net.AbsCallbackBasicOne;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.AppBarStateChangeListener;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/*
 * 招聘管理
 */
public class MyRecruitActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * The six page fragments are set in initViewPager and then used by the click and checkbox
     * handlers, so those handlers must not run before initViewPager.
     */
    private HistoryRecruitFragment historyRecruitFragment;
    private TalentReserveFragment talentReserveFragment;
    private WaitPublishFragment waitPublishFragment;
    private WaitInterviewFragment waitInterviewFragment;
    private ResumeFragment resumeFragment;
    private ReleaseFragment releaseFragment;
    /**
     * Holds, per tab position 0 to 5, the id of the garden whose list that tab last requested; -1
     * means nothing has been loaded yet. It is static, so it outlives this activity and is reset
     * in onDestroy.
     */
    public static int[] gardenId = {-1, -1, -1, -1, -1, -1};
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;

    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.authorization_btn)
    AutoLinearLayout authorizationBtn;
    @BindView(R.id.send_mail)
    AutoLinearLayout sendMail;
    @BindView(R.id.wx_nitification)
    AutoLinearLayout wxNitification;
    @BindView(R.id.on_line)
    AutoLinearLayout onLine;
    @BindView(R.id.sq_text)
    TextView sqText;
    @BindView(R.id.line_1)
    View line1;

    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.nvb)
    AutoLinearLayout nvb;
    @BindView(R.id.one_key_all)
    TextView oneKeyAll;
    @BindView(R.id.add_key_all)
    TextView addKeyAll;
    @BindView(R.id.nvb_w)
    AutoLinearLayout nvbW;
    @BindView(R.id.nvb_r)
    AutoLinearLayout nvbR;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.send_all_check)
    CheckBox sendAllCheck;
    @BindView(R.id.wait_all_check)
    CheckBox waitAllCheck;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.t_body)
    AutoRelativeLayout tBody;

    /**
     * The order matters: views are bound before anything touches them, and EventBus is registered
     * before initData sends its request, so the job-name response reaches onEvent. The pager and
     * tabs are built before initView styles them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_recruit);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
        initViewPager();
        initView();


    }

    private void initView() {
        //更改ViewPager背景色。
        mainVpContainer.setBackgroundColor(getResources().getColor(R.color.colorf5));
        setToolBarReplaceActionBar();
        setTitleToCollapsingToolbarLayout();

        nvbW.setBackgroundColor(getResources().getColor(R.color.white));
        nvbR.setBackgroundColor(getResources().getColor(R.color.white));

        toolbarTab.setTabMode(toolbarTab.MODE_SCROLLABLE);

        banner = findViewById(R.id.banner);
        // Banner items are loaded with Glide and a cross-fade; path is whatever setTitleImageEvent
        // put in the image list.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

            }
        });

        // One listener serves all three select-all boxes, and onCheckedChanged tells them apart by
        // view id.
        allCheck.setOnCheckedChangeListener(this);
        sendAllCheck.setOnCheckedChangeListener(this);
        waitAllCheck.setOnCheckedChangeListener(this);
        // Switches the header between its expanded look (head image, bold sq text) and its
        // collapsed look (title text, other back icon) as the app bar scrolls.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {

                // The offset i is zero or negative while scrolling up, so abs is compared with 400
                // pixels: at i = -450 the title shows and the head image hides; at i = -120 the
                // expanded look comes back.
                if (Math.abs(i) >= 400) {
                    mTitle.setVisibility(View.VISIBLE);
                    imgHead.setVisibility(View.GONE);
                    toolbar.setNavigationIcon(R.drawable.ic_load_back);
                    sqText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    sqText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    imgHead.setVisibility(View.VISIBLE);
                    mTitle.setVisibility(View.GONE);
                    toolbar.setNavigationIcon(R.drawable.ic_hear_back2);
                }

                // Only the two end states move the divider; any other state leaves it as it was.
                if (state == State.EXPANDED) {
                    line1.setVisibility(View.GONE);

                } else if (state == State.COLLAPSED) {
                    line1.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 获取岗位的网络请求回调
     *
     * @param jobNameBean
     */
    @Subscribe
    public void onEvent(JobNameBean jobNameBean) {

        // Only a response with code 200 is stored; any other code is dropped here without a
        // message, and the fragments keep whatever DataStorage already held.
        if (jobNameBean.getCode() == 200) {
            //将网络请求 得到的数据 保存 到内存中 后面多个Fragment 用
            DataStorage.getInstance().setJobNameBean(jobNameBean);
        }


    }

    /**
     * 更新顶部菜单栏
     */
    @Subscribe
    public void setTitleImageEvent(ImageChangeEvent event) {
        // The stored garden is what onPageSelected and the authorization button read, so until
        // this event arrives, paging loads nothing.
        DataStorage.getInstance().setSelectGarden(event.gardenBean);


        // The banner gets a one-item list holding only this garden's image, replacing any earlier
        // image.
        List<String> images = new ArrayList<>();
        images.add(event.gardenBean.getImage());

        //设置图片集合
        banner.setImages(images);

        //开始轮播
        banner.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbarTab.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {

        nvb.setBackgroundColor(getResources().getColor(R.color.colorf5));

        //存储Fragment
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment the fragment manager already holds, for example after the activity is
        // recreated, is reused instead of the new instance, so the adapter and handlers point at
        // the fragments really on screen.
        releaseFragment = restoredOr(ReleaseFragment.class, new ReleaseFragment());
        resumeFragment = restoredOr(ResumeFragment.class, new ResumeFragment());
        waitInterviewFragment = restoredOr(WaitInterviewFragment.class, new WaitInterviewFragment());
        waitPublishFragment = restoredOr(WaitPublishFragment.class, new WaitPublishFragment());
        talentReserveFragment = restoredOr(TalentReserveFragment.class, new TalentReserveFragment());
        historyRecruitFragment = restoredOr(HistoryRecruitFragment.class, new HistoryRecruitFragment());

        // Order here must match the tab order below and the case numbers in onPageSelected, since
        // tab position, page index and gardenId index are used as one.
        fragments.add(releaseFragment);
        fragments.add(resumeFragment);
        fragments.add(waitInterviewFragment);
        fragments.add(waitPublishFragment);
        fragments.add(talentReserveFragment);
        fragments.add(historyRecruitFragment);

        //设置文本
        toolbarTab.addTab(toolbarTab.newTab().setText("发布中"));
        toolbarTab.addTab(toolbarTab.newTab().setText("应聘简历"));
        toolbarTab.addTab(toolbarTab.newTab().setText("待面试"));
        toolbarTab.addTab(toolbarTab.newTab().setText("待发布"));
        toolbarTab.addTab(toolbarTab.newTab().setText("人才库"));
        toolbarTab.addTab(toolbarTab.newTab().setText("历史招聘"));


        // The adapter serves pages from this list by position.
        RecruitFragmentAdapter recruitFragmentAdapter = new RecruitFragmentAdapter(getSupportFragmentManager(), fragments);
        mainVpContainer.setAdapter(recruitFragmentAdapter);
        //预加载
        mainVpContainer.setOffscreenPageLimit(20);

        // Tab clicks move the pager, and the page listener below selects the matching tab, so both
        // always show the same position.
        toolbarTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换到选中的页面
                mainVpContainer.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mainVpContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Fragment被选中时候调该方法
            @Override
            public void onPageSelected(int position) {
                toolbarTab.getTabAt(position).select();

                // No request is made until a garden has been chosen through setTitleImageEvent.
                GardenBean gardenBean = DataStorage.getInstance().getSelectGarden();
                //gardenBean可能是空的
                if (gardenBean==null){
                 return;
                }
                switch (position) {

//                    如果是发布中则发起请求，
                    case 0:
                        // The request is sent only when this tab last loaded a different garden:
                        // with garden 7 selected, a first visit sees -1 != 7, requests and stores
                        // 7; a later visit sees 7 == 7 and skips; after switching to garden 9 the
                        // next visit reloads.
                        if (gardenId[position] != gardenBean.getId()) {
                            NetController.findRelease(MyRecruitActivity.this, gardenBean.getId());
                            gardenId[position] = gardenBean.getId();
                        }
                        break;

                    case 1:
//                    如果是应聘简历则发起请求，
                        if (gardenId[position] != gardenBean.getId()) {
                            // The filters come from static fields on MenuContentFragment, so the
                            // list is loaded with the filters last set there.
                            NetController.findResumeByManyConditions(MyRecruitActivity.this, gardenBean.getId(), MenuContentFragment.jobNature, MenuContentFragment.publishName, MenuContentFragment.publishEducation);
                            gardenId[position] = gardenBean.getId();
                        }
                        break;
//                    如果是待面试简历则发起请求，
                    case 2:
                        // Tabs 2, 3 and 4 each show their own bottom action bar; the checks after
                        // the switch hide the other bars.
                        nvb.setVisibility(View.VISIBLE);
                        if (gardenId[position] != gardenBean.getId()) {
                            NetController.findStayView(MyRecruitActivity.this, gardenBean.getId());
                            gardenId[position] = gardenBean.getId();
                        }
                        break;
//                    如果是待发布简历则发起请求，
                    case 3:
                        nvbW.setVisibility(View.VISIBLE);
                        if (gardenId[position] != gardenBean.getId()) {
                            NetController.findNotRelease(MyRecruitActivity.this, gardenBean.getId());
                            gardenId[position] = gardenBean.getId();
                        }
                        break;
//                    如果是人才库简历则发起请求，
                    case 4:
                        nvbR.setVisibility(View.VISIBLE);

                        if (gardenId[position] != gardenBean.getId()) {
                            // The talent pool uses the second set of MenuContentFragment filters,
                            // kept apart from the resume tab's set.
                            NetController.findtalPool(MyRecruitActivity.this, gardenBean.getId(), MenuContentFragment.jobNatureTow, MenuContentFragment.publishNameTow, MenuContentFragment.publishEducationTow);
                            gardenId[position] = gardenBean.getId();
                        }
                        break;

                    //如果是历史招聘则发起请求，
                    case 5:
                        if (gardenId[position] != gardenBean.getId()) {
                            NetController.findHistoryOfHiring(MyRecruitActivity.this, gardenBean.getId());
                            // History makes two requests for the same garden, and both are skipped
                            // together once gardenId[5] matches.
                            NetController.preview(MyRecruitActivity.this, gardenBean.getId());
                            gardenId[position] = gardenBean.getId();
                        }
                        break;
                }

                //待面试
                if (position != 2) {
                    nvb.setVisibility(View.GONE);
                }

                //待发布
                if (position != 3) {
                    nvbW.setVisibility(View.GONE);
                }

                //人才库
                if (position != 4) {
                    nvbR.setVisibility(View.GONE);
                }
            }

            // 滑动状态发生改变的时候回调该方法
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            //在用户滑动过程中会被调用。
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

    }

    /**
     * Returns the first fragment in the manager that is an instance of type, or fallback if none
     * is found; the caller builds fallback before the call, so a new instance is created either
     * way.
     */
    private <T extends Fragment> T restoredOr(Class<T> type, T fallback) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return fallback;
    }

    /**
     * 数据初始化，
     */
    private void initData() {

        //进行网络请求
        NetController.recruitmentJobName(this);

    }

    /**
     * 设置ToolBar代替ActionBar
     */
    private void setToolBarReplaceActionBar() {
        //通过ToolBar代替ActionBar，
        setSupportActionBar(toolbar);
        //设置返回键 可见
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //设置返回键的图标
        toolbar.setNavigationIcon(R.drawable.ic_hear_back2);
        //点击返回键的监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // The toolbar's back arrow closes this screen.
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    /**
     * 界面跳转
     *
     * @param context
     */
    public static void startActivity(Context context) {
        // Starts this screen from any Context with no extras; it reads nothing from its intent.
        Intent intent = new Intent(context, MyRecruitActivity.class);
        context.startActivity(intent);
    }

    /**
     * 根据顶部栏的折叠程度设置 CollapsingToolbarLayout 的标题样式
     */
    private void setTitleToCollapsingToolbarLayout() {
        //监听顶部栏消失的时候的监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The threshold is half the banner height, and Java division truncates toward
                // zero: for a height of 601, -601 / 2 is -300, so offsets of -300 and lower take
                // this branch.
                if (i <= -banner.getHeight() / 2) {
                    collapsingToolbarLayout.setTitle("");
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.color_ff333333));
                    collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
                    collapsingToolbarLayout.setExpandedTitleGravity(Gravity.LEFT);
                    collapsingToolbarLayout.setExpandedTitleMarginEnd(60);
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                } else {
                    // Both branches clear the title, so the collapsing layout never shows title
                    // text, and the custom mTitle view set up in initView is used instead.
                    collapsingToolbarLayout.setTitle("");

                }
            }
        });
    }

    /**
     * Optional lets ButterKnife bind this method even when one of these ids is absent from the
     * layout.
     */
    @OnClick({R.id.one_key_all, R.id.on_line, R.id.authorization_btn, R.id.send_mail, R.id.add_key_all, R.id.wx_nitification})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_key_all:
//                在待发布界面，一键发布
               waitPublishFragment.onKeyAllSend();
                break;
//            跳转到授权管理的界面，
            case R.id.authorization_btn:
                // With no garden selected the button does nothing; with one, only a canAccredit
                // value of 1 opens the authorization screen, and any other value shows a toast.
                if (DataStorage.getInstance().getSelectGarden()!=null){
                    if (DataStorage.getInstance().getSelectGarden().getCanAccredit()==1){
                        Intent i =new Intent(this,AuthorizationActivity.class);
                        startActivity(i);
                    }else {
                        Toast.makeText(this, "你没有授权权限！", Toast.LENGTH_SHORT).show();
                    }
                }


                break;

//            待面试，一键邮件
            case R.id.send_mail:
            // The three waiting-interview buttons (mail, online and WeChat notice) act on that one
            // fragment.
            waitInterviewFragment.allSendEMail();
                break;

//            待面试，一键在线
            case R.id.on_line:
               waitInterviewFragment.allOnLineNotice();
                break;

//            全部加入面试
            case R.id.add_key_all:
                // Moves all items from the talent pool page into the waiting-interview list.
                talentReserveFragment.addAllWaitInterview();
                break;

                case R.id.wx_nitification:
               waitInterviewFragment.allWXForward();
                break;

        }
    }

    //各界面中的全选
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box drives one page: all_check the waiting-interview page, send_all_check the
        // talent pool and wait_all_check the waiting-to-publish page.
        switch (buttonView.getId()) {
            //待面试界面中，全选功能。
            case R.id.all_check:
                waitInterviewFragment.selectedAll(isChecked);
                break;

//            人才库
            case R.id.send_all_check:
                talentReserveFragment.selectAll(isChecked);
                break;

//          待发布
            case R.id.wait_all_check:
                waitPublishFragment.selectAll(isChecked);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DataStorage is cleared here too, so a new instance of this screen starts without the old
        // garden and job names.
        EventBus.getDefault().unregister(this);
        DataStorage.onDestroy();
        // Because gardenId is static, leaving the old ids would make a new instance skip its first
        // load of a garden already fetched by this one.
        gardenId[0] = -1;
        gardenId[1] = -1;
        gardenId[2] = -1;
        gardenId[3] = -1;
        gardenId[4] = -1;
        gardenId[5] = -1;
    }

    @Subscribe
    public void onEvent(AbsCallbackBasicOne.Error error) {
        // The server's message inside basicResponse is shown when present; without it, the error's
        // own message is shown.
        if (error.basicResponse != null) {
            Toast.makeText(MyRecruitActivity.this, error.getBasicResponse().getMsg(), Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(MyRecruitActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();

    }
}
