/*
 * Hosts an order screen with four tabs in a radio group, each backed by its own fragment shown in
 * one frame layout. Setup wires the back and after-sales header controls, picks up fragments the
 * fragment manager restored, adds the starting tab's fragment, and then installs a listener. On
 * each tab change that listener hides every known fragment, restyles the buttons, and shows or
 * adds the chosen one. Each tab's fragment is created once, on first use, and afterwards only
 * hidden and shown, so it keeps its state while the activity lives. A sticky event sets the
 * starting tab index, which is read only during setup.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.EventBusPay;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderActionFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderTaskCourseServiceFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderTaskGoodFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.order.OrderTaskIntegralFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class OrderActivity extends BaseActivity{


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.order_radiobtn_goods)
    RadioButton orderRadiobtnGoods;
    @BindView(R.id.order_radiobtn_service)
    RadioButton orderRadiobtnService;
    @BindView(R.id.recruit_img_back_jia)
    ImageView recruitImgBackJia;
    @BindView(R.id.order_radiobtn_integral)
    RadioButton orderRadiobtnIntegral;
    @BindView(R.id.order_radiogrp)
    RadioGroup orderRadiogrp;
    @BindView(R.id.order_framelayout)
    FrameLayout orderFramelayout;
    @BindView(R.id.recruit_view)
    View recruitView;
    @BindView(R.id.order_action)
    RadioButton orderAction;
    /**
     * Support fragment manager, captured in setup; every transaction in this class goes through
     * it.
     */
    private FragmentManager manager;
    /**
     * One cached instance per tab; null until that tab is first shown or restored from saved
     * state, and the checked-change listener skips hiding any that are still null.
     */
    private OrderTaskGoodFragment orderTaskGoodFragment;
    private OrderTaskCourseServiceFragment orderTaskCourseServiceFragment;
    private OrderTaskIntegralFragment orderTaskIntegralFragment;
    private OrderActionFragment orderActionFragment;
    /**
     * Starting tab index set by getPayType: 0 picks goods, 1 integral, 2 action; any other value
     * adds no fragment and checks no button. It is read only in initializationActivity, so a later
     * change has no effect on the open screen.
     */
    private int TAGE_TYPE = 0;

    @Override
    protected BaseIPresenter iPresenter() {
        // Returns no presenter; the work here is fragment switching and navigation.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The header text view is reused as the after-sales entry: its label and accent color are
        // set here, and its click opens AfterserviceActivity.
        recruitImgUpclose.setText("售后");
        recruitImgUpclose.setTextColor(getBaseContext().getResources().getColor(R.color.color_FFAE01));
        manager = getSupportFragmentManager();
        recruitImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes first, then logs the analytics event; the event call still runs because
                // finish() only schedules the close.
                finish();
                MobclickAgent.onEvent(OrderActivity.this, "TOUCH_30");

            }
        });
        recruitImgUpclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderActivity.this, AfterserviceActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(OrderActivity.this, "TOUCH_26");

            }
        });
        // After recreation the fragment manager re-adds the old fragments itself, so they are
        // picked up into the fields here; the null checks below then skip adding a duplicate into
        // the frame layout.
        if (savedInstanceState != null) {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof OrderTaskGoodFragment) {
                    orderTaskGoodFragment = (OrderTaskGoodFragment) fragment;
                } else if (fragment instanceof OrderTaskCourseServiceFragment) {
                    orderTaskCourseServiceFragment = (OrderTaskCourseServiceFragment) fragment;
                } else if (fragment instanceof OrderTaskIntegralFragment) {
                    orderTaskIntegralFragment = (OrderTaskIntegralFragment) fragment;
                } else if (fragment instanceof OrderActionFragment) {
                    orderActionFragment = (OrderActionFragment) fragment;
                }
            }
        }
        // The initial tab is checked before the listener is installed, so this check() fires no
        // callback; the fragment is added and the button styled by hand instead. Example:
        // TAGE_TYPE 1 adds OrderTaskIntegralFragment and checks the integral button, while the
        // goods button's background is left untouched.
        if(TAGE_TYPE == 0){
            if (orderTaskGoodFragment == null) {
                orderTaskGoodFragment = new OrderTaskGoodFragment();
                manager.beginTransaction().add(R.id.order_framelayout, orderTaskGoodFragment).commit();
            }
            orderRadiobtnGoods.setBackgroundResource(R.drawable.orderyuanjiao_left);
            orderRadiogrp.check(R.id.order_radiobtn_goods);
        }else if(TAGE_TYPE == 1){
            if (orderTaskIntegralFragment == null) {
                orderTaskIntegralFragment = new OrderTaskIntegralFragment();
                manager.beginTransaction().add(R.id.order_framelayout, orderTaskIntegralFragment).commit();
            }
            orderRadiobtnIntegral.setBackgroundResource(R.drawable.orderyuanzhong);
            orderRadiogrp.check(R.id.order_radiobtn_integral);
        }else if(TAGE_TYPE == 2){
            if (orderActionFragment == null) {
                orderActionFragment = new OrderActionFragment();
                manager.beginTransaction().add(R.id.order_framelayout, orderActionFragment).commit();
            }
            orderAction.setBackgroundResource(R.drawable.orderyuanjiao);
            orderRadiogrp.check(R.id.order_action);
        }

        orderRadiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every cached fragment is hidden in this one transaction, and a known selected
                // fragment is shown in the same transaction, so only the chosen tab's fragment
                // stays visible.
                FragmentTransaction transaction = manager.beginTransaction();
                if (orderTaskGoodFragment != null) {
                    transaction.hide(orderTaskGoodFragment);
                }
                if (orderTaskCourseServiceFragment != null) {
                    transaction.hide(orderTaskCourseServiceFragment);
                }
                if (orderTaskIntegralFragment != null) {
                    transaction.hide(orderTaskIntegralFragment);
                }
                if(orderActionFragment != null){
                    transaction.hide(orderActionFragment);
                }
                // All four buttons are reset on every change: the checked one gets its highlighted
                // drawable, and the rest get their plain drawable. This removes the highlight from
                // the previous selection.
                if (orderRadiobtnGoods.isChecked()) {
                    orderRadiobtnGoods.setBackgroundResource(R.drawable.orderyuanjiao_left);
                } else {
                    orderRadiobtnGoods.setBackgroundResource(R.drawable.drawable_task_rg_left);
                }
                if (orderRadiobtnService.isChecked()) {
                    orderRadiobtnService.setBackgroundResource(R.drawable.orderyuanzhong);
                } else {
                    orderRadiobtnService.setBackgroundResource(R.drawable.drawable_task_rg_zhong);
                }
                if (orderRadiobtnIntegral.isChecked()) {
                    orderRadiobtnIntegral.setBackgroundResource(R.drawable.orderyuanzhong);
                } else {
                    orderRadiobtnIntegral.setBackgroundResource(R.drawable.drawable_task_rg_zhong);
                }
                if(orderAction.isChecked()){
                    orderAction.setBackgroundResource(R.drawable.orderyuanjiao);
                }else {
                    orderAction.setBackgroundResource(R.drawable.drawable_task_rg);
                }
                // A tab seen for the first time gets a new fragment added through changeFragment;
                // a known one is shown in the pending transaction.
                switch (checkedId) {
                    case R.id.order_radiobtn_goods:
                        // The after-sales header entry is visible on the goods and service tabs
                        // and hidden on the integral and action tabs.
                        recruitImgUpclose.setVisibility(View.VISIBLE);
                        if (orderRadiobtnGoods.isChecked()) {
                            orderRadiobtnGoods.setBackgroundResource(R.drawable.orderyuanjiao_left);
                        } else {
                            orderRadiobtnGoods.setBackgroundResource(R.drawable.drawable_task_rg_left);
                        }
                        if (orderTaskGoodFragment == null) {
                            orderTaskGoodFragment = new OrderTaskGoodFragment();
                            changeFragment(orderTaskGoodFragment);
                        } else {
                            transaction.show(orderTaskGoodFragment);
                        }
                        MobclickAgent.onEvent(OrderActivity.this, "TOUCH_15");
                        break;
                    case R.id.order_radiobtn_service:
                        recruitImgUpclose.setVisibility(View.VISIBLE);
                        if (orderRadiobtnService.isChecked()) {
                            orderRadiobtnService.setBackgroundResource(R.drawable.orderyuanzhong);
                        } else {
                            orderRadiobtnService.setBackgroundResource(R.drawable.drawable_task_rg_zhong);
                        }
                        if (orderTaskCourseServiceFragment == null) {
                            orderTaskCourseServiceFragment = new OrderTaskCourseServiceFragment();
                            changeFragment(orderTaskCourseServiceFragment);
                        } else {
                            transaction.show(orderTaskCourseServiceFragment);
                        }
                        MobclickAgent.onEvent(OrderActivity.this, "TOUCH_16");
                        break;
                    case R.id.order_radiobtn_integral:
                        recruitImgUpclose.setVisibility(View.GONE);
                        if (orderRadiobtnIntegral.isChecked()) {
                            orderRadiobtnIntegral.setBackgroundResource(R.drawable.orderyuanzhong);
                        } else {
                            orderRadiobtnIntegral.setBackgroundResource(R.drawable.drawable_task_rg_zhong);
                        }
                        if (orderTaskIntegralFragment == null) {
                            orderTaskIntegralFragment = new OrderTaskIntegralFragment();
                            changeFragment(orderTaskIntegralFragment);
                        } else {
                            transaction.show(orderTaskIntegralFragment);
                        }
                        MobclickAgent.onEvent(OrderActivity.this, "TOUCH_17");
                        break;
                    // The action tab logs no analytics event, unlike the other three.
                    case R.id.order_action:
                        recruitImgUpclose.setVisibility(View.GONE);
                        if (orderAction.isChecked()) {
                            orderAction.setBackgroundResource(R.drawable.orderyuanjiao);
                        } else {
                            orderAction.setBackgroundResource(R.drawable.drawable_task_rg);
                        }
                        if (orderActionFragment == null) {
                            orderActionFragment = new OrderActionFragment();
                            changeFragment(orderActionFragment);
                        } else {
                            transaction.show(orderActionFragment);
                        }
                        break;
                }
                // Committed once after the switch so the hides and the show apply together.
                transaction.commit();
            }

            // Adds the fragment to the shared frame layout in its own transaction, committed
            // before the outer hide/show transaction; a freshly added fragment is visible by
            // default, so it needs no show call.
            private void changeFragment(Fragment fragment) {
                manager.beginTransaction().add(R.id.order_framelayout, fragment).commit();
            }
        });
    }


    @Override
    protected int pageId() {
        return 190;
    }

    /**
     * Sticky subscription on the main thread with priority 3, so an EventBusPay posted before this
     * activity registered is still delivered once it registers. The value matters only if it
     * arrives before initializationActivity reads TAGE_TYPE.
     */
    @Subscribe(priority = 3, threadMode = ThreadMode.MainThread, sticky = true)
    public void getPayType(EventBusPay mEventBusTab) {
        TAGE_TYPE = mEventBusTab.getTage_type();
        Log.d(TAG, "getPayType: " + mEventBusTab.getTage_type());
    }

}
