/*
 * Hosts the main tabbed screen, where a radio bar switches between a video course fragment, a
 * listening fragment and a classroom fragment. All three share one container and are shown or
 * hidden rather than replaced. onCreate restores or creates them, picks the starting tab from the
 * launching intent's flags and calls changeFragment, which also reports the shown tab to Umeng.
 * Fragments are saved by array index and read back under the same keys. The back key and the back
 * and logo images all finish the screen through mHandler.
 */
package com.drabedex.app.teacher.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.buy.have_buy.HaveBuyActivity;
import com.drabedex.app.teacher.fragment.hear.HearFragment;
import com.drabedex.app.teacher.fragment.study.ClassroomFragment;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.my.bean.MyMessageBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.video.VideoYunKeFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.AdDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeActivity extends StatisticsActivity implements RadioGroup.OnCheckedChangeListener
        , View.OnClickListener {

    @BindView(R.id.rg_main_navi_bar)
    RadioGroup radioGroup;
    /**
     * Tab selectors read from getIntent().getFlags(); each value is also the fragment's index in
     * mFragments and in fragmentName.
     */
    public static final int FlagYK = 0;
    public static final int FlagHear = 1;
    public static final int FlagLive = 2;

    private static final String TAG = "KnowledgeActivity";

    /**
     * Umeng event names indexed like mFragments, so the fragment at index i is reported as
     * fragmentName[i].
     */
    private String[] fragmentName;

    @BindView(R.id.img_function_guide)
    ImageView imgFunctionGuide;

    @BindView(R.id.activity_knowledge)
    AutoRelativeLayout rlKnowledge;

    @BindView(R.id.tv_knowledge_have_buy)
    TextView tvKnowLedgeHaveBuy;

    private final int REQUEST_CODE_SCAN = 50;

    private final boolean isFirstDetection = false;

    private final boolean isFirstAddUserId = false;

    private long userID;

    private List<MyMessageBean.SuccessBean.MessageUserBean> datas;
    private ClassroomFragment mClassroomFragment;
    /**
     * Always ordered video, hear, classroom in every branch of onCreate; changeFragment indexes
     * and the save and restore keys depend on this order.
     */
    private Fragment[] mFragments;
    private VideoYunKeFragment mVideoYunKeFragment;
    private HearFragment mHearFragment;

    /**
     * Holds the launching intent's flags; any value other than 0, 1 or 2 falls to the default case
     * and opens the video tab.
     */
    private int flags = -1;

    /**
     * Stays true until the first changeFragment call, so onCheckedChanged ignores the
     * radioGroup.check calls that onCreate makes before mFragments exists.
     */
    private boolean isMain = true;

    @BindView(R.id.img_logo_blck)
    ImageView imgLogoBlck;

    @BindView(R.id.img_back)
    ImageView back;

    /**
     * PID 23 is set before onCreate so that entranceAction and exitAction both report under it.
     */
    public KnowledgeActivity() {
        super.PID = 23;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("main", "onCreate: before setContentView");
        setContentView(R.layout.activity_knowledge);
        // Paired with MyApplication.removeActivity in onDestroy.
        MyApplication.addActivity(this);
        // Must follow setContentView, because the generated binding looks views up in the decor
        // view; every @BindView field is null before this line.
        ButterKnife.bind(this);
        setStatistics(this);
        //广告
        new AdDialog(this, 2).show();
        //信息统计
        infoStatistics.entranceAction(PID);
        // The guide overlay appears only while the stored "guide" value is 1; tapping it hides it
        // and stores 2, so later launches skip it.
        if (MySPreferences.getInt("guide") == 1) {
            imgFunctionGuide.setVisibility(View.VISIBLE);
            imgFunctionGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgFunctionGuide.setVisibility(View.GONE);
                    MySPreferences.putInt("guide", 2);
                }
            });
        }

        Log.e("main", "onCreate: after setContentView");
        // Registered before the check calls below, so those calls fire onCheckedChanged, which
        // does nothing while isMain is still true.
        radioGroup.setOnCheckedChangeListener(this);
        fragmentName = new String[]{"云课", "畅听", "直播", "悦读"};
        // Keys "0", "1" and "2" match the indexes onSaveInstanceState writes. A fragment that was
        // not added when state was saved comes back null and is recreated below.
        if (savedInstanceState != null) {
            mVideoYunKeFragment = (VideoYunKeFragment) getSupportFragmentManager().getFragment(savedInstanceState, "0");
            mHearFragment = (HearFragment) getSupportFragmentManager().getFragment(savedInstanceState, "1");
            mClassroomFragment = (ClassroomFragment) getSupportFragmentManager().getFragment(savedInstanceState, "2");
        }
        datas = new ArrayList<>();
        // Intent flags double as the tab selector. For example, flags 1 checks rb_main_hear and
        // calls changeFragment(1), which adds and shows mHearFragment and hides the video and
        // classroom fragments.
        flags = getIntent().getFlags();
        switch (flags) {
            case FlagYK:
                radioGroup.check(R.id.rb_main_video);
                // A non-empty "index" extra gives a new fragment that receives it as "name",
                // unless one was restored, which keeps its saved arguments.
                if (mVideoYunKeFragment == null && !TextUtils.isEmpty(getIntent().getStringExtra("index"))) {
                    mVideoYunKeFragment = new VideoYunKeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("name", getIntent().getStringExtra("index"));
                    mVideoYunKeFragment.setArguments(bundle);
                }
                if (mHearFragment == null)
                    mHearFragment = new HearFragment();
                if (mVideoYunKeFragment == null)
                    mVideoYunKeFragment = new VideoYunKeFragment();
                if (mClassroomFragment == null)
                    mClassroomFragment = new ClassroomFragment();
                mFragments = new Fragment[]{mVideoYunKeFragment, mHearFragment, mClassroomFragment};
                changeFragment(FlagYK);
                break;

            case FlagHear:
                radioGroup.check(R.id.rb_main_hear);
                // Same rule as the video tab, applied to the listening fragment: a non-empty
                // "index" extra becomes its "name" argument unless it was restored.
                if (mHearFragment == null && !TextUtils.isEmpty(getIntent().getStringExtra("index"))) {
                    mHearFragment = new HearFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("name", getIntent().getStringExtra("index"));
                    mHearFragment.setArguments(bundle);
                }
                if (mVideoYunKeFragment == null)
                    mVideoYunKeFragment = new VideoYunKeFragment();
                if (mClassroomFragment == null)
                    mClassroomFragment = new ClassroomFragment();
                if (mHearFragment == null)
                    mHearFragment = new HearFragment();
                mFragments = new Fragment[]{mVideoYunKeFragment, mHearFragment, mClassroomFragment};

                changeFragment(FlagHear);
                break;

            // The live tab passes no extras and shows index 2, the classroom fragment.
            case FlagLive:
                radioGroup.check(R.id.rb_main_live);
                if (mHearFragment == null)
                    mHearFragment = new HearFragment();
                if (mVideoYunKeFragment == null)
                    mVideoYunKeFragment = new VideoYunKeFragment();
                if (mClassroomFragment == null)
                    mClassroomFragment = new ClassroomFragment();
                mFragments = new Fragment[]{mVideoYunKeFragment, mHearFragment, mClassroomFragment};
                changeFragment(FlagLive);
                break;
            // Unknown flag values fall back to the video tab.
            default:
                radioGroup.check(R.id.rb_main_video);
                if (mHearFragment == null)
                    mHearFragment = new HearFragment();
                if (mVideoYunKeFragment == null)
                    mVideoYunKeFragment = new VideoYunKeFragment();
                if (mClassroomFragment == null)
                    mClassroomFragment = new ClassroomFragment();
                mFragments = new Fragment[]{mVideoYunKeFragment, mHearFragment, mClassroomFragment};
                changeFragment(FlagYK);
                break;
        }
        //友盟统计
        MobclickAgent.setDebugMode(true);

        imgLogoBlck.setOnClickListener(this);
        back.setOnClickListener(this);
        //已购按钮
        tvKnowLedgeHaveBuy.setOnClickListener((v) -> {
            if (!MySPreferences.getBoolean("login")) {
                startActivity(new Intent(KnowledgeActivity.this, LoginActivity.class));
                return;
            } else {
                startActivity(new Intent(KnowledgeActivity.this, HaveBuyActivity.class));
            }
        });
    }


    /**
     * Rotates the view around its Y axis over 400 ms. Type 1 turns it from 90 to 0 degrees,
     * bringing it face-on, and any other type turns it from 0 to 90 degrees, leaving it edge-on.
     * Every frame calls postInvalidate to redraw.
     */
    public void rotateyAnimRun(final View view, int type) {
        if (type == 1) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotationY", 90, 0)
                    .setDuration(400);
            objectAnimator.start();
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    view.postInvalidate();
                }
            });
        } else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0, 90)
                    .setDuration(400);
            objectAnimator.start();
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    view.postInvalidate();
                }
            });
        }

    }


    /**
     * Builds one transaction that adds the chosen fragment to layout_main_container on first use,
     * shows it and hides the rest. Because fragments are hidden rather than removed, they keep
     * their state between tab switches.
     */
    private void changeFragment(int index) {
        // Cleared on every call, which lets onCheckedChanged switch tabs from now on.
        isMain = false;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (index == i) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.layout_main_container, fragment);
                }
                transaction.show(fragment);
                MobclickAgent.onEvent(this, fragmentName[i]);

            } else {
                transaction.hide(fragment);
            }
        }
        // commit schedules the transaction, so the switch becomes visible on a later main-thread
        // pass, not within this call.
        transaction.commit();

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each checked radio id maps to a tab index; nothing happens until the first
        // changeFragment has cleared isMain.
        switch (i) {
            case R.id.rb_main_video:
                if (!isMain)
                    changeFragment(FlagYK);
                break;
            case R.id.rb_main_hear:
                if (!isMain)
                    changeFragment(FlagHear);
                break;
            case R.id.rb_main_live:
                if (!isMain)
                    changeFragment(FlagLive);
                break;
            case R.id.rb_main_read:
                if (!isMain)
                    changeFragment(3);
                break;
            default:
                if (!isMain)
                    changeFragment(FlagYK);
                break;
        }
    }

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to the superclass; a message to mHandler finishes the activity
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mHandler.sendEmptyMessage(1);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Bound to the thread that creates the activity. Any message, whatever its what value,
     * finishes the activity, and overridePendingTransition(0, 0) suppresses the exit animation.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            finish();
            overridePendingTransition(0, 0);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to ShareUtile, whatever its request code.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes MyApplication.addActivity from onCreate and reports exit under the same PID used
        // for entrance.
        MyApplication.removeActivity();
        infoStatistics.exitAction(PID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only fragments already added are stored, keyed "0" to "2" by array index, which are the
        // keys onCreate reads on restore.
        if (mFragments != null) {
            for (int i = 0; i < mFragments.length; i++) {
                Fragment fragment = mFragments[i];
                if (fragment != null && fragment.isAdded()) {
                    getSupportFragmentManager().putFragment(outState, String.valueOf(i), mFragments[i]);
                }
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        // The back image and the logo take the same path through mHandler as the back key.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_logo_blck:
                mHandler.sendEmptyMessage(1);
                break;
        }
    }
}
