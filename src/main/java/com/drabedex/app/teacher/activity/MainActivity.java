/*
 * Hosts the main screen: five tab fragments switched by a RadioGroup. A radio check reaches
 * onCheckedChanged, which calls changeFragment(index); that adds a fragment on first display and
 * hides the others in one transaction. Fragments are saved and restored under their index as a
 * string key. Sticky MainPageEvents, or the TAG_DEFAULT_SWITHC Intent extra, select a tab by that
 * same index. onCreate also records statistics page 2, checks the version, opens login when the
 * user is not logged in, and wires the photo-upload button. onDestroy undoes the statistics and
 * EventBus registration.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.library.app.click.debounce.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.campaign.CampaignMainFragment;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.MyFragment;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.ui.aiCreation.AiCreationFragment;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.utilitys.versionUtile;
import com.drabedex.app.teacher.utils.PhotoUploadUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent;
import com.drabedex.app.teacher.zxiaotong3.event.NoReadMsgCountEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiHomeFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.home.HomeFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MainActivity extends StatisticsActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Intent extra key for the starting tab index; -1, the default, means no tab was requested.
     */
    public static final String TAG_DEFAULT_SWITHC = "TAG_DEFAULT_SWITHC";//启动模块

    private RadioGroup radioGroup;
    private HomeFragment mHomeFragment;
    private CampaignMainFragment mCampaignMainFragment;
    private MyFragment mMyFragment;
    /**
     * Index order is shared by changeFragment, onSaveInstanceState, the restore code and
     * MainPageEvent: 0 home, 1 campaign, 2 ai, 3 ai creation, 4 my.
     */
    private Fragment[] mFragments;
    private AiHomeFragment aiFragment;
    private AiCreationFragment aiCreationFragment;
    /**
     * Set from NoReadMsgCountEvent and exposed through the getter and setter.
     */
    public int noReadMsgCount;//未读消息数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //检测更新
        versionUtile.checkVersionCode(this, "最新版本", 0);

        //统计
        PID = 2;
        // Paired with exitAction(PID) in onDestroy.
        infoStatistics.entranceAction(PID);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        radioGroup = (RadioGroup) findViewById(R.id.rg_main_navi_bar);
        radioGroup.setOnCheckedChangeListener(this);

        // The keys match those written in onSaveInstanceState, so fragments the system already
        // re-added are reused instead of being duplicated.
        if (savedInstanceState != null) {
            // 取回 onSaveInstanceState 中保存的 Fragment
            aiFragment = (AiHomeFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, String.valueOf(2));
            mCampaignMainFragment = (CampaignMainFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, String.valueOf(1));
            mHomeFragment = (HomeFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, String.valueOf(0));
            mMyFragment = (MyFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, String.valueOf(4));
            aiCreationFragment = (AiCreationFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, String.valueOf(3));
        }

        // A fragment missing from the saved state (never added before the save) is created fresh.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        if (mCampaignMainFragment == null) {
            mCampaignMainFragment = new CampaignMainFragment();
        }
        if (mMyFragment == null) {
            mMyFragment = new MyFragment();
        }
        if (aiFragment == null) {
            aiFragment = new AiHomeFragment();
        }
        if (aiCreationFragment == null) {
            aiCreationFragment = AiCreationFragment.Companion.newInstance();
        }

        mFragments = new Fragment[]{
                mHomeFragment,
                mCampaignMainFragment,
                aiFragment,
                aiCreationFragment,
                mMyFragment
        };

        // Checking home fires onCheckedChanged, which calls changeFragment(0), so mFragments must
        // already be built here.
        radioGroup.check(R.id.rb_main_home);
        // Registered once the tabs and fragments exist: a pending sticky MainPageEvent is delivered here.
        EventBus.getDefault().register(this);

        // Read once. The delayed login check uses this captured value, while the upload button
        // reads the preference again on each click.
        boolean isLoggedIn = MySPreferences.getBoolean("login");

        settingMiuiBar();

        // For example, an extra of 3 becomes MainPageEvent(3), which checks rb_main_ai_creation
        // and shows fragment 3.
        if (getIntent().getIntExtra(TAG_DEFAULT_SWITHC, -1) != -1)
            onEvent(new MainPageEvent(getIntent().getIntExtra(TAG_DEFAULT_SWITHC, -1)));

        // After 600 ms, a user who was not logged in when onCreate ran is sent to LoginActivity.
        radioGroup.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLoggedIn) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        }, 600);

        // The debounced upload click needs a login and then a chosen school. A school whose
        // adminType is not -1 and whose tag is 4 opens the photo dialog for that school's id; any
        // other school switches to tab 2.
        findViewById(R.id.iv_upload_photo).setOnClickListener(new DebouncedOnClickListener(view -> {
            if (!MySPreferences.getBoolean("login")) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
            HomeSchoolEntity schoolEntity = HomePresenter.Companion.getChooseSchoolEntity();
            if (null == schoolEntity) {
                ToastUtile.showText(MyApplication.getAppContext(), "还未选中机构");
                return;
            }
            if (schoolEntity.getAdminType() != -1 && (schoolEntity.getTag() == 4 )) {
                PhotoUploadUtils.showTakePhotosOrSelectPhotosDialog(this, schoolEntity.getMySchoolId());
            } else {
                onEvent(new MainPageEvent(2));
            }
        }));
        //清除相关文件
        Storage.Private.External.Dirs.sandboxImages().clear();
        // Cleared on each creation together with sandboxImages and tempCache.
        Storage.Private.External.Dirs.uCropOutput().clear();
        Storage.Private.External.Dirs.tempCache().clear();
    }

    /**
     * 改变Fragment
     *
     * @param position
     */
    private void changeFragment(int position) {
        // One transaction shows only the fragment at position and hides every other one.
        // commitNowAllowingStateLoss applies it at once, even after state has been saved.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (position == i) {
                // A fragment is added only the first time it is shown; later calls just show or
                // hide it.
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.fragme, fragment);
                }
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch logs a MobclickAgent event. The rb_main_party branch only logs and calls no
        // changeFragment.
        if (checkedId == R.id.rb_main_home) {
            MobclickAgent.onEvent(MainActivity.this, "首页");
            changeFragment(0);
        } else if (checkedId == R.id.rb_main_ai) {
            MobclickAgent.onEvent(MainActivity.this, "CLICK_2"); // 友盟统计
            changeFragment(2);
        } else if (checkedId == R.id.rb_main_party) {
            MobclickAgent.onEvent(MainActivity.this, "活动");
        } else if (checkedId == R.id.rb_main_my) {
            MobclickAgent.onEvent(MainActivity.this, "我");
            changeFragment(4);
        } else if (checkedId == R.id.rb_main_ai_creation) {
            MobclickAgent.onEvent(MainActivity.this, "AI创作");
            changeFragment(3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go explicitly to the ai and home fragments, then to ShareUtile.
        if (aiFragment != null)
            aiFragment.onActivityResult(requestCode, resultCode, data);

        if (mHomeFragment != null)
            mHomeFragment.onActivityResult(requestCode, resultCode, data);

        ShareUtile.onActivityResult(MainActivity.this, requestCode, resultCode, data);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        /* 将当前Fragment状态保存*/
        if (mFragments != null) {
            // Only fragments already added are saved, each under String.valueOf(its index),
            // matching the keys read in onCreate.
            for (int i = 0; i < mFragments.length; i++) {
                if (mFragments[i] != null && mFragments[i].isAdded()) {
                    getSupportFragmentManager().putFragment(outState, String.valueOf(i), mFragments[i]);
                }
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until the first one.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press more than 2000 ms after the last hint shows the hint and skips super, so
        // the activity does not act on it. A second press within 2000 ms reaches super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (System.currentTimeMillis() - exitTime) > 2_000) {
            Toast.makeText(this, "再次点击退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void onEvent(MainPageEvent event) {
        // clearCheck comes before check so that re-checking the already-checked button still fires
        // onCheckedChanged. Indices other than 0, 2, 3 and 4 change nothing.
        switch (event.getPageIndex()) {
            case 2:
                radioGroup.clearCheck();
                radioGroup.check(R.id.rb_main_ai);
                break;
            case 3:
                radioGroup.clearCheck();
                radioGroup.check(R.id.rb_main_ai_creation);
                break;
            case 4:
                radioGroup.clearCheck();
                radioGroup.check(R.id.rb_main_my);
                break;
            case 0:
                radioGroup.clearCheck();
                radioGroup.check(R.id.rb_main_home);
                break;
        }

        // Removed so that a sticky event is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
    }

    @Subscribe
    public void onNoReadMsgCount(NoReadMsgCountEvent event) {
        noReadMsgCount = event.getCount();
    }


    public int getNoReadMsgCount() {
        return noReadMsgCount;
    }

    public void setNoReadMsgCount(int noReadMsgCount) {
        this.noReadMsgCount = noReadMsgCount;
    }

    /**
     * Makes the status bar transparent and switches it to dark text.
     */
    public void settingMiuiBar() {
        // 透明状态栏
        StatusBarUtil.transparencyBar(this);
        // 状态栏字体设置为深色
        StatusBarUtil.setStatusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
        // Stops the InfoStatistics instance's job after the exit for page 2 is recorded.
        InfoStatistics.getIntance(this).stopJob();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
